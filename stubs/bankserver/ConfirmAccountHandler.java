/*
 * Part of the bank stand-in (see BankServer): ActionCodes.ACCOUNT_SUCCESS_CODES[0].
 */
package bankserver;

/**
 * Confirms the account the session's customer opened last (AccountSuccessScreenActivity's button):
 * the newest PENDING account becomes ACTIVE and the customer gets a notification. No session known:
 * a status notice; nothing pending: an error the screen shows.
 */
final class ConfirmAccountHandler implements Handler {
    @Override
    public String handle(Request request, BankState state) {
        BankState.Customer customer = state.customerOf(request.session());
        if (customer == null) {
            return Reply.failure(ReplyCodes.FAILURE, "Your session has ended. Please log in again.")
                    .status(ReplyCodes.STATUS_NOTICE).text();
        }
        BankState.Account pending = null;
        for (BankState.Account account : state.accounts.values()) {
            if (account.userId.equals(customer.userId) && "PENDING".equals(account.status)) {
                pending = account;
            }
        }
        if (pending == null) {
            return Reply.failure(ReplyCodes.SHOWN_ERROR, "No new account is waiting for confirmation.").text();
        }
        pending.status = "ACTIVE";
        String message = "Account " + pending.number + " is now active.";
        state.notify(customer.userId, message);
        return Reply.success(message).data("accountNumber", pending.number).data("balance", pending.balance.toPlainString()).text();
    }
}
