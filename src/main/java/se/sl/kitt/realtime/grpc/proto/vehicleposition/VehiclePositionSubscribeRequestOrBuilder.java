package se.sl.kitt.realtime.grpc.proto.vehicleposition;

import java.util.List;

/**
 * Read-only view shared by the message and its Builder, so journey_gids can be read from either.
 * An index outside 0 to count minus 1 throws.
 */
public interface VehiclePositionSubscribeRequestOrBuilder extends
    // @@protoc_insertion_point(interface_extends:se.sl.kitt.realtime.grpc.proto.vehicleposition.VehiclePositionSubscribeRequest)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * repeated string journey_gids = 1;
   * @return A list containing the journeyGids.
   */
  List<String>
      getJourneyGidsList();
  /**
   * repeated string journey_gids = 1;
   * @return The count of journeyGids.
   */
  int getJourneyGidsCount();
  /**
   * repeated string journey_gids = 1;
   * @param index The index of the element to return.
   * @return The journeyGids at the given index.
   */
  String getJourneyGids(int index);
  /**
   * repeated string journey_gids = 1;
   * @param index The index of the value to return.
   * @return The bytes of the journeyGids at the given index.
   */
  com.google.protobuf.ByteString
      getJourneyGidsBytes(int index);
}
