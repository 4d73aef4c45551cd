/*
 * Part of the bank stand-in (see BankServer): ActionCodes.values[1].
 */
package bankserver;

import unnamed.FieldKeys;
import unnamed.StringDecryptor;

/**
 * Posts the transfer the session validated last (FundsTransferConfirmation's Confirm, or
 * FundsTransferPinConfirm's submit with the PIN under FieldKeys.PIN_KEYS[0]). A transfer that needs
 * the PIN is refused without the customer's PIN; the balance and limits are checked again. The
 * reply names the code FundsTransferConfirmation checks; its responseMessage holds the receipt's
 * subtitle and title and its data the receipt's rows (CommonSuccessScreen).
 */
final class TransferConfirmHandler implements Handler {
    @Override
    public String handle(Request request, BankState state) {
        BankState.Customer customer = state.customerOf(request.session());
        if (customer == null) {
            return FtReplies.refusal(FtReplies.NO_SESSION, "Your session has ended. Please log in again.");
        }
        FtState.Pending transfer = state.ft.pending.get(request.session());
        if (transfer == null) {
            return FtReplies.refusal(FtReplies.NOTHING_PENDING, "There is no transfer to confirm.");
        }
        if (transfer.needsPin) {
            if (!request.field(FieldKeys.PIN_KEYS[0]).equals(customer.mpin)) {
                customer.failedAttempts++;
                return FtReplies.refusal(FtReplies.WRONG_PIN, "The PIN you entered is not correct.");
            }
            customer.failedAttempts = 0;
        }
        String refusal = FtTransfers.refusal(state, customer, transfer.from, transfer.amount);
        if (refusal != null) {
            return refusal;
        }
        state.ft.pending.remove(request.session());
        String reference = FtTransfers.post(state, transfer);
        java.util.Map<String, Object> data = new java.util.HashMap<>();
        data.put(StringDecryptor.decrypt(-123037347894781L), FtTransfers.receipt(transfer, reference));
        data.put("reference", reference);
        return FtReplies.success(StringDecryptor.decrypt(-121340835812861L), "Transfer successful",
                FtReplies.object(StringDecryptor.decrypt(-122955743516157L), "Reference " + reference,
                        StringDecryptor.decrypt(-122977218352637L), "Transfer successful"),
                data);
    }
}
