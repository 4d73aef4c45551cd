/*
 * Part of the bank stand-in (see BankServer): the login-screen action codes.
 */
package bankserver;

import unnamed.ActionCodes;
import unnamed.LoginResponseHandler;

/**
 * The customer login (user id and mPIN; a wrong mPIN counts, the third in a row blocks the user;
 * a blocked or unknown user is refused) and the login screen's forgot-mPIN / forgot-user-id request,
 * which answers with the forms' start. A login opens a session whose token goes back in the reply,
 * with the customer's name, accounts and the step that follows (the dashboard). The logout ends the
 * session.
 */
final class LoginHandlers {
    /** Wrong mPINs in a row that block the user. */
    static final int MAX_ATTEMPTS = 3;
    static final String WRONG_MPIN = "WRONG_MPIN";
    static final String BLOCKED = "BLOCKED";
    static final String UNKNOWN_USER = "UNKNOWN_USER";

    private LoginHandlers() {
    }

    static void register(BankServer server) {
        server.on(ActionCodes.fieldKeys[0], new LoginHandler(ActionCodes.fieldKeys));
        server.on(ActionCodes.loginActions[0], new LoginHandler(ActionCodes.loginActions));
        server.on(ActionCodes.actions[4], ForgotHandlers::forms); // the forgot forms' type list
        server.on(ActionCodes.logoutKeys[0], new LogoutHandler());
    }

    /**
     * A login: the mPIN is checked against the customer's, with the attempt count. keys are the
     * request's field names: [1] the user id, [2] the mPIN (the customer tab's ActionCodes.fieldKeys,
     * the agent tab's ActionCodes.loginActions).
     */
    static final class LoginHandler implements Handler {
        private final String[] keys;

        LoginHandler(String[] keys) {
            this.keys = keys;
        }

        @Override
        public String handle(Request request, BankState state) {
            synchronized (state) {
                BankState.Customer customer = state.customers.get(request.field(keys[1]));
                if (customer == null) {
                    return Reply.failure(UNKNOWN_USER, "Unknown user id.").text();
                }
                if (BLOCKED.equals(customer.status)) {
                    return Reply.failure(BLOCKED, "Your access is blocked. Reset your mPIN to unblock it.").text();
                }
                if (!customer.mpin.equals(request.field(keys[2]))) {
                    customer.failedAttempts++;
                    if (customer.failedAttempts >= MAX_ATTEMPTS) {
                        customer.status = BLOCKED;
                        return Reply.failure(BLOCKED, "Wrong mPIN. Your access is now blocked.").text();
                    }
                    return Reply.failure(WRONG_MPIN, "Wrong mPIN. " + (MAX_ATTEMPTS - customer.failedAttempts)
                            + " attempts left.").text();
                }
                customer.failedAttempts = 0;
                // a device the customer has not registered: the device check first
                String step = DeviceHandlers.stepFor(customer, request, state);
                return welcome(customer, state, step);
            }
        }
    }

    /** The reply to a login that passed: the session, the name, the accounts and the next step. */
    static String welcome(BankState.Customer customer, BankState state, String step) {
        org.json.JSONArray accounts = new org.json.JSONArray();
        org.json.JSONArray listed = new org.json.JSONArray();
        for (BankState.Account account : state.accounts.values()) {
            if (account.userId.equals(customer.userId)) {
                accounts.put(new org.json.JSONObject(java.util.Map.of(LoginResponseHandler.ACCOUNT_NUMBER, account.number,
                        LoginResponseHandler.ACCOUNT_TYPE, account.type)));
                listed.put(account.number + unnamed.StringDecryptor.decrypt(-149163633956349L) + account.type);
            }
        }
        // The fingerprint login (FpLoginScreen) stores the user id and the account list as the reply names them.
        Reply reply = Reply.success("Welcome")
                .data(unnamed.Constants.userIdKey, customer.userId)
                .data(unnamed.Constants.ACCOUNT_LIST_KEY, listed.toString())
                .data(LoginResponseHandler.ACCOUNTS_FIELD, accounts.toString())
                .data(LoginResponseHandler.SESSION_FIELD, state.openSession(customer.userId))
                .data(LoginResponseHandler.NAME_FIELD, customer.name)
                .data(LoginResponseHandler.NEXT_STEP_KEY, step);
        NewDeviceHandlers.profile(reply, customer, state); // what the screens after the login read
        LoginLists.add(reply, customer, state); // the lists the transfer and bill screens pick from
        ServiceStatus.addTo(reply, state); // the services' status the dashboard and the Bank tab check
        if (LoginResponseHandler.STEP_NEW_DEVICE.equals(step)) {
            NewDeviceHandlers.questions(reply, customer);
        }
        return reply.text();
    }

    /**
     * The logout: the session ends, and the reply is the marker that LogoutConfirmCustomDialog reads
     * as "the session is over" (it then goes back to the login screen).
     */
    static final class LogoutHandler implements Handler {
        @Override
        public String handle(Request request, BankState state) {
            synchronized (state) {
                state.sessions.remove(request.session());
            }
            return unnamed.StringDecryptor.decrypt(-14142747071997L);
        }
    }
}
