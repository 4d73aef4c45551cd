/*
 * Stand-in for the Samsung Pass SDK's vendor check: reports no Samsung device.
 */
package com.samsung.android.sdk;

public final class SsdkVendorCheck {
    private SsdkVendorCheck() {
    }

    public static boolean isSamsungDevice() {
        return false;
    }
}
