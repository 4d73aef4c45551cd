package com.mellenex.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An edit field whose text-selection and insertion action menus (cut, copy, paste, share) never
 * open, so what is typed into it cannot be copied out or pasted in.
 */
public class NoMenuEditText extends AppCompatEditText {
    public NoMenuEditText(Context context) {
        super(context);
        init();
    }

    public NoMenuEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NoMenuEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        ActionMode.Callback noMenu = new NoMenuCallback();
        setCustomSelectionActionModeCallback(noMenu);
        setCustomInsertionActionModeCallback(noMenu);
        setLongClickable(false);
    }

    /** Refuses to create the action mode, so no menu shows. */
    @Override
    public boolean isSuggestionsEnabled() {
        return false;
    }

    /** Context-menu items (paste, select all) are refused as well. */
    @Override
    public boolean onTextContextMenuItem(int id) {
        return false;
    }

    /** An action-mode callback that refuses every mode. */
    static final class NoMenuCallback implements ActionMode.Callback {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
        }
    }
}
