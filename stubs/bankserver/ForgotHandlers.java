/*
 * Part of the bank stand-in (see BankServer), standing in for the bank's forgot-mPIN service:
 * the forgot forms' type list, the code sent to the customer's mobile, the security question and the
 * mPIN reset that the login then checks.
 */
package bankserver;

import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ActionCodes;
import unnamed.Constants;
import unnamed.FieldKeys;
import unnamed.StringDecryptor;

/**
 * Forgot mPIN: the form (account number) starts a case and sends a code; the code opens the
 * customer's security questions; the first question's answer allows the reset; the reset sets the
 * customer's mPIN (two equal entries of six digits) and unblocks a blocked customer.
 * Forgot user id: the form (account number) gives the customer's three questions; the three right
 * answers send a code; the right code gives the user id.
 */
public final class ForgotHandlers {
    /** The message of each refusal. */
    public static final String NO_ACCOUNT = "No customer holds that account.";
    public static final String WRONG_CODE = "The code is not right.";
    public static final String WRONG_ANSWER = "The answer is not right.";
    public static final String NOT_VERIFIED = "Verify the code and the security question first.";
    public static final String PIN_MISMATCH = "The two mPINs differ or are not six digits.";

    private ForgotHandlers() {
    }

    /** One forgot-mPIN request in progress. */
    public static final class Case {
        public final String reference;
        public final String userId;
        public String otp;
        public boolean codeVerified;
        public boolean answered;

        Case(String reference, String userId) {
            this.reference = reference;
            this.userId = userId;
        }
    }

    /** The cases in progress, by reference (BankState.forgot). */
    public static final class Book {
        public final Map<String, Case> cases = new LinkedHashMap<>();
        private final SecureRandom random = new SecureRandom();
        private int next = 1;

        Case open(String userId) {
            Case c = new Case("FP" + (next++), userId);
            c.otp = String.format("%06d", random.nextInt(1_000_000));
            cases.put(c.reference, c);
            return c;
        }

        /** The latest case of a customer (for tests: the code the customer got). */
        public Case latest(String userId) {
            Case found = null;
            for (Case c : cases.values()) {
                if (c.userId.equals(userId)) {
                    found = c;
                }
            }
            return found;
        }
    }

    /**
     * Gives a customer three security questions and answers (tests; in the app a customer sets
     * them on DefaultSetSecurityQuestions, whose handler stores them in the same map).
     */
    public static void seed(BankState state, BankState.Customer customer) {
        customer.securityAnswers.put("Name of your first school", "hillside");
        customer.securityAnswers.put("Town you were born in", "nairobi");
        customer.securityAnswers.put("Name of your first pet", "simba");
    }

    static void register(BankServer server) {
        server.on(ActionCodes.SERVICE_CODES[1], ForgotHandlers::start);
        server.on(ActionCodes.SERVICE_CODES[3], ForgotHandlers::resend);
        server.on(ActionCodes.SERVICE_CODES[2], ForgotHandlers::verifyCode);
        server.on(ActionCodes.SERVICE_CODES[0], ForgotHandlers::answer);
        server.on(ActionCodes.SERVICE_CODES[4], ForgotHandlers::reset);
        server.on(ActionCodes.ACTIONS[1], ForgotHandlers::userIdStart);
        server.on(ActionCodes.OTP_ACTIONS[1], ForgotHandlers::userIdAnswers);
        server.on(ActionCodes.OTP_ACTIONS[0], ForgotHandlers::userIdCode);
    }

    /**
     * The login screen's forgot request: the forms' type list (ForgotPinMainForm splits each entry
     * into label, type and the account number's length).
     */
    static String forms(Request request, BankState state) {
        String sep = StringDecryptor.decrypt(-165321300923901L);
        String type = StringDecryptor.decrypt(-165329890858493L);
        JSONObject lists = new JSONObject();
        try {
            lists.put(StringDecryptor.decrypt(-165295531120125L), new JSONArray().put(type + sep + type + sep + "13"));
            // The forgot user id form reads its list from the reply's data.
            String uidSep = StringDecryptor.decrypt(-168267648488957L);
            String uidType = StringDecryptor.decrypt(-169169591621117L);
            return Reply.success(lists.toString()).data(StringDecryptor.decrypt(-168241878685181L),
                    new JSONArray().put(uidType + uidSep + uidType + uidSep + "13")).text();
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    static String start(Request request, BankState state) {
        BankState.Account account = state.accounts.get(request.field(FieldKeys.ACCOUNT_FIELD_KEYS[0]));
        BankState.Customer customer = account == null ? null : state.customers.get(account.userId);
        if (customer == null) {
            return Reply.failure(ReplyCodes.FAILURE, NO_ACCOUNT).text();
        }
        Case c = state.forgot.open(customer.userId);
        state.notify(customer.userId, "Your code to reset your mPIN is " + c.otp);
        return Reply.success("A code was sent to your mobile.")
                .data(Constants.NAV_KEY_FIRST, c.reference)
                .data(Constants.NAV_KEY_SECOND, mask(customer.mobile)).text();
    }

    static String resend(Request request, BankState state) {
        Case c = state.forgot.cases.get(request.field(Constants.RESULT_KEY));
        if (c == null) {
            return Reply.failure(ReplyCodes.FAILURE, NOT_VERIFIED).text();
        }
        c.otp = String.format("%06d", new SecureRandom().nextInt(1_000_000));
        state.notify(c.userId, "Your code to reset your mPIN is " + c.otp);
        return Reply.success("A new code was sent to your mobile.").text();
    }

    static String verifyCode(Request request, BankState state) {
        Case c = state.forgot.cases.get(request.field(Constants.RESULT_KEY));
        if (c == null || !c.otp.equals(request.field(FieldKeys.OTP_KEYS[0]))) {
            return Reply.failure(ReplyCodes.FAILURE, WRONG_CODE).text();
        }
        c.codeVerified = true;
        Reply reply = Reply.success("Answer your security question.").data(Constants.LOGIN_ID_KEY, c.userId);
        int i = 0;
        for (String question : state.customers.get(c.userId).securityAnswers.keySet()) {
            if (i == ActionCodes.QUESTION_KEYS.length) {
                break;
            }
            reply.data(ActionCodes.QUESTION_KEYS[i], (i + 1) + Constants.SEPARATORS[0] + question);
            i++;
        }
        return reply.text();
    }

    /** The screen sends the answer to the first question (the one it offers first). */
    static String answer(Request request, BankState state) {
        Case c = state.forgot.cases.get(request.field(FieldKeys.REQUEST_KEYS[4]));
        if (c == null || !c.codeVerified) {
            return Reply.failure(ReplyCodes.FAILURE, NOT_VERIFIED).text();
        }
        Map<String, String> answers = state.customers.get(c.userId).securityAnswers;
        String expected = answers.isEmpty() ? null : answers.values().iterator().next();
        if (expected == null || !expected.equalsIgnoreCase(request.field(FieldKeys.REQUEST_KEYS[2]).trim())) {
            return Reply.failure(ReplyCodes.FAILURE, WRONG_ANSWER).text();
        }
        c.answered = true;
        return Reply.success("Set your new mPIN.").data(Constants.RESULT_KEY, c.reference).text();
    }

    static String reset(Request request, BankState state) {
        if (!request.field(ActionCodes.LOGIN_KEYS[7]).isEmpty()) {
            return resetWithoutQuestions(request, state);
        }
        Case c = state.forgot.cases.get(request.field(FieldKeys.RESET_PIN_FIELDS[0]));
        if (c == null || !c.answered) {
            return Reply.failure(ReplyCodes.FAILURE, NOT_VERIFIED).text();
        }
        String pin = request.field(FieldKeys.RESET_PIN_FIELDS[2]);
        if (!pin.matches("\\d{6}") || !pin.equals(request.field(FieldKeys.RESET_PIN_FIELDS[3]))) {
            return Reply.failure(ReplyCodes.FAILURE, PIN_MISMATCH).text();
        }
        BankState.Customer customer = state.customers.get(c.userId);
        customer.mpin = pin;
        customer.failedAttempts = 0;
        if (LoginHandlers.BLOCKED.equals(customer.status)) {
            customer.status = "ACTIVE";
        }
        state.forgot.cases.remove(c.reference);
        return Reply.success("Your mPIN was reset. Log in with it.").text();
    }

    /** Forgot user id, step 1: the account's customer and their three questions ("id~text"). */
    static String userIdStart(Request request, BankState state) {
        BankState.Account account = state.accounts.get(request.field(FieldKeys.REQUEST_KEYS[0]));
        BankState.Customer customer = account == null ? null : state.customers.get(account.userId);
        if (customer == null) {
            return Reply.failure(ReplyCodes.FAILURE, NO_ACCOUNT).text();
        }
        String[] keys = {Constants.RESULT_FLAGS, Constants.RESULT_MESSAGE, Constants.RESULT_OPTIONS};
        Reply reply = Reply.success("Answer your security questions.")
                .data(Constants.RESULT_USER_ID, account.number)
                .data(Constants.RESULT_NAME, customer.nationalId == null ? "" : customer.nationalId)
                .data(Constants.RESULT_MOBILE, mask(customer.mobile));
        int i = 0;
        for (String question : customer.securityAnswers.keySet()) {
            if (i == keys.length) {
                break;
            }
            reply.data(keys[i], (i + 1) + Constants.SEPARATORS[0] + question);
            i++;
        }
        return reply.text();
    }

    /** Forgot user id, step 2: the three answers (by question id); right ones send a code. */
    static String userIdAnswers(Request request, BankState state) {
        BankState.Account account = state.accounts.get(request.field(FieldKeys.KEYS[1]));
        BankState.Customer customer = account == null ? null : state.customers.get(account.userId);
        if (customer == null) {
            return Reply.failure(ReplyCodes.FAILURE, NO_ACCOUNT).text();
        }
        java.util.List<String> expected = new java.util.ArrayList<>(customer.securityAnswers.values());
        for (int i = 0; i < 3; i++) {
            int index;
            try {
                index = Integer.parseInt(request.field(FieldKeys.KEYS[2 + i])) - 1;
            } catch (NumberFormatException e) {
                index = -1;
            }
            if (index < 0 || index >= expected.size()
                    || !expected.get(index).equalsIgnoreCase(request.field(FieldKeys.KEYS[5 + i]).trim())) {
                return Reply.failure(ReplyCodes.FAILURE, WRONG_ANSWER).text();
            }
        }
        Case c = state.forgot.open(customer.userId);
        c.answered = true;
        state.notify(customer.userId, "Your code to get your user id is " + c.otp);
        return Reply.success("A code was sent to your mobile.")
                .data(Constants.PRIMARY_KEY, c.reference)
                .data(Constants.SECONDARY_KEY, mask(customer.mobile)).text();
    }

    /** Forgot user id, step 3: the right code gives the user id; no code sends a new one. */
    static String userIdCode(Request request, BankState state) {
        Case c = state.forgot.cases.get(request.field(Constants.PRIMARY_KEY));
        if (c == null || !c.answered) {
            return Reply.failure(ReplyCodes.FAILURE, NOT_VERIFIED).text();
        }
        String code = request.field(FieldKeys.OTP_KEYS[0]);
        if (code.isEmpty()) {
            c.otp = String.format("%06d", new SecureRandom().nextInt(1_000_000));
            state.notify(c.userId, "Your code to get your user id is " + c.otp);
            return Reply.success("A new code was sent to your mobile.").text();
        }
        if (!c.otp.equals(code)) {
            return Reply.failure(ReplyCodes.FAILURE, WRONG_CODE).text();
        }
        state.forgot.cases.remove(c.reference);
        return Reply.success("Your user id is " + c.userId + ".").data(Constants.RESULT_USER_ID, c.userId).text();
    }

    private static String mask(String mobile) {
        return mobile == null || mobile.length() < 4 ? "" : "******" + mobile.substring(mobile.length() - 4);
    }

    // ForgotPinSetNewPin: a customer without security questions sets the new mPIN once the
    // code is verified; the request names the user (LOGIN_KEYS[7]) and the PIN twice (PIN_KEYS[1], [2]).
    static String resetWithoutQuestions(Request request, BankState state) {
        String userId = request.field(ActionCodes.LOGIN_KEYS[7]);
        Case found = null;
        for (Case c : state.forgot.cases.values()) {
            if (c.userId.equals(userId) && c.codeVerified) {
                found = c;
            }
        }
        BankState.Customer customer = state.customers.get(userId);
        if (found == null || customer == null || !customer.securityAnswers.isEmpty()) {
            return Reply.failure(ReplyCodes.FAILURE, NOT_VERIFIED).text();
        }
        String pin = request.field(ActionCodes.PIN_KEYS[1]);
        if (!pin.matches("\\d{6}") || !pin.equals(request.field(ActionCodes.PIN_KEYS[2]))) {
            return Reply.failure(ReplyCodes.FAILURE, PIN_MISMATCH).text();
        }
        customer.mpin = pin;
        customer.failedAttempts = 0;
        if (LoginHandlers.BLOCKED.equals(customer.status)) {
            customer.status = "ACTIVE";
        }
        state.forgot.cases.remove(found.reference);
        return Reply.success("Your mPIN was reset. Log in with it.")
                .code(unnamed.StringDecryptor.decrypt(-167902576268797L)).text();
    }
}
