/*
 * Configuration parameter holding a codec list, whose text form is built from the linked
 * CodecConfig and not from the list given to the constructor.
 */
package unnamed;

import java.util.List;

public final class CodecsListParameter extends ConfigParameter<List<? extends CodecInfo>> {
   public final CodecConfig config;

   public CodecsListParameter(CodecConfig config, List codecs) {
      super(2, null, ParameterStatus.OPTIMAL, "codecsList", "Codecs list", codecs);
      this.config = config;
   }

   /**
    * Joins each codec's name and then its values with no separators; a codec named a with values x
    * and y adds axy.
    */
   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      for (CodecInfo codec : this.config.codecs) {
         builder.append(codec.name);
         for (String value : codec.values) {
            builder.append(value);
         }
      }
      return builder.toString();
   }
}
