/*
 * Part of the bank stand-in (see BankServer): the codes its replies carry.
 */
package bankserver;

import unnamed.StringDecryptor;

/**
 * Codes in the replies. Where a screen compares a reply field with a hidden value, the code is that
 * value as the app's hidden-string stand-in gives it (StringDecryptor.decrypt of the id the screen
 * uses); other screens that compare the same value under other ids have those ids grouped with it
 * in StringDecryptor's table. The rest are the stand-in's own codes.
 */
public final class ReplyCodes {
    /** responseCode of a success (AccountSuccessScreenActivity's success check). */
    public static final String SUCCESS = StringDecryptor.decrypt(-135226465080829L);
    /** errorCode of a failure the screen shows in an error dialog (AccountSuccessScreenActivity). */
    public static final String SHOWN_ERROR = StringDecryptor.decrypt(-135213580178941L);
    /** status of a reply the screen shows as a status message (AccountSuccessScreenActivity). */
    public static final String STATUS_NOTICE = StringDecryptor.decrypt(-135187810375165L);

    public static final String FAILURE = "FAILURE";
    public static final String STATUS_OK = "OK";
    public static final String STATUS_FAILED = "FAILED";
    public static final String UNKNOWN_ACTION = "UNKNOWN_ACTION";
    public static final String BAD_REQUEST = "BAD_REQUEST";

    private ReplyCodes() {
    }
}
