package se.sl.kitt.realtime.grpc.proto.journeyprogress;

/**
 * Read view shared by the response and its builder. At most one of journey progress or heartbeat
 * is set at a time.
 */
public interface JourneyProgressResponseOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>.grpc_journey_progress.JourneyProgress journey_progress = 1;</code>
   * @return Whether the journeyProgress field is set.
   */
  boolean hasJourneyProgress();

  /**
   * <code>.grpc_journey_progress.JourneyProgress journey_progress = 1;</code>
   * @return The journeyProgress.
   */
  JourneyProgress getJourneyProgress();

  /**
   * <code>.grpc_journey_progress.Heartbeat heartbeat = 2;</code>
   * @return Whether the heartbeat field is set.
   */
  boolean hasHeartbeat();

  /**
   * <code>.grpc_journey_progress.Heartbeat heartbeat = 2;</code>
   * @return The heartbeat.
   */
  Heartbeat getHeartbeat();

  /**
   * RESPONSETYPE_NOT_SET when neither member is set. Setting one member replaces the other.
   */
  public JourneyProgressResponse.ResponseTypeCase getResponseTypeCase();
}
