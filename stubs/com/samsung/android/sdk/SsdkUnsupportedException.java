/*
 * Stand-in for the Samsung Pass SDK (a device SDK that no registry serves): the exception it throws
 * on a device without Samsung's fingerprint service.
 */
package com.samsung.android.sdk;

public class SsdkUnsupportedException extends Exception {
    public SsdkUnsupportedException(String message) {
        super(message);
    }
}
