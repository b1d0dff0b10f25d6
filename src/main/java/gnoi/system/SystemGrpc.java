/*
 * Connects the gnoi.system.System RPC service to gRPC-Java: it builds and caches one method
 * descriptor per RPC, offers three client stub styles over a Channel, and gives servers an
 * abstract base whose overrides are wired into a service definition. On the client side, a stub
 * method fetches its cached descriptor and hands it, with the stub's channel and call options, to
 * the ClientCalls helper for that call type. On the server side, bindService registers each
 * descriptor with a MethodHandlers object, which switches on an integer method ID to reach the
 * matching override. All descriptor caches and the service descriptor share the SystemGrpc.class
 * lock and are built on first use; protobuf schema lookups are left to supplier objects that find
 * the service and its methods by name.
 */
package gnoi.system;

import static io.grpc.MethodDescriptor.generateFullMethodName;
import static io.grpc.stub.ClientCalls.asyncClientStreamingCall;
import static io.grpc.stub.ClientCalls.asyncServerStreamingCall;
import static io.grpc.stub.ClientCalls.asyncUnaryCall;
import static io.grpc.stub.ClientCalls.blockingServerStreamingCall;
import static io.grpc.stub.ClientCalls.blockingUnaryCall;
import static io.grpc.stub.ClientCalls.futureUnaryCall;
import static io.grpc.stub.ServerCalls.asyncClientStreamingCall;
import static io.grpc.stub.ServerCalls.asyncServerStreamingCall;
import static io.grpc.stub.ServerCalls.asyncUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnimplementedStreamingCall;
import static io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall;

import io.grpc.stub.annotations.RpcMethod;

/**
 * Holds only static members and nested types; per-call state lives in stub instances (channel plus
 * CallOptions) and in the MethodHandlers objects made by bindService.
 */
public final class SystemGrpc {

  /**
   * The private constructor blocks instantiation, so the class is used only through its static
   * accessors and factories.
   */
  private SystemGrpc() {}

  /**
   * getServiceDescriptor uses this name, while each method descriptor repeats the same literal in
   * generateFullMethodName; the two must stay equal, or the methods will not belong to the service
   * they are registered under.
   */
  public static final String SERVICE_NAME = "gnoi.system.System";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<SystemOuterClass.PingRequest,
      SystemOuterClass.PingResponse> getPingMethod;

  /**
   * Builds the Ping descriptor lazily with double-checked locking, so it is created at most once
   * and shared by stubs, bindService and getServiceDescriptor. Ping is SERVER_STREAMING: one
   * request and any number of responses.
   */
  @RpcMethod(
      fullMethodName = "gnoi.system.System/Ping",
      requestType = SystemOuterClass.PingRequest.class,
      responseType = SystemOuterClass.PingResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
  public static io.grpc.MethodDescriptor<SystemOuterClass.PingRequest,
      SystemOuterClass.PingResponse> getPingMethod() {
    // A local copy lets the common path read the volatile field only once and return without
    // taking the lock after the descriptor exists.
    io.grpc.MethodDescriptor<SystemOuterClass.PingRequest, SystemOuterClass.PingResponse> getPingMethod;
    // The first check skips locking after initialization; a null here only means no thread had
    // published a descriptor at the time of the read.
    if ((getPingMethod = SystemGrpc.getPingMethod) == null) {
      // Locks on the class object, the same monitor used by every other descriptor getter and by
      // getServiceDescriptor; Java monitors are reentrant, so getServiceDescriptor can call this
      // getter while already holding the lock.
      synchronized (SystemGrpc.class) {
        // The second check, under the lock, stops two threads that both saw null from each
        // building a descriptor; the later thread reuses the one the first stored.
        if ((getPingMethod = SystemGrpc.getPingMethod) == null) {
          // The descriptor is fully built before it is assigned to the volatile field, so other
          // threads never see a partly built object. Each marshaller is made from the message's
          // default instance, whose parser decodes incoming bytes, and the schema supplier
          // resolves the protobuf MethodDescriptor only when something asks for it.
          SystemGrpc.getPingMethod = getPingMethod = 
              io.grpc.MethodDescriptor.<SystemOuterClass.PingRequest, SystemOuterClass.PingResponse>newBuilder()
                  .setType(io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
                  .setFullMethodName(generateFullMethodName(
                      "gnoi.system.System", "Ping"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                      SystemOuterClass.PingRequest.getDefaultInstance()))
                  .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                      SystemOuterClass.PingResponse.getDefaultInstance()))
                  .setSchemaDescriptor(new SystemMethodDescriptorSupplier("Ping"))
                  .build();
          }
        }
     }
     // Returns the same instance on every call once it is set, so identity comparisons between
     // descriptors hold.
     return getPingMethod;
  }

  /**
   * Cache for the Traceroute descriptor; it stays null until getTracerouteMethod first runs and is
   * written only while the class lock is held.
   */
  private static volatile io.grpc.MethodDescriptor<SystemOuterClass.TracerouteRequest,
      SystemOuterClass.TracerouteResponse> getTracerouteMethod;

  /**
   * Same lazy double-checked pattern as getPingMethod. Traceroute is also SERVER_STREAMING, so
   * blocking callers receive an Iterator of responses and async callers receive several onNext
   * calls.
   */
  @RpcMethod(
      fullMethodName = "gnoi.system.System/Traceroute",
      requestType = SystemOuterClass.TracerouteRequest.class,
      responseType = SystemOuterClass.TracerouteResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
  public static io.grpc.MethodDescriptor<SystemOuterClass.TracerouteRequest,
      SystemOuterClass.TracerouteResponse> getTracerouteMethod() {
    io.grpc.MethodDescriptor<SystemOuterClass.TracerouteRequest, SystemOuterClass.TracerouteResponse> getTracerouteMethod;
    if ((getTracerouteMethod = SystemGrpc.getTracerouteMethod) == null) {
      synchronized (SystemGrpc.class) {
        if ((getTracerouteMethod = SystemGrpc.getTracerouteMethod) == null) {
          // The name "Traceroute" passed to the supplier must equal the RPC name in the proto
          // file, or getMethodDescriptor will not find it.
          SystemGrpc.getTracerouteMethod = getTracerouteMethod = 
              io.grpc.MethodDescriptor.<SystemOuterClass.TracerouteRequest, SystemOuterClass.TracerouteResponse>newBuilder()
                  .setType(io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
                  .setFullMethodName(generateFullMethodName(
                      "gnoi.system.System", "Traceroute"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                      SystemOuterClass.TracerouteRequest.getDefaultInstance()))
                  .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                      SystemOuterClass.TracerouteResponse.getDefaultInstance()))
                  .setSchemaDescriptor(new SystemMethodDescriptorSupplier("Traceroute"))
                  .build();
          }
        }
     }
     return getTracerouteMethod;
  }

  /**
   * Cache for the Time descriptor, filled once under the class lock.
   */
  private static volatile io.grpc.MethodDescriptor<SystemOuterClass.TimeRequest,
      SystemOuterClass.TimeResponse> getTimeMethod;

  /**
   * Time is UNARY, one request and one response, which is why all three stub styles expose it.
   */
  @RpcMethod(
      fullMethodName = "gnoi.system.System/Time",
      requestType = SystemOuterClass.TimeRequest.class,
      responseType = SystemOuterClass.TimeResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<SystemOuterClass.TimeRequest,
      SystemOuterClass.TimeResponse> getTimeMethod() {
    io.grpc.MethodDescriptor<SystemOuterClass.TimeRequest, SystemOuterClass.TimeResponse> getTimeMethod;
    if ((getTimeMethod = SystemGrpc.getTimeMethod) == null) {
      synchronized (SystemGrpc.class) {
        if ((getTimeMethod = SystemGrpc.getTimeMethod) == null) {
          SystemGrpc.getTimeMethod = getTimeMethod = 
              io.grpc.MethodDescriptor.<SystemOuterClass.TimeRequest, SystemOuterClass.TimeResponse>newBuilder()
                  .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(generateFullMethodName(
                      "gnoi.system.System", "Time"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                      SystemOuterClass.TimeRequest.getDefaultInstance()))
                  .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                      SystemOuterClass.TimeResponse.getDefaultInstance()))
                  .setSchemaDescriptor(new SystemMethodDescriptorSupplier("Time"))
                  .build();
          }
        }
     }
     return getTimeMethod;
  }

  /**
   * Cache for the SetPackage descriptor, filled once under the class lock.
   */
  private static volatile io.grpc.MethodDescriptor<SystemOuterClass.SetPackageRequest,
      SystemOuterClass.SetPackageResponse> getSetPackageMethod;

  /**
   * SetPackage is CLIENT_STREAMING: the caller sends many requests and gets one response. This
   * call type is why it is missing from the blocking and future stubs and why it is served through
   * the second invoke overload in MethodHandlers.
   */
  @RpcMethod(
      fullMethodName = "gnoi.system.System/SetPackage",
      requestType = SystemOuterClass.SetPackageRequest.class,
      responseType = SystemOuterClass.SetPackageResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.CLIENT_STREAMING)
  public static io.grpc.MethodDescriptor<SystemOuterClass.SetPackageRequest,
      SystemOuterClass.SetPackageResponse> getSetPackageMethod() {
    io.grpc.MethodDescriptor<SystemOuterClass.SetPackageRequest, SystemOuterClass.SetPackageResponse> getSetPackageMethod;
    if ((getSetPackageMethod = SystemGrpc.getSetPackageMethod) == null) {
      synchronized (SystemGrpc.class) {
        if ((getSetPackageMethod = SystemGrpc.getSetPackageMethod) == null) {
          // Only this descriptor and its bindService entry use the client-streaming type; a
          // mismatch between setType and the server adapter would make the call fail at run time.
          SystemGrpc.getSetPackageMethod = getSetPackageMethod = 
              io.grpc.MethodDescriptor.<SystemOuterClass.SetPackageRequest, SystemOuterClass.SetPackageResponse>newBuilder()
                  .setType(io.grpc.MethodDescriptor.MethodType.CLIENT_STREAMING)
                  .setFullMethodName(generateFullMethodName(
                      "gnoi.system.System", "SetPackage"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                      SystemOuterClass.SetPackageRequest.getDefaultInstance()))
                  .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                      SystemOuterClass.SetPackageResponse.getDefaultInstance()))
                  .setSchemaDescriptor(new SystemMethodDescriptorSupplier("SetPackage"))
                  .build();
          }
        }
     }
     return getSetPackageMethod;
  }

  /**
   * Cache for the SwitchControlProcessor descriptor, filled once under the class lock.
   */
  private static volatile io.grpc.MethodDescriptor<SystemOuterClass.SwitchControlProcessorRequest,
      SystemOuterClass.SwitchControlProcessorResponse> getSwitchControlProcessorMethod;

  /**
   * SwitchControlProcessor is UNARY and follows the same lazy, locked creation as the other
   * getters.
   */
  @RpcMethod(
      fullMethodName = "gnoi.system.System/SwitchControlProcessor",
      requestType = SystemOuterClass.SwitchControlProcessorRequest.class,
      responseType = SystemOuterClass.SwitchControlProcessorResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<SystemOuterClass.SwitchControlProcessorRequest,
      SystemOuterClass.SwitchControlProcessorResponse> getSwitchControlProcessorMethod() {
    io.grpc.MethodDescriptor<SystemOuterClass.SwitchControlProcessorRequest, SystemOuterClass.SwitchControlProcessorResponse> getSwitchControlProcessorMethod;
    if ((getSwitchControlProcessorMethod = SystemGrpc.getSwitchControlProcessorMethod) == null) {
      synchronized (SystemGrpc.class) {
        if ((getSwitchControlProcessorMethod = SystemGrpc.getSwitchControlProcessorMethod) == null) {
          SystemGrpc.getSwitchControlProcessorMethod = getSwitchControlProcessorMethod = 
              io.grpc.MethodDescriptor.<SystemOuterClass.SwitchControlProcessorRequest, SystemOuterClass.SwitchControlProcessorResponse>newBuilder()
                  .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(generateFullMethodName(
                      "gnoi.system.System", "SwitchControlProcessor"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                      SystemOuterClass.SwitchControlProcessorRequest.getDefaultInstance()))
                  .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                      SystemOuterClass.SwitchControlProcessorResponse.getDefaultInstance()))
                  .setSchemaDescriptor(new SystemMethodDescriptorSupplier("SwitchControlProcessor"))
                  .build();
          }
        }
     }
     return getSwitchControlProcessorMethod;
  }

  /**
   * Cache for the Reboot descriptor, filled once under the class lock.
   */
  private static volatile io.grpc.MethodDescriptor<SystemOuterClass.RebootRequest,
      SystemOuterClass.RebootResponse> getRebootMethod;

  /**
   * Reboot is UNARY and follows the same lazy, locked creation as the other getters.
   */
  @RpcMethod(
      fullMethodName = "gnoi.system.System/Reboot",
      requestType = SystemOuterClass.RebootRequest.class,
      responseType = SystemOuterClass.RebootResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<SystemOuterClass.RebootRequest,
      SystemOuterClass.RebootResponse> getRebootMethod() {
    io.grpc.MethodDescriptor<SystemOuterClass.RebootRequest, SystemOuterClass.RebootResponse> getRebootMethod;
    if ((getRebootMethod = SystemGrpc.getRebootMethod) == null) {
      synchronized (SystemGrpc.class) {
        if ((getRebootMethod = SystemGrpc.getRebootMethod) == null) {
          SystemGrpc.getRebootMethod = getRebootMethod = 
              io.grpc.MethodDescriptor.<SystemOuterClass.RebootRequest, SystemOuterClass.RebootResponse>newBuilder()
                  .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(generateFullMethodName(
                      "gnoi.system.System", "Reboot"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                      SystemOuterClass.RebootRequest.getDefaultInstance()))
                  .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                      SystemOuterClass.RebootResponse.getDefaultInstance()))
                  .setSchemaDescriptor(new SystemMethodDescriptorSupplier("Reboot"))
                  .build();
          }
        }
     }
     return getRebootMethod;
  }

  /**
   * Cache for the RebootStatus descriptor, filled once under the class lock.
   */
  private static volatile io.grpc.MethodDescriptor<SystemOuterClass.RebootStatusRequest,
      SystemOuterClass.RebootStatusResponse> getRebootStatusMethod;

  /**
   * RebootStatus is UNARY and follows the same lazy, locked creation as the other getters.
   */
  @RpcMethod(
      fullMethodName = "gnoi.system.System/RebootStatus",
      requestType = SystemOuterClass.RebootStatusRequest.class,
      responseType = SystemOuterClass.RebootStatusResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<SystemOuterClass.RebootStatusRequest,
      SystemOuterClass.RebootStatusResponse> getRebootStatusMethod() {
    io.grpc.MethodDescriptor<SystemOuterClass.RebootStatusRequest, SystemOuterClass.RebootStatusResponse> getRebootStatusMethod;
    if ((getRebootStatusMethod = SystemGrpc.getRebootStatusMethod) == null) {
      synchronized (SystemGrpc.class) {
        if ((getRebootStatusMethod = SystemGrpc.getRebootStatusMethod) == null) {
          SystemGrpc.getRebootStatusMethod = getRebootStatusMethod = 
              io.grpc.MethodDescriptor.<SystemOuterClass.RebootStatusRequest, SystemOuterClass.RebootStatusResponse>newBuilder()
                  .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(generateFullMethodName(
                      "gnoi.system.System", "RebootStatus"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                      SystemOuterClass.RebootStatusRequest.getDefaultInstance()))
                  .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                      SystemOuterClass.RebootStatusResponse.getDefaultInstance()))
                  .setSchemaDescriptor(new SystemMethodDescriptorSupplier("RebootStatus"))
                  .build();
          }
        }
     }
     return getRebootStatusMethod;
  }

  /**
   * Cache for the CancelReboot descriptor, filled once under the class lock.
   */
  private static volatile io.grpc.MethodDescriptor<SystemOuterClass.CancelRebootRequest,
      SystemOuterClass.CancelRebootResponse> getCancelRebootMethod;

  /**
   * CancelReboot is UNARY and is the last method added to the service descriptor.
   */
  @RpcMethod(
      fullMethodName = "gnoi.system.System/CancelReboot",
      requestType = SystemOuterClass.CancelRebootRequest.class,
      responseType = SystemOuterClass.CancelRebootResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<SystemOuterClass.CancelRebootRequest,
      SystemOuterClass.CancelRebootResponse> getCancelRebootMethod() {
    io.grpc.MethodDescriptor<SystemOuterClass.CancelRebootRequest, SystemOuterClass.CancelRebootResponse> getCancelRebootMethod;
    if ((getCancelRebootMethod = SystemGrpc.getCancelRebootMethod) == null) {
      synchronized (SystemGrpc.class) {
        if ((getCancelRebootMethod = SystemGrpc.getCancelRebootMethod) == null) {
          SystemGrpc.getCancelRebootMethod = getCancelRebootMethod = 
              io.grpc.MethodDescriptor.<SystemOuterClass.CancelRebootRequest, SystemOuterClass.CancelRebootResponse>newBuilder()
                  .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(generateFullMethodName(
                      "gnoi.system.System", "CancelReboot"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                      SystemOuterClass.CancelRebootRequest.getDefaultInstance()))
                  .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                      SystemOuterClass.CancelRebootResponse.getDefaultInstance()))
                  .setSchemaDescriptor(new SystemMethodDescriptorSupplier("CancelReboot"))
                  .build();
          }
        }
     }
     return getCancelRebootMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static SystemStub newStub(io.grpc.Channel channel) {
    // The stub does not own the channel; shutting the channel down is left to the caller, and
    // several stubs may share one channel.
    return new SystemStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static SystemBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // The stub covers seven of the eight RPCs; SetPackage is left out because it streams requests
    // from the client.
    return new SystemBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static SystemFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // The stub covers the five UNARY RPCs, each returning a ListenableFuture that completes with
    // the single response or fails with the call's error.
    return new SystemFutureStub(channel);
  }

  /**
   * Servers extend this class and override the RPCs they support. Any method not overridden
   * answers the client with an UNIMPLEMENTED status instead of hanging, and bindService is final
   * so the method-to-handler wiring cannot be changed by subclasses.
   */
  public static abstract class SystemImplBase implements io.grpc.BindableService {

    /**
     * The default only reports UNIMPLEMENTED; the unary helper is also used for this
     * server-streaming RPC because the status is sent once and no responses follow.
     */
    public void ping(SystemOuterClass.PingRequest request,
        io.grpc.stub.StreamObserver<SystemOuterClass.PingResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getPingMethod(), responseObserver);
    }

    /**
     * Default for the server-streaming Traceroute RPC, which only reports UNIMPLEMENTED.
     */
    public void traceroute(SystemOuterClass.TracerouteRequest request,
        io.grpc.stub.StreamObserver<SystemOuterClass.TracerouteResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getTracerouteMethod(), responseObserver);
    }

    /**
     * Default for Time; an override must finish the observer with exactly one onNext then
     * onCompleted, or with onError.
     */
    public void time(SystemOuterClass.TimeRequest request,
        io.grpc.stub.StreamObserver<SystemOuterClass.TimeResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getTimeMethod(), responseObserver);
    }

    /**
     * Returns the observer the runtime feeds with incoming requests; an override must return a
     * non-null observer and later reply through responseObserver.
     */
    public io.grpc.stub.StreamObserver<SystemOuterClass.SetPackageRequest> setPackage(
        io.grpc.stub.StreamObserver<SystemOuterClass.SetPackageResponse> responseObserver) {
      // The streaming variant reports UNIMPLEMENTED and still returns an observer, because the
      // runtime needs somewhere to deliver any requests already sent.
      return asyncUnimplementedStreamingCall(getSetPackageMethod(), responseObserver);
    }

    /**
     * Default for SwitchControlProcessor, which only reports UNIMPLEMENTED.
     */
    public void switchControlProcessor(SystemOuterClass.SwitchControlProcessorRequest request,
        io.grpc.stub.StreamObserver<SystemOuterClass.SwitchControlProcessorResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getSwitchControlProcessorMethod(), responseObserver);
    }

    /**
     * Default for Reboot, which only reports UNIMPLEMENTED.
     */
    public void reboot(SystemOuterClass.RebootRequest request,
        io.grpc.stub.StreamObserver<SystemOuterClass.RebootResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getRebootMethod(), responseObserver);
    }

    /**
     * Default for RebootStatus, which only reports UNIMPLEMENTED.
     */
    public void rebootStatus(SystemOuterClass.RebootStatusRequest request,
        io.grpc.stub.StreamObserver<SystemOuterClass.RebootStatusResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getRebootStatusMethod(), responseObserver);
    }

    /**
     * Default for CancelReboot, which only reports UNIMPLEMENTED.
     */
    public void cancelReboot(SystemOuterClass.CancelRebootRequest request,
        io.grpc.stub.StreamObserver<SystemOuterClass.CancelRebootResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getCancelRebootMethod(), responseObserver);
    }

    /**
     * Called by the server when the service is registered; it reads the current overrides through
     * this instance, so every handler dispatches to the subclass methods.
     */
    @Override public final io.grpc.ServerServiceDefinition bindService() {
      // Each entry pairs a descriptor with a ServerCalls adapter for its call type and a
      // MethodHandlers tagged with that method's ID. For example, Time gets asyncUnaryCall with
      // METHODID_TIME (2), which routes to the first invoke overload and then to time(). The
      // adapter must match the descriptor's type: SetPackage is the only one wrapped in
      // asyncClientStreamingCall.
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getPingMethod(),
            asyncServerStreamingCall(
              new MethodHandlers<
                SystemOuterClass.PingRequest,
                SystemOuterClass.PingResponse>(
                  this, METHODID_PING)))
          .addMethod(
            getTracerouteMethod(),
            asyncServerStreamingCall(
              new MethodHandlers<
                SystemOuterClass.TracerouteRequest,
                SystemOuterClass.TracerouteResponse>(
                  this, METHODID_TRACEROUTE)))
          .addMethod(
            getTimeMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                SystemOuterClass.TimeRequest,
                SystemOuterClass.TimeResponse>(
                  this, METHODID_TIME)))
          .addMethod(
            getSetPackageMethod(),
            asyncClientStreamingCall(
              new MethodHandlers<
                SystemOuterClass.SetPackageRequest,
                SystemOuterClass.SetPackageResponse>(
                  this, METHODID_SET_PACKAGE)))
          .addMethod(
            getSwitchControlProcessorMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                SystemOuterClass.SwitchControlProcessorRequest,
                SystemOuterClass.SwitchControlProcessorResponse>(
                  this, METHODID_SWITCH_CONTROL_PROCESSOR)))
          .addMethod(
            getRebootMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                SystemOuterClass.RebootRequest,
                SystemOuterClass.RebootResponse>(
                  this, METHODID_REBOOT)))
          .addMethod(
            getRebootStatusMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                SystemOuterClass.RebootStatusRequest,
                SystemOuterClass.RebootStatusResponse>(
                  this, METHODID_REBOOT_STATUS)))
          .addMethod(
            getCancelRebootMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                SystemOuterClass.CancelRebootRequest,
                SystemOuterClass.CancelRebootResponse>(
                  this, METHODID_CANCEL_REBOOT)))
          .build();
    }
  }

  /**
   * Async stub: each call returns at once and results arrive on the caller's StreamObserver.
   * Instances are immutable; options such as deadlines give a new stub through build.
   */
  public static final class SystemStub extends io.grpc.stub.AbstractStub<SystemStub> {
    /**
     * Starts with default CallOptions; used only by newStub.
     */
    private SystemStub(io.grpc.Channel channel) {
      super(channel);
    }

    /**
     * Keeps the given CallOptions, which every call from this instance passes to newCall.
     */
    private SystemStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this whenever a with-style option method needs a copy with changed
     * CallOptions, so the copy keeps this stub's concrete type.
     */
    @Override
    protected SystemStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new SystemStub(channel, callOptions);
    }

    /**
     * Starts a server-streaming call; responses arrive through repeated onNext, followed by
     * onCompleted or onError.
     */
    public void ping(SystemOuterClass.PingRequest request,
        io.grpc.stub.StreamObserver<SystemOuterClass.PingResponse> responseObserver) {
      // A new ClientCall is made on each invocation, so one stub can run many calls at the same
      // time.
      asyncServerStreamingCall(
          getChannel().newCall(getPingMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Server-streaming Traceroute call delivered through the observer in the same way as ping.
     */
    public void traceroute(SystemOuterClass.TracerouteRequest request,
        io.grpc.stub.StreamObserver<SystemOuterClass.TracerouteResponse> responseObserver) {
      asyncServerStreamingCall(
          getChannel().newCall(getTracerouteMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Unary call: the observer receives one onNext then onCompleted, or a single onError.
     */
    public void time(SystemOuterClass.TimeRequest request,
        io.grpc.stub.StreamObserver<SystemOuterClass.TimeResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getTimeMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * The caller writes requests to the returned observer and must call onCompleted on it so the
     * server can send its single response to responseObserver.
     */
    public io.grpc.stub.StreamObserver<SystemOuterClass.SetPackageRequest> setPackage(
        io.grpc.stub.StreamObserver<SystemOuterClass.SetPackageResponse> responseObserver) {
      // The request observer is returned before any message is sent, so the caller decides how
      // many requests go out.
      return asyncClientStreamingCall(
          getChannel().newCall(getSetPackageMethod(), getCallOptions()), responseObserver);
    }

    /**
     * Unary call delivered through the observer; reboot, rebootStatus and cancelReboot below work
     * the same way.
     */
    public void switchControlProcessor(SystemOuterClass.SwitchControlProcessorRequest request,
        io.grpc.stub.StreamObserver<SystemOuterClass.SwitchControlProcessorResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getSwitchControlProcessorMethod(), getCallOptions()), request, responseObserver);
    }

    public void reboot(SystemOuterClass.RebootRequest request,
        io.grpc.stub.StreamObserver<SystemOuterClass.RebootResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getRebootMethod(), getCallOptions()), request, responseObserver);
    }

    public void rebootStatus(SystemOuterClass.RebootStatusRequest request,
        io.grpc.stub.StreamObserver<SystemOuterClass.RebootStatusResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getRebootStatusMethod(), getCallOptions()), request, responseObserver);
    }

    public void cancelReboot(SystemOuterClass.CancelRebootRequest request,
        io.grpc.stub.StreamObserver<SystemOuterClass.CancelRebootResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getCancelRebootMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking stub: calls wait on the calling thread until the response is available, and failures
   * surface as thrown StatusRuntimeException.
   */
  public static final class SystemBlockingStub extends io.grpc.stub.AbstractStub<SystemBlockingStub> {
    private SystemBlockingStub(io.grpc.Channel channel) {
      super(channel);
    }

    private SystemBlockingStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected SystemBlockingStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new SystemBlockingStub(channel, callOptions);
    }

    /**
     * Returns an Iterator whose hasNext and next block until the next response arrives or the
     * stream ends; an error status is thrown from the iterator.
     */
    public java.util.Iterator<SystemOuterClass.PingResponse> ping(
        SystemOuterClass.PingRequest request) {
      return blockingServerStreamingCall(
          getChannel(), getPingMethod(), getCallOptions(), request);
    }

    /**
     * Same blocking-iterator behaviour as ping, for Traceroute responses.
     */
    public java.util.Iterator<SystemOuterClass.TracerouteResponse> traceroute(
        SystemOuterClass.TracerouteRequest request) {
      return blockingServerStreamingCall(
          getChannel(), getTracerouteMethod(), getCallOptions(), request);
    }

    /**
     * Blocks until the single response arrives or the call fails; the deadline comes from this
     * stub's CallOptions.
     */
    public SystemOuterClass.TimeResponse time(SystemOuterClass.TimeRequest request) {
      return blockingUnaryCall(
          getChannel(), getTimeMethod(), getCallOptions(), request);
    }

    /**
     * Blocking unary call, the same as time; reboot, rebootStatus and cancelReboot below follow
     * the same pattern.
     */
    public SystemOuterClass.SwitchControlProcessorResponse switchControlProcessor(SystemOuterClass.SwitchControlProcessorRequest request) {
      return blockingUnaryCall(
          getChannel(), getSwitchControlProcessorMethod(), getCallOptions(), request);
    }

    public SystemOuterClass.RebootResponse reboot(SystemOuterClass.RebootRequest request) {
      return blockingUnaryCall(
          getChannel(), getRebootMethod(), getCallOptions(), request);
    }

    public SystemOuterClass.RebootStatusResponse rebootStatus(SystemOuterClass.RebootStatusRequest request) {
      return blockingUnaryCall(
          getChannel(), getRebootStatusMethod(), getCallOptions(), request);
    }

    public SystemOuterClass.CancelRebootResponse cancelReboot(SystemOuterClass.CancelRebootRequest request) {
      return blockingUnaryCall(
          getChannel(), getCancelRebootMethod(), getCallOptions(), request);
    }
  }

  /**
   * Future stub: each unary call starts at once and returns a ListenableFuture; the streaming RPCs
   * are not offered here.
   */
  public static final class SystemFutureStub extends io.grpc.stub.AbstractStub<SystemFutureStub> {
    private SystemFutureStub(io.grpc.Channel channel) {
      super(channel);
    }

    private SystemFutureStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected SystemFutureStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new SystemFutureStub(channel, callOptions);
    }

    /**
     * The future fails with the call's status exception if the RPC ends with an error.
     */
    public com.google.common.util.concurrent.ListenableFuture<SystemOuterClass.TimeResponse> time(
        SystemOuterClass.TimeRequest request) {
      // Cancelling the returned future cancels the underlying call.
      return futureUnaryCall(
          getChannel().newCall(getTimeMethod(), getCallOptions()), request);
    }

    /**
     * Future-based unary call, the same as time; the methods below follow the same pattern.
     */
    public com.google.common.util.concurrent.ListenableFuture<SystemOuterClass.SwitchControlProcessorResponse> switchControlProcessor(
        SystemOuterClass.SwitchControlProcessorRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getSwitchControlProcessorMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<SystemOuterClass.RebootResponse> reboot(
        SystemOuterClass.RebootRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getRebootMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<SystemOuterClass.RebootStatusResponse> rebootStatus(
        SystemOuterClass.RebootStatusRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getRebootStatusMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<SystemOuterClass.CancelRebootResponse> cancelReboot(
        SystemOuterClass.CancelRebootRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getCancelRebootMethod(), getCallOptions()), request);
    }
  }

  /**
   * The IDs only need to be distinct; the two invoke overloads each switch on their own group, ids
   * 0 to 6 for single-request calls and 7 for the client-streaming one.
   */
  private static final int METHODID_PING = 0;
  private static final int METHODID_TRACEROUTE = 1;
  private static final int METHODID_TIME = 2;
  private static final int METHODID_SWITCH_CONTROL_PROCESSOR = 3;
  private static final int METHODID_REBOOT = 4;
  private static final int METHODID_REBOOT_STATUS = 5;
  private static final int METHODID_CANCEL_REBOOT = 6;
  /**
   * SetPackage has the highest ID and is handled only by the request-stream invoke overload.
   */
  private static final int METHODID_SET_PACKAGE = 7;

  /**
   * One instance per registered method adapts the typed ServerCalls interfaces to the abstract
   * service. Its fixed methodId picks the override, and the unchecked casts hold because
   * bindService pairs each ID with its own descriptor's types.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The service instance whose overrides receive the calls, set once in bindService.
     */
    private final SystemImplBase serviceImpl;
    /**
     * Chooses which override invoke dispatches to; fixed at construction.
     */
    private final int methodId;

    MethodHandlers(SystemImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Used by the unary and server-streaming adapters, both of which deliver one request; for
     * example METHODID_TRACEROUTE (1) calls traceroute with the cast request and observer.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_PING:
          serviceImpl.ping((SystemOuterClass.PingRequest) request,
              (io.grpc.stub.StreamObserver<SystemOuterClass.PingResponse>) responseObserver);
          break;
        case METHODID_TRACEROUTE:
          serviceImpl.traceroute((SystemOuterClass.TracerouteRequest) request,
              (io.grpc.stub.StreamObserver<SystemOuterClass.TracerouteResponse>) responseObserver);
          break;
        case METHODID_TIME:
          serviceImpl.time((SystemOuterClass.TimeRequest) request,
              (io.grpc.stub.StreamObserver<SystemOuterClass.TimeResponse>) responseObserver);
          break;
        case METHODID_SWITCH_CONTROL_PROCESSOR:
          serviceImpl.switchControlProcessor((SystemOuterClass.SwitchControlProcessorRequest) request,
              (io.grpc.stub.StreamObserver<SystemOuterClass.SwitchControlProcessorResponse>) responseObserver);
          break;
        case METHODID_REBOOT:
          serviceImpl.reboot((SystemOuterClass.RebootRequest) request,
              (io.grpc.stub.StreamObserver<SystemOuterClass.RebootResponse>) responseObserver);
          break;
        case METHODID_REBOOT_STATUS:
          serviceImpl.rebootStatus((SystemOuterClass.RebootStatusRequest) request,
              (io.grpc.stub.StreamObserver<SystemOuterClass.RebootStatusResponse>) responseObserver);
          break;
        case METHODID_CANCEL_REBOOT:
          serviceImpl.cancelReboot((SystemOuterClass.CancelRebootRequest) request,
              (io.grpc.stub.StreamObserver<SystemOuterClass.CancelRebootResponse>) responseObserver);
          break;
        // Reached only if an ID is registered with the wrong adapter, such as METHODID_SET_PACKAGE
        // with a unary one, so it signals a wiring error rather than a client mistake.
        default:
          throw new AssertionError();
      }
    }

    /**
     * Used by the client-streaming and bidi adapters, which get a response observer and return the
     * observer for incoming requests.
     */
    @Override
    @SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_SET_PACKAGE:
          return (io.grpc.stub.StreamObserver<Req>) serviceImpl.setPackage(
              (io.grpc.stub.StreamObserver<SystemOuterClass.SetPackageResponse>) responseObserver);
        // Any ID other than SetPackage here means a single-request method was bound to a streaming
        // adapter.
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Gives reflection-style callers the protobuf schema for this service; lookups run only when a
   * supplier method is called.
   */
  private static abstract class SystemBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    SystemBaseDescriptorSupplier() {}

    /**
     * The file descriptor comes from the message classes for the same proto file, so the schema
     * matches the request and response types used by the marshallers.
     */
    @Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return SystemOuterClass.getDescriptor();
    }

    /**
     * The service is found by its short name "System"; if the name did not match the file,
     * protobuf returns null.
     */
    @Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      return getFileDescriptor().findServiceByName("System");
    }
  }

  /**
   * Supplier attached to the whole service descriptor; it adds nothing to the base and exists as a
   * separate type for that role.
   */
  private static final class SystemFileDescriptorSupplier
      extends SystemBaseDescriptorSupplier {
    SystemFileDescriptorSupplier() {}
  }

  /**
   * Supplier attached to one method descriptor; it names the method and resolves it through the
   * service descriptor.
   */
  private static final class SystemMethodDescriptorSupplier
      extends SystemBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    /**
     * Must equal the RPC name in the proto file, such as "Ping", so that findMethodByName can find
     * it.
     */
    private final String methodName;

    SystemMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    /**
     * Resolves the service first and then the method, so it depends on both names being correct.
     */
    @Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Cache for the service descriptor, filled once under the same class lock as the method caches.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Builds the service descriptor lazily with the same double-checked locking as the method
   * getters; it includes all eight method descriptors.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // Reads the volatile field once, so the fast path needs no lock.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      // The method getters called inside this block take the same monitor again, which is allowed
      // because Java locks are reentrant.
      synchronized (SystemGrpc.class) {
        // Re-reads under the lock so a concurrent first caller's descriptor is reused instead of
        // rebuilt.
        result = serviceDescriptor;
        if (result == null) {
          // The methods added here are the same cached instances that bindService registers;
          // ServiceDescriptor expects each method name to carry this service's prefix, which is
          // why SERVICE_NAME and the full method names must agree.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new SystemFileDescriptorSupplier())
              .addMethod(getPingMethod())
              .addMethod(getTracerouteMethod())
              .addMethod(getTimeMethod())
              .addMethod(getSetPackageMethod())
              .addMethod(getSwitchControlProcessorMethod())
              .addMethod(getRebootMethod())
              .addMethod(getRebootStatusMethod())
              .addMethod(getCancelRebootMethod())
              .build();
        }
      }
    }
    // Returns the cached descriptor, which is the same object on every call after the first.
    return result;
  }
}
