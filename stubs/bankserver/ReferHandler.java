/*
 * Part of the bank stand-in (see BankServer): ActionCodes.SUBMIT_ACTIONS[0], ReferFriend's request.
 */
package bankserver;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.FieldKeys;
import unnamed.StringDecryptor;

/**
 * ReferFriend sends either a friend to invite (name, mobile number and e-mail under PARAM_KEYS[1..3])
 * or, in its nickname flows, a nickname alone (PARAM_KEYS[0]), which goes the way of NickNameActivity's
 * request (a one-time code by SMS). A friend needs a name, a mobile number of 9 to 15 digits that is not
 * already a customer's, and an e-mail; the invitation goes by SMS and the reply's message is the JSON
 * object ReferFriend reads its note from.
 */
final class ReferHandler implements Handler {
    /** The key of the note in the success message's object, as ReferFriend reads it. */
    static final String NOTE = StringDecryptor.decrypt(-159952591803901L);
    private final Handler nickname = new ProfileHandlers.NicknameCodeHandler(FieldKeys.PARAM_KEYS[0]);

    @Override
    public String handle(Request request, BankState state) {
        BankState.Customer customer = state.customerOf(request.session());
        if (customer == null) {
            return AccountsHandlers.sessionEnded();
        }
        String name = request.field(FieldKeys.PARAM_KEYS[1]).trim();
        String mobile = request.field(FieldKeys.PARAM_KEYS[2]).trim();
        String email = request.field(FieldKeys.PARAM_KEYS[3]).trim();
        if (name.isEmpty() && mobile.isEmpty() && email.isEmpty()) {
            return nickname.handle(request, state);
        }
        if (name.length() < 2 || email.isEmpty()) {
            return AccountsHandlers.refused("Give your friend's name, mobile number and e-mail.");
        }
        if (!mobile.matches("\\+?[0-9]{9,15}")) {
            return AccountsHandlers.refused("Enter a mobile number of 9 to 15 digits.");
        }
        for (BankState.Customer other : state.customers.values()) {
            if (other.mobile != null && other.mobile.replaceAll("[^0-9]", "").endsWith(last9(mobile))) {
                return AccountsHandlers.refused("This number already banks with us.");
            }
        }
        state.profileBook.referrals.add(new ProfileBook.Referral(customer.userId, name, mobile, email));
        state.profileBook.sentSms.add(customer.name + " invites you to bank with us.");
        try {
            return Reply.success(new JSONObject().put(NOTE, "We sent " + name + " an invitation on " + mobile + ".").toString()).text();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String last9(String number) {
        String digits = number.replaceAll("[^0-9]", "");
        return digits.length() > 9 ? digits.substring(digits.length() - 9) : digits;
    }
}
