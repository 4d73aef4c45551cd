/*
 * Holds one non-null Transformation, set once in the constructor.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class ConfigHolder {
   @NonNull
   public final Transformation config;

   public ConfigHolder(@NonNull Transformation config) {
      this.config = config;
   }
}
