/*
 * Holds an object id, the class it refers to and where it was seen, and toString formats all three
 * for messages.
 */
package unnamed;

public final class ObjectIdReference {

    public final Object objectId;

    public final Class<?> type;

    public final SourceLocation location;

    public ObjectIdReference(Object objectId, Class<?> type,
                             SourceLocation location) {
        this.objectId = objectId;
        this.type = type;
        this.location = location;
    }

    public String toString() {
        return String.format("Object id [%s] (for %s) at %s",
                objectId, ClassUtil.nameOf(type), location);
    }
}
