/*
 * Part of the bank stand-in (see BankServer): standing orders.
 */
package bankserver;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.ActionCodes;
import unnamed.ConfigList;
import unnamed.Constants;
import unnamed.FieldKeys;

/**
 * The customer's standing orders (BankState.requests of kind STANDING_ORDER): the list with the
 * accounts a new order may use, a new order held until the customer's mPIN confirms it.
 */
final class StandingOrderHandlers {
    static final String KIND = "STANDING_ORDER";
    static final String AWAITING_PIN = "AWAITING_PIN";
    static final List<String> FREQUENCIES = Arrays.asList("Weekly", "Monthly", "Quarterly");

    private StandingOrderHandlers() {
    }

    /** An order as the list shows it. */
    static String describe(BankState.ServiceRequest order) {
        return order.details.get("currency") + " " + order.details.get("amount") + " " + order.details.get("frequency").toLowerCase(Locale.ROOT)
                + " from " + order.details.get("from") + " to " + order.details.get("to") + " starting " + order.details.get("start");
    }

    /** STANDING_ORDER_CODES[0] and [1]: the active orders and the accounts (own active ones; beneficiaries' too as destinations). */
    static final class Lists implements Handler {
        @Override
        public String handle(Request request, BankState state) {
            BankState.Customer customer = state.customerOf(request.session());
            if (customer == null) {
                return TreasuryHandlers.sessionEnded();
            }
            ConfigList orders = new ConfigList();
            for (BankState.ServiceRequest order : state.requests) {
                if (KIND.equals(order.kind) && order.userId.equals(customer.userId) && "ACTIVE".equals(order.status)) {
                    orders.add(describe(order));
                }
            }
            ConfigList from = new ConfigList();
            for (BankState.Account account : state.accounts.values()) {
                if (account.userId.equals(customer.userId) && "ACTIVE".equals(account.status)) {
                    from.add(account.number);
                }
            }
            ConfigList to = new ConfigList();
            to.addAll(from);
            for (BankState.Beneficiary beneficiary : state.beneficiaries) {
                if (beneficiary.userId.equals(customer.userId) && beneficiary.accountNumber != null && !to.contains(beneficiary.accountNumber)) {
                    to.add(beneficiary.accountNumber);
                }
            }
            return Reply.success("Standing orders").data(Constants.STANDING_ORDERS_KEY, orders)
                    .data(Constants.FROM_ACCOUNTS_KEY, from).data(Constants.TO_ACCOUNTS_KEY, to).text();
        }
    }

    /** STANDING_ORDER_SUBMIT[0]: a new order's details, checked and held for the mPIN. */
    static final class Create implements Handler {
        @Override
        public String handle(Request request, BankState state) {
            BankState.Customer customer = state.customerOf(request.session());
            if (customer == null) {
                return TreasuryHandlers.sessionEnded();
            }
            String from = request.field(FieldKeys.STANDING_ORDER_KEYS[0]);
            String to = request.field(FieldKeys.STANDING_ORDER_KEYS[1]);
            String amountText = request.field(FieldKeys.STANDING_ORDER_KEYS[2]);
            String frequency = request.field(FieldKeys.STANDING_ORDER_KEYS[3]);
            String start = request.field(FieldKeys.STANDING_ORDER_KEYS[4]);
            BankState.Account source = state.accounts.get(from);
            if (source == null || !source.userId.equals(customer.userId) || !"ACTIVE".equals(source.status)) {
                return Reply.failure(ReplyCodes.SHOWN_ERROR, "Choose one of your active accounts to pay from.").text();
            }
            if (to.isEmpty() || to.equals(from)) {
                return Reply.failure(ReplyCodes.SHOWN_ERROR, "Choose another account to pay to.").text();
            }
            BigDecimal amount;
            try {
                amount = new BigDecimal(amountText);
            } catch (NumberFormatException e) {
                amount = BigDecimal.ZERO;
            }
            if (amount.signum() <= 0) {
                return Reply.failure(ReplyCodes.SHOWN_ERROR, "Enter an amount greater than zero.").text();
            }
            if (!FREQUENCIES.contains(frequency)) {
                return Reply.failure(ReplyCodes.SHOWN_ERROR, "Choose how often the order runs.").text();
            }
            SimpleDateFormat format = new SimpleDateFormat(Constants.DATE_PATTERNS[0], Locale.ROOT);
            format.setLenient(false);
            try {
                Date first = format.parse(start);
                Date today = format.parse(format.format(new Date()));
                if (first.before(today)) {
                    return Reply.failure(ReplyCodes.SHOWN_ERROR, "The first payment cannot be in the past.").text();
                }
            } catch (ParseException e) {
                return Reply.failure(ReplyCodes.SHOWN_ERROR, "Enter the start date as dd/MM/yyyy.").text();
            }
            BankState.ServiceRequest order = new BankState.ServiceRequest("SO" + (state.requests.size() + 1), customer.userId, KIND);
            order.status = AWAITING_PIN;
            order.details.put("from", from);
            order.details.put("to", to);
            order.details.put("currency", source.currency);
            order.details.put("amount", amount.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
            order.details.put("frequency", frequency);
            order.details.put("start", start);
            state.requests.add(order);
            return Reply.success("Confirm the standing order " + order.id + " with your mPIN.").data("reference", order.id).text();
        }
    }

    /** STANDING_ORDER_SUBMIT[1]: the mPIN confirms the customer's newest held order. */
    static final class Confirm implements Handler {
        @Override
        public String handle(Request request, BankState state) {
            BankState.Customer customer = state.customerOf(request.session());
            if (customer == null) {
                return TreasuryHandlers.sessionEnded();
            }
            BankState.ServiceRequest held = null;
            for (BankState.ServiceRequest order : state.requests) {
                if (KIND.equals(order.kind) && order.userId.equals(customer.userId) && AWAITING_PIN.equals(order.status)) {
                    held = order;
                }
            }
            if (held == null) {
                return Reply.failure(ReplyCodes.SHOWN_ERROR, "No standing order is waiting for your mPIN.").text();
            }
            if (!customer.mpin.equals(request.field(ActionCodes.pinKeys[0]))) {
                customer.failedAttempts++;
                return Reply.failure(ReplyCodes.SHOWN_ERROR, "The mPIN is not correct.").text();
            }
            customer.failedAttempts = 0;
            held.status = "ACTIVE";
            String message = "Standing order " + held.id + " is set up: " + describe(held) + ".";
            state.notify(customer.userId, message);
            return Reply.success(message).text();
        }
    }
}
