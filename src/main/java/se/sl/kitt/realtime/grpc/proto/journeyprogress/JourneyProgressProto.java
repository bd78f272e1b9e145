/*
 * Static holder whose extension-registration hook leaves the registry untouched; it cannot be
 * instantiated.
 */
package se.sl.kitt.realtime.grpc.proto.journeyprogress;

public final class JourneyProgressProto {
  private JourneyProgressProto() {}

  public static void registerAllExtensions(
          com.google.protobuf.ExtensionRegistryLite registry) {
  }

}
