/*
 * Part of the bank stand-in (see BankServer): the beneficiary and mobile-money requests that
 * had no handler: AddBenMobileMoney's biller option, MobileMoneyBenDetails' airtime mode (operators,
 * its saved airtime numbers, airtime for a typed number or a saved beneficiary) and AddBeneficiaryMenus'
 * beneficiary with a SWIFT code.
 */
package bankserver;

import java.math.BigDecimal;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ActionCodes;
import unnamed.Constants;
import unnamed.FieldKeys;

/**
 * Handlers of the requests above. The airtime purchase is held for the one-time code like a
 * mobile-money payment (BenfHandlers.confirmCode carries it out): the confirmed purchase debits the
 * account and is recorded (BenfState.payments of kind "AIRTIME", the account's history).
 */
public final class BenfGapHandlers {
    private BenfGapHandlers() {
    }

    static void register(BankServer server) {
        // AddBenMobileMoney's biller option: the biller list, as AddBeneficiaryList's CODES[0].
        server.on(ActionCodes.MOBILE_MONEY_CODES[0], BenfHandlers::billers);
        // MobileMoneyBenDetails in its airtime mode: the operators its chooser lists, then a purchase.
        server.on(ActionCodes.AIRTIME_CODES[0], BenfHandlers::operators);
        server.on(ActionCodes.AIRTIME_SUBMIT_CODES[2], BenfGapHandlers::airtimeToNumber);
        server.on(ActionCodes.AIRTIME_SUBMIT_CODES[0], BenfGapHandlers::airtimeToSaved);
        // Its "by beneficiary" list: in airtime mode (the request carries MONEY_BEN_KEYS[4]) the saved
        // airtime numbers; in the mobile-money mode the saved mobile-money numbers as before.
        Handler mobile = server.handlerOf(ActionCodes.NON_BEN_CODES[0]);
        server.on(ActionCodes.NON_BEN_CODES[0], (request, state) -> mobile == null
                || request.fields().containsKey(FieldKeys.MONEY_BEN_KEYS[4]) ? airtimeNumbers(request, state) : mobile.handle(request, state));
        server.on(ActionCodes.ADD_SWIFT_BENEFICIARY[0], BenfGapHandlers::addSwift);
    }

    /** NON_BEN_CODES in airtime mode: the saved airtime numbers ("id" DELIMITERS[0] "name mobile"), or NO_BENEFICIARIES. */
    static String airtimeNumbers(Request request, BankState state) {
        BankState.Customer customer = state.customerOf(request.session());
        if (customer == null) {
            return BenfHandlers.noSession();
        }
        JSONArray list = new JSONArray();
        for (BankState.Beneficiary saved : state.beneficiaries) {
            if (saved.userId.equals(customer.userId) && "AIRTIME".equals(saved.type)) {
                list.put(saved.id + Constants.DELIMITERS[0] + saved.name + " " + saved.accountNumber);
            }
        }
        if (list.length() == 0) {
            return Reply.success("You have no saved airtime beneficiaries.").code(BenfHandlers.NO_BENEFICIARIES).text();
        }
        return Reply.success(list.toString()).text();
    }

    /** AIRTIME_SUBMIT_CODES[2]: airtime for a typed number (MONEY_NUMBER_KEYS amount, mobile, account, operator). */
    static String airtimeToNumber(Request request, BankState state) {
        BankState.Customer customer = state.customerOf(request.session());
        if (customer == null) {
            return BenfHandlers.noSession();
        }
        String mobile = request.field(FieldKeys.MONEY_NUMBER_KEYS[1]);
        if (mobile.length() < 9 || !mobile.matches("[0-9]+")) {
            return Reply.failure("INVALID_MOBILE", "Enter a valid mobile number.").text();
        }
        return holdAirtime(state, customer, request.field(FieldKeys.MONEY_NUMBER_KEYS[2]),
                request.field(FieldKeys.MONEY_NUMBER_KEYS[0]), mobile, "", request.field(FieldKeys.MONEY_NUMBER_KEYS[3]));
    }

    /** AIRTIME_SUBMIT_CODES[0]: airtime for a saved airtime beneficiary (MONEY_BEN_KEYS its id, account, -, amount). */
    static String airtimeToSaved(Request request, BankState state) {
        BankState.Customer customer = state.customerOf(request.session());
        if (customer == null) {
            return BenfHandlers.noSession();
        }
        BankState.Beneficiary saved = BenfHandlers.savedBeneficiary(state, customer, request.field(FieldKeys.MONEY_BEN_KEYS[0]));
        if (saved == null || !"AIRTIME".equals(saved.type)) {
            return Reply.failure("INVALID_BENEFICIARY", "Choose one of your airtime beneficiaries.").text();
        }
        return holdAirtime(state, customer, request.field(FieldKeys.MONEY_BEN_KEYS[1]),
                request.field(FieldKeys.MONEY_BEN_KEYS[3]), saved.accountNumber, saved.name, saved.bankName);
    }

    /**
     * Checks the operator, the account and the amount against its balance, and holds the purchase for
     * the one-time code; the reply's message holds the rows to confirm and the reference.
     */
    static String holdAirtime(BankState state, BankState.Customer customer, String accountNumber, String amountText,
            String mobile, String name, String operator) {
        String operatorName = BenfHandlers.operatorName(operator);
        if (operatorName == null) {
            return Reply.failure("INVALID_OPERATOR", "Choose the mobile operator.").text();
        }
        BankState.Account account = BenfHandlers.ownAccount(state, customer, accountNumber);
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
            return Reply.failure("INSUFFICIENT_FUNDS", "The account's balance is not enough for this purchase.").text();
        }
        final BigDecimal paid = amount;
        BenfState.Pending held = state.benf.hold(state, customer.userId, "AIRTIME", bank -> {
            if (paid.compareTo(account.balance) > 0) {
                return "The airtime was not bought: the account's balance is not enough.";
            }
            account.balance = account.balance.subtract(paid);
            bank.benf.payments.add(new BenfState.Payment(customer.userId, "AIRTIME", account.number, mobile, paid));
            bank.history.add(new BankState.Entry(account.number, paid.negate(), operatorName + " airtime for " + mobile));
            return account.currency + " " + paid.toPlainString() + " of " + operatorName + " airtime was bought for " + mobile + ".";
        });
        try {
            return Reply.success(new JSONObject()
                    .put(BenfHandlers.AIRTIME_ROWS, BenfHandlers.rows("For", (name.isEmpty() ? "" : name + " ") + mobile,
                            "Operator", operatorName, "From", account.number, "Amount", account.currency + " " + amount.toPlainString()))
                    .put(BenfHandlers.AIRTIME_REFERENCE, held.reference).toString()).text();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * ADD_SWIFT_BENEFICIARY: an account at a bank abroad (SWIFT_BENEFICIARY_KEYS: account, name,
     * nickname, bank, branch, mobile, SWIFT code). Every field given and a SWIFT code of 8 or 11
     * letters and digits; saved as "INTERNATIONAL" under the nickname, its code in BenfState.swiftCodes.
     */
    static String addSwift(Request request, BankState state) {
        BankState.Customer customer = state.customerOf(request.session());
        if (customer == null) {
            return BenfHandlers.noSession();
        }
        String[] field = new String[FieldKeys.SWIFT_BENEFICIARY_KEYS.length];
        for (int i = 0; i < field.length; i++) {
            field[i] = request.field(FieldKeys.SWIFT_BENEFICIARY_KEYS[i]).trim();
            if (field[i].isEmpty()) {
                return Reply.failure("INVALID_BENEFICIARY", "Fill in every detail of the beneficiary.").text();
            }
        }
        String swift = field[6].toUpperCase(java.util.Locale.ROOT);
        if (!swift.matches("[A-Z0-9]{8}|[A-Z0-9]{11}")) {
            return Reply.failure("INVALID_SWIFT", "Enter a SWIFT code of 8 or 11 letters and digits.").text();
        }
        if (BenfAddHandlers.duplicate(state, customer, "INTERNATIONAL", field[0])) {
            return BenfAddHandlers.duplicateReply();
        }
        BenfState.Pending held = state.benf.hold(state, customer.userId, "INTERNATIONAL", bank -> {
            BankState.Beneficiary saved = BenfState.addBeneficiary(bank, customer.userId, "INTERNATIONAL", field[2], field[0], field[3]);
            bank.benf.swiftCodes.put(saved.id, swift);
            return field[2] + " was added to your beneficiaries.";
        });
        return BenfAddHandlers.held(held, "Account", field[0], "Name", field[1], "Nickname", field[2], "Bank", field[3],
                "Branch", field[4], "Mobile number", field[5], "SWIFT code", swift);
    }
}
