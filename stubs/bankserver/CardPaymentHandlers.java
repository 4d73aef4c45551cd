/*
 * Part of the bank stand-in (see BankServer): credit card repayment and statement.
 */
package bankserver;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.UUID;

import unnamed.ActionCodes;
import unnamed.FieldKeys;
import unnamed.RequestParams;
import unnamed.StringDecryptor;

/**
 * Repayment of a credit card from an account (CardRepaymentActivity checks it, the review screen
 * CardsReviewAndConfirmActivity confirms it: the account is debited and the card's outstanding
 * amount falls) and the card statement by e-mail for a date range (CardStatementActivity).
 */
final class CardPaymentHandlers {
    /** CardsReviewAndConfirmActivity's names of the repayment to review, in order. */
    static final String[] REVIEW = names(-54107417761277L, -54193317107197L, -54244856714749L, -54292101355005L,
            -54326461093373L, -54365115799037L, -54429540308477L, -54481079916029L, -54528324556285L,
            -54588454098429L, -54635698738685L, -54721598084605L, -54768842724861L);
    /** The repayment's reference: its name in the review and the field the confirmation sends it in. */
    static final String REFERENCE = StringDecryptor.decrypt(-55541936838141L);
    static final String REFERENCE_FIELD = StringDecryptor.decrypt(-55494692197885L);
    /** The confirmation's result: the names the review screen hands on to the result page. */
    static final String[] CONFIRMED = names(-54962116253181L, -55194044487165L, -55314303571453L);
    /** The statement's result: description and header. */
    static final String[] STATEMENT = names(-57856924210685L, -58088852444669L);

    private CardPaymentHandlers() {
    }

    static void register(BankServer server) {
        server.on(ActionCodes.repaymentActions[1], new CheckRepayment());
        server.on(ActionCodes.actions[2], new ConfirmRepayment());
        server.on(ActionCodes.CARD_STATEMENT[0], new Statement());
    }

    private static String[] names(long... ids) {
        String[] names = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            names[i] = StringDecryptor.decrypt(ids[i]);
        }
        return names;
    }

    static BigDecimal amount(String text) {
        try {
            return new BigDecimal(text.replace(",", "").trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Checks a repayment (account, amount, card) and gives what the review screen shows. */
    static final class CheckRepayment implements Handler {
        @Override
        public String handle(Request request, BankState state) {
            BankState.Customer customer = state.customerOf(request.session());
            if (customer == null) {
                return CardHandlers.sessionEnded();
            }
            return check(state, customer, request.field(FieldKeys.REPAYMENT_PARAMS[0]),
                    request.field(FieldKeys.REPAYMENT_PARAMS[1]), request.field(FieldKeys.REPAYMENT_PARAMS[2]), null);
        }
    }

    /**
     * The rules of a repayment: the customer's active account, an amount above zero that the
     * balance covers, the customer's credit card. Gives the failure to show, or (when reference is
     * null) the review, or (with a reference) null.
     */
    static String check(BankState state, BankState.Customer customer, String accountNumber, String amountText,
            String cardId, String reference) {
        BankState.Account account = state.accounts.get(accountNumber);
        if (account == null || !account.userId.equals(customer.userId) || !"ACTIVE".equals(account.status)) {
            return Reply.failure(ReplyCodes.SHOWN_ERROR, "Choose one of your accounts to pay from.").text();
        }
        CardBook.CardRecord card = state.cardBook.find(customer.userId, cardId);
        if (card == null || !card.credit) {
            return CardHandlers.noSuchCard();
        }
        BigDecimal amount = amount(amountText);
        if (amount == null || amount.signum() <= 0) {
            return Reply.failure(ReplyCodes.SHOWN_ERROR, "Enter an amount to pay.").text();
        }
        if (amount.compareTo(account.balance) > 0) {
            return Reply.failure(ReplyCodes.SHOWN_ERROR, "The account's balance does not cover this amount.").text();
        }
        if (reference != null) {
            return null;
        }
        String newReference = "RP" + UUID.randomUUID().toString().substring(0, 8).toUpperCase();
        state.cardBook.repayments.put(newReference, new CardBook.Repayment(customer.userId, account, card, amount));
        RequestParams review = CardHandlers.fields(REVIEW, account.number, account.type, account.currency,
                account.balance.toPlainString(), "Own bank", card.holder, card.masked(), card.currency,
                amount.toPlainString(), card.currency, "0", card.currency, amount.toPlainString());
        review.put(REFERENCE, newReference);
        return Reply.success(RequestParams.encode(review)).text();
    }

    /** actions[2]: confirms a checked repayment: the account pays the card. */
    static final class ConfirmRepayment implements Handler {
        @Override
        public String handle(Request request, BankState state) {
            BankState.Customer customer = state.customerOf(request.session());
            if (customer == null) {
                return CardHandlers.sessionEnded();
            }
            CardBook.Repayment waiting = state.cardBook.repayments.get(request.field(REFERENCE_FIELD));
            if (waiting == null || !waiting.userId.equals(customer.userId)) {
                return Reply.failure(ReplyCodes.SHOWN_ERROR, "This repayment is not known. Please start again.").text();
            }
            String failure = check(state, customer, waiting.account.number, waiting.amount.toPlainString(),
                    waiting.card.id, request.field(REFERENCE_FIELD));
            if (failure != null) {
                return failure;
            }
            state.cardBook.repayments.remove(request.field(REFERENCE_FIELD));
            waiting.account.balance = waiting.account.balance.subtract(waiting.amount);
            waiting.card.outstanding = waiting.card.outstanding.subtract(waiting.amount).max(BigDecimal.ZERO);
            state.history.add(new BankState.Entry(waiting.account.number, waiting.amount.negate(), "Card repayment " + waiting.card.masked()));
            String message = waiting.card.currency + " " + waiting.amount.toPlainString() + " was paid to card " + waiting.card.masked() + ".";
            state.notify(customer.userId, message);
            RequestParams result = CardHandlers.fields(CONFIRMED, message, "Card repayment", waiting.card.masked());
            return Reply.success(RequestParams.encode(result)).text();
        }
    }

    /** CARD_STATEMENT[0]: a statement for a date range (start not after end), sent by e-mail. */
    static final class Statement implements Handler {
        @Override
        public String handle(Request request, BankState state) {
            BankState.Customer customer = state.customerOf(request.session());
            if (customer == null) {
                return CardHandlers.sessionEnded();
            }
            String start = request.field(FieldKeys.PARAM_KEYS[0]);
            String end = request.field(FieldKeys.PARAM_KEYS[1]);
            if (!inOrder(start, end)) {
                return Reply.failure(ReplyCodes.SHOWN_ERROR, "The start of the period must come before its end.").text();
            }
            BankState.ServiceRequest statement = new BankState.ServiceRequest("ST" + (state.requests.size() + 1),
                    customer.userId, "CARD_STATEMENT");
            statement.details.put("from", start);
            statement.details.put("to", end);
            statement.details.put("account", request.field(FieldKeys.PARAM_KEYS[2]));
            state.requests.add(statement);
            String message = "The statement from " + start + " to " + end + " will be sent to your e-mail address.";
            return Reply.success(RequestParams.encode(CardHandlers.fields(STATEMENT, message, "Statement requested"))).text();
        }

        /** Dates as the screen's pickers write them (month and year, or a full date). */
        static boolean inOrder(String start, String end) {
            for (String pattern : new String[] {"dd/MM/yyyy", "MM/yyyy"}) {
                SimpleDateFormat format = new SimpleDateFormat(pattern);
                format.setLenient(false);
                try {
                    return !format.parse(start).after(format.parse(end));
                } catch (ParseException e) {
                    // try the next pattern
                }
            }
            return false;
        }
    }
}
