package com.mellenex.commadpter.bottomsheet;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom-sheet dialog fragment. BottomGridMenu_ViewBinding looks up its comRecyList view.
 */
public class BottomGridMenu extends BottomSheetDialogFragment {
    /** The grid of menu entries; set by BottomGridMenu_ViewBinding. */
    public RecyclerView comRecyList;
}
