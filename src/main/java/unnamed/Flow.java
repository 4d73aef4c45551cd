/*
 * Declares one collect operation that feeds values to a collector under a continuation.
 */
package unnamed;

public interface Flow<T> {
   Object collect(FlowCollector<? super T> collector, Continuation<? super UnitResult> continuation);
}
