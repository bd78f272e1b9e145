package se.sl.kitt.realtime.grpc.proto.journeyprogress;

/**
 * Read side shared by the message and its Builder. Unset string fields read as "", since they
 * start that way and setters throw on null. getLocale maps an unknown wire number such as 7 to
 * UNRECOGNIZED; getLocaleValue keeps 7.
 */
public interface JourneyProgressSubscribeRequestOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>string journey_gid = 1;</code>
   * @return The journeyGid.
   */
  java.lang.String getJourneyGid();
  /**
   * <code>string journey_gid = 1;</code>
   * @return The bytes for journeyGid.
   */
  com.google.protobuf.ByteString
      getJourneyGidBytes();

  /**
   * <code>string operating_day_date = 2;</code>
   * @return The operatingDayDate.
   */
  java.lang.String getOperatingDayDate();
  /**
   * <code>string operating_day_date = 2;</code>
   * @return The bytes for operatingDayDate.
   */
  com.google.protobuf.ByteString
      getOperatingDayDateBytes();

  /**
   * <code>string departure_stop_point_gid = 3;</code>
   * @return The departureStopPointGid.
   */
  java.lang.String getDepartureStopPointGid();
  /**
   * <code>string departure_stop_point_gid = 3;</code>
   * @return The bytes for departureStopPointGid.
   */
  com.google.protobuf.ByteString
      getDepartureStopPointGidBytes();

  /**
   * @return The enum numeric value on the wire for locale.
   */
  int getLocaleValue();
  /**
   * @return The locale.
   */
  JourneyProgressSubscribeRequest.Locale getLocale();
}
