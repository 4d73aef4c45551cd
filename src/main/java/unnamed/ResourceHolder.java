/*
 * Holds a ug0 configuration and an oz built from it, plus a settable mz1 listener.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class ResourceHolder {

    public final ug0 config;
    public final oz engine;
    public mz1 listener;

    public ResourceHolder(@NonNull ug0 config) {
        this.config = config;
        this.engine = new oz(config);
    }
}
