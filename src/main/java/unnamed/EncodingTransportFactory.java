package unnamed;

import java.util.Set;

public final class EncodingTransportFactory implements TransportProvider {
    public final Set<Encoding> encodings;
    public final TransportContext transport;
    public final TransportSink transformer;

    public EncodingTransportFactory(
            Set<Encoding> encodings,
            TransportEvent transport,
            TransportSink transformer
    ) {
        this.encodings = encodings;
        this.transport = transport;
        this.transformer = transformer;
    }

    @Override
    public final LazyTransport getInAppMessagingTransport(EventConverter converter) {
        return getTransport("FIREBASE_INAPPMESSAGING", new Encoding("proto"), converter);
    }

    @Override
    public final LazyTransport getTransport(String name, Encoding encoding, Converter converter) {
        // Membership uses Encoding's equals. In-app messaging therefore needs an encoding equal to
        // new Encoding("proto") in the set; otherwise the call throws IllegalArgumentException
        // listing the supported encodings.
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
