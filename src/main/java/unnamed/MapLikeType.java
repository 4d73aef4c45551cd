/*
 * Immutable type description for map-like containers, holding a key type and a value (content)
 * type next to the raw class, bindings and supertypes. The with* and attach* methods never change
 * this instance; they return a new MapLikeType, or this one when the requested part is already the
 * same object. Handler changes can go to the map itself, to its key type or to its value type.
 * equals compares the class, raw class, key and value, while the signature and name methods build
 * text from the raw class plus the key and value types.
 */
package unnamed;

public class MapLikeType extends BaseDataType {
    public final DataType keyType;
    public final DataType valueType;

    public MapLikeType(Class<?> rawClass, BindingSet bindings, DataType superType, DataType[] interfaceTypes, DataType keyType, DataType valueType, Object valueHandler, Object typeHandler, boolean asStatic) {
        // The hash passed up is the XOR of the key and value hashes; both types are dereferenced
        // here, so neither may be null, and equal hashes give 0.
        super(rawClass, bindings, superType, interfaceTypes, keyType.hash ^ valueType.hash, valueHandler, typeHandler, asStatic);
        this.keyType = keyType;
        this.valueType = valueType;
    }

    @Override
    public DataType refine(Class<?> rawClass, BindingSet bindings, DataType superType, DataType[] interfaceTypes) {
        // Swaps the class and hierarchy details but keeps the key, value, handlers and static
        // flag.
        return new MapLikeType(rawClass, bindings, superType, interfaceTypes, this.keyType, this.valueType, this.valueHandler, this.typeHandler, this.staticTyping);
    }

    @Override
    public DataType withContentType(DataType contentType) {
        // The identity check returns this when contentType is the current value type, so repeated
        // calls allocate nothing.
        return this.valueType == contentType ? this : new MapLikeType(this.rawClass, this.bindings, this.superType, this.interfaceTypes, this.keyType, contentType, this.valueHandler, this.typeHandler, this.staticTyping);
    }

    @Override
    public MapLikeType withContentTypeHandler(Object valueHandler) {
        // Only the value type gets the handler; the map's own handlers are copied unchanged. A new
        // instance is made even when nothing changes.
        return new MapLikeType(this.rawClass, this.bindings, this.superType, this.interfaceTypes, this.keyType, this.valueType.attachTypeHandler(valueHandler), this.valueHandler, this.typeHandler, this.staticTyping);
    }

    @Override
    public MapLikeType withContentValueHandler(ValueReader valueRefinement) {
        return new MapLikeType(this.rawClass, this.bindings, this.superType, this.interfaceTypes, this.keyType, this.valueType.attachValueHandler(valueRefinement), this.valueHandler, this.typeHandler, this.staticTyping);
    }

    @Override
    public final DataType copyHandlersFrom(DataType source) {
        // The superclass copies the map-level handlers first; the key and value are then updated
        // on top of that result.
        DataType result = super.copyHandlersFrom(source);
        DataType sourceKey = source.getKeyType();
        // The key is copied only if the result is still a MapLikeType and the source has a key
        // type; a non-map source leaves the key as it was.
        if((result instanceof MapLikeType) && sourceKey != null) {
            DataType newKey = this.keyType.copyHandlersFrom(sourceKey);
            // Each part is replaced only when copying returned a new instance, so a source with no
            // extra handlers leaves result as the superclass returned it.
            if(newKey != this.keyType) {
                result = ((MapLikeType)result).withKeyType(newKey);
            }
        }
        DataType sourceContent = source.getContentType();
        if(sourceContent != null) {
            DataType newValue = this.valueType.copyHandlersFrom(sourceContent);
            if(newValue != this.valueType) {
                result = result.withContentType(newValue);
            }
        }
        return result;
    }

    @Override
    public MapLikeType withStaticTyping() {
        // Returns this when static typing is already set. Otherwise the value type is made static
        // as well, while the key type is kept as it is.
        return this.staticTyping ? this : new MapLikeType(this.rawClass, this.bindings, this.superType, this.interfaceTypes, this.keyType, this.valueType.withStaticTyping(), this.valueHandler, this.typeHandler, true);
    }

    @Override
    public DataType attachTypeHandler(Object valueHandler) {
        // The argument goes into this map's typeHandler slot, through withValueTypeHandler.
        return this.withValueTypeHandler(valueHandler);
    }

    @Override
    public DataType attachValueHandler(Object o) {
        // The argument goes into this map's valueHandler slot, through withTypeHandler.
        return this.withTypeHandler(o);
    }

    @Override
    public final String canonicalName() {
        StringBuilder builder = new StringBuilder();
        builder.append(this.rawClass.getName());
        // Type arguments are added only when a key type exists and the type has two parameters;
        // otherwise the result is just the raw class name.
        if(this.keyType != null && this.hasParameterCount(2)) {
            builder.append('<');
            // For key K and value V the text becomes rawClassName<K,V>, each part taken from
            // canonicalForm, with no space after the comma.
            builder.append(this.keyType.canonicalForm());
            builder.append(',');
            builder.append(this.valueType.canonicalForm());
            builder.append('>');
        }
        return builder.toString();
    }

    @Override
    public final DataType getContentType() {
        return this.valueType;
    }

    @Override
    public final boolean equals(Object o) {
        if(o == this) {
            return true;
        }
        if(o == null) {
            return false;
        }
        if(o.getClass() != this.getClass()) {
            return false;
        }
        MapLikeType other = (MapLikeType)o;
        // Handlers, static typing, bindings and supertypes are not compared, so two types that
        // differ only in handlers are equal.
        return (this.rawClass == other.rawClass && this.keyType.equals(other.keyType)) && this.valueType.equals(other.valueType);
    }

    @Override
    public final DataType getKeyType() {
        return this.keyType;
    }

    @Override
    public final StringBuilder appendErasedSignature(StringBuilder builder) {
        // The erased form writes only the raw class; the key and value are left out.
        BaseDataType.appendClassSignature(this.rawClass, builder, true);
        return builder;
    }

    @Override
    public final StringBuilder appendGenericSignature(StringBuilder builder) {
        BaseDataType.appendClassSignature(this.rawClass, builder, false);
        // After the class part comes '<', then the key and value signatures back to back with no
        // separator, then ">;".
        builder.append('<');
        this.keyType.appendGenericSignature(builder);
        this.valueType.appendGenericSignature(builder);
        builder.append(">;");
        return builder;
    }

    @Override
    public final boolean hasHandlers() {
        // True when handlers sit on the map itself, on its value type or on its key type.
        return super.hasHandlers() || this.valueType.hasHandlers() || this.keyType.hasHandlers();
    }

    @Override
    public String toString() {
        // Gives for example "[map-like type; class java.util.HashMap, K -> V]", where K and V are
        // the key and value types' own toString.
        return String.format("[map-like type; class %s, %s -> %s]", this.rawClass.getName(), this.keyType, this.valueType);
    }

    @Override
    public final boolean isMapLike() {
        return true;
    }

    @Override
    public final boolean isContainer() {
        return true;
    }

    public MapLikeType withKeyType(DataType newKeyType) {
        // Returns this when the same key type object is passed, the same way withContentType
        // handles the value type.
        return newKeyType == this.keyType ? this : new MapLikeType(this.rawClass, this.bindings, this.superType, this.interfaceTypes, newKeyType, this.valueType, this.valueHandler, this.typeHandler, this.staticTyping);
    }

    public MapLikeType withKeyTypeHandler(KeyReader typeHandler) {
        // The handler is attached to the key type through the key's attachValueHandler; the value
        // type and the map's handlers stay as they were.
        return new MapLikeType(this.rawClass, this.bindings, this.superType, this.interfaceTypes, this.keyType.attachValueHandler(typeHandler), this.valueType, this.valueHandler, this.typeHandler, this.staticTyping);
    }

    public MapLikeType withTypeHandler(Object o) {
        return new MapLikeType(this.rawClass, this.bindings, this.superType, this.interfaceTypes, this.keyType, this.valueType, o, this.typeHandler, this.staticTyping);
    }

    public MapLikeType withValueTypeHandler(Object o) {
        return new MapLikeType(this.rawClass, this.bindings, this.superType, this.interfaceTypes, this.keyType, this.valueType, this.valueHandler, o, this.staticTyping);
    }
}
