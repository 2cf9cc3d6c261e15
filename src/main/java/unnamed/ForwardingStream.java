/*
 * Passes each gRPC ClientStreamTracer callback, with its arguments unchanged, to the val$b field
 * of StreamTracing$Factory$Tracer$Forwarder by casting this to that type. Every override is final,
 * so no subclass can intercept a callback, and the delegate receives calls in the same order the
 * stream reports them.
 */
package unnamed;

import com.google.common.base.MoreObjects;

import io.grpc.Attributes;
import io.grpc.ClientStreamTracer;
import io.grpc.Metadata;

/**
 * Forwards every call to the delegate held by the concrete subclass.
 */

public abstract class ForwardingStream extends ClientStreamTracer {

    /**
     * Because of the cast, an instance must be a StreamTracing$Factory$Tracer$Forwarder; any other
     * subclass gets a ClassCastException from every callback.
     */
    @Override
    public final void inboundWireSize(long bytes) {
        ((StreamTracing$Factory$Tracer$Forwarder) this).val$b.inboundWireSize(bytes);
    }

    @Override
    public final void inboundMessage(int numMessages) {
        ((StreamTracing$Factory$Tracer$Forwarder) this).val$b.inboundMessage(numMessages);
    }

    @Override
    public final void inboundUncompressedSize(long bytes) {
        ((StreamTracing$Factory$Tracer$Forwarder) this).val$b.inboundUncompressedSize(bytes);
    }

    @Override
    public final void outboundMessageSent(int seqNo, long optimalFrameSizeBytes, long maximumFrameSizeBytes) {
        ((StreamTracing$Factory$Tracer$Forwarder) this).val$b.outboundMessageSent(seqNo, optimalFrameSizeBytes, maximumFrameSizeBytes);
    }

    @Override
    public final void inboundMessageRead(int n, long marshalledSize, long uncompressedSize) {
        ((StreamTracing$Factory$Tracer$Forwarder) this).val$b.inboundMessageRead(n, marshalledSize, uncompressedSize);
    }

    @Override
    public final void outboundUncompressedSize(long bytes) {
        ((StreamTracing$Factory$Tracer$Forwarder) this).val$b.outboundUncompressedSize(bytes);
    }

    @Override
    public final void outboundMessage(int arg0) {
        ((StreamTracing$Factory$Tracer$Forwarder) this).val$b.outboundMessage(arg0);
    }

    @Override
    public final void outboundWireSize(long arg0) {
        ((StreamTracing$Factory$Tracer$Forwarder) this).val$b.outboundWireSize(arg0);
    }

    @Override
    public final void createPendingStream() {
        ((StreamTracing$Factory$Tracer$Forwarder) this).val$b.createPendingStream();
    }

    @Override
    public final void inboundHeaders() {
        ((StreamTracing$Factory$Tracer$Forwarder) this).val$b.inboundHeaders();
    }

    @Override
    public final void inboundTrailers(Metadata headers) {
        ((StreamTracing$Factory$Tracer$Forwarder) this).val$b.inboundTrailers(headers);
    }

    @Override
    public final void outboundHeaders() {
        ((StreamTracing$Factory$Tracer$Forwarder) this).val$b.outboundHeaders();
    }

    /**
     * The attributes and header Metadata are passed by reference, so changes the delegate makes to
     * headers show up in the same Metadata object the caller holds.
     */
    @Override
    public final void streamCreated(Attributes attributes,
                   Metadata headers) {
        ((StreamTracing$Factory$Tracer$Forwarder) this).val$b.streamCreated(attributes, headers);
    }

    @Override
    public final String toString() {
        // MoreObjects prints this object's simple class name followed by {delegate=...}, with the
        // delegate's own toString inside the braces.
        MoreObjects.ToStringHelper builder = MoreObjects.toStringHelper(this);
        builder.add("delegate", ((StreamTracing$Factory$Tracer$Forwarder) this).val$b);
        return builder.toString();
    }
}
