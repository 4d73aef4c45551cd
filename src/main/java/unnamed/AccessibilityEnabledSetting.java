/*
 * Named setting for whether accessibility services are enabled; its string form is the h field of
 * its owner.
 */
package unnamed;

public final class AccessibilityEnabledSetting extends qf0<String>
{
    public final hx owner;

    @Override
    public final String toString() {
        return this.owner.h;
    }

    public AccessibilityEnabledSetting(hx owner, String section) {
        super(1, null, ko1.OPTIMAL, "accessibilityEnabled", "Accessibility services enabled", section);
        this.owner = owner;
    }
}
