/*
 * Part of the bank stand-in (see BankServer): the lists a login reply carries for the screens
 * after it. The app stores each under its own key (LoginResponseHandler.STORED_FIELDS).
 */
package bankserver;

import java.util.LinkedHashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.Constants;
import unnamed.ResourceStrings2;
import unnamed.StringDecryptor;

/**
 * What the transfer and bill screens pick from, computed from the state: the account types of the
 * customer's accounts (FundsTransferMenus' filter), the other local banks, transfer types and
 * currencies (the other-bank once-off form), the customer's default account (the first one: the
 * international once-off form's source) and its available balance (NewAccountReviewActivity), the
 * M-Pesa once-off form's source accounts ("type column name column number": the name the form shows,
 * 20 characters, the number it sends), the promotions (the dashboard's banners) and the bill-payment mode (MODES[0]: the due amount is
 * looked up by reference); the mobile-money tab's mode and message (down with the bank's services); the history's transaction types (AllTransactionsHistory: all of them, the
 * one kind the bank's history lists); the customer's profile id (the key of the stored photo), nickname and whether this
 * is the customer's first login.
 */
final class LoginLists {
    /** The transfer types to another bank (code, label). */
    static final String[][] TRANSFER_TYPES = {{"RTGS", "RTGS"}, {"EFT", "EFT"}};

    /** The mobile-money tab's mode while the bank's services are down (the dashboard then shows the message). */
    static final String MOBILE_DOWN = StringDecryptor.decrypt(-148450669385213L);
    /** The state that marks a customer's first login (the dashboard then shows its welcome once). */
    static final String FIRST_LOGIN = StringDecryptor.decrypt(-149103504414205L);
    static final String RETURNING = "RETURNING";
    /** The field of the default account's available balance (NewAccountReviewActivity reads it before a request). */
    static final String AVAILABLE_BALANCE = StringDecryptor.decrypt(-139182129960445L);
    /** The customers who have logged in before, by state. */
    private static final java.util.Map<BankState, Set<String>> SEEN =
            java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());

    private LoginLists() {
    }

    static void add(Reply reply, BankState.Customer customer, BankState state) {
        String separator = Constants.separators[0];
        Set<String> types = new LinkedHashSet<>();
        JSONArray defaultAccount = new JSONArray();
        JSONArray sources = new JSONArray();
        String available = "0";
        String column = ResourceStrings2.messageKeys[0];
        for (BankState.Account account : state.accounts.values()) {
            if (account.userId.equals(customer.userId)) {
                types.add(account.type);
                sources.put(account.type + column + sourceName(account) + column + account.number);
                if (defaultAccount.length() == 0) {
                    available = account.balance.toPlainString();
                    defaultAccount.put(new JSONObject(java.util.Map.of(Constants.accountTypeKeys, account.type,
                            Constants.accountNoKeys, account.number)));
                }
            }
        }
        JSONArray filter = new JSONArray();
        for (String type : types) {
            filter.put(type + StringDecryptor.decrypt(-94969736615421L) + type);
        }
        JSONArray banks = new JSONArray();
        for (java.util.Map.Entry<String, String> bank : state.ft.banks.entrySet()) {
            banks.put(bank.getKey() + separator + bank.getValue());
        }
        reply.data(Constants.FILTER_TYPES_KEY, filter.toString())
                .data(Constants.bankListKey, banks.toString())
                .data(Constants.transferTypeListKey, pairs(TRANSFER_TYPES, separator))
                .data(Constants.currencyListKey, pairs(LocalBankHandlers.CURRENCIES, separator))
                .data(Constants.DEFAULT_ACCOUNT_KEY, defaultAccount.toString())
                .data(ResourceStrings2.settingKey, sources.toString())
                .data(AVAILABLE_BALANCE, available)
                .data(Constants.PROMOTIONS_KEY, Promotions.list(state))
                .data(Constants.KEY_MODE, Constants.MODES[0])
                .data(Constants.JSON_KEY, new JSONArray().put("ALL" + StringDecryptor.decrypt(-160609721800189L) + "All transactions").toString())
                .data(Constants.MOBILE_MODE_KEY, state.servicesDown ? MOBILE_DOWN : ServiceStatus.UP)
                .data(Constants.MOBILE_MESSAGE_KEY, state.servicesDown ? state.serviceMessage : "")
                .data(Constants.PROFILE_KEY, customer.customerId)
                .data(Constants.NAME_KEY, state.profileBook.nicknames.getOrDefault(customer.userId, ""))
                .data(Constants.LOGIN_STATE_KEY, SEEN.computeIfAbsent(state, k -> java.util.concurrent.ConcurrentHashMap.newKeySet())
                        .add(customer.userId) ? FIRST_LOGIN : RETURNING);
    }

    /** An account's name in the M-Pesa once-off form: its number zero-padded to the 20 characters the form takes. */
    static String sourceName(BankState.Account account) {
        return "0".repeat(Math.max(0, 20 - account.number.length())) + account.number;
    }

    private static String pairs(String[][] pairs, String separator) {
        JSONArray list = new JSONArray();
        for (String[] pair : pairs) {
            list.put(pair[0] + separator + pair[1]);
        }
        return list.toString();
    }
}
