/*
 * Reads and writes java.util.Date values as JSON strings. The constructor builds a list of formats
 * in priority order: US medium date-time, then the default-locale medium form when the default
 * locale is not US, then an explicit US pattern on Java 9 or later. read tries each format in
 * order and falls back to FallbackDateParser; write always uses the first, US, format. Both
 * methods lock on the adapter because DateFormat instances are not thread-safe.
 */
package unnamed;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class DateTypeAdapter extends ValueAdapter {
    public static final ValueAdapterFactory FACTORY = new ValueAdapterFactory() {
        @Override
        public final <T> ValueAdapter<T> create(JsonConverter converter, TypeDescriptor<T> type) {
            // Matches only when the raw type is exactly Date; subclasses compare unequal here, so
            // the factory returns null for them.
            if(type.rawType == Date.class) {
                return (ValueAdapter<T>) new DateTypeAdapter();
            }
            return null;
        }
    };
    public final ArrayList<DateFormat> formats;

    public DateTypeAdapter() {
        super();
        ArrayList list = new ArrayList();
        this.formats = list;
        Locale locale = Locale.US;
        // Both 2 arguments are DateFormat.MEDIUM, for the date part and the time part.
        list.add(DateFormat.getDateTimeInstance(2, 2, locale));
        if(!Locale.getDefault().equals(locale)) {
            list.add(DateFormat.getDateTimeInstance(2, 2));
        }
        // On Java 9 and later an extra pattern is tried, for example "Jan 5, 2020 3:04:05 PM".
        if(JavaVersion.major >= 9) {
            list.add(new SimpleDateFormat("MMM d, yyyy h:mm:ss a", locale));
        }
    }

    @Override
    public Object read(JsonInput input) {
        Object date;
        // Peek code 9 is treated as a JSON null; it is consumed so the reader moves past it, and
        // read returns null.
        if(input.peek() == 9) {
            input.nextNull();
            return null;
        }
        String s = input.nextString();
        synchronized(this) {
            // The first format that parses the string wins; ParseException moves on to the next
            // one, so the list order sets priority.
            for(Object format: this.formats) {
                try {
                    date = ((DateFormat)format).parse(s);
                    return date;
                }
                catch(ParseException ignored) {
                }
            }
            // Reached only when no format parsed the string. A fallback failure is rethrown as
            // JsonFormatException that carries the original text.
            try {
                date = FallbackDateParser.parse(s, new ParsePosition(0));
            }
            catch(ParseException parseException) {
                throw new JsonFormatException(s, parseException);
            }
        }
        return date;
    }

    @Override
    public void write(JsonOutput output, Object value) {
        Date date = (Date)value;
        synchronized(this) {
            if(date == null) {
                output.nullValue();
                return;
            }
            // Output always uses the first format, US medium, so a written date reads back on any
            // default locale.
            output.value(((DateFormat)this.formats.get(0)).format(date));
        }
    }
}
