package se.sl.kitt.realtime.grpc.proto.journeyprogress;

/**
 * Read view shared by Stop and Stop.Builder, so code can read fields from either; a method added
 * here must be implemented in both. Only fields 3, 7 and 9 have has-methods, backed by bits 0x1,
 * 0x2 and 0x4 of bitField0_. For the other strings, an empty value cannot be told from an unset
 * one. String getters start as "" and their setters throw on null. getStopState maps any number
 * outside 0 to 4 to UNRECOGNIZED, while getStopStateValue keeps the raw number. Calling getNumber
 * on UNRECOGNIZED throws. Each Bytes getter re-encodes the string as UTF-8 on every call.
 */
public interface StopOrBuilder extends
        // @@protoc_insertion_point(interface_extends:se.sl.kitt.realtime.grpc.proto.journeyprogress.Stop)
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>int64 stop_point_gid = 1;</code>
     * @return The stopPointGid.
     */
    long getStopPointGid();

    /**
     * <code>string stop_point_name = 2;</code>
     * @return The stopPointName.
     */
    java.lang.String getStopPointName();
    /**
     * <code>string stop_point_name = 2;</code>
     * @return The bytes for stopPointName.
     */
    com.google.protobuf.ByteString
    getStopPointNameBytes();

    /**
     * <code>optional string stop_point_designation = 3;</code>
     * @return Whether the stopPointDesignation field is set.
     */
    boolean hasStopPointDesignation();
    /**
     * <code>optional string stop_point_designation = 3;</code>
     * @return The stopPointDesignation.
     */
    java.lang.String getStopPointDesignation();
    /**
     * <code>optional string stop_point_designation = 3;</code>
     * @return The bytes for stopPointDesignation.
     */
    com.google.protobuf.ByteString
    getStopPointDesignationBytes();

    /**
     * <code>string target_time = 4;</code>
     * @return The targetTime.
     */
    java.lang.String getTargetTime();
    /**
     * <code>string target_time = 4;</code>
     * @return The bytes for targetTime.
     */
    com.google.protobuf.ByteString
    getTargetTimeBytes();

    /**
     * <code>string target_date_time = 5;</code>
     * @return The targetDateTime.
     */
    java.lang.String getTargetDateTime();
    /**
     * <code>string target_date_time = 5;</code>
     * @return The bytes for targetDateTime.
     */
    com.google.protobuf.ByteString
    getTargetDateTimeBytes();

    /**
     * <code>State stop_state = 6;</code>
     * @return The enum numeric value on the wire for stopState.
     */
    int getStopStateValue();
    /**
     * <code>State stop_state = 6;</code>
     * @return The stopState.
     */
    se.sl.kitt.realtime.grpc.proto.journeyprogress.Stop.State getStopState();

    /**
     * <code>optional string stop_restriction = 7;</code>
     * @return Whether the stopRestriction field is set.
     */
    boolean hasStopRestriction();
    /**
     * <code>optional string stop_restriction = 7;</code>
     * @return The stopRestriction.
     */
    java.lang.String getStopRestriction();
    /**
     * <code>optional string stop_restriction = 7;</code>
     * @return The bytes for stopRestriction.
     */
    com.google.protobuf.ByteString
    getStopRestrictionBytes();

    /**
     * <code>int32 stop_sequence_number = 8;</code>
     * @return The stopSequenceNumber.
     */
    int getStopSequenceNumber();

    /**
     * <code>optional string stop_point_long_designation = 9;</code>
     * @return Whether the stopPointLongDesignation field is set.
     */
    boolean hasStopPointLongDesignation();
    /**
     * <code>optional string stop_point_long_designation = 9;</code>
     * @return The stopPointLongDesignation.
     */
    java.lang.String getStopPointLongDesignation();
    /**
     * <code>optional string stop_point_long_designation = 9;</code>
     * @return The bytes for stopPointLongDesignation.
     */
    com.google.protobuf.ByteString
    getStopPointLongDesignationBytes();
}
