/*
 * Part of the bank stand-in (see BankServer): the profile, settings and security action codes:
 * mPIN and T-PIN changes, security questions, language.
 */
package bankserver;

import unnamed.ActionCodes;
import unnamed.FieldKeys;
import unnamed.RequestParams;
import unnamed.StringDecryptor;

/**
 * Each handler works on the session's customer: a PIN change checks the current PIN and changes the
 * one login checks (BankState.Customer.mpin; the T-PIN in ProfileBook); the security answers go to
 * Customer.securityAnswers; the language to ProfileBook. A success's message (and data) carries
 * the title and description the screens hand to the result page, under the names the screens read.
 */
final class ProfileHandlers {
    /** The names of the result page's title and description in a success (grouped ids of the screens). */
    static final String TITLE = StringDecryptor.decrypt(-146221581358589L);
    static final String DESCRIPTION = StringDecryptor.decrypt(-146436329723389L);

    private ProfileHandlers() {
    }

    static void register(BankServer server) {
        server.on(ActionCodes.MPIN_CODES[2], new PinHandler(true, FieldKeys.PIN_FIELDS, 0));
        server.on(ActionCodes.ALT_PIN_CODES[2], new PinHandler(false, FieldKeys.PIN_FIELDS, 3));
        server.on(ActionCodes.CHANGE_PIN_ACTIONS[2], new PinHandler(false, FieldKeys.PIN_KEYS, 3));
        server.on(ActionCodes.codes[0], new PinHandler(true, FieldKeys.keys, 0)); // DefaultChangeMpin, forced at login
        server.on(ActionCodes.SECURITY_ACTIONS[0], new SecurityQuestionsHandler());
        server.on(ActionCodes.submitActions[0], new LanguageHandler());
        server.on(ActionCodes.PROFILE_UPDATE_CODES[0], new ProfileUpdateHandler());
        server.on(ActionCodes.FINGERPRINT_PROC[0], new FingerprintHandler());
        // NickNameActivity's two requests (set, change) and NickNameOTPActivity's two confirmations.
        NicknameCodeHandler code = new NicknameCodeHandler(FieldKeys.FIELD_NAMES[0]);
        server.on(StringDecryptor.decrypt(-155412811372029L), code);
        server.on(StringDecryptor.decrypt(-155120753595901L), code);
        NicknameConfirmHandler confirm = new NicknameConfirmHandler();
        server.on(StringDecryptor.decrypt(-158535252596221L), confirm);
        server.on(StringDecryptor.decrypt(-158621151942141L), confirm);
        // ChangeMpinOne (its message in the data), DefaultChangeTpinOne (the result
        // page), DefaultChangeTpin (the bank's message, then the dashboard), ReferFriend, and the
        // dashboard's feedback tile (the form's complaint types).
        server.on(ActionCodes.MPIN_CODES[0], new PinHandler(true, FieldKeys.PIN_FIELDS, 0, PinHandler.DATA_MESSAGE));
        server.on(ActionCodes.mpinActions[2], new PinHandler(true, FieldKeys.keys, 3));
        server.on(ActionCodes.tpinActions[0], new PinHandler(false, FieldKeys.keys, 3, PinHandler.PLAIN_MESSAGE));
        server.on(ActionCodes.SUBMIT_ACTIONS[0], new ReferHandler());
        server.on(ActionCodes.FEEDBACK[0], new FeedbackHandlers.TypesHandler());
        // The profile menu's notifications (the dashboard bell's handler) and logout (the
        // login screen's logout ends the session; the answer is a success, on which ProfileActivity
        // closes the app), and NickNameOTPActivity's resend.
        server.on(ActionCodes.NOTIFICATION_ACTIONS[0], server.handlerOf(ActionCodes.NOTIFICATIONS[0]));
        Handler logout = new LoginHandlers.LogoutHandler();
        server.on(ActionCodes.FINISH_ACTIONS[0], (request, state) -> {
            logout.handle(request, state);
            return Reply.success("You are logged out.").text();
        });
        server.on(ActionCodes.RESEND_ACTIONS[0], new NicknameResendHandler());
    }

    /**
     * SERVICE_CODES[1] is also the forgot-mPIN form's first request (ForgotHandlers):
     * FeedBackActivity's send carries a description (FEEDBACK_KEYS[2]), the forgot form does not.
     * Registered after ForgotHandlers.
     */
    static void registerShared(BankServer server) {
        Handler feedback = new FeedbackHandlers.SendHandler();
        server.on(ActionCodes.SERVICE_CODES[1], (request, state) -> request.field(FieldKeys.FEEDBACK_KEYS[2]).isEmpty()
                ? ForgotHandlers.start(request, state) : feedback.handle(request, state));
    }

    static String done(String title, String description) {
        RequestParams message = new RequestParams();
        message.put(TITLE, title);
        message.put(DESCRIPTION, description);
        return Reply.success(RequestParams.encode(message)).data(TITLE, title).data(DESCRIPTION, description).text();
    }

    /**
     * Changes the mPIN (mpin) or the T-PIN: fields[from..from+2] are current, new and confirm. The
     * next login no longer asks for the change (BankState.mpinChangeUsers, tpinChangeUsers).
     */
    static final class PinHandler implements Handler {
        /** How a success answers: the result page's title and description, the message alone, or the message as the data too. */
        static final int RESULT_PAGE = 0;
        static final int PLAIN_MESSAGE = 1;
        static final int DATA_MESSAGE = 2;
        private final boolean mpin;
        private final String[] fields;
        private final int from;
        private final int reply;

        PinHandler(boolean mpin, String[] fields, int from) {
            this(mpin, fields, from, RESULT_PAGE);
        }

        PinHandler(boolean mpin, String[] fields, int from, int reply) {
            this.mpin = mpin;
            this.fields = fields;
            this.from = from;
            this.reply = reply;
        }

        @Override
        public String handle(Request request, BankState state) {
            BankState.Customer customer = state.customerOf(request.session());
            if (customer == null) {
                return AccountsHandlers.sessionEnded();
            }
            String current = request.field(fields[from]);
            String next = request.field(fields[from + 1]);
            String confirm = request.field(fields[from + 2]);
            String name = mpin ? "mPIN" : "T-PIN";
            String stored = mpin ? customer.mpin : state.profileBook.tpins.get(customer.userId);
            if (stored == null || !stored.equals(current)) {
                return AccountsHandlers.refused("The current " + name + " is not correct.");
            }
            // Six digits, as the login takes them.
            if (!next.matches("[0-9]{6}")) {
                return AccountsHandlers.refused("The new " + name + " must be 6 digits.");
            }
            if (!next.equals(confirm)) {
                return AccountsHandlers.refused("The new " + name + " and its confirmation differ.");
            }
            if (next.equals(current)) {
                return AccountsHandlers.refused("The new " + name + " must differ from the current one.");
            }
            if (mpin) {
                customer.mpin = next;
                customer.failedAttempts = 0;
                state.mpinChangeUsers.remove(customer.userId);
            } else {
                state.profileBook.tpins.put(customer.userId, next);
                state.tpinChangeUsers.remove(customer.userId);
            }
            state.notify(customer.userId, "Your " + name + " was changed.");
            String description = "Your " + name + " was changed. Use the new one from now on.";
            if (reply == PLAIN_MESSAGE) {
                return Reply.success(description).text();
            } else if (reply == DATA_MESSAGE) {
                try {
                    return new org.json.JSONObject(Reply.success(description).text()).put(unnamed.SettingsStore.DATA, description).toString();
                } catch (org.json.JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
            return done(name + " changed", description);
        }
    }

    /** Sets three security questions (codes in SECURITY_FIELDS[3..5]) with their answers ([0..2]). */
    static final class SecurityQuestionsHandler implements Handler {
        @Override
        public String handle(Request request, BankState state) {
            BankState.Customer customer = state.customerOf(request.session());
            if (customer == null) {
                return AccountsHandlers.sessionEnded();
            }
            String[] answers = new String[3];
            String[] codes = new String[3];
            for (int i = 0; i < 3; i++) {
                answers[i] = request.field(FieldKeys.SECURITY_FIELDS[i]).trim();
                codes[i] = request.field(FieldKeys.SECURITY_FIELDS[i + 3]).trim();
                if (codes[i].isEmpty() || answers[i].length() < 5) {
                    return AccountsHandlers.refused("Answer three questions, each with at least 5 characters.");
                }
            }
            if (answers[0].equals(answers[1]) || answers[1].equals(answers[2]) || answers[2].equals(answers[0])) {
                return AccountsHandlers.refused("The three answers must differ.");
            }
            customer.securityAnswers.clear();
            for (int i = 0; i < 3; i++) {
                // A question sent twice keeps each answer: the second under the code and its position.
                customer.securityAnswers.put(customer.securityAnswers.containsKey(codes[i]) ? codes[i] + "#" + i : codes[i], answers[i]);
            }
            return done("Security questions set", "Your security questions and answers were saved.");
        }
    }

    /** Changes the customer's name, mobile number and e-mail (EditProfileActivity's save). */
    static final class ProfileUpdateHandler implements Handler {
        @Override
        public String handle(Request request, BankState state) {
            BankState.Customer customer = state.customerOf(request.session());
            if (customer == null) {
                return AccountsHandlers.sessionEnded();
            }
            String name = request.field(FieldKeys.PROFILE_FIELDS[0]).trim();
            String mobile = request.field(FieldKeys.PROFILE_FIELDS[1]).trim();
            String email = request.field(FieldKeys.PROFILE_FIELDS[2]).trim();
            if (name.isEmpty() || !mobile.matches("\\+?[0-9]{9,15}") || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                return AccountsHandlers.refused("Enter your name, a valid mobile number and a valid e-mail address.");
            }
            for (BankState.Customer other : state.customers.values()) {
                if (other != customer && mobile.equals(other.mobile)) {
                    return AccountsHandlers.refused("This mobile number belongs to another customer.");
                }
            }
            customer.name = name;
            customer.mobile = mobile;
            state.profileBook.emails.put(customer.userId, email);
            return Reply.success("Your details were changed.").text();
        }
    }

    /** A nickname to set: at least 5 characters; the bank sends a one-time code by SMS. */
    static final class NicknameCodeHandler implements Handler {
        /** The request's field holding the nickname (NickNameActivity's, or ReferFriend's in its nickname flows). */
        private final String field;

        NicknameCodeHandler(String field) {
            this.field = field;
        }

        @Override
        public String handle(Request request, BankState state) {
            BankState.Customer customer = state.customerOf(request.session());
            if (customer == null) {
                return AccountsHandlers.sessionEnded();
            }
            String nickname = request.field(field).trim();
            if (nickname.length() < 5) {
                return AccountsHandlers.refused("A nickname has at least 5 characters.");
            }
            String code = state.profileBook.newCode();
            state.profileBook.pendingNicknames.put(customer.userId, new String[]{nickname, code});
            state.profileBook.sentSms.add(code + " is your one-time code.");
            return Reply.success("We sent a one-time code to your mobile number.").text();
        }
    }

    /** The nickname's one-time code: a match sets the nickname. */
    static final class NicknameConfirmHandler implements Handler {
        @Override
        public String handle(Request request, BankState state) {
            BankState.Customer customer = state.customerOf(request.session());
            if (customer == null) {
                return AccountsHandlers.sessionEnded();
            }
            String[] pending = state.profileBook.pendingNicknames.get(customer.userId);
            if (pending == null || !pending[0].equals(request.field(FieldKeys.PARAM_KEYS[0]).trim())) {
                return AccountsHandlers.refused("Ask for a one-time code first.");
            }
            if (!pending[1].equals(request.field(FieldKeys.OTP_KEYS[0]).trim())) {
                return AccountsHandlers.refused("The one-time code is not correct.");
            }
            state.profileBook.pendingNicknames.remove(customer.userId);
            state.profileBook.nicknames.put(customer.userId, pending[0]);
            return done("Nickname set", "Your nickname is now " + pending[0] + ".");
        }
    }

    /**
     * A new one-time code for the nickname waiting for one (NickNameOTPActivity's resend sends
     * the nickname under PARAM_KEYS[0]). The reply's code is not the success code, so the OTP screen
     * shows the message and stays.
     */
    static final class NicknameResendHandler implements Handler {
        static final String CODE_SENT = "CODE_SENT";

        @Override
        public String handle(Request request, BankState state) {
            BankState.Customer customer = state.customerOf(request.session());
            if (customer == null) {
                return AccountsHandlers.sessionEnded();
            }
            String[] pending = state.profileBook.pendingNicknames.get(customer.userId);
            if (pending == null || !pending[0].equals(request.field(FieldKeys.PARAM_KEYS[0]).trim())) {
                return AccountsHandlers.refused("Ask for a one-time code first.");
            }
            pending[1] = state.profileBook.newCode();
            state.profileBook.sentSms.add(pending[1] + " is your one-time code.");
            return Reply.success("We sent a new one-time code to your mobile number.").code(CODE_SENT).text();
        }
    }

    /**
     * Fingerprint login on ("Y", for the device id sent) or off ("N"). FingerPrintEnableDisable
     * checks the reply's codes as written in its code: "00" is a success.
     */
    static final class FingerprintHandler implements Handler {
        @Override
        public String handle(Request request, BankState state) {
            BankState.Customer customer = state.customerOf(request.session());
            if (customer == null) {
                return AccountsHandlers.sessionEnded();
            }
            String status = request.field(ActionCodes.TYPE_PARAM[0]);
            String device = request.field(ActionCodes.DEVICE_ID_PARAM[0]);
            if ("Y".equals(status)) {
                if (device.isEmpty()) {
                    return AccountsHandlers.refused("This device could not be identified.");
                }
                state.profileBook.fingerprintDevices.put(customer.userId, device);
            } else if ("N".equals(status)) {
                state.profileBook.fingerprintDevices.remove(customer.userId);
            } else {
                return AccountsHandlers.refused("Unknown fingerprint setting.");
            }
            String message = "Y".equals(status) ? "Fingerprint login is on." : "Fingerprint login is off.";
            RequestParams envelope = new RequestParams();
            envelope.put(unnamed.SettingsStore.MESSAGE, message);
            envelope.put(unnamed.SettingsStore.STATUS, ReplyCodes.STATUS_OK);
            envelope.put(unnamed.SettingsStore.RESPONSE_CODE, "00");
            envelope.put(unnamed.SettingsStore.ERROR_CODE, "");
            envelope.put(unnamed.SettingsStore.RESPONSE_MESSAGE, message);
            return RequestParams.encode(envelope);
        }
    }

    /** Saves the customer's language (a code the app offers). */
    static final class LanguageHandler implements Handler {
        @Override
        public String handle(Request request, BankState state) {
            BankState.Customer customer = state.customerOf(request.session());
            if (customer == null) {
                return AccountsHandlers.sessionEnded();
            }
            String code = request.field(ActionCodes.languageKeys[0]).trim();
            if (!code.equals("en") && !code.equals("sw")) {
                return AccountsHandlers.refused("This language is not offered.");
            }
            state.profileBook.languages.put(customer.userId, code);
            return Reply.success("Your language was changed.").text();
        }
    }
}
