/*
 * Builds a codec Result from a backend name, an encoding and a decoding Mapper.
 */
package app.event;

import app.codec.Result;

public interface CodecFactory {

	Result create(String backendName, Encoding encoding, Mapper decoder);
}
