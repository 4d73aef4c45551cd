/*
 * Part of the bank stand-in (see BankServer): the profile, settings and security data.
 */
package bankserver;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Per customer: T-PIN, language, e-mail, nickname; the security questions the bank offers. The
 * mPIN and the security answers live on BankState.Customer (login reads the mPIN there).
 */
public final class ProfileBook {
    /** The questions the bank offers, code to text (the app stores them at login, three lists). */
    public static final Map<String, String> QUESTIONS = new LinkedHashMap<>();

    static {
        QUESTIONS.put("Q1", "Question one");
        QUESTIONS.put("Q2", "Question two");
        QUESTIONS.put("Q3", "Question three");
        QUESTIONS.put("Q4", "Question four");
    }

    public final Map<String, String> tpins = new HashMap<>();
    public final Map<String, String> languages = new HashMap<>();
    public final Map<String, String> emails = new HashMap<>();
    public final Map<String, String> nicknames = new HashMap<>();
    /** Customers with fingerprint login on: user id to the device id it is on. */
    public final Map<String, String> fingerprintDevices = new HashMap<>();
    /** A nickname waiting for its one-time code: user id to {nickname, code}. */
    public final Map<String, String[]> pendingNicknames = new HashMap<>();
    /** The SMS texts the bank sent (to the customer's mobile), in order. */
    public final java.util.List<String> sentSms = new java.util.ArrayList<>();
    private final java.util.Random random = new java.util.Random();

    /** A new six-digit one-time code. */
    public String newCode() {
        return String.format("%06d", random.nextInt(1000000));
    }

    /** The complaint types the feedback form offers, code to name. */
    public static final Map<String, String> COMPLAINT_TYPES = new LinkedHashMap<>();

    static {
        COMPLAINT_TYPES.put("CT1", "Card services");
        COMPLAINT_TYPES.put("CT2", "Transfers and payments");
        COMPLAINT_TYPES.put("CT3", "Branch service");
        COMPLAINT_TYPES.put("CT4", "Mobile app");
    }

    /** A friend a customer referred: who referred, the friend's name, mobile and e-mail. */
    public static final class Referral {
        public final String userId;
        public final String name;
        public final String mobile;
        public final String email;

        Referral(String userId, String name, String mobile, String email) {
            this.userId = userId;
            this.name = name;
            this.mobile = mobile;
            this.email = email;
        }
    }

    /** The friends referred, in order. */
    public final java.util.List<Referral> referrals = new java.util.ArrayList<>();

    /** A fresh customer's settings: T-PIN 123456, English. */
    public void seed(BankState.Customer customer) {
        tpins.put(customer.userId, "123456");
        languages.put(customer.userId, "en");
        emails.put(customer.userId, customer.userId + "@example.com");
    }
}
