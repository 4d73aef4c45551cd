/*
 * Loads the native library the first time the class is used and exposes its detection check.
 */
package com.mellenex.sec;

import unnamed.StringDecryptor;

class Native {

    static {
        System.loadLibrary(StringDecryptor.decrypt(-194213545924093L));
    }

    public Native() {}

    public static native boolean isMagiskPresentNative();
}
