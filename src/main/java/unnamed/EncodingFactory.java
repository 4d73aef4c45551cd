/*
 * Factory that creates jv1 transports only for encodings in the set it was given, passing along
 * its encoder and config together with the topic, encoding and transport context.
 */
package unnamed;

import java.util.Set;

public final class EncodingFactory implements hv1
{
	@Override
	public final jv1 a(String topic, g10 encoding, xu1 transportContext) {
		// An unlisted encoding fails with IllegalArgumentException naming it and the supported
		// set.
		if (!this.supportedEncodings.contains(encoding)) {
			String message = String.format("%s is not supported byt this factory. Supported encodings are: %s.", encoding, this.supportedEncodings);
			throw new IllegalArgumentException(message);
		} else {
			return new jv1<>(this.factory, topic, encoding, transportContext, this.config);
		}
	}

	public EncodingFactory(Set installedFactories, ib encoder, kv1 config) {
		this.supportedEncodings = installedFactories;
		this.factory = encoder;
		this.config = config;
	}

	public final Set<g10> supportedEncodings;
	public final gv1 factory;
	public final kv1 config;

}
