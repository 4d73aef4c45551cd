/*
 * Part of the bank stand-in (see BankServer): the device check of the login.
 */
package bankserver;

import unnamed.ActionCodes;
import unnamed.FieldKeys;
import unnamed.LoginResponseHandler;

/**
 * The device check. The login sends the app's device id (ActionCodes.deviceKeys[7]); a customer's
 * first login registers it, a login from another device is answered with the step
 * STEP_DEVICE_CHECK and a one-time code (kept in BankState.pendingDevices; the bank would send it
 * by SMS). The check (ActionCodes.requestActions[0], from ImeiCheckActivity) with the right code
 * registers the device; without a code it sends a new one; a wrong code is refused. Also the
 * returning user's login and the fingerprint login (ActionCodes.codes[0]).
 */
final class DeviceHandlers {
    static final String WRONG_CODE = "WRONG_CODE";
    static final String NO_CHECK = "NO_CHECK";
    static final String WRONG_KEY = "WRONG_KEY";

    /** A login waiting for its device check: the device and the code sent. */
    public static final class Pending {
        public final String deviceId;
        public String code;

        Pending(String deviceId, String code) {
            this.deviceId = deviceId;
            this.code = code;
        }
    }

    private DeviceHandlers() {
    }

    static void register(BankServer server) {
        server.on(ActionCodes.requestActions[0], new CheckHandler());
        // One code, three requests told apart by their fields: the fingerprint login (FpLoginScreen:
        // a fingerprint key), the returning user's login (AlreadyLoggedCustomer: the agent tab's
        // field names) and otherwise the forced mPIN change (DefaultChangeMpin; ProfileHandlers.PinHandler).
        Handler mpinLogin = new LoginHandlers.LoginHandler(ActionCodes.loginActions);
        Handler fingerprintLogin = new FingerprintLoginHandler();
        Handler mpinChange = new ProfileHandlers.PinHandler(true, unnamed.FieldKeys.keys, 0);
        server.on(ActionCodes.codes[0], (request, state) -> !request.field(ActionCodes.PARAM_KEYS[1]).isEmpty()
                ? fingerprintLogin.handle(request, state)
                : !request.field(ActionCodes.loginActions[2]).isEmpty() ? mpinLogin.handle(request, state)
                : mpinChange.handle(request, state));
    }

    /**
     * The step after a right mPIN: the dashboard, the device check for an unknown device, or the
     * one-time code or PIN change the bank asks this customer for.
     */
    static String stepFor(BankState.Customer customer, Request request, BankState state) {
        return stepFor(customer, request.field(ActionCodes.deviceKeys[7]), state);
    }

    static String stepFor(BankState.Customer customer, String device, BankState state) {
        if (customer.deviceId == null) {
            customer.deviceId = device;
        }
        if (customer.deviceId.equals(device)) {
            // a customer whose login asks for a one-time code gets one
            if (state.loginOtpUsers.contains(customer.userId)) {
                state.loginCodes.put(customer.userId, newCode());
                return LoginResponseHandler.STEP_LOGIN_OTP;
            }
            // a customer the bank asks for a new mPIN changes it first
            if (state.mpinChangeUsers.contains(customer.userId)) {
                return LoginResponseHandler.STEP_CHANGE_MPIN;
            }
            // a customer the bank asks for a new T-PIN changes it first
            if (state.tpinChangeUsers.contains(customer.userId)) {
                return LoginResponseHandler.STEP_CHANGE_TPIN;
            }
            return LoginResponseHandler.STEP_DASHBOARD;
        }
        state.pendingDevices.put(customer.userId, new Pending(device, newCode()));
        // a customer with security questions answers them first (the new-device route)
        return NewDeviceHandlers.hasQuestions(customer) ? LoginResponseHandler.STEP_NEW_DEVICE : LoginResponseHandler.STEP_DEVICE_CHECK;
    }

    static String newCode() {
        return String.format("%06d", new java.security.SecureRandom().nextInt(1000000));
    }

    /** The device check: the code typed registers the device; no code sends a new one. */
    static final class CheckHandler implements Handler {
        @Override
        public String handle(Request request, BankState state) {
            synchronized (state) {
                BankState.Customer customer = state.customerOf(request.session());
                Pending pending = customer == null ? null : state.pendingDevices.get(customer.userId);
                if (pending == null || !pending.deviceId.equals(request.field(ActionCodes.deviceKeys[7]))) {
                    return Reply.failure(NO_CHECK, "No device check is waiting. Log in again.").text();
                }
                String code = request.field(FieldKeys.OTP_KEYS[0]);
                if (code.isEmpty()) {
                    pending.code = newCode();
                    return Reply.success("A new code has been sent.").text();
                }
                if (!pending.code.equals(code)) {
                    return Reply.failure(WRONG_CODE, "Wrong code. Try again.").text();
                }
                customer.deviceId = pending.deviceId;
                state.pendingDevices.remove(customer.userId);
                return Reply.success("This device is now registered.").text();
            }
        }
    }

    /**
     * The fingerprint login (FpLoginScreen, after the sensor matched): the user id (CODES[1]) and
     * the fingerprint key (PARAM_KEYS[1]) the app derives from it at enrolment; the device id
     * (PARAM_KEYS[0]) goes through the same device check as the mPIN login.
     */
    static final class FingerprintLoginHandler implements Handler {
        @Override
        public String handle(Request request, BankState state) {
            synchronized (state) {
                String userId = request.field(ActionCodes.CODES[1]);
                BankState.Customer customer = state.customers.get(userId);
                if (customer == null) {
                    return Reply.failure(LoginHandlers.UNKNOWN_USER, "Unknown user id.").text();
                }
                if (LoginHandlers.BLOCKED.equals(customer.status)) {
                    return Reply.failure(LoginHandlers.BLOCKED, "Your access is blocked. Reset your mPIN to unblock it.").text();
                }
                String key = unnamed.AppUtils.hashValue(userId + unnamed.StringDecryptor.decrypt(-171140981609981L));
                if (!key.equals(request.field(ActionCodes.PARAM_KEYS[1]))) {
                    return Reply.failure(WRONG_KEY, "Fingerprint login is not set up. Log in with your mPIN.").text();
                }
                return LoginHandlers.welcome(customer, state, stepFor(customer, request.field(ActionCodes.PARAM_KEYS[0]), state));
            }
        }
    }
}
