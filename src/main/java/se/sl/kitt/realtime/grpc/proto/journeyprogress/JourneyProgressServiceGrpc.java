/*
 * Describes one server-streaming gRPC call that takes a JourneyProgressSubscribeRequest and sends
 * back a stream of JourneyProgressResponse messages. The method descriptor and service descriptor
 * are each built once, on first use, and then cached. Client stubs and bindService both read these
 * cached objects, so the client and server sides share one descriptor instance. Clients can use
 * the async stub, which delivers responses to an observer, or the blocking stub, which returns an
 * iterator; the future stub has no call method here. A server supplies an AsyncService, and
 * bindService routes each incoming call through MethodHandlers by method id to
 * journeyProgressSubscribe.
 */
package se.sl.kitt.realtime.grpc.proto.journeyprogress;

import com.google.common.base.Preconditions;
import com.google.protobuf.ExtensionRegistryLite;

import io.grpc.stub.AbstractAsyncStub;
import io.grpc.stub.AbstractBlockingStub;
import io.grpc.stub.AbstractFutureStub;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;

import java.util.Iterator;
import java.util.logging.Logger;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.MethodDescriptor;
import io.grpc.ServerServiceDefinition;
import io.grpc.ServiceDescriptor;

import io.grpc.protobuf.lite.ProtoLiteUtils;

public final class JourneyProgressServiceGrpc {

  private JourneyProgressServiceGrpc() {}

  /**
   * generateFullMethodName joins this name and the method name with a slash; the client and server
   * must both use that exact path for a call to match.
   */
  public static final String SERVICE_NAME = "grpc_journey_progress.JourneyProgressService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile MethodDescriptor<JourneyProgressSubscribeRequest,
          JourneyProgressResponse> getJourneyProgressSubscribeMethod;

  /**
   * Uses double-checked locking: the volatile field is read once into a local, then checked again
   * inside the class lock, so two racing threads cannot both build it; every call after the first
   * returns the same instance.
   */
  public static MethodDescriptor<JourneyProgressSubscribeRequest,
          JourneyProgressResponse> getJourneyProgressSubscribeMethod() {
    MethodDescriptor<JourneyProgressSubscribeRequest, JourneyProgressResponse> getJourneyProgressSubscribeMethod;
    if ((getJourneyProgressSubscribeMethod = JourneyProgressServiceGrpc.getJourneyProgressSubscribeMethod) == null) {
      synchronized (JourneyProgressServiceGrpc.class) {
        if ((getJourneyProgressSubscribeMethod = JourneyProgressServiceGrpc.getJourneyProgressSubscribeMethod) == null) {
          // SERVER_STREAMING means one request message goes out and any number of response
          // messages come back.
          MethodDescriptor.MethodType type = MethodDescriptor.MethodType.SERVER_STREAMING;
          String fullMethodName = MethodDescriptor.generateFullMethodName(SERVICE_NAME, "JourneyProgressSubscribe");
          JourneyProgressSubscribeRequest requestDefaultInstance = JourneyProgressSubscribeRequest.getDefaultInstance();
          // ProtoLiteUtils marshallers use the default instances' parsers to turn lite messages
          // into bytes and back.
          MethodDescriptor.Marshaller<JourneyProgressSubscribeRequest> requestMarshaller =
                  ProtoLiteUtils.marshaller(requestDefaultInstance);
          JourneyProgressResponse responseDefaultInstance = JourneyProgressResponse.getDefaultInstance();
          MethodDescriptor.Marshaller<JourneyProgressResponse> responseMarshaller =
                  ProtoLiteUtils.marshaller(responseDefaultInstance);
          // The chained assignment sets the local and the volatile field together; the volatile
          // write comes only after build() finishes, so other threads never see a half-built
          // descriptor.
          JourneyProgressServiceGrpc.getJourneyProgressSubscribeMethod =
                  getJourneyProgressSubscribeMethod =
                          MethodDescriptor.<JourneyProgressSubscribeRequest, JourneyProgressResponse>newBuilder(
                                  requestMarshaller, responseMarshaller).setType(type).setFullMethodName(fullMethodName)
                                  .setSampledToLocalTracing(true).build();
        }
      }
    }
    return getJourneyProgressSubscribeMethod;
  }

  private static volatile ServiceDescriptor serviceDescriptor;

  /**
   * Uses the same lazy, lock-guarded caching as the method descriptor; the service lists exactly
   * one method.
   */
  public static ServiceDescriptor getServiceDescriptor() {
    ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (JourneyProgressServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          ServiceDescriptor.Builder builder = ServiceDescriptor.newBuilder(SERVICE_NAME);
          MethodDescriptor<JourneyProgressSubscribeRequest, JourneyProgressResponse> journeyProgressSubscribeMethod =
                  getJourneyProgressSubscribeMethod();
          // checkNotNull throws NullPointerException with the message "method" if the descriptor
          // is null.
          builder.addMethod(Preconditions.checkNotNull(journeyProgressSubscribeMethod, "method"));
          serviceDescriptor = result = builder.build();
        }
      }
    }
    return result;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static JourneyProgressServiceStub newStub(Channel channel) {
    // AbstractStub uses this factory to create the stub, starting from the library's default call
    // options.
    AbstractStub.StubFactory<JourneyProgressServiceStub> factory =
            new AbstractStub.StubFactory<JourneyProgressServiceStub>() {
              @Override
              public JourneyProgressServiceStub newStub(Channel channel, CallOptions callOptions) {
                return new JourneyProgressServiceStub(channel, callOptions);
              }
            };
    return AbstractAsyncStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static JourneyProgressServiceBlockingStub newBlockingStub(
          Channel channel) {
    AbstractStub.StubFactory<JourneyProgressServiceBlockingStub> factory =
            new AbstractStub.StubFactory<JourneyProgressServiceBlockingStub>() {
              @Override
              public JourneyProgressServiceBlockingStub newStub(Channel channel, CallOptions callOptions) {
                return new JourneyProgressServiceBlockingStub(channel, callOptions);
              }
            };
    return AbstractBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static JourneyProgressServiceFutureStub newFutureStub(
          Channel channel) {
    AbstractStub.StubFactory<JourneyProgressServiceFutureStub> factory =
            new AbstractStub.StubFactory<JourneyProgressServiceFutureStub>() {
              @Override
              public JourneyProgressServiceFutureStub newStub(Channel channel, CallOptions callOptions) {
                return new JourneyProgressServiceFutureStub(channel, callOptions);
              }
            };
    return AbstractFutureStub.newStub(factory, channel);
  }

  public interface AsyncService {

    /**
     * If this is not overridden, the default closes the response stream with an UNIMPLEMENTED
     * status, so a working server must override it.
     */
    default void journeyProgressSubscribe(JourneyProgressSubscribeRequest request,
            StreamObserver<JourneyProgressResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getJourneyProgressSubscribeMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service JourneyProgressService
   */
  public static abstract class JourneyProgressServiceImplBase implements AsyncService {
    /**
     * Binds this implementation to the cached descriptors, so a subclass only needs to override
     * journeyProgressSubscribe.
     */
    public final ServerServiceDefinition bindService() {
      return JourneyProgressServiceGrpc.bindService(this);
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service JourneyProgressService.
   */
  public static final class JourneyProgressServiceStub extends AbstractAsyncStub<JourneyProgressServiceStub> {
    private JourneyProgressServiceStub(Channel channel,
            CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub's with-methods, such as withDeadline, call build to make a new stub with
     * changed options; the original stub stays as it was.
     */
    @Override
    public JourneyProgressServiceStub build(Channel channel,
            CallOptions callOptions) {
      return new JourneyProgressServiceStub(channel, callOptions);
    }

    public void journeyProgressSubscribe(JourneyProgressSubscribeRequest request,
            StreamObserver<JourneyProgressResponse> responseObserver) {
      ClientCall<JourneyProgressSubscribeRequest, JourneyProgressResponse> call =
              getChannel().newCall(getJourneyProgressSubscribeMethod(), getCallOptions());
      // Throws NullPointerException when responseObserver is null, before the request is sent.
      Preconditions.checkNotNull(responseObserver, "responseObserver");
      // Returns at once after sending the request and half-closing; responses later arrive through
      // onNext, and the stream ends with onCompleted or onError.
      ClientCalls.asyncServerStreamingCall(call, request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service JourneyProgressService.
   */
  public static final class JourneyProgressServiceBlockingStub extends AbstractBlockingStub<JourneyProgressServiceBlockingStub> {
    private JourneyProgressServiceBlockingStub(Channel channel,
            CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    public JourneyProgressServiceBlockingStub build(Channel channel,
            CallOptions callOptions) {
      return new JourneyProgressServiceBlockingStub(channel, callOptions);
    }

    public Iterator<JourneyProgressResponse> journeyProgressSubscribe(
            JourneyProgressSubscribeRequest request) {
      // The iterator blocks in hasNext/next until the next response arrives; a failed stream
      // surfaces as a StatusRuntimeException from the iterator.
      return ClientCalls.blockingServerStreamingCall(
              getChannel(), getJourneyProgressSubscribeMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service JourneyProgressService.
   */
  public static final class JourneyProgressServiceFutureStub extends AbstractFutureStub<JourneyProgressServiceFutureStub> {
    /**
     * No call method is exposed because ListenableFuture-style calls cover only single-response
     * calls, and the one method here streams.
     */
    private JourneyProgressServiceFutureStub(Channel channel,
            CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    public JourneyProgressServiceFutureStub build(Channel channel,
            CallOptions callOptions) {
      return new JourneyProgressServiceFutureStub(channel, callOptions);
    }
  }

  /**
   * Switch key used by MethodHandlers; the value 0 belongs to the only method.
   */
  private static final int METHODID_JOURNEY_PROGRESS_SUBSCRIBE = 0;

  /**
   * Adapts an AsyncService to the library's server-streaming handler interface; each instance is
   * fixed to one method id.
   */
  public static final class MethodHandlers<Req, Resp> implements ServerCalls.ServerStreamingMethod<Req, Resp> {
    private final AsyncService serviceImpl;
    private final int methodId;

    public MethodHandlers(AsyncService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * The unchecked casts hold because bindService only pairs id 0 with the descriptor whose
     * request and response types match.
     */
    @SuppressWarnings("unchecked")
    public void invoke(Req request, StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_JOURNEY_PROGRESS_SUBSCRIBE:
          serviceImpl.journeyProgressSubscribe((JourneyProgressSubscribeRequest) request,
                  (StreamObserver<JourneyProgressResponse>) responseObserver);
          break;
        default:
          // Reached only for an id that has no case above.
          throw new AssertionError();
      }
    }

    /**
     * Any call throws, because no method id maps to a call that takes a stream of requests.
     */
    public StreamObserver<Req> invoke(StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * The returned definition is what a server registers; the same AsyncService instance serves
   * every call.
   */
  public static final ServerServiceDefinition bindService(AsyncService service) {
    ServerServiceDefinition.Builder builder = ServerServiceDefinition.builder(getServiceDescriptor());
    MethodDescriptor<JourneyProgressSubscribeRequest, JourneyProgressResponse> journeyProgressSubscribeMethod =
            getJourneyProgressSubscribeMethod();
    // asyncServerStreamingCall lets the framework parse the single request and pass in an observer
    // for responses. The descriptor must be the same cached instance held in the service
    // descriptor, because the builder's build checks each bound method against it.
    builder.addMethod(journeyProgressSubscribeMethod, ServerCalls.asyncServerStreamingCall(
            new MethodHandlers<JourneyProgressSubscribeRequest, JourneyProgressResponse>(
            service, METHODID_JOURNEY_PROGRESS_SUBSCRIBE)));
    return builder.build();
  }
}
