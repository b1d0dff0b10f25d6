/*
 * A stand-in for a network device that serves the System service. It pings, traces, installs and
 * reboots nothing: each answer is computed from the request, and SetPackage only writes the
 * uploaded bytes to a file in the packages folder.
 */
package gnoi.system;

import io.grpc.Server;
import io.grpc.Status;
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder;
import io.grpc.stub.StreamObserver;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;

public class DeviceStandIn extends SystemGrpc.SystemImplBase {
  private final Path packages;
  private String activeControlProcessor = "";
  // The pending reboot: due at this System.nanoTime() reading, with its reason.
  private boolean rebootPending;
  private long rebootDue;
  private String rebootReason = "";

  public DeviceStandIn(Path packages) {
    this.packages = packages;
  }

  @Override
  public void ping(SystemOuterClass.PingRequest request,
      StreamObserver<SystemOuterClass.PingResponse> responseObserver) {
    int count = request.getCount() == 0 ? 1 : request.getCount();
    for (int sequence = 1; sequence <= count; sequence++) {
      // Each reply carries only the destination as its source and a sequence number, with none of
      // the round-trip times a real device would report.
      responseObserver.onNext(SystemOuterClass.PingResponse.newBuilder()
          .setSource(request.getDestination()).setSequence(sequence).build());
    }
    responseObserver.onCompleted();
  }

  @Override
  public void traceroute(SystemOuterClass.TracerouteRequest request,
      StreamObserver<SystemOuterClass.TracerouteResponse> responseObserver) {
    responseObserver.onNext(SystemOuterClass.TracerouteResponse.newBuilder()
        .setHop(1).setAddress(request.getDestination()).build());
    responseObserver.onCompleted();
  }

  @Override
  public void time(SystemOuterClass.TimeRequest request,
      StreamObserver<SystemOuterClass.TimeResponse> responseObserver) {
    Instant now = Instant.now();
    responseObserver.onNext(SystemOuterClass.TimeResponse.newBuilder()
        .setTime(now.getEpochSecond() * 1_000_000_000L + now.getNano()).build());
    responseObserver.onCompleted();
  }

  @Override
  public StreamObserver<SystemOuterClass.SetPackageRequest> setPackage(
      StreamObserver<SystemOuterClass.SetPackageResponse> responseObserver) {
    return new StreamObserver<SystemOuterClass.SetPackageRequest>() {
      private String filename = "";
      private final ByteArrayOutputStream contents = new ByteArrayOutputStream();

      @Override
      public void onNext(SystemOuterClass.SetPackageRequest request) {
        if (!request.getFilename().isEmpty()) {
          filename = request.getFilename();
        }
        contents.writeBytes(request.getContents().toByteArray());
      }

      @Override
      public void onError(Throwable t) {
        // The client gave up: the upload is dropped and nothing is written.
        contents.reset();
      }

      @Override
      public void onCompleted() {
        try {
          Files.createDirectories(packages);
          Files.write(packages.resolve(filename), contents.toByteArray());
        } catch (IOException | RuntimeException e) {
          responseObserver.onError(Status.INTERNAL
              .withDescription("cannot write package '" + filename + "': " + e).asRuntimeException());
          return;
        }
        responseObserver.onNext(SystemOuterClass.SetPackageResponse.getDefaultInstance());
        responseObserver.onCompleted();
      }
    };
  }

  @Override
  public void switchControlProcessor(SystemOuterClass.SwitchControlProcessorRequest request,
      StreamObserver<SystemOuterClass.SwitchControlProcessorResponse> responseObserver) {
    String active;
    synchronized (this) {
      // Any value is stored and echoed back unchecked, where a real device would switch only to a
      // control processor it actually has.
      active = activeControlProcessor = request.getControlProcessor();
    }
    responseObserver.onNext(SystemOuterClass.SwitchControlProcessorResponse.newBuilder()
        .setControlProcessor(active).build());
    responseObserver.onCompleted();
  }

  @Override
  public void reboot(SystemOuterClass.RebootRequest request,
      StreamObserver<SystemOuterClass.RebootResponse> responseObserver) {
    synchronized (this) {
      rebootPending = true;
      // Only the delay and the message are read, and any other field of the request is ignored.
      // Once the delay passes, the status simply reads inactive, as if the reboot had finished.
      rebootDue = System.nanoTime() + request.getDelay();
      rebootReason = request.getMessage();
    }
    responseObserver.onNext(SystemOuterClass.RebootResponse.getDefaultInstance());
    responseObserver.onCompleted();
  }

  @Override
  public void rebootStatus(SystemOuterClass.RebootStatusRequest request,
      StreamObserver<SystemOuterClass.RebootStatusResponse> responseObserver) {
    SystemOuterClass.RebootStatusResponse.Builder status =
        SystemOuterClass.RebootStatusResponse.newBuilder();
    synchronized (this) {
      long wait = rebootDue - System.nanoTime();
      if (rebootPending && wait > 0) {
        status.setActive(true).setWait(wait).setReason(rebootReason);
      }
    }
    responseObserver.onNext(status.build());
    responseObserver.onCompleted();
  }

  @Override
  public void cancelReboot(SystemOuterClass.CancelRebootRequest request,
      StreamObserver<SystemOuterClass.CancelRebootResponse> responseObserver) {
    synchronized (this) {
      rebootPending = false;
    }
    responseObserver.onNext(SystemOuterClass.CancelRebootResponse.getDefaultInstance());
    responseObserver.onCompleted();
  }

  /** Args: [port] [packages folder], 50051 and packages by default. Serves on 127.0.0.1 only. */
  public static void main(String[] args) throws IOException, InterruptedException {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : 50051;
    Path packages = Paths.get(args.length > 1 ? args[1] : "packages");
    Server server = NettyServerBuilder.forAddress(new InetSocketAddress("127.0.0.1", port))
        .addService(new DeviceStandIn(packages))
        .build()
        .start();
    System.out.println("DeviceStandIn listening on " + server.getListenSockets().get(0)
        + ", packages in " + packages.toAbsolutePath());
    server.awaitTermination();
  }
}
