/*
 * Request type that passes its context, string, listener and list straight to BaseRequest and adds
 * the constant DEFAULT_INDEX, set to 0.
 */
package unnamed;

import java.util.ArrayList;

public final class ListenerRequest extends BaseRequest
{
    public static final int DEFAULT_INDEX;
    
    static {
        DEFAULT_INDEX = 0;
    }
    
    public ListenerRequest(final RequestContext context, final String s, final RequestListener listener, final ArrayList list) {
        super(context, s, listener, list);
    }
}
