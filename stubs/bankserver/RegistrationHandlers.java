/*
 * Part of the bank stand-in (see BankServer): self-registration. Stands in for the bank's
 * core records of account holders who have no mobile-banking user yet, and for its registration
 * service.
 */
package bankserver;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

import com.mellenex.prelogin.reg.RegisterOtpVerify;

import unnamed.ActionCodes;
import unnamed.Constants;
import unnamed.FieldKeys;
import unnamed.StringDecryptor;

/**
 * Self-registration, in four requests: SelfRegister's phone + account number (ActionCodes.ACTION_CODES[0])
 * starts a registration and sends a code; RegisterOtpVerify checks it (REGISTRATION_CODES[0], resend
 * [1]) and gets the new user id; CreateUserName's national id (REGISTRATION_CODES[2]) must match the
 * holder's; NewRegisterSetNewMPin's mPIN (codes[3]) creates the customer (BankState.customers) with
 * the account, so the new user id and mPIN then log in (LoginHandlers).
 */
public final class RegistrationHandlers {
    static final String NO_ACCOUNT = "NO_ACCOUNT";
    static final String ALREADY_REGISTERED = "ALREADY_REGISTERED";
    static final String WRONG_OTP = "WRONG_OTP";
    static final String WRONG_ID = "WRONG_ID";
    static final String PIN_MISMATCH = "PIN_MISMATCH";
    static final String NOT_STARTED = "NOT_STARTED";
    /** Digits of a phone number compared with the holder's (the app may send it with a country prefix). */
    static final int PHONE_DIGITS = 7;

    private RegistrationHandlers() {
    }

    /** An account holder in the bank's core records. */
    public static final class Holder {
        public final String accountNumber;
        public final String name;
        public final String mobile;
        public final String nationalId;

        Holder(String accountNumber, String name, String mobile, String nationalId) {
            this.accountNumber = accountNumber;
            this.name = name;
            this.mobile = mobile;
            this.nationalId = nationalId;
        }
    }

    /** A registration in progress, by customer id. */
    public static final class Pending {
        public final String customerId;
        public final Holder holder;
        public String otp;
        public boolean otpVerified;
        public boolean idVerified;
        public final String userId;
        public final String referenceId;

        Pending(String customerId, Holder holder, String userId, String referenceId) {
            this.customerId = customerId;
            this.holder = holder;
            this.userId = userId;
            this.referenceId = referenceId;
        }
    }

    /** The registration state BankState holds: holders without a user, and registrations in progress. */
    public static final class Book {
        public final Map<String, Holder> holders = new LinkedHashMap<>();
        public final Map<String, Pending> pending = new LinkedHashMap<>();
        private int counter = 500;
        private int otpCounter = 314159;

        public Book() {
            Holder holder = new Holder("0199887700100", "New Customer", "0712345678", "12345678");
            holders.put(holder.accountNumber, holder);
        }

        String newOtp() {
            otpCounter = (otpCounter * 7 + 13) % 900000 + 100000;
            return String.valueOf(otpCounter);
        }

        int next() {
            return counter++;
        }

        /** The code last sent for a registration (the customer reads it on the phone). */
        public synchronized String otpFor(String customerId) {
            Pending p = pending.get(customerId);
            return p == null ? null : p.otp;
        }
    }

    static void register(BankServer server) {
        server.on(ActionCodes.ACTION_CODES[0], RegistrationHandlers::start);
        server.on(ActionCodes.REGISTRATION_CODES[0], RegistrationHandlers::verifyOtp);
        server.on(ActionCodes.REGISTRATION_CODES[1], RegistrationHandlers::resendOtp);
        server.on(ActionCodes.REGISTRATION_CODES[2], RegistrationHandlers::checkNationalId);
        server.on(ActionCodes.codes[3], RegistrationHandlers::setMpin);
    }

    private static String tail(String phone) {
        String digits = phone == null ? "" : phone.replaceAll("[^0-9]", "");
        return digits.length() <= PHONE_DIGITS ? digits : digits.substring(digits.length() - PHONE_DIGITS);
    }

    /** Phone and account must name the same holder, who must not have a user yet. */
    static String start(Request request, BankState state) {
        Book book = state.registrations;
        synchronized (state) {
            Holder holder = book.holders.get(request.field(FieldKeys.FIELD_KEYS[1]));
            if (holder == null || !tail(holder.mobile).equals(tail(request.field(FieldKeys.FIELD_KEYS[0])))) {
                return Reply.failure(NO_ACCOUNT, "The phone number and account number do not match our records.").text();
            }
            for (BankState.Customer c : state.customers.values()) {
                if (tail(c.mobile).equals(tail(holder.mobile))) {
                    return Reply.failure(ALREADY_REGISTERED, "This phone number is already registered.").text();
                }
            }
            int n = book.next();
            Pending p = new Pending("RC" + n, holder, "reg" + n, "REF" + n);
            p.otp = book.newOtp();
            book.pending.put(p.customerId, p);
            return Reply.success("A code was sent to your phone.")
                    .code(StringDecryptor.decrypt(-182445335533053L))
                    .data(Constants.FIELD_ACCOUNT_NO, p.customerId)
                    .data(Constants.FIELD_EMAIL, holder.mobile)
                    .data(Constants.FIELD_NAME, holder.name)
                    .text();
        }
    }

    static String verifyOtp(Request request, BankState state) {
        synchronized (state) {
            Pending p = state.registrations.pending.get(request.field(RegisterOtpVerify.CUSTOMER_ID_FIELD));
            if (p == null) {
                return Reply.failure(NOT_STARTED, "Please start the registration again.").text();
            }
            if (!p.otp.equals(request.field(RegisterOtpVerify.OTP_FIELD))) {
                return Reply.failure(WRONG_OTP, "The code is not correct.").text();
            }
            p.otpVerified = true;
            return Reply.success("Code verified.")
                    .data(RegisterOtpVerify.ACCOUNT_NUMBER_FIELD, p.holder.accountNumber)
                    .data(RegisterOtpVerify.USER_ID_FIELD, p.userId)
                    .data(RegisterOtpVerify.REFERENCE_FIELD, p.referenceId)
                    .text();
        }
    }

    static String resendOtp(Request request, BankState state) {
        synchronized (state) {
            Pending p = state.registrations.pending.get(request.field(RegisterOtpVerify.CUSTOMER_ID_FIELD));
            if (p == null) {
                return Reply.failure(NOT_STARTED, "Please start the registration again.").text();
            }
            p.otp = state.registrations.newOtp();
            return Reply.success("A new code was sent to your phone.").text();
        }
    }

    static String checkNationalId(Request request, BankState state) {
        synchronized (state) {
            Pending p = state.registrations.pending.get(request.field(FieldKeys.CREATE_USER_KEYS[0]));
            if (p == null || !p.otpVerified) {
                return Reply.failure(NOT_STARTED, "Please start the registration again.").text();
            }
            if (!p.holder.nationalId.equals(request.field(FieldKeys.CREATE_USER_KEYS[2]))) {
                return Reply.failure(WRONG_ID, "The national id does not match our records.").text();
            }
            p.idVerified = true;
            return Reply.success("National id verified.").code(StringDecryptor.decrypt(-180624269399549L)).text();
        }
    }

    /** Creates the customer with the chosen mPIN and gives the account to the new user. */
    static String setMpin(Request request, BankState state) {
        synchronized (state) {
            Pending found = null;
            for (Pending p : state.registrations.pending.values()) {
                if (p.userId.equals(request.field(FieldKeys.REQUEST_KEYS[0]))) {
                    found = p;
                }
            }
            if (found == null || !found.idVerified
                    || !found.holder.accountNumber.equals(request.field(FieldKeys.REQUEST_KEYS[1]))) {
                return Reply.failure(NOT_STARTED, "Please start the registration again.").text();
            }
            String mpin = request.field(FieldKeys.REQUEST_KEYS[2]);
            if (mpin == null || mpin.isEmpty() || !mpin.equals(request.field(FieldKeys.REQUEST_KEYS[3]))) {
                return Reply.failure(PIN_MISMATCH, "The mPINs do not match.").text();
            }
            BankState.Customer customer = state.addCustomer(found.userId, mpin, found.holder.name, found.holder.mobile);
            customer.nationalId = found.holder.nationalId;
            state.accounts.put(found.holder.accountNumber, new BankState.Account(found.holder.accountNumber,
                    customer.userId, "SAVINGS", "KES", new BigDecimal("0.00"), "ACTIVE"));
            state.registrations.pending.remove(found.customerId);
            state.registrations.holders.remove(found.holder.accountNumber);
            JSONObject result = new JSONObject();
            try {
                result.put(StringDecryptor.decrypt(-181126780573181L), "Registration complete");
                result.put(StringDecryptor.decrypt(-181182615148029L), customer.name);
                result.put(StringDecryptor.decrypt(-181238449722877L), "Your user id is " + customer.userId
                        + ". Log in with it and your new mPIN.");
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
            return Reply.success(result.toString()).code(StringDecryptor.decrypt(-181113895671293L)).text();
        }
    }
}
