package unnamed;

import android.view.View;

/** A click that does nothing (it keeps the tap on a container from reaching the views below it). */
public final class DefaultClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
