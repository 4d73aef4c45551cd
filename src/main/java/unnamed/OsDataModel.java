/*
 * Holds an OS release, a code name and a root flag as an immutable value that compares equal to
 * any OsInfo with the same three values. Null strings are rejected at construction, which lets
 * equals and hashCode call methods on them without null checks.
 */
package unnamed;

public final class OsDataModel extends StaticDeviceData.OsInfo {
    public final String osRelease;
    public final String osCodeName;
    public final boolean isRooted;

    public OsDataModel(String osRelease, String osCodeName, boolean isRooted) {
        if (osRelease == null) {
            throw new NullPointerException("Null osRelease");
        }
        this.osRelease = osRelease;
        if (osCodeName == null) {
            throw new NullPointerException("Null osCodeName");
        }
        this.osCodeName = osCodeName;
        this.isRooted = isRooted;
    }

    public String osRelease() {
        return this.osRelease;
    }

    public String osCodeName() {
        return this.osCodeName;
    }

    public boolean isRooted() {
        return this.isRooted;
    }

    public String toString() {
        return "OsData{osRelease=" + this.osRelease + ", osCodeName=" + this.osCodeName + ", isRooted=" + this.isRooted + "}";
    }

    /**
     * Compares through the OsInfo accessors, so a different OsInfo implementation with the same
     * values counts as equal.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof StaticDeviceData.OsInfo)) {
            return false;
        } else {
            StaticDeviceData.OsInfo that = (StaticDeviceData.OsInfo) o;
            return this.osRelease.equals(that.osRelease()) && this.osCodeName.equals(that.osCodeName()) && this.isRooted == that.isRooted();
        }
    }

    /**
     * Each field is mixed in by multiplying by 1000003 and then XORing, and int overflow simply
     * wraps. The boolean contributes 1231 or 1237, the same values Boolean.hashCode uses, so the
     * hash agrees with equals.
     */
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.osRelease.hashCode();
        h$ *= 1000003;
        h$ ^= this.osCodeName.hashCode();
        h$ *= 1000003;
        h$ ^= this.isRooted ? 1231 : 1237;
        return h$;
    }
}
