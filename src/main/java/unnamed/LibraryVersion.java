/*
 * Immutable library name/version pair that rejects nulls, compares with any LibraryInfo through
 * its getters and hashes only from those two strings.
 */
package unnamed;

import javax.annotation.Nonnull;

public final class LibraryVersion extends LibraryInfo {

    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        // The name is checked first, so when both are null the message names libraryName.
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        } else {
            this.libraryName = libraryName;
            if (version == null) {
                throw new NullPointerException("Null version");
            } else {
                this.version = version;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any LibraryInfo implementation with the same name and version is equal to this one.
        if (obj instanceof LibraryInfo) {
            LibraryInfo other = (LibraryInfo) obj;
            return this.libraryName.equals(other.getLibraryName()) && this.version.equals(other.getVersion());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Same mixing as elsewhere, where 0xF4243 equals the multiplier 1000003; both fields are
        // non-null, so this never throws.
        return ((this.libraryName.hashCode() ^ 0xF4243) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtil.appendAndBuild(new StringBuilder("LibraryVersion{libraryName=").append(this.libraryName).append(", version="), this.version, "}");
    }

    @Nonnull
    @Override
    public final String getLibraryName() {
        return this.libraryName;
    }

    @Nonnull
    @Override
    public final String getVersion() {
        return this.version;
    }

}
