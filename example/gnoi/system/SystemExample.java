/*
 * Runs every System RPC once, in a fixed order, against a device reached over a plaintext channel,
 * and prints each response as one line. main checks for four arguments, builds the channel and
 * hands it to run. A StatusRuntimeException or ExecutionException becomes a status line and exit
 * code 1, and the channel is shut down in every case. run waits for each call to end before it
 * starts the next one, so calls never overlap. The blocking stub drives Ping and the unary calls,
 * the future stub drives Time, and the async stub with printing drives Traceroute and the
 * SetPackage upload.
 */
package gnoi.system;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.TextFormat;
import io.grpc.Grpc;
import io.grpc.InsecureChannelCredentials;
import io.grpc.ManagedChannel;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.stub.StreamObserver;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

/**
 * Calls each RPC of the System service once through the three stubs and prints each response.
 * Args: {@code <target> <destination> <package file> <control processor>}.
 */
public final class SystemExample {
  /**
   * Bytes per SetPackage message. For example, a 150000-byte file goes in three messages of 65536,
   * 65536 and 18928 bytes.
   */
  private static final int CHUNK_SIZE = 64 * 1024;

  private SystemExample() {}

  public static void main(String[] args) throws Exception {
    if (args.length != 4) {
      System.err.println(
          "usage: SystemExample <target> <destination> <package file> <control processor>");
      // Exit code 2 marks a usage error, apart from code 1 for a failed call, and it exits before
      // any channel exists.
      System.exit(2);
    }
    // The channel is owned here, so it is shut down here, whatever the calls did.
    ManagedChannel channel =
        Grpc.newChannelBuilder(args[0], InsecureChannelCredentials.create()).build();
    // The exit is deferred through this flag because System.exit inside the catch would skip the
    // finally block, and with it the channel shutdown.
    boolean failed = false;
    // Other exceptions, such as an IOException from reading the package file or an interruption,
    // are not caught here; they still pass through the finally block before leaving main.
    try {
      run(channel, args[1], Paths.get(args[2]), args[3]);
    } catch (StatusRuntimeException | ExecutionException e) {
      // Status.fromThrowable finds the status in the cause of a failed future or observer too.
      Status status = Status.fromThrowable(e);
      System.err.println("SystemExample: the call failed: " + status.getCode()
          + (status.getDescription() == null ? "" : ": " + status.getDescription()));
      failed = true;
    } finally {
      // shutdownNow cancels any call still in flight, and the wait is capped at 5 seconds with its
      // result ignored.
      channel.shutdownNow().awaitTermination(5, TimeUnit.SECONDS);
    }
    if (failed) {
      System.exit(1);
    }
  }

  private static void run(ManagedChannel channel, String destination, Path packageFile,
      String controlProcessor) throws Exception {
    SystemGrpc.SystemStub async = SystemGrpc.newStub(channel);
    SystemGrpc.SystemBlockingStub blocking = SystemGrpc.newBlockingStub(channel);
    SystemGrpc.SystemFutureStub future = SystemGrpc.newFutureStub(channel);

    // The iterator yields replies until the server completes. A server error is thrown from the
    // iterator as a StatusRuntimeException, and main catches it.
    blocking.ping(SystemOuterClass.PingRequest.newBuilder()
        .setDestination(destination).setCount(3).build())
        .forEachRemaining(SystemExample::print);

    CompletableFuture<Void> traced = new CompletableFuture<>();
    async.traceroute(SystemOuterClass.TracerouteRequest.newBuilder()
        .setDestination(destination).build(), printing(traced));
    // get blocks until printing's observer sees onCompleted or onError; a server error arrives
    // here wrapped in an ExecutionException.
    traced.get();

    print(future.time(SystemOuterClass.TimeRequest.getDefaultInstance()).get());

    // The filename goes in the first message, the bytes in chunks from that message on.
    byte[] contents = Files.readAllBytes(packageFile);
    CompletableFuture<Void> uploaded = new CompletableFuture<>();
    StreamObserver<SystemOuterClass.SetPackageRequest> upload =
        async.setPackage(printing(uploaded));
    // The offset == 0 test guarantees at least one message, so an empty file still sends its
    // filename with zero bytes. A 65536-byte file sends exactly one message, because the next
    // offset of 65536 is not less than 65536.
    for (int offset = 0; offset == 0 || offset < contents.length; offset += CHUNK_SIZE) {
      SystemOuterClass.SetPackageRequest.Builder request = SystemOuterClass.SetPackageRequest
          .newBuilder()
          .setContents(ByteString.copyFrom(
              contents, offset, Math.min(CHUNK_SIZE, contents.length - offset)));
      if (offset == 0) {
        request.setFilename(packageFile.getFileName().toString());
      }
      upload.onNext(request.build());
    }
    // Half-closing tells the server that no more chunks follow. The following get then waits for
    // the server's reply and completion, or for its error.
    upload.onCompleted();
    uploaded.get();

    print(blocking.switchControlProcessor(SystemOuterClass.SwitchControlProcessorRequest
        .newBuilder().setControlProcessor(controlProcessor).build()));
    // The delay is in nanoseconds, so 60 seconds is 60_000_000_000.
    print(blocking.reboot(SystemOuterClass.RebootRequest.newBuilder()
        .setDelay(TimeUnit.SECONDS.toNanos(60)).setMessage("SystemExample").build()));
    print(blocking.rebootStatus(SystemOuterClass.RebootStatusRequest.getDefaultInstance()));
    print(blocking.cancelReboot(SystemOuterClass.CancelRebootRequest.newBuilder()
        .setMessage("SystemExample").build()));
    // Status is read once before and once after the cancel so that the output shows the change.
    print(blocking.rebootStatus(SystemOuterClass.RebootStatusRequest.getDefaultInstance()));
  }

  /** Prints each response, and completes done when the call ends or fails it with its error. */
  private static <T extends MessageOrBuilder> StreamObserver<T> printing(
      CompletableFuture<Void> done) {
    return new StreamObserver<T>() {
      @Override
      public void onNext(T response) {
        print(response);
      }

      @Override
      public void onError(Throwable t) {
        done.completeExceptionally(t);
      }

      @Override
      public void onCompleted() {
        done.complete(null);
      }
    };
  }

  /**
   * The line is the message's simple class name followed by its one-line text format in braces.
   */
  private static void print(MessageOrBuilder response) {
    System.out.println(response.getClass().getSimpleName()
        + " {" + TextFormat.shortDebugString(response) + "}");
  }
}
