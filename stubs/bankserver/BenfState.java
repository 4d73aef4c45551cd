/*
 * Part of the bank stand-in (see BankServer): beneficiaries, mobile money and PesaLink.
 */
package bankserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * The state of the beneficiary, mobile-money and PesaLink jobs that BankState holds (BankState.benf):
 * requests waiting for their one-time code, PesaLink registrations and mobile-money payments.
 * Saved beneficiaries themselves are BankState.beneficiaries.
 */
public final class BenfState {
    /** A request the bank holds until the customer sends its one-time code. */
    public static final class Pending {
        public final String reference;
        public final String userId;
        public final String kind;
        public String otp;
        /** Carries the request out when the code is right; gives the reply's message. */
        final Function<BankState, String> action;

        Pending(String reference, String userId, String kind, String otp, Function<BankState, String> action) {
            this.reference = reference;
            this.userId = userId;
            this.kind = kind;
            this.otp = otp;
            this.action = action;
        }
    }

    /** A PesaLink registration: the account that receives PesaLink payments to a mobile number. */
    public static final class PesaLinkLink {
        public final String userId;
        public String account;
        public String mobile;

        PesaLinkLink(String userId, String account, String mobile) {
            this.userId = userId;
            this.account = account;
            this.mobile = mobile;
        }
    }

    /** Money sent out of an account to a mobile wallet or through PesaLink. */
    public static final class Payment {
        public final String userId;
        public final String kind;
        public final String fromAccount;
        public final String to;
        public final BigDecimal amount;

        public Payment(String userId, String kind, String fromAccount, String to, BigDecimal amount) {
            this.userId = userId;
            this.kind = kind;
            this.fromAccount = fromAccount;
            this.to = to;
            this.amount = amount;
        }
    }

    public final Map<String, Pending> pending = new LinkedHashMap<>();
    public final Map<String, PesaLinkLink> pesaLink = new LinkedHashMap<>();
    public final List<Payment> payments = new ArrayList<>();
    /** The SWIFT code of each saved beneficiary abroad (beneficiary id to code). */
    public final Map<String, String> swiftCodes = new LinkedHashMap<>();
    private int serial = 5000;

    /** Holds a request under a new reference with a new code (sent to the customer as a notification). */
    public synchronized Pending hold(BankState state, String userId, String kind, Function<BankState, String> action) {
        String reference = "REF" + (++serial);
        String otp = String.format("%06d", (serial * 7919) % 1000000);
        Pending request = new Pending(reference, userId, kind, otp, action);
        pending.put(reference, request);
        state.notify(userId, "Your one-time code is " + otp);
        return request;
    }

    /** Gives a held request a new code (sent again as a notification). */
    public synchronized void renew(BankState state, Pending request) {
        request.otp = String.format("%06d", (++serial * 7919) % 1000000);
        state.notify(request.userId, "Your one-time code is " + request.otp);
    }

    /** Saves a beneficiary (BankState.addBeneficiary: BankState.beneficiaries) and gives it. */
    public static BankState.Beneficiary addBeneficiary(BankState state, String userId, String type, String name,
            String accountOrMobile, String bankOrOperator) {
        return state.addBeneficiary(userId, type, name, accountOrMobile, bankOrOperator);
    }

    synchronized int next() {
        return ++serial;
    }

    /** The PesaLink registration of a customer, or null. */
    public synchronized PesaLinkLink linkOf(String userId) {
        return pesaLink.get(userId);
    }

    synchronized PesaLinkLink link(String userId, String account, String mobile) {
        PesaLinkLink link = new PesaLinkLink(userId, account, mobile);
        pesaLink.put(userId, link);
        return link;
    }
}
