/*
 * Mutable state record for a tr1 reader. Width, height and depth are fixed at construction, six gg
 * buffers are created for each instance, and the index, mark, offset, limit and state fields
 * change freely; the class itself holds no logic.
 */
package unnamed;

public final class StreamState {
    public int nextIndex;
    public int lastIndex;
    public int mark;
    public int offset;
    public int limit;
    public final int width;
    public final int height;
    public final int depth;
    public final gg bufferA = new gg();
    public final gg bufferB = new gg();
    public final gg bufferC = new gg();

    public final gg bufferD = new gg();

    public final gg bufferE = new gg();
    public final gg bufferF = new gg();
    public int pendingIndex;

    public final tr1 reader;
    public int state;

    public StreamState(tr1 reader, int width, int height, int depth) {
        this.reader = reader;
        this.width = width;
        this.height = height;
        this.depth = depth;
    }
}
