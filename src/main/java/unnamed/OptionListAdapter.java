/*
 * Shows a list of menu options in a RecyclerView, each row with a title, an optional icon and a
 * switch shown only for rows whose service matches sk1.j[6]. Touching a switch arms the
 * userTouched flag so the change listener acts only on changes made by the user. Depending on the
 * row's service, the listener calls FeatureToggle or sends a value to the server through
 * saveSelection. The server reply comes back to onResponse, which dismisses the shared loader's
 * progress dialog and shows a message. For one status it also saves the selection as a preference
 * and reapplies settings.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class OptionListAdapter extends RecyclerView.Adapter implements ResponseListener
{
    @Nullable
    public Context context;
    @Nullable
    public ArrayList<MenuItem> items;
    @Nullable
    public Typeface typeface;
    public RequestParams request;
    /**
     * Static, so the latest task started by saveSelection is shared by every adapter instance;
     * onResponse dismisses that task's progress dialog.
     */
    public static UpdateDownloadTask loader;
    public SettingsStore response;
    @Nullable
    public OptionViewHolder holder;
    /**
     * Gates the switch change listener: it acts only while this flag is true, and it resets the
     * flag to xz1.g2[1] before acting.
     */
    @Nullable
    public boolean userTouched = xz1.g2[1];
    public final RequestBuilder requestBuilder = new RequestBuilder();
    @NonNull
    public String selection;
    @Nullable
    public boolean showIcons;

    /**
     * The context must be an Activity, because this constructor and the bind, response and send
     * paths all cast it. Only the second typeface load is kept, and a failure there leaves
     * typeface null after context, flags and items are already set.
     */
    public OptionListAdapter(ArrayList<MenuItem> friendList, boolean flags, Context con) {
        StringDecryptor.decrypt(-1511248254461L);
        this.selection = StringDecryptor.decrypt(-1515543221757L);
        try {
            context = con;
            showIcons = flags;
            items = friendList;
            AppUtils.loadTypeface((Activity) con, xz1.V1[2]);
            typeface = AppUtils.loadTypeface((Activity) con, xz1.V1[5]);
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }

    }

    @NonNull
    @Override
    public OptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            // Inflating with a null parent means the root's layout attributes from the XML are not
            // applied.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.option_list, null);
            holder = new OptionViewHolder(itemView);
        } catch (Exception e) {
            String tag = AppUtils.TAG;
            throw new IllegalStateException(e);
        }

        // Returns the holder field, which every call overwrites. A failed inflation throws instead.
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder h, int i) {
        // Any failure while binding is caught, and the row keeps whatever was set before the
        // failure.
        OptionViewHolder viewHolder = (OptionViewHolder) h;
        try {
            viewHolder.titleView.setText(items.get(i).text);
            viewHolder.iconView.setImageResource(items.get(i).image_drawable);
            // The icon is set first and then hidden, so with showIcons false every row hides its
            // icon.
            if (!showIcons) {
                viewHolder.iconView.setVisibility(View.GONE);
            }

            if (items.get(i).service.toString().equalsIgnoreCase(sk1.j[6])) {
                viewHolder.switchView.setVisibility(View.VISIBLE);
                // The switch is set to xz1.g2[0] only when the stored flag under xz1.X1 is true;
                // otherwise its checked state is left as it is.
                if (AppUtils.getStoredBoolean((Activity) context, xz1.X1)) {
                    viewHolder.switchView.setChecked(xz1.g2[0]);
                }
            } else {
                viewHolder.switchView.setVisibility(View.GONE);
            }

            // Gives each switch its row position as its view id, replacing the id from the layout.
            viewHolder.switchView.setId(i);
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onResponse(String output) {
        try {
            // Reached as the listener of the task started by saveSelection; the static loader must
            // still reference that task, because its progress dialog is dismissed first.
            loader.progressDialog.dismiss();
            // Empty output shows a generic error and one fixed reply counts as a rejection;
            // anything else is parsed into a SettingsStore whose fields choose the message.
            if (output.isEmpty() || output.length() == 0) {
                AppUtils.showGenericError((Activity) context);
            } else if (output.equalsIgnoreCase(StringDecryptor.decrypt(-1519838189053L))) {
                AppUtils.handleRejectedResponse((Activity) context);
            } else {
                response = new SettingsStore((Activity) context, output);
                // A reply with both the first and third fields blank counts as unusable.
                if (StringUtils.nullToEmpty(response.getFirstField()).length() == 0 && StringUtils.nullToEmpty(response.getThirdField()).length() == 0) {
                    AppUtils.showGenericError((Activity) context);
                } else if (response.getThirdField().equalsIgnoreCase(StringDecryptor.decrypt(-1558492894717L))) {
                    AppUtils.showMessage((Activity) context, response.getFirstField());
                } else if (response.getPreferredValue().length() != 0 && response.getSecondField().length() == 0) {
                    if (response.resolveDefault().length() == 0) {
                        AppUtils.showGenericError((Activity) context);
                    } else if (response.getPreferredValue().equals(StringDecryptor.decrypt(-1597147600381L))) {
                        xz1.savePreference((Activity) context, xz1.z0, selection);
                        AppUtils.applySettings((Activity) context);
                        AppUtils.showTitledMessage((Activity) context, response.resolveDefault(), AppUtils.messageTitle);
                    } else {
                        AppUtils.showMessage((Activity) context, response.resolveDefault());
                    }
                } else if (response.getSecondField().equalsIgnoreCase(StringDecryptor.decrypt(-1584262698493L))) {
                    AppUtils.showMessage((Activity) context, response.getFirstField());
                } else {
                    AppUtils.showMessage((Activity) context, response.getFirstField());
                }
            }
        } catch (Exception e) {
            // Any exception, such as a null loader, ends in a generic error.
            String tag = AppUtils.TAG;
            AppUtils.showGenericError((Activity) context);
        }

    }

    /**
     * Static so the switch listener can call it with the adapter. It records the selection before
     * building the request, so onResponse later saves the value that was sent, and the adapter
     * becomes the task's listener.
     */
    public static void saveSelection(OptionListAdapter obj, String messsage, String selection) {
        Context context = obj.context;

        try {
            obj.selection = selection;
            obj.request = RequestBuilder.build((Activity) context, messsage);
            obj.request.put(wk1.c[0], obj.selection);
            if (AppUtils.isNetworkAvailable((Activity) context)) {
                loader = new UpdateDownloadTask();
                loader.activity = (Activity) context;
                loader.listener = obj;
                loader.execute(RequestParams.encode(obj.request));
            } else {
                // Without a network no request is made, but selection has already been updated.
                AppUtils.showNoNetwork((Activity) context);
            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }

    }

    /**
     * Looks up the three views once and wires the switch listeners; as an inner class it reads the
     * adapter's typeface and flag.
     */
    public final class OptionViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final ImageView iconView;
        public final SwitchCompat switchView;

        public OptionViewHolder(@NonNull View view) {
            super(view);
            switchView = (SwitchCompat) view.findViewById(R.id.switch_btn_thumb_new);
            titleView = (TextView) view.findViewById(R.id.txtVw_title_opt_lst);
            iconView = (ImageView) view.findViewById(R.id.img_option);
            titleView.setTypeface(typeface);
            // Only arms the flag and returns false, so the switch still handles the touch and
            // toggles.
            switchView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    userTouched = xz1.g2[0];
                    return false;
                }
            });
            switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Only react to changes the user made by touching the switch
                    if (getAdapter().userTouched) {
                        // Resetting before acting means one touch triggers at most one handled
                        // change.
                        getAdapter().userTouched = xz1.g2[1];
                        // The position is taken from the holder at the moment of the change.
                        int position = getAdapterPosition();

                        // Checked and unchecked mirror each other: j[2] rows pass xz1.g2[0] or
                        // xz1.g2[1] to FeatureToggle.setEnabled, j[4] rows send xz1.T1[1] or
                        // xz1.T1[0] under wk1.T[0], and j[5] rows do nothing.
                        if (isChecked == true) {
                            if (getAdapter().items.get(position).service.toString().equalsIgnoreCase(sk1.j[2])) {
                                FeatureToggle.setEnabled((Activity) getAdapter().context, xz1.g2[0]);
                            } else if (getAdapter().items.get(position).service.toString().equalsIgnoreCase(sk1.j[4])) {
                                OptionListAdapter.saveSelection(getAdapter(), wk1.T[0], xz1.T1[1]);
                            } else if (getAdapter().items.get(position).service.toString().equalsIgnoreCase(sk1.j[5])) {

                            }
                        } else if (getAdapter().items.get(position).service.toString().equalsIgnoreCase(sk1.j[2])) {
                            FeatureToggle.setEnabled((Activity) getAdapter().context, xz1.g2[1]);
                        } else if (getAdapter().items.get(position).service.toString().equalsIgnoreCase(sk1.j[4])) {
                            OptionListAdapter.saveSelection(getAdapter(), wk1.T[0], xz1.T1[0]);
                        } else if (getAdapter().items.get(position).service.toString().equalsIgnoreCase(sk1.j[5])) {

                        }

                    }

                }
            });
        }

        /**
         * Gives the listeners the enclosing adapter, since their own this is the listener object.
         */
        final OptionListAdapter getAdapter() {
            return OptionListAdapter.this;
        }
    }
}
