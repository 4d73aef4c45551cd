/*
 * Click listener set on the back image by MyAccounts_ViewBinding; it passes each click on to
 * MyAccounts.onViewClicked.
 */
package com.mellenex.postlogin.mb.myacc;

import android.view.View;

import unnamed.BaseClickListener;

public final class MyAccounts_ViewBinding$BackClickListener extends BaseClickListener {
            public final MyAccounts accounts;

            public MyAccounts_ViewBinding$BackClickListener(MyAccounts accounts) {
              super();
              this.accounts = accounts;
            }


            @Override
            public final void doClick(View view) {
              this.accounts.onViewClicked(view);
            }
          }
