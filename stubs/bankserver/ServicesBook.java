/*
 * Part of the bank stand-in (see BankServer): the state of bill payment, cheques, standing orders
 * and treasury rates, held by BankState.services.
 */
package bankserver;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

/** The treasury's rate table; cheque and standing-order requests live in BankState.requests. */
public final class ServicesBook {
    /** Currency code to name, in the order the app lists them. */
    public final Map<String, String> currencies = new LinkedHashMap<>();
    /** Currency code to its value in the base currency (KES). */
    public final Map<String, BigDecimal> rates = new LinkedHashMap<>();

    /** A bill the bank can look up by its reference: the biller, the amount due and its due date. */
    public static final class Bill {
        public final String reference;
        public final String biller;
        public BigDecimal due;
        public final String dueDate;

        Bill(String reference, String biller, BigDecimal due, String dueDate) {
            this.reference = reference;
            this.biller = biller;
            this.due = due;
            this.dueDate = dueDate;
        }
    }

    /** A bill paid from an account. */
    public static final class BillPayment {
        public final String userId;
        public final String fromAccount;
        public final String reference;
        public final BigDecimal amount;

        BillPayment(String userId, String fromAccount, String reference, BigDecimal amount) {
            this.userId = userId;
            this.fromAccount = fromAccount;
            this.reference = reference;
            this.amount = amount;
        }
    }

    /** Bills by reference. */
    public final Map<String, Bill> bills = new LinkedHashMap<>();
    /** Bills paid, in order. */
    public final java.util.List<BillPayment> billPayments = new java.util.ArrayList<>();

    ServicesBook() {
        bill("KPLC-1001", "Power", "1250.00", "31/12/2026");
        bill("NWS-2002", "Water", "830.50", "15/01/2027");
        bill("DTV-3003", "Television", "0", "");
        currency("KES", "Kenyan Shilling", "1");
        currency("USD", "US Dollar", "129.50");
        currency("EUR", "Euro", "140.20");
        currency("GBP", "Pound Sterling", "163.80");
    }

    /** Adds (or replaces) a bill. */
    public void bill(String reference, String biller, String due, String dueDate) {
        bills.put(reference, new Bill(reference, biller, new BigDecimal(due), dueDate));
    }

    /** Adds (or changes) a currency and its rate against the base currency. */
    public void currency(String code, String name, String rate) {
        currencies.put(code, name);
        rates.put(code, new BigDecimal(rate));
    }

    /** How much of the to currency one unit of the from currency buys (4 places), or null for an unknown code. */
    public BigDecimal convert(String from, String to) {
        BigDecimal fromRate = rates.get(from);
        BigDecimal toRate = rates.get(to);
        if (fromRate == null || toRate == null) {
            return null;
        }
        return fromRate.divide(toRate, 4, java.math.RoundingMode.HALF_UP);
    }
}
