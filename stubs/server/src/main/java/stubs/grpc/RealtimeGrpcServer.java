/*
 * Stand-in for the real-time gRPC service (se.sl.kitt.realtime.grpc.proto.Subscriber, which
 * grpc/GrpcClient.kt calls): streams the vehicle positions of a line as GTFS-realtime feeds, the
 * vehicles moving along the line's stops from this file's own small data. It serves TLS, as the
 * client's channel expects, with a certificate for 127.0.0.1 made at start by the JDK's keytool;
 * trustIt() lets this JVM's gRPC channels trust it (test-only trust setup).
 * Start: RealtimeGrpcServer.start(18087) (the bundled config's grpc_host), or its main method.
 */
package stubs.grpc;

import com.google.transit.realtime.GtfsRealtime.FeedEntity;
import com.google.transit.realtime.GtfsRealtime.FeedMessage;
import com.google.transit.realtime.GtfsRealtime.Position;
import com.google.transit.realtime.GtfsRealtime.TripDescriptor;
import com.google.transit.realtime.GtfsRealtime.VehicleDescriptor;
import com.google.transit.realtime.GtfsRealtime.VehiclePosition;
import io.grpc.ManagedChannelBuilder;
import io.grpc.ManagedChannelProvider;
import io.grpc.ManagedChannelRegistry;
import io.grpc.Server;
import io.grpc.Status;
import io.grpc.TlsServerCredentials;
import io.grpc.okhttp.OkHttpChannelProvider;
import io.grpc.okhttp.OkHttpServerBuilder;
import io.grpc.stub.ServerCallStreamObserver;
import io.grpc.stub.StreamObserver;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.nio.file.Files;
import java.security.KeyStore;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;
import se.sl.kitt.realtime.grpc.proto.SubscribeRequest;
import se.sl.kitt.realtime.grpc.proto.SubscribeResponse;
import se.sl.kitt.realtime.grpc.proto.SubscriberGrpc;

public final class RealtimeGrpcServer extends SubscriberGrpc.SubscriberImplBase {

    /** A stop of a line: its name and WGS-84 position. */
    record Stop(String name, double lat, double lon) {}

    /** A line: its mode, its stops from direction 0's start, its vehicles and their speed. */
    record Line(SubscribeRequest.TransportMode mode, List<Stop> stops, int vehicles, double metresPerSecond) {}

    static final Map<String, Line> LINES = Map.of(
            "4", new Line(SubscribeRequest.TransportMode.BUS, List.of(
                    new Stop("Radiohuset", 59.33370, 18.02300),
                    new Stop("Fridhemsplan", 59.33240, 18.02960),
                    new Stop("S:t Eriksplan", 59.33950, 18.03700),
                    new Stop("Odenplan", 59.34290, 18.04950),
                    new Stop("Tekniska högskolan", 59.34590, 18.07170)), 3, 8.0),
            "7", new Line(SubscribeRequest.TransportMode.TRAM, List.of(
                    new Stop("Sergels torg", 59.33240, 18.06420),
                    new Stop("Kungsträdgården", 59.33100, 18.07200),
                    new Stop("Nybroplan", 59.33290, 18.07800),
                    new Stop("Djurgårdsbron", 59.33190, 18.09200),
                    new Stop("Skansen", 59.32580, 18.10250)), 2, 6.0));

    /** Milliseconds between two feeds of a subscription. */
    static final long FEED_INTERVAL_MS = 1000;

    private static final String PASSWORD = "stub-grpc";

    /** Feeds each subscription gets before the server ends its stream normally; 0 never ends it. */
    public volatile int feedsPerStream;

    private final ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(2);
    private final long startMillis = System.currentTimeMillis();
    private Server server;
    private KeyStore keyStore;
    private ManagedChannelProvider trustingProvider;

    public static RealtimeGrpcServer start(int port) throws IOException {
        RealtimeGrpcServer stub = new RealtimeGrpcServer();
        stub.keyStore = makeKeyStore();
        try {
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(stub.keyStore, PASSWORD.toCharArray());
            stub.server = OkHttpServerBuilder.forPort(new InetSocketAddress("127.0.0.1", port),
                            TlsServerCredentials.newBuilder().keyManager(keys.getKeyManagers()).build())
                    .addService(stub).build().start();
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
        }
        return stub;
    }

    public int port() {
        return server.getPort();
    }

    public void stop() {
        scheduler.shutdownNow();
        server.shutdownNow();
        if (trustingProvider != null) {
            ManagedChannelRegistry.getDefaultRegistry().deregister(trustingProvider);
        }
    }

    /**
     * Lets every gRPC channel this JVM builds from then on trust this server's certificate: a channel
     * provider ahead of grpc-okhttp's own that hands out grpc-okhttp builders with a socket factory
     * trusting it, until stop().
     */
    public void trustIt() throws IOException {
        SSLSocketFactory socketFactory;
        try {
            TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trust.init(keyStore);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, trust.getTrustManagers(), null);
            socketFactory = context.getSocketFactory();
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
        }
        OkHttpChannelProvider okHttp = new OkHttpChannelProvider();
        trustingProvider = new ManagedChannelProvider() {
            @Override protected boolean isAvailable() { return true; }
            @Override protected int priority() { return 9; }
            @Override protected ManagedChannelBuilder<?> builderForAddress(String name, int port) {
                return okHttp.builderForAddress(name, port).sslSocketFactory(socketFactory);
            }
            @Override protected ManagedChannelBuilder<?> builderForTarget(String target) {
                return okHttp.builderForTarget(target).sslSocketFactory(socketFactory);
            }
            @Override protected Collection<Class<? extends SocketAddress>> getSupportedSocketAddressTypes() {
                return List.of(InetSocketAddress.class);
            }
        };
        ManagedChannelRegistry.getDefaultRegistry().register(trustingProvider);
    }

    @Override
    public void subscribe(SubscribeRequest request, StreamObserver<SubscribeResponse> responseObserver) {
        Line line = LINES.get(request.getLine());
        if (line == null || line.mode() != request.getTransportMode()) {
            responseObserver.onError(Status.NOT_FOUND
                    .withDescription("No " + request.getTransportMode() + " line " + request.getLine()).asRuntimeException());
            return;
        }
        ServerCallStreamObserver<SubscribeResponse> observer = (ServerCallStreamObserver<SubscribeResponse>) responseObserver;
        int[] sent = {0};
        var feeds = scheduler.scheduleAtFixedRate(() -> {
            synchronized (observer) {
                if (!observer.isCancelled() && (feedsPerStream == 0 || sent[0] < feedsPerStream)) {
                    observer.onNext(SubscribeResponse.newBuilder().setFeedMessage(feed(request, line)).build());
                    if (++sent[0] == feedsPerStream) {
                        observer.onCompleted();
                    }
                }
            }
        }, 0, FEED_INTERVAL_MS, TimeUnit.MILLISECONDS);
        observer.setOnCancelHandler(() -> feeds.cancel(false));
    }

    /** The line's vehicles in the request's direction (and journeys, if it names some), where they are now. */
    FeedMessage feed(SubscribeRequest request, Line line) {
        List<Stop> stops = line.stops();
        double[] at = new double[stops.size()];
        for (int i = 1; i < stops.size(); i++) {
            at[i] = at[i - 1] + metres(stops.get(i - 1), stops.get(i));
        }
        double length = at[at.length - 1];
        long nowMillis = System.currentTimeMillis();
        String startDate = LocalDate.now(ZoneId.of("Europe/Stockholm")).format(DateTimeFormatter.BASIC_ISO_DATE);
        FeedMessage.Builder feed = FeedMessage.newBuilder();
        for (int n = 0; n < line.vehicles(); n++) {
            String journey = String.valueOf((request.getDirectionId() + 1) * 1000 + n + 1);
            if (request.getJourneyNumbersCount() > 0 && !request.getJourneyNumbersList().contains(journey)) {
                continue;
            }
            // Vehicles start evenly spread along the line and run at the line's speed, from the
            // last stop back to the first in direction 1, starting over at the end.
            double travelled = (length * n / line.vehicles()
                    + (nowMillis - startMillis) / 1000.0 * line.metresPerSecond()) % length;
            double along = request.getDirectionId() == 1 ? length - travelled : travelled;
            int leg = 1;
            while (leg < at.length - 1 && at[leg] < along) leg++;
            Stop from = stops.get(leg - 1), to = stops.get(leg);
            double f = (along - at[leg - 1]) / (at[leg] - at[leg - 1]);
            double lat = from.lat() + (to.lat() - from.lat()) * f;
            double lon = from.lon() + (to.lon() - from.lon()) * f;
            Stop ahead = request.getDirectionId() == 1 ? from : to;
            feed.addEntity(FeedEntity.newBuilder().setVehicle(VehiclePosition.newBuilder()
                    .setVehicle(VehicleDescriptor.newBuilder().setId("90" + request.getLine() + journey).setLabel(request.getLine() + " " + ahead.name()))
                    .setTrip(TripDescriptor.newBuilder().setTripId(request.getLine() + ":" + journey).setStartDate(startDate))
                    .setPosition(Position.newBuilder().setLatitude((float) lat).setLongitude((float) lon)
                            .setSpeed((float) line.metresPerSecond()).setBearing((float) bearing(lat, lon, ahead)))
                    .setTimestamp(nowMillis / 1000)));
        }
        return feed.build();
    }

    static double metres(Stop a, Stop b) {
        double dLat = Math.toRadians(b.lat() - a.lat());
        double dLon = Math.toRadians(b.lon() - a.lon()) * Math.cos(Math.toRadians((a.lat() + b.lat()) / 2));
        return 6_371_000 * Math.hypot(dLat, dLon);
    }

    static double bearing(double lat, double lon, Stop to) {
        double dLon = (to.lon() - lon) * Math.cos(Math.toRadians(lat));
        return (Math.toDegrees(Math.atan2(dLon, to.lat() - lat)) + 360) % 360;
    }

    /** A PKCS12 key store with a self-signed key for 127.0.0.1, made by the JDK's keytool. */
    private static KeyStore makeKeyStore() throws IOException {
        File dir = Files.createTempDirectory("stub-grpc").toFile();
        File file = new File(dir, "server.p12");
        String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
        Process process = new ProcessBuilder(keytool, "-genkeypair", "-alias", "server", "-keyalg", "EC",
                "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1", "-validity", "2",
                "-storetype", "PKCS12", "-keystore", file.getPath(), "-storepass", PASSWORD, "-keypass", PASSWORD)
                .redirectErrorStream(true).start();
        try {
            if (process.waitFor() != 0) {
                throw new IOException("keytool failed: " + new String(process.getInputStream().readAllBytes()));
            }
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(file)) {
                keyStore.load(in, PASSWORD.toCharArray());
            }
            return keyStore;
        } catch (InterruptedException | java.security.GeneralSecurityException e) {
            throw new IOException(e);
        } finally {
            file.delete();
            dir.delete();
        }
    }

    public static void main(String[] args) throws Exception {
        RealtimeGrpcServer stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 18087);
        System.out.println("Real-time gRPC stub on 127.0.0.1:" + stub.port());
        stub.server.awaitTermination();
    }
}
