/*
 * Flow collector whose emit always throws instead of accepting a value.
 */
package unnamed;

public final class ThrowingFlowCollector implements v70<Object>
{
    @Override
    public final Object emit(Object value, lo<? super gx1> continuation) {
        throw null;
    }

}
