/*
 * Interface extending fr0, with a nested interface also extending fr0.
 */
package unnamed;

public interface OptionCallbackSource extends fr0
{
    interface OptionCallback extends fr0 {
    }
}
