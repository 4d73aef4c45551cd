/*
 * Shows a date picker in a dimmed, centred dialog with no title bar, and writes the chosen date,
 * formatted, into an EditText the caller supplies. The constructor sets up the window and fills
 * the title and buttons. From the picker type it picks a date format and a date limit, and it
 * finds the day, month and year spinner columns inside the platform DatePicker so their dividers
 * can be recoloured. Accept reads the picker into a Calendar, formats it and sets the EditText's
 * text, while deny only closes. The format, the target EditText, the column ids and the columns
 * are static, so every instance shares them and the most recently built dialog decides them.
 */
package com.mellenex.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mellenex.R;
import com.mellenex.application.GlobalClass;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.StringDecryptor;
import unnamed.StringUtils;

public class CustomDatePickerDialog extends Dialog implements View.OnClickListener {


    @Nullable
    public static SimpleDateFormat dateFormat;

    /**
     * Resource ids of the DatePicker's day, month and year columns, resolved by name in the
     * constructor; 0 means the name did not resolve.
     */
    @Nullable
    public static int dayPickerId;
    @Nullable
    public static int monthPickerId;
    @Nullable
    public static int yearPickerId;


    /**
     * The caller's field that receives the formatted date; because it is static, a newer dialog
     * replaces it for every instance.
     */
    @Nullable
    public static EditText dateInput;

    @Nullable
    public static NumberPicker dayPicker;
    @Nullable
    public static NumberPicker monthPicker;
    @Nullable
    public static NumberPicker yearPicker;

    @Nullable
    public Calendar calendar;

    /**
     * Holds the text used as the input's hint, and later the last formatted date once accept is
     * pressed.
     */
    @NonNull
    public static String dateText = StringDecryptor.decrypt(-13666005702141L);

    static {
        StringDecryptor.decrypt(-13670300669437L);
    }

    //Components
    @BindView(R.id.date_picker_dialog_title)
    TextView datePickerDialogTitle;
    @BindView(R.id.datePicker)
    DatePicker datePicker;
    @BindView(R.id.acceptBtn)
    Button acceptBtn;
    @BindView(R.id.denyBtn)
    Button denyBtn;

    /**
     * Any exception in the setup below is printed and swallowed, so construction still completes
     * even when later steps were skipped.
     */
    public CustomDatePickerDialog(Activity activity, String title, EditText edittext, String hint, String pickerType, String okBtnTxt, String closeBtnTxt) {
        super(activity);
        try {
            AppUtils.prepareActivity(activity);
            GlobalClass globalClass = (GlobalClass) activity.getApplicationContext();
            GlobalClass.currentActivity = activity;
            GlobalClass.currentActivity = activity;
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            setContentView(R.layout.custom_date_picker_for_df);
            // Must come after setContentView, because ButterKnife fills the @BindView fields from
            // the inflated layout and every later step reads them.
            ButterKnife.bind(this);
            WindowManager.LayoutParams params = getWindow().getAttributes();
            // A value of 0.7 darkens the activity behind the dialog to 70 percent; it takes effect
            // together with FLAG_DIM_BEHIND, added below.
            params.dimAmount = 0.7F;
            getWindow().setAttributes((android.view.WindowManager.LayoutParams) params);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getWindow().setGravity(Gravity.CENTER);
            //set Fonts
            Typeface regularFont = AppUtils.loadTypeface(GlobalClass.currentActivity, Constants.FONT_NAMES[1]);
            Typeface boldFont = AppUtils.loadTypeface(GlobalClass.currentActivity, Constants.FONT_NAMES[5]);
            Typeface titleBoldFont = AppUtils.loadTypeface(GlobalClass.currentActivity, Constants.FONT_NAMES[2]);

            datePickerDialogTitle.setText(title);
            datePickerDialogTitle.setTypeface(titleBoldFont);

            dateInput = edittext;

            // Existing text wins over the hint: a non-empty value, after trimming, becomes the
            // hint; an empty or whitespace-only value, or a null one through nullToEmpty, falls
            // back to the caller's hint.
            dateText = dateInput.getText().toString().trim();
            if (StringUtils.nullToEmpty(dateText).length() == 0) {
                dateText = hint;
            }
            dateInput.setHint(dateText);


            // These labels are overwritten a few lines down by the ok and cancel string resources,
            // so the buttons show those resources.
            acceptBtn.setText(okBtnTxt);
            acceptBtn.setTypeface(titleBoldFont);
            acceptBtn.setOnClickListener(this);

            denyBtn.setText(closeBtnTxt);
            denyBtn.setTypeface(titleBoldFont);
            denyBtn.setOnClickListener(this);
            acceptBtn.setText(activity.getResources().getString(R.string.ok_with_accolades));
            denyBtn.setText(activity.getResources().getString(R.string.cancel_with_accolades));

            // Together with the empty onBackPressed, this leaves the two buttons as the only way
            // to close the dialog.
            this.setCanceledOnTouchOutside(false);
            // getIdentifier gets no type or package here, so each name must be a fully qualified
            // resource name; a name that does not resolve gives 0, and the checks below use 0 to
            // skip the lookup.
            dayPickerId = getContext().getResources().getIdentifier(Constants.RESOURCE_ID_NAMES[0], null, null);
            monthPickerId = getContext().getResources().getIdentifier(Constants.RESOURCE_ID_NAMES[1], null, null);
            yearPickerId = getContext().getResources().getIdentifier(Constants.RESOURCE_ID_NAMES[2], null, null);


            // DATE_TYPES[2] hides the day column and DATE_TYPES[3] hides the month column, each
            // with its own pattern and a minimum date. Any other type uses DATE_PATTERNS[0]:
            // DATE_TYPES[0] limits the picker to dates from now on, and DATE_TYPES[1] to dates up
            // to now.
            if (pickerType.equalsIgnoreCase(Constants.DATE_TYPES[2])) {
                dateFormat = new SimpleDateFormat(Constants.DATE_PATTERNS[1], Locale.ENGLISH);
                if (dayPickerId != 0) {
                    // Searches the whole dialog window; a null result leaves the column untouched.
                    dayPicker = (NumberPicker) findViewById(dayPickerId);
                    if (dayPicker != null)
                        dayPicker.setVisibility(View.GONE);
                }
                // The 10000 ms offset puts the limit ten seconds before the current instant, so
                // today itself stays selectable.
                datePicker.setMinDate(System.currentTimeMillis() - 10000);
            } else if (pickerType.equalsIgnoreCase(Constants.DATE_TYPES[3])) {
                dateFormat = new SimpleDateFormat(Constants.DATE_PATTERNS[4], Locale.ENGLISH);
                if (monthPickerId != 0) {
                    monthPicker = (NumberPicker) findViewById(monthPickerId);
                    if (monthPicker != null)
                        monthPicker.setVisibility(View.GONE);
                }
                datePicker.setMinDate(System.currentTimeMillis() - 10000);
            } else {
                dateFormat = new SimpleDateFormat(Constants.DATE_PATTERNS[0], Locale.ENGLISH);
                if (pickerType.equalsIgnoreCase(Constants.DATE_TYPES[0])) {
                    datePicker.setMinDate(System.currentTimeMillis() - 10000);
                } else if (pickerType.equalsIgnoreCase(Constants.DATE_TYPES[1])) {
                    datePicker.setMaxDate(System.currentTimeMillis() - 10000);
                }
            }

            // Runs last so that the static column ids resolved above are already set.
            initPickers(datePicker);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Finds the three columns inside the given DatePicker using the static ids and recolours each
     * one; any exception is ignored, so a column that is not found keeps its platform divider.
     */
    public static void initPickers(DatePicker mDatePicker) {
        try {
            dayPicker = (NumberPicker) mDatePicker.findViewById(dayPickerId);
            monthPicker = (NumberPicker) mDatePicker.findViewById(monthPickerId);
            yearPicker = (NumberPicker) mDatePicker.findViewById(yearPickerId);
            setDividerColor(dayPicker);
            setDividerColor(monthPicker);
            setDividerColor(yearPicker);

        } catch (Exception e) {
        }
    }

    /**
     * Returns at once for a null picker. The loop repeats the same reflective assignment once per
     * child view, so a picker with no children is left unchanged.
     */
    public static void setDividerColor(NumberPicker picker) {
        if (picker == null) {
            return;
        }
        final int count = picker.getChildCount();
        for (int i = 0; i < count; i++) {
            try {
                // getDeclaredField sees only fields declared on the picker's own class; if the
                // name is absent there, the exception is swallowed and nothing changes.
                Field dividerField = picker.getClass().getDeclaredField(StringDecryptor.decrypt(-13588696290813L));
                dividerField.setAccessible(true);
                ColorDrawable colorDrawable = new ColorDrawable(picker.getResources().getColor(R.color.blue_button_top));
                dividerField.set(picker, colorDrawable);
                // Redraws so the new divider drawable is shown.
                picker.invalidate();
            } catch (Exception e) {
            }
        }
    }

    /**
     * The back key is ignored while the dialog is shown.
     */
    @Override
    public final void onBackPressed() {
    }


    @Override
    public final void onClick(View v) {
        try {
            // Accept writes the date before dismissing; deny only dismisses.
            switch (v.getId()) {
                case R.id.acceptBtn:
                    applySelectedDate();
                    dismiss();
                    break;
                case R.id.denyBtn:
                    dismiss();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts from the current moment and overwrites year, month and day from the picker, so the
     * time of day stays that of the call. DatePicker and Calendar both count months from 0, so the
     * month passes straight through. The result is formatted with the static dateFormat and
     * written into the static dateInput; any failure, such as a null format, is ignored and the
     * field keeps its old text.
     */
    public final void applySelectedDate() {
        try {
            calendar = Calendar.getInstance();
            calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
            dateText = dateFormat.format(calendar.getTime());
            dateInput.setText(dateText);
        } catch (Exception e) {
        }
    }
}
