/*
 * Part of the bank stand-in (see BankServer): the validation step of the transfers confirmed with
 * the PIN.
 */
package bankserver;

import java.math.BigDecimal;


/**
 * Validates a transfer a form sends (source, destination, amount, remarks and, for another bank, the
 * bank, each under the key that form uses) and keeps it for the session until the PIN step confirms
 * it (TransferConfirmHandler). A destination in this bank must be one of its accounts; a
 * destination elsewhere (another bank, a mobile wallet) is posted out of the bank. The reply names
 * the code the form checks; its responseMessage and the form's detail field hold the rows to
 * confirm, its title field the transfer's title.
 */
final class TransferValidationHandler implements Handler {
    /** Which keys a form uses and what its reply must carry. */
    static final class Form {
        String kind;
        String successCode;
        String fromKey;
        String toKey;
        String amountKey;
        String remarksKey;
        /** The other bank's field ("" for a transfer inside this bank), or a fixed name for wallets. */
        String bankKey = "";
        String fixedBank = "";
        String titleKey = "";
        String detailsKey = "";
        String title = "Confirm transfer";
    }

    private final Form form;

    TransferValidationHandler(Form form) {
        this.form = form;
    }

    @Override
    public String handle(Request request, BankState state) {
        BankState.Customer customer = state.customerOf(request.session());
        if (customer == null) {
            return FtReplies.refusal(FtReplies.NO_SESSION, "Your session has ended. Please log in again.");
        }
        String from = request.field(form.fromKey);
        String to = request.field(form.toKey);
        BigDecimal amount = FtReplies.amount(request.field(form.amountKey));
        String bank = form.fixedBank.isEmpty() ? (form.bankKey.isEmpty() ? "" : request.field(form.bankKey)) : form.fixedBank;
        if (to.isEmpty()) {
            return FtReplies.refusal(FtReplies.INVALID, "Please enter the account to transfer to.");
        }
        if (bank.isEmpty()) {
            BankState.Account target = state.accounts.get(to);
            if (target == null || !"ACTIVE".equals(target.status)) {
                return FtReplies.refusal(FtReplies.INVALID, "No account " + to + " in this bank.");
            }
            if (to.equals(from)) {
                return FtReplies.refusal(FtReplies.INVALID, "Please choose two different accounts.");
            }
        }
        String refusal = FtTransfers.refusal(state, customer, from, amount);
        if (refusal != null) {
            return refusal;
        }
        FtState.Pending transfer = new FtState.Pending(customer.userId, form.kind, from, to, amount,
                form.remarksKey.isEmpty() ? "" : request.field(form.remarksKey));
        transfer.bank = bank;
        transfer.needsPin = true;
        state.ft.pending.put(request.session(), transfer);
        String rows = FtTransfers.details(transfer);
        java.util.Map<String, Object> data = new java.util.HashMap<>();
        if (!form.titleKey.isEmpty()) {
            data.put(form.titleKey, form.title);
        }
        if (!form.detailsKey.isEmpty()) {
            data.put(form.detailsKey, rows);
        }
        return FtReplies.success(form.successCode, FtReplies.object("amount", amount.toPlainString()), rows, data);
    }
}
