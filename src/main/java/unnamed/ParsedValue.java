/*
 * Immutable serializable holder for a parsed setting made of an optional flag, text, number and
 * non-empty text, plus a detail and two optional values. The of factory returns one of three
 * shared constants when only the flag is set, and withDetail makes a copy that differs only in
 * detail.
 */
package unnamed;

import java.io.Serializable;

public final class ParsedValue implements Serializable {
    public static final ParsedValue TRUE_VALUE = new ParsedValue(Boolean.TRUE, null, null, null, null, null, null);
    public static final ParsedValue FALSE_VALUE = new ParsedValue(Boolean.FALSE, null, null, null, null, null, null);
    public static final ParsedValue EMPTY_VALUE = new ParsedValue(null, null, null, null, null, null, null);
    public final Boolean flag;
    public final String text;
    public final Integer number;
    public final String nonEmptyText;
    /**
     * Transient, so it is not serialized and reads back as null after deserialization.
     */
    public final transient Detail detail;
    public final OptionalValue primary;
    public final OptionalValue secondary;

    public static final class Detail {
        public final AnnotatedMember payload;

        public final boolean enabled;

        public Detail(AnnotatedMember annotatedMember, boolean z) {
            this.payload = annotatedMember;
            this.enabled = z;
        }
    }

    public ParsedValue(Boolean flag, String text, Integer number, String nonEmptyText, Detail detail, OptionalValue primary, OptionalValue secondary) {
        this.flag = flag;
        this.text = text;
        this.number = number;
        this.nonEmptyText = nonEmptyText == null || nonEmptyText.isEmpty() ? null : nonEmptyText;
        this.detail = detail;
        this.primary = primary;
        this.secondary = secondary;
    }

    public static ParsedValue of(Boolean flag, String text, Integer number, String nonEmptyText) {
        // Tests the raw argument, so of(TRUE, null, null, "") builds a new instance, even though
        // the constructor then turns the empty string into null and leaves the same contents as
        // TRUE_VALUE.
        if (text != null || number != null || nonEmptyText != null) {
            return new ParsedValue(flag, text, number, nonEmptyText, null, null, null);
        }
        if (flag == null) {
            return EMPTY_VALUE;
        }
        return flag.booleanValue() ? TRUE_VALUE : FALSE_VALUE;
    }

    public final ParsedValue withDetail(Detail detail) {
        return new ParsedValue(this.flag, this.text, this.number, this.nonEmptyText, detail, this.primary, this.secondary);
    }
}
