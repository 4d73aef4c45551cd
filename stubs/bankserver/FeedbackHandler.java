/*
 * Part of the bank stand-in (see BankServer): ActionCodes.codes[2], the pre-login feedback form.
 */
package bankserver;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.FieldKeys;
import unnamed.StringDecryptor;

/**
 * Records a pre-login feedback or service request (FeedBackPrelogin's fields FieldKeys.fieldNames:
 * account, email, first and last name, description, mobile, national id, request type) as a
 * service request of kind FEEDBACK. Every field is required; the account must be one of the bank's
 * and the mobile number that of its holder. The success reply's response message is the JSON
 * object the form reads its reference and note from.
 */
final class FeedbackHandler implements Handler {
    static final String KIND = "FEEDBACK";
    /** The keys of the success message's object, as FeedBackPrelogin reads them. */
    static final String RESULT_REFERENCE = StringDecryptor.decrypt(-163959796291069L);
    static final String RESULT_NOTE = StringDecryptor.decrypt(-164127300015613L);
    static final String[] LABELS = {"account number", "email", "first name", "last name", "description",
            "mobile number", "national ID", "request type"};

    @Override
    public String handle(Request request, BankState state) {
        for (int i = 0; i < LABELS.length; i++) {
            if (request.field(FieldKeys.fieldNames[i]).trim().length() == 0) {
                return Reply.failure(ReplyCodes.FAILURE, "Please give your " + LABELS[i] + ".").text();
            }
        }
        BankState.Account account = state.accounts.get(request.field(FieldKeys.fieldNames[0]));
        if (account == null) {
            return Reply.failure(ReplyCodes.FAILURE, "We have no account with that number.").text();
        }
        BankState.Customer holder = state.customers.get(account.userId);
        if (holder == null || !digits(holder.mobile).endsWith(last9(request.field(FieldKeys.fieldNames[5])))) {
            return Reply.failure(ReplyCodes.FAILURE, "The mobile number is not the one of that account.").text();
        }
        BankState.ServiceRequest recorded = new BankState.ServiceRequest("FB" + (state.requests.size() + 1), holder.userId, KIND);
        for (int i = 0; i < LABELS.length; i++) {
            recorded.details.put(LABELS[i], request.field(FieldKeys.fieldNames[i]));
        }
        state.requests.add(recorded);
        state.notify(holder.userId, "We received your request " + recorded.id + ".");
        JSONObject result = new JSONObject();
        try {
            result.put(RESULT_REFERENCE, "Request " + recorded.id + " received");
            result.put(RESULT_NOTE, "We will contact you on " + request.field(FieldKeys.fieldNames[1]) + " within two working days.");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return Reply.success(result.toString()).text();
    }

    private static String digits(String text) {
        return text == null ? "" : text.replaceAll("[^0-9]", "");
    }

    /** The last nine digits, the subscriber part of a number in any of its prefixed forms. */
    private static String last9(String number) {
        String d = digits(number);
        return d.length() > 9 ? d.substring(d.length() - 9) : d;
    }
}
