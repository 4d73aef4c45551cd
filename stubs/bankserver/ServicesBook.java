/*
 * Part of the bank stand-in (see BankServer): the state of bill payment, cheques, standing orders
 * and treasury rates (issue 15), held by BankState.services.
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

    ServicesBook() {
        currency("KES", "Kenyan Shilling", "1");
        currency("USD", "US Dollar", "129.50");
        currency("EUR", "Euro", "140.20");
        currency("GBP", "Pound Sterling", "163.80");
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
