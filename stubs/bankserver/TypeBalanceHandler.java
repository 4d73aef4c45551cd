/*
 * Part of the bank stand-in (see BankServer): ActionCodes.FILTER_ACTION[0], FundsTransferMenus'
 * balance of an account type.
 */
package bankserver;

import java.math.BigDecimal;

import unnamed.ConfigList;
import unnamed.Constants;
import unnamed.FieldKeys;
import unnamed.RequestParams;
import unnamed.StringDecryptor;

/**
 * The total balance of the customer's active accounts of one type (FILTER_FIELDS[0], the type the
 * menu's filter picked), as one record (currency, amount) of the list the menu reads
 * (Constants.BALANCE_LIST_KEY); a type the customer has no account of gives an empty list.
 */
final class TypeBalanceHandler implements Handler {
    @Override
    public String handle(Request request, BankState state) {
        BankState.Customer customer = state.customerOf(request.session());
        if (customer == null) {
            return FtReplies.refusal(FtReplies.NO_SESSION, "Your session has ended. Please log in again.");
        }
        String type = request.field(FieldKeys.FILTER_FIELDS[0]);
        BigDecimal total = BigDecimal.ZERO;
        String currency = null;
        for (BankState.Account account : state.accounts.values()) {
            if (account.userId.equals(customer.userId) && "ACTIVE".equals(account.status) && account.type.equalsIgnoreCase(type)) {
                total = total.add(account.balance);
                currency = account.currency;
            }
        }
        ConfigList balances = new ConfigList();
        if (currency != null) {
            RequestParams record = new RequestParams();
            record.put(Constants.CURRENCY_KEY, currency);
            record.put(Constants.AMOUNT_KEY, total.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
            balances.add(record);
        }
        java.util.Map<String, Object> data = new java.util.HashMap<>();
        data.put(Constants.BALANCE_LIST_KEY, balances);
        return FtReplies.success(StringDecryptor.decrypt(-95137240339965L), "Balance", "Balance", data);
    }
}
