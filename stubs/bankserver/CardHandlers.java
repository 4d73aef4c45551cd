/*
 * Part of the bank stand-in (see BankServer): the cards' action codes.
 */
package bankserver;

import unnamed.ConfigList;
import unnamed.FieldKeys;
import unnamed.RequestParams;
import unnamed.RequestPayload;

/**
 * The cards jobs: the list (the dashboard's cards tile), a credit card's details, a PIN request and
 * the PIN service that completes it, the lost/stolen actions and a block. Every answer is computed
 * from the session's customer and the CardBook.
 */
final class CardHandlers {
    private CardHandlers() {
    }

    /** Registers the cards handlers under the app's action codes (one line in BankServer). */
    static void register(BankServer server) {
        server.on(unnamed.ActionCodes.CARDS[0], new ListHandler());
        server.on(unnamed.ActionCodes.CARD_ACTIONS[1], new CreditDetailsHandler());
        PinRequestHandler pin = new PinRequestHandler();
        server.on(unnamed.ActionCodes.PIN_ACTIONS[0], pin);
        server.on(unnamed.ActionCodes.PIN_REISSUE[0], pin);
        server.on(unnamed.ActionCodes.PIN_ACTION[0], pin);
        server.on(CardBook.PIN_SERVICE_ACTION, new PinServiceHandler());
        LostStolenHandler lostStolen = new LostStolenHandler();
        server.on(unnamed.ActionCodes.LOST_STOLEN[0], lostStolen);
        server.on(unnamed.ActionCodes.LOST_STOLEN_ACTION[0], lostStolen);
        BlockHandler block = new BlockHandler();
        server.on(CardBook.BLOCK_ACTION, block);
        server.on(CardBook.HOTLIST_ACTION, block);
        CardLimitHandlers.register(server);
        CardPaymentHandlers.register(server);
    }

    /** AccountFieldClickListener.ACCOUNTS_KEY and ACCOUNT_SEPARATOR: the accounts a card is repaid from. */
    static final String REPAYMENT_ACCOUNTS = "CARD_ACCOUNTS_0";
    static final String REPAYMENT_ACCOUNT_SEPARATOR = "|";

    /** BlockCardActivity.BLOCK_FIELDS[0]: the reason of a block. */
    static final String BLOCK_REASON = "BLOCK_FIELDS_0";

    static String sessionEnded() {
        return Reply.failure(ReplyCodes.FAILURE, "Your session has ended. Please log in again.")
                .status(ReplyCodes.STATUS_NOTICE).text();
    }

    static String noSuchCard() {
        return Reply.failure(ReplyCodes.SHOWN_ERROR, "No such card.").text();
    }

    /** The card a request names under any of the keys the card screens send it with. */
    static CardBook.CardRecord cardOf(Request request, BankState state, String userId) {
        String[] keys = {FieldKeys.CARD_FIELDS[0], FieldKeys.CARD_FIELDS[1], FieldKeys.CARD_FIELDS[3],
                FieldKeys.ALTERNATE_CARD_FIELDS[0], FieldKeys.CARD_REF[0], FieldKeys.KEYS[1], FieldKeys.FIELDS[6]};
        for (String key : keys) {
            String value = request.field(key);
            if (!value.isEmpty()) {
                CardBook.CardRecord card = state.cardBook.find(userId, value);
                if (card != null) {
                    return card;
                }
            }
        }
        return null;
    }

    /** ActionCodes.CARDS[0]: the customer's debit and credit cards. */
    static final class ListHandler implements Handler {
        @Override
        public String handle(Request request, BankState state) {
            BankState.Customer customer = state.customerOf(request.session());
            if (customer == null) {
                return sessionEnded();
            }
            ConfigList debit = new ConfigList();
            for (CardBook.CardRecord card : state.cardBook.of(customer.userId, false)) {
                BankState.Account account = state.accounts.get(card.linkedAccount);
                String balance = account == null ? "0.00" : account.balance.toPlainString();
                debit.add(fields(CardKeys.DEBIT, card.number, "DEBIT", card.holder, card.status, card.id,
                        card.linkedAccount, "001", card.issued, balance, card.limits.get("ONLINE").toPlainString(),
                        card.currency, card.limits.get("POS").toPlainString(), card.limits.get("ATM").toPlainString(),
                        card.expiry, card.product, "1"));
            }
            ConfigList credit = new ConfigList();
            for (CardBook.CardRecord card : state.cardBook.of(customer.userId, true)) {
                credit.add(fields(CardKeys.CREDIT, card.number, card.holder, "VISA", "CREDIT", card.linkedAccount,
                        card.status, card.expiry, card.product, card.currency));
            }
            return Reply.success("Cards").data(CardKeys.DEBIT_LIST, debit).data(CardKeys.CREDIT_LIST, credit).text();
        }
    }

    /** ActionCodes.CARD_ACTIONS[1]: a credit card's details (a JSON object as the response message). */
    static final class CreditDetailsHandler implements Handler {
        @Override
        public String handle(Request request, BankState state) {
            BankState.Customer customer = state.customerOf(request.session());
            if (customer == null) {
                return sessionEnded();
            }
            CardBook.CardRecord card = cardOf(request, state, customer.userId);
            if (card == null || !card.credit) {
                return noSuchCard();
            }
            java.math.BigDecimal available = card.creditLimit.subtract(card.outstanding);
            RequestParams details = fields(CardKeys.CREDIT_DETAILS, card.currency, card.creditLimit.toPlainString(),
                    card.expiry, available.toPlainString(), card.status, card.limits.get("ONLINE").toPlainString(),
                    card.limits.get("ATM").toPlainString(), card.limits.get("POS").toPlainString(),
                    card.outstanding.toPlainString(), "25/01", card.minimumDue().toPlainString(),
                    card.outstanding.toPlainString(), card.product, card.masked(), card.currency + " " + card.outstanding.toPlainString(),
                    "Due", available.toPlainString());
            // what CardStatementActivity reads from the same reply: the profile's e-mail, account, source account,
            // balance, account number
            BankState.Account account = state.accounts.get(card.linkedAccount);
            String balance = account == null ? "0.00" : account.balance.toPlainString();
            details.putAll(fields(CardKeys.STATEMENT_DETAILS, state.profileBook.emails.getOrDefault(customer.userId, ""), card.linkedAccount,
                    card.linkedAccount, balance, card.linkedAccount));
            // the accounts CardRepaymentActivity's picker offers (AccountFieldClickListener)
            ConfigList accounts = new ConfigList();
            for (BankState.Account each : state.accounts.values()) {
                if (each.userId.equals(customer.userId) && "ACTIVE".equals(each.status)) {
                    accounts.add(each.number + REPAYMENT_ACCOUNT_SEPARATOR + each.type + " " + each.number);
                }
            }
            return Reply.success(RequestParams.encode(details)).data(REPAYMENT_ACCOUNTS, accounts).text();
        }
    }

    /**
     * The PIN request of a card (from the list, the credit or the debit details): a one-time value
     * and the PIN service's action, which the app sends on to the service.
     */
    static final class PinRequestHandler implements Handler {
        @Override
        public String handle(Request request, BankState state) {
            BankState.Customer customer = state.customerOf(request.session());
            if (customer == null) {
                return sessionEnded();
            }
            CardBook.CardRecord card = cardOf(request, state, customer.userId);
            if (card == null) {
                return noSuchCard();
            }
            if (!"ACTIVE".equals(card.status)) {
                return Reply.failure(ReplyCodes.SHOWN_ERROR, "This card is blocked.").text();
            }
            String token = state.cardBook.startPinRequest(card);
            RequestParams params = fields(CardKeys.PIN_PARAM, card.masked(), card.holder, CardBook.PIN_SERVICE_ACTION,
                    String.valueOf(CardBook.PIN_VALIDITY), token);
            return Reply.success("PIN request started").data(CardKeys.PIN_PARAMS, RequestParams.encode(params)).text();
        }
    }

    /** CardBook.PIN_SERVICE_ACTION: completes a PIN request; the reply is a flat JSON object. */
    static final class PinServiceHandler implements Handler {
        @Override
        public String handle(Request request, BankState state) {
            CardBook.CardRecord card = state.cardBook.redeemPin(request.field(RequestPayload.VALUE_KEY));
            RequestParams reply = new RequestParams();
            if (card == null) {
                reply.put(CardKeys.PIN_RESULT[0], "96");
                reply.put(CardKeys.PIN_RESULT[1], ReplyCodes.STATUS_FAILED);
                reply.put(CardKeys.PIN_RESULT[3], "This PIN request has expired. Please start again.");
            } else {
                state.notify(card.userId, "A new PIN was sent for card " + card.masked() + ".");
                reply.put(CardKeys.PIN_RESULT[0], "00");
                // the status the screens take for success
                reply.put(CardKeys.PIN_RESULT[1], CardKeys.PIN_RESULT[2]);
                reply.put(CardKeys.PIN_RESULT[3], "A new PIN was sent.");
            }
            return RequestParams.encode(reply);
        }
    }

    /** The lost/stolen actions of a card ("action" separator "label"). */
    static final class LostStolenHandler implements Handler {
        @Override
        public String handle(Request request, BankState state) {
            BankState.Customer customer = state.customerOf(request.session());
            if (customer == null) {
                return sessionEnded();
            }
            ConfigList items = new ConfigList();
            items.add(CardBook.BLOCK_ACTION + CardKeys.LOST_STOLEN_SEPARATOR + "Block card temporarily");
            items.add(CardBook.HOTLIST_ACTION + CardKeys.LOST_STOLEN_SEPARATOR + "Report card lost or stolen");
            // the channels the card was lost on ("code-name"; BlockCardActivity's picker)
            org.json.JSONObject channels = new org.json.JSONObject(java.util.Map.of("CARD_CHANNELS",
                    new org.json.JSONArray(java.util.List.of("10-ATM", "20-Point of sale", "30-Online")).toString()));
            return Reply.success("Lost or stolen").responseMessage(channels.toString()).data(CardKeys.LOST_STOLEN_ITEMS, items).text();
        }
    }

    /** Blocks (CARD_BLOCK) or hot-lists (CARD_HOTLIST) a card; the reason is required. */
    static final class BlockHandler implements Handler {
        @Override
        public String handle(Request request, BankState state) {
            BankState.Customer customer = state.customerOf(request.session());
            if (customer == null) {
                return sessionEnded();
            }
            CardBook.CardRecord card = cardOf(request, state, customer.userId);
            if (card == null) {
                return noSuchCard();
            }
            if (!"ACTIVE".equals(card.status)) {
                return Reply.failure(ReplyCodes.SHOWN_ERROR, "This card is already blocked.").text();
            }
            String reason = request.field(BLOCK_REASON);
            if (reason.trim().isEmpty()) {
                return Reply.failure(ReplyCodes.SHOWN_ERROR, "A reason is needed to block a card.").text();
            }
            card.blockReason = reason;
            boolean hotlist = CardBook.HOTLIST_ACTION.equals(request.actionCode());
            card.status = hotlist ? "HOTLISTED" : "BLOCKED";
            String message = "Card " + card.masked() + (hotlist ? " is reported lost or stolen." : " is blocked.");
            state.notify(customer.userId, message);
            return Reply.success(message).text();
        }
    }

    /** An object of the given names and values, in order. */
    static RequestParams fields(String[] names, String... values) {
        RequestParams object = new RequestParams();
        for (int i = 0; i < names.length && i < values.length; i++) {
            object.put(names[i], values[i]);
        }
        return object;
    }
}
