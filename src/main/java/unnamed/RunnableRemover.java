/*
 * One-argument function that, when invoked, removes its runnable from the context handler's
 * pending callbacks, ignoring the argument and returning UnitResult.INSTANCE.
 */
package unnamed;

public final class RunnableRemover extends Lambda implements Function1
{
    public final HandlerContext context;
    public final Runnable runnable;
    
    public RunnableRemover(final HandlerContext context, final ResumeTask task) {
        super(1);
        this.context = context;
        this.runnable = task;
    }
    
    @Override
    public final Object invoke(final Object o) {
        this.context.handler.removeCallbacks(this.runnable);
        return UnitResult.INSTANCE;
    }
}
