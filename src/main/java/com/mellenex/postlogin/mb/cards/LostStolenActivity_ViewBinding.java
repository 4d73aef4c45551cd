/*
 * Binds LostStolenActivity's view fields. ButterKnife.bind looks up this class by the target's
 * name plus the _ViewBinding suffix and calls the constructor with the window's root view. Each
 * field is found as a required view under that root, cast to its declared type and assigned.
 * hdrBack also gets a ViewClickForwarder so that its clicks reach onViewClicked.
 */
package com.mellenex.postlogin.mb.cards;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class LostStolenActivity_ViewBinding implements Unbinder {
  @UiThread
  public LostStolenActivity_ViewBinding(LostStolenActivity target, View source) {
    View view;
    // The found hdrBack view is kept in a local so the same instance is both cast into the field
    // and given the click listener; its description also names the click method.
    view = ViewFinder.findRequiredView(source, R.id.hdrBack, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = ViewFinder.castView(view, R.id.hdrBack, "field 'hdrBack'", ImageView.class);
    view.setOnClickListener(new ViewClickForwarder(target));
    target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.hdrTitle, "field 'hdrTitle'"), R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
    target.txtHeader = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtHeader, "field 'txtHeader'"), R.id.txtHeader, "field 'txtHeader'", TextView.class);
    target.txtNotes = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtNotes, "field 'txtNotes'"), R.id.txtNotes, "field 'txtNotes'", TextView.class);
    target.txtNotes1 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtNotes1, "field 'txtNotes1'"), R.id.txtNotes1, "field 'txtNotes1'", TextView.class);
    target.txtNotes2 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtNotes2, "field 'txtNotes2'"), R.id.txtNotes2, "field 'txtNotes2'", TextView.class);
    target.txtNotes3 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtNotes3, "field 'txtNotes3'"), R.id.txtNotes3, "field 'txtNotes3'", TextView.class);
    target.txtNotes4 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtNotes4, "field 'txtNotes4'"), R.id.txtNotes4, "field 'txtNotes4'", TextView.class);
    target.txtNotesHeader = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtNotesHeader, "field 'txtNotesHeader'"), R.id.txtNotesHeader, "field 'txtNotesHeader'", TextView.class);
    target.comRecyList = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.comRecyList, "field 'comRecyList'"), R.id.comRecyList, "field 'comRecyList'", RecyclerView.class);
  }

  /**
   * Nothing is released here, so the target keeps its view references.
   */
  @Override
  public void unbind() {
  }
}
