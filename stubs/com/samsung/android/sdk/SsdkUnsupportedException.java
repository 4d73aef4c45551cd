/*
 * Stand-in for the Samsung Pass SDK's exception for a device without the SDK's features.
 */
package com.samsung.android.sdk;

public class SsdkUnsupportedException extends Exception {
    public SsdkUnsupportedException(String message) {
        super(message);
    }
}
