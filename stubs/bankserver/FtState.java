/*
 * Part of the bank stand-in (see BankServer): the funds-transfer state that BankState holds.
 */
package bankserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Transfer limits and what the customers spent today, the transfer each session is confirming
 * (validated, not yet posted), the other local banks, and saved favourites. Handlers change it under
 * the server's lock.
 */
public final class FtState {
    /** A customer's limits: per transaction and per day. */
    public static final class Limits {
        public BigDecimal perTransaction = new BigDecimal("50000.00");
        public BigDecimal daily = new BigDecimal("100000.00");
        public BigDecimal spentToday = BigDecimal.ZERO;
    }

    /** A validated transfer waiting for the customer's confirmation. */
    public static final class Pending {
        public final String userId;
        public final String kind;
        public final String from;
        public final String to;
        public final BigDecimal amount;
        public final String remarks;
        /** Bank of an account outside this bank ("" for this bank's accounts). */
        public String bank = "";
        /** Whether the confirmation must carry the customer's PIN. */
        public boolean needsPin;

        public Pending(String userId, String kind, String from, String to, BigDecimal amount, String remarks) {
            this.userId = userId;
            this.kind = kind;
            this.from = from;
            this.to = to;
            this.amount = amount;
            this.remarks = remarks;
        }
    }

    /** A saved favourite transfer. */
    public static final class Favourite {
        public final String userId;
        public final String name;
        public final String account;

        Favourite(String userId, String name, String account) {
            this.userId = userId;
            this.name = name;
            this.account = account;
        }
    }

    public final Map<String, Limits> limits = new HashMap<>();
    public final Map<String, Pending> pending = new HashMap<>();
    /** Other local banks: code to name. */
    public final Map<String, String> banks = new LinkedHashMap<>();
    public final List<Favourite> favourites = new ArrayList<>();
    /** Posted transfers to other banks and mobile wallets: their reference to the pending transfer. */
    public final Map<String, Pending> outgoing = new LinkedHashMap<>();
    private int reference = 5000;
    /** Supporting documents received: the audit number the upload gave to how many documents. */
    public final Map<String, Integer> documents = new HashMap<>();

    public synchronized Limits limitsOf(String userId) {
        return limits.computeIfAbsent(userId, id -> new Limits());
    }

    public synchronized String nextReference() {
        return "FT" + (++reference);
    }

    /**
     * The seeded transfer data: user02 is another customer of this bank, user01 has beneficiaries in
     * this bank and in another, three other local banks and one favourite.
     */
    static void seed(BankState state) {
        BankState.Customer user1 = state.customers.get("user01");
        BankState.Customer user2 = state.addCustomer("user02", "234567", "Second Customer", "0700000002");
        BankState.Account other = state.addAccount(user2.userId, "CURRENT", "KES", new BigDecimal("1000.00"), "ACTIVE");
        state.ft.banks.put("B01", "First Local Bank");
        state.ft.banks.put("B02", "Second Local Bank");
        state.ft.banks.put("B03", "Third Local Bank");
        BankState.Beneficiary same = state.addBeneficiary(user1.userId, "SAME_BANK", "Second Customer", other.number, "");
        state.addBeneficiary(user1.userId, "OTHER_BANK", "Outside Payee", "9900112233", "First Local Bank");
        state.ft.favourites.add(new Favourite(user1.userId, same.name, same.accountNumber));
    }
}
