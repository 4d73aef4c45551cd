package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

/**
 * The forgot-mPIN security questions' picker: picking a question hides the keyboard, so the answer
 * field below is in view.
 */
public final class SecQuesItemClickListener implements AdapterView.OnItemClickListener {
    public final Activity activity;

    public SecQuesItemClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        KeyboardUtils.hideKeyboard(activity);
    }
}
