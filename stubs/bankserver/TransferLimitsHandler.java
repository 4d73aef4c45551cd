/*
 * Part of the bank stand-in (see BankServer): ActionCodes.TRANSACTION_LIMIT_ACTION[0], the limit
 * fetch TransactionLimitActivity sends, and ActionCodes.ACTIONS[2] (i13).
 */
package bankserver;

import java.math.BigDecimal;

import unnamed.FieldKeys;
import unnamed.StringDecryptor;

/**
 * The customer's transfer limits. The menu's request gets the disclaimer and notes
 * TransactionLimitActivity shows; the fetch gets the current and highest limits (the hints of the
 * two fields); the submit (REQUEST_KEYS 1 daily, 2 per transaction) sets them when the
 * per-transaction limit is within the daily one and both within the bank's highest, and names the
 * changed limits for the confirmation.
 */
final class TransferLimitsHandler implements Handler {
    static final BigDecimal HIGHEST_DAILY = new BigDecimal("1000000.00");
    static final BigDecimal HIGHEST_PER_TRANSACTION = new BigDecimal("500000.00");
    /** TransactionLimitActivity's fetch, sent under this hidden value as its action code. */
    static final String FETCH = StringDecryptor.decrypt(-115637119243773L);

    private final int step;

    /** 0 the menu's request, 1 the fetch, 2 the submit. */
    TransferLimitsHandler(int step) {
        this.step = step;
    }

    @Override
    public String handle(Request request, BankState state) {
        BankState.Customer customer = state.customerOf(request.session());
        if (customer == null) {
            return FtReplies.refusal(FtReplies.NO_SESSION, "Your session has ended. Please log in again.");
        }
        FtState.Limits limits = state.ft.limitsOf(customer.userId);
        if (step == 0) {
            return FtReplies.success(StringDecryptor.decrypt(-95137240339965L), "Limits",
                    FtReplies.object(StringDecryptor.decrypt(-115297816827389L), "Limits apply to all your transfers.",
                            StringDecryptor.decrypt(-115319291663869L), "A new limit applies from your next transfer."), null);
        }
        String code = StringDecryptor.decrypt(-115804622968317L);
        if (step == 1) {
            return FtReplies.success(code, "Limits", FtReplies.object(
                    StringDecryptor.decrypt(-115916292118013L), limits.daily.toPlainString(),
                    StringDecryptor.decrypt(-115963536758269L), HIGHEST_DAILY.toPlainString(),
                    StringDecryptor.decrypt(-116066615973373L), limits.perTransaction.toPlainString(),
                    StringDecryptor.decrypt(-116113860613629L), HIGHEST_PER_TRANSACTION.toPlainString()), null);
        }
        BigDecimal daily = FtReplies.amount(request.field(FieldKeys.REQUEST_KEYS[1]));
        BigDecimal perTransaction = FtReplies.amount(request.field(FieldKeys.REQUEST_KEYS[2]));
        if (daily == null || perTransaction == null || perTransaction.compareTo(daily) > 0) {
            return FtReplies.refusal(FtReplies.INVALID, "The per-transaction limit must be a number within the daily limit.");
        }
        if (daily.compareTo(HIGHEST_DAILY) > 0 || perTransaction.compareTo(HIGHEST_PER_TRANSACTION) > 0) {
            return FtReplies.refusal(FtReplies.LIMIT_EXCEEDED, "The bank's highest limits are " + HIGHEST_DAILY.toPlainString()
                    + " a day and " + HIGHEST_PER_TRANSACTION.toPlainString() + " a transfer.");
        }
        limits.daily = daily;
        limits.perTransaction = perTransaction;
        return FtReplies.success(code, FtReplies.object(StringDecryptor.decrypt(-116259889501693L), daily.toPlainString(),
                StringDecryptor.decrypt(-116367263684093L), perTransaction.toPlainString()), "Limits changed", null);
    }
}
