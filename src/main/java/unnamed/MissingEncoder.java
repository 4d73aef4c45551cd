/*
 * Fallback encoder that always fails, throwing an EncodingException that names the canonical class
 * of the object it was given.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;

public final class MissingEncoder implements ObjectEncoder
{
    @Override
    public final void encode(Object obj, Object encoderContext) {
        throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
    }
}
