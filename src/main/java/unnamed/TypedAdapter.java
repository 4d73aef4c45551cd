/*
 * Generic subclass of q that only passes its bj1 activity to q.
 */
package unnamed;

public final class TypedAdapter<T> extends q
{
	public TypedAdapter(bj1 fragmentActivity)
	{
		super(fragmentActivity);
	}

}
