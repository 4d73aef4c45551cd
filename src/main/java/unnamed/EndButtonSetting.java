/*
 * A String setting stored under "endButtonBehaviour" at level OPTIMAL; its toString shows the
 * DisplaySettings' endButtonLabel, not the value.
 */
package unnamed;

public final class EndButtonSetting extends Setting<String> {
    public final DisplaySettings settings;

    public EndButtonSetting(DisplaySettings displaySettings, String value) {
        super(1, null, SettingLevel.OPTIMAL, "endButtonBehaviour", "End button behaviour", value);
        this.settings = displaySettings;
    }

    @Override
    public final String toString() {
        return this.settings.endButtonLabel;
    }
}
