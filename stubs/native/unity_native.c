/*
 * Stand-in for the game's native library unity_native (the Unity side, not rebuilt here).
 * It implements every native callback of com.beldano.unitynative: each writes one line to the
 * Android log under the tag "unity_native", the callback's name followed by ": " and its payload,
 * arguments separated by " | " (ints as numbers, int arrays as [a,b], strings as given, null as null).
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

typedef struct {
    char *data;
    size_t length;
    size_t capacity;
} Line;

static void append(Line *line, const char *text) {
    size_t add = strlen(text);
    if (line->length + add + 1 > line->capacity) {
        line->capacity = (line->length + add + 1) * 2;
        line->data = realloc(line->data, line->capacity);
    }
    memcpy(line->data + line->length, text, add + 1);
    line->length += add;
}

static void separate(Line *line) {
    append(line, line->data[line->length - 1] == ':' ? " " : " | ");
}

static void append_int(Line *line, jint value) {
    char number[16];
    snprintf(number, sizeof number, "%d", (int) value);
    separate(line);
    append(line, number);
}

static void append_string(JNIEnv *env, Line *line, jstring value) {
    separate(line);
    if (value == NULL) {
        append(line, "null");
        return;
    }
    const char *chars = (*env)->GetStringUTFChars(env, value, NULL);
    append(line, chars);
    (*env)->ReleaseStringUTFChars(env, value, chars);
}

static void append_int_array(JNIEnv *env, Line *line, jintArray value) {
    separate(line);
    if (value == NULL) {
        append(line, "null");
        return;
    }
    jsize count = (*env)->GetArrayLength(env, value);
    jint *items = (*env)->GetIntArrayElements(env, value, NULL);
    append(line, "[");
    for (jsize i = 0; i < count; i++) {
        char number[16];
        snprintf(number, sizeof number, i == 0 ? "%d" : ",%d", (int) items[i]);
        append(line, number);
    }
    append(line, "]");
    (*env)->ReleaseIntArrayElements(env, value, items, JNI_ABORT);
}

static Line start(const char *name, int withPayload) {
    Line line = { NULL, 0, 0 };
    append(&line, name);
    if (withPayload) {
        append(&line, ":");
    }
    return line;
}

/* Writes the line with android.util.Log.i and frees it. */
static void finish(JNIEnv *env, Line *line) {
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID info = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
    jstring tag = (*env)->NewStringUTF(env, "unity_native");
    jstring message = (*env)->NewStringUTF(env, line->data);
    (*env)->CallStaticIntMethod(env, log, info, tag, message);
    (*env)->DeleteLocalRef(env, message);
    (*env)->DeleteLocalRef(env, tag);
    (*env)->DeleteLocalRef(env, log);
    free(line->data);
}

static void log_strings(JNIEnv *env, const char *name, int count, jstring first, jstring second) {
    Line line = start(name, 1);
    append_string(env, &line, first);
    if (count > 1) {
        append_string(env, &line, second);
    }
    finish(env, &line);
}

static void log_int(JNIEnv *env, const char *name, jint value) {
    Line line = start(name, 1);
    append_int(&line, value);
    finish(env, &line);
}

/* PopupManager */
JNIEXPORT void JNICALL Java_com_beldano_unitynative_PopupManager_OnPopupShowAlertCallback(JNIEnv *env, jclass type) {
    Line line = start("OnPopupShowAlertCallback", 0);
    finish(env, &line);
}

JNIEXPORT void JNICALL Java_com_beldano_unitynative_PopupManager_OnPopupShowDialogCallback(JNIEnv *env, jclass type, jint buttonId) {
    log_int(env, "OnPopupShowDialogCallback", buttonId);
}

JNIEXPORT void JNICALL Java_com_beldano_unitynative_PopupManager_OnPopupShowRateUsCallback(JNIEnv *env, jclass type, jint buttonId) {
    log_int(env, "OnPopupShowRateUsCallback", buttonId);
}

/* BillingManager */
JNIEXPORT void JNICALL Java_com_beldano_unitynative_BillingManager_OnBillingInitializeCallback(JNIEnv *env, jclass type, jstring resultInfoJson) {
    log_strings(env, "OnBillingInitializeCallback", 1, resultInfoJson, NULL);
}

JNIEXPORT void JNICALL Java_com_beldano_unitynative_BillingManager_OnBillingRestorePurchasesCallback(JNIEnv *env, jclass type, jstring resultInfoJson, jstring purchasesListJson) {
    log_strings(env, "OnBillingRestorePurchasesCallback", 2, resultInfoJson, purchasesListJson);
}

JNIEXPORT void JNICALL Java_com_beldano_unitynative_BillingManager_OnBillingPurchasedProductCallback(JNIEnv *env, jclass type, jstring resultInfoJson, jstring purchaseInfoJson) {
    log_strings(env, "OnBillingPurchasedProductCallback", 2, resultInfoJson, purchaseInfoJson);
}

JNIEXPORT void JNICALL Java_com_beldano_unitynative_BillingManager_OnBillingConsumePurchase(JNIEnv *env, jclass type, jstring resultInfoJson) {
    log_strings(env, "OnBillingConsumePurchase", 1, resultInfoJson, NULL);
}

/* UtilityManager */
JNIEXPORT void JNICALL Java_com_beldano_unitynative_UtilityManager_UtilityOnLogCallback(JNIEnv *env, jclass type, jint logType, jstring tag, jstring message) {
    Line line = start("UtilityOnLogCallback", 1);
    append_int(&line, logType);
    append_string(env, &line, tag);
    append_string(env, &line, message);
    finish(env, &line);
}

/* AmazonManager */
JNIEXPORT void JNICALL Java_com_beldano_unitynative_AmazonManager_AmazonAuthenticateCallback(JNIEnv *env, jclass type, jstring json) {
    log_strings(env, "AmazonAuthenticateCallback", 1, json, NULL);
}

JNIEXPORT void JNICALL Java_com_beldano_unitynative_AmazonManager_AmazonFetchUserProfileCallback(JNIEnv *env, jclass type, jstring json) {
    log_strings(env, "AmazonFetchUserProfileCallback", 1, json, NULL);
}

JNIEXPORT void JNICALL Java_com_beldano_unitynative_AmazonManager_AmazonSignOutCallback(JNIEnv *env, jclass type, jstring json) {
    log_strings(env, "AmazonSignOutCallback", 1, json, NULL);
}

/* PermissionManager */
JNIEXPORT void JNICALL Java_com_beldano_unitynative_PermissionManager_OnPermissionRequestSingleCallback(JNIEnv *env, jclass type, jint status) {
    log_int(env, "OnPermissionRequestSingleCallback", status);
}

JNIEXPORT void JNICALL Java_com_beldano_unitynative_PermissionManager_OnPermissionRequestMultipleCallback(JNIEnv *env, jclass type, jintArray types, jintArray statuses) {
    Line line = start("OnPermissionRequestMultipleCallback", 1);
    append_int_array(env, &line, types);
    append_int_array(env, &line, statuses);
    finish(env, &line);
}
