/*
 * A value object for a method reference, holding an owner, name, descriptor, line number and
 * interface flag, with equality and hashing over all five fields.
 */
package unnamed;

public final class MethodKey {
    public final int line;
    public final String owner;
    public final String name;
    public final String descriptor;
    public final boolean isInterface;

    public MethodKey(int linenum, String owner, String name, String descriptor, boolean isInterface) {
        this.line = linenum;
        this.owner = owner;
        this.name = name;
        this.descriptor = descriptor;
        this.isInterface = isInterface;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof MethodKey)) {
            return false;
        } else {
            MethodKey key = (MethodKey) other;
            // The int and boolean fields are compared before the strings, and the check returns
            // false at the first difference.
            return this.line != key.line?false:(this.isInterface != key.isInterface?false:(!this.owner.equals(key.owner)?false:(!this.name.equals(key.name)?false:this.descriptor.equals(key.descriptor))));
        }
    }

    @Override
    public final int hashCode() {
        // The product of the three string hashes may overflow and wrap, which still yields a
        // usable hash. The interface flag adds 64 on top of the line number.
        return (this.isInterface ? 64 : 0) + this.line + this.owner.hashCode() * this.name.hashCode() * this.descriptor.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // Appends the owner, a dot, the name, the descriptor, " (" and the line number, then hands
        // StringHelper the " itf" suffix for interface methods and the closing parenthesis.
        return StringHelper.appendAndBuild(
                builder.append(this.owner).append('.')
                        .append(this.name).append(this.descriptor)
                        .append(" (").append(this.line),
                this.isInterface ? " itf" : "", ')'
        );
    }
}
