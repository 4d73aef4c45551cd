package unnamed;

/**
 * One promotion of the home tab's banner pager: title is the banner image's source, subtitle the
 * promotion's link.
 */
public final class PromoItem {
    public String title;
    public String subtitle;
}
