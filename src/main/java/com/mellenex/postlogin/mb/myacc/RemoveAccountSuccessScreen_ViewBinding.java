/*
 * Fills the five view fields of RemoveAccountSuccessScreen by finding each id in the source view
 * and casting it through ViewFinder to Button or TextView. It attaches no listeners. The done
 * button's listener is set in the activity's onCreate instead.
 */
package com.mellenex.postlogin.mb.myacc;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class RemoveAccountSuccessScreen_ViewBinding implements Unbinder {

    /**
     * Marked to run on the UI thread; every id is looked up with findRequiredView, so the source
     * view must contain all five.
     */
    @UiThread
    public RemoveAccountSuccessScreen_ViewBinding(RemoveAccountSuccessScreen target,
                                         View source) {
        // Each lookup passes a text naming the field to ViewFinder along with the id and the
        // expected class.
        target.btnSub = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.btnSub, "field 'btnSub'"), R.id.btnSub, "field 'btnSub'", Button.class);

        target.btnViewAccounts = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.btnViewAccounts, "field 'btnViewAccounts'"), R.id.btnViewAccounts,  "field 'btnViewAccounts'", Button.class);
        target.textRequestSuccess = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.textRequestSuccess, "field 'textRequestSuccess'"), R.id.textRequestSuccess, "field 'textRequestSuccess'", TextView.class);
        target.textSuccess =  ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.textSuccess, "field 'textSuccess'"), R.id.textSuccess, "field 'textSuccess'", TextView.class);
        target.reportIssue = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.reportIssue, "field 'reportIssue'"), R.id.reportIssue, "field 'reportIssue'", TextView.class);

    }

    @Override
    public void unbind() {
        // The binding keeps no reference to the screen or its views, so there is nothing to release.
    }
}
