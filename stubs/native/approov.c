/* Stand-in for the attestation library's native "approov" library (libapproov.so; not served): the JNI functions of
 * com.ralrarex.attestationlibrary.JNIWrapper. It keeps one secret, the library key, shared with the attestation stand-in
 * server (stubs/java/com/mydriver/stub/attestation), and proves with it: the attestation and the client nonce are
 * HMAC-SHA256 under that key (computed through javax.crypto.Mac), so only a library holding the key is attested. */
#include <jni.h>
#include <stdlib.h>
#include <string.h>
#include <time.h>

#define LIBRARY_KEY "approov-stand-in-library-key"
#define LIBRARY_ID 4242L

static int last_error = 0;

/* HMAC-SHA256 under LIBRARY_KEY of the concatenated parts, written into out (32 bytes); 0 on success. */
static int hmac(JNIEnv *env, jbyteArray out, jbyteArray part1, jbyteArray part2) {
    jclass macClass = (*env)->FindClass(env, "javax/crypto/Mac");
    jclass keyClass = (*env)->FindClass(env, "javax/crypto/spec/SecretKeySpec");
    if (macClass == NULL || keyClass == NULL) return 3001;
    jstring alg = (*env)->NewStringUTF(env, "HmacSHA256");
    jobject mac = (*env)->CallStaticObjectMethod(env, macClass,
        (*env)->GetStaticMethodID(env, macClass, "getInstance", "(Ljava/lang/String;)Ljavax/crypto/Mac;"), alg);
    jbyteArray keyBytes = (*env)->NewByteArray(env, (jsize) strlen(LIBRARY_KEY));
    (*env)->SetByteArrayRegion(env, keyBytes, 0, (jsize) strlen(LIBRARY_KEY), (const jbyte *) LIBRARY_KEY);
    jobject key = (*env)->NewObject(env, keyClass,
        (*env)->GetMethodID(env, keyClass, "<init>", "([BLjava/lang/String;)V"), keyBytes, alg);
    (*env)->CallVoidMethod(env, mac, (*env)->GetMethodID(env, macClass, "init", "(Ljava/security/Key;)V"), key);
    jmethodID update = (*env)->GetMethodID(env, macClass, "update", "([B)V");
    (*env)->CallVoidMethod(env, mac, update, part1);
    if (part2 != NULL) (*env)->CallVoidMethod(env, mac, update, part2);
    jbyteArray digest = (*env)->CallObjectMethod(env, mac, (*env)->GetMethodID(env, macClass, "doFinal", "()[B"));
    if ((*env)->ExceptionCheck(env)) { (*env)->ExceptionClear(env); return 3002; }
    jbyte bytes[32];
    (*env)->GetByteArrayRegion(env, digest, 0, 32, bytes);
    (*env)->SetByteArrayRegion(env, out, 0, 32, bytes);
    return 0;
}

static const char B64[] = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";

static jstring base64(JNIEnv *env, const unsigned char *in, size_t len) {
    char *out = malloc(4 * ((len + 2) / 3) + 1);
    size_t o = 0;
    for (size_t i = 0; i < len; i += 3) {
        unsigned v = in[i] << 16 | (i + 1 < len ? in[i + 1] << 8 : 0) | (i + 2 < len ? in[i + 2] : 0);
        out[o++] = B64[v >> 18 & 63];
        out[o++] = B64[v >> 12 & 63];
        out[o++] = i + 1 < len ? B64[v >> 6 & 63] : '=';
        out[o++] = i + 2 < len ? B64[v & 63] : '=';
    }
    out[o] = 0;
    jstring result = (*env)->NewStringUTF(env, out);
    free(out);
    return result;
}

/* ca3_4000: the attestation, HMAC(key, nonce | payload) into the first array. */
JNIEXPORT jint JNICALL Java_com_ralrarex_attestationlibrary_JNIWrapper_ca3_14000(JNIEnv *env, jobject self,
        jbyteArray attestation, jbyteArray nonce, jbyteArray payload, jstring appFile, jstring tokenPayload, jlong offset) {
    last_error = hmac(env, attestation, nonce, payload);
    return last_error == 0 ? 0 : 3043;
}

/* ca3_4001: the client nonce proof, HMAC(key, nonce). */
JNIEXPORT jint JNICALL Java_com_ralrarex_attestationlibrary_JNIWrapper_ca3_14001(JNIEnv *env, jobject self,
        jbyteArray nonceClient, jbyteArray nonce) {
    last_error = hmac(env, nonceClient, nonce, NULL);
    return last_error == 0 ? 0 : 3041;
}

/* ca3_4002: the library's id. */
JNIEXPORT jlong JNICALL Java_com_ralrarex_attestationlibrary_JNIWrapper_ca3_14002(JNIEnv *env, jobject self) {
    return LIBRARY_ID;
}

/* ca3_4006: the detail of the last error. */
JNIEXPORT jint JNICALL Java_com_ralrarex_attestationlibrary_JNIWrapper_ca3_14006(JNIEnv *env, jobject self) {
    return last_error;
}

/* ca3_4007: the architecture (4 = x86_64, 2 = arm64-v8a). */
JNIEXPORT jint JNICALL Java_com_ralrarex_attestationlibrary_JNIWrapper_ca3_14007(JNIEnv *env, jobject self) {
#if defined(__aarch64__)
    return 2;
#else
    return 4;
#endif
}

/* ca3_4008: a fresh 32-byte environment nonce into the array; returns it base64 encoded, status 0. */
JNIEXPORT jstring JNICALL Java_com_ralrarex_attestationlibrary_JNIWrapper_ca3_14008(JNIEnv *env, jobject self,
        jbyteArray nonce, jintArray status) {
    static int seeded = 0;
    if (!seeded) { srand((unsigned) time(NULL)); seeded = 1; }
    unsigned char bytes[32];
    for (int i = 0; i < 32; i++) bytes[i] = (unsigned char) (rand() & 0xff);
    (*env)->SetByteArrayRegion(env, nonce, 0, 32, (const jbyte *) bytes);
    jint ok = 0;
    (*env)->SetIntArrayRegion(env, status, 0, 1, &ok);
    return base64(env, bytes, 32);
}

/* ca3_4009: the app information, encoded (base64) for the attestation payload. */
JNIEXPORT jstring JNICALL Java_com_ralrarex_attestationlibrary_JNIWrapper_ca3_14009(JNIEnv *env, jobject self,
        jstring info, jint length) {
    const char *text = (*env)->GetStringUTFChars(env, info, NULL);
    jstring result = base64(env, (const unsigned char *) text, strlen(text));
    (*env)->ReleaseStringUTFChars(env, info, text);
    return result;
}

/* ca3_4010 and ca3_4012: launch checks (debugger, hooking); 0 = nothing found. */
JNIEXPORT jint JNICALL Java_com_ralrarex_attestationlibrary_JNIWrapper_ca3_14010(JNIEnv *env, jobject self) {
    return 0;
}

JNIEXPORT jint JNICALL Java_com_ralrarex_attestationlibrary_JNIWrapper_ca3_14012(JNIEnv *env, jobject self) {
    return 0;
}

/* ca3_4011: the file to scan for the APK signing block: the app's file when given, status 0. */
JNIEXPORT jstring JNICALL Java_com_ralrarex_attestationlibrary_JNIWrapper_ca3_14011(JNIEnv *env, jobject self,
        jintArray fileCount, jstring fileName) {
    jint ok = 0;
    (*env)->SetIntArrayRegion(env, fileCount, 0, 1, &ok);
    return fileName;
}
