/*
 * Serializes one Map.Entry as an object whose single field is the key, written by a key
 * serializer, followed by the value, written by a value serializer. createContextual is the
 * configuration step. It resolves both serializers from property annotations, existing settings
 * and the provider, reads the property's content inclusion, and returns a new instance;
 * withValueTypeSerializer also returns a copy. When no value serializer is fixed, one is found for
 * each runtime class and cached in dynamicSerializers, the one field that isEmpty and
 * serializeFields update. Both methods apply the same suppression: a null value is dropped when
 * suppressNulls is set. A non-null value is dropped when it equals suppressableValue, or, under
 * the NON_EMPTY marker, when its serializer reports it empty.
 */
package unnamed;

import java.util.Map;

/*
 * Serializer for a single Map.Entry, written as an object holding the
 * entry's key and value.
 */
@SerializableMarker
public final class EntrySerializer extends ContainerSerializer implements ContextualProvider
{
    /**
     * Declared type of entry keys.
     */
    public final Config keyType;

    /**
     * Declared type of entry values.
     */
    public final Config valueType;

    /**
     * Whether the declared value type is used as-is.
     */
    public final boolean valueTypeIsStatic;

    /**
     * Type serializer to use for values, if they need one; {@code null} if not.
     */
    public final PlaybackState valueTypeSerializer;

    /**
     * Key serializer to use, if it's statically known; or null if not
     * (in which case it is dynamically looked for each serialization call)
     */
    public ValueSerializer<Object> keySerializer;

    /**
     * Value serializer to use, if it is statically known; or null if
     * not (in which case it is dynamically looked for each serialization call)
     */
    public ValueSerializer<Object> valueSerializer;

    /**
     * Lazily-constructed map for storing per-type value serializers.
     */
    public DynamicSerializers dynamicSerializers;

    /**
     * Property this serializer is used for, if any.
     */
    public final BeanProperty property;

    /**
     * Value that is suppressed on output, or the NON_EMPTY marker to suppress empty values.
     */
    public final Object suppressableValue;

    /**
     * Whether null values are suppressed.
     */
    public final boolean suppressNulls;

    /**
     * Regular constructor, called when type information is available
     */
    public EntrySerializer(Config mapType,
                           Config keyType, Config valueType, boolean staticValueTypes,
                           PlaybackState vts,
                           BeanProperty property)
    {
        // keySerializer starts null here, and serializeFields calls it directly for non-null keys,
        // so a contextual instance from createContextual is needed before serializing.
        super(mapType);
        this.keyType = keyType;
        this.valueType = valueType;
        this.valueTypeIsStatic = staticValueTypes;
        valueTypeSerializer = vts;
        this.property = property;

        // Suppression starts off: no value is compared and nulls are written.
        dynamicSerializers = DynamicSerializers.Empty.INSTANCE;
        suppressableValue = null;
        suppressNulls = false;
    }

    public EntrySerializer(EntrySerializer src,
                           ValueSerializer<?> avpSer, ValueSerializer<?> valueSer,
                           Object suppressableValue, boolean suppressNulls)
    {
        // Keeps the source's value type serializer, so only the serializers and the suppression
        // settings change.
        this(src, src.valueTypeSerializer, avpSer, valueSer, suppressableValue, suppressNulls);
    }

    private EntrySerializer(EntrySerializer src, PlaybackState vts,
                           ValueSerializer<?> avpSer, ValueSerializer<?> valueSer,
                           Object suppressableValue, boolean suppressNulls)
    {
        // Copies pass Map.class as the handled type instead of the source's declared map type.
        super(Map.class, false);
        keyType = src.keyType;
        valueType = src.valueType;

        valueTypeIsStatic = src.valueTypeIsStatic;
        valueTypeSerializer = vts;
        keySerializer = (ValueSerializer<Object>) avpSer;
        valueSerializer = (ValueSerializer<Object>) valueSer;
        // Each copy starts with an empty dynamic cache instead of sharing the source's.
        dynamicSerializers = DynamicSerializers.Empty.INSTANCE;
        property = src.property;
        this.suppressableValue = suppressableValue;
        this.suppressNulls = suppressNulls;
    }

    @Override
    public final ContainerSerializer<?> withValueTypeSerializer(PlaybackState typeSer) {
        // The copy differs only in its value type serializer, and the copy constructor resets its
        // dynamic cache.
        return new EntrySerializer(this, typeSer,
                keySerializer, valueSerializer,
                suppressableValue, suppressNulls);
    }

    /**
     * Creates a contextual instance: resolves key and value serializers
     * and the content inclusion settings of the given property.
     */
    @Override
    public ValueSerializer<?> createContextual(SerializerContext provider, BeanProperty property)
    {
        Object suppressableValue = null;
        boolean suppressNulls;

        // Start with annotations, if any, for key, value
        final AnnotationIntrospector ai = provider.getAnnotationIntrospector();
        // Annotation lookups need both an introspector and the property's annotated member.
        // Without either, only the existing serializers and those the provider finds are used.
        final AnnotatedMember propertyAcc = (property == null) ? null : property.getMember();

        ValueSerializer<Object> avpSer=null, contentSer=null;
        // For now, must have access to an annotated member
        if (propertyAcc!=null && ai!=null) {
            Object keySerDef = ai.findKeySerializer(propertyAcc);
            if (keySerDef != null) {
                avpSer = provider.serializerInstance(propertyAcc, keySerDef);
            }

            Object valueSerDef = ai.findContentSerializer(propertyAcc);
            if (valueSerDef != null) {
                contentSer = provider.serializerInstance(propertyAcc, valueSerDef);
            }
        }
        // An annotated content serializer takes precedence over the existing valueSerializer, and
        // the winner is then contextualized for the property.
        ValueSerializer<?> contentSerPrim = (contentSer == null) ? this.valueSerializer : contentSer;
        ValueSerializer<?> contentSerSec = SerializerUtils.findContextual(provider, property, contentSerPrim);
        // If nothing was found and the declared value type is static and not Object, the
        // serializer is fixed now from the declared type. Otherwise it stays null and is looked up
        // per runtime class during serialization.
        if (contentSerSec == null && valueTypeIsStatic && !valueType.isJavaLangObject()) {
            contentSerSec = provider.findContentValueSerializer(property, valueType);
        }
        // For the key, an annotation serializer comes first and the existing one second. Only a
        // serializer from one of those is contextualized; if there is none, the provider finds one
        // for keyType.
        ValueSerializer<?> ks = (avpSer == null) ? keySerializer : avpSer;
        // And then possible key serializer overrides
        if (ks == null) {
            ks = provider.findKeySerializer(property, keyType);
        } else { // custom annotation-based; need to contextualize
            ks = provider.handleSecondaryContextualization(ks, property);
        }

        if (property != null) {
            InclusionRule.Value inclusion = property.findPropertyInclusion(provider.config,
                    null);
            // With no property, no inclusion, or USE_DEFAULTS, this instance's suppression
            // settings carry over unchanged.
            if (inclusion != null && inclusion.contentInclusion != InclusionRule.Include.USE_DEFAULTS) {
                // Content inclusion, by the ordinal of its setting
                switch (inclusion.contentInclusion.ordinal()) {
                    case 1:
                        suppressNulls = true;
                        break;
                    case 2:
                        if (valueType.isReferenceType()) {
                            suppressableValue = InclusionRule.Include.NON_EMPTY;
                        }
                        suppressNulls = true;
                        break;
                    case 3:
                        suppressableValue = InclusionRule.Include.NON_EMPTY;
                        suppressNulls = true;
                        break;
                    case 4:
                        suppressableValue = EmptyValues.forType(valueType);
                        // Array values are wrapped by ArrayFactories before being used in the
                        // later equals comparison.
                        if (suppressableValue != null && suppressableValue.getClass().isArray()) {
                            suppressableValue = ArrayFactories.wrap(suppressableValue);
                        }
                        suppressNulls = true;
                        break;
                    case 5:
                        suppressableValue = provider.filterInstance(inclusion.contentFilter);
                        if (suppressableValue != null) {
                            suppressNulls = provider.includeFilter(suppressableValue);
                        } else {
                            suppressNulls = true;
                        }
                        break;
                    default:
                        suppressNulls = false;
                        break;
                }
            } else {
                suppressableValue = this.suppressableValue;
                suppressNulls = this.suppressNulls;
            }
        } else {
            suppressableValue = this.suppressableValue;
            suppressNulls = this.suppressNulls;
        }

        // The result is always a new instance; this one is left unchanged.
        EntrySerializer ser = new EntrySerializer(this,
                ks, contentSerSec, suppressableValue, suppressNulls);
        return ser;
    }

    /**
     * Method called to see if the value of the given entry is considered "empty"
     * (for purpose of suppression), given filter configuration.
     */
    @Override
    public final boolean isEmpty(SerializerContext provider, Object entryValue) {
        // The entry's value is tested, not the entry itself: a null value counts as empty exactly
        // when nulls are suppressed.
        Object value = ((Map.Entry<?, ?>) entryValue).getValue();
        if (value == null) {
            return suppressNulls;
        }
        Object suppressableValue = this.suppressableValue;
        // Without a suppressable value, a non-null value is never empty.
        if (suppressableValue != null) {
            ValueSerializer<Object> valueSer = valueSerializer;
            if (valueSer == null) {
                try {
                    Class<?> cc = value.getClass();
                    // With no fixed value serializer, the runtime class is looked up in the
                    // dynamic cache. On a miss the provider finds a serializer and it is added to
                    // the cache.
                    valueSer = dynamicSerializers.serializerFor(cc);
                    if (valueSer == null) {
                        // Cache the serializer for this runtime type
                        DynamicSerializers dynamicSers = this.dynamicSerializers;
                        valueSer = provider.findValueSerializer(cc, property);
                        DynamicSerializers newDynamicSerializers = dynamicSers.withSerializer(cc, valueSer);
                        // withSerializer can hand back a different map, so the field is replaced
                        // only when the returned map differs.
                        if (dynamicSers != newDynamicSerializers) {
                            dynamicSerializers = newDynamicSerializers;
                        }
                    }
                } catch (NoSerializerException e) {
                    // If no serializer exists for the runtime class, the value is reported as not
                    // empty.
                    return false;
                }
            }
            // The NON_EMPTY marker uses the serializer's own emptiness test. Any other
            // suppressable value uses equals: a suppressable value of Integer 0 makes an entry
            // valued 0 empty.
            if (suppressableValue == InclusionRule.Include.NON_EMPTY) {
                return valueSer.isEmpty(provider, value);
            }
            return suppressableValue.equals(value);
        }
        return false;
    }

    @Override
    public final void serialize(ValueWriter g, SerializerContext provider, Object value)
    {
        Map.Entry<?, ?> entry = (Map.Entry<?,?>) value;
        // The single key/value pair is wrapped in a complete object between the start and end
        // calls.
        g.writeStartObject(entry);
        serializeFields(entry, g, provider);
        g.writeEndObject();
    }

    @Override
    public final void serializeWithType(Object value, ValueWriter g, SerializerContext provider,
                                        PlaybackState typeSer)
    {
        Map.Entry<?, ?> entry = (Map.Entry<?,?>) value;
        g.writeValuePrefix(entry);
        // The type serializer opens with a START_OBJECT state for this entry and closes it in
        // onExit, so the same fields sit inside the type wrapper.
        PlaybackToken ref = typeSer.onEnter(g, typeSer.createState(JsonToken.START_OBJECT, entry));
        serializeFields(entry, g, provider);
        typeSer.onExit(g, ref);
    }

    public final void serializeFields(Map.Entry<?, ?> entry, ValueWriter g, SerializerContext provider)
    {
        Object key = entry.getKey();
        // A null key is written by the provider's null key serializer.
        ValueSerializer<Object> keySerializer = (key == null) ? provider.nullKeySerializer : this.keySerializer;
        Object value = entry.getValue();
        ValueSerializer<Object> valSer;
        if (value == null) {
            // A suppressed null returns before the key is written, so no key is left without a
            // value.
            if (suppressNulls) {
                return;
            }
            valSer = provider.nullValueSerializer;
        } else {
            valSer = this.valueSerializer;
            if (valSer == null) {
                Class<?> cc = value.getClass();
                valSer = dynamicSerializers.serializerFor(cc);
                if (valSer == null) {
                    Config subtype = valueType;
                    // With generic types, the declared value type is specialized to the runtime
                    // class before lookup so its type parameters are kept. Otherwise the raw
                    // runtime class is used. Either way the result is cached in
                    // dynamicSerializers.
                    if (valueType.hasGenericTypes()) {
                        DynamicSerializers dynamicSers = this.dynamicSerializers;
                        DynamicSerializers.Result result = dynamicSers.findAndAddPrimarySerializer(property, provider.constructSpecializedType(subtype, cc), provider);
                        DynamicSerializers newDynamicSerializers = result.map;
                        if (dynamicSers != newDynamicSerializers) {
                            dynamicSerializers = newDynamicSerializers;
                        }
                        valSer = result.serializer;
                    } else {
                        DynamicSerializers dynamicSers = this.dynamicSerializers;
                        valSer = provider.findValueSerializer(cc, property);
                        DynamicSerializers newDynamicSerializers = dynamicSers.withSerializer(cc, valSer);
                        if (dynamicSers != newDynamicSerializers) {
                            dynamicSerializers = newDynamicSerializers;
                        }
                    }
                }
            }
            // Suppression checks
            Object suppressableValue = this.suppressableValue;
            // Suppression is checked before the key is written, so a suppressed value leaves
            // nothing in the output.
            if (suppressableValue != null) {
                if (suppressableValue == InclusionRule.Include.NON_EMPTY && valSer.isEmpty(provider, value)) {
                    return;
                }
                if (suppressableValue.equals(value)) {
                    return;
                }
            }
        }
        keySerializer.serialize(g, provider, key);

        // When a value type serializer is set, the value is written with its type information.
        PlaybackState typeSer = valueTypeSerializer;
        try {
            if (typeSer == null) {
                valSer.serialize(g, provider, value);
            } else {
                valSer.serializeWithType(value, g, provider, typeSer);
            }
        } catch (Exception e) {
            // Any exception from writing the value is rethrown through wrapAndThrow with the entry
            // and the key's string form, so the error points at the failing key.
            SerializerUtils.wrapAndThrow(provider, e, entry, ""+key);
        }
    }
}
