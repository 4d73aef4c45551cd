/*
 * Part of the bank stand-in (see BankServer): the treasury's currencies and rates.
 */
package bankserver;

import java.math.BigDecimal;

import org.json.JSONArray;

import unnamed.FieldKeys;
import unnamed.StringDecryptor;

/** ActionCodes.TREASURY_CURRENCIES and TREASURY_ACTIONS: the currency list and one rate. */
final class TreasuryHandlers {
    private TreasuryHandlers() {
    }

    /** A reply for a request without a known session: the status notice the screens show. */
    static String sessionEnded() {
        return Reply.failure(ReplyCodes.FAILURE, "Your session has ended. Please log in again.")
                .status(ReplyCodes.STATUS_NOTICE).text();
    }

    /**
     * The currencies as TreasuryRatesActivity's choosers read them: under the list key, the text of
     * a JSON array of "code separator name" entries.
     */
    static final class Currencies implements Handler {
        @Override
        public String handle(Request request, BankState state) {
            if (state.customerOf(request.session()) == null) {
                return sessionEnded();
            }
            JSONArray list = new JSONArray();
            String separator = StringDecryptor.decrypt(-144662508230141L);
            state.services.currencies.forEach((code, name) -> list.put(code + separator + name));
            return Reply.success("Currencies").data(StringDecryptor.decrypt(-144606673655293L), list.toString()).text();
        }
    }

    /** The rate of the from currency in the to currency, as the text the screen shows. */
    static final class Rate implements Handler {
        @Override
        public String handle(Request request, BankState state) {
            if (state.customerOf(request.session()) == null) {
                return sessionEnded();
            }
            String from = request.field(FieldKeys.TREASURY_RATE_KEYS[0]);
            String to = request.field(FieldKeys.TREASURY_RATE_KEYS[1]);
            BigDecimal rate = state.services.convert(from, to);
            if (rate == null) {
                return Reply.failure(ReplyCodes.SHOWN_ERROR, "No rate is quoted for " + from + " to " + to + ".").text();
            }
            return Reply.success("1 " + from + " = " + rate.toPlainString() + " " + to).text();
        }
    }
}
