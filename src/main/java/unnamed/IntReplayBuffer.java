package unnamed;

/**
 * Shared flow of integers that exposes its newest buffered value.
 */
public final class IntReplayBuffer extends em1<Integer> implements wo1
{
    public IntReplayBuffer(int defaultValue) {
        // Keeps one replayed value and drops the oldest on overflow. The default is passed to b at
        // construction, before any reader calls getValue.
        super(1, Integer.MAX_VALUE, bf.DROP_OLDEST);
        b(defaultValue);
    }

    @Override
    public final Object getValue() {
        Integer value;
        synchronized(this) {
            Object[] buffer = this.p;
            ij0.c(buffer);
            // newest element, wrapped into the buffer's bounds
            int index = (int) (q + (int) (p() + s - q) - 1L) & buffer.length - 1;
            value = ((Number) buffer[index]).intValue();
        }
        return value;
    }

}
