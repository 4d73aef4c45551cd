/*
 * Part of the bank stand-in (see BankServer): the handlers of adding beneficiaries of the
 * bank-tab chooser's types (same bank, other bank, PesaLink), the mobile-money wallet type, and the
 * Equitel and EazzyPay payments.
 */
package bankserver;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ActionCodes;
import unnamed.FieldKeys;
import unnamed.StringDecryptor;

/**
 * Adding a beneficiary holds it for the one-time code (BenfHandlers.confirmCode carries it out); the
 * reply's message holds the rows to confirm and the reference, as AddBeneficiaryConfirmation reads
 * them. The payments check the account and the balance the same way (BenfHandlers.holdPayment).
 */
public final class BenfAddHandlers {
    /** The branches of each other local bank (code, name); the banks are BankState.ft.banks. */
    public static final String[][] BRANCHES = {{"001", "Head office"}, {"002", "City centre"}};
    /** AddBeneficiaryMenus' keys of the bank list and the branch list in a list reply, and the branches' separator. */
    static final String BANK_LIST_KEY = StringDecryptor.decrypt(-75814182475261L);
    static final String BRANCH_LIST_KEY = StringDecryptor.decrypt(-75870017050109L);
    public static final String BRANCH_SEPARATOR = StringDecryptor.decrypt(-75934441559549L);
    /** The separator of a bank entry ("code" BANK_SEPARATOR "name"), as the bank pickers split it. */
    public static final String BANK_SEPARATOR = unnamed.Constants.DELIMITERS[0];

    private BenfAddHandlers() {
    }

    static void register(BankServer server) {
        server.on(ActionCodes.BANK_LIST[0], BenfAddHandlers::banks);
        server.on(ActionCodes.BRANCH_LIST[0], BenfAddHandlers::branches);
        server.on(ActionCodes.ADD_NICKNAME_BENEFICIARY[0], BenfAddHandlers::addSameBank);
        server.on(ActionCodes.ADD_BANK_BENEFICIARY[0], BenfAddHandlers::addOtherBank);
        server.on(ActionCodes.ADD_WALLET_BENEFICIARY[0], (request, state) -> addMobile(request, state,
                FieldKeys.WALLET_BENEFICIARY_KEYS[1], FieldKeys.WALLET_BENEFICIARY_KEYS[2]));
        server.on(ActionCodes.ADD_MOBILE_BENEFICIARY[0], (request, state) -> addMobile(request, state,
                FieldKeys.MOBILE_BENEFICIARY_KEYS[1], FieldKeys.MOBILE_BENEFICIARY_KEYS[2]));
        server.on(ActionCodes.ADD_MOBILE_NUMBER_BENEFICIARY[0], (request, state) -> addMobile(request, state,
                FieldKeys.MOBILE_NUMBER_BENEFICIARY_KEYS[0], FieldKeys.MOBILE_NUMBER_BENEFICIARY_KEYS[1]));
        server.on(ActionCodes.ACCOUNT_LOOKUP[0], (request, state) -> pesaLinkLookup(request, state, request.field(FieldKeys.BENEFICIARY_KEYS[0])));
        server.on(ActionCodes.PHONE_LOOKUP[0], (request, state) -> pesaLinkLookup(request, state, request.field(FieldKeys.MOBILE_KEYS[0])));
        server.on(ActionCodes.ADD_BY_ACCOUNT[0], (request, state) -> addPesaLink(request, state, request.field(FieldKeys.BENEFICIARY_KEYS[0])));
        server.on(ActionCodes.ADD_BY_PHONE[0], (request, state) -> addPesaLink(request, state, request.field(FieldKeys.PHONE_ALIAS_KEYS[0])));
        // Equitel money: the saved numbers, and a payment to a typed or a saved number.
        server.on(ActionCodes.LIST_ACTIONS[0], (request, state) -> BenfHandlers.savedNumbers(request, state, NO_NUMBERS));
        server.on(ActionCodes.TRANSFER_ACTIONS[2], (request, state) -> shown(equitelToNumber(request, state)));
        server.on(ActionCodes.TRANSFER_ACTIONS[0], (request, state) -> shown(equitelToSaved(request, state)));
        // EazzyPay: the saved numbers, a till payment and a payment to the customer's own wallet. Its
        // payment codes are Airtel money's too: the fields tell them apart.
        server.on(ActionCodes.FETCH_CODES[0], (request, state) -> BenfHandlers.savedNumbers(request, state, EAZZYPAY_NO_NUMBERS));
        server.on(ActionCodes.TRANSFER_CODES[2], (request, state) -> request.field(FieldKeys.TILL_KEYS[1]).isEmpty()
                ? BenfHandlers.airtelToNumber(request, state) : shown(eazzyPayTill(request, state)));
        server.on(ActionCodes.TRANSFER_CODES[0], (request, state) -> request.field(FieldKeys.MOBILE_KEYS[5]).isEmpty()
                ? BenfHandlers.airtelToSaved(request, state) : shown(eazzyPayWallet(request, state)));
        // The transfer menu's manage beneficiaries.
        // (BillPayMenus' pay-a-bill entry sends the same code with REQUEST_KEYS[5]: the bill-pay handler's.)
        Handler billers = server.handlerOf(ActionCodes.BENEFICIARY_ACTION[0]);
        server.on(ActionCodes.BENEFICIARY_ACTION[0], (request, state) -> billers != null
                && request.fields().containsKey(FieldKeys.REQUEST_KEYS[5]) ? billers.handle(request, state) : manageList(request, state));
    }

    /** The transfer menu's reply code when the customer has no beneficiary (it opens the empty list). */
    static final String NO_BENEFICIARIES = StringDecryptor.decrypt(-95807255238141L);
    /** BeneficiaryActivity's filter lists: the data key of each type's list (BeneficiaryFilterListener's). */
    static final String[][] FILTERS = {
            {StringDecryptor.decrypt(-81105582183933L), "SAME_BANK"}, {StringDecryptor.decrypt(-81320330548733L), "OTHER_BANK"},
            {StringDecryptor.decrypt(-81449179567613L), "AIRTIME"}, {StringDecryptor.decrypt(-81595208455677L), "MOBILE"},
            {StringDecryptor.decrypt(-81779892049405L), "PESALINK"}, {StringDecryptor.decrypt(-82217978713597L), "BILLER"}};

    /**
     * The kind a list entry carries (BENEFICIARY_ENTRY_KEYS[0]) for a saved type: one of the kinds
     * DeleteConfirmClickListener tells apart (its markers), so that a listed beneficiary can be deleted.
     */
    static String deleteKind(String type) {
        if ("SAME_BANK".equals(type)) {
            return StringDecryptor.decrypt(-85404844447229L);
        }
        if ("OTHER_BANK".equals(type) || "PESALINK".equals(type)) {
            return StringDecryptor.decrypt(-85482153858557L);
        }
        return StringDecryptor.decrypt(-85653952550397L);
    }

    /** Adds each type's list (FILTERS) of the listed beneficiaries (entries with BenfHandlers.ENTRY[5] their type). */
    static Reply withFilters(Reply reply, JSONArray list) {
        for (String[] filter : FILTERS) {
            JSONArray ofType = new JSONArray();
            for (int i = 0; i < list.length(); i++) {
                JSONObject entry = list.optJSONObject(i);
                if (entry != null && filter[1].equals(entry.optString(BenfHandlers.ENTRY[5]))) {
                    ofType.put(entry);
                }
            }
            reply.data(filter[0], ofType.toString());
        }
        return reply;
    }

    /** BENEFICIARY_ACTION: the customer's beneficiaries (BenfHandlers.beneficiaryList), or NO_BENEFICIARIES. */
    static String manageList(Request request, BankState state) {
        BankState.Customer customer = state.customerOf(request.session());
        if (customer == null) {
            return BenfHandlers.noSession();
        }
        for (BankState.Beneficiary saved : state.beneficiaries) {
            if (saved.userId.equals(customer.userId)) {
                return BenfHandlers.beneficiaryList(request, state);
            }
        }
        return Reply.success("You have no saved beneficiaries.").code(NO_BENEFICIARIES).text();
    }

    /** The reply code when the customer has no saved mobile number (not the success code). */
    static final String NO_NUMBERS = "NO_SAVED_NUMBERS";
    /** EazzyPayActivity's reply code for no saved number (it then offers the till form). */
    static final String EAZZYPAY_NO_NUMBERS = StringDecryptor.decrypt(-91422093628925L);

    /**
     * A reply as the Equitel and EazzyPay screens show a refusal: they show only a failure whose
     * errorCode is their shown-error marker (ReplyCodes.SHOWN_ERROR).
     */
    static String shown(String reply) {
        try {
            JSONObject envelope = new JSONObject(reply);
            if (!envelope.optString(unnamed.SettingsStore.ERROR_CODE).isEmpty()) {
                envelope.put(unnamed.SettingsStore.ERROR_CODE, ReplyCodes.SHOWN_ERROR);
            }
            return envelope.toString();
        } catch (Exception e) {
            return reply;
        }
    }

    /** The held request's reply: the rows to confirm and the reference in the message. */
    static String held(BenfState.Pending held, String... rows) {
        try {
            return Reply.success(new JSONObject()
                    .put(BenfHandlers.AIRTIME_ROWS, BenfHandlers.rows(rows))
                    .put(BenfHandlers.AIRTIME_REFERENCE, held.reference).toString()).text();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static boolean duplicate(BankState state, BankState.Customer customer, String type, String number) {
        for (BankState.Beneficiary saved : state.beneficiaries) {
            if (saved.userId.equals(customer.userId) && type.equals(saved.type) && number.equals(saved.accountNumber)) {
                return true;
            }
        }
        return false;
    }

    static String duplicateReply() {
        return Reply.failure("DUPLICATE_BENEFICIARY", "This beneficiary is already saved.").text();
    }

    static String name(String[][] entries, String code) {
        for (String[] entry : entries) {
            if (entry[0].equals(code)) {
                return entry[1];
            }
        }
        return null;
    }

    /** The other local banks (code, name): the transfer stand-in's (BankState.ft.banks). */
    static String[][] banks(BankState state) {
        String[][] banks = new String[state.ft.banks.size()][];
        int i = 0;
        for (java.util.Map.Entry<String, String> bank : state.ft.banks.entrySet()) {
            banks[i++] = new String[]{bank.getKey(), bank.getValue()};
        }
        return banks;
    }

    static String list(String key, String[][] entries, String separator) {
        JSONArray array = new JSONArray();
        for (String[] entry : entries) {
            array.put(entry[0] + separator + entry[1]);
        }
        try {
            return Reply.success(new JSONObject().put(key, array.toString()).toString()).text();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** BANK_LIST: the other local banks (responseMessage: BANK_LIST_KEY of "code" BANK_SEPARATOR "name" entries). */
    static String banks(Request request, BankState state) {
        if (state.customerOf(request.session()) == null) {
            return BenfHandlers.noSession();
        }
        return list(BANK_LIST_KEY, banks(state), BANK_SEPARATOR);
    }

    /** BRANCH_LIST: the branches of the bank given (BRANCH_LIST_KEYS[0]); an unknown bank is refused. */
    static String branches(Request request, BankState state) {
        if (state.customerOf(request.session()) == null) {
            return BenfHandlers.noSession();
        }
        if (name(banks(state), request.field(FieldKeys.BRANCH_LIST_KEYS[0])) == null) {
            return Reply.failure("INVALID_BANK", "Choose the beneficiary's bank first.").text();
        }
        return list(BRANCH_LIST_KEY, BRANCHES, BRANCH_SEPARATOR);
    }

    /**
     * ADD_NICKNAME_BENEFICIARY: an account at this bank (NICKNAME_BENEFICIARY_KEYS[2]) under a
     * nickname ([1]). The account must exist, be active and not be the customer's own.
     */
    static String addSameBank(Request request, BankState state) {
        BankState.Customer customer = state.customerOf(request.session());
        if (customer == null) {
            return BenfHandlers.noSession();
        }
        String nickname = request.field(FieldKeys.NICKNAME_BENEFICIARY_KEYS[1]).trim();
        String number = request.field(FieldKeys.NICKNAME_BENEFICIARY_KEYS[2]).trim();
        BankState.Account account = state.accounts.get(number);
        if (account == null || !"ACTIVE".equals(account.status)) {
            return Reply.failure("INVALID_ACCOUNT", "There is no active account with this number.").text();
        }
        if (account.userId.equals(customer.userId)) {
            return Reply.failure("OWN_ACCOUNT", "This is one of your own accounts.").text();
        }
        if (nickname.isEmpty()) {
            return Reply.failure("INVALID_BENEFICIARY", "Enter a nickname.").text();
        }
        if (duplicate(state, customer, "SAME_BANK", number)) {
            return duplicateReply();
        }
        BankState.Customer holder = state.customers.get(account.userId);
        String holderName = holder == null ? "" : holder.name;
        BenfState.Pending held = state.benf.hold(state, customer.userId, "SAME_BANK", bank -> {
            BenfState.addBeneficiary(bank, customer.userId, "SAME_BANK", nickname, number, null);
            return nickname + " was added to your beneficiaries.";
        });
        return held(held, "Account", number, "Account holder", holderName, "Nickname", nickname);
    }

    /**
     * ADD_BANK_BENEFICIARY: an account at another local bank (BANK_BENEFICIARY_KEYS: bank, branch,
     * name, nickname, account). The bank and branch must be known; name, nickname and account given.
     */
    static String addOtherBank(Request request, BankState state) {
        BankState.Customer customer = state.customerOf(request.session());
        if (customer == null) {
            return BenfHandlers.noSession();
        }
        String bankName = name(banks(state), request.field(FieldKeys.BANK_BENEFICIARY_KEYS[0]));
        String branchName = name(BRANCHES, request.field(FieldKeys.BANK_BENEFICIARY_KEYS[1]));
        String name = request.field(FieldKeys.BANK_BENEFICIARY_KEYS[2]).trim();
        String nickname = request.field(FieldKeys.BANK_BENEFICIARY_KEYS[3]).trim();
        String number = request.field(FieldKeys.BANK_BENEFICIARY_KEYS[4]).trim();
        if (bankName == null || branchName == null) {
            return Reply.failure("INVALID_BANK", "Choose the beneficiary's bank and branch.").text();
        }
        if (name.isEmpty() || nickname.isEmpty() || !number.matches("[0-9]{6,20}")) {
            return Reply.failure("INVALID_BENEFICIARY", "Enter the beneficiary's name, a nickname and a valid account number.").text();
        }
        if (duplicate(state, customer, "OTHER_BANK", number)) {
            return duplicateReply();
        }
        BenfState.Pending held = state.benf.hold(state, customer.userId, "OTHER_BANK", bank -> {
            BenfState.addBeneficiary(bank, customer.userId, "OTHER_BANK", nickname, number, bankName);
            return nickname + " was added to your beneficiaries.";
        });
        return held(held, "Bank", bankName, "Branch", branchName, "Account", number, "Name", name, "Nickname", nickname);
    }

    static boolean validMobile(String mobile) {
        return mobile.matches("[0-9]{8,}");
    }

    /** A mobile-money beneficiary (the name and mobile under the keys given), saved as "MOBILE". */
    static String addMobile(Request request, BankState state, String nameKey, String mobileKey) {
        BankState.Customer customer = state.customerOf(request.session());
        if (customer == null) {
            return BenfHandlers.noSession();
        }
        String name = request.field(nameKey).trim();
        String mobile = request.field(mobileKey).trim();
        if (name.isEmpty() || !validMobile(mobile)) {
            return Reply.failure("INVALID_BENEFICIARY", "Enter the beneficiary's name and a valid mobile number.").text();
        }
        if (duplicate(state, customer, "MOBILE", mobile)) {
            return duplicateReply();
        }
        BenfState.Pending held = state.benf.hold(state, customer.userId, "MOBILE", bank -> {
            BenfState.addBeneficiary(bank, customer.userId, "MOBILE", name, mobile, null);
            return name + " was added to your mobile money beneficiaries.";
        });
        return held(held, "Name", name, "Mobile number", mobile);
    }

    /**
     * The PesaLink registration (the bank's own customers) of an account or mobile number, or null.
     * A mobile number matches in any of its forms (PesaLinkHandlers.phoneKey).
     */
    static BenfState.PesaLinkLink registered(BankState state, String number) {
        String phone = PesaLinkHandlers.phoneKey(number);
        for (BenfState.PesaLinkLink link : state.benf.pesaLink.values()) {
            if (number.equals(link.account) || !phone.isEmpty() && phone.equals(PesaLinkHandlers.phoneKey(link.mobile))) {
                return link;
            }
        }
        return null;
    }

    /**
     * ACCOUNT_LOOKUP / PHONE_LOOKUP: whether an account or mobile number can receive PesaLink
     * payments. The answer lists the banks it can be paid at ("code" BANK_SEPARATOR "name" entries):
     * this bank when it is registered here, and the other local banks for an account number.
     */
    static String pesaLinkLookup(Request request, BankState state, String number) {
        if (state.customerOf(request.session()) == null) {
            return BenfHandlers.noSession();
        }
        JSONArray banks = new JSONArray();
        if (registered(state, number) != null) {
            banks.put("HOME" + BANK_SEPARATOR + "This bank");
        }
        if (number.matches("[0-9]{6,20}") && !number.startsWith("07") && !number.startsWith("254")) {
            for (String[] bank : banks(state)) {
                banks.put(bank[0] + BANK_SEPARATOR + bank[1]);
            }
        }
        if (banks.length() == 0) {
            return Reply.failure("NOT_FOUND", "This number cannot receive PesaLink payments.").text();
        }
        return Reply.success(banks.toString()).text();
    }

    /** ADD_BY_ACCOUNT / ADD_BY_PHONE: a PesaLink beneficiary (BENEFICIARY_KEYS[1] name, [4] bank). */
    static String addPesaLink(Request request, BankState state, String number) {
        BankState.Customer customer = state.customerOf(request.session());
        if (customer == null) {
            return BenfHandlers.noSession();
        }
        String name = request.field(FieldKeys.BENEFICIARY_KEYS[1]).trim();
        String bankCode = request.field(FieldKeys.BENEFICIARY_KEYS[4]);
        String bankName = "HOME".equals(bankCode) ? "This bank" : name(banks(state), bankCode);
        if (bankName == null) {
            return Reply.failure("INVALID_BANK", "Choose the beneficiary's bank.").text();
        }
        if (name.isEmpty() || number.isEmpty()) {
            return Reply.failure("INVALID_BENEFICIARY", "Enter the beneficiary's name.").text();
        }
        if (duplicate(state, customer, "PESALINK", number)) {
            return duplicateReply();
        }
        BenfState.Pending held = state.benf.hold(state, customer.userId, "PESALINK", bank -> {
            BenfState.addBeneficiary(bank, customer.userId, "PESALINK", name, number, bankName);
            return name + " was added to your PesaLink beneficiaries.";
        });
        return held(held, "Name", name, "Number", number, "Bank", bankName);
    }

    /** TRANSFER_ACTIONS[2]: Equitel money to a typed number (MOBILE_TRANSFER_KEYS amount, mobile, account, name). */
    static String equitelToNumber(Request request, BankState state) {
        BankState.Customer customer = state.customerOf(request.session());
        if (customer == null) {
            return BenfHandlers.noSession();
        }
        String mobile = request.field(FieldKeys.MOBILE_TRANSFER_KEYS[1]);
        if (!validMobile(mobile)) {
            return Reply.failure("INVALID_MOBILE", "Enter a valid mobile number.").text();
        }
        return BenfHandlers.holdPayment(state, customer, request.field(FieldKeys.MOBILE_TRANSFER_KEYS[2]),
                request.field(FieldKeys.MOBILE_TRANSFER_KEYS[0]), mobile, request.field(FieldKeys.MOBILE_TRANSFER_KEYS[3]));
    }

    /** TRANSFER_ACTIONS[0]: Equitel money to a saved number (TRANSFER_KEYS its id, account, -, amount). */
    static String equitelToSaved(Request request, BankState state) {
        BankState.Customer customer = state.customerOf(request.session());
        if (customer == null) {
            return BenfHandlers.noSession();
        }
        BankState.Beneficiary saved = BenfHandlers.savedBeneficiary(state, customer, request.field(FieldKeys.TRANSFER_KEYS[0]));
        if (saved == null) {
            return Reply.failure("INVALID_BENEFICIARY", "Choose one of your beneficiaries.").text();
        }
        return BenfHandlers.holdPayment(state, customer, request.field(FieldKeys.TRANSFER_KEYS[1]),
                request.field(FieldKeys.TRANSFER_KEYS[3]), saved.accountNumber, saved.name);
    }

    /** TRANSFER_CODES[2] with a till (TILL_KEYS amount, till, account, remarks): EazzyPay to a till number. */
    static String eazzyPayTill(Request request, BankState state) {
        BankState.Customer customer = state.customerOf(request.session());
        if (customer == null) {
            return BenfHandlers.noSession();
        }
        String till = request.field(FieldKeys.TILL_KEYS[1]);
        if (!till.matches("[0-9]{5,7}")) {
            return Reply.failure("INVALID_TILL", "Enter a valid till number.").text();
        }
        return BenfHandlers.holdPayment(state, customer, request.field(FieldKeys.TILL_KEYS[2]),
                request.field(FieldKeys.TILL_KEYS[0]), "Till " + till, "");
    }

    /**
     * TRANSFER_CODES[0] with MOBILE_KEYS (account [1], remarks [3], amount [4]): EazzyPay to the
     * customer's own mobile wallet (the request names no other number).
     */
    static String eazzyPayWallet(Request request, BankState state) {
        BankState.Customer customer = state.customerOf(request.session());
        if (customer == null) {
            return BenfHandlers.noSession();
        }
        return BenfHandlers.holdPayment(state, customer, request.field(FieldKeys.MOBILE_KEYS[1]),
                request.field(FieldKeys.MOBILE_KEYS[4]), customer.mobile, customer.name);
    }
}
