/*
 * Declares a gRPC service contract: report a service name and create a ClientCall for a given
 * method descriptor and call options.
 */
package unnamed;

import io.grpc.ClientCall;
import io.grpc.MethodDescriptor;

public abstract class GrpcService {

    public abstract String getServiceName();

    public abstract <RequestT, ResponseT> ClientCall<RequestT, ResponseT> newCall(
            MethodDescriptor<RequestT, ResponseT> descriptor, io.grpc.CallOptions options);
}
