package unnamed;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The footer note of a transfer form (MPesaOnceOffTransfer, the favourites): one line of text at the form's foot. */
public final class FooterBuilder {
    public void build(LinearLayout footer, String text, Activity activity) {
        if (footer == null) {
            return;
        }
        TextView note = new TextView(activity);
        note.setText(text);
        footer.addView(note);
    }
}
