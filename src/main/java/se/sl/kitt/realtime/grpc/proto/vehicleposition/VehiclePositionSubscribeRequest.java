package se.sl.kitt.realtime.grpc.proto.vehicleposition;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code se.sl.kitt.realtime.grpc.proto.vehicleposition.VehiclePositionSubscribeRequest}
 */
public final class VehiclePositionSubscribeRequest extends
    GeneratedMessageLite<
        VehiclePositionSubscribeRequest, VehiclePositionSubscribeRequest.Builder> implements
    // @@protoc_insertion_point(message_implements:se.sl.kitt.realtime.grpc.proto.vehicleposition.VehiclePositionSubscribeRequest)
    VehiclePositionSubscribeRequestOrBuilder {
  private VehiclePositionSubscribeRequest() {
    journeyGids_ = emptyProtobufList();
  }
  public static final int JOURNEY_GIDS_FIELD_NUMBER = 1;
  private Internal.ProtobufList<String> journeyGids_;
  /**
   * repeated string journey_gids = 1;
   * @return A list containing the journeyGids.
   */
  @Override
  public List<String>
      getJourneyGidsList() {
    return journeyGids_;
  }
  /**
   * repeated string journey_gids = 1;
   * @return The count of journeyGids.
   */
  @Override
  public int getJourneyGidsCount() {
    return journeyGids_.size();
  }
  /**
   * repeated string journey_gids = 1;
   * @param index The index of the element to return.
   * @return The journeyGids at the given index.
   */
  @Override
  public String getJourneyGids(int index) {
    return journeyGids_.get(index);
  }
  /**
   * repeated string journey_gids = 1;
   * @param index The index of the value to return.
   * @return The bytes of the journeyGids at the given index.
   */
  @Override
  public com.google.protobuf.ByteString
      getJourneyGidsBytes(int index) {
    return com.google.protobuf.ByteString.copyFromUtf8(journeyGids_.get(index));
  }
  private void ensureJourneyGidsIsMutable() {
    com.google.protobuf.Internal.ProtobufList<java.lang.String> tmp = journeyGids_;
    if (!tmp.isModifiable()) {
      journeyGids_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  /**
   * repeated string journey_gids = 1;
   * @param index The index to set the value at.
   * @param value The journeyGids to set.
   */
  private void setJourneyGids(
      int index, String value) {
    value.getClass();
  ensureJourneyGidsIsMutable();
    journeyGids_.set(index, value);
  }
  /**
   * repeated string journey_gids = 1;
   * @param value The journeyGids to add.
   */
  private void addJourneyGids(
      String value) {
    value.getClass();
  ensureJourneyGidsIsMutable();
    journeyGids_.add(value);
  }
  /**
   * repeated string journey_gids = 1;
   * @param values The journeyGids to add.
   */
  private void addAllJourneyGids(
      Iterable<String> values) {
    ensureJourneyGidsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, journeyGids_);
  }
  /**
   * repeated string journey_gids = 1;
   */
  private void clearJourneyGids() {
    journeyGids_ = emptyProtobufList();
  }
  /**
   * repeated string journey_gids = 1;
   * @param value The bytes of the journeyGids to add.
   */
  private void addJourneyGidsBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    ensureJourneyGidsIsMutable();
    journeyGids_.add(value.toStringUtf8());
  }

  public static VehiclePositionSubscribeRequest parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static VehiclePositionSubscribeRequest parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static VehiclePositionSubscribeRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static VehiclePositionSubscribeRequest parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static VehiclePositionSubscribeRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static VehiclePositionSubscribeRequest parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static VehiclePositionSubscribeRequest parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static VehiclePositionSubscribeRequest parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static VehiclePositionSubscribeRequest parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static VehiclePositionSubscribeRequest parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static VehiclePositionSubscribeRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static VehiclePositionSubscribeRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(VehiclePositionSubscribeRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code se.sl.kitt.realtime.grpc.proto.vehicleposition.VehiclePositionSubscribeRequest}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        VehiclePositionSubscribeRequest, Builder> implements
      // @@protoc_insertion_point(builder_implements:se.sl.kitt.realtime.grpc.proto.vehicleposition.VehiclePositionSubscribeRequest)
      VehiclePositionSubscribeRequestOrBuilder {
    // Construct using se.sl.kitt.realtime.grpc.proto.vehicleposition.VehiclePositionSubscribeRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * repeated string journey_gids = 1;
     * @return A list containing the journeyGids.
     */
    @Override
    public List<String>
        getJourneyGidsList() {
      return Collections.unmodifiableList(
          instance.getJourneyGidsList());
    }
    /**
     * repeated string journey_gids = 1;
     * @return The count of journeyGids.
     */
    @Override
    public int getJourneyGidsCount() {
      return instance.getJourneyGidsCount();
    }/**
     * repeated string journey_gids = 1;
     * @param index The index of the element to return.
     * @return The journeyGids at the given index.
     */
    @Override
    public String getJourneyGids(int index) {
      return instance.getJourneyGids(index);
    }
    /**
     * repeated string journey_gids = 1;
     * @param index The index of the value to return.
     * @return The bytes of the journeyGids at the given index.
     */
    @Override
    public com.google.protobuf.ByteString
        getJourneyGidsBytes(int index) {
      return instance.getJourneyGidsBytes(index);
    }
    /**
     * repeated string journey_gids = 1;
     * @param index The index to set the value at.
     * @param value The journeyGids to set.
     * @return This builder for chaining.
     */
    public Builder setJourneyGids(
        int index, String value) {
      copyOnWrite();
      instance.setJourneyGids(index, value);
      return this;
    }
    /**
     * repeated string journey_gids = 1;
     * @param value The journeyGids to add.
     * @return This builder for chaining.
     */
    public Builder addJourneyGids(
        String value) {
      copyOnWrite();
      instance.addJourneyGids(value);
      return this;
    }
    /**
     * repeated string journey_gids = 1;
     * @param values The journeyGids to add.
     * @return This builder for chaining.
     */
    public Builder addAllJourneyGids(
        Iterable<String> values) {
      copyOnWrite();
      instance.addAllJourneyGids(values);
      return this;
    }
    /**
     * repeated string journey_gids = 1;
     * @return This builder for chaining.
     */
    public Builder clearJourneyGids() {
      copyOnWrite();
      instance.clearJourneyGids();
      return this;
    }
    /**
     * repeated string journey_gids = 1;
     * @param value The bytes of the journeyGids to add.
     * @return This builder for chaining.
     */
    public Builder addJourneyGidsBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.addJourneyGidsBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:se.sl.kitt.realtime.grpc.proto.vehicleposition.VehiclePositionSubscribeRequest)
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new VehiclePositionSubscribeRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "journeyGids_",
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u021a";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<VehiclePositionSubscribeRequest> parser = PARSER;
        if (parser == null) {
          synchronized (VehiclePositionSubscribeRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<VehiclePositionSubscribeRequest>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:se.sl.kitt.realtime.grpc.proto.vehicleposition.VehiclePositionSubscribeRequest)
  private static final VehiclePositionSubscribeRequest DEFAULT_INSTANCE;
  static {
    VehiclePositionSubscribeRequest defaultInstance = new VehiclePositionSubscribeRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      VehiclePositionSubscribeRequest.class, defaultInstance);
  }

  public static VehiclePositionSubscribeRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<VehiclePositionSubscribeRequest> PARSER;

  public static com.google.protobuf.Parser<VehiclePositionSubscribeRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
