/*
 * Part of the bank stand-in (see BankServer): ActionCodes.TRANSFER_TYPES[0].
 */
package bankserver;

import java.math.BigDecimal;

import unnamed.FieldKeys;
import unnamed.StringDecryptor;

/**
 * Validates a transfer between two of the customer's own accounts (OwnAccountTransfer's submit:
 * PARAM_KEYS 1 from, 2 to, 4 amount, 5 remarks) and keeps it for the session until it is confirmed
 * (TransferConfirmHandler); an own-account transfer needs no PIN. The reply names the code
 * OwnAccountTransfer checks; its message holds the reference the screen passes on, its
 * responseMessage the rows the confirmation lists.
 */
final class OwnTransferHandler implements Handler {
    @Override
    public String handle(Request request, BankState state) {
        BankState.Customer customer = state.customerOf(request.session());
        if (customer == null) {
            return FtReplies.refusal(FtReplies.NO_SESSION, "Your session has ended. Please log in again.");
        }
        String from = request.field(FieldKeys.PARAM_KEYS[1]);
        String to = request.field(FieldKeys.PARAM_KEYS[2]);
        BigDecimal amount = FtReplies.amount(request.field(FieldKeys.PARAM_KEYS[4]));
        BankState.Account target = state.accounts.get(to);
        if (target == null || !target.userId.equals(customer.userId)) {
            return FtReplies.refusal(FtReplies.INVALID, "Please choose one of your accounts to transfer to.");
        }
        if (from.equals(to)) {
            return FtReplies.refusal(FtReplies.INVALID, "Please choose two different accounts.");
        }
        String refusal = FtTransfers.refusal(state, customer, from, amount);
        if (refusal != null) {
            return refusal;
        }
        FtState.Pending transfer = new FtState.Pending(customer.userId, "OWN", from, to, amount, request.field(FieldKeys.PARAM_KEYS[5]));
        state.ft.pending.put(request.session(), transfer);
        return FtReplies.success(StringDecryptor.decrypt(-114632096896509L),
                FtReplies.object(StringDecryptor.decrypt(-114997169116669L), amount.toPlainString()),
                FtTransfers.details(transfer), null);
    }
}
