/*
 * Part of the bank stand-in (see BankServer): the checks and postings of the funds-transfer
 * handlers (i13).
 */
package bankserver;

import java.math.BigDecimal;

import unnamed.ConfigList;

/**
 * What every transfer rests on: the source is the customer's own active account, the amount is a
 * positive number within the balance, within the per-transaction limit and within what is left of
 * the daily limit. Posting moves the money (to an account of this bank, or out to another bank or
 * wallet), records both sides in the history, counts it against the daily limit and notifies the
 * customer.
 */
final class FtTransfers {
    private FtTransfers() {
    }

    /** Why the transfer cannot go, as the refusal reply; null when it can. */
    static String refusal(BankState state, BankState.Customer customer, String from, BigDecimal amount) {
        BankState.Account source = state.accounts.get(from);
        if (source == null || !source.userId.equals(customer.userId) || !"ACTIVE".equals(source.status)) {
            return FtReplies.refusal(FtReplies.INVALID, "Please choose one of your accounts to transfer from.");
        }
        if (amount == null) {
            return FtReplies.refusal(FtReplies.INVALID, "Please enter a valid amount.");
        }
        if (source.balance.compareTo(amount) < 0) {
            return FtReplies.refusal(FtReplies.INSUFFICIENT_FUNDS, "Insufficient funds in account " + from + ".");
        }
        FtState.Limits limits = state.ft.limitsOf(customer.userId);
        if (amount.compareTo(limits.perTransaction) > 0) {
            return FtReplies.refusal(FtReplies.LIMIT_EXCEEDED, "The amount is above your per-transaction limit of "
                    + limits.perTransaction.toPlainString() + ".");
        }
        if (limits.spentToday.add(amount).compareTo(limits.daily) > 0) {
            return FtReplies.refusal(FtReplies.LIMIT_EXCEEDED, "The amount is above what is left of your daily limit of "
                    + limits.daily.toPlainString() + ".");
        }
        return null;
    }

    /** Posts a confirmed transfer and gives its reference. */
    static String post(BankState state, FtState.Pending transfer) {
        String reference = state.ft.nextReference();
        BankState.Account source = state.accounts.get(transfer.from);
        source.balance = source.balance.subtract(transfer.amount);
        state.post(source.number, transfer.amount.negate(), "Transfer " + reference + " to " + transfer.to);
        BankState.Account target = transfer.bank.isEmpty() ? state.accounts.get(transfer.to) : null;
        if (target != null) {
            target.balance = target.balance.add(transfer.amount);
            state.post(target.number, transfer.amount, "Transfer " + reference + " from " + transfer.from);
        } else {
            state.ft.outgoing.put(reference, transfer);
        }
        FtState.Limits limits = state.ft.limitsOf(transfer.userId);
        limits.spentToday = limits.spentToday.add(transfer.amount);
        state.notify(transfer.userId, "Transfer " + reference + " of " + transfer.amount.toPlainString() + " sent.");
        return reference;
    }

    /** The rows the confirmation list shows (label/value objects, see ListPopulator). */
    static ConfigList details(FtState.Pending transfer) {
        return FtReplies.rows(
                new String[] {"label", "From account", "value", transfer.from},
                new String[] {"label", "To account", "value", transfer.to},
                new String[] {"label", "Bank", "value", transfer.bank.isEmpty() ? "This bank" : transfer.bank},
                new String[] {"label", "Amount", "value", transfer.amount.toPlainString()},
                new String[] {"label", "Remarks", "value", transfer.remarks});
    }
}
