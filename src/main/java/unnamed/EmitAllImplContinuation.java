/*
 * Holds the saved state of one suspended emitAllImpl call, which passes channel elements on to a
 * flow collector, so that the call can resume where it paused.
 */
package unnamed;

@CoroutineDebugInfo(c = "kotlinx.coroutines.flow.FlowKt__ChannelsKt", f = "Channels.kt", l = {36, 37}, m = "emitAllImpl$FlowKt__ChannelsKt")
public final class EmitAllImplContinuation<T> extends ContinuationBase {
    // The collector, channel, iterator and closed flag keep the call's locals across a suspension,
    // and label records which suspension point was reached.
    public ValueCollector collector;
    public ChannelSource channel;
    public ChannelCursor iterator;
    public boolean closed;
    public Object result;
    public int label;

    public EmitAllImplContinuation(SuspendContinuation<? super EmitAllImplContinuation> continuation) {
        super((SuspendContinuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as a resumption. The call is re-entered with null
        // and false arguments because its working state is held in this object's fields.
        this.label |= Integer.MIN_VALUE;
        return ChannelFlows.emitAllImpl(null, null, false, this);
    }
}
