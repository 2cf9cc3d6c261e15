/* Stand-in for a gRPC internal: a forwarding client stream tracer that holds its delegate, as ForwardingStream reads it. */
package unnamed;

import io.grpc.ClientStreamTracer;

public final class StreamTracing$Factory$Tracer$Forwarder extends ForwardingStream {
    public final ClientStreamTracer val$b;

    public StreamTracing$Factory$Tracer$Forwarder(ClientStreamTracer delegate) {
        val$b = delegate;
    }
}
