package unnamed;

/**
 * The keys of a request's fields, and the messages the screens show for bad input. Their values
 * are not in the project: each is a placeholder made from the field's own name (and index, NAME_i,
 * in a table as long as its callers index it). The bank stand-in reads requests through these same
 * constants, so both sides agree.
 */
public final class FieldKeys {
    /** Key of the action code that RequestBuilder.build puts in every request. */
    public static final String ACTION_KEY = "ACTION_KEY";
    /** Key of the logged-in user's session that RequestBuilder.build adds. */
    public static final String SESSION_KEY = "SESSION_KEY";
    public static final String[] ACCOUNT = table("ACCOUNT", 1);
    public static final String[] ACCOUNT_BENEFICIARY_KEYS = table("ACCOUNT_BENEFICIARY_KEYS", 3);
    public static final String[] ACCOUNT_FIELD_KEYS = table("ACCOUNT_FIELD_KEYS", 3);
    public static final String[] ACCOUNT_QUERY_PARAMS = table("ACCOUNT_QUERY_PARAMS", 2);
    public static final String[] accountKeys = table("accountKeys", 1);
    public static final String[] ALTERNATE_CARD_FIELDS = table("ALTERNATE_CARD_FIELDS", 1);
    public static final String AMOUNT_ALERT_MESSAGE = "AMOUNT_ALERT_MESSAGE";
    public static final String[] BALANCE_FIELDS = table("BALANCE_FIELDS", 3);
    public static final String[] BALANCE_REQUEST_KEYS = table("BALANCE_REQUEST_KEYS", 8);
    public static final String[] BANK_BENEFICIARY_KEYS = table("BANK_BENEFICIARY_KEYS", 6);
    public static final String[] bankKeys = table("bankKeys", 2);
    public static final String[] BENEFICIARY_FIELDS = table("BENEFICIARY_FIELDS", 1);
    public static final String[] BENEFICIARY_KEYS = table("BENEFICIARY_KEYS", 8);
    public static final String[] BENEFICIARY_PARAMS = table("BENEFICIARY_PARAMS", 5);
    public static final String[] beneficiaryFieldKeys = table("beneficiaryFieldKeys", 1);
    public static final String[] beneficiaryKeys = table("beneficiaryKeys", 8);
    public static final String[] benFieldKeys = table("benFieldKeys", 11);
    public static final String[] BRANCH_LIST_KEYS = table("BRANCH_LIST_KEYS", 1);
    public static final String[] CARD_FIELDS = table("CARD_FIELDS", 4);
    public static final String[] CARD_REF = table("CARD_REF", 1);
    public static final String[] CASH_BEN_KEYS = table("CASH_BEN_KEYS", 6);
    public static final String[] CASH_NUMBER_KEYS = table("CASH_NUMBER_KEYS", 5);
    public static final String[] COMMON_KEYS = table("COMMON_KEYS", 5);
    public static final String CONTACT_PERMISSION_MESSAGE = "CONTACT_PERMISSION_MESSAGE";
    public static final String correctKsaFormat = "correctKsaFormat";
    public static final String[] COUNT_REQUEST_KEYS = table("COUNT_REQUEST_KEYS", 2);
    public static final String[] CREATE_USER_KEYS = table("CREATE_USER_KEYS", 8);
    public static final String[] CUSTOMER_KEYS = table("CUSTOMER_KEYS", 1);
    public static final String[] DIRECT_TRANSFER_FIELDS = table("DIRECT_TRANSFER_FIELDS", 8);
    public static final String[] documentFieldKeys = table("documentFieldKeys", 5);
    public static final String[] documentKeys = table("documentKeys", 5);
    public static final String EMPTY_OTP_MESSAGE = "EMPTY_OTP_MESSAGE";
    public static final String ERROR_CONTACT_PERMISSION = "ERROR_CONTACT_PERMISSION";
    public static final String ERROR_INVALID_NUMBER = "ERROR_INVALID_NUMBER";
    public static final String ERROR_SWIFT_LENGTH = "ERROR_SWIFT_LENGTH";
    public static final String errorMessageKey = "errorMessageKey";
    public static final String[] FEEDBACK_KEYS = table("FEEDBACK_KEYS", 8);
    public static final String[] FIELD_KEYS = table("FIELD_KEYS", 2);
    public static final String[] FIELD_NAMES = table("FIELD_NAMES", 1);
    public static final String[] fieldNames = table("fieldNames", 8);
    public static final String[] FIELDS = table("FIELDS", 7);
    public static final String[] FILTER_FIELDS = table("FILTER_FIELDS", 3);
    public static final String[] FULL_REQUEST_KEYS = table("FULL_REQUEST_KEYS", 5);
    public static final String INVALID_ACCOUNT_NUMBER = "INVALID_ACCOUNT_NUMBER";
    public static final String INVALID_AMOUNT_MESSAGE = "INVALID_AMOUNT_MESSAGE";
    public static final String INVALID_MOBILE_MESSAGE = "INVALID_MOBILE_MESSAGE";
    public static final String INVALID_MOBILE_NUMBER = "INVALID_MOBILE_NUMBER";
    public static final String INVALID_NUMBER_MESSAGE = "INVALID_NUMBER_MESSAGE";
    public static final String INVALID_NUMBER_MSG = "INVALID_NUMBER_MSG";
    public static final String INVALID_OTP_MESSAGE = "INVALID_OTP_MESSAGE";
    public static final String invalidEmailError = "invalidEmailError";
    public static final String invalidMobileError = "invalidMobileError";
    public static final String invalidMobileNumber = "invalidMobileNumber";
    public static final String invalidPhoneCode = "invalidPhoneCode";
    public static final String[] KEYS = table("KEYS", 17);
    public static final String[] keys = table("keys", 6);
    public static final String[] LEAF_REQUEST_KEYS = table("LEAF_REQUEST_KEYS", 2);
    public static final String[] LOOKUP_FIELDS = table("LOOKUP_FIELDS", 4);
    public static final String MIN_AMOUNT_MESSAGE = "MIN_AMOUNT_MESSAGE";
    public static final String[] MOBILE_BENEFICIARY_KEYS = table("MOBILE_BENEFICIARY_KEYS", 4);
    public static final String[] MOBILE_KEYS = table("MOBILE_KEYS", 6);
    public static final String[] MOBILE_NUMBER_BENEFICIARY_KEYS = table("MOBILE_NUMBER_BENEFICIARY_KEYS", 4);
    public static final String[] MOBILE_TRANSFER_KEYS = table("MOBILE_TRANSFER_KEYS", 5);
    public static final String[] mobileUpdateKeys = table("mobileUpdateKeys", 2);
    public static final String[] modeKeys = table("modeKeys", 1);
    public static final String[] MONEY_BEN_KEYS = table("MONEY_BEN_KEYS", 5);
    public static final String[] MONEY_NUMBER_KEYS = table("MONEY_NUMBER_KEYS", 5);
    public static final String MSG_INVALID_PHONE = "MSG_INVALID_PHONE";
    public static final String MSG_PERMISSION_DENIED = "MSG_PERMISSION_DENIED";
    public static final String MSG_PIN_INVALID = "MSG_PIN_INVALID";
    public static final String MSG_PIN_MISMATCH = "MSG_PIN_MISMATCH";
    public static final String MSG_SELECT_OPTION = "MSG_SELECT_OPTION";
    public static final String[] neftKeys = table("neftKeys", 9);
    public static final String[] NICKNAME_BENEFICIARY_KEYS = table("NICKNAME_BENEFICIARY_KEYS", 3);
    public static final String NO_CHANGES = "NO_CHANGES";
    public static final String[] OPEN_ACCOUNT_FIELDS = table("OPEN_ACCOUNT_FIELDS", 4);
    public static final String[] OTP_KEYS = table("OTP_KEYS", 1);
    public static final String[] otpFieldKeys = table("otpFieldKeys", 1);
    public static final String[] PARAM_KEYS = table("PARAM_KEYS", 8);
    public static final String[] PARAMS = table("PARAMS", 7);
    public static final String PERMISSION_DENIED_MESSAGE = "PERMISSION_DENIED_MESSAGE";
    public static final String PERMISSION_MESSAGE = "PERMISSION_MESSAGE";
    public static final String PERMISSION_MSG = "PERMISSION_MSG";
    public static final String PERMISSION_REQUIRED_MESSAGE = "PERMISSION_REQUIRED_MESSAGE";
    public static final String permissionDeniedCode = "permissionDeniedCode";
    public static final String permissionDeniedError = "permissionDeniedError";
    public static final String permissionRequired = "permissionRequired";
    public static final String[] PHONE_ALIAS_KEYS = table("PHONE_ALIAS_KEYS", 1);
    public static final String[] PIN_FIELDS = table("PIN_FIELDS", 6);
    public static final String PIN_INVALID = "PIN_INVALID";
    public static final String[] PIN_KEYS = table("PIN_KEYS", 6);
    public static final String PIN_MISMATCH = "PIN_MISMATCH";
    public static final String PIN_REQUIRED = "PIN_REQUIRED";
    public static final String[] REPAYMENT_PARAMS = table("REPAYMENT_PARAMS", 3);
    public static final String[] REQUEST_FIELDS = table("REQUEST_FIELDS", 5);
    public static final String[] REQUEST_KEYS = table("REQUEST_KEYS", 6);
    public static final String[] RESET_PIN_FIELDS = table("RESET_PIN_FIELDS", 4);
    public static final String[] rtgsKeys = table("rtgsKeys", 10);
    public static final String[] SECURITY_FIELDS = table("SECURITY_FIELDS", 6);
    public static final String SHORT_ANSWER_MESSAGE = "SHORT_ANSWER_MESSAGE";
    public static final String[] STATEMENT_FIELDS = table("STATEMENT_FIELDS", 1);
    public static final String[] STATEMENT_KEYS = table("STATEMENT_KEYS", 8);
    public static final String[] TILL_KEYS = table("TILL_KEYS", 5);
    public static final String[] TRANSFER_FIELDS = table("TRANSFER_FIELDS", 8);
    public static final String[] TRANSFER_KEYS = table("TRANSFER_KEYS", 11);
    public static final String[] TRANSFER_PARAMS = table("TRANSFER_PARAMS", 6);
    public static final String[] transferKeys = table("transferKeys", 7);
    public static final String[] TREASURY_RATE_KEYS = table("TREASURY_RATE_KEYS", 2);
    public static final String[] typeKeys = table("typeKeys", 1);
    public static final String[] uploadFieldKeys = table("uploadFieldKeys", 10);
    public static final String VALIDATION_MESSAGE = "VALIDATION_MESSAGE";
    public static final String[] WALLET_BENEFICIARY_KEYS = table("WALLET_BENEFICIARY_KEYS", 4);

    // EditProfileActivity's save: [0] name, [1] mobile number, [2] e-mail.
    public static final String[] PROFILE_FIELDS = table("PROFILE_FIELDS", 3);
    // the position of a nearest-branches request: [0] latitude, [1] longitude
    public static final String[] POSITION_KEYS = table("POSITION_KEYS", 2);
    // beneficiaries, mobile money and PesaLink
    /** The reference of the request a code confirms, and its kind (AddBeneficiaryOTPConfirm). */
    public static final String[] CONFIRM_KEYS = table("CONFIRM_KEYS", 2);
    /** The delete request's transaction type and beneficiary id (DeleteConfirmClickListener). */
    public static final String[] DELETE_BENEFICIARY_KEYS = table("DELETE_BENEFICIARY_KEYS", 2);
    /** The saved-beneficiary list's type and id of an entry (BeneficiaryActivity). */
    public static final String[] BENEFICIARY_ENTRY_KEYS = table("BENEFICIARY_ENTRY_KEYS", 2);

    private FieldKeys() {
    }

    /** A table of n placeholders: NAME_0 ... NAME_(n-1). */
    static String[] table(String name, int n) {
        String[] keys = new String[n];
        for (int i = 0; i < n; i++) {
            keys[i] = name + "_" + i;
        }
        return keys;
    }
    // The new standing order's fields: from account, to account, amount, frequency, start date.
    public static final String[] STANDING_ORDER_KEYS = table("STANDING_ORDER_KEYS", 5);
    /** Bill payment: the account the bill is paid from (BillPayMenusForm sends it beside REQUEST_KEYS). */
    public static final String BILL_SOURCE_ACCOUNT = "BILL_SOURCE_ACCOUNT";
    // A beneficiary with a SWIFT code (AddBeneficiaryMenus' seven-field form): account, name,
    // nickname, bank, branch, mobile, SWIFT code.
    public static final String[] SWIFT_BENEFICIARY_KEYS = table("SWIFT_BENEFICIARY_KEYS", 7);
}
