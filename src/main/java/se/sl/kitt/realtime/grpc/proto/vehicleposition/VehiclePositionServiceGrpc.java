/*
 * Provides the gRPC client and server plumbing for one server-streaming call,
 * VehiclePositionSubscribe, which takes one subscribe request and streams back vehicle position
 * responses. A method descriptor is built lazily and cached, then used by the async and blocking
 * stubs, by the server binding and by the service descriptor. Clients make a stub from a Channel.
 * Servers implement AsyncService or extend VehiclePositionServiceImplBase, and bindService routes
 * incoming calls through MethodHandlers by a numeric method id.
 */
package se.sl.kitt.realtime.grpc.proto.vehicleposition;

import com.google.common.base.Preconditions;
import com.google.protobuf.ExtensionRegistryLite;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.MethodDescriptor;
import io.grpc.ServerServiceDefinition;
import io.grpc.ServiceDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.AbstractAsyncStub;
import io.grpc.stub.AbstractBlockingStub;
import io.grpc.stub.AbstractFutureStub;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;

import java.util.Iterator;
import java.util.logging.Logger;

public final class VehiclePositionServiceGrpc {

  private VehiclePositionServiceGrpc() {}

  /**
   * Serves as the prefix of the full method name and as the name of the service descriptor, so
   * client and server must use the same value for calls to reach this handler.
   */
  public static final String SERVICE_NAME = "grpc_vehicle_position.VehiclePositionService";

  /**
   * Cache for the descriptor, filled on first use; volatile so that a thread reading it without
   * the lock sees a fully built object.
   */
  private static volatile MethodDescriptor<VehiclePositionSubscribeRequest,
      VehiclePositionResponse> getVehiclePositionSubscribeMethod;

  public static MethodDescriptor<VehiclePositionSubscribeRequest,
      VehiclePositionResponse> getVehiclePositionSubscribeMethod() {
    MethodDescriptor<VehiclePositionSubscribeRequest, VehiclePositionResponse> getVehiclePositionSubscribeMethod;
    // Double-checked locking: the volatile field is read once into a local, and the lock is taken
    // only while the cache is empty. The second check inside the lock stops two racing threads
    // from each building a descriptor.
    if ((getVehiclePositionSubscribeMethod = VehiclePositionServiceGrpc.getVehiclePositionSubscribeMethod) == null) {
      synchronized (VehiclePositionServiceGrpc.class) {
        if ((getVehiclePositionSubscribeMethod = VehiclePositionServiceGrpc.getVehiclePositionSubscribeMethod) == null) {
          // SERVER_STREAMING means one request message and any number of response messages on the
          // same call.
          MethodDescriptor.MethodType type = MethodDescriptor.MethodType.SERVER_STREAMING;
          String fullMethodName = MethodDescriptor.generateFullMethodName(SERVICE_NAME, "VehiclePositionSubscribe");
          VehiclePositionSubscribeRequest requestInstance = VehiclePositionSubscribeRequest.getDefaultInstance();
          // The lite marshallers use the default instances as prototypes for parsing incoming
          // bytes into the right message type.
          MethodDescriptor.Marshaller<VehiclePositionSubscribeRequest> requestMarshaller = ProtoLiteUtils.marshaller(requestInstance);
          VehiclePositionResponse responseInstance = VehiclePositionResponse.getDefaultInstance();
          MethodDescriptor.Marshaller<VehiclePositionResponse> responseMarshaller = ProtoLiteUtils.marshaller(responseInstance);
          // Assigns both the cache and the local in one expression, and the local is what gets
          // returned, so the caller gets the built descriptor without a second volatile read.
          VehiclePositionServiceGrpc.getVehiclePositionSubscribeMethod = getVehiclePositionSubscribeMethod =
              MethodDescriptor.<VehiclePositionSubscribeRequest, VehiclePositionResponse>newBuilder(requestMarshaller, responseMarshaller)
                  .setType(type).setFullMethodName(fullMethodName).setSampledToLocalTracing(true).build();
        }
      }
    }
    return getVehiclePositionSubscribeMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static VehiclePositionServiceStub newStub(Channel channel) {
    // AbstractStub calls the factory to create the stub with the channel and default call options;
    // the stub constructors are private, so this is the only way to get one.
    AbstractStub.StubFactory<VehiclePositionServiceStub> factory =
      new AbstractStub.StubFactory<VehiclePositionServiceStub>() {
        @Override
        public VehiclePositionServiceStub newStub(Channel channel, CallOptions callOptions) {
          return new VehiclePositionServiceStub(channel, callOptions);
        }
      };
    return VehiclePositionServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static VehiclePositionServiceBlockingStub newBlockingStub(
      Channel channel) {
    AbstractStub.StubFactory<VehiclePositionServiceBlockingStub> factory =
      new AbstractStub.StubFactory<VehiclePositionServiceBlockingStub>() {
        @Override
        public VehiclePositionServiceBlockingStub newStub(Channel channel, CallOptions callOptions) {
          return new VehiclePositionServiceBlockingStub(channel, callOptions);
        }
      };
    return VehiclePositionServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static VehiclePositionServiceFutureStub newFutureStub(
      Channel channel) {
    AbstractStub.StubFactory<VehiclePositionServiceFutureStub> factory =
      new AbstractStub.StubFactory<VehiclePositionServiceFutureStub>() {
        @Override
        public VehiclePositionServiceFutureStub newStub(Channel channel, CallOptions callOptions) {
          return new VehiclePositionServiceFutureStub(channel, callOptions);
        }
      };
    return VehiclePositionServiceFutureStub.newStub(factory, channel);
  }

  public interface AsyncService {

    default void vehiclePositionSubscribe(VehiclePositionSubscribeRequest request,
        StreamObserver<VehiclePositionResponse> responseObserver) {
      // Any method the implementation does not override answers the client with an UNIMPLEMENTED
      // status and does not throw.
      ServerCalls.asyncUnimplementedUnaryCall(getVehiclePositionSubscribeMethod(), responseObserver);
    }
  }

  public static abstract class VehiclePositionServiceImplBase implements AsyncService {

    public final ServerServiceDefinition bindService() {
      // Final so that every subclass registers through the static bindService and its single
      // method table.
      return VehiclePositionServiceGrpc.bindService(this);
    }
  }

  public static final class VehiclePositionServiceStub extends AbstractAsyncStub<VehiclePositionServiceStub> {
    private VehiclePositionServiceStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls build whenever a with-style method makes a copy with changed call
     * options, so copies keep the same channel.
     */
    @Override
    public VehiclePositionServiceStub build(
        Channel channel, CallOptions callOptions) {
      return new VehiclePositionServiceStub(channel, callOptions);
    }

    public void vehiclePositionSubscribe(VehiclePositionSubscribeRequest request,
        StreamObserver<VehiclePositionResponse> responseObserver) {
      // The call object is created before the null check. A null observer therefore throws
      // NullPointerException only after the call exists, but before asyncServerStreamingCall
      // starts it.
      ClientCall<VehiclePositionSubscribeRequest, VehiclePositionResponse> call =
          getChannel().newCall(getVehiclePositionSubscribeMethod(), getCallOptions());
      Preconditions.checkNotNull(responseObserver, "responseObserver");
      ClientCalls.asyncServerStreamingCall(call, request, responseObserver);
    }
  }

  public static final class VehiclePositionServiceBlockingStub extends AbstractBlockingStub<VehiclePositionServiceBlockingStub> {
    private VehiclePositionServiceBlockingStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    public VehiclePositionServiceBlockingStub build(
        Channel channel, CallOptions callOptions) {
      return new VehiclePositionServiceBlockingStub(channel, callOptions);
    }

    public Iterator<VehiclePositionResponse> vehiclePositionSubscribe(
        VehiclePositionSubscribeRequest request) {
      // The returned iterator drives the stream. hasNext and next block the calling thread until
      // the next response arrives or the stream ends, and a failed call surfaces as an exception
      // from the iterator.
      return ClientCalls.blockingServerStreamingCall(
          getChannel(), getVehiclePositionSubscribeMethod(), getCallOptions(), request);
    }
  }

  /**
   * Has no call methods: future stubs cover unary calls only, and the single call here streams its
   * responses.
   */
  public static final class VehiclePositionServiceFutureStub extends AbstractFutureStub<VehiclePositionServiceFutureStub> {
    private VehiclePositionServiceFutureStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    public VehiclePositionServiceFutureStub build(
        Channel channel, CallOptions callOptions) {
      return new VehiclePositionServiceFutureStub(channel, callOptions);
    }
  }

  /**
   * Passed to MethodHandlers by bindService and matched by the switch in invoke; both places must
   * use the same value.
   */
  private static final int METHODID_VEHICLE_POSITION_SUBSCRIBE = 0;

  public static final class MethodHandlers<Req, Resp> implements ServerCalls.ServerStreamingMethod<Req, Resp> {
    private final AsyncService serviceImpl;
    private final int methodId;

    public MethodHandlers(AsyncService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @SuppressWarnings("unchecked")
    public void invoke(Req request, StreamObserver<Resp> responseObserver) {
      // A methodId with no case means the handler was built with an id that bindService never
      // uses; this fails fast with AssertionError instead of dropping the call.
      switch (methodId) {
        case METHODID_VEHICLE_POSITION_SUBSCRIBE:
          serviceImpl.vehiclePositionSubscribe((VehiclePositionSubscribeRequest) request,
              (StreamObserver<VehiclePositionResponse>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    /**
     * Entry point for client-streaming and bidirectional calls. None exist here, so every path
     * throws.
     */
    public StreamObserver<Req> invoke(
        StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  public static final ServerServiceDefinition bindService(AsyncService service) {
    // The definition is built against the shared service descriptor, so the methods added below
    // must match the ones that descriptor lists.
    ServerServiceDefinition.Builder builder = ServerServiceDefinition.builder(getServiceDescriptor());
    MethodDescriptor<VehiclePositionSubscribeRequest, VehiclePositionResponse> method =
        getVehiclePositionSubscribeMethod();
    builder.addMethod(method, ServerCalls.asyncServerStreamingCall(
        new MethodHandlers<VehiclePositionSubscribeRequest, VehiclePositionResponse>(
        service, METHODID_VEHICLE_POSITION_SUBSCRIBE)));
    return builder.build();
  }

  private static volatile ServiceDescriptor serviceDescriptor;

  /**
   * Uses the same double-checked locking as the method descriptor, caching one immutable
   * descriptor that lists the subscribe method.
   */
  public static ServiceDescriptor getServiceDescriptor() {
    ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (VehiclePositionServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          ServiceDescriptor.Builder builder = ServiceDescriptor.newBuilder(SERVICE_NAME);
          MethodDescriptor<VehiclePositionSubscribeRequest, VehiclePositionResponse> method =
              getVehiclePositionSubscribeMethod();
          builder.addMethod(Preconditions.checkNotNull(method, "method"));
          serviceDescriptor = result = builder.build();
        }
      }
    }
    return result;
  }
}
