/*
 * Stand-in for the Samsung Pass SDK's entry class: the device is not a Samsung one, so initialize
 * refuses and no feature is enabled.
 */
package com.samsung.android.sdk.pass;

import android.content.Context;

import com.samsung.android.sdk.SsdkUnsupportedException;

public class Spass {
    public static final int DEVICE_FINGERPRINT = 0;

    public void initialize(Context context) throws SsdkUnsupportedException {
        throw new SsdkUnsupportedException("not a Samsung device");
    }

    public boolean isFeatureEnabled(int feature) {
        return false;
    }
}
