package unnamed;

/**
 * The app's keys and tables. Values the first commit does not hold are placeholders made from the
 * field's name and index; where an API must accept a value it is the plainest working one.
 */
public final class Constants {
    /** Font files in assets, indexed as the screens use them. */
    public static final String[] FONT_NAMES = fontFiles("FONT_NAMES");
    public static final String prefsName = "prefsName";
    public static final String languageKey = "languageKey";
    // mobile money and PesaLink
    /** A stored value MobileMoneyFragment reads and does not use. */
    public static final String PREF_NAME = "PREF_NAME";
    /** The stored value MobileMoneyFragment's notifications request carries (under the same name). */
    public static final String PARAM_NAME = "PARAM_NAME";
    /** The banks a PesaLink account can be at, in PesaLinkSendAccountActivity's validation reply ("code" DELIMITERS[0] "name" entries). */
    public static final String PESALINK_BANKS = "PESALINK_BANKS";

    // tables of the shared adapters, date picker and form validator
    /** true, false: the two values the callers pass or compare as flags. */
    public static final boolean[] flags = {true, false};
    /** Separator of a title and its value in a detail row. */
    public static final String[] DELIMITERS = placeholders("DELIMITERS", 1);
    /** Separator of the two ends of a range field (dates or amounts). */
    public static final String rangeSeparator = "rangeSeparator";
    /** Picker kinds: any date from today, a past date, a month and year from today, a day and year. */
    public static final String[] DATE_TYPES = placeholders("DATE_TYPES", 4);
    /** Date patterns: full date, month and year, two more full dates, day and year. */
    public static final String[] DATE_PATTERNS = {"dd/MM/yyyy", "MM/yyyy", "dd/MM/yyyy", "dd/MM/yyyy", "dd/yyyy"};
    /** The separator inside a date written with DATE_PATTERNS[0]. */
    public static final String[] datePatterns = {"/"};
    /** The framework's day, month and year columns of a DatePicker in spinner mode. */
    public static final String[] RESOURCE_ID_NAMES = {"android:id/day", "android:id/month", "android:id/year"};
    /** Option texts of a selection field; [1] is the "nothing chosen" entry. */
    public static final String[] selectOptions = placeholders("selectOptions", 2);

    // keys and tables of the card screens (placeholders from the field's name)
    /** Where the OTP screen's settings are stored: phone shown, texts, countdown seconds, retries. */
    public static final String phoneKey = Constants.MOBILE_NUMBER_KEY; // the customer's mobile, as login stores it
    public static final String displayKey = "displayKey";
    public static final String messageKey = "messageKey";
    public static final String timeoutKey = "timeoutKey";
    public static final String configKey = "configKey";
    public static final String unusedKey = "unusedKey";
    public static final String unusedKey2 = "unusedKey2";
    /** The reply field of an OTP resend's notice. */
    public static final String errorKey = "errorKey";
    /** What the limits screens hand on to CardsOtpActivity: extras and the reply fields they come from. */
    public static final String EXTRA_COUT_KEY = "EXTRA_COUT_KEY";
    public static final String EXTRA_OT_KEY = "EXTRA_OT_KEY";
    public static final String EXTRA_POS_KEY = "EXTRA_POS_KEY";
    public static final String EXTRA_ACCOUNT_KEY = "EXTRA_ACCOUNT_KEY";
    public static final String EXTRA_CARD_KEY = "EXTRA_CARD_KEY";
    public static final String FIELD_COUT_KEY = "FIELD_COUT_KEY";
    public static final String FIELD_OT_KEY = "FIELD_OT_KEY";
    public static final String FIELD_CARD_KEY = "FIELD_CARD_KEY";
    public static final String EXTRA_FIRST = "EXTRA_FIRST";
    public static final String EXTRA_SECOND = "EXTRA_SECOND";
    public static final String EXTRA_THIRD = "EXTRA_THIRD";
    public static final String EXTRA_FOURTH = "EXTRA_FOURTH";
    public static final String EXTRA_FIFTH = "EXTRA_FIFTH";
    public static final String EXTRA_SIXTH = "EXTRA_SIXTH";
    public static final String FIRST_FIELD = "FIRST_FIELD";
    public static final String SECOND_FIELD = "SECOND_FIELD";

    // The device-id keys and defaults DefaultBaseActivity stores, and the writer it stores them with.
    public static final String KEY_DEV_ID = "KEY_DEV_ID";
    public static final String KEY_STORED_VALUES = "KEY_STORED_VALUES";
    public static final String DEFAULT_DEV_ID = "DEFAULT_DEV_ID";
    public static final String DEFAULT_STORED_VALUES = "DEFAULT_STORED_VALUES";

    // funds transfer: the keys a once-off transfer's title, reference, label and rows are kept
    // under between its steps (ErrorDialogHelper.show, FundsTransferOnceOffConfirmation, its PIN step)
    public static final String TITLE_KEY = "TITLE_KEY";
    public static final String REFERENCE_KEY = "REFERENCE_KEY";
    public static final String LABEL_KEY = "LABEL_KEY";
    public static final String[] LIST_TYPES = placeholders("LIST_TYPES", 13);
    /** The fields a once-off transfer's validation reply names its title and details by (one table per form). */
    public static final String[] ERROR_KEYS = {"ERROR_KEYS_0", "ERROR_KEYS_1", "ERROR_KEYS_2"};
    public static final String[] responseKeys = {"responseKeys_0", "responseKeys_1", "responseKeys_2"};
    public static final String[] lookupKeys = {"lookupKeys_0", "lookupKeys_1"};
    public static final String[] settingKeys = {"settingKeys_0", "settingKeys_1", "settingKeys_2"};
    /** The field of SameBankOnceOffTransfer's account inquiry reply that holds the account found. */
    public static final String DATA_KEY = "DATA_KEY";
    /**
     * The customer's accounts as the transfer forms read them: the list stored at login that the
     * dashboard reads (ACCOUNT_LIST_KEY, "number separator name" entries), split by LABEL_KEYS[0] (the
     * dashboard's separator); COLUMN_INDEXES[1] is the name's column, COLUMN_INDEXES[2] the number's.
     */
    public static final String ACCOUNT_PREF_KEY = Constants.ACCOUNT_LIST_KEY;
    public static final String ACCOUNTS_KEY = Constants.ACCOUNT_LIST_KEY;
    public static final String[] LABEL_KEYS = {StringDecryptor.decrypt(-67082513962493L)};
    public static final int[] COLUMN_INDEXES = {0, 1, 0};
    /** The same-bank account query's reply: its list of beneficiaries and each one's name and account. */
    public static final String FT_ACCOUNTS = "accounts";
    public static final String FT_NAME = "name";
    public static final String FT_ACCOUNT = "account";
    /** Preferences OwnAccountTransfer reads at start (a stored title, a second value, a flag). */
    public static final String TITLE_PREF_KEY = "TITLE_PREF_KEY";
    public static final String SECONDARY_PREF_KEY = "SECONDARY_PREF_KEY";
    public static final String FLAG_KEY = "FLAG_KEY";
    // FundsTransferMenus, TransactionLimitActivity, OtherBankMenus: keys and tables (placeholders
    // from the names; the separator of the menu arrays' "code:label" entries is a working one)
    /** The title extra of the screens the transfer menu and the limits screen open (one title key). */
    public static final String TITLE_EXTRA_KEY = Constants.EXTRA_TITLE;
    public static final String TITLE_EXTRA = Constants.EXTRA_TITLE;
    /** The session kept at login (RequestBuilder.SESSION_PREF). */
    public static final String SESSION_KEY_NAME = RequestBuilder.SESSION_PREF;
    /** The balance reply's record (its first row) and the reply's header and detail lists. */
    public static final int[] BALANCE_RECORD_KEYS = {0};
    public static final String HEADER_LIST_KEY = "HEADER_LIST_KEY";
    public static final String DETAIL_LIST_KEY = "DETAIL_LIST_KEY";
    /** Stored keys: the notification marker the bell sends, the account types of the filter, the launch flag. */
    public static final String NOTIFICATION_PREF_KEY = "NOTIFICATION_PREF_KEY";
    public static final String FILTER_TYPES_KEY = "FILTER_TYPES_KEY";
    public static final String LAUNCH_PREF_KEY = "LAUNCH_PREF_KEY";
    /** LIST_MODES[2]: the separator of the transfer menus' "code:label" entries (as MENU_KEYS[2]). */
    public static final String[] LIST_MODES = {"LIST_MODES_0", "LIST_MODES_1", ":"};
    /** The menu lists' kind (AppUtils.setupMenuList) and its columns: 0 a list, n a grid of n columns. */
    public static final String[] LIST_LAYOUTS = {"LIST_LAYOUTS_0", "LIST_LAYOUTS_1", "LIST_LAYOUTS_2", "LIST_LAYOUTS_3"};
    public static final int[] LIST_SPANS = {4};
    public static final String[] LAYOUT_VALUES = {"LAYOUT_VALUES_0", "LAYOUT_VALUES_1", "LAYOUT_VALUES_2"};
    /** The extra OtherBankMenus is opened with (the entry to start from). */
    public static final String EXTRA_KEY = "EXTRA_KEY";

    /** Saves a text value in the app's preferences (Constants.prefsName). */
    public static void putString(android.content.Context context, String key, String value) {
        context.getSharedPreferences(prefsName, android.content.Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    // keys of the pre-login services: the web page's stored address and title extra, the page
    // extras, the drawer's stored name/email/avatar keys and its menu key (placeholders from the names)
    public static final String webUrlKey = "webUrlKey";
    public static final String titleExtra = "titleExtra";
    public static final String EXTRA_URL = "EXTRA_URL";
    public static final String WEBPAGE_URL = "WEBPAGE_URL";
    public static final String NX_HEADER_CERTID = "NX_HEADER_CERTID";
    public static final String emailKey = "emailKey";
    public static final String avatarPrefix = "avatarPrefix";
    public static final String avatarKeyName = "avatarKeyName";
    /** Drawer menus: [0] is the pre-login drawer's (PreLoginMenu). */
    public static final String[] menuIds = placeholders("menuIds", 1);
    // keys of the cheque, standing-order and treasury screens
    /** Preference holding the header title of the treasury screen. */
    public static final String COOKIE_ACCESS_ID = "COOKIE_ACCESS_ID";
    /** Intent extra holding the title that picks a cheque screen's mode. */
    public static final String KEY_TITLE = "KEY_TITLE";
    /** Preference holding the endpoint the cheque screen keeps. */
    public static final String KEY_ENDPOINT = "KEY_ENDPOINT";
    /** Extras of the code screen: the kind of request, where the code went and its reference. */
    public static final String KEY_TYPE = "KEY_TYPE";
    public static final String KEY_OTP_CONTACT = "KEY_OTP_CONTACT";
    public static final String KEY_OTP_DESTINATION = "KEY_OTP_DESTINATION";
    public static final String KEY_OTP_REFERENCE = "KEY_OTP_REFERENCE";
    /** Preference holding the contact the last code was sent to. */
    public static final String PREF_SAVED_CONTACT = "PREF_SAVED_CONTACT";
    /** Preference holding the date of the last login. */
    public static final String DATE_KEY = "DATE_KEY";
    /** The code check's flags (optional, by pattern): [1] is false, the code is required and checked by its label. */
    public static final boolean[] REQUIRED_FLAGS = {true, false};
    /** Confirmation-list flags; [1] a plain list. */
    public static final boolean[] FEATURE_FLAGS = {true, false};
    /** Preference flag: the customer has standing orders to list (StandingOrderMenus fetches them only then). */
    public static final String ENABLED_KEY = "ENABLED_KEY";
    /** Reply fields of the standing-order replies: the orders, and the accounts a new order may use. */
    public static final String STANDING_ORDERS_KEY = "STANDING_ORDERS_KEY";
    public static final String FROM_ACCOUNTS_KEY = "FROM_ACCOUNTS_KEY";
    public static final String TO_ACCOUNTS_KEY = "TO_ACCOUNTS_KEY";
    /** Preferences StandingOrderPinConfirm reads: its title, the action its PIN confirms, the customer's name. */
    public static final String titleKey = "titleKey";
    public static final String tagKey = "tagKey";
    public static final String profileKey = "profileKey";
    /** The PIN check's flags (optional, by pattern): [1] is false, the PIN is required and checked by its label. */
    public static final boolean[] enabledFlags = {true, false};
    /** Bill payment: the form's title extra, the stored customer id, mode and setting it reads. */
    public static final String EXTRA_TITLE = "EXTRA_TITLE";
    public static final String KEY_CUSTOMER_ID = "KEY_CUSTOMER_ID";
    public static final String KEY_MODE = "KEY_MODE";
    public static final String KEY_SETTING = "KEY_SETTING";
    /** Bill payment menu: the stored authentication flag, the menu's flags ([0] no card entries) and the stored value a notification request carries. */
    public static final String AUTH_FLAG_KEY = "AUTH_FLAG_KEY";
    public static final boolean[] MENU_FLAGS = {false, true};
    public static final String STORED_PARAM_KEY = "STORED_PARAM_KEY";
    /** The preset code a preset-code request carries. */
    public static final String[] PRESET_OTP_VALUES = placeholders("PRESET_OTP_VALUES", 1);
    /**
     * Bill payment form: the stored modes ([0] the due amount is looked up before paying; the
     * amount watchers compare the same value), and the reply fields of the saved billers' list and
     * of a bill's due amount and date.
     */
    public static final String[] MODES = placeholders("MODES", 2);
    public static final String KEY_BENEFICIARY_LIST = "KEY_BENEFICIARY_LIST";
    public static final String KEY_DUE_AMOUNT = "KEY_DUE_AMOUNT";
    public static final String KEY_DUE_DATE = "KEY_DUE_DATE";
    /** AddBenBillPayment's names of the chooser extras (the same keys as KEY_OPTION and EXTRA_DATA). */
    public static final String OPTION_EXTRA = Constants.KEY_OPTION;
    public static final String RESPONSE_EXTRA = Constants.EXTRA_DATA;
    // Keys and tables of the dashboard, drawer, notifications, FAQ and the result page:
    // placeholders made from each name (the login reply stores the user's values under them).
    public static final String USER_ACCOUNTS_KEY = Constants.USER_ID_KEY; // the same stored accounts ("number STORE_NAMES[0] name")
    public static final String USER_ID_KEY = "USER_ID_KEY";
    public static final String USER_NAME_KEY = "USER_NAME_KEY";
    public static final String PROFILE_KEY = "PROFILE_KEY";
    public static final String KEY_MOBILE = Constants.MOBILE_NUMBER_KEY; // the drawer's mobile: the one login stores
    public static final String KEY_AMOUNT = "KEY_AMOUNT";
    // the drawer's photo key: the prefix and profile id ProfileActivity stores the photo under
    public static final String KEY_PROFILE_ID = Constants.PROFILE_KEY;
    public static final String PROFILE_IMAGE_PREFIX = Constants.PHOTO_PREFIX;
    public static final String LOGIN_STATE_KEY = "LOGIN_STATE_KEY";
    public static final String WELCOME_KEY = "WELCOME_KEY";
    /** Stored under WELCOME_KEY once the first-login welcome was seen. */
    public static final String WELCOME_SEEN = "WELCOME_SEEN";
    public static final String INIT_PREF_KEY = "INIT_PREF_KEY";
    public static final String PROMOTIONS_KEY = "PROMOTIONS_KEY";
    public static final String NOTIFICATION_KEY = "NOTIFICATION_KEY";
    public static final String SERVICE_STATUS_KEY = "SERVICE_STATUS_KEY";
    public static final String SERVICE_MESSAGE_KEY = "SERVICE_MESSAGE_KEY";
    public static final String MOBILE_MODE_KEY = "MOBILE_MODE_KEY";
    public static final String MOBILE_MESSAGE_KEY = "MOBILE_MESSAGE_KEY";
    /** Fields of a balance reply: its list, and each entry's balance and currency. */
    public static final String BALANCE_LIST_KEY = "BALANCE_LIST_KEY";
    public static final String BALANCE_KEY = "BALANCE_KEY";
    public static final String CURRENCY_KEY = "CURRENCY_KEY";
    /** Intent extras (and the stored push messages) of the notification screens. */
    public static final String EXTRA_MESSAGE = "EXTRA_MESSAGE";
    public static final String EXTRA_MESSAGES = "EXTRA_MESSAGES";
    /** Key of the detail a result page continues a flow with. */
    public static final String detailKey = "detailKey";
    /** Columns of a stored "number, name, ..." list. */
    public static final int[] FIELD_INDEXES = {0, 1, 2};
    /** [0] separates the columns of a stored list; [2] those of the home menu's entries. */
    public static final String[] STORE_NAMES = placeholders("STORE_NAMES", 3);
    /** Drawer menu keys: MENU_SCREENS[1] Navigation's, MENU_TYPES[1] NavigationOne's. */
    public static final String[] MENU_SCREENS = placeholders("MENU_SCREENS", 2);
    public static final String[] MENU_TYPES = {"MENU_TYPES_0", "MENU_TYPES_1", ":"}; // [2]: the menu arrays' separator
    /** Banner keys of the screens that show one (BannerLoader); [5] is the FAQ's. */
    public static final String[] BANNER_SCREENS = placeholders("BANNER_SCREENS", 6);

    // Keys and tables of the accounts, loans, deposits, statements and history screens: reply keys
    // (the bank stand-in writes them), extras, preference keys, and the tables they index.
    public static final String LIST_KEY = "LIST_KEY";
    /** The extra an AccountModel travels under (the overview to MyAccounts and AccountDetailsActivity). */
    public static final String EXTRA_ACCOUNT = "EXTRA_ACCOUNT";
    public static final String ITEMS_KEY = "ITEMS_KEY";
    public static final String KEY_ACCOUNT_LIST = "KEY_ACCOUNT_LIST";
    public static final String KEY_CURRENCY = "KEY_CURRENCY";
    public static final String KEY_BALANCE = "KEY_BALANCE";
    public static final String AMOUNT_KEY = "AMOUNT_KEY";
    public static final String AVAILABLE_KEY = "AVAILABLE_KEY";
    /** Whether an OTP screen's resend link is usable: [0] when the timer has run out, [1] while it runs. */
    public static final boolean[] RESEND_STATES = {true, false};
    /** Preference keys the accounts and history screens read (stored at login or by earlier screens). */
    public static final String PRIMARY_SETTING_KEY = "PRIMARY_SETTING_KEY";
    public static final String SECONDARY_SETTING_KEY = "SECONDARY_SETTING_KEY";
    public static final String PREFS_KEY = "PREFS_KEY";
    public static final String JSON_KEY = "JSON_KEY";
    public static final String SPINNER_KEY = "SPINNER_KEY";
    /** The customer's e-mail (FullStatementActivity, ProfileActivity): the one login stores (CUSTOMER_EMAIL_KEY). */
    public static final String EMAIL_KEY = Constants.CUSTOMER_EMAIL_KEY;
    /** The customer's accounts, stored at login ("number separator name" entries, a JSON array). */
    public static final String ACCOUNT_LIST_KEY = "ACCOUNT_LIST_KEY";
    /** The session entry, settings and stored values the deposit screens read. */
    public static final String SESSION_ENTRY = "SESSION_ENTRY";
    public static final String PREFS_ENTRY = "PREFS_ENTRY";
    public static final String STORED_ENTRY = "STORED_ENTRY";
    public static final String SETTINGS_KEY = "SETTINGS_KEY";
    /** The terms and conditions page (DepositsActivity's link) and the extra it travels under. */
    public static final String TERMS_URL = "TERMS_URL";
    public static final String TERMS_EXTRA_KEY = "TERMS_EXTRA_KEY";
    /** The screen name NewAccountReviewActivity records (AppUtils.setScreenTag). */
    public static final String SCREEN_NEW_ACCOUNT = "SCREEN_NEW_ACCOUNT";
    /** Menu tables; [2] separates an entry's code from its label ("code:label", MyAccounts' menu). */
    public static final String[] MENU_KEYS = {"MENU_KEYS_0", "MENU_KEYS_1", ":"};
    public static final String[] PARAM_NAMES = {"PARAM_NAMES_0"};
    /** Positions in a list or a split entry. */
    public static final int[] LIST_INDEXES = {0, 1};
    public static final int[] SPLIT_INDEXES = {0, 1, 2};

    // Keys and tables of the profile, settings and security screens.
    /** ChangeMpin's names of the stored mPIN length limits (login's mPinMinLengthKey, mPinMaxLengthKey). */
    public static final String MIN_PIN_LENGTH_KEY = "mPinMinLengthKey";
    public static final String MAX_PIN_LENGTH_KEY = "mPinMaxLengthKey";
    /** The locale codes of ChangeLanguage's two languages (language_code's [0] and [2]). */
    public static final String[] languageValues = {"en", "sw"};
    /** DropdownHelper.setup's flags: [1] pick only (no typing), [0] every entry shown. */
    public static final boolean[] DROPDOWN_FLAGS = {true, true};
    /** The stored entry DefaultSetSecurityQuestions splits on opening, and its separator. */
    public static final String SPLIT_SOURCE_KEY = "SPLIT_SOURCE_KEY";
    public static final String SPLIT_DELIMITER = "SPLIT_DELIMITER";
    /** The customer's details login stores (ProfileActivity shows them, EditProfileActivity changes them). */
    public static final String CUSTOMER_NAME = "USER_NAME_KEY"; // the key login stores the name under (USER_NAME_KEY)
    public static final String MOBILE_NUMBER_KEY = "MOBILE_NUMBER_KEY";
    public static final String CUSTOMER_EMAIL_KEY = "CUSTOMER_EMAIL_KEY";
    /** The stored photo's key is PHOTO_PREFIX + the customer's profile id (PROFILE_KEY, stored at login). */
    public static final String PHOTO_PREFIX = "PHOTO_PREFIX";
    /** The stored id of the message the notifications request carries, and a detail reply's message field. */
    public static final String MESSAGE_ID_KEY = "MESSAGE_ID_KEY";
    public static final String PAYLOAD_KEY = "PAYLOAD_KEY";
    /** The profile menu: [2] separates an entry's code from its label ("code:label"). */
    public static final String[] MENU_FONTS = {"MENU_FONTS_0", "MENU_FONTS_1", ":"};

    /** Removes a value from the app's preferences (the writer beside putString). */
    public static void clearValue(android.content.Context context, String key) {
        context.getSharedPreferences(prefsName, android.content.Context.MODE_PRIVATE).edit().remove(key).apply();
    }
    /** The stored nickname, its label and section (NickNameActivity), the OTP screen's subtitle. */
    public static final String NAME_KEY = "NAME_KEY";
    public static final String PREF_KEY = "PREF_KEY";
    public static final String[] FIELD_LABELS = {"FIELD_LABELS_0", "FIELD_LABELS_1"};
    public static final String[] SECTION_NAMES = {"SECTION_NAMES_0"};
    public static final String SUBTITLE_KEY = "SUBTITLE_KEY";
    /** validateFields' pattern flags: [1] checks by the field's label. */
    public static final boolean[] VALIDATION_FLAGS = {true, false};
    /** Fingerprint login: whether the device has a usable sensor (FLAG_VALUES), the status the bank agreed to. */
    public static final String KEY_FINGERPRINT_FLAG = "KEY_FINGERPRINT_FLAG";
    public static final boolean[] FLAG_VALUES = {true, false};
    public static final String KEY_FINGERPRINT_STATUS = "KEY_FINGERPRINT_STATUS";
    /** The statuses the fingerprint switch sends: [0] on, [1] off (the screen reads "N" as off). */
    public static final String[] FINGERPRINT_STATES = {"Y", "N"};
    public static final String FINGERPRINT_SCREEN = "FINGERPRINT_SCREEN";
    /** DefaultChangeMpin's two extras and the values it compares them with ([1]: when an extra is absent). */
    public static final String EXTRA_ONE_KEY = "EXTRA_ONE_KEY";
    public static final String EXTRA_TWO_KEY = "EXTRA_TWO_KEY";
    public static final String[] defaultValues = placeholders("defaultValues", 2);
    /** validateFields' flags of DefaultChangeMpin: [1] not optional, checked by the field's label. */
    public static final boolean[] defaultFlags = {true, false};
    /** DefaultChangeTpin's extra naming where it was opened from, and its values ([1]: when absent). */
    public static final String originKey = "originKey";
    public static final String[] originOptions = placeholders("originOptions", 2);
    /** The stored entry FeedBackActivity looks up on opening (its reply comes as an extra). */
    public static final String KEY_FEEDBACK_DATA = "KEY_FEEDBACK_DATA";
    // Keys and tables of the login, registration and forgot-mPIN/user-id screens: preference keys
    // (made from their names), the login tabs' fragment tags and modes, and the tables they index.
    /** [0] a ticked box, [1] a clear one: the "nothing chosen" option, so validateFields refuses it. */
    public static final String[] checkValues = {"checkValues_0", selectOptions[1]};
    /** The extra the login terms screen reads (its text is optional). */
    public static final String extraKey = "extraKey";
    public static final String fpEnabledKey = "fpEnabledKey";
    public static final String loginTypeKey = "loginTypeKey";
    public static final String prefKey = "prefKey";
    /** Fragment tags of the login tabs: [0] customer, [4] agent. */
    public static final String[] tabNames = placeholders("tabNames", 5);
    /** The login modes, also the preference keys of each tab's fingerprint flag. */
    public static final String cusLoginMode = "cusLoginMode";
    public static final String agentLoginMode = "agentLoginMode";
    public static final String sessionKey = "sessionKey";
    /** Where the bank's mPIN length limits are stored (empty: the app's integers apply). */
    public static final String mPinMinLengthKey = "mPinMinLengthKey";
    public static final String mPinMaxLengthKey = "mPinMaxLengthKey";
    /** The user id of the last login, and the customer's name. */
    public static final String userIdKey = "userIdKey";
    public static final String nameKey = "nameKey";
    public static final String defaultDevId = "defaultDevId";
    public static final String fingerprintLoginKey = "fingerprintLoginKey";
    public static final String fingerprintDataKey = "fingerprintDataKey";
    public static final String fingerprintAvailableKey = "fingerprintAvailableKey";
    /** Fingerprint availability as stored: [0] none, [1] available. */
    public static final boolean[] fingerprintFlags = {false, true};
    /** The channel the login request names. */
    public static final String[] channelValues = placeholders("channelValues", 1);
    // The agent tab's stored profile: text and flag values, preference keys, and the reply's lists.
    public static final String[] stringTable = placeholders("stringTable", 2);
    public static final boolean[] flagTable = {true, false};
    public static final String prefKeyStatus = "prefKeyStatus";
    public static final String prefKeyMerchantCode = "prefKeyMerchantCode";
    public static final String prefKeyLoginFlag = "prefKeyLoginFlag";
    public static final String prefKeyUser = "prefKeyUser";
    public static final String prefKeyEntries = "prefKeyEntries";
    public static final String prefKeyEntryValues = "prefKeyEntryValues";
    public static final String prefKeyBranch = "prefKeyBranch";
    public static final String prefKeySettlementValues = "prefKeySettlementValues";
    public static final String prefKeySupportNumber = "prefKeySupportNumber";
    public static final String prefKeyCount = "prefKeyCount";
    public static final String[] keyStore = placeholders("keyStore", 2);
    public static final String[] pKey = placeholders("pKey", 2);
    public static final String[] pKeyPrefNames = placeholders("pKeyPrefNames", 2);
    public static final String[] config = placeholders("config", 2);
    public static final String[] stringKeys = placeholders("stringKeys", 1);
    /** The quick-services grid's mode (its column count when a number). */
    public static final String[] fieldKeys = placeholders("fieldKeys", 2);

    // Keys of the self-registration screens: preference keys and intent extras (made from
    // their names), the reply's data fields, and the registration states.
    public static final String KEY_MOBILE_NUMBER = "KEY_MOBILE_NUMBER";
    public static final String KEY_ACCOUNT_NUMBER = "KEY_ACCOUNT_NUMBER";
    public static final String KEY_USER_ID = "KEY_USER_ID";
    public static final String KEY_REFERENCE_ID = "KEY_REFERENCE_ID";
    public static final String KEY_NATIONAL_ID = "KEY_NATIONAL_ID";
    public static final String FIELD_CUSTOMER_ID = "FIELD_CUSTOMER_ID";
    public static final String FIELD_ACCOUNT_NO = "FIELD_ACCOUNT_NO";
    public static final String FIELD_MOBILE = "FIELD_MOBILE";
    public static final String FIELD_EMAIL = "FIELD_EMAIL";
    public static final String FIELD_NAME = "FIELD_NAME";
    public static final String FIELD_DOB = "FIELD_DOB";
    public static final String FIELD_ADDRESS = "FIELD_ADDRESS";
    public static final String FIELD_BRANCH = "FIELD_BRANCH";
    public static final String FIELD_PASSWORD = "FIELD_PASSWORD";
    public static final String EXTRA_CUSTOMER_NAME = "EXTRA_CUSTOMER_NAME";
    public static final String EXTRA_ACCOUNT_CREATED = "EXTRA_ACCOUNT_CREATED";
    /** [0] the state SelfRegister starts in, the only one in which it submits. */
    public static final String[] STATUS_CODES = {StringDecryptor.decrypt(-182303601612285L)};

    private Constants() {
    }

    /** Saves a flag in the app's preferences (Constants.prefsName); AppUtils.getStoredBoolean reads it. */
    public static void saveFlag(String key, boolean value, android.content.Context context) {
        context.getSharedPreferences(prefsName, android.content.Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }

    /** Placeholders made from a field's name and index: name_0, name_1, ... */
    private static String[] placeholders(String name, int count) {
        String[] values = new String[count];
        for (int i = 0; i < count; i++) {
            values[i] = name + "_" + i;
        }
        return values;
    }

    private static String[] fontFiles(String name) {
        String[] files = new String[8];
        for (int i = 0; i < files.length; i++) {
            files[i] = "fonts/" + name + "_" + i + ".ttf";
        }
        return files;
    }

    // Forgot mPIN / forgot user id: the keys their screens store and hand on.
    /** Stored login id the forgot-mPIN questions send. */
    public static final String LOGIN_ID_KEY = "forgot_login_id";
    /** Stored device id the forgot-mPIN steps read. */
    public static final String DEVICE_ID_KEY = "forgot_device_id";
    /** Stored message the set-new-PIN step shows. */
    public static final String PIN_MESSAGE_KEY = "forgot_pin_message";
    /** The reset reference: the questions' reply field, and the extra ResetPinConfirmation sends back. */
    public static final String RESULT_KEY = "forgot_reference";
    /** The extra ResetPinConfirmation reads the reset reference from (the same extra RESULT_KEY writes). */
    public static final String EXTRA_REQUEST_VALUE = RESULT_KEY;
    /** Reply fields ForgotPinMainForm hands to PinNavigator.navigate, in order. */
    public static final String NAV_KEY_FIRST = "nav_1", NAV_KEY_SECOND = "nav_2", NAV_KEY_THIRD = "nav_3",
            NAV_KEY_FOURTH = "nav_4", NAV_KEY_FIFTH = "nav_5", NAV_KEY_SIXTH = "nav_6",
            NAV_KEY_SEVENTH = "nav_7", NAV_KEY_EIGHTH = "nav_8";
    /** Separator of a stored security question ("id separator text"). */
    public static final String[] SEPARATORS = {"~"};
    /** Positions in a split stored question: [0] its id, [1] its text. */
    public static final int[] INDICES = {0, 1};
    /** Kinds of the result dialog NavigationUtils.showDialog shows. */
    public static final String[] DIALOG_TYPES = {"back_to_login", "date"}; // [1]: a date picked into a field (AppUtils.showSelectionDialog)
    /** Forgot user id: where Navigator stores the account and id numbers for the questions screen. */
    public static final String ACCOUNT_NUMBER_RESOURCE = "forgot_uid_account", ID_NUMBER_RESOURCE = "forgot_uid_id_number";
    /** Forgot user id: the reply fields of ForgotUserIdMainForm (Navigator.openResult's order). */
    public static final String RESULT_TITLE = "uid_title", RESULT_USER_ID = "uid_account", RESULT_NAME = "uid_id_number",
            RESULT_MOBILE = "uid_mobile", RESULT_EMAIL = "uid_email", RESULT_FLAGS = "uid_question_1",
            RESULT_MESSAGE = "uid_question_2", RESULT_OPTIONS = "uid_question_3";
    /** Forgot user id: the reply fields of the questions (FlowNavigator.openOtpVerify's order). */
    public static final String PRIMARY_KEY = "uid_reference", SECONDARY_KEY = "uid_masked_mobile", TERTIARY_KEY = "uid_f3",
            PRIMARY_ALT_KEY = "uid_f4", QUATERNARY_KEY = "uid_f5", SECONDARY_ALT_KEY = "uid_f6";
    /** Separator and positions of a stored forgot-user-id question ("id separator text"). */
    public static final String[] SPLIT_DELIMITERS = SEPARATORS;
    public static final int[] QUESTION_INDICES = INDICES;
    /** The stored security-question list's entry and form (StorageUtils.decode). */
    public static final String[] STORAGE_KEYS = {"questions", "questions_plain"};
    public static final String[] STORAGE_PARAMS = {"plain"};
    // beneficiaries, mobile money and PesaLink: keys of stored values and extras
    /** The option picked in a chooser, handed to the screen it opens as that screen's title. */
    public static final String KEY_OPTION = EXTRA_TITLE;
    /** AddBenMobileMoney's name of the same extra. */
    public static final String EXTRA_OPTION = KEY_OPTION;
    public static final String KEY_PREFERENCE = "KEY_PREFERENCE";
    public static final String SCREEN_KEY = "SCREEN_KEY";
    /** The accounts the customer can pick: the list stored at login (ACCOUNT_LIST_KEY, "number" CHOICE_SEPARATOR "name"). */
    public static final String choiceListKey = ACCOUNT_LIST_KEY;
    /** The separator in those entries (LABEL_KEYS[0]; DialogActionListener and MobileMoneyBenDetails split by its ids). */
    public static final String CHOICE_SEPARATOR = LABEL_KEYS[0];
    /** MobileMoneyBenDetails' source accounts: the same stored choices. */
    public static final String BENEFICIARY_KEY = choiceListKey;
    /** The payment screens' mode extra (what is paid: mobile money or airtime). */
    public static final String EXTRA_MODE = "EXTRA_MODE";
    /** The balance reply's entry read (in LIST_KEY; its fields BALANCE_KEY and CURRENCY_KEY). */
    public static final int[] INDEX_KEYS = {0};
    public static final String LAYOUT_KEY = "LAYOUT_KEY";
    /** The biller-list reply the add-beneficiary choosers hand AddBenBillerForm (read and written under these names). */
    public static final String EXTRA_DATA = "EXTRA_DATA";
    /** The resend link's texts: [0] when a code can be sent again, [1] while the countdown runs. */
    public static final String[] RESEND_TEXTS = placeholders("RESEND_TEXTS", 2);
    /**
     * The accounts to pay from as one object (login stores it): the ACCOUNT_LIST_KEY entries under the
     * field the mobile-money and PesaLink account pickers read (StringDecryptor group of their ids).
     */
    public static final String ACCOUNT_CHOICES_KEY = "ACCOUNT_CHOICES_KEY";
    /** AddPesaLinkActivity's, EquitelMobileMoneyActivity's and EazzyPayActivity's names of it. */
    public static final String PREF_PHONE = ACCOUNT_CHOICES_KEY;
    public static final String PREF_MOBILE_NUMBER = ACCOUNT_CHOICES_KEY;
    public static final String KEY_DEFAULT_ACCOUNT = ACCOUNT_CHOICES_KEY;
    /** EazzyPayActivity's name of the title extra; AddBeneficiaryMenus' of the chosen type (KEY_OPTION). */
    public static final String EXTRA_SCREEN_TITLE = EXTRA_TITLE;
    public static final String EXTRA_MENU_NAME = KEY_OPTION;
    /** A stored value AddBeneficiaryMenus reads and does not use. */
    public static final String PREF_VALUE_KEY = "PREF_VALUE_KEY";
    /** A session value AirtelMobileMoneyActivity reads (stored at login). */
    public static final String PREF_SESSION_KEY = "PREF_SESSION_KEY";
    public static final String KEY_RESPONSE = EXTRA_DATA;
    public static final String EXTRA_RESPONSE = EXTRA_DATA;
    // fingerprint login (FpLoginScreen): how the last login was made
    public static final String LOGIN_TYPE = "LOGIN_TYPE";
    /** The data of the last fingerprint login's reply. */
    public static final String LOGIN_RESPONSE = "LOGIN_RESPONSE";
    // other local banks
    /** The value a transfer's first reply carries when documents must be attached (OtherLocalBankBen, otherLocalbankNonben). */
    public static final String[] docUploadCodes = placeholders("docUploadCodes", 1);
    /** The lists of the other-local-bank forms' replies: beneficiaries, banks, currencies ("code separator label" entries). */
    public static final String LOCAL_BENEFICIARIES_KEY = "LOCAL_BENEFICIARIES_KEY";
    public static final String LOCAL_BANKS_KEY = "LOCAL_BANKS_KEY";
    public static final String LOCAL_BANK_CURRENCIES_KEY = "LOCAL_BANK_CURRENCIES_KEY";
    // once-off transfers, favourites and the international transfer
    /**
     * Separators of the transfer forms: [0] splits a stored list's "code separator name" rows (the
     * account list's separator, LABEL_KEYS[0]); [9] is taken out of a typed amount.
     */
    public static final String[] separators = {LABEL_KEYS[0], "separators_1", "separators_2", "separators_3",
            "separators_4", "separators_5", "separators_6", "separators_7", "separators_8", "separators_9"};
    /** The same-bank transfer's save-as-favourite marker: [0] save the beneficiary, [1] do not. */
    public static final String[] CHANNEL_CODES = placeholders("CHANNEL_CODES", 2);
    /** Footer notes of the transfer forms. */
    public static final String[] FOOTER_TYPES = placeholders("FOOTER_TYPES", 6);
    /** Stored lists of the other-bank form: banks, transfer types, currencies ("code" separators[0] "name"). */
    public static final String bankListKey = "bankListKey";
    public static final String transferTypeListKey = "transferTypeListKey";
    public static final String currencyListKey = "currencyListKey";
    /** The customer's default account (a JSON array of objects with its type and number fields). */
    public static final String DEFAULT_ACCOUNT_KEY = "DEFAULT_ACCOUNT_KEY";
    public static final String accountTypeKeys = "accountTypeKeys";
    public static final String accountNoKeys = "accountNoKeys";
    /** The favourites list (TransferFavourites): its title, its rows, and the row picked for SameBankFavTransfer. */
    public static final String MENU_TITLE_KEY = "MENU_TITLE_KEY";
    public static final String MENU_LIST_KEY = "MENU_LIST_KEY";
    public static final String TRANSFER_DATA_KEY = "TRANSFER_DATA_KEY";
    /** The favourites' records (JSON objects, in the list's order), one per row of MENU_LIST_KEY. */
    public static final String FAVOURITES_KEY = "FAVOURITES_KEY";
    /** The international transfer's first reply: the banks abroad ("code" DELIMITERS[0] "name" rows) its bank field offers. */
    public static final String INTL_BANKS_KEY = "INTL_BANKS_KEY";

    // The new-device route (RegisterNewDeviceSecurityQuestionVerify) and the login reply's stored values
    /** The device id the app sends (DefaultBaseActivity stores it) and the user id the login stores. */
    public static final String imeiKey = KEY_STORED_VALUES;
    public static final String loginIdKey = userIdKey;
    /**
     * Fields of the security-question reply that offers to move the customer's registration to
     * this device (ErrorDialogHelper.show): the message, the title, the yes and no labels, whether
     * the old device is reset.
     */
    public static final String firstValueKey = "firstValueKey", secondValueKey = "secondValueKey",
            firstAltValueKey = "firstAltValueKey", thirdValueKey = "thirdValueKey", secondAltValueKey = "secondAltValueKey";
    /** Extras of the new-device code screen (RegisterNewDeviceOtpVerify), in ErrorDialogHelper.showDialog's order. */
    public static final String[] NEW_DEVICE_EXTRAS = {"NEW_DEVICE_EXTRAS_0", "NEW_DEVICE_EXTRAS_1", "NEW_DEVICE_EXTRAS_2",
            "NEW_DEVICE_EXTRAS_3", "NEW_DEVICE_EXTRAS_4"};
}
