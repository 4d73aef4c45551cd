/*
 * Checks the values of a form one field at a time and shows a message through AppUtils.showMessage
 * for the first field that fails. Each field's test is chosen by comparing its label, ignoring
 * case, with entries of fieldLabels. validateFields is the entry point: it walks parallel arrays
 * of values, labels, lengths and flags, calls the matching check, and returns at the first false
 * result. Outcomes live in static flags, some shared: lastResult by validateFields and checkField,
 * optionalResult by checkOptionalField and compareNumbers, dateRangeResult by the three date
 * checks. Every method catches its own exceptions; apart from the date checks, which then return
 * false, a method that throws returns whatever its flag holds at that moment. Message texts come
 * from the Activity's string resources; showLabelError can insert a limit into the text, and
 * showLabelErrorAndFocus also sets and focuses AppUtils.inputField for some labels.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.mellenex.utils.NoMenuEditText;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/*
  Validates form fields by their labels and shows an error message for the first invalid field.
*/
public final class FormValidator {


    /*███████████████████████████████████│ STATIC VARIABLES │███████████████████████████████████████████*/


    @NonNull
    public static String message = StringDecryptor.decrypt(-40664170124797L);
    /**
     * Set by checkNonBlank, where true means a blank value was found, the reverse of the sense
     * most other flags here use.
     */
    public static boolean blankResult = false;
    /**
     * Written and returned by both validateFields and checkField; because it is static, a call
     * that ends early in a catch hands back the outcome of an earlier field or an earlier call.
     */
    public static boolean lastResult = false;
    /**
     * Set by checkConfirmMatch, where true means an error message was shown.
     */
    public static boolean confirmResult = false;
    /**
     * Set only inside validateFields for fieldLabels[74]: false when the value equals
     * Constants.selectOptions[1], true otherwise.
     */
    public static boolean nonEmptyResult = false;
    /**
     * Shared by checkOptionalField and compareNumbers, so each one overwrites the other's last
     * outcome; here true means the value passed.
     */
    public static boolean optionalResult = false;

    /**
     * Set by checkNotReserved; false when the value equals one of its listed resource strings.
     */
    public static boolean reservedResult = false;
    /**
     * Written by checkExactLength and by the non-search path of checkField.
     */
    public static boolean lengthResult = false;
    /**
     * Set by checkLengthRange, which returns it; its local rangeValid only decides whether the
     * message is shown.
     */
    public static boolean rangeResult = false;
    /**
     * Set by checkOptionalLength; an empty value sets it true without any other test.
     */
    public static boolean optionalLengthResult = false;
    /**
     * Set by checkPatternLength; keeps its old value if that method throws.
     */
    public static boolean patternLengthResult = false;
    /**
     * Set by checkCharset from the forbidden test, the charset match and, for fieldLabels[6], the
     * exact-length check.
     */
    public static boolean charsetResult = false;
    /**
     * Set by checkNumeric; false for a value that fails numericPattern and for an empty value when
     * that method's isOptional is true.
     */
    public static boolean numericResult = false;

    /**
     * Set by checkAge from the 18-year comparison.
     */
    public static boolean ageResult = false;
    /**
     * Shared by checkDateRange, checkDateWithinLimit and checkDateOrder; each sets it false in its
     * catch block, so a parse failure never leaves an older true behind.
     */
    public static boolean dateRangeResult = false;
    /** A screen's own error flag over several checks (DefaultChangeTpin). */
    public static boolean hasError = false;

    /**
     * Filled by each date check from Calendar.getInstance(); todayMonth is zero-based as
     * Calendar.MONTH is, so it goes back into Calendar.set unchanged.
     */
    public static int todayMonth, todayDay, todayYear;
    /**
     * Overwritten by each date check with the parsed start, end and today values; they stay set
     * after the call and reflect only the last check that ran.
     */
    public static Date startDate, endDate, todayDate;
    /**
     * Today formatted with the pattern the last date check received; parsing it back gives
     * todayDate with only the fields that pattern carries.
     */
    public static String todayText;
    /**
     * Recreated by each date check with Locale.ENGLISH, so any textual fields in the pattern use
     * English names whatever the device locale.
     */
    public static SimpleDateFormat dateFormat;
    /**
     * The Calendar from the last date check, read only for today's year, month and day.
     */
    public static Calendar calendar;

    /**
     * Set by checkCharset only for fieldLabels[6] and fieldLabels[85]; for any other label
     * checkCharset would read the value left by an earlier call, and it starts false.
     */
    public static boolean charsetMatched = false;


    /*███████████████████████████████████│ FIELD LABEL DEFINITIONS │█████████████████████████████████████*/


    public static final String[] fieldLabels = {
            StringDecryptor.decrypt(-40668465092093L),
            StringDecryptor.decrypt(-40685644961277L),

            StringDecryptor.decrypt(-40711414765053L),

            StringDecryptor.decrypt(-40728594634237L),

            StringDecryptor.decrypt(-40754364438013L),

            StringDecryptor.decrypt(-40788724176381L),

            StringDecryptor.decrypt(-40814493980157L),

            StringDecryptor.decrypt(-40835968816637L),

            StringDecryptor.decrypt(-40870328555005L),

            StringDecryptor.decrypt(-40913278227965L),

            StringDecryptor.decrypt(-40947637966333L),

            StringDecryptor.decrypt(-40969112802813L),
            StringDecryptor.decrypt(-40990587639293L),
            StringDecryptor.decrypt(-41012062475773L),

            StringDecryptor.decrypt(-41037832279549L),

            StringDecryptor.decrypt(-41059307116029L),
            StringDecryptor.decrypt(-41085076919805L),

            StringDecryptor.decrypt(-41110846723581L),

            StringDecryptor.decrypt(-41140911494653L),

            StringDecryptor.decrypt(-41205336004093L),

            StringDecryptor.decrypt(-41235400775165L),

            StringDecryptor.decrypt(-41261170578941L),

            StringDecryptor.decrypt(-41299825284605L),

            StringDecryptor.decrypt(-41355659859453L),

            StringDecryptor.decrypt(-41428674303485L),

            StringDecryptor.decrypt(-41484508878333L),
            StringDecryptor.decrypt(-41553228355069L),

            StringDecryptor.decrypt(-41630537766397L),
            StringDecryptor.decrypt(-41720732079613L),
            StringDecryptor.decrypt(-41763681752573L),

            StringDecryptor.decrypt(-41819516327421L),

            StringDecryptor.decrypt(-41862466000381L),
            StringDecryptor.decrypt(-41918300575229L),

            StringDecryptor.decrypt(-41956955280893L),

            StringDecryptor.decrypt(-41995609986557L),

            StringDecryptor.decrypt(-42038559659517L),

            StringDecryptor.decrypt(-42077214365181L),

            StringDecryptor.decrypt(-42120164038141L),
            StringDecryptor.decrypt(-42150228809213L),

            StringDecryptor.decrypt(-42188883514877L),

            StringDecryptor.decrypt(-42223243253245L),

            StringDecryptor.decrypt(-42253308024317L),

            StringDecryptor.decrypt(-42300552664573L),

            StringDecryptor.decrypt(-42334912402941L),
            StringDecryptor.decrypt(-42373567108605L),
            StringDecryptor.decrypt(-42416516781565L),

            StringDecryptor.decrypt(-42450876519933L),
            StringDecryptor.decrypt(-42485236258301L),

            StringDecryptor.decrypt(-42506711094781L),
            StringDecryptor.decrypt(-42536775865853L),
            StringDecryptor.decrypt(-42558250702333L),
            StringDecryptor.decrypt(-42596905407997L),
            StringDecryptor.decrypt(-42626970179069L),
            StringDecryptor.decrypt(-42665624884733L),

            StringDecryptor.decrypt(-42717164492285L),

            StringDecryptor.decrypt(-42751524230653L),

            StringDecryptor.decrypt(-42794473903613L),

            StringDecryptor.decrypt(-42824538674685L),

            StringDecryptor.decrypt(-42863193380349L),

            StringDecryptor.decrypt(-42914732987901L),

            StringDecryptor.decrypt(-42974862530045L),

            StringDecryptor.decrypt(-42996337366525L),
            StringDecryptor.decrypt(-43017812203005L),

            StringDecryptor.decrypt(-43069351810557L),

            StringDecryptor.decrypt(-43112301483517L),

            StringDecryptor.decrypt(-43159546123773L),

            StringDecryptor.decrypt(-43206790764029L),

            StringDecryptor.decrypt(-43232560567805L),
            StringDecryptor.decrypt(-43258330371581L),

            StringDecryptor.decrypt(-43296985077245L),
            StringDecryptor.decrypt(-43318459913725L),

            StringDecryptor.decrypt(-43344229717501L),
            StringDecryptor.decrypt(-43374294488573L),
            StringDecryptor.decrypt(-43408654226941L),

            StringDecryptor.decrypt(-43447308932605L),

            StringDecryptor.decrypt(-43464488801789L),

            StringDecryptor.decrypt(-43494553572861L),

            StringDecryptor.decrypt(-43528913311229L),

            StringDecryptor.decrypt(-43589042853373L),

            StringDecryptor.decrypt(-43627697559037L),
            StringDecryptor.decrypt(-43644877428221L),

            StringDecryptor.decrypt(-43679237166589L),

            StringDecryptor.decrypt(-43705006970365L),

            StringDecryptor.decrypt(-43735071741437L),

            StringDecryptor.decrypt(-43769431479805L),

            StringDecryptor.decrypt(-43812381152765L),
            StringDecryptor.decrypt(-43881100629501L),

            StringDecryptor.decrypt(-43924050302461L),

            StringDecryptor.decrypt(-43954115073533L),
            StringDecryptor.decrypt(-43988474811901L),

            StringDecryptor.decrypt(-44014244615677L),

            StringDecryptor.decrypt(-44057194288637L),

            StringDecryptor.decrypt(-44091554027005L),
    };


    /*███████████████████████████████████│ INTEGER TABLES │█████████████████████████████*/


    public static final Integer[] zeroDefaults = {0};
    public static final Integer[] zeroDefaultsAlt = {0};
    public static final Integer[] lengthLimits = {20};
    public static final Integer[] lengthLimitsAlt = {20};

    /**
     * Holds 77 integers in rows of ten with no index notes, so a position is found by counting,
     * e.g. index 14 is the first 13.
     */
    public static final Integer[] lengthRules = {
            6,6,6,6,6,6,9,9,9,9,
            6,6,6,4,13,13,13,13,9,9,
            6,6,12,12,16,16,11,11,16,11,
            3,2,11,6,6,10,12,10,4,4,
            1,1,3,3,4,4,1,1,7,7,
            7,7,7,7,1,1,16,4,7,10,
            10,10,7,4,1,1,4,10,7,6,
            3,1,4,16,9,3,3
    };

    /**
     * Holds 78 integers in uneven rows of 22, 20, 6, 16 and 14 entries; the note on the third row
     * marks indices 45 to 47, which hold 6, 20 and 20.
     */
    public static final Integer[] ruleCodes = {

            10,10,10,10,10,10,9,9,9,9,6,6,6,30,13,13,13,13, 15,15,30,30,

            12,12,16,16,11,11,16,11,15,15,11,20,20,10,12,30, 20,20,15,10,

            30,6,20,6,20,20,// ← idx 45, 46, 47

            7,7,7,7,7,7, 20,20,16,20,50,100,100,100,7,100,

            10,10,20,10,7,15,34,2,4,16,15,20,20,5
    };


    /*███████████████████████████████████│ VALIDATION PATTERNS │██████████████████████████████████████*/


    public static final Pattern nameCharsetPattern = Pattern.compile(StringDecryptor.decrypt(-44134503699965L));

    static {
        // Decrypted values that are not kept
        StringDecryptor.decrypt(-44164568471037L);
        StringDecryptor.decrypt(-44405086639613L);
        StringDecryptor.decrypt(-44443741345277L);
    }

    /**
     * Applied with String.matches in checkField, checkPatternLength and checkCharset, so a value
     * is rejected only when the entire string matches this regex, not when a part of it does.
     */
    public static final String forbiddenPattern = StringDecryptor.decrypt(-44851763238397L);

    /**
     * Compiled once and used by checkNumeric with matches(), so the whole cleaned value must fit
     * the pattern.
     */
    public static final Pattern numericPattern = Pattern.compile(StringDecryptor.decrypt(-44486691018237L));
    /**
     * Holds the matcher from the last checkCharset call for fieldLabels[6] or [85]; being static,
     * it is replaced on each such call.
     */
    public static Matcher lastMatcher = null;


    /*███████████████████████████████████│ FIELD LABEL HANDLER │██████████████████████████████████████*/


    public static void showLabelError(Activity activity, String fieldLabel, String limitParam) {
        // Any exception, such as a null fieldLabel or a missing resource, is swallowed, so the
        // message may not be shown and message keeps whatever it held.
        try {
            // Labels are tried in table order and the first case-insensitive match picks the text.
            // For fieldLabels[0] to [53] the resource is errN with N one more than the index, e.g.
            // fieldLabels[5] gives err6.
            if (fieldLabel.equalsIgnoreCase(fieldLabels[0])) {
                message = activity.getResources().getString(R.string.err1);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[1])) {
                message = activity.getResources().getString(R.string.err2);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[2])) {
                message = activity.getResources().getString(R.string.err3);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[3])) {
                message = activity.getResources().getString(R.string.err4);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[4])) {
                message = activity.getResources().getString(R.string.err5);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[5])) {
                message = activity.getResources().getString(R.string.err6);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[6])) {
                message = activity.getResources().getString(R.string.err7);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[7])) {
                message = activity.getResources().getString(R.string.err8);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[8])) {
                message = activity.getResources().getString(R.string.err9);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[9])) {
                message = activity.getResources().getString(R.string.err10);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[10])) {
                message = activity.getResources().getString(R.string.err11);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[11])) {
                message = activity.getResources().getString(R.string.err12);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[12])) {
                message = activity.getResources().getString(R.string.err13);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[13])) {
                message = activity.getResources().getString(R.string.err14);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[14])) {
                message = activity.getResources().getString(R.string.err15);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[15])) {
                message = activity.getResources().getString(R.string.err16);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[16])) {
                message = activity.getResources().getString(R.string.err17);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[17])) {
                message = activity.getResources().getString(R.string.err18);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[18])) {
                message = activity.getResources().getString(R.string.err19);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[19])) {
                message = activity.getResources().getString(R.string.err20);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[20])) {
                message = activity.getResources().getString(R.string.err21);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[21])) {
                message = activity.getResources().getString(R.string.err22);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[22])) {
                message = activity.getResources().getString(R.string.err23);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[23])) {
                message = activity.getResources().getString(R.string.err24);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[24])) {
                message = activity.getResources().getString(R.string.err25);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[25])) {
                message = activity.getResources().getString(R.string.err26);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[26])) {
                message = activity.getResources().getString(R.string.err27);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[27])) {
                message = activity.getResources().getString(R.string.err28);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[28])) {
                message = activity.getResources().getString(R.string.err29);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[29])) {
                message = activity.getResources().getString(R.string.err30);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[30])) {
                message = activity.getResources().getString(R.string.err31);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[31])) {
                message = activity.getResources().getString(R.string.err32);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[32])) {
                message = activity.getResources().getString(R.string.err33);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[33])) {
                message = activity.getResources().getString(R.string.err34);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[34])) {
                message = activity.getResources().getString(R.string.err35);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[35])) {
                message = activity.getResources().getString(R.string.err36);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[36])) {
                message = activity.getResources().getString(R.string.err37);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[37])) {
                message = activity.getResources().getString(R.string.err38);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[38])) {
                message = activity.getResources().getString(R.string.err39);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[39])) {
                message = activity.getResources().getString(R.string.err40);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[40])) {
                message = activity.getResources().getString(R.string.err41);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[41])) {
                message = activity.getResources().getString(R.string.err42);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[42])) {
                message = activity.getResources().getString(R.string.err43);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[43])) {
                message = activity.getResources().getString(R.string.err44);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[44])) {
                message = activity.getResources().getString(R.string.err45);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[45])) {
                message = activity.getResources().getString(R.string.err46);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[46])) {
                message = activity.getResources().getString(R.string.err47);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[47])) {
                message = activity.getResources().getString(R.string.err48);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[48])) {
                message = activity.getResources().getString(R.string.err49);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[49])) {
                message = activity.getResources().getString(R.string.err50);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[50])) {
                message = activity.getResources().getString(R.string.err51);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[51])) {
                message = activity.getResources().getString(R.string.err52);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[52])) {
                message = activity.getResources().getString(R.string.err53);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[53])) {
                message = activity.getResources().getString(R.string.err54);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[69])) {
                message = activity.getResources().getString(R.string.err75);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[70])) {
                message = activity.getResources().getString(R.string.err76);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[77])) {
                message = activity.getResources().getString(R.string.err83);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[78])) {
                message = activity.getResources().getString(R.string.err84);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[79])) {
                message = activity.getResources().getString(R.string.err85);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[80])) {
                message = activity.getResources().getString(R.string.err86);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[81])) {
                message = activity.getResources().getString(R.string.err87);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[83])) {
                message = activity.getResources().getString(R.string.err89);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[84])) {
                message = activity.getResources().getString(R.string.err90);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[89])) {
                message = activity.getResources().getString(R.string.err95);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[90])) {
                message = activity.getResources().getString(R.string.err96);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[91])) {
                message = activity.getResources().getString(R.string.err97);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[92])) {
                message = activity.getResources().getString(R.string.err98);
            }
            // If no branch matched, message still holds the text from the previous showLabelError
            // or showLabelErrorAndFocus call, and that text is processed and shown. The test and
            // the replacement use two strings from StringDecryptor.decrypt; when the first is
            // present, StringUtils.replace swaps the second for limitParam, such as the maxLen
            // string passed by checkExactLength or the "min, separator, max" string built by
            // checkLengthRange.
            if (message.contains(StringDecryptor.decrypt(-40084349539837L))) {
                message = StringUtils.nullToEmpty(
                        StringUtils.replace(message,
                                StringDecryptor.decrypt(-40123004245501L),
                                limitParam, false));
            }
            // Reached for matched and unmatched labels alike; the replaced text also stays in
            // message for later calls.
            AppUtils.showMessage(activity, message);
        } catch (Exception ignored) {}
    }


    /**
     * Same first-match dispatch as showLabelError, but mostly with the A-suffixed resources and
     * with no limit substitution; one try covers the whole body, so an exception skips the
     * message.
     */
    public static void showLabelErrorAndFocus(Activity activity, String fieldLabel) {
        try {
            if (fieldLabel.equalsIgnoreCase(fieldLabels[0])) {
                message = activity.getResources().getString(R.string.err1A);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[1])) {
                message = activity.getResources().getString(R.string.err2A);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[2])) {
                message = activity.getResources().getString(R.string.err3A);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[3])) {
                message = activity.getResources().getString(R.string.err4A);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[4])) {
                message = activity.getResources().getString(R.string.err5A);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[5])) {
                message = activity.getResources().getString(R.string.err6A);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[6])) {
                message = activity.getResources().getString(R.string.err7A);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[7])) {
                message = activity.getResources().getString(R.string.err8A);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[8])) {
                // fieldLabels[8] and [9] reuse the plain err9 and err10 texts that showLabelError
                // shows for them.
                message = activity.getResources().getString(R.string.err9);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[9])) {
                message = activity.getResources().getString(R.string.err10);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[10])) {
                message = activity.getResources().getString(R.string.err11A);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[11])) {
                message = activity.getResources().getString(R.string.err12A);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[12])) {
                message = activity.getResources().getString(R.string.err13A);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[13])) {
                message = activity.getResources().getString(R.string.err14A);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[14])) {
                message = activity.getResources().getString(R.string.err15A);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[15])) {
                message = activity.getResources().getString(R.string.err16A);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[16])) {
                message = activity.getResources().getString(R.string.err17A);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[17])) {
                message = activity.getResources().getString(R.string.err18A);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[18])) {
                message = activity.getResources().getString(R.string.err19A);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[19])) {
                message = activity.getResources().getString(R.string.err20A);
            } else if (

                    fieldLabel.equalsIgnoreCase(fieldLabels[20]) ||
                            fieldLabel.equalsIgnoreCase(fieldLabels[22]) ||
                            fieldLabel.equalsIgnoreCase(fieldLabels[24]) ||
                            fieldLabel.equalsIgnoreCase(fieldLabels[26])) {
                // Four labels share err21A. Before the message is shown, AppUtils.inputField is
                // given a string from StringDecryptor.decrypt and focused; the inner try lets the
                // message still appear if that field is null or a view call fails.
                message = activity.getResources().getString(R.string.err21A);
                NoMenuEditText inputField = AppUtils.inputField;
                try {
                    inputField.setText(StringDecryptor.decrypt(-290047151199741L));
                    inputField.requestFocus();
                } catch (Exception ignored) {}



            } else if (

                    fieldLabel.equalsIgnoreCase(fieldLabels[21]) ||
                            fieldLabel.equalsIgnoreCase(fieldLabels[23]) ||
                            fieldLabel.equalsIgnoreCase(fieldLabels[25]) ||
                            fieldLabel.equalsIgnoreCase(fieldLabels[27]) ||
                            fieldLabel.equalsIgnoreCase(fieldLabels[29]) ||
                            fieldLabel.equalsIgnoreCase(fieldLabels[31])) {
                // Six labels, including fieldLabels[31], share err22A, so no later branch handles
                // [31] on its own; AppUtils.inputField is set and focused here in the same way.
                message = activity.getResources().getString(R.string.err22A);
                NoMenuEditText inputField = AppUtils.inputField;
                try {
                    inputField.setText(StringDecryptor.decrypt(-290047151199741L));
                    inputField.requestFocus();
                } catch (Exception ignored) {}

            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[28])) {
                // fieldLabels[28] sits between the two groups above; it gets its own err29A text
                // but the same treatment of AppUtils.inputField.
                message = activity.getResources().getString(R.string.err29A);
                NoMenuEditText inputField = AppUtils.inputField;
                try {
                    inputField.setText(StringDecryptor.decrypt(-290047151199741L));
                    inputField.requestFocus();
                } catch (Exception ignored) {}

            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[30])) {
                // fieldLabels[30] gets err31A with no change to AppUtils.inputField.
                message = activity.getResources().getString(R.string.err31A);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[32])) {
                message = activity.getResources().getString(R.string.err33A);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[33])) {
                message = activity.getResources().getString(R.string.err34A);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[34])) {
                message = activity.getResources().getString(R.string.err35A);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[35])) {
                message = activity.getResources().getString(R.string.err36A);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[36])) {
                message = activity.getResources().getString(R.string.err37A);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[37])) {
                message = activity.getResources().getString(R.string.err38A);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[38])) {
                message = activity.getResources().getString(R.string.err39A);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[39])) {
                message = activity.getResources().getString(R.string.err40A);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[40])) {
                message = activity.getResources().getString(R.string.err41A);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[41])) {
                message = activity.getResources().getString(R.string.err42A);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[42])) {
                message = activity.getResources().getString(R.string.err43A);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[43])) {
                message = activity.getResources().getString(R.string.err44A);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[44])) {
                message = activity.getResources().getString(R.string.err45A);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[45])) {
                message = activity.getResources().getString(R.string.err46A);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[46])) {
                message = activity.getResources().getString(R.string.err47A);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[47])) {
                message = activity.getResources().getString(R.string.err48A);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[48])) {
                message = activity.getResources().getString(R.string.err49A);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[49])) {
                message = activity.getResources().getString(R.string.err50A);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[50])) {
                message = activity.getResources().getString(R.string.err51A);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[51])) {
                message = activity.getResources().getString(R.string.err52A);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[52])) {
                message = activity.getResources().getString(R.string.err53A);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[53])) {
                message = activity.getResources().getString(R.string.err54A);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[54])) {
                message = activity.getResources().getString(R.string.err55A);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[55])) {
                message = activity.getResources().getString(R.string.err56A);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[56])) {
                message = activity.getResources().getString(R.string.err57A);







            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[58])) {
                // There is no branch for fieldLabels[57] or for [60] to [68]; those labels leave
                // message as it was, and the final call shows that earlier text.
                message = activity.getResources().getString(R.string.err59A);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[59])) {
                message = activity.getResources().getString(R.string.err60A);



            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[69])) {
                message = activity.getResources().getString(R.string.err75A);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[70])) {
                message = activity.getResources().getString(R.string.err76A);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[71])) {
                message = activity.getResources().getString(R.string.err77A);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[72])) {
                message = activity.getResources().getString(R.string.err78A);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[73])) {
                message = activity.getResources().getString(R.string.err79A);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[74])) {
                message = activity.getResources().getString(R.string.err80A);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[75])) {
                message = activity.getResources().getString(R.string.err81A);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[76])) {
                message = activity.getResources().getString(R.string.err82A);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[77])) {
                message = activity.getResources().getString(R.string.err83A);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[78])) {
                message = activity.getResources().getString(R.string.err84A);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[81])) {
                message = activity.getResources().getString(R.string.err87A);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[83])) {
                message = activity.getResources().getString(R.string.err89A);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[84])) {
                message = activity.getResources().getString(R.string.err90A);

            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[85])) {
                // fieldLabels[85] has a branch here but none in showLabelError.
                message = activity.getResources().getString(R.string.err91A);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[89])) {
                message = activity.getResources().getString(R.string.err95A);
            } else if (fieldLabel.equalsIgnoreCase(fieldLabels[90])) {
                message = activity.getResources().getString(R.string.err96A);
            }
            // Shown even when no label matched, using the text left by an earlier call.
            AppUtils.showMessage(activity, message);
        } catch (Exception ignored) {
        }
    }


    /*████████████████████████████████│ FIELD VALIDATION METHODS │██████████████████████████████████*/


    public static boolean checkNonBlank(Activity activity, String... values) {
        // Returns true when a blank was found, so callers treat true as failure. Values are
        // trimmed, so one made only of spaces counts as blank; the first blank stops the loop
        // after a single err18b message.
        try {
            int index = 0;
            while (index < values.length) {
                // values[index].trim() runs before nullToEmpty, so a null element throws; the
                // catch then returns blankResult as it stood, which may be false from an earlier
                // element or the previous call.
                if (StringUtils.nullToEmpty(values[index].trim()).length() == 0) {
                    blankResult = true;
                    // Both branches show err18b and break, so the number of values makes no
                    // difference to the outcome.
                    if (values.length > 1) {
                        AppUtils.showMessage(activity, activity.getResources().getString(R.string.err18b));
                        break;
                    }
                    AppUtils.showMessage(activity, activity.getResources().getString(R.string.err18b));
                    break;
                } else {
                    StringUtils.nullToEmpty(values[index].toString().trim());
                    blankResult = false;
                    index++;
                }
            }
        } catch (Exception ignored) {ignored.getStackTrace();}
        // An empty argument list skips the loop and returns the previous call's result unchanged.
        return blankResult;
    }


    /**
     * Returns true when an error was shown. The mismatch test runs first, so if newValue differs
     * from confirmValue the user sees err41B even when newValue also equals oldValue; only a
     * matching pair is then compared with oldValue, where equality gives err21B. Both comparisons
     * are case-sensitive: ("a1","b2","b2") gives false, ("a1","a1","a1") gives true with err21B.
     */
    public static boolean checkConfirmMatch(String oldValue, String newValue, String confirmValue, Activity activity) {
        try {
            if (!newValue.equals(confirmValue)) {
                confirmResult = true;
                AppUtils.showMessage(activity, activity.getResources().getString(R.string.err41B));
            } else if (oldValue.equals(newValue)) {
                confirmResult = true;
                AppUtils.showMessage(activity, activity.getResources().getString(R.string.err21B));
            } else {
                confirmResult = false;
            }
        } catch (Exception ignored) {ignored.getStackTrace();}
        // A null newValue, or a null oldValue once the first test passes, throws and returns the
        // flag as the previous call left it.
        return confirmResult;
    }


    /**
     * Returns true when the value passes. Two groups of rejections are tested in order: the first
     * gets showLabelErrorAndFocus for the label, the second gets a label-specific message only for
     * fieldLabels[75], [56], [58] and [59].
     */
    public static boolean checkOptionalField(Activity activity, String fieldValue, String fieldLabel) {
        try {
            // The value is rejected if it starts with one string, or becomes empty once
            // replaceFirst applies a regex and replacement, all three from
            // StringDecryptor.decrypt; replaceFirst treats its first argument as a regex, not as
            // literal text.
            if (
                    fieldValue.startsWith(StringDecryptor.decrypt(-40161658951165L)) ||
                            fieldValue.replaceFirst(StringDecryptor.decrypt(-40170248885757L), StringDecryptor.decrypt(-40187428754941L)).length() == 0) {
                optionalResult = false;
                showLabelErrorAndFocus(activity, fieldLabel);
            } else {
                if (
                        fieldValue.equals(StringDecryptor.decrypt(-40191723722237L)) ||
                                fieldValue.equals(StringDecryptor.decrypt(-40200313656829L)) ||
                                fieldValue.equals(StringDecryptor.decrypt(-40208903591421L)) ||
                                fieldValue.equals(StringDecryptor.decrypt(-40221788493309L)) ||
                                fieldValue.length() == 0) {
                    // The second group is four exact values plus the empty string; for labels
                    // other than the four below the field fails with no message at all.
                    optionalResult = false;
                    if (fieldLabel.equalsIgnoreCase(fieldLabels[75])) {
                        AppUtils.showMessage(activity, activity.getResources().getString(R.string.err81E));
                    } else if (fieldLabel.equalsIgnoreCase(fieldLabels[56])) {
                        AppUtils.showMessage(activity, activity.getResources().getString(R.string.err57));
                    } else if (fieldLabel.equalsIgnoreCase(fieldLabels[58])) {
                        AppUtils.showMessage(activity, activity.getResources().getString(R.string.err59));
                    } else if (fieldLabel.equalsIgnoreCase(fieldLabels[59])) {
                        AppUtils.showMessage(activity, activity.getResources().getString(R.string.err60));
                    }
                } else {
                    optionalResult = true;
                }
            }
        } catch (Exception ignored) {ignored.getStackTrace();}
        // A null fieldValue throws on startsWith and returns optionalResult as compareNumbers or
        // an earlier call left it.
        return optionalResult;
    }


    /**
     * Treats valueA as the lower and valueB as the upper bound of a range, and returns true only
     * when both parse as doubles and A is not greater than B. Failure messages depend on
     * fieldLabel and compareLabels; validateFields always passes a two-element array, and a
     * shorter one throws on index 1 and, because optionalResult is already false there, returns
     * false.
     */
    public static boolean compareNumbers(String valueA, String valueB, String fieldLabel, String[] compareLabels, Activity activity) {
        try {
            // The empty tests nest outside in: an empty valueA is handled by the last else, an
            // empty valueB by the else before it.
            if (StringUtils.nullToEmpty(valueA).length() != 0) {
                StringUtils.nullToEmpty(valueA);
                if (StringUtils.nullToEmpty(valueB).length() != 0) {
                    StringUtils.nullToEmpty(valueB);

                    // A lower bound equal to one of four strings, or starting with a fifth, all
                    // from StringDecryptor.decrypt, fails before any parsing; the message depends
                    // on fieldLabel and compareLabels, and some combinations show none.
                    if (valueA.equals(StringDecryptor.decrypt(-40238968362493L)) ||
                            valueA.startsWith(StringDecryptor.decrypt(-40247558297085L)) ||
                            valueA.equals(StringDecryptor.decrypt(-40256148231677L)) ||
                            valueA.equals(StringDecryptor.decrypt(-40264738166269L)) ||
                            valueA.equals(StringDecryptor.decrypt(-40277623068157L))) {
                        optionalResult = false;
                        if (fieldLabel.equalsIgnoreCase(fieldLabels[57])) {
                            if (compareLabels[0].equalsIgnoreCase(fieldLabels[58])) {
                                AppUtils.showMessage(activity, activity.getResources().getString(R.string.err60A));
                            }
                        }
                        else if (fieldLabel.equalsIgnoreCase(fieldLabels[86])) {
                            if (compareLabels[1].equalsIgnoreCase(fieldLabels[75])) {
                                showLabelErrorAndFocus(activity, compareLabels[1]);
                            }
                        } else {
                            // With the arrays validateFields builds, compareLabels[0] is
                            // fieldLabels[75] for fieldLabels[54], [82], [87] and [88], so all
                            // four get the focus message for [75].
                            if (compareLabels[0].equalsIgnoreCase(fieldLabels[75])) {
                                showLabelErrorAndFocus(activity, compareLabels[0]);
                            }
                            else if (compareLabels[0].equalsIgnoreCase(fieldLabels[54])) {
                                showLabelErrorAndFocus(activity, compareLabels[0]);
                            }
                        }
                    } else if (
                            valueB.equals(StringDecryptor.decrypt(-40294802937341L)) ||
                                    valueB.startsWith(StringDecryptor.decrypt(-40303392871933L)) ||
                                    valueB.equals(StringDecryptor.decrypt(-40311982806525L)) ||
                                    valueB.equals(StringDecryptor.decrypt(-40320572741117L)) ||
                                    valueB.equals(StringDecryptor.decrypt(-40333457643005L))) {
                        // The upper bound is tested against the same five strings in the same way;
                        // a message appears only for fieldLabels[57] when compareLabels[1] is
                        // fieldLabels[59].
                        optionalResult = false;
                        if (fieldLabel.equalsIgnoreCase(fieldLabels[57])) {
                            if (compareLabels[1].equalsIgnoreCase(fieldLabels[59])) {
                                AppUtils.showMessage(activity, activity.getResources().getString(R.string.err59A));
                            }
                        }
                    } else {
                        // A bound lacking one StringDecryptor.decrypt string gets another appended
                        // before Double.parseDouble; a bound that already contains the first is
                        // parsed as it is.
                        if (!valueA.contains(StringDecryptor.decrypt(-40350637512189L))) {
                            valueA = valueA.concat(StringDecryptor.decrypt(-40359227446781L));
                        }
                        if (!valueB.contains(StringDecryptor.decrypt(-40376407315965L))) {
                            valueB = valueB.concat(StringDecryptor.decrypt(-40384997250557L));
                        }
                        // If either parse throws, the catch returns false, because optionalResult
                        // is cleared before parsing.
                        optionalResult = false;
                        Double parsedA = Double.parseDouble(valueA);
                        Double parsedB = Double.parseDouble(valueB);
                        // Only parsedA > parsedB fails, so equal values pass: parsed 500.0 against
                        // 100.0 fails, 100.0 against 100.0 passes. Labels outside the six listed
                        // below fail silently.
                        if (parsedA > parsedB) {
                            optionalResult = false;

                            if (fieldLabel.equalsIgnoreCase(fieldLabels[57])) {
                                AppUtils.showMessage(activity, activity.getResources().getString(R.string.err58A));
                            }

                            else if (fieldLabel.equalsIgnoreCase(fieldLabels[82])) {
                                AppUtils.showMessage(activity, activity.getResources().getString(R.string.err62A));
                            }

                            else if (fieldLabel.equalsIgnoreCase(fieldLabels[54])) {
                                AppUtils.showMessage(activity, activity.getResources().getString(R.string.err55B));
                            }

                            else if (fieldLabel.equalsIgnoreCase(fieldLabels[86])) {
                                AppUtils.showMessage(activity, activity.getResources().getString(R.string.err76E));
                            }

                            else if (fieldLabel.equalsIgnoreCase(fieldLabels[87])) {
                                AppUtils.showMessage(activity, activity.getResources().getString(R.string.err77E));
                            }

                            else if (fieldLabel.equalsIgnoreCase(fieldLabels[88])) {
                                AppUtils.showMessage(activity, activity.getResources().getString(R.string.err78E));
                            }
                        } else {
                            optionalResult = true;
                        }
                    }
                } else {
                    // An empty upper bound fails; only fieldLabels[57] with compareLabels[1] equal
                    // to fieldLabels[59] shows err59.
                    optionalResult = false;
                    if (fieldLabel.equalsIgnoreCase(fieldLabels[57])) {
                        if (compareLabels[1].equalsIgnoreCase(fieldLabels[59])) {
                            AppUtils.showMessage(activity, activity.getResources().getString(R.string.err59));
                        }
                    }
                }
            } else {
                // An empty lower bound fails. For labels other than fieldLabels[57] the message
                // follows compareLabels[0]: with the arrays from validateFields, [54], [82], [87]
                // and [88] get err81E, while [86], whose array starts with [86] itself, gets none.
                optionalResult = false;
                if (fieldLabel.equalsIgnoreCase(fieldLabels[57])) {
                    if (compareLabels[0].equalsIgnoreCase(fieldLabels[58])) {
                        AppUtils.showMessage(activity, activity.getResources().getString(R.string.err60));
                    }
                } else if (compareLabels[0].equalsIgnoreCase(fieldLabels[75])) {
                    AppUtils.showMessage(activity, activity.getResources().getString(R.string.err81E));
                }
                else if (compareLabels[0].equalsIgnoreCase(fieldLabels[54])) {
                    AppUtils.showMessage(activity, activity.getResources().getString(R.string.err55C));
                }
            }
        } catch (Exception ignored) {ignored.getStackTrace();}
        // On an exception, for example a bound that Double.parseDouble rejects, the false set
        // before parsing is returned with no message.
        return optionalResult;
    }

    /*████████████████████████│ DATE VALIDATION │███████████████████████*/

    public static boolean checkDateRange(String[] dateParts, String pattern, Activity activity) {
        // Parses a start and end date from dateParts[0] and [1] with pattern: equal dates fail
        // with err93, a start after the end fails with err86E, and a start before the end passes.
        try {
            calendar = Calendar.getInstance();
            /* Get today's date */
            todayYear = calendar.get(Calendar.YEAR);
            todayMonth = calendar.get(Calendar.MONTH);
            todayDay = calendar.get(Calendar.DAY_OF_MONTH);
            // Two formatters share the pattern: dateFormat, kept in a static field, formats today,
            // and the local one parses all three dates.
            dateFormat = new SimpleDateFormat(pattern, Locale.ENGLISH);
            DateFormat dateFormatter = new SimpleDateFormat(pattern, Locale.ENGLISH);
            Calendar today = Calendar.getInstance();
            // Calendar.set with year, month and day keeps the current time of day; the
            // format-and-parse step below removes it when the pattern has no time fields.
            today.set(todayYear, todayMonth, todayDay);
            todayText = dateFormat.format(today.getTime());
            /* Convert entered dates */
            startDate = dateFormatter.parse(StringUtils.nullToEmpty(dateParts[0]));
            endDate = dateFormatter.parse(StringUtils.nullToEmpty(dateParts[1]));
            todayDate = dateFormatter.parse(todayText);
            /* Calculate date difference in days */
            long diffInMillis = endDate.getTime() - startDate.getTime();
            long diffInDays = diffInMillis / (1000 * 60 * 60 * 24);
            /* Validate date range */
            if (startDate.compareTo(endDate) == 0) {
                AppUtils.showMessage(activity, activity.getResources().getString(R.string.err93));
                dateRangeResult = false;
            } else if (startDate.compareTo(endDate) > 0) {
                AppUtils.showMessage(activity, activity.getResources().getString(R.string.err86E));
                dateRangeResult = false;
            } else {
                dateRangeResult = true;
            }
        } catch (Exception ignored) {
            // A ParseException or a dateParts array with fewer than two entries lands here; no
            // message is shown.
            ignored.getStackTrace();
            dateRangeResult = false;
        }
        return dateRangeResult;
    }


    public static boolean checkAge(int minAge, int maxAge, Activity activity, String dateValue, String fieldLabel) {
        try {
            String[] datePattern = Constants.datePatterns;
            // Parts 2, 1 and 0 of dateValue, taken by StringUtils.getPart with
            // Constants.datePatterns[0], are read as year, month and day; a non-numeric part
            // throws, and the catch returns the previous ageResult with no message.
            int year = Integer.valueOf(StringUtils.getPart(2, dateValue, datePattern[0]));
            int month = Integer.valueOf(StringUtils.getPart(1, dateValue, datePattern[0]));
            int day = Integer.valueOf(StringUtils.getPart(0, dateValue, datePattern[0]));
            // GregorianCalendar months are zero-based, hence month - 1; this calendar is set to
            // midnight of the entered date.
            GregorianCalendar minAgeCal = new GregorianCalendar(year, month - 1, day);
            GregorianCalendar currentDate = new GregorianCalendar();
            // The limit is the current moment moved back 18 years, and an entered date after it
            // fails. A birth date 17 years ago fails; a birthday exactly 18 years ago today
            // passes, because its midnight is not after the current time of day.
            currentDate.add(Calendar.YEAR, -18); // 18 years
            if (currentDate.before(minAgeCal)) {
                ageResult = false;
            } else {
                ageResult = true;
            }
            if (!ageResult) {
                // The limit text is minAge, a StringDecryptor.decrypt separator and maxAge joined;
                // with minAge 18 and maxAge 60 it is "18", the separator, then "60".
                showLabelError(activity, fieldLabel, (String.valueOf(minAge) + StringDecryptor.decrypt(-40427946923517L) + String.valueOf(maxAge)));
            }
        } catch (Exception ignored) {ignored.getStackTrace();}
        return ageResult;
    }


    /**
     * Entry point for a whole form. values, labels, minLengths, maxLengths, optionalFlags and
     * patternFlags are parallel arrays read at the same index, so each must be at least as long as
     * values or the catch ends the loop. The first failing field returns false at once; later
     * fields are not checked and no second message appears.
     */
    public static boolean validateFields(String[] values, String[] labels, int[] minLengths, int[] maxLengths, boolean[] optionalFlags, boolean[] patternFlags, Activity activity) {
        try {
            StringDecryptor.decrypt(-40075759605245L);
            StringDecryptor.decrypt(-40080054572541L);
            int index = 0;
            while (index < values.length) {
                // trim() runs before nullToEmpty, so a null value or label throws and the method
                // returns lastResult as the previous field or call left it.
                String fieldValue = StringUtils.nullToEmpty(values[index].trim());
                String fieldLabel = StringUtils.nullToEmpty(labels[index].trim());
                int maxLen = maxLengths[index];
                int minLen = minLengths[index];
                boolean isOptional = optionalFlags[index];
                boolean usePattern = patternFlags[index];

                // patternFlags[index] true skips the label dispatch and goes straight to
                // checkField, where it becomes isSearchField.
                if (!usePattern) {
                    // For fieldLabels[6] and [85] checkCharset runs first and checkField runs only
                    // if it passed; the assignment inside the condition stores checkField's result
                    // in lastResult before the return.
                    if (fieldLabel.equalsIgnoreCase(fieldLabels[6]) || fieldLabel.equalsIgnoreCase(fieldLabels[85])) {
                        boolean charsetValid = checkCharset(fieldValue, fieldLabel, maxLen, activity);
                        lastResult = charsetValid;
                        if (!charsetValid || !(lastResult = checkField(fieldValue, fieldLabel, minLen, maxLen, isOptional, usePattern, activity))) {
                            return lastResult;
                        }
                    }
                    else if (fieldLabel.equalsIgnoreCase(fieldLabels[60])) {
                        // fieldLabels[60] is checked only against the reserved list, with no
                        // length test.
                        boolean reservedValid = checkNotReserved(activity, fieldValue);
                        lastResult = reservedValid;
                        if (!reservedValid) {
                            return lastResult;
                        }
                    }
                    else if (fieldLabel.equalsIgnoreCase(fieldLabels[74])) {
                        boolean nonEmptyValid;
                        try {
                            // A value equal, ignoring case, to Constants.selectOptions[1] fails
                            // with err80B; if selectOptions has fewer than two entries the inner
                            // catch keeps nonEmptyResult from an earlier call.
                            if (fieldValue.equalsIgnoreCase(Constants.selectOptions[1])) {
                                nonEmptyResult = false;
                                if (fieldLabel.equalsIgnoreCase(fieldLabels[74])) {
                                    AppUtils.showMessage(activity, activity.getResources().getString(R.string.err80B));
                                }
                            } else {
                                nonEmptyResult = true;
                            }
                            nonEmptyValid = nonEmptyResult;
                        } catch (Exception ignored) {
                            ignored.getStackTrace();
                            nonEmptyValid = nonEmptyResult;
                        }
                        lastResult = nonEmptyValid;
                        if (!nonEmptyValid) {
                            return lastResult;
                        }
                    }
                    else if (fieldLabel.equalsIgnoreCase(fieldLabels[75]) || fieldLabel.equalsIgnoreCase(fieldLabels[56])) {
                        // fieldLabels[75] and [56] are checked only by checkOptionalField, so
                        // their lengths are not tested.
                        boolean optionalValid = checkOptionalField(activity, fieldValue, fieldLabel);
                        lastResult = optionalValid;
                        if (!optionalValid) {
                            return lastResult;
                        }
                    }
                    else if (fieldLabel.equalsIgnoreCase(fieldLabels[61]) || fieldLabel.equalsIgnoreCase(fieldLabels[63]) || fieldLabel.equalsIgnoreCase(fieldLabels[65])) {
                        // The three date checks get the value split on Constants.rangeSeparator
                        // plus Constants.DATE_PATTERNS[0]; fieldLabels[61], [63] and [65] also
                        // need both dates no later than today and at most 180 days apart.
                        boolean dateWithinLimit = checkDateWithinLimit(StringSplitter.split(fieldValue, Constants.rangeSeparator), Constants.DATE_PATTERNS[0], activity);
                        lastResult = dateWithinLimit;
                        if (!dateWithinLimit) {
                            return lastResult;
                        }
                    }
                    else if (fieldLabel.equalsIgnoreCase(fieldLabels[62])) {
                        // fieldLabels[62] needs a start date other than today that is strictly
                        // before the end date.
                        boolean orderValid = checkDateOrder(StringSplitter.split(fieldValue, Constants.rangeSeparator), Constants.DATE_PATTERNS[0], activity);
                        lastResult = orderValid;
                        if (!orderValid) {
                            return lastResult;
                        }
                    }
                    else if (fieldLabel.equalsIgnoreCase(fieldLabels[64])) {
                        // fieldLabels[64] needs only a start date strictly before the end date.
                        boolean rangeValid = checkDateRange(StringSplitter.split(fieldValue, Constants.rangeSeparator), Constants.DATE_PATTERNS[0], activity);
                        lastResult = rangeValid;
                        if (!rangeValid) {
                            return lastResult;
                        }
                    }
                    else if (fieldLabel.equalsIgnoreCase(fieldLabels[57]) ||
                            fieldLabel.equalsIgnoreCase(fieldLabels[82]) ||
                            fieldLabel.equalsIgnoreCase(fieldLabels[54]) ||
                            fieldLabel.equalsIgnoreCase(fieldLabels[86]) ||
                            fieldLabel.equalsIgnoreCase(fieldLabels[87]) ||
                            fieldLabel.equalsIgnoreCase(fieldLabels[88])) {

                        // If the split yields one part, amountRange[1] throws before
                        // compareNumbers runs, the outer catch ends the loop, and lastResult from
                        // the previous field is returned with no message.
                        String[] amountRange = StringSplitter.split(fieldValue, Constants.rangeSeparator);
                        String[] compareLabels;
                        // compareLabels steers compareNumbers' messages: [57] pairs with [58] and
                        // [59], [86] with itself and [75], [87] and [88] with [75] and themselves,
                        // and [54] and [82] with [75] and [82].
                        if (fieldLabel.equalsIgnoreCase(fieldLabels[57])) {
                            compareLabels = new String[]{fieldLabels[58], fieldLabels[59]};
                        } else if (fieldLabel.equalsIgnoreCase(fieldLabels[86])) {
                            compareLabels = new String[]{fieldLabels[86], fieldLabels[75]};
                        } else if (fieldLabel.equalsIgnoreCase(fieldLabels[87]) || fieldLabel.equalsIgnoreCase(fieldLabels[88])) {
                            compareLabels = new String[]{fieldLabels[75], fieldLabel};
                        } else {
                            compareLabels = new String[]{fieldLabels[75], fieldLabels[82]};
                        }
                        boolean compareResult = compareNumbers(amountRange[0], amountRange[1], fieldLabel, compareLabels, activity);
                        lastResult = compareResult;
                        if (!compareResult) {
                            return lastResult;
                        }
                    }
                    else if (fieldLabel.equalsIgnoreCase(fieldLabels[79])) {
                        // For fieldLabels[79] minLen and maxLen are passed on as minAge and
                        // maxAge, so the length arrays carry the age bounds for that field.
                        boolean ageValid = checkAge(minLen, maxLen, activity, fieldValue, fieldLabel);
                        lastResult = ageValid;
                        if (!ageValid) {
                            return lastResult;
                        }
                    }
                    else {
                        // Any other label falls to checkField with its length and optional
                        // settings.
                        boolean fieldValid = checkField(fieldValue, fieldLabel, minLen, maxLen, isOptional, usePattern, activity);
                        lastResult = fieldValid;
                        if (!fieldValid) {
                            return lastResult;
                        }
                    }
                }
                else if (!checkField(fieldValue, fieldLabel, minLen, maxLen, isOptional, usePattern, activity)) {
                    return lastResult;
                }
                index++;
            }
        }
        catch (Exception ignored) {
            // An exception ends the loop and returns lastResult as it stood: for a field after the
            // first it is the true left by the field before, for the first field it is the
            // previous call's result, and the field that threw shows no message.
            String tag = AppUtils.TAG;
        }
        // With at least one field and no exception, reaching here means every field passed, so the
        // value is true; an empty values array returns the previous call's result.
        return lastResult;
    }


    /**
     * Checks a date range against today: a start after the end fails with err86E, a start after
     * today with err85E, an end after today with err87E, and a span over 180 days with err82E.
     * Tests run in that order and only the first failure is reported, so a future start with an
     * earlier end gives err86E, not err85E.
     */
    public static boolean checkDateWithinLimit(String[] dateParts, String pattern, Activity activity) {
        try {
            calendar = Calendar.getInstance();
            /* Get today's date */
            todayYear = calendar.get(Calendar.YEAR);
            todayMonth = calendar.get(Calendar.MONTH);
            todayDay = calendar.get(Calendar.DAY_OF_MONTH);
            dateFormat = new SimpleDateFormat(pattern, Locale.ENGLISH);
            DateFormat dateFormatter = new SimpleDateFormat(pattern, Locale.ENGLISH);
            Calendar today = Calendar.getInstance();
            today.set(todayYear, todayMonth, todayDay);
            // Today is formatted with pattern and parsed back below, so todayDate keeps only the
            // fields the pattern carries; with a day, month and year pattern it is today's
            // midnight, and an end date of today compares equal and passes.
            todayText = dateFormat.format(today.getTime());
            /* Convert entered dates */
            startDate = dateFormatter.parse(StringUtils.nullToEmpty(dateParts[0]));
            endDate = dateFormatter.parse(StringUtils.nullToEmpty(dateParts[1]));
            todayDate = dateFormatter.parse(todayText);
            /* Calculate date difference in days */
            long diffInMillis = endDate.getTime() - startDate.getTime();
            // Whole days by integer division by 86,400,000 ms, without counting the start day: a
            // start on the 1st and an end on the 31st give 30. A span an hour short of 181 days,
            // as across a daylight-saving change, truncates to 180 and passes; exactly 181 days
            // fails.
            int diffInDays = (int) (diffInMillis / (1000 * 60 * 60 * 24));
            /* Validate date range */
            if (startDate.compareTo(endDate) > 0) {
                AppUtils.showMessage(activity, activity.getResources().getString(R.string.err86E));
                dateRangeResult = false;
            } else if (startDate.compareTo(todayDate) > 0) {
                AppUtils.showMessage(activity, activity.getResources().getString(R.string.err85E));
                dateRangeResult = false;
            } else if (endDate.compareTo(todayDate) > 0) {
                AppUtils.showMessage(activity, activity.getResources().getString(R.string.err87E));
                dateRangeResult = false;
            } else if (diffInDays > 180) {
                AppUtils.showMessage(activity, activity.getResources().getString(R.string.err82E));
                dateRangeResult = false;
            } else {
                dateRangeResult = true;
            }
        } catch (Exception ignored) {
            ignored.getStackTrace();

            // Here a parse error shows err82E, the same text as the span test, and returns false.
            AppUtils.showMessage(activity, activity.getResources().getString(R.string.err82E));
            dateRangeResult = false;
        }
        return dateRangeResult;
    }


    /**
     * validateFields passes patternFlags[i] as isSearchField. isSearchField and isOptional are
     * compared with Constants.flags[0] rather than tested directly. The forbidden-pattern
     * test runs only after the length check passed, so a value failing both shows the length
     * message. fieldLabels[70] is checked only numerically, with no forbidden test. An exception
     * returns lastResult unchanged.
     */
    public static boolean checkField(String fieldValue, String fieldLabel, int minLen, int maxLen, boolean isOptional, boolean isSearchField, Activity activity) {
        try {
            boolean[] flags = Constants.flags;
            String forbidden;
            // On the search path an empty value passes checkOptionalLength and still faces the
            // forbidden test; a non-empty value gets the label-specific length check first.
            if (isSearchField == flags[0]) {
                boolean optionalLengthValid = checkOptionalLength(fieldValue, fieldLabel, minLen, maxLen, isOptional, isSearchField, activity);
                lastResult = optionalLengthValid;
                if (optionalLengthValid) {
                    forbidden = forbiddenPattern;
                    if (fieldValue.matches(forbidden)) {
                        lastResult = false;
                        showLabelErrorAndFocus(activity, fieldLabel);
                    } else {
                        lastResult = true;
                    }
                } else {
                    lastResult = false;
                }
            }
            else if (fieldLabel.equalsIgnoreCase(fieldLabels[70])) {
                // isSearchField is passed as checkNumeric's isOptional, so an empty value here
                // fails without a message only when isSearchField is true.
                boolean numericValid = checkNumeric(fieldValue, fieldLabel, maxLen, isSearchField, activity);
                lastResult = numericValid;
            }
            else {
                // isOptional equal to flags[0] selects the minLen to maxLen range; otherwise the
                // value must be exactly maxLen characters long.
                if (isOptional == flags[0]) {
                    lengthResult = checkLengthRange(minLen, maxLen, activity, fieldValue, fieldLabel);
                } else {
                    lengthResult = checkExactLength(fieldValue, fieldLabel, maxLen, activity);
                }
                if (lengthResult) {
                    // As on the search path, matches rejects only a value that fits the forbidden
                    // pattern as a whole.
                    if (fieldValue.matches(forbiddenPattern)) {
                        lastResult = false;
                        showLabelErrorAndFocus(activity, fieldLabel);
                    } else {
                        lastResult = true;
                    }
                } else {
                    lastResult = false;
                }
            }
        } catch (Exception ignored) {}
        return lastResult;
    }


    public static boolean checkNumeric(String fieldValue, String fieldLabel, int maxLen, boolean isOptional, Activity activity) {
        try {
            // isOptional here carries the caller's search flag. An empty value with it set fails
            // with no message; an empty value without it goes on to the pattern test.
            // checkOptionalLength calls this only for non-empty values.
            if (fieldValue.length() == 0 && isOptional) {
                numericResult = false;
            } else if (!Boolean.valueOf(
                    numericPattern.matcher(fieldValue.replaceAll(StringDecryptor.decrypt(-40402177119741L), StringDecryptor.decrypt(-40406472087037L)))
                            .matches())) {
                // The value first has every match of one regex replaced by another string, both
                // from StringDecryptor.decrypt, and the result must match numericPattern in full;
                // on failure the message gets maxLen as its limit.
                numericResult = false;
                showLabelError(activity, fieldLabel, String.valueOf(maxLen));
            } else {
                numericResult = true;
            }
        } catch (Exception ignored) {ignored.getStackTrace();}
        return numericResult;
    }


    public static boolean checkExactLength(String fieldValue, String fieldLabel, int maxLen, Activity activity) {
        try {
            // Passes only at a length of exactly maxLen: shorter and longer values both fail and
            // get showLabelError with maxLen as the limit, e.g. maxLen 10 and a 7-character value
            // give the message with "10".
            if (fieldValue.length() < maxLen) {
                lengthResult = false;
            } else if (fieldValue.length() >= maxLen && fieldValue.length() <= maxLen) {
                if (fieldValue.length() == maxLen) {
                    fieldValue.startsWith(activity.getResources().getString(R.string.err67E));
                    // At the exact length a value passes unless it starts with the err67F text;
                    // one that does still passes unless it also starts with the err67B text and
                    // the label is fieldLabels[6]. These resources serve as prefixes here, not as
                    // messages.
                    if (!fieldValue.startsWith(activity.getResources().getString(R.string.err67F))) {
                        lengthResult = true;
                    } else {
                        fieldValue.startsWith(activity.getResources().getString(R.string.err67A));
                        if (!fieldValue.startsWith(activity.getResources().getString(R.string.err67B)) || !fieldLabel.equalsIgnoreCase(fieldLabels[6])) {
                            lengthResult = true;
                        } else {
                            lengthResult = false;
                        }
                    }
                } else {
                    lengthResult = true;
                }
            } else {
                lengthResult = false;
            }
            if (!lengthResult) {
                showLabelError(activity, fieldLabel, String.valueOf(maxLen));
            }
        } catch (Exception ignored) {ignored.getStackTrace();}
        return lengthResult;
    }


    public static boolean checkLengthRange(int minLen, int maxLen, Activity activity, String fieldValue, String fieldLabel) {
        try {
            // rangeValid decides the message and rangeResult the return. For fieldLabels[6] both
            // take checkPatternLength's result; otherwise both are true only for minLen <= length
            // <= maxLen, so min 4 and max 8 accept 4 to 8 characters and reject 3 or 9.
            boolean rangeValid = false;
            if (fieldLabel.equalsIgnoreCase(fieldLabels[6])) {
                // For fieldLabels[6] a forbidden-pattern match has already shown a focus message
                // inside checkPatternLength, and the range message below follows it.
                boolean patternValid = checkPatternLength(minLen, maxLen, activity, fieldValue, fieldLabel);
                rangeResult = patternValid;
                rangeValid = patternValid;
            } else {
                if (fieldValue.length() < minLen) {
                    rangeResult = false;
                } else if (fieldValue.length() >= minLen && fieldValue.length() <= maxLen) {
                    rangeValid = true;
                    rangeResult = true;
                } else {
                    rangeResult = false;
                }
            }
            if (!rangeValid) {
                // The limit string is minLen, a separator from StringDecryptor.decrypt and maxLen;
                // it replaces the marker in the label's message.
                showLabelError(activity, fieldLabel, (String.valueOf(minLen) + StringDecryptor.decrypt(-40419356988925L) + String.valueOf(maxLen)));
            }
        } catch (Exception ignored) {ignored.getStackTrace();}
        return rangeResult;
    }


    public static boolean checkPatternLength(int minLen, int maxLen, Activity activity, String fieldValue, String fieldLabel) {
        try {
            // Order matters: a forbidden match fails with the focus message, a value shorter than
            // minLen fails silently, and only then do the length and prefix rules apply; this
            // method shows no message for the last two cases and leaves that to its callers.
            if (fieldValue.matches(forbiddenPattern)) {
                patternLengthResult = false;
                showLabelErrorAndFocus(activity, fieldLabel);
            }
            else if (fieldValue.length() < minLen) {
                patternLengthResult = false;
            }
            else if (
                    (fieldValue.length() > minLen && fieldValue.length() < maxLen) ||
                            fieldValue.length() > maxLen ||
                            (fieldValue.length() == maxLen && !fieldValue.startsWith(activity.getResources().getString(R.string.err67E))) ||
                            (fieldValue.length() > maxLen && !fieldValue.startsWith(activity.getResources().getString(R.string.err67E))) ||
                            (fieldValue.length() == maxLen && !fieldValue.startsWith(activity.getResources().getString(R.string.err67A))) ||
                            (fieldValue.length() > maxLen && !fieldValue.startsWith(activity.getResources().getString(R.string.err67A))) ||
                            (fieldValue.length() == maxLen && fieldValue.startsWith(activity.getResources().getString(R.string.err67F))) ||
                            (fieldValue.length() > maxLen && fieldValue.startsWith(activity.getResources().getString(R.string.err67F))) ||
                            (fieldValue.length() == maxLen && fieldValue.startsWith(activity.getResources().getString(R.string.err67B))) ||
                            (fieldValue.length() > maxLen && fieldValue.startsWith(activity.getResources().getString(R.string.err67B)))) {
                // Taken together, the conditions let a value through in two cases: its length
                // equals minLen while minLen is below maxLen, or its length equals maxLen and it
                // starts with both the err67E and err67A texts but with neither err67F nor err67B.
                // With minLen 6 and maxLen 10, 6 characters pass, 7 to 9 and 11 fail, and 10 pass
                // only under the prefix rule.
                patternLengthResult = false;
            }
            else {
                patternLengthResult = true;
            }
        } catch (Exception ignored) {
            // An exception, such as a missing resource, leaves patternLengthResult as the previous
            // call set it, with no message.
            String tag = AppUtils.TAG;
        }
        return patternLengthResult;
    }


    public static boolean checkCharset(String fieldValue, String fieldLabel, int maxLen, Activity activity) {
        try {
            // The charset match is refreshed only for fieldLabels[6] and [85]; validateFields
            // calls this method only for those two labels, so there the flag reflects the current
            // value.
            if (fieldLabel.equalsIgnoreCase(fieldLabels[6]) || fieldLabel.equalsIgnoreCase(fieldLabels[85])) {
                lastMatcher = nameCharsetPattern.matcher(fieldValue);
                // find() locates the first match, and the comparison with the whole value counts
                // it only if it covers every character; a value whose first match covers only part
                // of it fails.
                charsetMatched = lastMatcher.find() && lastMatcher.group().equals(fieldValue);
            }
            // A forbidden-pattern value fails before the charset flag is read, with the focus
            // message rather than the limit message.
            if (fieldValue.matches(forbiddenPattern)) {
                charsetResult = false;
                showLabelErrorAndFocus(activity, fieldLabel);
            }
            else if (!charsetMatched) {
                charsetResult = false;
                showLabelError(activity, fieldLabel, String.valueOf(maxLen));
            }
            else if (fieldLabel.equalsIgnoreCase(fieldLabels[6])) {
                // For fieldLabels[6] a value that passes the charset must also be exactly maxLen
                // long; fieldLabels[85] passes on the charset alone.
                boolean exactLengthValid = checkExactLength(fieldValue, fieldLabel, maxLen, activity);
                charsetResult = exactLengthValid;
            }
            else {
                charsetResult = true;
            }
        } catch (Exception ignored) {ignored.getStackTrace();}
        return charsetResult;
    }


    public static boolean checkOptionalLength(String fieldValue, String fieldLabel, int minLen, int maxLen, boolean useOptional, boolean isOptional, Activity activity) {
        try {
            // An empty value passes at once, without any label test. As checkField calls it,
            // useOptional receives its isOptional and isOptional receives its isSearchField.
            if (fieldValue.length() == 0) {
                optionalLengthResult = true;
            } else {
                // fieldLabels[70] is checked only as a number; the range and pattern checks below
                // are skipped for it.
                if (fieldLabel.equalsIgnoreCase(fieldLabels[70])) {
                    boolean numericValid = checkNumeric(fieldValue, fieldLabel, maxLen, isOptional, activity);
                    optionalLengthResult = numericValid;
                } else {
                    if (fieldLabel.equalsIgnoreCase(fieldLabels[6])) {
                        boolean patternLenValid = checkPatternLength(minLen, maxLen, activity, fieldValue, fieldLabel);
                        optionalLengthResult = patternLenValid;
                    } else {
                        boolean rangeValid = checkLengthRange(minLen, maxLen, activity, fieldValue, fieldLabel);
                        optionalLengthResult = rangeValid;
                    }
                    // checkPatternLength shows no message for length failures, so for
                    // fieldLabels[6] with useOptional false this adds the range message; with
                    // useOptional true a length failure on that label shows nothing.
                    if (!useOptional && !optionalLengthResult && fieldLabel.equalsIgnoreCase(fieldLabels[6])) {
                        showLabelError(activity, fieldLabel, (String.valueOf(minLen) + StringDecryptor.decrypt(-40410767054333L) + String.valueOf(maxLen)));
                    }
                }
            }
        } catch (Exception ignored) {ignored.getStackTrace();}
        return optionalLengthResult;
    }


    public static boolean checkNotReserved(Activity activity, String fieldValue) {
        try {
            // Compares the value, ignoring case, with each listed resource string in turn; the
            // first match fails and shows the paired resource whose name ends in 1, and a value
            // matching none passes. validateFields passes the trimmed value, so surrounding spaces
            // do not avoid a match.
            if (fieldValue.equalsIgnoreCase(activity.getResources().getString(R.string.err21C))) {
                reservedResult = false;
                AppUtils.showMessage(activity, activity.getResources().getString(R.string.err21C1));
            } else if (fieldValue.equalsIgnoreCase(activity.getResources().getString(R.string.err21Y))) {
                reservedResult = false;
                AppUtils.showMessage(activity, activity.getResources().getString(R.string.err21Y1));
            } else if (fieldValue.equalsIgnoreCase(activity.getResources().getString(R.string.err19D))) {
                reservedResult = false;
                AppUtils.showMessage(activity, activity.getResources().getString(R.string.err19D1));
            } else if (fieldValue.equalsIgnoreCase(activity.getResources().getString(R.string.err22Y))) {
                reservedResult = false;
                AppUtils.showMessage(activity, activity.getResources().getString(R.string.err22Y1));
            } else if (fieldValue.equalsIgnoreCase(activity.getResources().getString(R.string.err20F))) {
                reservedResult = false;
                AppUtils.showMessage(activity, activity.getResources().getString(R.string.err20F1));
            } else if (fieldValue.equalsIgnoreCase(activity.getResources().getString(R.string.err20G))) {
                reservedResult = false;
                AppUtils.showMessage(activity, activity.getResources().getString(R.string.err20G1));
            } else if (fieldValue.equalsIgnoreCase(activity.getResources().getString(R.string.err24B))) {
                reservedResult = false;
                AppUtils.showMessage(activity, activity.getResources().getString(R.string.err24B1));
            } else if (fieldValue.equalsIgnoreCase(activity.getResources().getString(R.string.err23B))) {
                reservedResult = false;
                AppUtils.showMessage(activity, activity.getResources().getString(R.string.err23B1));
            } else if (fieldValue.equalsIgnoreCase(activity.getResources().getString(R.string.err26I))) {
                reservedResult = false;
                AppUtils.showMessage(activity, activity.getResources().getString(R.string.err26I1));
            } else if (fieldValue.equalsIgnoreCase(activity.getResources().getString(R.string.err25C))) {
                reservedResult = false;
                AppUtils.showMessage(activity, activity.getResources().getString(R.string.err25C1));
            } else if (fieldValue.equalsIgnoreCase(activity.getResources().getString(R.string.err26H))) {
                reservedResult = false;
                AppUtils.showMessage(activity, activity.getResources().getString(R.string.err26H1));
            } else if (fieldValue.equalsIgnoreCase(activity.getResources().getString(R.string.err26G))) {
                reservedResult = false;
                AppUtils.showMessage(activity, activity.getResources().getString(R.string.err26G1));
            } else if (fieldValue.equalsIgnoreCase(activity.getResources().getString(R.string.err23A))) {
                reservedResult = false;
                AppUtils.showMessage(activity, activity.getResources().getString(R.string.err23A1));
            } else if (fieldValue.equalsIgnoreCase(activity.getResources().getString(R.string.err26D))) {
                reservedResult = false;
                AppUtils.showMessage(activity, activity.getResources().getString(R.string.err26D1));
            } else if (fieldValue.equalsIgnoreCase(activity.getResources().getString(R.string.err27C))) {
                reservedResult = false;
                AppUtils.showMessage(activity, activity.getResources().getString(R.string.err27C1));
            } else if (fieldValue.equalsIgnoreCase(activity.getResources().getString(R.string.err25B))) {
                reservedResult = false;
                AppUtils.showMessage(activity, activity.getResources().getString(R.string.err25B1));
            } else if (fieldValue.equalsIgnoreCase(activity.getResources().getString(R.string.err25H))) {
                reservedResult = false;
                AppUtils.showMessage(activity, activity.getResources().getString(R.string.err25H1));
            } else if (fieldValue.equalsIgnoreCase(activity.getResources().getString(R.string.err24A))) {
                reservedResult = false;
                AppUtils.showMessage(activity, activity.getResources().getString(R.string.err24A1));
            } else if (fieldValue.equalsIgnoreCase(activity.getResources().getString(R.string.err25A))) {
                reservedResult = false;
                AppUtils.showMessage(activity, activity.getResources().getString(R.string.err25A1));
            } else if (fieldValue.equalsIgnoreCase(activity.getResources().getString(R.string.err25F))) {
                reservedResult = false;
                AppUtils.showMessage(activity, activity.getResources().getString(R.string.err25F1));
            } else if (fieldValue.equalsIgnoreCase(activity.getResources().getString(R.string.err23B))) {
                reservedResult = false;
                AppUtils.showMessage(activity, activity.getResources().getString(R.string.err23B1));
            } else if (fieldValue.equalsIgnoreCase(activity.getResources().getString(R.string.err28E))) {
                reservedResult = false;
                AppUtils.showMessage(activity, activity.getResources().getString(R.string.err28E1));
            } else if (fieldValue.equalsIgnoreCase(activity.getResources().getString(R.string.err26E))) {
                reservedResult = false;
                AppUtils.showMessage(activity, activity.getResources().getString(R.string.err26E1));
            } else if (fieldValue.equalsIgnoreCase(activity.getResources().getString(R.string.err27B))) {
                reservedResult = false;
                AppUtils.showMessage(activity, activity.getResources().getString(R.string.err27B1));
            } else if (fieldValue.equalsIgnoreCase(activity.getResources().getString(R.string.err26F))) {
                reservedResult = false;
                AppUtils.showMessage(activity, activity.getResources().getString(R.string.err26F1));
            } else if (fieldValue.equalsIgnoreCase(activity.getResources().getString(R.string.err27F))) {
                reservedResult = false;
                AppUtils.showMessage(activity, activity.getResources().getString(R.string.err27F1));
            } else if (fieldValue.equalsIgnoreCase(activity.getResources().getString(R.string.err25D))) {
                reservedResult = false;
                AppUtils.showMessage(activity, activity.getResources().getString(R.string.err25D1));
            } else if (fieldValue.equalsIgnoreCase(activity.getResources().getString(R.string.err28C))) {
                reservedResult = false;
                AppUtils.showMessage(activity, activity.getResources().getString(R.string.err28C1));
            } else if (fieldValue.equalsIgnoreCase(activity.getResources().getString(R.string.err25I))) {
                reservedResult = false;
                AppUtils.showMessage(activity, activity.getResources().getString(R.string.err25I1));
            } else if (fieldValue.equalsIgnoreCase(activity.getResources().getString(R.string.err26K))) {
                reservedResult = false;
                AppUtils.showMessage(activity, activity.getResources().getString(R.string.err26K1));
            } else if (fieldValue.equalsIgnoreCase(activity.getResources().getString(R.string.err28F))) {
                reservedResult = false;
                AppUtils.showMessage(activity, activity.getResources().getString(R.string.err28F1));
            } else if (fieldValue.equalsIgnoreCase(activity.getResources().getString(R.string.err24C))) {
                reservedResult = false;
                AppUtils.showMessage(activity, activity.getResources().getString(R.string.err24C1));
            } else if (fieldValue.equalsIgnoreCase(activity.getResources().getString(R.string.err26I))) {
                reservedResult = false;
                AppUtils.showMessage(activity, activity.getResources().getString(R.string.err26I1));
            } else if (fieldValue.equalsIgnoreCase(activity.getResources().getString(R.string.err25C))) {
                reservedResult = false;
                AppUtils.showMessage(activity, activity.getResources().getString(R.string.err25C1));
            } else if (fieldValue.equalsIgnoreCase(activity.getResources().getString(R.string.err26J))) {
                reservedResult = false;
                AppUtils.showMessage(activity, activity.getResources().getString(R.string.err26J1));
            } else if (fieldValue.equalsIgnoreCase(activity.getResources().getString(R.string.err24F))) {
                reservedResult = false;
                AppUtils.showMessage(activity, activity.getResources().getString(R.string.err24F1));
            } else if (fieldValue.equalsIgnoreCase(activity.getResources().getString(R.string.err25G))) {
                reservedResult = false;
                AppUtils.showMessage(activity, activity.getResources().getString(R.string.err25G1));
            } else if (fieldValue.equalsIgnoreCase(activity.getResources().getString(R.string.err23C))) {
                reservedResult = false;
                AppUtils.showMessage(activity, activity.getResources().getString(R.string.err23C1));
            } else if (fieldValue.equalsIgnoreCase(activity.getResources().getString(R.string.err28D))) {
                reservedResult = false;
                AppUtils.showMessage(activity, activity.getResources().getString(R.string.err28D1));
            } else if (fieldValue.equalsIgnoreCase(activity.getResources().getString(R.string.err22Z))) {
                reservedResult = false;
                AppUtils.showMessage(activity, activity.getResources().getString(R.string.err22Z1));
            } else if (fieldValue.equalsIgnoreCase(activity.getResources().getString(R.string.err21D))) {
                reservedResult = false;
                AppUtils.showMessage(activity, activity.getResources().getString(R.string.err21D1));
            } else if (fieldValue.equalsIgnoreCase(activity.getResources().getString(R.string.err26A))) {
                reservedResult = false;
                AppUtils.showMessage(activity, activity.getResources().getString(R.string.err26A1));
            } else if (fieldValue.equalsIgnoreCase(activity.getResources().getString(R.string.err19E))) {
                reservedResult = false;
                AppUtils.showMessage(activity, activity.getResources().getString(R.string.err19E1));
            } else if (fieldValue.equalsIgnoreCase(activity.getResources().getString(R.string.err27E))) {
                reservedResult = false;
                AppUtils.showMessage(activity, activity.getResources().getString(R.string.err27E1));
            } else if (fieldValue.equalsIgnoreCase(activity.getResources().getString(R.string.err22X))) {
                reservedResult = false;
                AppUtils.showMessage(activity, activity.getResources().getString(R.string.err22X1));
            } else {
                reservedResult = true;
            }
        } catch (Exception ignored) {ignored.getStackTrace();}
        // Each comparison loads its resource again; an exception such as a null value returns
        // reservedResult from the previous call.
        return reservedResult;
    }


    /**
     * Compares parsed start and end dates with today: a start equal to today fails with err91D,
     * equal start and end with err93, and a start after the end with err86E. A start before or
     * after today passes if it precedes the end, and a parse failure returns false silently.
     */
    public static boolean checkDateOrder(String[] dateParts, String pattern, Activity activity) {
        try {
            calendar = Calendar.getInstance();
            /* Get today's date */
            todayYear = calendar.get(Calendar.YEAR);
            todayMonth = calendar.get(Calendar.MONTH);
            todayDay = calendar.get(Calendar.DAY_OF_MONTH);
            dateFormat = new SimpleDateFormat(pattern, Locale.ENGLISH);
            DateFormat dateFormatter = new SimpleDateFormat(pattern, Locale.ENGLISH);
            Calendar today = Calendar.getInstance();
            today.set(todayYear, todayMonth, todayDay);
            todayText = dateFormat.format(today.getTime());
            /* Convert entered dates */
            startDate = dateFormatter.parse(StringUtils.nullToEmpty(dateParts[0]));
            endDate = dateFormatter.parse(StringUtils.nullToEmpty(dateParts[1]));
            // todayDate is parsed from the formatted text so it has the same precision as the
            // entered dates.
            todayDate = dateFormatter.parse(todayText);
            /* Calculate date difference in days */
            long diffInMillis = endDate.getTime() - startDate.getTime();
            long diffInDays = diffInMillis / (1000 * 60 * 60 * 24);
            /* Validate date range */
            if (todayDate.compareTo(startDate) == 0) {
                AppUtils.showMessage(activity, activity.getResources().getString(R.string.err91D));
                dateRangeResult = false;
            } else if (startDate.compareTo(endDate) == 0) {
                AppUtils.showMessage(activity, activity.getResources().getString(R.string.err93));
                dateRangeResult = false;
            } else if (startDate.compareTo(endDate) > 0) {
                AppUtils.showMessage(activity, activity.getResources().getString(R.string.err86E));
                dateRangeResult = false;
            } else {
                dateRangeResult = true;
            }
        } catch (Exception ignored) {
            ignored.getStackTrace();
            dateRangeResult = false;
        }
        return dateRangeResult;
    }


}
