package unnamed;

/**
 * The action codes of the bank's requests. Their values are not in the project: each entry is a
 * placeholder made from the field's own name and its index (NAME_i); a table is as long as its
 * callers index it. The bank stand-in dispatches on these same constants, so both sides agree.
 */
public final class ActionCodes {
    public static final String[] ACCOUNT_FETCH_CODES = table("ACCOUNT_FETCH_CODES", 1);
    public static final String[] ACCOUNT_LOOKUP = table("ACCOUNT_LOOKUP", 1);
    public static final String[] ACCOUNT_OPENING = table("ACCOUNT_OPENING", 4);
    public static final String[] ACCOUNT_QUERY = table("ACCOUNT_QUERY", 1);
    public static final String[] ACCOUNT_SUCCESS_CODES = table("ACCOUNT_SUCCESS_CODES", 1);
    public static final String[] ACCOUNT_TYPES = table("ACCOUNT_TYPES", 1);
    public static final String[] ACCOUNTS = table("ACCOUNTS", 1);
    public static final String[] ACTION_CODES = table("ACTION_CODES", 1);
    public static final String[] actions = table("actions", 5);
    public static final String[] ACTIONS = table("ACTIONS", 4);
    public static final String[] ADD_ACCOUNT_BENEFICIARY = table("ADD_ACCOUNT_BENEFICIARY", 1);
    public static final String[] ADD_ACCOUNT_CODES = table("ADD_ACCOUNT_CODES", 1);
    public static final String[] ADD_BANK_BENEFICIARY = table("ADD_BANK_BENEFICIARY", 1);
    public static final String[] ADD_BY_ACCOUNT = table("ADD_BY_ACCOUNT", 1);
    public static final String[] ADD_BY_PHONE = table("ADD_BY_PHONE", 1);
    public static final String[] ADD_MOBILE_BENEFICIARY = table("ADD_MOBILE_BENEFICIARY", 1);
    public static final String[] ADD_MOBILE_NUMBER_BENEFICIARY = table("ADD_MOBILE_NUMBER_BENEFICIARY", 1);
    public static final String[] ADD_NICKNAME_BENEFICIARY = table("ADD_NICKNAME_BENEFICIARY", 1);
    public static final String[] ADD_SWIFT_BENEFICIARY = table("ADD_SWIFT_BENEFICIARY", 1);
    public static final String[] ADD_WALLET_BENEFICIARY = table("ADD_WALLET_BENEFICIARY", 1);
    public static final String[] addressKeys = table("addressKeys", 17);
    public static final String[] AIRTIME_CODES = table("AIRTIME_CODES", 1);
    public static final String[] AIRTIME_SUBMIT_CODES = table("AIRTIME_SUBMIT_CODES", 3);
    public static final String[] ALT_PIN_CODES = table("ALT_PIN_CODES", 3);
    public static final String[] altTextKeys = table("altTextKeys", 2);
    public static final String[] answerKeys = table("answerKeys", 3);
    public static final String[] BALANCE = table("BALANCE", 1);
    public static final String[] BALANCE_ENQUIRY = table("BALANCE_ENQUIRY", 1);
    public static final String[] BALANCE_TYPES = table("BALANCE_TYPES", 1);
    public static final String[] BANK_LIST = table("BANK_LIST", 1);
    public static final String[] bankTransferCodes = table("bankTransferCodes", 1);
    public static final String[] BEN_LIST = table("BEN_LIST", 1);
    public static final String[] BEN_TRANSFER = table("BEN_TRANSFER", 1);
    public static final String[] BENEFICIARY_ACTION = table("BENEFICIARY_ACTION", 1);
    public static final String[] BENEFICIARY_CODES = table("BENEFICIARY_CODES", 2);
    public static final String[] BENEFICIARY_PAY_ACTIONS = table("BENEFICIARY_PAY_ACTIONS", 1);
    public static final String[] beneficiaryCodes = table("beneficiaryCodes", 1);
    public static final String[] beneficiaryTransferCodes = table("beneficiaryTransferCodes", 1);
    public static final String[] beneficiaryTypes = table("beneficiaryTypes", 1);
    public static final String[] BILL_PAY_ACTIONS = table("BILL_PAY_ACTIONS", 5);
    public static final String[] BILLER_ACTION = table("BILLER_ACTION", 1);
    public static final String[] BILLER_PAY_ACTIONS = table("BILLER_PAY_ACTIONS", 1);
    public static final String[] BRANCH_LIST = table("BRANCH_LIST", 1);
    public static final String[] branchListRequest = table("branchListRequest", 1);
    public static final String[] CARD_ACTIONS = table("CARD_ACTIONS", 3);
    public static final String[] CARD_DETAILS_CODES = table("CARD_DETAILS_CODES", 1);
    public static final String[] CARD_SELECT_CODES = table("CARD_SELECT_CODES", 2);
    public static final String[] CARDS = table("CARDS", 1);
    public static final String[] CHANGE_PIN_ACTIONS = table("CHANGE_PIN_ACTIONS", 3);
    public static final String[] CHANNEL_KEYS = table("CHANNEL_KEYS", 5);
    public static final String[] CHANNELS = table("CHANNELS", 2);
    public static final String[] CODES = table("CODES", 8);
    public static final String[] codes = table("codes", 4);
    public static final String[] COMMON_KEYS = table("COMMON_KEYS", 5);
    public static final String[] CONFIRM_TRANSFER = table("CONFIRM_TRANSFER", 1);
    public static final String[] CONFIRM_TRANSFER_OTHER = table("CONFIRM_TRANSFER_OTHER", 1);
    public static final String[] dataKeys = table("dataKeys", 2);
    public static final String[] DEBIT_ACTIONS = table("DEBIT_ACTIONS", 1);
    public static final String[] debitLimitActions = table("debitLimitActions", 3);
    public static final String[] DEFAULT_CODES = table("DEFAULT_CODES", 2);
    public static final String[] DEFAULT_TYPES = table("DEFAULT_TYPES", 1);
    public static final String[] defaultActions = table("defaultActions", 3);
    public static final String[] defaultKeys = table("defaultKeys", 1);
    public static final String[] DEPOSITS = table("DEPOSITS", 1);
    public static final String[] DEREGISTER = table("DEREGISTER", 1);
    public static final String[] DETAIL_ACTIONS = table("DETAIL_ACTIONS", 1);
    public static final String[] DETAIL_CODES = table("DETAIL_CODES", 1);
    public static final String[] DETAIL_KEYS = table("DETAIL_KEYS", 8);
    public static final String[] detailKeys = table("detailKeys", 3);
    public static final String[] DEVICE_ID_PARAM = table("DEVICE_ID_PARAM", 1);
    public static final String[] deviceKeys = table("deviceKeys", 8);
    public static final String[] DOC_UPLOAD_CODES = table("DOC_UPLOAD_CODES", 2);
    public static final String[] documentTypes = table("documentTypes", 1);
    public static final String[] ENTERED_ACCOUNT_TRANSFER = table("ENTERED_ACCOUNT_TRANSFER", 1);
    public static final String[] enteredAccountTransfer = table("enteredAccountTransfer", 1);
    public static final String[] EXTRA_KEYS = table("EXTRA_KEYS", 14);
    public static final String[] extraParamKeys = table("extraParamKeys", 20);
    public static final String[] FEEDBACK = table("FEEDBACK", 1);
    /** EazzyPay's saved-numbers request: the value its reply handler compares the request with (a hidden id). */
    public static final String[] FETCH_CODES = {StringDecryptor.decrypt(-91052726441469L)};
    public static final String[] FIELD_CODES = table("FIELD_CODES", 3);
    public static final String[] fieldKeys = table("fieldKeys", 7);
    public static final String[] FILTER_ACTION = table("FILTER_ACTION", 1);
    public static final String[] FILTER_LIST_CODES = table("FILTER_LIST_CODES", 1);
    public static final String[] FILTER_MODES = table("FILTER_MODES", 2);
    public static final String[] FINGERPRINT_PROC = table("FINGERPRINT_PROC", 1);
    public static final String[] FINISH_ACTIONS = table("FINISH_ACTIONS", 1);
    public static final String[] FLAG_VALUES = table("FLAG_VALUES", 2);
    public static final String[] headerKeys = table("headerKeys", 3);
    public static final String[] HISTORY_TYPES = table("HISTORY_TYPES", 1);
    public static final String[] INIT_ACTION = table("INIT_ACTION", 1);
    public static final String[] INQUIRY_ACTIONS = table("INQUIRY_ACTIONS", 1);
    public static final String[] INTL_TRANSFER = table("INTL_TRANSFER", 1);
    public static final String[] INTL_TRANSFER_ALT = table("INTL_TRANSFER_ALT", 1);
    public static final String[] labelCodes = table("labelCodes", 4);
    public static final String[] LANGUAGE_CODES = table("LANGUAGE_CODES", 8);
    public static final String[] languageKeys = table("languageKeys", 1);
    public static final String[] languages = table("languages", 7);
    public static final String[] LIMIT_KEYS = table("LIMIT_KEYS", 9);
    public static final String[] LIMITS_ACTION = table("LIMITS_ACTION", 1);
    /** Equitel's saved-numbers request: the value its reply handler compares the request with (a hidden id). */
    public static final String[] LIST_ACTIONS = {StringDecryptor.decrypt(-93049886234109L)};
    public static final String[] LIST_TYPES = table("LIST_TYPES", 1);
    public static final String[] listedAccountTransfer = table("listedAccountTransfer", 1);
    public static final String[] LOANS = table("LOANS", 1);
    public static final String[] LOCAL_BANK_ACTION = table("LOCAL_BANK_ACTION", 1);
    public static final String[] LOGIN_KEYS = table("LOGIN_KEYS", 8);
    public static final String[] loginActions = table("loginActions", 7);
    public static final String[] logoutKeys = table("logoutKeys", 1);
    public static final String[] LOOKUP_CODES = table("LOOKUP_CODES", 1);
    public static final String[] LOST_STOLEN = table("LOST_STOLEN", 1);
    public static final String[] LOST_STOLEN_ACTION = table("LOST_STOLEN_ACTION", 1);
    public static final String[] MINI_STATEMENT = table("MINI_STATEMENT", 1);
    // MPesaOnceOffTransfer's send (validate) and its PIN step's confirmation
    public static final String[] MPESA_ONCE_OFF = table("MPESA_ONCE_OFF", 2);
    public static final String[] MOBILE_CODES = table("MOBILE_CODES", 1);
    public static final String[] MOBILE_MONEY_CODES = table("MOBILE_MONEY_CODES", 1);
    public static final String[] MOBILE_SUBMIT_CODES = table("MOBILE_SUBMIT_CODES", 3);
    public static final String[] mobileUpdateCodes = table("mobileUpdateCodes", 1);
    public static final String[] MODES = table("MODES", 1);
    public static final String[] MPIN_CODES = table("MPIN_CODES", 3);
    public static final String[] mpinActions = table("mpinActions", 3);
    public static final String[] neftActions = table("neftActions", 1);
    public static final String[] NO_PIN_ACTIONS = table("NO_PIN_ACTIONS", 1);
    public static final String[] NON_BEN_CODES = table("NON_BEN_CODES", 1);
    public static final String[] NON_BEN_TRANSFER = table("NON_BEN_TRANSFER", 1);
    public static final String[] nonBeneficiaryCodes = table("nonBeneficiaryCodes", 1);
    public static final String[] nonBeneficiaryTypes = table("nonBeneficiaryTypes", 1);
    public static final String[] NOTIFICATION_ACTION = table("NOTIFICATION_ACTION", 1);
    public static final String[] NOTIFICATION_ACTIONS = table("NOTIFICATION_ACTIONS", 1);
    public static final String[] NOTIFICATION_CODES = table("NOTIFICATION_CODES", 1);
    public static final String[] NOTIFICATIONS = table("NOTIFICATIONS", 1);
    public static final String[] OPTION_CODES = table("OPTION_CODES", 2);
    public static final String[] OTHER_ACCOUNT_OPENING = table("OTHER_ACCOUNT_OPENING", 3);
    public static final String[] otherCodes = table("otherCodes", 1);
    public static final String[] otherParamKeys = table("otherParamKeys", 17);
    public static final String[] OTP_ACTIONS = table("OTP_ACTIONS", 2);
    // one value with TRANSFER_TYPES: OwnAccountTransfer sends TRANSFER_TYPES[0] and routes the reply on OWN_TRANSFER_TYPES[0]
    public static final String[] OWN_TRANSFER_TYPES = table("TRANSFER_TYPES", 1);
    public static final String[] PARAM_KEYS = table("PARAM_KEYS", 37);
    public static final String[] paramKeys = table("paramKeys", 37);
    public static final String[] payActions = table("payActions", 3);
    public static final String[] PENDING_TYPES = table("PENDING_TYPES", 1);
    public static final String[] PHONE_LOOKUP = table("PHONE_LOOKUP", 1);
    public static final String[] PICKED_ACCOUNT_TRANSFER = table("PICKED_ACCOUNT_TRANSFER", 1);
    public static final String[] PIN_ACTION = table("PIN_ACTION", 1);
    public static final String[] PIN_ACTIONS = table("PIN_ACTIONS", 1);
    public static final String[] PIN_KEYS = table("PIN_KEYS", 3);
    public static final String[] PIN_REISSUE = table("PIN_REISSUE", 1);
    public static final String[] pinKeys = table("pinKeys", 1);
    public static final String[] PRIMARY_ACTIONS = table("PRIMARY_ACTIONS", 6);
    public static final String[] QUESTION_KEYS = table("QUESTION_KEYS", 3);
    public static final String[] questionKeys = table("questionKeys", 3);
    public static final String[] REFERENCES = table("REFERENCES", 1);
    public static final String[] REGISTER = table("REGISTER", 1);
    public static final String[] REGISTRATION_CODES = table("REGISTRATION_CODES", 8);
    public static final String[] repaymentActions = table("repaymentActions", 3);
    public static final String[] REQUEST_ACTIONS = table("REQUEST_ACTIONS", 1);
    public static final String[] REQUEST_KEYS = table("REQUEST_KEYS", 39);
    public static final String[] REQUEST_TYPES = table("REQUEST_TYPES", 2);
    public static final String[] requestActions = table("requestActions", 2);
    public static final String[] requestCodes = table("requestCodes", 1);
    public static final String[] requestKeys = table("requestKeys", 39);
    public static final String[] RESEND_ACTIONS = table("RESEND_ACTIONS", 1);
    public static final String[] resendActions = table("resendActions", 1);
    public static final String[] resetKeys = table("resetKeys", 1);
    public static final String[] responseKeys = table("responseKeys", 3);
    public static final String[] rtgsActions = table("rtgsActions", 1);
    public static final String[] rtgsCodes = table("rtgsCodes", 1);
    public static final String[] SECONDARY_ACTIONS = table("SECONDARY_ACTIONS", 5);
    public static final String[] SECURITY_ACTIONS = table("SECURITY_ACTIONS", 1);
    public static final String[] sendActions = table("sendActions", 2);
    public static final String[] SERVICE_CODES = table("SERVICE_CODES", 5);
    public static final String[] STATEMENT_TYPES = table("STATEMENT_TYPES", 1);
    public static final String[] SUBMIT_ACTION = table("SUBMIT_ACTION", 1);
    public static final String[] SUBMIT_ACTIONS = table("SUBMIT_ACTIONS", 1);
    public static final String[] submitActions = table("submitActions", 1);
    public static final String[] submitCodeA = table("submitCodeA", 1);
    public static final String[] submitCodeB = table("submitCodeB", 1);
    public static final String[] submitCodes = table("submitCodes", 1);
    public static final String[] textKeys = table("textKeys", 13);
    public static final String[] tpinActions = table("tpinActions", 1);
    public static final String[] TRANSACTION_ACTIONS = table("TRANSACTION_ACTIONS", 1);
    public static final String[] TRANSACTION_LIMIT_ACTION = table("TRANSACTION_LIMIT_ACTION", 1);
    public static final String[] TRANSACTION_LIMITS = table("TRANSACTION_LIMITS", 1);
    public static final String[] transactionLimitActions = table("transactionLimitActions", 3);
    public static final String[] TRANSFER_ACTIONS = table("TRANSFER_ACTIONS", 3);
    public static final String[] TRANSFER_CODES = table("TRANSFER_CODES", 3);
    public static final String[] TRANSFER_TYPES = table("TRANSFER_TYPES", 1);
    public static final String[] TRANSFER_VALIDATE = table("TRANSFER_VALIDATE", 1);
    public static final String[] transferCodes = table("transferCodes", 2);
    public static final String[] transferKeys = table("transferKeys", 9);
    public static final String[] TREASURY_ACTIONS = table("TREASURY_ACTIONS", 1);
    public static final String[] TYPE_ACTION = table("TYPE_ACTION", 1);
    public static final String[] TYPE_PARAM = table("TYPE_PARAM", 1);
    public static final String[] typeActions = table("typeActions", 2);
    public static final String[] updateKeys = table("updateKeys", 5);
    public static final String[] userKeys = table("userKeys", 5);
    public static final String[] VALIDATE_ACCOUNT = table("VALIDATE_ACCOUNT", 1);
    public static final String[] VALUE_CODES = table("VALUE_CODES", 11);
    public static final String[] values = table("values", 2);
    public static final String[] VIEW_TYPES = table("VIEW_TYPES", 1);
    // The new account's one-time code (AccountsOtpActivity, a screen the first commit lacks): [0] check it, [1] send it again.
    public static final String[] ACCOUNT_OTP_CODES = table("ACCOUNT_OTP_CODES", 2);

    // EditProfileActivity's save (a request the first commit leaves out): the new name, mobile and e-mail.
    public static final String[] PROFILE_UPDATE_CODES = table("PROFILE_UPDATE_CODES", 1);
    // the pre-login services' requests: [0] the bank's contact numbers, [1] the branches near a position
    public static final String[] PRELOGIN_SERVICE_CODES = table("PRELOGIN_SERVICE_CODES", 2);
    // the card statement request: its own code (REQUEST_TYPES, which it was sent under, is the
    // deposits' too)
    public static final String[] CARD_STATEMENT = table("CARD_STATEMENT", 1);
    // beneficiaries, mobile money and PesaLink
    /** The one-time-code confirmation of a request the bank holds (AddBeneficiaryOTPConfirm). */
    public static final String[] OTP_CONFIRM = table("OTP_CONFIRM", 1);
    /** A new one-time code for a held request (DeleteBeneficiaryPinConfirm's resend). */
    public static final String[] OTP_RESEND = table("OTP_RESEND", 1);
    /** Deleting a beneficiary, one code per beneficiary type (DeleteConfirmClickListener). */
    public static final String[] DELETE_BENEFICIARY_CODES = table("DELETE_BENEFICIARY_CODES", 11);

    private ActionCodes() {
    }

    /** A table of n placeholders: NAME_0 ... NAME_(n-1). */
    static String[] table(String name, int n) {
        return FieldKeys.table(name, n);
    }
    // The other-services list asks for the treasury's currencies before opening TreasuryRatesActivity.
    public static final String[] TREASURY_CURRENCIES = table("TREASURY_CURRENCIES", 1);
    /** Standing orders: [0] the list, [1] the accounts a new order may use (StandingOrderMenus). */
    public static final String[] STANDING_ORDER_CODES = table("STANDING_ORDER_CODES", 2);
    /** Standing orders: [0] the new order's details (CreateStandingOrderForm), [1] its PIN (StandingOrderPinConfirm). */
    public static final String[] STANDING_ORDER_SUBMIT = table("STANDING_ORDER_SUBMIT", 2);
    /** Cheque stop request: [0] the services that can be stopped and the reasons, [1] the stop (ChequeBookStopRequestActivity). */
    public static final String[] CHEQUE_STOP_ACTIONS = table("CHEQUE_STOP_ACTIONS", 2);
    // The saved favourites (TransferFavourites' list) and the transfer that pays one
    // (SameBankFavTransfer): [0] validate, [1] its PIN step's confirmation. (SameBankFavTransfer sent them
    // under SERVICE_CODES, which the forgot-mPIN flow's requests use.)
    public static final String[] FAV_LIST = table("FAV_LIST", 1);
    public static final String[] FAV_TRANSFER = table("FAV_TRANSFER", 2);
    // The login's one-time code (LoginOTPVerify, a screen the first commit lacks): [0] check it, [1] send it again.
    public static final String[] LOGIN_OTP_CODES = table("LOGIN_OTP_CODES", 2);
}
