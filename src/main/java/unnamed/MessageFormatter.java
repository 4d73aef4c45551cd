package unnamed;

/**
 * Joins a message and a value into one text (the form of the mappers' error messages).
 */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String format(String message, Object value) {
        return message + value;
    }
}
