/*
 * Tests the generated SystemGrpc class rather than any device. One test checks that the service
 * descriptor lists exactly eight methods with the expected call types and agrees with the protobuf
 * schema on names and streaming. The other test checks that a SystemImplBase subclass overriding
 * nothing answers UNIMPLEMENTED. It covers a unary call, a server-streaming call and a
 * client-streaming call. Server and channel both use directExecutor, so callbacks run on gRPC's
 * own threads instead of a separate pool.
 */
package gnoi.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import io.grpc.ManagedChannel;
import io.grpc.Server;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.inprocess.InProcessChannelBuilder;
import io.grpc.inprocess.InProcessServerBuilder;
import io.grpc.protobuf.ProtoMethodDescriptorSupplier;
import io.grpc.protobuf.ProtoServiceDescriptorSupplier;
import io.grpc.stub.StreamObserver;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class SystemGrpcTest {
  private Server server;
  private ManagedChannel channel;

  @Before
  public void setUp() throws Exception {
    String name = InProcessServerBuilder.generateName();
    // The anonymous subclass overrides no method, so every RPC falls through to the base class's
    // default answer.
    server = InProcessServerBuilder.forName(name).directExecutor()
        .addService(new SystemGrpc.SystemImplBase() {}).build().start();
    channel = InProcessChannelBuilder.forName(name).directExecutor().build();
  }

  @After
  public void tearDown() {
    channel.shutdownNow();
    server.shutdownNow();
  }

  @Test
  public void schemaMatchesTheMethodDescriptors() {
    io.grpc.ServiceDescriptor service = SystemGrpc.getServiceDescriptor();
    // toMap throws on a duplicate bare method name, so duplicates also fail the test. The equality
    // with Map.of below fails on any missing, extra or differently typed method.
    Map<String, io.grpc.MethodDescriptor.MethodType> types = service.getMethods().stream()
        .collect(Collectors.toMap(m -> m.getBareMethodName(), m -> m.getType()));
    assertEquals(Map.of(
        "Ping", io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING,
        "Traceroute", io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING,
        "Time", io.grpc.MethodDescriptor.MethodType.UNARY,
        "SetPackage", io.grpc.MethodDescriptor.MethodType.CLIENT_STREAMING,
        "SwitchControlProcessor", io.grpc.MethodDescriptor.MethodType.UNARY,
        "Reboot", io.grpc.MethodDescriptor.MethodType.UNARY,
        "RebootStatus", io.grpc.MethodDescriptor.MethodType.UNARY,
        "CancelReboot", io.grpc.MethodDescriptor.MethodType.UNARY), types);

    // The cast requires the generated schema descriptor to be a ProtoServiceDescriptorSupplier;
    // otherwise a ClassCastException fails the test.
    com.google.protobuf.Descriptors.ServiceDescriptor proto =
        ((ProtoServiceDescriptorSupplier) service.getSchemaDescriptor()).getServiceDescriptor();
    assertEquals(SystemGrpc.SERVICE_NAME, proto.getFullName());

    for (io.grpc.MethodDescriptor<?, ?> method : service.getMethods()) {
      com.google.protobuf.Descriptors.MethodDescriptor protoMethod =
          ((ProtoMethodDescriptorSupplier) method.getSchemaDescriptor()).getMethodDescriptor();
      assertNotNull(method.getFullMethodName(), protoMethod);
      assertEquals(method.getBareMethodName(), protoMethod.getName());
      // gRPC's call type and the protobuf streaming flags must agree on each side. For example,
      // SetPackage is CLIENT_STREAMING, so clientSendsOneMessage is false, and its proto method is
      // client-streaming, so the negation is also false.
      assertEquals(method.getFullMethodName(),
          method.getType().clientSendsOneMessage(), !protoMethod.isClientStreaming());
      assertEquals(method.getFullMethodName(),
          method.getType().serverSendsOneMessage(), !protoMethod.isServerStreaming());
    }
  }

  @Test
  public void implBaseAnswersUnimplemented() throws Exception {
    SystemGrpc.SystemBlockingStub blocking = SystemGrpc.newBlockingStub(channel);
    assertUnimplemented(() -> blocking.time(SystemOuterClass.TimeRequest.getDefaultInstance()));
    // The blocking stub for a server-streaming call returns its iterator without waiting, and the
    // error only surfaces on hasNext, so hasNext is called inside the check.
    assertUnimplemented(() -> blocking.ping(
        SystemOuterClass.PingRequest.newBuilder().setDestination("host").build()).hasNext());

    // A response or a normal completion completes the future with null, which assertNotNull then
    // rejects. Only the first completion counts, because complete does nothing on a future that is
    // already done.
    CompletableFuture<Throwable> error = new CompletableFuture<>();
    StreamObserver<SystemOuterClass.SetPackageRequest> upload =
        SystemGrpc.newStub(channel).setPackage(
            new StreamObserver<SystemOuterClass.SetPackageResponse>() {
              @Override public void onNext(SystemOuterClass.SetPackageResponse value) {
                error.complete(null);
              }
              @Override public void onError(Throwable t) {
                error.complete(t);
              }
              @Override public void onCompleted() {
                error.complete(null);
              }
            });
    // One message and a half-close are enough; the UNIMPLEMENTED status reaches the caller through
    // onError.
    upload.onNext(SystemOuterClass.SetPackageRequest.newBuilder().setFilename("p.bin").build());
    upload.onCompleted();
    Throwable t = error.get(10, TimeUnit.SECONDS);
    assertNotNull(t);
    assertEquals(Status.Code.UNIMPLEMENTED, Status.fromThrowable(t).getCode());
  }

  /**
   * The AssertionError from fail is not a StatusRuntimeException, so it passes through the catch
   * and fails the test when the call succeeds.
   */
  private static void assertUnimplemented(Runnable call) {
    try {
      call.run();
      fail("expected UNIMPLEMENTED");
    } catch (StatusRuntimeException e) {
      assertEquals(Status.Code.UNIMPLEMENTED, e.getStatus().getCode());
    }
  }
}
