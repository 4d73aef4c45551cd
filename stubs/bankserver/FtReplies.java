/*
 * Part of the bank stand-in (see BankServer): reply helpers of the funds-transfer handlers.
 */
package bankserver;

import java.math.BigDecimal;
import java.util.Map;

import unnamed.ConfigList;
import unnamed.RequestParams;
import unnamed.SettingsStore;

/**
 * The funds-transfer screens each compare the reply's response code with a hidden value of their
 * own (StringDecryptor.decrypt of the id the screen uses), so a success here names the code the
 * screen that sent the request expects; the rest of the envelope is Reply's.
 */
final class FtReplies {
    /** errorCodes of the refusals (shown by the screens as the bank's message). */
    static final String NO_SESSION = "FT_NO_SESSION";
    static final String INVALID = "FT_INVALID";
    static final String INSUFFICIENT_FUNDS = "FT_INSUFFICIENT_FUNDS";
    static final String LIMIT_EXCEEDED = "FT_LIMIT_EXCEEDED";
    static final String WRONG_PIN = "FT_WRONG_PIN";
    static final String NOTHING_PENDING = "FT_NOTHING_PENDING";

    private FtReplies() {
    }

    /**
     * A success: responseCode is the code the screen checks, message and responseMessage as the
     * screen reads them, data the job's other fields.
     */
    static String success(String responseCode, String message, String responseMessage, Map<String, ?> data) {
        RequestParams envelope = new RequestParams();
        envelope.put(SettingsStore.MESSAGE, message);
        envelope.put(SettingsStore.STATUS, ReplyCodes.STATUS_OK);
        envelope.put(SettingsStore.RESPONSE_CODE, responseCode);
        envelope.put(SettingsStore.ERROR_CODE, "");
        envelope.put(SettingsStore.RESPONSE_MESSAGE, responseMessage);
        if (data != null && !data.isEmpty()) {
            RequestParams fields = new RequestParams();
            fields.putAll(data);
            envelope.put(SettingsStore.DATA, fields);
        }
        return RequestParams.encode(envelope);
    }

    /** A refusal: its error code and the message the screen shows. */
    static String refusal(String errorCode, String message) {
        return Reply.failure(errorCode, message).text();
    }

    /** A JSON object's text from key/value pairs. */
    static String object(String... pairs) {
        RequestParams object = new RequestParams();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            object.put(pairs[i], pairs[i + 1]);
        }
        return RequestParams.encode(object);
    }

    /** A list of JSON objects, each made of key/value pairs. */
    static ConfigList rows(String[]... rows) {
        ConfigList list = new ConfigList();
        for (String[] pairs : rows) {
            RequestParams row = new RequestParams();
            for (int i = 0; i + 1 < pairs.length; i += 2) {
                row.put(pairs[i], pairs[i + 1]);
            }
            list.add(row);
        }
        return list;
    }

    /** An amount as the customer typed it (digits, separators), or null when it is not one. */
    static BigDecimal amount(String text) {
        try {
            BigDecimal value = new BigDecimal(text.replace(",", "").trim());
            return value.signum() > 0 ? value.setScale(2, java.math.RoundingMode.HALF_UP) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
