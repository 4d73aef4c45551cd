/*
 * Writes each element of an iterable through a delegate writer, so a writer for single values
 * serves a collection.
 */
package unnamed;

import javax.annotation.Nullable;

public final class IterableWriter extends ParameterWriter {
   public final ParameterWriter delegate;

   public IterableWriter(ParameterWriter delegate) {
      this.delegate = delegate;
   }

   @Override
   public final void write(RequestBuilder builder, @Nullable Object value) {
      Iterable iterable = (Iterable) value;
      if (iterable != null) {
         for (Object item : iterable) {
            this.delegate.write(builder, item);
         }
      }
   }
}
