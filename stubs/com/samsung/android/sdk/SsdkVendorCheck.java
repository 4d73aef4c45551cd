/*
 * Stand-in for the Samsung Pass SDK's vendor check (a device SDK no registry serves): this is no
 * Samsung device.
 */
package com.samsung.android.sdk;

public final class SsdkVendorCheck {
    private SsdkVendorCheck() {
    }

    public static boolean isSamsungDevice() {
        return false;
    }
}
