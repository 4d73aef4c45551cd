/*
 * Part of the bank stand-in (see BankServer): the cards, held by BankState.cardBook.
 */
package bankserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Debit and credit cards with their limits, the one-time values of PIN requests and blocks. The
 * PIN service's action code and the lost/stolen actions are the stand-in's own codes: the app
 * receives them in the replies and sends them back.
 */
public final class CardBook {
    /** Action code of the card PIN service (the app reads it from the PIN request's reply). */
    public static final String PIN_SERVICE_ACTION = "PIN_SERVICE";
    /** Lost/stolen actions the bank offers (the app lists them and sends the chosen one). */
    public static final String BLOCK_ACTION = "CARD_BLOCK";
    public static final String HOTLIST_ACTION = "CARD_HOTLIST";
    /** Seconds a PIN request's one-time value stays good. */
    public static final int PIN_VALIDITY = 300;

    /** A card of a customer. */
    public static final class CardRecord {
        public final String id;
        public final String userId;
        public final boolean credit;
        public String number;
        public String product;
        public String status = "ACTIVE";
        public String expiry = "12/29";
        public String issued = "01/25";
        public String currency = "KES";
        public String linkedAccount;
        public String holder;
        public int pinRequests;
        public String blockReason;
        /** Limits by kind (ATM/cash, POS, ONLINE). */
        public final Map<String, BigDecimal> limits = new LinkedHashMap<>();
        /** Transactions a day by kind (ATM, POS, ONLINE) and whether each channel is on. */
        public final Map<String, Integer> counts = new LinkedHashMap<>();
        public final Map<String, Boolean> channels = new LinkedHashMap<>();
        public BigDecimal creditLimit = BigDecimal.ZERO;
        public BigDecimal outstanding = BigDecimal.ZERO;

        CardRecord(String id, String userId, boolean credit) {
            this.id = id;
            this.userId = userId;
            this.credit = credit;
        }

        /** The number as the app shows it: the last four digits. */
        public String masked() {
            return "**** **** **** " + number.substring(number.length() - 4);
        }

        public BigDecimal minimumDue() {
            return outstanding.multiply(new BigDecimal("0.05")).setScale(2, java.math.RoundingMode.HALF_UP);
        }
    }

    /** The limit kinds: ATM (cash), POS, ONLINE. */
    public static final String[] KINDS = {"ATM", "POS", "ONLINE"};
    /** Bounds of a daily limit and of a daily number of transactions. */
    public static final BigDecimal MIN_LIMIT = new BigDecimal("1000");
    public static final BigDecimal MAX_LIMIT = new BigDecimal("200000");
    public static final int MIN_COUNT = 1;
    public static final int MAX_COUNT = 20;

    /** A limits change waiting for its OTP. */
    public static final class PendingLimits {
        public final CardRecord card;
        public final Map<String, BigDecimal> limits = new LinkedHashMap<>();
        public final Map<String, Integer> counts = new LinkedHashMap<>();
        public final Map<String, Boolean> channels = new LinkedHashMap<>();
        public String otp;

        PendingLimits(CardRecord card) {
            this.card = card;
        }
    }

    /** A card repayment checked and waiting for its confirmation. */
    public static final class Repayment {
        public final String userId;
        public final BankState.Account account;
        public final CardRecord card;
        public final BigDecimal amount;

        Repayment(String userId, BankState.Account account, CardRecord card, BigDecimal amount) {
            this.userId = userId;
            this.account = account;
            this.card = card;
            this.amount = amount;
        }
    }

    public final Map<String, CardRecord> cards = new LinkedHashMap<>();
    /** Repayments waiting for their confirmation, by reference. */
    public final Map<String, Repayment> repayments = new HashMap<>();
    /** Limits changes waiting for their OTP, by customer. */
    public final Map<String, PendingLimits> pendingLimits = new HashMap<>();
    private final java.util.Random random = new java.util.Random();
    /** One-time values of PIN requests: value to card id. */
    public final Map<String, String> pinTokens = new HashMap<>();
    private int serial = 4000;

    /** Issues a card to a customer. */
    public synchronized CardRecord issue(String userId, boolean credit, String holder, String linkedAccount) {
        int n = ++serial;
        CardRecord card = new CardRecord("CARD" + n, userId, credit);
        card.number = (credit ? "5399" : "4111") + "00000000" + n;
        card.product = credit ? "Classic credit card" : "Classic debit card";
        card.holder = holder;
        card.linkedAccount = linkedAccount;
        card.limits.put("ATM", new BigDecimal("40000"));
        card.limits.put("POS", new BigDecimal("100000"));
        card.limits.put("ONLINE", new BigDecimal("50000"));
        for (String kind : KINDS) {
            card.counts.put(kind, 5);
            card.channels.put(kind, true);
        }
        if (credit) {
            card.creditLimit = new BigDecimal("150000.00");
            card.outstanding = new BigDecimal("12000.00");
        }
        cards.put(card.id, card);
        return card;
    }

    /** The cards of a customer, debit or credit. */
    public synchronized List<CardRecord> of(String userId, boolean credit) {
        List<CardRecord> list = new ArrayList<>();
        for (CardRecord card : cards.values()) {
            if (card.userId.equals(userId) && card.credit == credit) {
                list.add(card);
            }
        }
        return list;
    }

    /** A customer's card by id or number (null when it is not theirs). */
    public synchronized CardRecord find(String userId, String cardId) {
        CardRecord card = cards.get(cardId);
        if (card == null) {
            for (CardRecord each : cards.values()) {
                if (each.number.equals(cardId)) {
                    card = each;
                }
            }
        }
        return card != null && card.userId.equals(userId) ? card : null;
    }

    /** Starts a PIN request for a card: the one-time value the PIN service takes. */
    public synchronized String startPinRequest(CardRecord card) {
        String token = UUID.randomUUID().toString();
        pinTokens.put(token, card.id);
        return token;
    }

    /** Redeems a PIN request's one-time value: the card, or null for an unknown or used value. */
    public synchronized CardRecord redeemPin(String token) {
        String cardId = token == null ? null : pinTokens.remove(token);
        CardRecord card = cardId == null ? null : cards.get(cardId);
        if (card != null) {
            card.pinRequests++;
        }
        return card;
    }

    /** Starts a limits change for a card: the OTP it needs (six digits). */
    public synchronized PendingLimits startLimitsChange(CardRecord card) {
        PendingLimits pending = new PendingLimits(card);
        pending.otp = newOtp();
        pendingLimits.put(card.userId, pending);
        return pending;
    }

    /** A new OTP for the customer's waiting change (null when none waits). */
    public synchronized String resendOtp(String userId) {
        PendingLimits pending = pendingLimits.get(userId);
        if (pending == null) {
            return null;
        }
        pending.otp = newOtp();
        return pending.otp;
    }

    /** Applies the customer's waiting change when the OTP is its own; gives the change or null. */
    public synchronized PendingLimits confirmLimits(String userId, String otp) {
        PendingLimits pending = pendingLimits.get(userId);
        if (pending == null || !pending.otp.equals(otp)) {
            return null;
        }
        pendingLimits.remove(userId);
        pending.card.limits.putAll(pending.limits);
        pending.card.counts.putAll(pending.counts);
        pending.card.channels.putAll(pending.channels);
        return pending;
    }

    private String newOtp() {
        return String.format("%06d", random.nextInt(1000000));
    }
}
