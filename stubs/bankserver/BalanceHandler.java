/*
 * Part of the bank stand-in (see BankServer): ActionCodes.BALANCE[0], the dashboard's balance
 * enquiry (DashBoardHome.fetchService after an account is picked).
 */
package bankserver;

import unnamed.ConfigList;
import unnamed.Constants;
import unnamed.FieldKeys;
import unnamed.RequestParams;

/**
 * The balance of the account the request names (FieldKeys.BALANCE_FIELDS[0]): a list under
 * Constants.BALANCE_LIST_KEY whose entry holds the balance (Constants.BALANCE_KEY) and the currency
 * (Constants.CURRENCY_KEY). An account that is not the session customer's is refused.
 */
public final class BalanceHandler implements Handler {
    /** errorCode of a balance request for an account the customer does not hold. */
    public static final String NO_SUCH_ACCOUNT = "NO_SUCH_ACCOUNT";

    @Override
    public String handle(Request request, BankState state) {
        String number = request.field(FieldKeys.BALANCE_FIELDS[0]);
        BankState.Account account = state.accounts.get(number);
        BankState.Customer customer = state.customerOf(request.session());
        if (account == null || customer == null || !customer.userId.equals(account.userId)) {
            return Reply.failure(NO_SUCH_ACCOUNT, "No such account: " + number).text();
        }
        RequestParams entry = new RequestParams();
        entry.put(Constants.BALANCE_KEY, account.balance.toPlainString());
        entry.put(Constants.CURRENCY_KEY, account.currency);
        ConfigList list = new ConfigList();
        list.add(entry);
        return Reply.success("Balance of " + number).data(Constants.BALANCE_LIST_KEY, list).text();
    }
}
