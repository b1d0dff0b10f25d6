/*
 * Tests DeviceStandIn through an in-process gRPC server and channel that are built fresh for each
 * test. Each server gets a generated unique name so that tests never reach one another's server.
 * The packages folder sits inside a JUnit temporary folder, so uploaded files vanish after each
 * test. The tests call one RPC each through the blocking, async or future stub. Async results are
 * gathered by collecting, and each test waits on a CompletableFuture for at most 10 seconds. The
 * reboot test relies on the order reboot, status, cancel, status, with state shared in the one
 * DeviceStandIn instance.
 */
package gnoi.system;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;
import io.grpc.ManagedChannel;
import io.grpc.Server;
import io.grpc.inprocess.InProcessChannelBuilder;
import io.grpc.inprocess.InProcessServerBuilder;
import io.grpc.stub.StreamObserver;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DeviceStandInTest {
  @Rule public TemporaryFolder folder = new TemporaryFolder();

  private Path packages;
  private Server server;
  private ManagedChannel channel;

  @Before
  public void setUp() throws Exception {
    // The folder is only named here and is not created. DeviceStandIn creates it when an upload
    // completes.
    packages = folder.getRoot().toPath().resolve("packages");
    String name = InProcessServerBuilder.generateName();
    server = InProcessServerBuilder.forName(name)
        .addService(new DeviceStandIn(packages)).build().start();
    channel = InProcessChannelBuilder.forName(name).build();
  }

  @After
  public void tearDown() {
    // Both are closed without waiting; each test already waited for its own calls to finish.
    channel.shutdownNow();
    server.shutdownNow();
  }

  @Test
  public void pingStreamsCountRepliesInOrder() {
    Iterator<SystemOuterClass.PingResponse> replies = SystemGrpc.newBlockingStub(channel).ping(
        SystemOuterClass.PingRequest.newBuilder().setDestination("router-2").setCount(3).build());
    // A count of 3 must give exactly sequences 1, 2 and 3, each echoing the destination as the
    // source, and then the end of the stream.
    for (int sequence = 1; sequence <= 3; sequence++) {
      SystemOuterClass.PingResponse reply = replies.next();
      assertEquals("router-2", reply.getSource());
      assertEquals(sequence, reply.getSequence());
    }
    assertFalse(replies.hasNext());
  }

  @Test
  public void tracerouteDeliversTheHopThenCompletes() throws Exception {
    List<SystemOuterClass.TracerouteResponse> hops = new ArrayList<>();
    CompletableFuture<Void> done = new CompletableFuture<>();
    SystemGrpc.newStub(channel).traceroute(
        SystemOuterClass.TracerouteRequest.newBuilder().setDestination("router-2").build(),
        collecting(hops, done));
    // Waiting on done makes the replies added on gRPC threads visible here, since completing a
    // CompletableFuture happens-before get returns. A server error fails the test with an
    // ExecutionException, and a hang fails it with a TimeoutException.
    done.get(10, TimeUnit.SECONDS);
    assertEquals(List.of(SystemOuterClass.TracerouteResponse.newBuilder()
        .setHop(1).setAddress("router-2").build()), hops);
  }

  @Test
  public void timeLiesBetweenTheClockReadings() throws Exception {
    // Both bounds use the same epoch-nanosecond formula as the server. The server's reading
    // therefore lies between them, and ties are allowed because Instant.now can be coarser than a
    // nanosecond.
    long before = nanosSinceEpoch();
    long time = SystemGrpc.newFutureStub(channel)
        .time(SystemOuterClass.TimeRequest.getDefaultInstance()).get(10, TimeUnit.SECONDS)
        .getTime();
    long after = nanosSinceEpoch();
    assertTrue(before + " <= " + time + " <= " + after, before <= time && time <= after);
  }

  @Test
  public void setPackageWritesTheChunksInOrder() throws Exception {
    List<SystemOuterClass.SetPackageResponse> responses = new ArrayList<>();
    CompletableFuture<Void> done = new CompletableFuture<>();
    StreamObserver<SystemOuterClass.SetPackageRequest> upload =
        SystemGrpc.newStub(channel).setPackage(collecting(responses, done));
    // Only the first message names the file. The second leaves the filename empty, so the server
    // keeps "os.bin" and appends the second chunk after the first.
    upload.onNext(SystemOuterClass.SetPackageRequest.newBuilder()
        .setFilename("os.bin").setContents(ByteString.copyFromUtf8("first,")).build());
    upload.onNext(SystemOuterClass.SetPackageRequest.newBuilder()
        .setContents(ByteString.copyFromUtf8("second")).build());
    upload.onCompleted();
    done.get(10, TimeUnit.SECONDS);
    // A client-streaming call must answer exactly once, after the half-close.
    assertEquals(1, responses.size());
    assertArrayEquals("first,second".getBytes(), Files.readAllBytes(packages.resolve("os.bin")));
  }

  @Test
  public void switchControlProcessorAnswersWithTheRequestedOne() {
    assertEquals("cp-b", SystemGrpc.newBlockingStub(channel).switchControlProcessor(
        SystemOuterClass.SwitchControlProcessorRequest.newBuilder()
            .setControlProcessor("cp-b").build()).getControlProcessor());
  }

  @Test
  public void rebootIsPendingUntilCancelled() {
    SystemGrpc.SystemBlockingStub stub = SystemGrpc.newBlockingStub(channel);
    // The reboot delay is 60 seconds in nanoseconds.
    long delay = TimeUnit.SECONDS.toNanos(60);
    stub.reboot(SystemOuterClass.RebootRequest.newBuilder()
        .setDelay(delay).setMessage("upgrade").build());
    SystemOuterClass.RebootStatusResponse status =
        stub.rebootStatus(SystemOuterClass.RebootStatusRequest.getDefaultInstance());
    assertTrue(status.getActive());
    assertEquals("upgrade", status.getReason());
    // The server computes wait as the due time minus the time of the status call, so some of the
    // 60 seconds have passed by then. The value must therefore be positive and at most the
    // requested delay.
    assertTrue(status.getWait() > 0 && status.getWait() <= delay);

    // The cancel message is ignored by DeviceStandIn; only the pending flag changes.
    stub.cancelReboot(SystemOuterClass.CancelRebootRequest.newBuilder().setMessage("no").build());
    assertFalse(stub.rebootStatus(SystemOuterClass.RebootStatusRequest.getDefaultInstance())
        .getActive());
  }

  private static long nanosSinceEpoch() {
    Instant now = Instant.now();
    return now.getEpochSecond() * 1_000_000_000L + now.getNano();
  }

  /**
   * Values are appended in arrival order. An error completes done exceptionally, so a waiting get
   * throws instead of returning.
   */
  private static <T> StreamObserver<T> collecting(List<T> into, CompletableFuture<Void> done) {
    return new StreamObserver<T>() {
      @Override public void onNext(T value) {
        into.add(value);
      }
      @Override public void onError(Throwable t) {
        done.completeExceptionally(t);
      }
      @Override public void onCompleted() {
        done.complete(null);
      }
    };
  }
}
