/*
 * Base for sources built from a Config; subclasses supply a list of annotated fields, a result and
 * an array of classes.
 */
package unnamed;

import java.util.List;

public abstract class SourceInfo
{
    public final Config config;
    
    public SourceInfo(final Config config) {
        this.config = config;
    }
    
    public abstract List<AnnotatedField> getItems();
    
    public abstract ResultTypes.Result getResult();
    
    public abstract Class<?>[] getTypes();
}
