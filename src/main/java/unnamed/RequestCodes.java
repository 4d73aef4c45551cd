package unnamed;

/**
 * Action codes of CustomDialog's requests (placeholders made from the field's name and index):
 * REQUEST_ACTIONS[0] ends the session (the message dialogs' logout, timeout and re-login buttons).
 */
public final class RequestCodes {
    public static final String[] REQUEST_ACTIONS = FieldKeys.table("REQUEST_ACTIONS", 1);

    private RequestCodes() {
    }
}
