/*
 * Part of the bank stand-in (see BankServer): ActionCodes.TRANSACTION_LIMIT_ACTION[0], the limit
 * fetch TransactionLimitActivity sends, and ActionCodes.ACTIONS[2].
 */
package bankserver;

import java.math.BigDecimal;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.FieldKeys;
import unnamed.StringDecryptor;

/**
 * The customer's transfer limits (one pair for all their transfers: FtTransfers checks them). The
 * menu's request gets the disclaimer and notes TransactionLimitActivity shows and the service types
 * it offers; the fetch (REQUEST_KEYS[0] the picked service type) gets the current and highest
 * limits (the hints of the two fields); the submit (REQUEST_KEYS 1 daily, 2 per transaction) is
 * checked (the per-transaction limit within the daily one, both within the bank's highest) and held
 * until its one-time code is confirmed (AddBeneficiaryOTPConfirm, BenfHandlers.confirmCode), which
 * sets the limits; its reply names the rows and the reference for the confirmation screen.
 */
final class TransferLimitsHandler implements Handler {
    static final BigDecimal HIGHEST_DAILY = new BigDecimal("1000000.00");
    static final BigDecimal HIGHEST_PER_TRANSACTION = new BigDecimal("500000.00");
    /** TransactionLimitActivity's fetch, sent under this hidden value as its action code. */
    static final String FETCH = StringDecryptor.decrypt(-115637119243773L);
    /** The service types the limits screen offers (code, name). */
    static final String[][] SERVICE_TYPES = {{"FT", "Funds transfer"}, {"MM", "Mobile money"}, {"BP", "Bill payment"}};
    /** The reply key of the service types (DialogClickHandler's limits case) and their separator. */
    static final String SERVICES_KEY = StringDecryptor.decrypt(-116710861067773L);
    static final String SERVICES_SEPARATOR = StringDecryptor.decrypt(-116766695642621L);
    /** The kind of held request a limit change is. */
    static final String KIND = "LIMITS";

    private final int step;
    /** The code the opening screen checks in the menu's reply. */
    private final String menuCode;

    /** 0 the menu's request (FundsTransferMenus' tile), 1 the fetch, 2 the submit. */
    TransferLimitsHandler(int step) {
        this(step, StringDecryptor.decrypt(-95137240339965L));
    }

    /** The menu's request as a screen that checks another code sends it (ProfileActivity's limits entry). */
    TransferLimitsHandler(int step, String menuCode) {
        this.step = step;
        this.menuCode = menuCode;
    }

    @Override
    public String handle(Request request, BankState state) {
        BankState.Customer customer = state.customerOf(request.session());
        if (customer == null) {
            return FtReplies.refusal(FtReplies.NO_SESSION, "Your session has ended. Please log in again.");
        }
        FtState.Limits limits = state.ft.limitsOf(customer.userId);
        if (step == 0) {
            String reply = FtReplies.success(menuCode, "Limits",
                    FtReplies.object(StringDecryptor.decrypt(-115297816827389L), "Limits apply to all your transfers.",
                            StringDecryptor.decrypt(-115319291663869L), "A new limit applies from your next transfer."), null);
            JSONArray services = new JSONArray();
            for (String[] service : SERVICE_TYPES) {
                services.put(service[0] + SERVICES_SEPARATOR + service[1]);
            }
            try {
                return new JSONObject(reply).put(SERVICES_KEY, services.toString()).toString();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        String code = StringDecryptor.decrypt(-115804622968317L);
        if (step == 1) {
            if (serviceName(request.field(FieldKeys.REQUEST_KEYS[0])) == null) {
                return FtReplies.refusal(FtReplies.INVALID, "Choose a service type.");
            }
            return FtReplies.success(code, "Limits", FtReplies.object(
                    StringDecryptor.decrypt(-115916292118013L), limits.daily.toPlainString(),
                    StringDecryptor.decrypt(-115963536758269L), HIGHEST_DAILY.toPlainString(),
                    StringDecryptor.decrypt(-116066615973373L), limits.perTransaction.toPlainString(),
                    StringDecryptor.decrypt(-116113860613629L), HIGHEST_PER_TRANSACTION.toPlainString()), null);
        }
        String service = serviceName(request.field(FieldKeys.REQUEST_KEYS[0]));
        BigDecimal daily = FtReplies.amount(request.field(FieldKeys.REQUEST_KEYS[1]));
        BigDecimal perTransaction = FtReplies.amount(request.field(FieldKeys.REQUEST_KEYS[2]));
        if (service == null) {
            return FtReplies.refusal(FtReplies.INVALID, "Choose a service type.");
        }
        if (daily == null || perTransaction == null || perTransaction.compareTo(daily) > 0) {
            return FtReplies.refusal(FtReplies.INVALID, "The per-transaction limit must be a number within the daily limit.");
        }
        if (daily.compareTo(HIGHEST_DAILY) > 0 || perTransaction.compareTo(HIGHEST_PER_TRANSACTION) > 0) {
            return FtReplies.refusal(FtReplies.LIMIT_EXCEEDED, "The bank's highest limits are " + HIGHEST_DAILY.toPlainString()
                    + " a day and " + HIGHEST_PER_TRANSACTION.toPlainString() + " a transfer.");
        }
        BenfState.Pending held = state.benf.hold(state, customer.userId, KIND, s -> {
            FtState.Limits now = s.ft.limitsOf(customer.userId);
            now.daily = daily;
            now.perTransaction = perTransaction;
            return "Your limits are now " + daily.toPlainString() + " a day and " + perTransaction.toPlainString() + " a transfer.";
        });
        return FtReplies.success(code, FtReplies.object(
                StringDecryptor.decrypt(-116259889501693L), BenfHandlers.rows("Service", service,
                        "Daily limit", daily.toPlainString(), "Per-transaction limit", perTransaction.toPlainString()),
                StringDecryptor.decrypt(-116367263684093L), held.reference), "Confirm the new limits", null);
    }

    /** The name of the service type with the code, or null. */
    static String serviceName(String code) {
        for (String[] service : SERVICE_TYPES) {
            if (service[0].equals(code)) {
                return service[1];
            }
        }
        return null;
    }
}
