/*
 * Base for type-id handling. createState builds a TypeIdState for a shape and context, and sets
 * its inclusion code and sometimes its property name from the subclass's getType. Subclasses
 * supply the name, the type, a context-bound copy, and the onEnter and onExit hooks around
 * writing.
 */
package unnamed;

public abstract class PlaybackState {
    public final TypeIdState createState(TokenShape shape, Object context) {
        TypeIdState state = new TypeIdState(shape, context);
        // The mapping depends on the enum's declaration order: ordinal 0→3, 1→2, 2→1, 3→5, 4→4.
        // Reordering the enum changes the results.
        int ordinal = this.getType().ordinal();
        switch(ordinal) {
            case 0: {
                state.inclusion = 3;
                // Ordinals 0, 3 and 4 also record the property name; 1 and 2 leave it unset.
                state.propertyName = this.getName();
                return state;
            }
            case 1: {
                state.inclusion = 2;
                return state;
            }
            case 2: {
                state.inclusion = 1;
                return state;
            }
            case 3: {
                state.inclusion = 5;
                state.propertyName = this.getName();
                return state;
            }
            case 4: {
                state.inclusion = 4;
                state.propertyName = this.getName();
                return state;
            }
            default: {
                // Any other ordinal goes to Checks.fail; if that returns, throw null raises a
                // NullPointerException.
                Checks.fail();
                throw null;
            }
        }
    }

    public abstract PlaybackState withContext(PropertyRef property);

    public abstract String getName();

    public abstract TypeInfo.Inclusion getType();

    public abstract TypeIdState onEnter(OutputWriter writer, TypeIdState state);

    public abstract TypeIdState onExit(OutputWriter writer, TypeIdState state);
}
