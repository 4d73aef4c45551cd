/*
 * Part of the bank stand-in (see BankServer): cheque-book and stop-cheque requests.
 */
package bankserver;

import java.util.Locale;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.Constants;
import unnamed.FieldKeys;
import unnamed.StringDecryptor;

/**
 * A cheque request (ChequeBook) is checked and held waiting for the code the bank sends by SMS;
 * the code (ChequePinConfirm) confirms the customer's newest waiting request.
 */
final class ChequeHandlers {
    static final String CHEQUE_BOOK = "CHEQUE_BOOK";
    static final String STOP_CHEQUE = "STOP_CHEQUE";
    static final String CHEQUE_SUBMIT = "CHEQUE_SUBMIT";
    static final String AWAITING_CODE = "AWAITING_CODE";
    /** Detail keys of a held request. */
    static final String ACCOUNT = "account", LEAVES = "leaves", CHEQUE_NUMBER = "chequeNumber", AMOUNT = "amount",
            REMARKS = "remarks", CODE = "code";
    private static final Random CODES = new Random();

    private ChequeHandlers() {
    }

    /** ChequeBook's three modes: cheque-book (leaves), stop payment (cheque number), full request. */
    static final class Request implements Handler {
        private final String kind;

        Request(String kind) {
            this.kind = kind;
        }

        @Override
        public String handle(bankserver.Request request, BankState state) {
            BankState.Customer customer = state.customerOf(request.session());
            if (customer == null) {
                return TreasuryHandlers.sessionEnded();
            }
            String accountKey;
            String leaves = "";
            String cheque = "";
            String amount = "";
            String remarks = "";
            if (CHEQUE_BOOK.equals(kind)) {
                accountKey = request.field(FieldKeys.COUNT_REQUEST_KEYS[0]);
                leaves = request.field(FieldKeys.COUNT_REQUEST_KEYS[1]).trim();
            } else if (STOP_CHEQUE.equals(kind)) {
                accountKey = request.field(FieldKeys.LEAF_REQUEST_KEYS[0]);
                cheque = request.field(FieldKeys.LEAF_REQUEST_KEYS[1]).trim();
            } else {
                accountKey = request.field(FieldKeys.FULL_REQUEST_KEYS[0]);
                cheque = request.field(FieldKeys.FULL_REQUEST_KEYS[1]).trim();
                amount = request.field(FieldKeys.FULL_REQUEST_KEYS[2]).trim();
                remarks = request.field(FieldKeys.FULL_REQUEST_KEYS[3]).trim();
                leaves = request.field(FieldKeys.FULL_REQUEST_KEYS[4]).trim();
            }
            BankState.Account account = state.accounts.get(accountKey);
            if (account == null || !account.userId.equals(customer.userId) || !"ACTIVE".equals(account.status)) {
                return Reply.failure(ReplyCodes.SHOWN_ERROR, "Choose one of your active accounts.").text();
            }
            if (!CHEQUE_BOOK.equals(kind) && !cheque.matches("[0-9]{1,10}")) {
                return Reply.failure(ReplyCodes.SHOWN_ERROR, "Enter the cheque number.").text();
            }
            if (!STOP_CHEQUE.equals(kind) && !validLeaves(leaves)) {
                return Reply.failure(ReplyCodes.SHOWN_ERROR, "A cheque book has 1 to 100 leaves.").text();
            }
            BankState.ServiceRequest held = new BankState.ServiceRequest("CHQ" + (state.requests.size() + 1), customer.userId, kind);
            held.status = AWAITING_CODE;
            held.details.put(ACCOUNT, account.number);
            held.details.put(LEAVES, leaves);
            held.details.put(CHEQUE_NUMBER, cheque);
            held.details.put(AMOUNT, amount);
            held.details.put(REMARKS, remarks);
            held.details.put(CODE, String.format(Locale.ROOT, "%06d", CODES.nextInt(1000000)));
            state.requests.add(held);

            JSONArray rows = new JSONArray();
            String separator = Constants.DELIMITERS[0];
            rows.put("Account" + separator + account.number);
            if (leaves.length() != 0) {
                rows.put("Leaves" + separator + leaves);
            }
            if (cheque.length() != 0) {
                rows.put("Cheque number" + separator + cheque);
            }
            rows.put("Reference" + separator + held.id);
            JSONObject list = new JSONObject();
            JSONObject details = new JSONObject();
            try {
                list.put(StringDecryptor.decrypt(-1408169039357L), rows.toString());
                details.put(StringDecryptor.decrypt(-142927341442557L), list.toString());
                details.put(StringDecryptor.decrypt(-143034715624957L), held.id);
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
            return Reply.success(details.toString()).text();
        }

        private static boolean validLeaves(String leaves) {
            if (!leaves.matches("[0-9]{1,3}")) {
                return false;
            }
            int count = Integer.parseInt(leaves);
            return count >= 1 && count <= 100;
        }
    }

    /** The code: the customer's newest request waiting for one is confirmed. */
    static final class Confirm implements Handler {
        @Override
        public String handle(bankserver.Request request, BankState state) {
            BankState.Customer customer = state.customerOf(request.session());
            if (customer == null) {
                return TreasuryHandlers.sessionEnded();
            }
            BankState.ServiceRequest held = null;
            for (BankState.ServiceRequest candidate : state.requests) {
                boolean cheque = CHEQUE_BOOK.equals(candidate.kind) || STOP_CHEQUE.equals(candidate.kind) || CHEQUE_SUBMIT.equals(candidate.kind);
                if (cheque && candidate.userId.equals(customer.userId) && AWAITING_CODE.equals(candidate.status)) {
                    held = candidate;
                }
            }
            if (held == null) {
                return Reply.failure(ReplyCodes.SHOWN_ERROR, "No cheque request is waiting for a code.").text();
            }
            if (!held.details.get(CODE).equals(request.field(StringDecryptor.decrypt(-143593061373437L)))) {
                return Reply.failure(ReplyCodes.SHOWN_ERROR, "The code is not correct.").text();
            }
            held.status = STOP_CHEQUE.equals(held.kind) ? "STOPPED" : "RECEIVED";
            String title = STOP_CHEQUE.equals(held.kind) ? "Cheque stopped" : "Cheque book requested";
            String description = STOP_CHEQUE.equals(held.kind)
                    ? "Cheque " + held.details.get(CHEQUE_NUMBER) + " of account " + held.details.get(ACCOUNT) + " will not be paid. Reference " + held.id + "."
                    : "Your request " + held.id + " for account " + held.details.get(ACCOUNT) + " has been received.";
            state.notify(customer.userId, description);
            JSONObject result = new JSONObject();
            try {
                result.put(StringDecryptor.decrypt(-143769155032573L), title);
                result.put(StringDecryptor.decrypt(-143988198364669L), description);
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
            return Reply.success(result.toString()).text();
        }
    }
}
