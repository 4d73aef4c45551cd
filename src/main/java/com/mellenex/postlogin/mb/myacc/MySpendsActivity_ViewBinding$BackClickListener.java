/*
 * Click listener set on the back image by MySpendsActivity_ViewBinding; it passes each click to
 * MySpendsActivity.onClick, which finishes the activity.
 */
package com.mellenex.postlogin.mb.myacc;

import android.view.View;

import unnamed.BaseClickListener;

public final class MySpendsActivity_ViewBinding$BackClickListener extends BaseClickListener {
            public final MySpendsActivity activity;

            public MySpendsActivity_ViewBinding$BackClickListener(MySpendsActivity activity) {
              super();
              this.activity = activity;
            }


            @Override
            public final void doClick(View view) {
              this.activity.onClick(view);
            }
          }
