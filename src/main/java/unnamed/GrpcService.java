package unnamed;

public abstract class GrpcService {

    public abstract String getServiceName();

    /**
     * Creates one call for the given method descriptor with the given options.
     */
    public abstract <RequestT, ResponseT> ClientCall<RequestT, ResponseT> newCall(
            MethodDescriptor<RequestT, ResponseT> descriptor, io.grpc.b options);
}
