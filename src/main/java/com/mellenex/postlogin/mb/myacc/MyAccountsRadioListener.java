/*
 * Toggles a my-accounts screen between an account-options list and a last-ten-transactions view.
 * Picking options puts the accounts adapter back on the list. Picking transactions clears the
 * current models, builds a mini-statement request for the selected account and sends it through an
 * UpdateDownloadTask. The activity itself is that task's listener for the reply.
 */
package com.mellenex.postlogin.mb.myacc;

import android.widget.RadioGroup;

import unnamed.ActionCodes;
import unnamed.AppUtils;
import unnamed.FieldKeys;
import unnamed.UpdateDownloadTask;

public final class MyAccountsRadioListener implements RadioGroup.OnCheckedChangeListener {
    public MyAccountsRadioListener(MyAccounts myAccounts) {
        this.accounts = myAccounts;
    }

    public final MyAccounts accounts;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {

        MyAccounts m = accounts;

        if (checkedId == R.id.radio_btn_accntoptions) {
            // isFirstLoad is true while the options tab is checked and false while the
            // transactions tab is checked.
            m.isFirstLoad = true;
            m.radiobtnaccntOptions.setBackground(m.getResources().getDrawable(R.drawable.bgmid_square_white));
            m.radioBtnLast10.setBackground(m.getResources().getDrawable(R.drawable.splashprodview_disabled_borders));
            m.radioBtnLast10.setAlpha((float) 0.4);
            m.radiobtnaccntOptions.setAlpha((float) 0.99);
            m.comRecyList.setAdapter(m.accountsAdapter);


        } else if (checkedId == R.id.radio_btn_lastten_txn) {
            m.isFirstLoad = false;


            m.radioBtnLast10.setBackground(m.getResources().getDrawable(R.drawable.bgmid_square_white));
            m.radiobtnaccntOptions.setBackground(m.getResources().getDrawable(R.drawable.splashprodview_disabled_borders));
            m.radiobtnaccntOptions.setAlpha((float) 0.4);
            m.radioBtnLast10.setAlpha((float) 0.99);


            // The old models are cleared before the request, so the list holds no earlier rows
            // while the statement loads or if sending fails.
            m.accountModels.clear();
            String view = ActionCodes.MINI_STATEMENT[0];
            m.accountType = view;

            try {

                // A fresh request is built for the mini-statement action each time this tab is
                // picked, replacing any earlier requestQueue.
                m.requestQueue = m.dataCache.build(m, view);

                // view holds MINI_STATEMENT[0] at this point, so the account number is always
                // added.
                if (view.equals(ActionCodes.MINI_STATEMENT[0])) {
                    // A null selectedAccount throws here; the catch shows the generic error and no
                    // request is sent.
                    m.requestQueue.put(FieldKeys.STATEMENT_FIELDS[0], m.selectedAccount.accountNumber);
                }


                // Without a network nothing is sent and the no-network notice is shown; the
                // cleared list stays empty.
                if (AppUtils.isNetworkAvailable(m)) {
                    m.progressHolder = new UpdateDownloadTask();
                    // The task gets the activity as both owner and listener before execute, and
                    // the encoded request is its single argument.
                    m.progressHolder.activity = m;
                    m.progressHolder.listener = m;
                    m.progressHolder.execute(m.requestQueue.encode(m.requestQueue));
                } else {
                    AppUtils.showNoNetwork(m);
                }
            } catch (Exception e) {
                String tag = AppUtils.TAG;
                AppUtils.showGenericError(m);
            }
        }
    }
}
