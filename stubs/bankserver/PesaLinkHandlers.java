/*
 * Part of the bank stand-in (see BankServer): the requests of the dashboard's Mobile tab
 * (MobileMoneyFragment) and of PesaLink's send screens (PesaLinkSendAccountActivity,
 * PesaLinkSendPhoneActivity), and the notifications asked for from the mobile-money and PesaLink menus.
 */
package bankserver;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ActionCodes;
import unnamed.Constants;
import unnamed.FieldKeys;
import unnamed.StringDecryptor;

/**
 * PesaLink sends: to an account at a bank (typed, or a saved beneficiary) and to a phone number
 * (typed, or a saved beneficiary). A phone is found in the PesaLink directory: the registrations this
 * bank keeps (BenfState.pesaLink) and the numbers other banks have registered (OTHER_BANK_PHONES).
 * A send is checked, then held for the one-time code (BenfState.hold, confirmed by OTP_CONFIRM): the
 * confirmed send debits the account, credits the account behind the phone when it is at this bank,
 * and is recorded (BenfState.payments, the accounts' history).
 */
public final class PesaLinkHandlers {
    /** This bank as a PesaLink bank (code, name): where the phones registered here are. */
    static final String[] THIS_BANK = {"B00", "This bank"};

    /** Phones (their last nine digits) registered for PesaLink at other banks: bank code, account, name. */
    static final Map<String, String[]> OTHER_BANK_PHONES = new LinkedHashMap<>();

    static {
        OTHER_BANK_PHONES.put("711000111", new String[]{"B01", "1100223344", "Jane Wanjiru"});
        OTHER_BANK_PHONES.put("711000222", new String[]{"B02", "2200334455", "Peter Otieno"});
    }

    /** Beneficiary types: an account at a bank reached through PesaLink, and a phone number. */
    public static final String ACCOUNT_BENEFICIARY = "PESALINK_ACCOUNT";
    public static final String PHONE_BENEFICIARY = "PESALINK_PHONE";

    /** PesaLinkSendAccountActivity: the beneficiary list's key and its reply code when there is none. */
    static final String ACCOUNT_BENEFICIARIES_KEY = StringDecryptor.decrypt(-128032394860029L);
    static final String NO_ACCOUNT_BENEFICIARIES = StringDecryptor.decrypt(-127783286756861L);
    /** PesaLinkSendPhoneActivity: the reply code when there is no saved phone, and the banks' key of a found phone. */
    static final String NO_PHONE_BENEFICIARIES = StringDecryptor.decrypt(-129329474983421L);
    static final String PHONE_BANKS_KEY = StringDecryptor.decrypt(-130347382232573L);

    private PesaLinkHandlers() {
    }

    static void register(BankServer server) {
        // The notifications bells of MobileMoneyFragment and PesaLinkActivity, and the Mobile tab's exit.
        server.on(ActionCodes.NOTIFICATION_CODES[0], new NotificationsHandler());
        server.on(ActionCodes.REFERENCES[0], new NotificationsHandler());
        server.on(ActionCodes.MODES[0], new LoginHandlers.LogoutHandler());
        // To an account.
        server.on(ActionCodes.BEN_LIST[0], PesaLinkHandlers::accountBeneficiaries);
        server.on(ActionCodes.VALIDATE_ACCOUNT[0], PesaLinkHandlers::validateAccount);
        server.on(ActionCodes.NON_BEN_TRANSFER[0], (request, state) -> sendToAccount(request, state, false));
        server.on(ActionCodes.BEN_TRANSFER[0], (request, state) -> sendToAccount(request, state, true));
        // To a phone.
        server.on(ActionCodes.beneficiaryCodes[0], PesaLinkHandlers::phoneBeneficiaries);
        server.on(ActionCodes.nonBeneficiaryCodes[0], PesaLinkHandlers::lookUpPhone);
        server.on(ActionCodes.bankTransferCodes[0], (request, state) -> sendToPhone(request, state, false));
        server.on(ActionCodes.beneficiaryTransferCodes[0], (request, state) -> sendToPhone(request, state, true));
    }

    /** The customer's saved beneficiaries of a type. */
    static java.util.List<BankState.Beneficiary> saved(BankState state, BankState.Customer customer, String... types) {
        java.util.List<BankState.Beneficiary> list = new java.util.ArrayList<>();
        synchronized (state) {
            for (BankState.Beneficiary beneficiary : state.beneficiaries) {
                if (beneficiary.userId.equals(customer.userId) && java.util.Arrays.asList(types).contains(beneficiary.type)) {
                    list.add(beneficiary);
                }
            }
        }
        return list;
    }

    /** The customer's saved beneficiary with the id and one of the types, or null. */
    static BankState.Beneficiary savedOne(BankState state, BankState.Customer customer, String id, String... types) {
        for (BankState.Beneficiary beneficiary : saved(state, customer, types)) {
            if (beneficiary.id.equals(id)) {
                return beneficiary;
            }
        }
        return null;
    }

    /** The last nine digits of a phone number ("" when it has fewer). */
    static String phoneKey(String phone) {
        String digits = phone == null ? "" : phone.replaceAll("[^0-9]", "");
        return digits.length() < 9 ? "" : digits.substring(digits.length() - 9);
    }

    /** A bank's name (this bank or another local bank), or null. */
    static String bankName(BankState state, String code) {
        return THIS_BANK[0].equals(code) ? THIS_BANK[1] : state.ft.banks.get(code);
    }

    /**
     * Where a phone receives PesaLink payments: bank code to {account, name} (this bank's
     * registrations and the other banks' numbers). Empty when the phone is not registered.
     */
    static Map<String, String[]> directory(BankState state, String phone) {
        Map<String, String[]> banks = new LinkedHashMap<>();
        String key = phoneKey(phone);
        if (key.isEmpty()) {
            return banks;
        }
        synchronized (state.benf) {
            for (BenfState.PesaLinkLink link : state.benf.pesaLink.values()) {
                if (key.equals(phoneKey(link.mobile))) {
                    BankState.Customer owner = state.customers.get(link.userId);
                    banks.put(THIS_BANK[0], new String[]{link.account, owner == null ? link.userId : owner.name});
                }
            }
        }
        String[] other = OTHER_BANK_PHONES.get(key);
        if (other != null) {
            banks.put(other[0], new String[]{other[1], other[2]});
        }
        return banks;
    }

    /** "code" separator "label" entries as a JSON array's text. */
    static String choices(Map<String, String> entries, String separator) {
        JSONArray list = new JSONArray();
        for (Map.Entry<String, String> entry : entries.entrySet()) {
            list.put(entry.getKey() + separator + entry.getValue());
        }
        return list.toString();
    }

    /** BEN_LIST: the customer's PesaLink account beneficiaries (message: an object holding the list). */
    static String accountBeneficiaries(Request request, BankState state) {
        BankState.Customer customer = state.customerOf(request.session());
        if (customer == null) {
            return BenfHandlers.noSession();
        }
        Map<String, String> entries = new LinkedHashMap<>();
        for (BankState.Beneficiary beneficiary : saved(state, customer, ACCOUNT_BENEFICIARY, "OTHER_BANK")) {
            entries.put(beneficiary.id, beneficiary.name + " " + beneficiary.accountNumber
                    + (beneficiary.bankName == null || beneficiary.bankName.isEmpty() ? "" : " (" + beneficiary.bankName + ")"));
        }
        if (entries.isEmpty()) {
            return Reply.success("You have no saved PesaLink beneficiaries.").code(NO_ACCOUNT_BENEFICIARIES).text();
        }
        try {
            return Reply.success(new JSONObject().put(ACCOUNT_BENEFICIARIES_KEY, choices(entries, Constants.CHOICE_SEPARATOR)).toString()).text();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** An account number another bank may hold: 6 to 16 digits. */
    static boolean accountNumber(String number) {
        return number.matches("[0-9]{6,16}");
    }

    /**
     * VALIDATE_ACCOUNT: the recipient of a send to an account: a saved beneficiary (PARAMS[1] its id,
     * PARAMS[6] the mode) or a typed account number (PARAMS[1]). A typed number gets the PesaLink banks
     * to choose from (data Constants.PESALINK_BANKS).
     */
    static String validateAccount(Request request, BankState state) {
        BankState.Customer customer = state.customerOf(request.session());
        if (customer == null) {
            return BenfHandlers.noSession();
        }
        String recipient = request.field(FieldKeys.PARAMS[1]).trim();
        BankState.Beneficiary beneficiary = savedOne(state, customer, recipient, ACCOUNT_BENEFICIARY, "OTHER_BANK");
        if (beneficiary != null) {
            return Reply.success("Send to " + beneficiary.name + " " + beneficiary.accountNumber + ".").text();
        }
        if (!accountNumber(recipient)) {
            return Reply.failure("INVALID_ACCOUNT", "Enter an account number of 6 to 16 digits.").text();
        }
        Map<String, String> banks = new LinkedHashMap<>(state.ft.banks);
        return Reply.success("Choose the bank of account " + recipient + ".")
                .data(Constants.PESALINK_BANKS, choices(banks, Constants.DELIMITERS[0])).text();
    }

    /**
     * NON_BEN_TRANSFER (PARAMS: -, account, bank, amount, remarks, account to pay from) and BEN_TRANSFER
     * (PARAMS: -, beneficiary id, -, amount, remarks, account to pay from): checks and holds the send.
     */
    static String sendToAccount(Request request, BankState state, boolean toBeneficiary) {
        BankState.Customer customer = state.customerOf(request.session());
        if (customer == null) {
            return BenfHandlers.noSession();
        }
        String account;
        String bank;
        String name = "";
        if (toBeneficiary) {
            BankState.Beneficiary beneficiary = savedOne(state, customer, request.field(FieldKeys.PARAMS[1]), ACCOUNT_BENEFICIARY, "OTHER_BANK");
            if (beneficiary == null) {
                return Reply.failure("INVALID_BENEFICIARY", "Choose one of your beneficiaries.").text();
            }
            account = beneficiary.accountNumber;
            bank = beneficiary.bankName == null ? "" : beneficiary.bankName;
            name = beneficiary.name;
        } else {
            account = request.field(FieldKeys.PARAMS[1]).trim();
            bank = bankName(state, request.field(FieldKeys.PARAMS[2]));
            if (!accountNumber(account)) {
                return Reply.failure("INVALID_ACCOUNT", "Enter an account number of 6 to 16 digits.").text();
            }
            if (bank == null) {
                return Reply.failure("INVALID_BANK", "Choose the account's bank.").text();
            }
        }
        return hold(state, customer, request.field(FieldKeys.PARAMS[5]), request.field(FieldKeys.PARAMS[3]),
                (name.isEmpty() ? "" : name + " ") + account + (bank.isEmpty() ? "" : " at " + bank), null);
    }

    /** beneficiaryCodes: the customer's saved PesaLink phones (message: "id" DELIMITERS[0] "label" entries). */
    static String phoneBeneficiaries(Request request, BankState state) {
        BankState.Customer customer = state.customerOf(request.session());
        if (customer == null) {
            return BenfHandlers.noSession();
        }
        Map<String, String> entries = new LinkedHashMap<>();
        for (BankState.Beneficiary beneficiary : saved(state, customer, PHONE_BENEFICIARY)) {
            entries.put(beneficiary.id, beneficiary.name + " " + beneficiary.accountNumber);
        }
        if (entries.isEmpty()) {
            return Reply.success("You have no saved PesaLink phone numbers.").code(NO_PHONE_BENEFICIARIES).text();
        }
        return Reply.success(choices(entries, Constants.DELIMITERS[0])).text();
    }

    /** The phone a request names: a saved phone beneficiary's (by its id), else the number itself. */
    static String phoneOf(BankState state, BankState.Customer customer, String value) {
        BankState.Beneficiary beneficiary = savedOne(state, customer, value, PHONE_BENEFICIARY);
        return beneficiary == null ? value : beneficiary.accountNumber;
    }

    /**
     * nonBeneficiaryCodes: looks a phone up in the PesaLink directory (accountKeys[0]: the number, or
     * a saved phone's id). A registered phone gets the banks it receives at (the reply's
     * PHONE_BANKS_KEY field: "code" separator "name" entries).
     */
    static String lookUpPhone(Request request, BankState state) {
        BankState.Customer customer = state.customerOf(request.session());
        if (customer == null) {
            return BenfHandlers.noSession();
        }
        String phone = phoneOf(state, customer, request.field(FieldKeys.accountKeys[0]));
        Map<String, String[]> found = directory(state, phone);
        if (found.isEmpty()) {
            return Reply.failure("NOT_REGISTERED", "This number is not registered for PesaLink.").text();
        }
        Map<String, String> banks = new LinkedHashMap<>();
        for (Map.Entry<String, String[]> entry : found.entrySet()) {
            banks.put(entry.getKey(), bankName(state, entry.getKey()) + " - " + entry.getValue()[1]);
        }
        try {
            return new JSONObject(Reply.success("Choose the bank to send to.").text())
                    .put(PHONE_BANKS_KEY, choices(banks, Constants.CHOICE_SEPARATOR)).toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * bankTransferCodes / beneficiaryTransferCodes (transferKeys: the phone or a saved phone's id,
     * the account to pay from, -, amount, remarks, the bank): checks the phone at that bank and holds
     * the send; a phone at this bank has the confirmed amount credited to its account.
     */
    static String sendToPhone(Request request, BankState state, boolean toBeneficiary) {
        BankState.Customer customer = state.customerOf(request.session());
        if (customer == null) {
            return BenfHandlers.noSession();
        }
        String value = request.field(FieldKeys.transferKeys[0]);
        if (toBeneficiary && savedOne(state, customer, value, PHONE_BENEFICIARY) == null) {
            return Reply.failure("INVALID_BENEFICIARY", "Choose one of your beneficiaries.").text();
        }
        String phone = phoneOf(state, customer, value);
        String bank = request.field(FieldKeys.transferKeys[5]);
        String[] receiver = directory(state, phone).get(bank);
        if (receiver == null) {
            return Reply.failure("NOT_REGISTERED", "This number does not receive PesaLink payments at the chosen bank.").text();
        }
        String creditAccount = THIS_BANK[0].equals(bank) ? receiver[0] : null;
        return hold(state, customer, request.field(FieldKeys.transferKeys[1]), request.field(FieldKeys.transferKeys[3]),
                receiver[1] + " " + phone + " at " + bankName(state, bank), creditAccount);
    }

    /**
     * Checks the account to pay from and the amount against its balance, and holds the send for the
     * one-time code; the reply's message holds the rows to confirm and the reference. The confirmed
     * send debits the account (and credits creditAccount, an account of this bank, when given).
     */
    static String hold(BankState state, BankState.Customer customer, String fromNumber, String amountText, String to,
            String creditAccount) {
        BankState.Account from = BenfHandlers.ownAccount(state, customer, fromNumber);
        if (from == null) {
            return Reply.failure("INVALID_ACCOUNT", "Choose one of your active accounts.").text();
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(amountText.replace(",", "").trim());
        } catch (NumberFormatException e) {
            amount = BigDecimal.ZERO;
        }
        if (amount.signum() <= 0) {
            return Reply.failure("INVALID_AMOUNT", "Enter an amount.").text();
        }
        if (amount.compareTo(from.balance) > 0) {
            return Reply.failure("INSUFFICIENT_FUNDS", "The account's balance is not enough for this payment.").text();
        }
        final BigDecimal paid = amount;
        BenfState.Pending held = state.benf.hold(state, customer.userId, "PESALINK", bank -> {
            synchronized (bank) {
                if (paid.compareTo(from.balance) > 0) {
                    return "The payment was not made: the account's balance is not enough.";
                }
                from.balance = from.balance.subtract(paid);
                bank.history.add(new BankState.Entry(from.number, paid.negate(), "PesaLink to " + to));
                BankState.Account credited = creditAccount == null ? null : bank.accounts.get(creditAccount);
                if (credited != null) {
                    credited.balance = credited.balance.add(paid);
                    bank.history.add(new BankState.Entry(credited.number, paid, "PesaLink from " + customer.name));
                }
                bank.benf.payments.add(new BenfState.Payment(customer.userId, "PESALINK", from.number, to, paid));
            }
            return from.currency + " " + paid.toPlainString() + " was sent to " + to + ".";
        });
        try {
            return Reply.success(new JSONObject()
                    .put(BenfHandlers.AIRTIME_ROWS, BenfHandlers.rows("To", to, "From", from.number,
                            "Amount", from.currency + " " + amount.toPlainString()))
                    .put(BenfHandlers.AIRTIME_REFERENCE, held.reference).toString()).text();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
