/*
 * Type writer that reports WRAPPER_ARRAY inclusion and is bound to one Property.
 */
package unnamed;

public class WrapperArrayTypeDeserializer extends BaseTypeWriter {
   public WrapperArrayTypeDeserializer(IdResolver idResolver, Property property) {
      super(idResolver, property);
   }

   @Override
   public TypeWriter forProperty(Property property) {
      return this.withProperty(property);
   }

   @Override
   public TypeInfo.Inclusion getTypeInclusion() {
      return TypeInfo.Inclusion.WRAPPER_ARRAY;
   }

   /**
    * Returns this when given the same Property instance (identity, not equals), else a new
    * instance sharing the idResolver, so an instance's property never changes.
    */
   public WrapperArrayTypeDeserializer withProperty(Property property) {
      WrapperArrayTypeDeserializer result;
      if (this.property == property) {
         result = this;
      } else {
         result = new WrapperArrayTypeDeserializer(this.idResolver, property);
      }

      return result;
   }
}
