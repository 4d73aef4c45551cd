package unnamed;

/**
 * Whether the phone's contacts are offered as a source of numbers (their entry then heads the
 * option lists StorageUtils builds).
 */
public final class ContactInfo {
    private ContactInfo() {
    }

    public static boolean enabled = false;
}
