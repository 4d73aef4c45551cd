/*
 * Part of the bank stand-in (see BankServer): ActionCodes.PICKED_ACCOUNT_TRANSFER[0] and
 * ENTERED_ACCOUNT_TRANSFER[0].
 */
package bankserver;

import java.math.BigDecimal;

import unnamed.FieldKeys;
import unnamed.StringDecryptor;

/**
 * Validates a transfer to another account of this bank (OtherMayFairTransferDetailsFragment:
 * TRANSFER_PARAMS 0 to, 2 amount, 3 remarks, 4 from) and keeps it for the session until the
 * customer confirms it with the PIN (TransferConfirmHandler). The reply names the code the fragment
 * checks; its message holds the reference the fragment passes on.
 */
final class SameBankTransferHandler implements Handler {
    @Override
    public String handle(Request request, BankState state) {
        BankState.Customer customer = state.customerOf(request.session());
        if (customer == null) {
            return FtReplies.refusal(FtReplies.NO_SESSION, "Your session has ended. Please log in again.");
        }
        String from = request.field(FieldKeys.TRANSFER_PARAMS[4]);
        String to = request.field(FieldKeys.TRANSFER_PARAMS[0]);
        BigDecimal amount = FtReplies.amount(request.field(FieldKeys.TRANSFER_PARAMS[2]));
        BankState.Account target = state.accounts.get(to);
        if (target == null || !"ACTIVE".equals(target.status)) {
            return FtReplies.refusal(FtReplies.INVALID, "No account " + to + " in this bank.");
        }
        if (from.equals(to)) {
            return FtReplies.refusal(FtReplies.INVALID, "Please choose two different accounts.");
        }
        String refusal = FtTransfers.refusal(state, customer, from, amount);
        if (refusal != null) {
            return refusal;
        }
        FtState.Pending transfer = new FtState.Pending(customer.userId, "SAME_BANK", from, to, amount,
                request.field(FieldKeys.TRANSFER_PARAMS[3]));
        transfer.needsPin = true;
        state.ft.pending.put(request.session(), transfer);
        return FtReplies.success(StringDecryptor.decrypt(-97765760325117L),
                FtReplies.object(StringDecryptor.decrypt(-98238206727677L), amount.toPlainString()),
                FtTransfers.details(transfer), null);
    }
}
