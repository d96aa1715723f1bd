/*
 * Plain stand-in for libcocos2dcpp, the engine's and the game's native library: it only keeps the
 * JavaVM that initJVM hands over, for the native side's calls back into com.zq.jni.InvokeHelper.
 * The game itself, which runs in native code, is not rebuilt.
 */
#include <jni.h>

static JavaVM *gJavaVM = NULL;

JNIEXPORT void JNICALL Java_com_zq_jni_InvokeHelper_initJVM(JNIEnv *env, jclass clazz)
{
	(*env)->GetJavaVM(env, &gJavaVM);
}
