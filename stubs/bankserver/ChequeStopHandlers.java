/*
 * Part of the bank stand-in (see BankServer): the stop request of a cheque book asked for.
 */
package bankserver;

import org.json.JSONArray;

import unnamed.FieldKeys;
import unnamed.StringDecryptor;

/**
 * The customer's cheque-book requests that can still be stopped (received, not stopped) and the
 * reasons (CHEQUE_STOP_ACTIONS[0]); the stop of one of them with a reason (CHEQUE_STOP_ACTIONS[1]).
 */
final class ChequeStopHandlers {
    static final String STOPPED = "CANCELLED";
    /** The reasons, code and label. */
    static final String[][] REASONS = {{"LOST", "Lost"}, {"STOLEN", "Stolen"}, {"DAMAGED", "Damaged"},
            {"NOT_NEEDED", "No longer needed"}};
    /** Data fields of the first reply: the services (ButtonClickListener reads them) and the reasons (ClickHandler). */
    static final String SERVICES_KEY = StringDecryptor.decrypt(-142038283212285L);
    static final String REASONS_KEY = StringDecryptor.decrypt(-141982448637437L);
    /** The separators of code and label in those entries, as the choosers split them. */
    static final String SERVICE_SEPARATOR = StringDecryptor.decrypt(-142115592623613L);
    static final String REASON_SEPARATOR = StringDecryptor.decrypt(-142029693277693L);

    private ChequeStopHandlers() {
    }

    static boolean stoppable(BankState.ServiceRequest request, BankState.Customer customer) {
        return request.userId.equals(customer.userId) && ChequeHandlers.CHEQUE_BOOK.equals(request.kind)
                && "RECEIVED".equals(request.status);
    }

    /** CHEQUE_STOP_ACTIONS[0]: the services to stop and the reasons; refused when nothing can be stopped. */
    static String services(Request request, BankState state) {
        BankState.Customer customer = state.customerOf(request.session());
        if (customer == null) {
            return TreasuryHandlers.sessionEnded();
        }
        JSONArray services = new JSONArray();
        for (BankState.ServiceRequest held : state.requests) {
            if (stoppable(held, customer)) {
                services.put(held.id + SERVICE_SEPARATOR + "Cheque book " + held.id + " (" + held.details.get(ChequeHandlers.ACCOUNT)
                        + ", " + held.details.get(ChequeHandlers.LEAVES) + " leaves)");
            }
        }
        if (services.length() == 0) {
            return Reply.failure(ReplyCodes.SHOWN_ERROR, "You have no cheque book request to stop.").text();
        }
        JSONArray reasons = new JSONArray();
        for (String[] reason : REASONS) {
            reasons.put(reason[0] + REASON_SEPARATOR + reason[1]);
        }
        return Reply.success("Choose the request and the reason.").data(SERVICES_KEY, services.toString())
                .data(REASONS_KEY, reasons.toString()).text();
    }

    /** CHEQUE_STOP_ACTIONS[1]: stops the request LEAF_REQUEST_KEYS[0] for the reason LEAF_REQUEST_KEYS[1]. */
    static String stop(Request request, BankState state) {
        BankState.Customer customer = state.customerOf(request.session());
        if (customer == null) {
            return TreasuryHandlers.sessionEnded();
        }
        BankState.ServiceRequest target = null;
        for (BankState.ServiceRequest held : state.requests) {
            if (held.id.equals(request.field(FieldKeys.LEAF_REQUEST_KEYS[0])) && stoppable(held, customer)) {
                target = held;
            }
        }
        if (target == null) {
            return Reply.failure(ReplyCodes.SHOWN_ERROR, "Choose one of your cheque book requests.").text();
        }
        String reason = null;
        for (String[] known : REASONS) {
            if (known[0].equals(request.field(FieldKeys.LEAF_REQUEST_KEYS[1]))) {
                reason = known[1];
            }
        }
        if (reason == null) {
            return Reply.failure(ReplyCodes.SHOWN_ERROR, "Choose the reason.").text();
        }
        target.status = STOPPED;
        target.details.put("reason", reason);
        String message = "Cheque book request " + target.id + " was stopped (" + reason + ").";
        state.notify(customer.userId, message);
        return Reply.success(message).text();
    }
}
