/*
 * Reformats the text of editText after each change, limiting whole-part digits and fraction
 * length. afterTextChanged detaches this watcher and picks one of six rewrites based on which
 * marker strings the text contains. It writes the result with setText, moves the cursor to the end
 * and reattaches, so its own setText calls do not re-enter it. Before that, an empty amountView
 * together with the first entry of Constants.MODES as currency resets the field to a fixed string
 * and shows a message. beforeTextChanged and onTextChanged do nothing.
 */
package unnamed;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.AutoCompleteTextView;

import com.mellenex.utils.NoMenuEditText;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public final class ThousandsSeparatorWatcher implements TextWatcher {
   public final AutoCompleteTextView amountView;
   public final String currencyCode;
   public final NoMenuEditText editText;
   public final Activity activity;
   /**
    * Longest fraction kept: a longer one is cut to its first decimalPlaces characters, so 456 with
    * decimalPlaces 2 becomes 45.
    */
   public final int decimalPlaces;
   /**
    * Cap on characters passed to Long.parseLong in the truncating branches. With maxDigits 9, the
    * digits 1234567890 become 123456789, keeping the leading part.
    */
   public final int maxDigits;

   public ThousandsSeparatorWatcher(AutoCompleteTextView amountView, String currencyCode, NoMenuEditText editText, Activity activity, int decimalPlaces, int maxDigits) {
      this.amountView = amountView;
      this.currencyCode = currencyCode;
      this.editText = editText;
      this.activity = activity;
      this.decimalPlaces = decimalPlaces;
      this.maxDigits = maxDigits;
   }

   @Override
   public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
   }

   @Override
   public final void afterTextChanged(Editable editable) {
      try {
         String text = editable.toString();
         int amountLength = this.amountView.getText().toString().trim().length();
         // This early return leaves the watcher attached, so the setText below runs
         // afterTextChanged again on the new text.
         if (amountLength == 0 && text.length() != 0 && this.currencyCode.equalsIgnoreCase(Constants.MODES[0])) {
            this.editText.setText(StringDecryptor.decrypt(-274220196713981L));
            AppUtils.showMessage(this.activity, this.activity.getResources().getString(2131822015));
            return;
         }

         if (text.length() == 0) {
            return;
         }

         // the listener is detached while the text is rewritten
         this.editText.removeTextChangedListener(this);
         String value = editable.toString();

         int integerLength;
         try {
            // Length of the part before the first split match, falling back to 0 if splitting
            // throws.
            integerLength = value.split(StringDecryptor.decrypt(-274224491681277L))[0].length();
         } catch (Exception e) {
            e.printStackTrace();
            integerLength = 0;
         }

         boolean hasSeparator = value.contains(StringDecryptor.decrypt(-274237376583165L));
         // First rewrite: the whole part loses the characters matched by replaceAll and is cut to
         // maxDigits, then formatted. The separator and the fraction, cut to decimalPlaces, are
         // then appended.
         if (hasSeparator && value.contains(StringDecryptor.decrypt(-274245966517757L))) {
            String[] parts = value.split(StringDecryptor.decrypt(-274254556452349L));
            String fraction = StringDecryptor.decrypt(-274267441354237L);
            // The default fraction stays when split yields a single part, since Java's split drops
            // trailing empty strings.
            if (parts.length > 1) {
               fraction = parts[1];
            }

            int fractionLength = 0;
            try {
               if (parts.length != 1) {
                  fractionLength = parts[1].length();
               }
            } catch (Exception e) {
               e.printStackTrace();
            }

            if (fractionLength > this.decimalPlaces) {
               fraction = parts[1].substring(0, this.decimalPlaces);
            } else if (fractionLength != 0) {
               fraction = parts[1];
            }

            StringDecryptor.decrypt(-274271736321533L);
            String digits = parts[0].replaceAll(StringDecryptor.decrypt(-274276031288829L), StringDecryptor.decrypt(-274284621223421L));
            long number = Long.parseLong(digits.length() > this.maxDigits ? digits.substring(0, this.maxDigits) : digits);
            DecimalFormat format = (DecimalFormat) NumberFormat.getInstance(Locale.US);
            format.applyPattern(StringDecryptor.decrypt(-274288916190717L));
            this.editText.setText(format.format(number) + StringDecryptor.decrypt(-274349045732861L) + fraction);
         } else if (integerLength > 3 && !value.contains(StringDecryptor.decrypt(-274357635667453L)) && value.contains(StringDecryptor.decrypt(-274366225602045L))) {
            String[] parts = value.split(StringDecryptor.decrypt(-274374815536637L), -1);
            long number = Long.parseLong(parts[0]);
            DecimalFormat format = (DecimalFormat) NumberFormat.getInstance(Locale.US);
            format.applyPattern(StringDecryptor.decrypt(-274387700438525L));
            this.editText.setText(format.format(number) + StringDecryptor.decrypt(-274447829980669L) + parts[1]);
         } else if (value.contains(StringDecryptor.decrypt(-274456419915261L))) {
            StringDecryptor.decrypt(-274465009849853L);
            String digits = value.replaceAll(StringDecryptor.decrypt(-274469304817149L), StringDecryptor.decrypt(-274477894751741L));
            long number = Long.parseLong(digits.length() > this.maxDigits ? digits.substring(0, this.maxDigits) : digits);
            DecimalFormat format = (DecimalFormat) NumberFormat.getInstance(Locale.US);
            format.applyPattern(StringDecryptor.decrypt(-274482189719037L));
            this.editText.setText(format.format(number));
         } else if (value.contains(StringDecryptor.decrypt(-274542319261181L))) {
            String[] parts = value.split(StringDecryptor.decrypt(-274550909195773L));
            String fraction = StringDecryptor.decrypt(-274563794097661L);
            StringDecryptor.decrypt(-274568089064957L);

            int fractionLength = 0;
            try {
               if (parts.length != 0 && parts.length != 1) {
                  fractionLength = parts[1].length();
               }
            } catch (Exception e) {
               e.printStackTrace();
            }

            if (fractionLength > this.decimalPlaces) {
               fraction = parts[1].substring(0, this.decimalPlaces);
            } else if (fractionLength != 0) {
               fraction = parts[1];
            }

            String whole;
            try {
               whole = parts[0];
            } catch (Exception e) {
               whole = StringDecryptor.decrypt(-274572384032253L);
            }

            this.editText.setText(whole + StringDecryptor.decrypt(-274580973966845L) + fraction);
         } else if (value.trim().matches(StringDecryptor.decrypt(-274589563901437L))) {
            this.editText.setText(StringDecryptor.decrypt(-274593858868733L));
         } else {
            // Last rewrite parses the whole text with no maxDigits cut, so a value beyond
            // Long.MAX_VALUE also throws NumberFormatException.
            StringDecryptor.decrypt(-274598153836029L);
            // Any non-numeric input makes parseLong throw; the outer catch prints it and reattaches
            // the listener.
            long number = Long.parseLong(value);
            DecimalFormat format = (DecimalFormat) NumberFormat.getInstance(Locale.US);
            format.applyPattern(StringDecryptor.decrypt(-274602448803325L));
            this.editText.setText(format.format(number));
         }

         try {
            // The cursor goes to the end of the trimmed new text. A failure here is printed and
            // ignored, so the watcher is still reattached.
            this.editText.setSelection(this.editText.getText().toString().trim().length());
         } catch (Exception e) {
            e.printStackTrace();
         }

         this.editText.addTextChangedListener(this);
      } catch (NumberFormatException e) {
         e.printStackTrace();
         this.editText.removeTextChangedListener(this);
         this.editText.addTextChangedListener(this);
      }
   }
}
