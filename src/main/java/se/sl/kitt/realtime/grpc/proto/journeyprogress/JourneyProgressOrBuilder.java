package se.sl.kitt.realtime.grpc.proto.journeyprogress;

/**
 * Read-only view shared by the journey progress message and its builder, so callers can read
 * either one the same way.
 */
public interface JourneyProgressOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The journeyGid.
   */
  long getJourneyGid();

  /**
   * @return The enum numeric value on the wire for journeyState.
   */
  int getJourneyStateValue();
  /**
   * @return The journeyState.
   */
  JourneyProgress.JourneyState getJourneyState();

  /**
   * @return The headerText.
   */
  java.lang.String getHeaderText();
  /**
   * @return The bytes for headerText.
   */
  com.google.protobuf.ByteString
      getHeaderTextBytes();

  /**
   * Stops in order; empty when none are set.
   */
  java.util.List<Stop>
      getStopsList();
  /**
   * The index must be in 0 to getStopsCount() - 1.
   */
  Stop getStops(int index);
  /**
   * Always equals the size of getStopsList().
   */
  int getStopsCount();
}
