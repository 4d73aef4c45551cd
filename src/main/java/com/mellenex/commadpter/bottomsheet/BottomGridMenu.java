package com.mellenex.commadpter.bottomsheet;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom-sheet dialog fragment. BottomGridMenu_ViewBinding looks up its comRecyList view.
 */
public class BottomGridMenu extends BottomSheetDialogFragment {
}
