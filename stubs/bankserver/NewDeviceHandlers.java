/*
 * Part of the bank stand-in (see BankServer): the login's one-time code and the new-device route of
 * a customer with security questions.
 */
package bankserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.ActionCodes;
import unnamed.Constants;
import unnamed.FieldKeys;
import unnamed.StringDecryptor;

/**
 * A login from a device the bank does not know, by a customer who has security questions, is
 * answered with the step STEP_NEW_DEVICE and the customer's three questions (ActionCodes.questionKeys,
 * "number separator text"). The answers (ActionCodes.requestActions[1], with the device id under
 * deviceKeys[7]) right: the reply offers to move the registration here (the marker the screen
 * checks, with the dialog's texts under Constants.firstValueKey...). The customer's yes
 * (ActionCodes.defaultKeys[0], the device under paramKeys[7]) sends a code (kept in
 * BankState.pendingDevices, as the device check keeps its code) and the reply names the login id,
 * the device and the code screen's texts (updateKeys[4], paramKeys[7], responseKeys[0..2]); the
 * code then goes through the device check's request (DeviceHandlers.CheckHandler), which registers
 * the device.
 * A customer in BankState.loginOtpUsers gets the step STEP_LOGIN_OTP after a
 * right mPIN: the code (LOGIN_OTP_CODES[0]) lets the session in; [1] sends a new one.
 */
final class NewDeviceHandlers {
    static final String WRONG_ANSWERS = "WRONG_ANSWERS";
    static final String NO_NEW_DEVICE = "NO_NEW_DEVICE";
    static final String WRONG_CODE = "WRONG_CODE";
    static final String NO_CODE = "NO_CODE";
    /** Seconds the code of the new-device route is valid (the screen's countdown). */
    static final String CODE_VALIDITY = "120";

    private NewDeviceHandlers() {
    }

    static void register(BankServer server) {
        server.on(ActionCodes.requestActions[1], NewDeviceHandlers::answers);
        server.on(ActionCodes.defaultKeys[0], NewDeviceHandlers::makeDefault);
        server.on(ActionCodes.LOGIN_OTP_CODES[0], NewDeviceHandlers::loginCode);
        server.on(ActionCodes.LOGIN_OTP_CODES[1], NewDeviceHandlers::resendLoginCode);
    }

    /** The step after a right mPIN from an unknown device: this route for a customer with questions. */
    static boolean hasQuestions(BankState.Customer customer) {
        return customer.securityAnswers.size() >= ActionCodes.questionKeys.length;
    }

    /** The customer's questions in the login reply ("number separator text"). */
    static void questions(Reply reply, BankState.Customer customer) {
        int i = 0;
        for (String question : customer.securityAnswers.keySet()) {
            if (i == ActionCodes.questionKeys.length) {
                break;
            }
            reply.data(ActionCodes.questionKeys[i], (i + 1) + Constants.SEPARATORS[0] + question);
            i++;
        }
    }

    static String answers(Request request, BankState state) {
        synchronized (state) {
            BankState.Customer customer = state.customerOf(request.session());
            DeviceHandlers.Pending pending = customer == null ? null : state.pendingDevices.get(customer.userId);
            if (pending == null || !pending.deviceId.equals(request.field(ActionCodes.deviceKeys[7]))) {
                return Reply.failure(NO_NEW_DEVICE, "No new device is waiting. Log in again.").text();
            }
            List<String> expected = new ArrayList<>(customer.securityAnswers.values());
            for (int i = 0; i < ActionCodes.answerKeys.length; i++) {
                int index;
                try {
                    index = Integer.parseInt(request.field(ActionCodes.questionKeys[i])) - 1;
                } catch (NumberFormatException e) {
                    index = -1;
                }
                if (index < 0 || index >= expected.size()
                        || !expected.get(index).equalsIgnoreCase(request.field(ActionCodes.answerKeys[i]).trim())) {
                    return Reply.failure(WRONG_ANSWERS, "Your answers do not match. Try again.").text();
                }
            }
            return Reply.success("Your answers are right.")
                    .code(StringDecryptor.decrypt(-153050579359229L))
                    .data(Constants.firstValueKey, "Your profile is registered on another device. Use this device instead?")
                    .data(Constants.secondValueKey, "New device")
                    .data(Constants.firstAltValueKey, "Yes")
                    .data(Constants.thirdValueKey, "No")
                    .data(Constants.secondAltValueKey, "false")
                    .text();
        }
    }

    static String makeDefault(Request request, BankState state) {
        synchronized (state) {
            BankState.Customer customer = state.customerOf(request.session());
            DeviceHandlers.Pending pending = customer == null ? null : state.pendingDevices.get(customer.userId);
            if (pending == null || !pending.deviceId.equals(request.field(ActionCodes.paramKeys[7]))) {
                return Reply.failure(NO_NEW_DEVICE, "No new device is waiting. Log in again.").text();
            }
            pending.code = DeviceHandlers.newCode();
            return Reply.success("We sent a code to your phone.")
                    .code(StringDecryptor.decrypt(-14284480992765L))
                    .data(ActionCodes.updateKeys[4], customer.userId)
                    .data(ActionCodes.paramKeys[7], pending.deviceId)
                    .data(ActionCodes.responseKeys[0], "Verify this device")
                    .data(ActionCodes.responseKeys[1], "Enter the code we sent to " + mask(customer.mobile) + ".")
                    .data(ActionCodes.responseKeys[2], CODE_VALIDITY)
                    .text();
        }
    }

    static String loginCode(Request request, BankState state) {
        synchronized (state) {
            BankState.Customer customer = state.customerOf(request.session());
            String code = customer == null ? null : state.loginCodes.get(customer.userId);
            if (code == null) {
                return Reply.failure(NO_CODE, "No code is waiting. Log in again.").text();
            }
            if (!code.equals(request.field(FieldKeys.OTP_KEYS[0]))) {
                return Reply.failure(WRONG_CODE, "Wrong code. Try again.").text();
            }
            state.loginCodes.remove(customer.userId);
            return Reply.success("Welcome").text();
        }
    }

    static String resendLoginCode(Request request, BankState state) {
        synchronized (state) {
            BankState.Customer customer = state.customerOf(request.session());
            if (customer == null || !state.loginCodes.containsKey(customer.userId)) {
                return Reply.failure(NO_CODE, "No code is waiting. Log in again.").text();
            }
            state.loginCodes.put(customer.userId, DeviceHandlers.newCode());
            return Reply.success("A new code has been sent.").text();
        }
    }

    /** The login's reply fields the screens after it read (LoginResponseHandler.STORED_FIELDS). */
    static void profile(Reply reply, BankState.Customer customer, BankState state) {
        reply.data(Constants.mPinMinLengthKey, "6").data(Constants.mPinMaxLengthKey, "6")
                .data(Constants.MOBILE_NUMBER_KEY, customer.mobile == null ? "" : customer.mobile)
                .data(Constants.CUSTOMER_EMAIL_KEY, state.profileBook.emails.getOrDefault(customer.userId, ""))
                .data(Constants.profileKey, customer.name)
                .data(Constants.ENABLED_KEY, "true");
        org.json.JSONArray[] lists = {new org.json.JSONArray(), new org.json.JSONArray(), new org.json.JSONArray()};
        int i = 0;
        for (Map.Entry<String, String> question : ProfileBook.QUESTIONS.entrySet()) {
            lists[i++ % lists.length].put(question.getKey() + Constants.DELIMITERS[0] + question.getValue());
        }
        for (int k = 0; k < lists.length; k++) {
            reply.data(ActionCodes.QUESTION_KEYS[k], lists[k].toString());
        }
    }

    private static String mask(String mobile) {
        return mobile == null || mobile.length() < 4 ? "your phone" : "*******" + mobile.substring(mobile.length() - 3);
    }
}
