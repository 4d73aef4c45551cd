/*
 * Stand-in for the Samsung Pass SDK's entry class: on this (non-Samsung) device it is unsupported.
 */
package com.samsung.android.sdk.pass;

import android.content.Context;

import com.samsung.android.sdk.SsdkUnsupportedException;

public class Spass {
    public void initialize(Context context) throws SsdkUnsupportedException {
        throw new SsdkUnsupportedException("Samsung Pass is not on this device");
    }

    public boolean isFeatureEnabled(int feature) {
        return false;
    }
}
