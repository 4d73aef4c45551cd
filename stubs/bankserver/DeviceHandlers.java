/*
 * Part of the bank stand-in (see BankServer): the device check of the login (issue 6).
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
 * registers the device; without a code it sends a new one; a wrong code is refused.
 */
final class DeviceHandlers {
    static final String WRONG_CODE = "WRONG_CODE";
    static final String NO_CHECK = "NO_CHECK";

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
    }

    /** The step after a right mPIN: the dashboard, or the device check for an unknown device. */
    static String stepFor(BankState.Customer customer, Request request, BankState state) {
        String device = request.field(ActionCodes.deviceKeys[7]);
        if (customer.deviceId == null) {
            customer.deviceId = device;
        }
        if (customer.deviceId.equals(device)) {
            return LoginResponseHandler.STEP_DASHBOARD;
        }
        state.pendingDevices.put(customer.userId, new Pending(device, newCode()));
        return LoginResponseHandler.STEP_DEVICE_CHECK;
    }

    private static String newCode() {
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
}
