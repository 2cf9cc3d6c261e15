/*
 * Hands out LazyTransport objects for a named transport, but only in an encoding found in the
 * injected set. The three-argument getTransport forwards to the four-argument one with
 * Encoding.of("proto"). That method checks the set and either builds the transport from the stored
 * context, the runtime and the caller's name, encoding and converter, or throws.
 */
package unnamed;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.TransportFactory;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.TransportRuntime;

import java.util.Set;

public final class EncodingTransportFactory implements TransportFactory {
    public final Set<Encoding> encodings;
    public final TransportContext transport;
    public final TransportRuntime transformer;

    public EncodingTransportFactory(
            Set<Encoding> encodings,
            TransportContext transport,
            TransportRuntime transformer
    ) {
        this.encodings = encodings;
        this.transport = transport;
        this.transformer = transformer;
    }

    @Override
    public final <T> LazyTransport<T> getTransport(String name, Class<T> type, Transformer<T, byte[]> converter) {
        return getTransport(name, type, Encoding.of("proto"), converter);
    }

    @Override
    public final <T> LazyTransport<T> getTransport(String name, Class<T> type, Encoding encoding, Transformer<T, byte[]> converter) {
        // Membership uses the set's own contains, so a request matches when it equals a stored
        // encoding. When "proto" is absent from the set, even the three-argument form throws. The
        // IllegalArgumentException message prints both the rejected encoding and the whole set.
        if (encodings.contains(encoding)) {
            return new LazyTransport<>(transport, name, encoding, converter, transformer);
        }
        throw new IllegalArgumentException(
                String.format(
                        "%s is not supported byt this factory. Supported encodings are: %s.",
                        encoding,
                        encodings
                )
        );
    }
}
