/*
 * Stand-in for a FingerprintJS-Android list element: a label with several lines of text.
 */
package unnamed;

import java.util.List;

public final class LabeledLines {
    public final String label;
    public final List<String> lines;

    public LabeledLines(String label, List<String> lines) {
        this.label = label;
        this.lines = lines;
    }
}
