/*
 * Part of the bank stand-in (see BankServer): the checks and postings of the funds-transfer
 * handlers.
 */
package bankserver;

import java.math.BigDecimal;

import unnamed.ConfigList;
import unnamed.Constants;
import unnamed.StringDecryptor;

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

    /** The transfer's rows as label/value pairs. */
    static String[][] rows(FtState.Pending transfer) {
        return new String[][] {
                {"From account", transfer.from},
                {"To account", transfer.to},
                {"Bank", transfer.bank.isEmpty() ? "This bank" : transfer.bank},
                {"Amount", transfer.amount.toPlainString()},
                {"Remarks", transfer.remarks}};
    }

    /**
     * The confirmation list of a transfer as ListPopulator reads it: an object holding, under the
     * key CustomConfirmDetailsRecyclerAdapter reads, the text of an array of "label|value" rows
     * (joined by Constants.DELIMITERS[0]).
     */
    static String details(FtState.Pending transfer) {
        ConfigList lines = new ConfigList();
        for (String[] row : rows(transfer)) {
            lines.add(row[0] + Constants.DELIMITERS[0] + row[1]);
        }
        return FtReplies.object(StringDecryptor.decrypt(-1408169039357L), ConfigList.serialize(lines));
    }

    /** The receipt's rows as CommonSuccessScreen lists them (label/value objects, see StorageUtils.toResultItems). */
    static ConfigList receipt(FtState.Pending transfer, String reference) {
        ConfigList list = FtReplies.rows(new String[] {"label", "Reference", "value", reference});
        for (String[] row : rows(transfer)) {
            list.addAll(FtReplies.rows(new String[] {"label", row[0], "value", row[1]}));
        }
        return list;
    }
}
