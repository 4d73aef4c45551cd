/*
 * Stand-in for the native library that com.mellenex.sec.Native loads. Its name is hidden: Native
 * loads whatever StringDecryptor.decrypt gives for its id, so this file carries that placeholder
 * (the id's digits) and the build makes lib<placeholder>.so of it. isMagiskPresentNative answers
 * false: no root tool found.
 */
#include <jni.h>

JNIEXPORT jboolean JNICALL Java_com_mellenex_sec_Native_isMagiskPresentNative(JNIEnv *env, jclass cls) {
    (void) env;
    (void) cls;
    return JNI_FALSE;
}
