/*
 * Part of the bank stand-in (see BankServer): the handlers of the beneficiary, mobile-money
 * and PesaLink requests.
 */
package bankserver;

import java.math.BigDecimal;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ActionCodes;
import unnamed.Constants;
import unnamed.FieldKeys;
import unnamed.StringDecryptor;

/**
 * Registers the handlers of the beneficiary, mobile-money and PesaLink jobs and holds what they
 * share: the confirmation rows, the session check and the one-time-code step.
 */
public final class BenfHandlers {
    /** The mobile operators an airtime beneficiary can be added for (code, name). */
    static final String[][] OPERATORS = {{"SAF", "Safaricom"}, {"AIR", "Airtel"}, {"TEL", "Telkom"}};
    /** The billers a bill-payment beneficiary can be added for (code, name). */
    public static final String[][] BILLERS = {{"KPLC", "Power"}, {"NWS", "Water"}, {"DTV", "Television"}};
    /** The key of the rows a confirmation screen lists (CustomConfirmDetailsRecyclerAdapter's). */
    static final String ROWS_KEY = StringDecryptor.decrypt(-1408169039357L);
    /** AirtimeActivity's reply fields: the rows to confirm and the bank's reference. */
    static final String AIRTIME_ROWS = StringDecryptor.decrypt(-79726897681917L);
    static final String AIRTIME_REFERENCE = StringDecryptor.decrypt(-79834271864317L);

    private BenfHandlers() {
    }

    static void register(BankServer server) {
        server.on(ActionCodes.INIT_ACTION[0], BenfHandlers::operators);
        server.on(ActionCodes.SUBMIT_ACTION[0], BenfHandlers::addAirtimeBeneficiary);
        server.on(ActionCodes.OTP_CONFIRM[0], BenfHandlers::confirmCode);
        server.on(ActionCodes.OTP_RESEND[0], BenfHandlers::resendCode);
        server.on(ActionCodes.REGISTER[0], BenfHandlers::registerPesaLink);
        server.on(ActionCodes.CODES[0], BenfHandlers::billers);
        server.on(ActionCodes.BENEFICIARY_CODES[1], (request, state) -> request.field(FieldKeys.TRANSFER_KEYS[0]).isEmpty()
                ? addBillerBeneficiary(request, state) : beneficiaryList(request, state));
        for (String code : ActionCodes.DELETE_BENEFICIARY_CODES) {
            server.on(code, BenfHandlers::deleteBeneficiary);
        }
        server.on(ActionCodes.mobileUpdateCodes[0], BenfHandlers::updatePesaLink);
        server.on(ActionCodes.DEREGISTER[0], BenfHandlers::deregisterPesaLink);
        server.on(ActionCodes.NON_BEN_CODES[0], BenfHandlers::mobileBeneficiaries);
        server.on(ActionCodes.MOBILE_CODES[0], BenfHandlers::balance);
        server.on(ActionCodes.MOBILE_SUBMIT_CODES[0], (request, state) -> sendMobileMoney(request, state, true));
        server.on(ActionCodes.MOBILE_SUBMIT_CODES[2], (request, state) -> sendMobileMoney(request, state, false));
        server.on(ActionCodes.ACCOUNT_FETCH_CODES[0], (request, state) -> savedNumbers(request, state, AIRTEL_NO_NUMBERS));
        server.on(ActionCodes.TRANSFER_CODES[2], BenfHandlers::airtelToNumber);
        server.on(ActionCodes.TRANSFER_CODES[0], BenfHandlers::airtelToSaved);
    }

    /** The reply to a request without a known session. */
    static String noSession() {
        return Reply.failure(ReplyCodes.FAILURE, "Your session has ended. Please log in again.").text();
    }

    /** The confirmation rows of title/value pairs, in the form the confirmation list reads. */
    static String rows(String... titlesAndValues) {
        JSONArray array = new JSONArray();
        for (int i = 0; i + 1 < titlesAndValues.length; i += 2) {
            array.put(titlesAndValues[i] + Constants.DELIMITERS[0] + titlesAndValues[i + 1]);
        }
        try {
            return new JSONObject().put(ROWS_KEY, array.toString()).toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** INIT_ACTION: the operators AirtimeActivity offers (responseMessage: "code" DELIMITERS[0] "name" entries). */
    static String operators(Request request, BankState state) {
        if (state.customerOf(request.session()) == null) {
            return noSession();
        }
        return Reply.success(choices(OPERATORS)).text();
    }

    static String operatorName(String code) {
        for (String[] operator : OPERATORS) {
            if (operator[0].equals(code)) {
                return operator[1];
            }
        }
        return null;
    }

    /**
     * SUBMIT_ACTION: an airtime beneficiary (BENEFICIARY_PARAMS: mobile, -, name, -, operator). A known
     * operator, a name and a mobile number of at least 9 digits (the form adds the country prefix) are held for the one-time code; the
     * reply gives the rows to confirm and the reference.
     */
    static String addAirtimeBeneficiary(Request request, BankState state) {
        BankState.Customer customer = state.customerOf(request.session());
        if (customer == null) {
            return noSession();
        }
        String mobile = request.field(FieldKeys.BENEFICIARY_PARAMS[0]);
        String name = request.field(FieldKeys.BENEFICIARY_PARAMS[2]).trim();
        String operator = request.field(FieldKeys.BENEFICIARY_PARAMS[4]);
        String operatorName = operatorName(operator);
        String digits = mobile.replaceAll("[^0-9]", "");
        if (operatorName == null) {
            return Reply.failure("INVALID_OPERATOR", "Choose the beneficiary's mobile operator.").text();
        }
        if (name.isEmpty() || digits.length() < 9 || !digits.equals(mobile)) {
            return Reply.failure("INVALID_BENEFICIARY", "Enter the beneficiary's name and a valid mobile number.").text();
        }
        for (BankState.Beneficiary saved : state.beneficiaries) {
            if (saved.userId.equals(customer.userId) && "AIRTIME".equals(saved.type) && mobile.equals(saved.accountNumber)) {
                return Reply.failure("DUPLICATE_BENEFICIARY", "This number is already a beneficiary.").text();
            }
        }
        BenfState.Pending held = state.benf.hold(state, customer.userId, "AIRTIME", bank -> {
            BenfState.addBeneficiary(bank, customer.userId, "AIRTIME", name, mobile, operator);
            return name + " was added to your airtime beneficiaries.";
        });
        return Reply.success("Confirm the beneficiary.")
                .data(AIRTIME_ROWS, rows("Name", name, "Mobile number", mobile, "Operator", operatorName))
                .data(AIRTIME_REFERENCE, held.reference)
                .text();
    }

    /**
     * OTP_CONFIRM: the one-time code of a held request (CONFIRM_KEYS[0] its reference). The right code
     * carries the request out; a wrong one leaves it held; an unknown reference is refused.
     */
    static String confirmCode(Request request, BankState state) {
        BankState.Customer customer = state.customerOf(request.session());
        if (customer == null) {
            return noSession();
        }
        BenfState.Pending held = state.benf.pending.get(request.field(FieldKeys.CONFIRM_KEYS[0]));
        if (held == null || !held.userId.equals(customer.userId)) {
            return Reply.failure("UNKNOWN_REFERENCE", "There is no request waiting for this code.").text();
        }
        if (!held.otp.equals(request.field(FieldKeys.OTP_KEYS[0]))) {
            return Reply.failure("INVALID_OTP", "The code is not correct.").text();
        }
        state.benf.pending.remove(held.reference);
        String message = held.action.apply(state);
        state.notify(customer.userId, message);
        return Reply.success(message).data("reference", held.reference).text();
    }

    /** OTP_RESEND: a new code for a held request (CONFIRM_KEYS[0] its reference). */
    static String resendCode(Request request, BankState state) {
        BankState.Customer customer = state.customerOf(request.session());
        if (customer == null) {
            return noSession();
        }
        BenfState.Pending held = state.benf.pending.get(request.field(FieldKeys.CONFIRM_KEYS[0]));
        if (held == null || !held.userId.equals(customer.userId)) {
            return Reply.failure("UNKNOWN_REFERENCE", "There is no request waiting for a code.").text();
        }
        state.benf.renew(state, held);
        return Reply.success("A new code was sent.").data("action", ActionCodes.OTP_RESEND[0]).text();
    }

    /** PesaLinkRegistrationActivity's key of the message in a success's responseMessage. */
    static final String PESALINK_RESULT = StringDecryptor.decrypt(-127005897676285L);

    /** The success reply of the PesaLink screens: responseMessage holds the message under their key. */
    static String pesaLinkResult(String key, String message) {
        try {
            return Reply.success(new JSONObject().put(key, message).toString()).text();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The customer's active account with the number, or null. */
    static BankState.Account ownAccount(BankState state, BankState.Customer customer, String number) {
        BankState.Account account = state.accounts.get(number);
        return account != null && account.userId.equals(customer.userId) && "ACTIVE".equals(account.status) ? account : null;
    }

    /**
     * REGISTER: links the customer's mobile number to one of their active accounts (ACCOUNT[0]) for
     * PesaLink. A customer has one registration; another account or a second registration is refused.
     */
    static String registerPesaLink(Request request, BankState state) {
        BankState.Customer customer = state.customerOf(request.session());
        if (customer == null) {
            return noSession();
        }
        BankState.Account account = ownAccount(state, customer, request.field(FieldKeys.ACCOUNT[0]));
        if (account == null) {
            return Reply.failure("INVALID_ACCOUNT", "Choose one of your active accounts.").text();
        }
        if (state.benf.linkOf(customer.userId) != null) {
            return Reply.failure("ALREADY_REGISTERED", "You are already registered for PesaLink.").text();
        }
        state.benf.link(customer.userId, account.number, customer.mobile);
        String message = "Account " + account.number + " now receives PesaLink payments to " + customer.mobile + ".";
        state.notify(customer.userId, message);
        return pesaLinkResult(PESALINK_RESULT, message);
    }

    /** MobileMoneyBenDetails' reply code when the customer has no saved mobile-money beneficiary. */
    static final String NO_BENEFICIARIES = StringDecryptor.decrypt(-87543738160637L);

    /**
     * NON_BEN_CODES: the customer's saved mobile-money beneficiaries (responseMessage: "id"
     * DELIMITERS[0] "name mobile" entries), or NO_BENEFICIARIES when there are none.
     */
    static String mobileBeneficiaries(Request request, BankState state) {
        return savedNumbers(request, state, NO_BENEFICIARIES);
    }

    /** AirtelMobileMoneyActivity's reply code when there is no saved number to pay. */
    static final String AIRTEL_NO_NUMBERS = StringDecryptor.decrypt(-89519423116797L);

    /** The saved mobile-money numbers, or the screen's code for none (noneCode). */
    static String savedNumbers(Request request, BankState state, String noneCode) {
        BankState.Customer customer = state.customerOf(request.session());
        if (customer == null) {
            return noSession();
        }
        JSONArray list = new JSONArray();
        for (BankState.Beneficiary saved : state.beneficiaries) {
            if (saved.userId.equals(customer.userId) && "MOBILE".equals(saved.type)) {
                list.put(saved.id + Constants.DELIMITERS[0] + saved.name + " " + saved.accountNumber);
            }
        }
        if (list.length() == 0) {
            return Reply.success("You have no saved mobile money beneficiaries.").code(noneCode).text();
        }
        return Reply.success(list.toString()).text();
    }

    /** MOBILE_CODES: the balance of one of the customer's accounts (BALANCE_REQUEST_KEYS[1]). */
    static String balance(Request request, BankState state) {
        BankState.Customer customer = state.customerOf(request.session());
        if (customer == null) {
            return noSession();
        }
        BankState.Account account = ownAccount(state, customer, request.field(FieldKeys.BALANCE_REQUEST_KEYS[1]));
        if (account == null) {
            return Reply.failure("INVALID_ACCOUNT", "Choose one of your active accounts.").text();
        }
        try {
            JSONArray list = new JSONArray().put(new JSONObject()
                    .put(Constants.BALANCE_KEY, account.balance.toPlainString())
                    .put(Constants.CURRENCY_KEY, account.currency));
            return Reply.success("Balance").data(Constants.LIST_KEY, list.toString()).text();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * MOBILE_SUBMIT_CODES[2] (to a typed number: CASH_NUMBER_KEYS amount, mobile, -, account) and [0]
     * (to a saved beneficiary: CASH_BEN_KEYS beneficiary id, account, remarks, -, amount): checks the
     * account, the amount against its balance and the number, and holds the payment for the one-time
     * code. The reply's message holds the rows to confirm and the reference. The confirmed payment
     * debits the account and is recorded (BenfState.payments, the account's history).
     */
    static String sendMobileMoney(Request request, BankState state, boolean toBeneficiary) {
        BankState.Customer customer = state.customerOf(request.session());
        if (customer == null) {
            return noSession();
        }
        String accountNumber;
        String amountText;
        String mobile;
        String name = "";
        if (toBeneficiary) {
            accountNumber = request.field(FieldKeys.CASH_BEN_KEYS[1]);
            amountText = request.field(FieldKeys.CASH_BEN_KEYS[4]);
            BankState.Beneficiary beneficiary = null;
            for (BankState.Beneficiary saved : state.beneficiaries) {
                if (saved.userId.equals(customer.userId) && saved.id.equals(request.field(FieldKeys.CASH_BEN_KEYS[0]))) {
                    beneficiary = saved;
                }
            }
            if (beneficiary == null) {
                return Reply.failure("INVALID_BENEFICIARY", "Choose one of your beneficiaries.").text();
            }
            mobile = beneficiary.accountNumber;
            name = beneficiary.name;
        } else {
            accountNumber = request.field(FieldKeys.CASH_NUMBER_KEYS[3]);
            amountText = request.field(FieldKeys.CASH_NUMBER_KEYS[0]);
            mobile = request.field(FieldKeys.CASH_NUMBER_KEYS[1]);
            if (mobile.length() < 9 || !mobile.matches("[0-9]+")) {
                return Reply.failure("INVALID_MOBILE", "Enter a valid mobile number.").text();
            }
        }
        return holdPayment(state, customer, accountNumber, amountText, mobile, name);
    }

    /**
     * Checks the account and the amount against its balance and holds the payment to the mobile
     * number for the one-time code; the reply's message holds the rows to confirm and the reference.
     * The confirmed payment debits the account and is recorded (BenfState.payments, the history).
     */
    static String holdPayment(BankState state, BankState.Customer customer, String accountNumber, String amountText,
            String mobile, String name) {
        BankState.Account account = ownAccount(state, customer, accountNumber);
        if (account == null) {
            return Reply.failure("INVALID_ACCOUNT", "Choose one of your active accounts.").text();
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(amountText);
        } catch (NumberFormatException e) {
            amount = BigDecimal.ZERO;
        }
        if (amount.signum() <= 0) {
            return Reply.failure("INVALID_AMOUNT", "Enter an amount.").text();
        }
        if (amount.compareTo(account.balance) > 0) {
            return Reply.failure("INSUFFICIENT_FUNDS", "The account's balance is not enough for this payment.").text();
        }
        final BigDecimal paid = amount;
        final String to = mobile;
        BenfState.Pending held = state.benf.hold(state, customer.userId, "MOBILE_MONEY", bank -> {
            if (paid.compareTo(account.balance) > 0) {
                return "The payment was not made: the account's balance is not enough.";
            }
            account.balance = account.balance.subtract(paid);
            bank.benf.payments.add(new BenfState.Payment(customer.userId, "MOBILE_MONEY", account.number, to, paid));
            bank.history.add(new BankState.Entry(account.number, paid.negate(), "Mobile money to " + to));
            return account.currency + " " + paid.toPlainString() + " was sent to " + to + ".";
        });
        try {
            String details = new JSONObject()
                    .put(AIRTIME_ROWS, rows("To", (name.isEmpty() ? "" : name + " ") + mobile, "From", account.number,
                            "Amount", account.currency + " " + amount.toPlainString()))
                    .put(AIRTIME_REFERENCE, held.reference).toString();
            return Reply.success(details).text();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * mobileUpdateCodes: moves the customer's PesaLink registration to another of their accounts
     * (mobileUpdateKeys[0]) and mobile number ([1]). Without a registration it is refused.
     */
    static String updatePesaLink(Request request, BankState state) {
        BankState.Customer customer = state.customerOf(request.session());
        if (customer == null) {
            return noSession();
        }
        BenfState.PesaLinkLink link = state.benf.linkOf(customer.userId);
        if (link == null) {
            return Reply.failure("NOT_REGISTERED", "Register for PesaLink first.").text();
        }
        BankState.Account account = ownAccount(state, customer, request.field(FieldKeys.mobileUpdateKeys[0]));
        if (account == null) {
            return Reply.failure("INVALID_ACCOUNT", "Choose one of your active accounts.").text();
        }
        String mobile = request.field(FieldKeys.mobileUpdateKeys[1]);
        if (mobile.length() < 9 || !mobile.matches("[0-9]+")) {
            return Reply.failure("INVALID_MOBILE", "Enter a valid mobile number.").text();
        }
        link.account = account.number;
        link.mobile = mobile;
        String message = "PesaLink payments to " + mobile + " now go to account " + account.number + ".";
        state.notify(customer.userId, message);
        return pesaLinkResult(PESALINK_RESULT, message);
    }

    /** DEREGISTER: ends the customer's PesaLink registration for the account given (ACCOUNT[0]). */
    static String deregisterPesaLink(Request request, BankState state) {
        BankState.Customer customer = state.customerOf(request.session());
        if (customer == null) {
            return noSession();
        }
        BenfState.PesaLinkLink link = state.benf.linkOf(customer.userId);
        if (link == null || !link.account.equals(request.field(FieldKeys.ACCOUNT[0]))) {
            return Reply.failure("NOT_REGISTERED", "This account is not registered for PesaLink.").text();
        }
        state.benf.pesaLink.remove(customer.userId);
        String message = "Account " + link.account + " no longer receives PesaLink payments.";
        state.notify(customer.userId, message);
        return pesaLinkResult(PESALINK_RESULT, message);
    }

    /** A JSON array of "code" DELIMITERS[0] "name" entries. */
    static String choices(String[][] entries) {
        JSONArray list = new JSONArray();
        for (String[] entry : entries) {
            list.put(entry[0] + Constants.DELIMITERS[0] + entry[1]);
        }
        return list.toString();
    }

    /** CODES: the billers (responseMessage), as the add-beneficiary choosers hand them to AddBenBillerForm. */
    static String billers(Request request, BankState state) {
        if (state.customerOf(request.session()) == null) {
            return noSession();
        }
        return Reply.success(choices(BILLERS)).text();
    }

    /**
     * BENEFICIARY_CODES[1]: a biller beneficiary (BENEFICIARY_KEYS: account, biller, name). A known
     * biller, an account and a name are held for the one-time code; the message holds the rows to
     * confirm and the reference.
     */
    static String addBillerBeneficiary(Request request, BankState state) {
        BankState.Customer customer = state.customerOf(request.session());
        if (customer == null) {
            return noSession();
        }
        String account = request.field(FieldKeys.BENEFICIARY_KEYS[0]).trim();
        String biller = request.field(FieldKeys.BENEFICIARY_KEYS[1]);
        String name = request.field(FieldKeys.BENEFICIARY_KEYS[2]).trim();
        String billerName = null;
        for (String[] entry : BILLERS) {
            if (entry[0].equals(biller)) {
                billerName = entry[1];
            }
        }
        if (billerName == null) {
            return Reply.failure("INVALID_BILLER", "Choose a biller.").text();
        }
        if (account.isEmpty() || name.isEmpty()) {
            return Reply.failure("INVALID_BENEFICIARY", "Enter the account at the biller and a name.").text();
        }
        BenfState.Pending held = state.benf.hold(state, customer.userId, "BILLER", bank -> {
            BenfState.addBeneficiary(bank, customer.userId, "BILLER", name, account, biller);
            return name + " was added to your bill payment beneficiaries.";
        });
        try {
            return Reply.success(new JSONObject()
                    .put(AIRTIME_ROWS, rows("Biller", billerName, "Account", account, "Name", name))
                    .put(AIRTIME_REFERENCE, held.reference).toString()).text();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** BeneficiaryActivity's list key and the fields of an entry: name, account, bank, mobile, nickname, remarks. */
    static final String LIST = StringDecryptor.decrypt(-83055497336317L);
    static final String[] ENTRY = {StringDecryptor.decrypt(-83149986616829L), StringDecryptor.decrypt(-83171461453309L),
            StringDecryptor.decrypt(-83248770864637L), StringDecryptor.decrypt(-83381914850813L),
            StringDecryptor.decrypt(-83553713542653L), StringDecryptor.decrypt(-83699742430717L)};

    /**
     * BENEFICIARY_CODES[1] with a list type (TRANSFER_KEYS[0]: MobileMoneyFragment's manage beneficiaries): the
     * customer's saved beneficiaries as BeneficiaryActivity lists them (data LIST, with each
     * entry's type and id under BENEFICIARY_ENTRY_KEYS).
     */
    static String beneficiaryList(Request request, BankState state) {
        BankState.Customer customer = state.customerOf(request.session());
        if (customer == null) {
            return noSession();
        }
        try {
            JSONArray list = new JSONArray();
            for (BankState.Beneficiary saved : state.beneficiaries) {
                if (!saved.userId.equals(customer.userId)) {
                    continue;
                }
                boolean mobile = "MOBILE".equals(saved.type) || "AIRTIME".equals(saved.type);
                list.put(new JSONObject()
                        .put(ENTRY[0], saved.name)
                        .put(ENTRY[1], mobile ? JSONObject.NULL : saved.accountNumber)
                        .put(ENTRY[2], saved.bankName == null ? "" : saved.bankName)
                        .put(ENTRY[3], mobile ? saved.accountNumber : "")
                        .put(ENTRY[4], saved.name)
                        .put(ENTRY[5], saved.type)
                        .put(FieldKeys.BENEFICIARY_ENTRY_KEYS[0], BenfAddHandlers.deleteKind(saved.type))
                        .put(FieldKeys.BENEFICIARY_ENTRY_KEYS[1], saved.id));
            }
            return BenfAddHandlers.withFilters(Reply.success("Beneficiaries").data(LIST, list.toString()), list).text(); // with the filter lists
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * DELETE_BENEFICIARY_CODES (one per beneficiary type): holds the deletion of the customer's
     * beneficiary (DELETE_BENEFICIARY_KEYS[1] its id) for the one-time code; the message holds the
     * rows to confirm and the reference.
     */
    static String deleteBeneficiary(Request request, BankState state) {
        BankState.Customer customer = state.customerOf(request.session());
        if (customer == null) {
            return noSession();
        }
        BankState.Beneficiary found = null;
        for (BankState.Beneficiary saved : state.beneficiaries) {
            if (saved.userId.equals(customer.userId) && saved.id.equals(request.field(FieldKeys.DELETE_BENEFICIARY_KEYS[1]))) {
                found = saved;
            }
        }
        if (found == null) {
            return Reply.failure("INVALID_BENEFICIARY", "This beneficiary is not saved.").text();
        }
        final BankState.Beneficiary target = found;
        BenfState.Pending held = state.benf.hold(state, customer.userId, "DELETE", bank -> {
            bank.beneficiaries.remove(target);
            return target.name + " was deleted from your beneficiaries.";
        });
        try {
            return Reply.success(new JSONObject()
                    .put(AIRTIME_ROWS, rows("Beneficiary", target.name, "Account", target.accountNumber))
                    .put(AIRTIME_REFERENCE, held.reference).toString()).text();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The customer's saved beneficiary with the id, or null. */
    static BankState.Beneficiary savedBeneficiary(BankState state, BankState.Customer customer, String id) {
        for (BankState.Beneficiary saved : state.beneficiaries) {
            if (saved.userId.equals(customer.userId) && saved.id.equals(id)) {
                return saved;
            }
        }
        return null;
    }

    /** TRANSFER_CODES[2]: Airtel money to a typed number (DIRECT_TRANSFER_FIELDS amount, mobile, name, -, account). */
    static String airtelToNumber(Request request, BankState state) {
        BankState.Customer customer = state.customerOf(request.session());
        if (customer == null) {
            return noSession();
        }
        String mobile = request.field(FieldKeys.DIRECT_TRANSFER_FIELDS[1]);
        if (mobile.length() < 9 || !mobile.matches("[0-9]+")) {
            return Reply.failure("INVALID_MOBILE", "Enter a valid mobile number.").text();
        }
        return holdPayment(state, customer, request.field(FieldKeys.DIRECT_TRANSFER_FIELDS[4]),
                request.field(FieldKeys.DIRECT_TRANSFER_FIELDS[0]), mobile, request.field(FieldKeys.DIRECT_TRANSFER_FIELDS[2]));
    }

    /** TRANSFER_CODES[0]: Airtel money to a saved number (TRANSFER_FIELDS its id, account, remarks, -, amount). */
    static String airtelToSaved(Request request, BankState state) {
        BankState.Customer customer = state.customerOf(request.session());
        if (customer == null) {
            return noSession();
        }
        BankState.Beneficiary saved = savedBeneficiary(state, customer, request.field(FieldKeys.TRANSFER_FIELDS[0]));
        if (saved == null) {
            return Reply.failure("INVALID_BENEFICIARY", "Choose one of your beneficiaries.").text();
        }
        return holdPayment(state, customer, request.field(FieldKeys.TRANSFER_FIELDS[1]),
                request.field(FieldKeys.TRANSFER_FIELDS[4]), saved.accountNumber, saved.name);
    }
}
