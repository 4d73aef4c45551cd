/*
 * Assigns every view field of AccountDetailsActivity from the given root view and wires the back
 * icon to AccountDetailsClickListener, which calls the screen's onClick. ViewFinder finds each
 * view by id and casts it to its declared type, then the view is written straight into the
 * activity's package-visible field. So these field names, ids and types must stay in step with the
 * activity and its layout. All work runs in the constructor on the UI thread; onCreate then reads
 * the fields to set fonts and text.
 */
package com.mellenex.postlogin.mb.myacc;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class AccountDetailsActivity_ViewBinding implements Unbinder {

    @UiThread
    public AccountDetailsActivity_ViewBinding(AccountDetailsActivity loansDetailsActivity, View view) {

        // The back view is fetched once, then used for both the field and the listener, so clicks
        // reach onClick for the same instance stored in hdrBack.
        View backView = ViewFinder.findRequiredView(view, R.id.hdrBack, "field 'hdrBack' and method 'onClick'");
        loansDetailsActivity.hdrBack = (ImageView) ViewFinder.castView(backView, R.id.hdrBack, "field 'hdrBack'", ImageView.class);
        backView.setOnClickListener(new AccountDetailsClickListener(loansDetailsActivity));


        loansDetailsActivity.hdrTitle = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.hdrTitle, "field 'hdrTitle'"), R.id.hdrTitle, "field 'hdrTitle'", TextView.class);


        // These value views receive account data in onCreate, so each must exist in the layout.
        loansDetailsActivity.accntNumber =
                (TextView) ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.accntNumber, "field 'accntNumber'"), R.id.accntNumber, "field 'accntNumber'", TextView.class);


        loansDetailsActivity.accntType =
                (TextView) ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.accntType, "field 'accntType'"), R.id.accntType, "field 'accntType'", TextView.class);

        loansDetailsActivity.accntHolderName =
                (TextView) ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.accntHolderName, "field 'accntHolderName'"), R.id.accntHolderName, "field 'accntHolderName'", TextView.class);

        loansDetailsActivity.accntOpeningDate =
                (TextView) ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.accntOpeningDate, "field 'accntOpeningDate'"), R.id.accntOpeningDate, "field 'accntOpeningDate'", TextView.class);

        loansDetailsActivity.txtAvailBal =
                (TextView) ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.txtAvailBal, "field 'txtAvailBal'"), R.id.txtAvailBal, "field 'txtAvailBal'", TextView.class);


        loansDetailsActivity.txtCurrencyType =
                (TextView) ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.txtCurrencyType, "field 'txtCurrencyType'"), R.id.txtCurrencyType, "field 'txtCurrencyType'", TextView.class);

        loansDetailsActivity.txtAccntStatus =
                (TextView) ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.txtAccntStatus, "field 'txtAccntStatus'"), R.id.txtAccntStatus, "field 'txtAccntStatus'", TextView.class);

        // ðŸ”¹ Labels
        loansDetailsActivity.accinfo =
                (TextView) ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.accinfo, "field 'accinfo'"), R.id.accinfo, "field 'accinfo'", TextView.class);

        loansDetailsActivity.balinfot =
                (TextView) ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.balinfot, "field 'balinfot'"), R.id.balinfot, "field 'balinfot'", TextView.class);



        // Like the value views above, these seven get the value typeface in onCreate, while
        // accinfo and balinfot take the label typeface.
        loansDetailsActivity.accnum =
                (TextView) ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.accnum, "field 'accnum'"), R.id.accnum, "field 'accnum'", TextView.class);

        loansDetailsActivity.acctype =
                (TextView) ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.acctype, "field 'acctype'"), R.id.acctype, "field 'acctype'", TextView.class);

        loansDetailsActivity.accholder =
                (TextView) ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.accholder, "field 'accholder'"), R.id.accholder, "field 'accholder'", TextView.class);



        loansDetailsActivity.accopen =
                (TextView) ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.accopen, "field 'accopen'"), R.id.accopen, "field 'accopen'", TextView.class);

        loansDetailsActivity.avainfo =
                (TextView) ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.avainfo, "field 'avainfo'"), R.id.avainfo, "field 'avainfo'", TextView.class);

        loansDetailsActivity.currinfot =
                (TextView) ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.currinfot, "field 'currinfot'"), R.id.currinfot, "field 'currinfot'", TextView.class);

        loansDetailsActivity.accstatinfo =
                (TextView) ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.accstatinfo, "field 'accstatinfo'"), R.id.accstatinfo, "field 'accstatinfo'", TextView.class);

    }

    @Override
    public void unbind() {
        // The binding keeps no reference to the screen or its views, so there is nothing to release.
    }
}
