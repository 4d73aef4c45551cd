/*
 * Part of the bank stand-in (see BankServer): the reply envelope that the app's SettingsStore reads.
 */
package bankserver;

import unnamed.RequestParams;
import unnamed.SettingsStore;

/**
 * The envelope {message, status, responseCode, errorCode, responseMessage, data}: a success has
 * responseCode ReplyCodes.SUCCESS and no errorCode; a failure has an errorCode and its message.
 */
public final class Reply {
    private final RequestParams envelope = new RequestParams();
    private final RequestParams data = new RequestParams();

    private Reply() {
    }

    /** A success whose responseMessage (and message) is the given text. */
    public static Reply success(String message) {
        Reply reply = new Reply();
        reply.envelope.put(SettingsStore.MESSAGE, message);
        reply.envelope.put(SettingsStore.STATUS, ReplyCodes.STATUS_OK);
        reply.envelope.put(SettingsStore.RESPONSE_CODE, ReplyCodes.SUCCESS);
        reply.envelope.put(SettingsStore.ERROR_CODE, "");
        reply.envelope.put(SettingsStore.RESPONSE_MESSAGE, message);
        return reply;
    }

    /** A failure with an error code and the message the app shows. */
    public static Reply failure(String errorCode, String message) {
        Reply reply = new Reply();
        reply.envelope.put(SettingsStore.MESSAGE, message);
        reply.envelope.put(SettingsStore.STATUS, ReplyCodes.STATUS_FAILED);
        reply.envelope.put(SettingsStore.RESPONSE_CODE, ReplyCodes.FAILURE);
        reply.envelope.put(SettingsStore.ERROR_CODE, errorCode);
        reply.envelope.put(SettingsStore.RESPONSE_MESSAGE, message);
        return reply;
    }

    /** Sets the status field (e.g. a status the screen shows as such). */
    public Reply status(String status) {
        envelope.put(SettingsStore.STATUS, status);
        return this;
    }

    // Screens that compare the response code with a literal (the cards OTP and debit limits
    // screens) get that code.
    /** Sets the response code. */
    public Reply code(String responseCode) {
        envelope.put(SettingsStore.RESPONSE_CODE, responseCode);
        return this;
    }

    // A reply whose responseMessage is data the screen parses (the lost/stolen reply's
    // channels, which BlockCardActivity's picker reads), while its message stays the text shown.
    /** Sets the responseMessage alone. */
    public Reply responseMessage(String text) {
        envelope.put(SettingsStore.RESPONSE_MESSAGE, text);
        return this;
    }

    /** Adds a field to the reply's data object. */
    public Reply data(String key, Object value) {
        data.put(key, value);
        return this;
    }

    /** The reply's JSON text. */
    public String text() {
        if (!data.isEmpty()) {
            envelope.put(SettingsStore.DATA, data);
        }
        return RequestParams.encode(envelope);
    }
}
