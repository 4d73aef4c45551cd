/*
 * Part of the bank stand-in (see BankServer): the cards' limits.
 */
package bankserver;

import java.math.BigDecimal;

import unnamed.ActionCodes;
import unnamed.FieldKeys;
import unnamed.RequestParams;
import unnamed.StringDecryptor;

/**
 * A card's limits as the two limits screens read them (credit: TransactionLimitsActivity; debit:
 * DebitCardLimitsActivity), their changes (kept waiting for an OTP, CardBook.PendingLimits), the
 * OTP that applies a change and its resend (CardsOtpActivity).
 */
final class CardLimitHandlers {
    /** The response code the OTP and debit limits screens take for success. */
    static final String OK = "00";
    /** The response code CardsOtpActivity takes for a wrong OTP (it clears the field). */
    static final String WRONG_OTP = "02";

    private CardLimitHandlers() {
    }

    static void register(BankServer server) {
        server.on(ActionCodes.TRANSACTION_LIMITS[0], new CreditLimits());
        server.on(ActionCodes.LIMITS_ACTION[0], new DebitLimits());
        server.on(ActionCodes.transactionLimitActions[1], new CreditLimitsChange());
        server.on(ActionCodes.debitLimitActions[1], new DebitLimitsChange());
        ConfirmOtp confirm = new ConfirmOtp();
        server.on(ActionCodes.transactionLimitActions[2], confirm);
        server.on(ActionCodes.debitLimitActions[2], confirm);
        server.on(ActionCodes.resendActions[0], new ResendOtp());
    }

    /** TransactionLimitsActivity's names: current, maximum, minimum, state of online, cash, POS. */
    static final String[] CREDIT_ONLINE = names(-62285035492861L, -62379524773373L, -62456834184701L, -62534143596029L);
    static final String[] CREDIT_CASH = names(-62624337909245L, -62705942287869L, -62770366797309L, -62834791306749L);
    static final String[] CREDIT_POS = names(-62912100718077L, -62993705096701L, -63058129606141L, -63122554115581L);
    /** ... the values shown (cash, online, POS) and the maxima shown (cash, POS, online). */
    static final String[] CREDIT_SHOWN = names(-63199863526909L, -63268583003645L, -63350187382269L);
    static final String[] CREDIT_MAX_SHOWN = names(-63418906859005L, -63479036401149L, -63539165943293L);
    /** A limit's state "on" and "off" as the screen compares and sends them. */
    static final String ON = StringDecryptor.decrypt(-63470446466557L);
    static final String OFF = StringDecryptor.decrypt(-64196295939581L);
    /** The card field of the credit limits change. */
    static final String CREDIT_CARD_FIELD = StringDecryptor.decrypt(-63612180387325L);

    private static String[] names(long... ids) {
        String[] names = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            names[i] = StringDecryptor.decrypt(ids[i]);
        }
        return names;
    }

    static String plain(BigDecimal value) {
        return value.stripTrailingZeros().toPlainString();
    }

    /** TRANSACTION_LIMITS[0]: a credit card's limits (a JSON object as the response message). */
    static final class CreditLimits implements Handler {
        @Override
        public String handle(Request request, BankState state) {
            BankState.Customer customer = state.customerOf(request.session());
            if (customer == null) {
                return CardHandlers.sessionEnded();
            }
            CardBook.CardRecord card = CardHandlers.cardOf(request, state, customer.userId);
            if (card == null || !card.credit) {
                return CardHandlers.noSuchCard();
            }
            RequestParams limits = new RequestParams();
            put(limits, CREDIT_ONLINE, card, "ONLINE");
            put(limits, CREDIT_CASH, card, "ATM");
            put(limits, CREDIT_POS, card, "POS");
            limits.put(CREDIT_SHOWN[0], plain(card.limits.get("ATM")));
            limits.put(CREDIT_SHOWN[1], plain(card.limits.get("ONLINE")));
            limits.put(CREDIT_SHOWN[2], plain(card.limits.get("POS")));
            for (String name : CREDIT_MAX_SHOWN) {
                limits.put(name, plain(CardBook.MAX_LIMIT));
            }
            return Reply.success(RequestParams.encode(limits)).text();
        }

        private static void put(RequestParams limits, String[] names, CardBook.CardRecord card, String kind) {
            limits.put(names[0], plain(card.limits.get(kind)));
            limits.put(names[1], plain(CardBook.MAX_LIMIT));
            limits.put(names[2], plain(CardBook.MIN_LIMIT));
            limits.put(names[3], card.channels.get(kind) ? ON : OFF);
        }
    }

    /** LIMITS_ACTION[0]: a debit card's limits ({"Limits": the limits object's text}). */
    static final class DebitLimits implements Handler {
        @Override
        public String handle(Request request, BankState state) {
            BankState.Customer customer = state.customerOf(request.session());
            if (customer == null) {
                return CardHandlers.sessionEnded();
            }
            CardBook.CardRecord card = CardHandlers.cardOf(request, state, customer.userId);
            if (card == null || card.credit) {
                return CardHandlers.noSuchCard();
            }
            RequestParams limits = new RequestParams();
            debit(limits, card, "ATM", "ATMCurrentLimit", "ATMMaxLimit", "ATMMinLimit", "atmTransaction", "atmChannelEnabled");
            debit(limits, card, "ONLINE", "onlineCurrentLimit", "OnlineMaxLimit", "OnlineMinLimit", "onlineTransaction", "onlineChannelEnabled");
            debit(limits, card, "POS", "posCurrentLimit", "posMaxLimit", "posMinLimit", "posTransaction", "posChannelEnabled");
            RequestParams reply = new RequestParams();
            reply.put("Limits", RequestParams.encode(limits));
            return Reply.success(RequestParams.encode(reply)).text();
        }

        private static void debit(RequestParams limits, CardBook.CardRecord card, String kind, String current,
                String max, String min, String count, String channel) {
            limits.put(current, plain(card.limits.get(kind)));
            limits.put(max, plain(CardBook.MAX_LIMIT));
            limits.put(min, plain(CardBook.MIN_LIMIT));
            limits.put(count + "CurrentCount", String.valueOf(card.counts.get(kind)));
            limits.put(count + "MaxCount", String.valueOf(CardBook.MAX_COUNT));
            limits.put(count + "MinCount", String.valueOf(CardBook.MIN_COUNT));
            limits.put(count + "CountEnabled", card.channels.get(kind) ? "Y" : "N");
            limits.put(channel, card.channels.get(kind) ? "Y" : "N");
        }
    }

    /** A new limit from a request field, inside the bounds (null when absent or out of them). */
    static BigDecimal limit(Request request, String key) {
        try {
            BigDecimal value = new BigDecimal(request.field(key).replace(",", "").trim());
            return value.compareTo(CardBook.MIN_LIMIT) < 0 || value.compareTo(CardBook.MAX_LIMIT) > 0 ? null : value;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static Integer count(Request request, String key) {
        try {
            int value = (int) Double.parseDouble(request.field(key).replace(",", "").trim());
            return value < CardBook.MIN_COUNT || value > CardBook.MAX_COUNT ? null : value;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static String outOfBounds() {
        return Reply.failure(ReplyCodes.SHOWN_ERROR, "A limit is outside what the bank allows.").text();
    }

    /** transactionLimitActions[1]: a credit card's new limits, waiting for the OTP. */
    static final class CreditLimitsChange implements Handler {
        @Override
        public String handle(Request request, BankState state) {
            BankState.Customer customer = state.customerOf(request.session());
            if (customer == null) {
                return CardHandlers.sessionEnded();
            }
            CardBook.CardRecord card = state.cardBook.find(customer.userId, request.field(CREDIT_CARD_FIELD));
            if (card == null || !card.credit) {
                return CardHandlers.noSuchCard();
            }
            CardBook.PendingLimits pending = new CardBook.PendingLimits(card);
            String[][] fields = {{"ATM", ActionCodes.LIMIT_KEYS[0], ActionCodes.LIMIT_KEYS[2]},
                    {"ONLINE", ActionCodes.LIMIT_KEYS[4], ActionCodes.LIMIT_KEYS[3]},
                    {"POS", ActionCodes.LIMIT_KEYS[6], ActionCodes.LIMIT_KEYS[8]}};
            for (String[] field : fields) {
                BigDecimal value = limit(request, field[2]);
                if (value == null) {
                    return outOfBounds();
                }
                pending.limits.put(field[0], value);
                pending.channels.put(field[0], ON.equals(request.field(field[1])));
            }
            CardBook.PendingLimits started = state.cardBook.startLimitsChange(card);
            started.limits.putAll(pending.limits);
            started.channels.putAll(pending.channels);
            return Reply.success("Enter the code sent to your phone to confirm the new limits.").text();
        }
    }

    /** debitLimitActions[1]: a debit card's new limits and counts, waiting for the OTP. */
    static final class DebitLimitsChange implements Handler {
        @Override
        public String handle(Request request, BankState state) {
            BankState.Customer customer = state.customerOf(request.session());
            if (customer == null) {
                return CardHandlers.sessionEnded();
            }
            CardBook.CardRecord card = state.cardBook.find(customer.userId, request.field(FieldKeys.KEYS[16]));
            if (card == null || card.credit) {
                return CardHandlers.noSuchCard();
            }
            CardBook.PendingLimits started = state.cardBook.startLimitsChange(card);
            // kind, channel flag, limit, count (DebitCardLimitsActivity.submitLimits)
            String[][] fields = {{"ATM", FieldKeys.KEYS[0], FieldKeys.KEYS[4], FieldKeys.KEYS[3]},
                    {"ONLINE", FieldKeys.KEYS[5], FieldKeys.KEYS[9], FieldKeys.KEYS[8]},
                    {"POS", FieldKeys.KEYS[10], FieldKeys.KEYS[14], FieldKeys.KEYS[12]}};
            for (String[] field : fields) {
                BigDecimal value = limit(request, field[2]);
                // a count the screen does not send (online) stays as it is
                Integer times = request.field(field[3]).isEmpty() ? card.counts.get(field[0]) : count(request, field[3]);
                if (value == null || times == null) {
                    state.cardBook.pendingLimits.remove(customer.userId);
                    return outOfBounds();
                }
                started.limits.put(field[0], value);
                started.counts.put(field[0], times);
                started.channels.put(field[0], "Y".equals(request.field(field[1])));
            }
            return Reply.success("Enter the code sent to your phone to confirm the new limits.").code(OK).text();
        }
    }

    /** transactionLimitActions[2], debitLimitActions[2]: the OTP that applies the waiting change. */
    static final class ConfirmOtp implements Handler {
        @Override
        public String handle(Request request, BankState state) {
            BankState.Customer customer = state.customerOf(request.session());
            if (customer == null) {
                return CardHandlers.sessionEnded();
            }
            if (!state.cardBook.pendingLimits.containsKey(customer.userId)) {
                return Reply.failure(ReplyCodes.SHOWN_ERROR, "No change is waiting for a code.").text();
            }
            CardBook.PendingLimits applied = state.cardBook.confirmLimits(customer.userId, request.field(FieldKeys.otpFieldKeys[0]));
            if (applied == null) {
                return Reply.success("The code is not right. Please try again.").code(WRONG_OTP).text();
            }
            String message = "The limits of card " + applied.card.masked() + " are changed.";
            state.notify(customer.userId, message);
            RequestParams result = new RequestParams();
            result.put("descriptionMessage", message);
            result.put("headerMessage", "Limits changed");
            return Reply.success(RequestParams.encode(result)).code(OK).text();
        }
    }

    /** resendActions[0]: a new OTP for the waiting change. */
    static final class ResendOtp implements Handler {
        @Override
        public String handle(Request request, BankState state) {
            BankState.Customer customer = state.customerOf(request.session());
            if (customer == null) {
                return CardHandlers.sessionEnded();
            }
            if (state.cardBook.resendOtp(customer.userId) == null) {
                return Reply.failure(ReplyCodes.SHOWN_ERROR, "No change is waiting for a code.").text();
            }
            // CardsOtpActivity shows the notice and restarts its countdown with the seconds
            return Reply.success("A new code was sent.").code(OK)
                    .data(unnamed.Constants.errorKey, "A new code was sent to your phone.")
                    .data(unnamed.Constants.timeoutKey, "60").text();
        }
    }
}
