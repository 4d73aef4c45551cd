/*
 * Part of the bank stand-in (see BankServer): the post-login feedback form:
 * ActionCodes.FEEDBACK[0] (the dashboard's feedback tile and the profile menu ask for the form's
 * complaint types) and FeedBackActivity's send (SERVICE_CODES[1], see ProfileHandlers.registerShared).
 */
package bankserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

import unnamed.FieldKeys;
import unnamed.StringDecryptor;

/** The feedback form's two requests, on the session's customer. */
final class FeedbackHandlers {
    /** The key of the complaint types in the form's reply, and the separator of an entry's code and name. */
    static final String TYPES = StringDecryptor.decrypt(-154708436735485L);
    static final String SEPARATOR = StringDecryptor.decrypt(-154759976343037L);
    static final String KIND = "COMPLAINT";

    private FeedbackHandlers() {
    }

    /** The complaint types (ProfileBook.COMPLAINT_TYPES) as entries "code SEPARATOR name". */
    static final class TypesHandler implements Handler {
        @Override
        public String handle(Request request, BankState state) {
            if (state.customerOf(request.session()) == null) {
                return AccountsHandlers.sessionEnded();
            }
            JSONArray types = new JSONArray();
            for (Map.Entry<String, String> type : ProfileBook.COMPLAINT_TYPES.entrySet()) {
                types.put(type.getKey() + SEPARATOR + type.getValue());
            }
            try {
                return Reply.success(new JSONObject().put(TYPES, types.toString()).toString()).text();
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Records a complaint (FEEDBACK_KEYS: complaint type, request type, description, source account):
     * the type must be one the bank offers, the account one of the customer's, and the description
     * given. The result page shows its reference.
     */
    static final class SendHandler implements Handler {
        @Override
        public String handle(Request request, BankState state) {
            BankState.Customer customer = state.customerOf(request.session());
            if (customer == null) {
                return AccountsHandlers.sessionEnded();
            }
            String type = request.field(FieldKeys.FEEDBACK_KEYS[0]).trim();
            String requestType = request.field(FieldKeys.FEEDBACK_KEYS[1]).trim();
            String description = request.field(FieldKeys.FEEDBACK_KEYS[2]).trim();
            String accountNumber = request.field(FieldKeys.FEEDBACK_KEYS[3]).trim();
            if (!ProfileBook.COMPLAINT_TYPES.containsKey(type)) {
                return AccountsHandlers.refused("Choose a complaint type.");
            }
            if (requestType.isEmpty() || description.isEmpty()) {
                return AccountsHandlers.refused("Choose a request type and describe your complaint.");
            }
            BankState.Account account = state.accounts.get(accountNumber);
            if (account == null || !account.userId.equals(customer.userId)) {
                return AccountsHandlers.refused("Choose one of your accounts.");
            }
            BankState.ServiceRequest recorded = new BankState.ServiceRequest("CP" + (state.requests.size() + 1), customer.userId, KIND);
            recorded.details.put("complaint type", type);
            recorded.details.put("request type", requestType);
            recorded.details.put("description", description);
            recorded.details.put("account", accountNumber);
            state.requests.add(recorded);
            state.notify(customer.userId, "We received your complaint " + recorded.id + ".");
            return ProfileHandlers.done("Complaint " + recorded.id + " received",
                    "We received your complaint about " + ProfileBook.COMPLAINT_TYPES.get(type).toLowerCase()
                            + " and will contact you within two working days.");
        }
    }
}
