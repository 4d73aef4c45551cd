/*
 * Plain holder of a name, count and value whose toString joins strings from
 * StringDecryptor.decrypt with the name and value in single quotes, then the count and a closing
 * brace.
 */
package unnamed;

public final class Record
{
    public String name;
    public int count;
    public String value;
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(StringDecryptor.decrypt(-3474048308733L));
        sb.append(name);
        sb.append('\'');
        sb.append(StringDecryptor.decrypt(-3615782229501L));
        sb.append(value);
        sb.append('\'');
        sb.append(StringDecryptor.decrypt(-3684501706237L));
        return StringBuilders.appendAndBuild(sb, count, '}');
    }
}
