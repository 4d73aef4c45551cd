package unnamed;

/**
 * Serializer class that can serialize Objects that has a single
 * method annotated with {@code @JsonValue}.
 */
@am0
public final class JsonValueSerializer extends tp1<Object>
    implements ko
{
    /**
     * Declared type of the value accessor.
     */
    public final fm0 valueType;

    /**
     * Method (or field) used for access that we need to serialize
     * JSON output with.
     */
    public final m5 accessor;

    /**
     * If value being serialized is associated with type information,
     * this is the serializer to use for writing out type information,
     * before actual value (but after property name)
     *<p>
     * Note that this is not the serializer used for serializing
     * value, just value type information
     */
    public final rw1 typeSerializer;

    /**
     * Lazily resolved serializer for serializing values (return values of
     * the annotated method). If static typing is used, may be eagerly resolved.
     */
    public final np0<Object> valueSerializer;

    /**
     * Property this serializer was contextualized for.
     */
    public final xc property;

    /**
     * Flag that indicates whether type information should be included or not
     */
    public final boolean hasTypeInfo;

    /**
     * To support polymorphic Object values, we may need a serializer for
     * returned Object.
     */
    public transient ib1 dynamicSerializers;

    /*
    /**********************************************************************
    /* Life-cycle
    /**********************************************************************
     */

    @SuppressWarnings("unchecked")
    public JsonValueSerializer(JsonValueSerializer src,
            xc property, rw1 typeSer, np0<?> ser,
            boolean hasTypeInfo)
    {
        // Falls back to Object when the source has no handled type, so a contextualized copy never
        // passes a null type to the superclass.
        super((src.a_4 == null) ? Object.class : src.a_4);
        accessor = src.accessor;
        valueType = src.valueType;
        typeSerializer = typeSer;
        valueSerializer = (np0<Object>) ser;
        this.property = property;
        this.hasTypeInfo = hasTypeInfo;
        // Each instance starts from the shared ib1.b.b map rather than the source's cache, so
        // serializers for runtime types are looked up again per instance.
        dynamicSerializers = ib1.b.b;
    }

    @SuppressWarnings("unchecked")
    public JsonValueSerializer(m5 valueMethod,
            rw1 vts, np0<?> ser)
    {
        super(valueMethod.f());
        accessor = valueMethod;
        valueType = valueMethod.f();
        typeSerializer = vts;
        valueSerializer = (np0<Object>) ser;
        property = null;
        // A serializer built straight from the accessor always starts with hasTypeInfo set; only
        // withResolved copies can clear it.
        hasTypeInfo = true;
        dynamicSerializers = ib1.b.b;
    }

    @Override
    public final np0<?> a(pk1 ctxt,
            final xc property)
    {
        // The type serializer is contextualized for the property before any copy is made, so every
        // returned instance carries the property-specific one.
        rw1 typeSer = this.typeSerializer;
        if (typeSer != null) {
            typeSer = typeSer.a(property);
        }
        boolean hasTypeInfo = this.hasTypeInfo;
        np0<Object> ser = this.valueSerializer;

        if (ser == null) {
            // The value serializer is resolved eagerly only under USE_STATIC_TYPING or when
            // valueType.A() holds. Otherwise it stays null and is looked up per runtime class
            // while writing.
            if (ctxt.a.l(zx0.USE_STATIC_TYPING) || valueType.A()) {
                ser = ctxt.v(property, valueType);
                // Only the natural types may need forced type info, and only with a default serializer
                Class<?> raw = valueType.a;
                // Forced type info can only be true for int, boolean, double, String and their
                // wrapper classes, and then only if gj.w(ser) holds. For example, a declared long
                // or Long always gives false.
                boolean forceTypeInfo = (raw.isPrimitive()
                        ? (raw != Integer.TYPE && raw != Boolean.TYPE && raw != Double.TYPE)
                        : (raw != String.class && raw != Integer.class && raw != Boolean.class && raw != Double.class))
                        ? false : gj.w(ser);
                return withResolved(property, typeSer, ser, forceTypeInfo);
            }
        } else { // if ser is primary one, may need to be contextualized:
            // An existing serializer is contextualized for this property, and the current
            // hasTypeInfo is kept.
            return withResolved(property, typeSer, ctxt.D(ser, property), hasTypeInfo);
        }

        // Reached only when no serializer is known yet. A copy is made just to record a different
        // property; dynamic lookup stays in place.
        if (property != this.property) {
            return withResolved(property, typeSer, ser, hasTypeInfo);
        }
        // otherwise we can just use what is resolved already:
        return this;
    }

    @Override
    public final boolean d(pk1 ctxt, Object bean) {
        // A null accessor result counts as empty. Otherwise the check is delegated to the
        // serializer for the returned value.
        Object referenced = accessor.l(bean);
        if (referenced == null) {
            return true;
        }
        np0<Object> ser = valueSerializer;
        if (ser == null) {
            try {
                ser = dynamicSerializerFor(ctxt, referenced.getClass());
            } catch (ko0 ex) {
                throw new kh1(ex);
            }
        }
        return ser.d(ctxt, referenced);
    }

    /*
    /**********************************************************************
    /* Serialization
    /**********************************************************************
     */

    @Override
    public final void f(tn0 gen, pk1 ctxt, Object bean)
    {
        Object value;
        try {
            value = accessor.l(bean);
        } catch (Exception e) {
            // If tp1.n returns instead of throwing, the throw null still ends the method, so value
            // is never read unassigned.
            tp1.n(ctxt, e, bean, accessor.d() + "()");
            throw null;
        }
        if (value == null) {
            // A null result is written through the context, never through the value serializer.
            ctxt.q(gen);
        } else {
            np0<Object> ser = this.valueSerializer;
            if (ser == null) {
                ser = dynamicSerializerFor(ctxt, value.getClass());
            }
            // With a type serializer present, the value writes its own type info. Without one, it
            // is written plainly.
            if (typeSerializer != null) {
                ser.g(value, gen, ctxt, typeSerializer);
            } else {
                ser.f(gen, ctxt, value);
            }
        }
    }

    @Override
    public final void g(Object bean, tn0 gen, pk1 ctxt,
            rw1 typeSer)
    {
        Object value;
        try {
            value = accessor.l(bean);
        } catch (Exception e) {
            tp1.n(ctxt, e, bean, accessor.d() + "()");
            throw null;
        }
        if (value == null) {
            ctxt.q(gen);
            return;
        }
        np0<Object> ser = this.valueSerializer;
        if (ser == null) {
            ser = dynamicSerializerFor(ctxt, value.getClass());
        } else {
            // Only a statically resolved serializer with hasTypeInfo takes this path. Dynamically
            // found serializers always go through TypeIdWriter below.
            if (this.hasTypeInfo) {
                // Write the bean's type id around the plainly serialized value
                i12 typeId = typeSer.e(gen,
                        typeSer.d(up0.VALUE_STRING, bean));
                ser.f(gen, ctxt, value);
                typeSer.f(gen, typeId);
                return;
            }
        }
        // TypeIdWriter puts the bean in place of the id, so the type info written around the value
        // describes the bean, not the returned value.
        ser.g(value, gen, ctxt,
                new TypeIdWriter(typeSer, bean));
    }

    /*
    /**********************************************************************
    /* Helper methods
    /**********************************************************************
     */

    public final np0<Object> dynamicSerializerFor(pk1 ctxt,
            Class<?> runtimeType)
    {
        // Cached by runtime class. When valueType.s() holds, the entry is stored under the raw
        // class of the fully constructed type.
        np0<Object> ser = dynamicSerializers.c(runtimeType);
        if (ser == null) {
            if (valueType.s()) {
                fm0 fullType = ctxt.p(valueType, runtimeType);
                ser = ctxt.v(property, fullType);
                dynamicSerializers = dynamicSerializers.b(fullType.a, ser);
            } else {
                ser = ctxt.w(runtimeType, property);
                dynamicSerializers = dynamicSerializers.b(runtimeType, ser);
            }
        }
        return ser;
    }

    public final JsonValueSerializer withResolved(xc property,
            rw1 typeSer, np0<?> ser,
            boolean hasTypeInfo)
    {
        // Identity comparisons: when nothing changed, the same instance is returned and no copy is
        // made.
        if ((this.property == property) && (typeSer == typeSerializer)
                && (ser == valueSerializer)  && (hasTypeInfo == this.hasTypeInfo)) {
            return this;
        }
        return new JsonValueSerializer(this,
                property, typeSer, ser, hasTypeInfo);
    }

    /*
    /**********************************************************************
    /* Overrides
    /**********************************************************************
     */

    @Override
    public final String toString() {
        return "(@JsonValue serializer for method " + accessor.i()
            + "#" + accessor.d() + ")";
    }

    /*
    /**********************************************************************
    /* Helper classes
    /**********************************************************************
     */

    /**
     * Delegating type serializer that writes the given object as the type id.
     */
    public static final class TypeIdWriter extends rw1
    {
        public final rw1 delegate;

        public final Object typeId;

        public TypeIdWriter(rw1 d, Object id) {
            delegate = d;
            typeId = id;
        }

        @Override
        public final rw1 a(xc property) {
            // A TypeIdWriter is bound to one bean and one delegate and cannot be contextualized;
            // this always throws.
            throw new UnsupportedOperationException();
        }

        @Override
        public final String b() { return delegate.b(); }

        @Override
        public final zp0.a c() { return delegate.c(); }

        @Override
        public final i12 e(tn0 jgen,
                i12 ids) {
            // Overwrites the id in the passed ids object before delegating, so the delegate writes
            // typeId as the prefix.
            ids.a = typeId;
            return delegate.e(jgen, ids);
        }

        @Override
        public final i12 f(tn0 jgen,
                i12 ids) {
            return delegate.f(jgen, ids);
        }
    }
}
