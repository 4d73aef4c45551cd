/*
 * Implements the thread part of a report as a fixed value and compares equal to any ThreadPart
 * implementation through its getters. The constructor performs no null checks.
 */
package unnamed;

import androidx.annotation.NonNull;

/**
 * Value object describing a thread: its name, importance and stack frames.
 */
public final class ThreadData extends ReportPayload.SessionPart.EventPart.AppPart.ExecutionPart.ThreadPart {
    public final String name;
    public final int importance;
    /**
     * Stored as given; equality and hashing rely on this list's own equals and hashCode.
     */
    public final FrozenList<ReportPayload.SessionPart.EventPart.AppPart.ExecutionPart.ThreadPart.FramePart> frames;

    /**
     * name and frames must be non-null, because equals and hashCode call methods on them.
     */
    public ThreadData(String name, int importance, FrozenList<ReportPayload.SessionPart.EventPart.AppPart.ExecutionPart.ThreadPart.FramePart> frames) {
        this.name = name;
        this.importance = importance;
        this.frames = frames;
    }

    @NonNull
    @Override
    public FrozenList<ReportPayload.SessionPart.EventPart.AppPart.ExecutionPart.ThreadPart.FramePart> getFrames() {
        return frames;
    }

    @Override
    public int getImportance() {
        return importance;
    }

    @NonNull
    @Override
    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "Thread{"
                + "name="
                + name
                + ", importance="
                + importance
                + ", frames="
                + frames
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ReportPayload.SessionPart.EventPart.AppPart.ExecutionPart.ThreadPart) {
            ReportPayload.SessionPart.EventPart.AppPart.ExecutionPart.ThreadPart that = (ReportPayload.SessionPart.EventPart.AppPart.ExecutionPart.ThreadPart) o;
            return (this.name.equals(that.getName()))
                    && (this.importance == that.getImportance())
                    && (this.frames.equals(that.getFrames()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is mixed in by multiplying by 1000003 and then XORing; importance goes in
        // directly as an int, and overflow wraps.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= name.hashCode();
        h$ *= 1000003;
        h$ ^= importance;
        h$ *= 1000003;
        h$ ^= frames.hashCode();
        return h$;
    }

}
