package unnamed;

import android.app.Activity;

import androidx.databinding.DataBindingUtil;

import com.calrotra.pinonmobile.R;

/** Puts pinonmobile's loading layout (through its data binding) on a screen: ScreenLoader.from(activity).load(). */
public final class ScreenLoader {
    private final Activity activity;

    private ScreenLoader(Activity activity) {
        this.activity = activity;
    }

    public static ScreenLoader from(Activity activity) {
        return new ScreenLoader(activity);
    }

    /** Shows the loading layout as the screen's content and gives its binding. */
    public LoadingScreenBinding load() {
        return DataBindingUtil.setContentView(activity, R.layout.loading_screen);
    }
}
