/*
 * Immutable key/value pair that is one kind of custom attribute entry; it compares with other
 * entry kinds through their getters and keeps hashCode consistent with that equality.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class CustomAttribute extends ReportPayload.CustomAttributeEntry {
    public final String key;
    public final String value;

    public CustomAttribute(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Matching goes through getKey and getValue, so another entry implementation with the same
        // key and value counts as equal.
        if (obj instanceof ReportPayload.CustomAttributeEntry) {
            ReportPayload.CustomAttributeEntry other = (ReportPayload.CustomAttributeEntry) obj;
            return this.key.equals(other.getKey()) && this.value.equals(other.getValue());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 0xF4243 is 1000003, the same factor as the multiplier; the result depends only on key
        // and value, so equal pairs hash alike. Null fields are not rejected and make this throw
        // NullPointerException.
        return ((this.key.hashCode() ^ 0xF4243) * 1000003) ^ this.value.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtil.appendAndBuild(new StringBuilder("CustomAttribute{key=").append(this.key).append(", value="), this.value, "}");
    }

    @NonNull
    @Override
    public final String getKey() {
        return this.key;
    }

    @NonNull
    @Override
    public final String getValue() {
        return this.value;
    }

}
