/*
 * A type serializer whose inclusion style is EXISTING_PROPERTY. It adds no state of its own and
 * overrides only the property-rebinding methods and the inclusion answer.
 */
package unnamed;

public final class ExistingPropertyKey extends PropertyTypeSerializer {
    public ExistingPropertyKey(IdResolver prop, PropertyRef argProp, java.lang.String typePropertyName) {
        super(prop, argProp, typePropertyName);
    }

    @Override
    public final BaseTypeSerializer withTarget(PropertyRef newProp) {
        // Compares by reference and returns this when given the same property object. Otherwise it
        // returns a new instance that keeps the resolver and type property name. The two methods
        // below follow the same rule for their return types.
        return property == newProp ? this : new ExistingPropertyKey(idResolver, newProp, typePropertyName);
    }

    @Override
    public final TypeInfo.Inclusion inclusion() {
        return TypeInfo.Inclusion.EXISTING_PROPERTY;
    }

    @Override
    public final ArrayTypeSerializer withTargetCopy(PropertyRef forProperty) {
        return property == forProperty ? this : new ExistingPropertyKey(idResolver, forProperty, typePropertyName);
    }

    @Override
    public final PropertyTypeSerializer withTargetClone(PropertyRef forProperty) {
        return property == forProperty ? this : new ExistingPropertyKey(idResolver, forProperty, typePropertyName);
    }
}
