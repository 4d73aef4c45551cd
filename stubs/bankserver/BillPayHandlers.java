/*
 * Part of the bank stand-in (see BankServer): bill payment. The bank looks bills up by
 * their reference (ServicesBook.bills), lists the customer's saved billers and pays a bill from one
 * of the customer's accounts once the one-time code confirms it (BenfState.hold, OTP_CONFIRM).
 */
package bankserver;

import java.math.BigDecimal;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ActionCodes;
import unnamed.Constants;
import unnamed.FieldKeys;

final class BillPayHandlers {
    /** A biller reference: letters, digits and dashes. */
    static final String REFERENCE = "[A-Za-z0-9-]{3,20}";

    private BillPayHandlers() {
    }

    static void register(BankServer server) {
        // BillPayMenus' pay-a-saved-biller entry (BENEFICIARY_ACTION) is answered by BenfAddHandlers.manageList.
        // BillPayMenus' bell asks for the notifications as the dashboard's does.
        server.on(ActionCodes.NOTIFICATION_ACTION[0], new NotificationsHandler());
        // AddBenBillPayment's telco entry asks for the billers as the add-beneficiary chooser does.
        server.on(ActionCodes.BILLER_ACTION[0], BenfHandlers::billers);
        server.on(ActionCodes.BILL_PAY_ACTIONS[3], BillPayHandlers::savedBillers);
        server.on(ActionCodes.BILL_PAY_ACTIONS[4], BillPayHandlers::dueDetails);
        server.on(ActionCodes.BILLER_PAY_ACTIONS[0], BillPayHandlers::pay);
        server.on(ActionCodes.BENEFICIARY_PAY_ACTIONS[0], BillPayHandlers::pay);
    }

    /** The customer's saved billers as "reference" CHOICE_SEPARATOR "name" entries (a JSON array's text). */
    static String billers(BankState state, BankState.Customer customer) {
        JSONArray list = new JSONArray();
        for (BankState.Beneficiary saved : state.beneficiaries) {
            if (saved.userId.equals(customer.userId) && "BILLER".equals(saved.type)) {
                list.put(saved.accountNumber + Constants.CHOICE_SEPARATOR + saved.name);
            }
        }
        return list.toString();
    }

    /** BILL_PAY_ACTIONS[3] (BillPayMenusForm's saved-billers tab): the saved billers (an empty list when none). */
    static String savedBillers(Request request, BankState state) {
        BankState.Customer customer = state.customerOf(request.session());
        if (customer == null) {
            return BenfHandlers.noSession();
        }
        return Reply.success("Your billers.").data(Constants.KEY_BENEFICIARY_LIST, billers(state, customer)).text();
    }

    /** BILL_PAY_ACTIONS[4]: the amount due and due date of the bill with the reference REQUEST_KEYS[1]. */
    static String dueDetails(Request request, BankState state) {
        if (state.customerOf(request.session()) == null) {
            return BenfHandlers.noSession();
        }
        ServicesBook.Bill bill = state.services.bills.get(request.field(FieldKeys.REQUEST_KEYS[1]).trim());
        if (bill == null) {
            return Reply.failure("UNKNOWN_BILL", "There is no bill with this reference.").text();
        }
        return Reply.success("The bill of " + bill.biller + ".")
                .data(Constants.KEY_DUE_AMOUNT, bill.due.signum() == 0 ? "" : bill.due.toPlainString())
                .data(Constants.KEY_DUE_DATE, bill.dueDate).text();
    }

    /**
     * BILLER_PAY_ACTIONS[0] / BENEFICIARY_PAY_ACTIONS[0]: pays the bill with the reference
     * REQUEST_KEYS[1] the amount REQUEST_KEYS[2] (thousands separators allowed) from the customer's
     * account BILL_SOURCE_ACCOUNT. The account, the reference and the amount against the balance are
     * checked and the payment is held for the one-time code; the reply's message holds the rows to
     * confirm and the reference. The confirmed payment debits the account, lowers the bill's amount
     * due and is recorded (ServicesBook.billPayments, the account's history).
     */
    static String pay(Request request, BankState state) {
        BankState.Customer customer = state.customerOf(request.session());
        if (customer == null) {
            return BenfHandlers.noSession();
        }
        BankState.Account account = BenfHandlers.ownAccount(state, customer, request.field(FieldKeys.BILL_SOURCE_ACCOUNT));
        if (account == null) {
            return Reply.failure("INVALID_ACCOUNT", "Choose one of your active accounts.").text();
        }
        String reference = request.field(FieldKeys.REQUEST_KEYS[1]).trim();
        if (!reference.matches(REFERENCE)) {
            return Reply.failure("INVALID_REFERENCE", "Enter the biller reference.").text();
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(request.field(FieldKeys.REQUEST_KEYS[2]).replace(",", "").trim());
        } catch (NumberFormatException e) {
            amount = BigDecimal.ZERO;
        }
        if (amount.signum() <= 0) {
            return Reply.failure("INVALID_AMOUNT", "Enter an amount.").text();
        }
        if (amount.compareTo(account.balance) > 0) {
            return Reply.failure("INSUFFICIENT_FUNDS", "The account's balance is not enough for this payment.").text();
        }
        ServicesBook.Bill bill = state.services.bills.get(reference);
        String biller = bill == null ? "Biller" : bill.biller;
        final BigDecimal paid = amount;
        BenfState.Pending held = state.benf.hold(state, customer.userId, "BILL_PAYMENT", bank -> {
            if (paid.compareTo(account.balance) > 0) {
                return "The bill was not paid: the account's balance is not enough.";
            }
            account.balance = account.balance.subtract(paid);
            if (bill != null) {
                bill.due = bill.due.subtract(paid).max(BigDecimal.ZERO);
            }
            bank.services.billPayments.add(new ServicesBook.BillPayment(customer.userId, account.number, reference, paid));
            bank.history.add(new BankState.Entry(account.number, paid.negate(), "Bill " + reference));
            return account.currency + " " + paid.toPlainString() + " was paid to " + biller + " (" + reference + ").";
        });
        try {
            String details = new JSONObject()
                    .put(BenfHandlers.AIRTIME_ROWS, BenfHandlers.rows("Biller", biller, "Reference", reference,
                            "From", account.number, "Amount", account.currency + " " + amount.toPlainString()))
                    .put(BenfHandlers.AIRTIME_REFERENCE, held.reference).toString();
            return Reply.success(details).text();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
