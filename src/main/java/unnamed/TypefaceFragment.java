/*
 * Shows a fixed layout and applies two loaded typefaces to its two text views. The inflated view
 * is held in a static field, and onDestroyView clears that field only if it still holds this
 * fragment's view.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class TypefaceFragment extends Fragment {
    @Nullable
    public static View rootView;
    public TextView titleView;
    public TextView valueView;
    @Nullable
    public Typeface labelTypeface;
    @Nullable
    public Typeface valueTypeface;

    @Override
    @Nullable
    public final void onCreate(Bundle bundle) {
        // Activity preparation runs before super.onCreate, so it happens before the fragment's own
        // creation steps.
        AppUtils.prepareActivity(getActivity());
        super.onCreate(bundle);
    }

    @Override
    @Nullable
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // The static field is overwritten on every inflate, replacing any view held from another
        // instance.
        rootView = layoutInflater.inflate(2131558821, container, false);
        try {
            this.labelTypeface = AppUtils.loadTypeface(getActivity(), Constants.FONT_NAMES[1]);
            AppUtils.loadTypeface(getActivity(), Constants.FONT_NAMES[2]);
            Typeface valueFont = AppUtils.loadTypeface(getActivity(), Constants.FONT_NAMES[7]);
            this.valueTypeface = valueFont;
            AppUtils.loadTypeface(getActivity(), Constants.FONT_NAMES[6]);
            this.titleView = (TextView) rootView.findViewById(2131362366);
            TextView textView = (TextView) rootView.findViewById(2131363644);
            valueView = textView;
            this.titleView.setTypeface(this.labelTypeface);
            valueView.setTypeface(this.valueTypeface);
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // The field is cleared only when it still holds this fragment's view, so a view inflated
        // later by another instance is kept.
        if (rootView == getView()) {
            rootView = null;
        }
        super.onDestroyView();
    }
}
