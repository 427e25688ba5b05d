/*
 * The service addresses of apiHelper/Keys.kt. Each function returns the value of a setting (an
 * environment variable) that points the app at the solving service; the README's start command
 * and the tests point all three at the stand-in in stubs/ on this machine.
 */
#include <jni.h>
#include <stdlib.h>

static jstring setting(JNIEnv *env, const char *name) {
    const char *value = getenv(name);
    return (*env)->NewStringUTF(env, value ? value : "");
}

JNIEXPORT jstring JNICALL
Java_com_example_mathsSolution_apiHelper_Keys_mathsBUrl(JNIEnv *env, jobject thiz) {
    (void) thiz;
    return setting(env, "MATHS_BASE_URL");
}

JNIEXPORT jstring JNICALL
Java_com_example_mathsSolution_apiHelper_Keys_chatBUrl(JNIEnv *env, jobject thiz) {
    (void) thiz;
    return setting(env, "CHAT_BASE_URL");
}

JNIEXPORT jstring JNICALL
Java_com_example_mathsSolution_apiHelper_Keys_speechBUrl(JNIEnv *env, jobject thiz) {
    (void) thiz;
    return setting(env, "SPEECH_BASE_URL");
}
