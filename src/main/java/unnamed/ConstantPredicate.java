/*
 * An element matcher whose enabled state and every match answer are the same fixed boolean,
 * whatever the element.
 */
package unnamed;

public final class ConstantPredicate implements ElementMatcher {
    public final boolean result;

    @Override
    public final boolean isEnabled() {
        return result;
    }

    @Override
    public final boolean matches(Element element) {
        return result;
    }

    public ConstantPredicate(boolean result) {
        this.result = result;
    }
}
