/*
 * Stand-in for the native library "native" that com.mellenex.application.DefaultBaseActivity loads.
 * Its data is not in the project, so it holds none: every static getter returns a placeholder made
 * from its own method name (the name repeated to 40 characters). Names are letters and digits, so
 * a placeholder is valid Base64 under any flags (DEFAULT, NO_WRAP, URL_SAFE) and long enough for
 * the substring(11, 22) and substring(32, 37) its callers take. The instance methods keep one stored
 * value in memory: stringFromJNI stores what it is given, getStoredValues and getDevIdValue give it
 * back ("" until something is stored).
 */
#include <jni.h>
#include <pthread.h>
#include <stdlib.h>
#include <string.h>

#define PLACEHOLDER_LENGTH 40

static jstring placeholder(JNIEnv *env, const char *name) {
    char text[PLACEHOLDER_LENGTH + 1];
    size_t n = strlen(name);
    for (size_t i = 0; i < PLACEHOLDER_LENGTH; i++) {
        text[i] = name[i % n];
    }
    text[PLACEHOLDER_LENGTH] = '\0';
    return (*env)->NewStringUTF(env, text);
}

#define GETTER(name) \
    JNIEXPORT jstring JNICALL Java_com_mellenex_application_DefaultBaseActivity_##name(JNIEnv *env, jclass cls) { \
        (void) cls; \
        return placeholder(env, #name); \
    }

GETTER(dNeSmMocaS)
GETTER(dNeRaenYbColSmmoc)
GETTER(dNeSmMocysegamI)
GETTER(dNeYekyBColSmmoC)
GETTER(dNeSmMocyD)
GETTER(dIveDboM)
GETTER(nOisreVdnA)
GETTER(BecDdaPsEd)
GETTER(McGnOddaPsEA)
GETTER(cBcDdaPsEA)
GETTER(BecDdaPsEA)
GETTER(lAvMoCsEAP)
GETTER(lAvEnOMoCsEAP)
GETTER(lAvOwTMoCsEAP)
GETTER(lAvEeRhTMoCsEAP)
GETTER(lAvMoCsEAUd)
GETTER(lAvEnOMoCsEAUd)
GETTER(lAvOwTMoCsEAUd)
GETTER(lAvEeRhTMoCsEAUd)
GETTER(lAvMoCsEAFeD)
GETTER(lAvEnOMoCsEAFeD)
GETTER(lAvOwTMoCsEAFeD)
GETTER(lAvEeRhTMoCsEAFeD)
GETTER(lAvMoCsEd)
GETTER(lAvEnOMoCsEd)
GETTER(lAvOwTMoCsEd)
GETTER(lAvEeRhTMoCsEd)
GETTER(lARvMoCsEd)
GETTER(lARvEnOMoCsEd)
GETTER(lARvOwTMoCsEd)
GETTER(lARvEeRhTMoCsEd)
GETTER(lARvoUrFMoCsEd)
GETTER(uSmmOc)
GETTER(dSmmOc)
GETTER(udSmmOc)
GETTER(lSmmOc)
GETTER(uAgSmmOc)
GETTER(lAgSmmOc)
GETTER(UlSmmOc)
GETTER(ppaDcrev)
GETTER(tsuCdc)
GETTER(dcPtCneCd)
GETTER(ppaRedne)
GETTER(pValskbL)
GETTER(pValskbU)
GETTER(yeKqErPpaSa)
GETTER(yeKqErPpaDy)
GETTER(kVeser)
GETTER(kUoser)
GETTER(kVuoSer)
GETTER(kYcnegAVuoSer)
GETTER(kSoPVuoSer)
GETTER(kYeKMVuoSer)
GETTER(kDiuoSer)
GETTER(kVpa)
GETTER(kKler)
GETTER(kVKler)
GETTER(kDisseSer)
GETTER(kAvpi)
GETTER(kWtb)
GETTER(kPmEsi)
GETTER(kDCgl)
GETTER(kVeDtoor)
GETTER(kDlaVc)
GETTER(ypate)
GETTER(rErutcafunaMveD)
GETTER(lEdoMveD)
GETTER(yEkSmmocoediv)
GETTER(yEkIpaoedivyou)
GETTER(gOlAseA)
GETTER(gOlAseD)
GETTER(wGcmIvLen)
GETTER(wGcmTagLen)
GETTER(cTnscetaa)
GETTER(tP4jdkMk)
GETTER(wPyyuiLM)
GETTER(ERTECERQj)
GETTER(aRTjkERrj)
GETTER(zKmOtgE2uk)
GETTER(qyTkop7hdy)
GETTER(gBtUrtxLbh)
GETTER(rSdRQLoPHF)
GETTER(sUQWWyTBEs)
GETTER(zXuytfmu0r)
GETTER(jO5JEMTF2i)
GETTER(gPQTTWiGRE)
GETTER(tPytuiHk)

static pthread_mutex_t store_lock = PTHREAD_MUTEX_INITIALIZER;
static char *stored;

static jstring stored_value(JNIEnv *env) {
    pthread_mutex_lock(&store_lock);
    jstring value = (*env)->NewStringUTF(env, stored == NULL ? "" : stored);
    pthread_mutex_unlock(&store_lock);
    return value;
}

JNIEXPORT jstring JNICALL Java_com_mellenex_application_DefaultBaseActivity_stringFromJNIOld(JNIEnv *env, jobject self) {
    (void) self;
    return placeholder(env, "stringFromJNIOld");
}

JNIEXPORT jstring JNICALL Java_com_mellenex_application_DefaultBaseActivity_getDevIdValue(JNIEnv *env, jobject self) {
    (void) self;
    return stored_value(env);
}

JNIEXPORT jstring JNICALL Java_com_mellenex_application_DefaultBaseActivity_getStoredValues(JNIEnv *env, jobject self) {
    (void) self;
    return stored_value(env);
}

JNIEXPORT jstring JNICALL Java_com_mellenex_application_DefaultBaseActivity_stringFromJNI(JNIEnv *env, jobject self, jstring details) {
    (void) self;
    if (details != NULL) {
        const char *text = (*env)->GetStringUTFChars(env, details, NULL);
        if (text != NULL) {
            char *copy = strdup(text);
            (*env)->ReleaseStringUTFChars(env, details, text);
            pthread_mutex_lock(&store_lock);
            free(stored);
            stored = copy;
            pthread_mutex_unlock(&store_lock);
        }
    }
    return stored_value(env);
}
