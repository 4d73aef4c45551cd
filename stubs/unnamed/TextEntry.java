/*
 * Stand-in for a FingerprintJS-Android list element shown as its text.
 */
package unnamed;

public final class TextEntry {
    public final String text;

    public TextEntry(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
