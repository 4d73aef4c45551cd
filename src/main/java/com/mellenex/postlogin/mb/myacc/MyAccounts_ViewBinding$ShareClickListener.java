/*
 * Click listener set on the share image by MyAccounts_ViewBinding; it passes each click to
 * MyAccounts.onViewClicked, which branches on the view id.
 */
package com.mellenex.postlogin.mb.myacc;

import android.view.View;

import unnamed.BaseClickListener;

public final class MyAccounts_ViewBinding$ShareClickListener extends BaseClickListener {
            public final MyAccounts accounts;

            public MyAccounts_ViewBinding$ShareClickListener(MyAccounts accounts) {
              super();
              this.accounts = accounts;
            }


            @Override
            public final void doClick(View view) {
              this.accounts.onViewClicked(view);
            }
          }
