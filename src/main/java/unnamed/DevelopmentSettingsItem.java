package unnamed;

/**
 * Settings entry for the development-settings flag; its text is the label of the given info.
 */
public final class DevelopmentSettingsItem extends SettingsItem<String> {

  public final DevelopmentInfo info;

  public DevelopmentSettingsItem(
      DevelopmentInfo info, String developmentSettingsEnabledMessage) {
    super(1, null, CachePolicy.OPTIMAL, "developmentSettingsEnabled", "Development settings enabled", developmentSettingsEnabledMessage);
      this.info = info;
  }

  @Override
  public String toString() {
    return info.label;
  }
}
