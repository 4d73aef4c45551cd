/*
 * Reads an array into a temporary list through the inherited collection logic, then copies the
 * result into a new ArrayBlockingQueue whose capacity equals the element count.
 * createDefaultInstance returns null, so deserialize supplies an ArrayList whenever no target
 * collection is passed in. withResolved builds a fresh instance that keeps this container type and
 * value creator and takes the resolved element, delegate, type-id and null-handling settings.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.ArrayBlockingQueue;

public final class ArrayBlockingQueueDeserializer extends CollectionDeserializerBase {
    public ArrayBlockingQueueDeserializer(ContainerType containerType, ValueDeserializer valueDeserializer, ValueCreator valueCreator, TypeIdDeserializer typeDeserializer) {
        super(containerType, valueDeserializer, valueCreator, typeDeserializer);
    }

    @Override
    public final Collection<Object> deserialize(TokenParser parser, DeserializeContext context, Collection<Object> collection) {
        // A null target becomes a fresh ArrayList; a supplied collection is filled in place, and
        // everything it then holds, including earlier contents, is copied into the queue.
        Collection<Object> deserialize = super.deserialize(parser, context, collection == null ? new ArrayList() : collection);
        int size = deserialize.size();
        // ArrayBlockingQueue throws IllegalArgumentException for a capacity below one, so an empty
        // result still gets capacity 1.
        if (size == 0) {
            return new ArrayBlockingQueue(1, false);
        }
        // Capacity matches the count exactly, so 3 parsed items give a full queue of capacity 3 in
        // iteration order; false selects non-fair lock ordering.
        return new ArrayBlockingQueue(size, false, deserialize);
    }

    public ArrayBlockingQueueDeserializer(TypeDescriptor containerType, ValueDeserializer<Object> valueDeserializer, TypeIdDeserializer typeDeserializer, ValueCreator valueCreator, ValueDeserializer<Object> delegateDeserializer, NullValueSource nullValueSource, Boolean unwrapSingle) {
        super(containerType, valueDeserializer, typeDeserializer, valueCreator, delegateDeserializer, nullValueSource, unwrapSingle);
    }

    @Override
    public final Object deserializeWithType(TokenParser parser, DeserializeContext context, TypeIdDeserializer typeDeserializer) {
        // Typed values are read by handing the whole array straight to the type-id deserializer.
        return typeDeserializer.deserializeFromArray(parser, context);
    }

    @Override
    public final Collection<Object> createDefaultInstance(DeserializeContext context) {
        return null;
    }

    @Override
    public final CollectionDeserializerBase withResolved(ValueDeserializer delegateDeserializer, ValueDeserializer valueDeserializer, TypeIdDeserializer typeDeserializer, NullValueSource nullValueSource, Boolean bool) {
        return new ArrayBlockingQueueDeserializer(this.containerType, valueDeserializer, typeDeserializer, this.valueCreator, delegateDeserializer, nullValueSource, bool);
    }
}
