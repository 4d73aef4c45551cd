/*
 * Read-side configuration that holds a feature bit mask next to the shared settings. New instances
 * start from the ReadFeature defaults. Copies are made through the copy constructor or withFlags,
 * and they share the source's serializer and coercion references. resolveBinding and
 * resolveBindingFresh look up a type summary in three steps, and hasFlag tests one feature against
 * the mask.
 */
package unnamed;

public final class TypeQuery extends ScopedConfig<ReadFeature, TypeQuery> {
    /**
     * Mask made from the defaults of ReadFeature, used as the starting typeMask of every root
     * instance.
     */
    public static final int TYPE_MASK = ConfigBase.collectDefaults(ReadFeature.class);
    public final int extraA;
    public final int extraB;
    public final int extraC;
    public final int extraD;
    public final ConstructorStrategy mixIns;
    public final int typeMask;
    public final RegistryFactory typeSerializer;
    public final NodeFactory valueSerializer;
    public final CoercionSettings typeInfo;

    public TypeQuery(SharedSettings settings, SubtypeRegistry subtypes, MixInRegistry mixInRegistry, RootNameCache rootNames, OverridesSet overrides, CoercionSettings coercion, FeatureSet features) {
        super(settings, subtypes, mixInRegistry, rootNames, overrides, features);
        // A root config starts with the default mask, no type serializer, NodeFactory.INSTANCE, no
        // mixIns, the given coercion settings and all four extras set to 0.
        this.typeMask = TYPE_MASK;
        this.typeSerializer = null;
        this.valueSerializer = NodeFactory.INSTANCE;
        this.mixIns = null;
        this.typeInfo = coercion;
        this.extraA = 0;
        this.extraB = 0;
        this.extraC = 0;
        this.extraD = 0;
    }

    public TypeQuery(TypeQuery source, long flags, int typeMask, int extraA, int extraB, int extraC, int extraD) {
        // Reference fields come from source, while the flags, mask and extras come from the
        // arguments.
        super(source, flags);
        this.typeMask = typeMask;
        this.typeSerializer = source.typeSerializer;
        this.valueSerializer = source.valueSerializer;
        this.typeInfo = source.typeInfo;
        this.mixIns = source.mixIns;
        this.extraA = extraA;
        this.extraB = extraB;
        this.extraC = extraC;
        this.extraD = extraD;
    }

    public final ScopedConfig withFlags(long flags) {
        // Only the flags change; the mask and the four extras are carried over as they are.
        return new TypeQuery(this, flags, this.typeMask, this.extraA, this.extraB, this.extraC, this.extraD);
    }

    public final TypeSummary resolveBinding(DataType type) {
        // Lookup order is cached, then simple, then a full property collection; only the first
        // non-null result is used.
        TypeSummary summary = ClassInspector.findCached(type, this);
        if(summary == null) {
            summary = ClassInspector.findSimple(type, this);
            if(summary == null) {
                // This config is passed as two of the arguments, with false; the new summary is
                // returned but this method does not store it.
                PropertyCollector collector = ClassInspector.collectProperties(this, type, this, false);
                return new TypeSummary(collector);
            }
        }
        return summary;
    }

    public final TypeSummary resolveBindingFresh(DataType type) {
        // Same steps and arguments as resolveBinding, so both give the same result for the same
        // type.
        TypeSummary summary = ClassInspector.findCached(type, this);
        if(summary == null) {
            summary = ClassInspector.findSimple(type, this);
            if(summary == null) {
                PropertyCollector collector = ClassInspector.collectProperties(this, type, this, false);
                return new TypeSummary(collector);
            }
        }
        return summary;
    }

    public final boolean hasFlag(ReadFeature feature) {
        // A feature is on when its mask shares a bit with typeMask; mask 0b0101 with feature mask
        // 0b0100 gives true, and a feature mask of 0 is always false.
        return (feature.mask & this.typeMask) != 0;
    }
}
