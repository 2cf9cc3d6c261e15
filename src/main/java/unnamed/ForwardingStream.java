package unnamed;

/**
 * Forwards every call to the delegate held by the concrete subclass.
 */

public abstract class ForwardingStream extends io.grpc.c {

    /**
     * Every override casts this to StreamTracing$Factory$Tracer$Forwarder. A subclass of any other
     * type throws ClassCastException on its first forwarded call. The methods are final, so a
     * subclass cannot skip or alter forwarding.
     */
    @Override
    public final void W(long bytes) {
        ((StreamTracing$Factory$Tracer$Forwarder) this).val$b.W(bytes);
    }

    @Override
    public final void T(int numMessages) {
        ((StreamTracing$Factory$Tracer$Forwarder) this).val$b.T(numMessages);
    }

    @Override
    public final void V(long bytes) {
        ((StreamTracing$Factory$Tracer$Forwarder) this).val$b.V(bytes);
    }

    @Override
    public final void a0(int seqNo, long optimalFrameSizeBytes, long maximumFrameSizeBytes) {
        ((StreamTracing$Factory$Tracer$Forwarder) this).val$b.a0(seqNo, optimalFrameSizeBytes, maximumFrameSizeBytes);
    }

    @Override
    public final void U(int n, long marshalledSize) {
        ((StreamTracing$Factory$Tracer$Forwarder) this).val$b.U(n, marshalledSize);
    }

    @Override
    public final void b0(long bytes) {
        ((StreamTracing$Factory$Tracer$Forwarder) this).val$b.b0(bytes);
    }

    @Override
    public final void Z(int arg0) {
        ((StreamTracing$Factory$Tracer$Forwarder) this).val$b.Z(arg0);
    }

    @Override
    public final void c0(long arg0) {
        ((StreamTracing$Factory$Tracer$Forwarder) this).val$b.c0(arg0);
    }

    @Override
    public final void f0() {
        ((StreamTracing$Factory$Tracer$Forwarder) this).val$b.f0();
    }

    @Override
    public final void g0() {
        ((StreamTracing$Factory$Tracer$Forwarder) this).val$b.g0();
    }

    @Override
    public final void h0(StreamHeaders headers) {
        ((StreamTracing$Factory$Tracer$Forwarder) this).val$b.h0(headers);
    }

    @Override
    public final void i0() {
        ((StreamTracing$Factory$Tracer$Forwarder) this).val$b.i0();
    }

    @Override
    public final void j0(io.grpc.a attributes,
                   StreamHeaders headers) {
        ((StreamTracing$Factory$Tracer$Forwarder) this).val$b.j0(attributes, headers);
    }

    /**
     * The description includes the delegate, labelled "delegate".
     */
    @Override
    public final String toString() {
        ObjectDescriber.Builder builder = ObjectDescriber.describe(this);
        builder.add(((StreamTracing$Factory$Tracer$Forwarder) this).val$b, "delegate");
        return builder.toString();
    }
}
