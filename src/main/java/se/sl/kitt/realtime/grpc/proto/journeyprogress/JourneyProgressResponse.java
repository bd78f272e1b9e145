package se.sl.kitt.realtime.grpc.proto.journeyprogress;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * Protobuf type {@code se.sl.kitt.realtime.grpc.proto.journeyprogress.JourneyProgressResponse}
 */
public final class JourneyProgressResponse extends
        com.google.protobuf.GeneratedMessageLite<
                JourneyProgressResponse,
                JourneyProgressResponse.Builder> implements
        JourneyProgressResponseOrBuilder {

  private JourneyProgressResponse() {
  }

  private int responseTypeCase_ = 0;
  private java.lang.Object responseType_;

  public enum ResponseTypeCase {
    JOURNEY_PROGRESS(1),
    HEARTBEAT(2),
    RESPONSETYPE_NOT_SET(0);
    private final int value;

    ResponseTypeCase(int value) {
      this.value = value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static ResponseTypeCase valueOf(int value) {
      return forNumber(value);
    }

    public static ResponseTypeCase forNumber(int value) {
      switch (value) {
        case 1:
          return JOURNEY_PROGRESS;
        case 2:
          return HEARTBEAT;
        case 0:
          return RESPONSETYPE_NOT_SET;
        default:
          return null;
      }
    }

    public int getNumber() {
      return this.value;
    }
  }

  @java.lang.Override
  public ResponseTypeCase
  getResponseTypeCase() {
    return ResponseTypeCase.forNumber(
            responseTypeCase_);
  }

  private void clearResponseType() {
    responseTypeCase_ = 0;
    responseType_ = null;
  }

  public static final int JOURNEY_PROGRESS_FIELD_NUMBER = 1;

  /**
   * <code>.grpc_journey_progress.JourneyProgress journey_progress = 1;</code>
   */
  @java.lang.Override
  public boolean hasJourneyProgress() {
    return responseTypeCase_ == 1;
  }

  /**
   * <code>.grpc_journey_progress.JourneyProgress journey_progress = 1;</code>
   */
  @java.lang.Override
  public JourneyProgress getJourneyProgress() {
    if (responseTypeCase_ == 1) {
      return (JourneyProgress) responseType_;
    }
    return JourneyProgress.getDefaultInstance();
  }

  /**
   * <code>.grpc_journey_progress.JourneyProgress journey_progress = 1;</code>
   */
  private void setJourneyProgress(JourneyProgress value) {
    value.getClass();
    responseType_ = value;
    responseTypeCase_ = 1;
  }

  /**
   * <code>.grpc_journey_progress.JourneyProgress journey_progress = 1;</code>
   */
  @java.lang.SuppressWarnings({
          "ReferenceEquality", "RedundantSuppression"})
  private void mergeJourneyProgress(JourneyProgress value) {
    value.getClass();
    if (responseTypeCase_ == 1 &&
            responseType_ != JourneyProgress.getDefaultInstance()) {
      responseType_ = JourneyProgress.newBuilder((JourneyProgress) responseType_)
              .mergeFrom(value).buildPartial();
    } else {
      responseType_ = value;
    }
    responseTypeCase_ = 1;
  }

  /**
   * <code>.grpc_journey_progress.JourneyProgress journey_progress = 1;</code>
   */
  private void clearJourneyProgress() {
    if (responseTypeCase_ == 1) {
      responseTypeCase_ = 0;
      responseType_ = null;
    }
  }

  public static final int HEARTBEAT_FIELD_NUMBER = 2;

  /**
   * <code>.grpc_journey_progress.Heartbeat heartbeat = 2;</code>
   */
  @java.lang.Override
  public boolean hasHeartbeat() {
    return responseTypeCase_ == 2;
  }

  /**
   * <code>.grpc_journey_progress.Heartbeat heartbeat = 2;</code>
   */
  @java.lang.Override
  public Heartbeat getHeartbeat() {
    if (responseTypeCase_ == 2) {
      return (Heartbeat) responseType_;
    }
    return Heartbeat.getDefaultInstance();
  }

  /**
   * <code>.grpc_journey_progress.Heartbeat heartbeat = 2;</code>
   */
  private void setHeartbeat(Heartbeat value) {
    value.getClass();
    responseType_ = value;
    responseTypeCase_ = 2;
  }

  /**
   * <code>.grpc_journey_progress.Heartbeat heartbeat = 2;</code>
   */
  @java.lang.SuppressWarnings({
          "ReferenceEquality", "RedundantSuppression"})
  private void mergeHeartbeat(Heartbeat value) {
    value.getClass();
    if (responseTypeCase_ == 2 &&
            responseType_ != Heartbeat.getDefaultInstance()) {
      responseType_ = Heartbeat.newBuilder((Heartbeat) responseType_)
              .mergeFrom(value).buildPartial();
    } else {
      responseType_ = value;
    }
    responseTypeCase_ = 2;
  }

  /**
   * <code>.grpc_journey_progress.Heartbeat heartbeat = 2;</code>
   */
  private void clearHeartbeat() {
    if (responseTypeCase_ == 2) {
      responseTypeCase_ = 0;
      responseType_ = null;
    }
  }

  public static JourneyProgressResponse parseFrom(
          java.nio.ByteBuffer data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }

  public static JourneyProgressResponse parseFrom(
          java.nio.ByteBuffer data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static JourneyProgressResponse parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }

  public static JourneyProgressResponse parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static JourneyProgressResponse parseFrom(
          byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }

  public static JourneyProgressResponse parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static JourneyProgressResponse parseFrom(java.io.InputStream input)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }

  public static JourneyProgressResponse parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static JourneyProgressResponse parseDelimitedFrom(java.io.InputStream input)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static JourneyProgressResponse parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static JourneyProgressResponse parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }

  public static JourneyProgressResponse parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(JourneyProgressResponse prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static JourneyProgressResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
          com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new JourneyProgressResponse();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[]{
                "responseType_",
                "responseTypeCase_",
                JourneyProgress.class,
                Heartbeat.class
        };
        String info =
                "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001<\u0000\u0002" +
                        "<\u0000";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<JourneyProgressResponse> parser = PARSER;
        if (parser == null) {
          synchronized (JourneyProgressResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                      new DefaultInstanceBasedParser<JourneyProgressResponse>(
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

  private static final JourneyProgressResponse DEFAULT_INSTANCE;

  static {
    JourneyProgressResponse defaultInstance = new JourneyProgressResponse();
    DEFAULT_INSTANCE = defaultInstance;
    JourneyProgressResponse.registerDefaultInstance(
            JourneyProgressResponse.class, defaultInstance);
  }

  public static final class Builder extends
          GeneratedMessageLite.Builder<
                  JourneyProgressResponse,
                  Builder>
          implements
          JourneyProgressResponseOrBuilder {

    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public ResponseTypeCase
    getResponseTypeCase() {
      return instance.getResponseTypeCase();
    }

    public Builder clearResponseType() {
      copyOnWrite();
      instance.clearResponseType();
      return this;
    }


    /**
     * <code>.grpc_journey_progress.JourneyProgress journey_progress = 1;</code>
     */
    @java.lang.Override
    public boolean hasJourneyProgress() {
      return instance.hasJourneyProgress();
    }

    /**
     * <code>.grpc_journey_progress.JourneyProgress journey_progress = 1;</code>
     */
    @java.lang.Override
    public JourneyProgress
    getJourneyProgress() {
      return instance.getJourneyProgress();
    }

    /**
     * <code>.grpc_journey_progress.JourneyProgress journey_progress = 1;</code>
     */
    public Builder setJourneyProgress(JourneyProgress value) {
      copyOnWrite();
      instance.setJourneyProgress(value);
      return this;
    }

    /**
     * <code>.grpc_journey_progress.JourneyProgress journey_progress = 1;</code>
     */
    public Builder setJourneyProgress(
            JourneyProgress.Builder builderForValue) {
      copyOnWrite();
      instance.setJourneyProgress(builderForValue.build());
      return this;
    }

    /**
     * <code>.grpc_journey_progress.JourneyProgress journey_progress = 1;</code>
     */
    public Builder mergeJourneyProgress(JourneyProgress value) {
      copyOnWrite();
      instance.mergeJourneyProgress(value);
      return this;
    }

    /**
     * <code>.grpc_journey_progress.JourneyProgress journey_progress = 1;</code>
     */
    public Builder clearJourneyProgress() {
      copyOnWrite();
      instance.clearJourneyProgress();
      return this;
    }

    /**
     * <code>.grpc_journey_progress.Heartbeat heartbeat = 2;</code>
     */
    @java.lang.Override
    public boolean hasHeartbeat() {
      return instance.hasHeartbeat();
    }

    /**
     * <code>.grpc_journey_progress.Heartbeat heartbeat = 2;</code>
     */
    @java.lang.Override
    public Heartbeat getHeartbeat() {
      return instance.getHeartbeat();
    }

    /**
     * <code>.grpc_journey_progress.Heartbeat heartbeat = 2;</code>
     */
    public Builder setHeartbeat(Heartbeat value) {
      copyOnWrite();
      instance.setHeartbeat(value);
      return this;
    }

    /**
     * <code>.grpc_journey_progress.Heartbeat heartbeat = 2;</code>
     */
    public Builder setHeartbeat(
            Heartbeat.Builder builderForValue) {
      copyOnWrite();
      instance.setHeartbeat(builderForValue.build());
      return this;
    }

    /**
     * <code>.grpc_journey_progress.Heartbeat heartbeat = 2;</code>
     */
    public Builder mergeHeartbeat(Heartbeat value) {
      copyOnWrite();
      instance.mergeHeartbeat(value);
      return this;
    }

    /**
     * <code>.grpc_journey_progress.Heartbeat heartbeat = 2;</code>
     */
    public Builder clearHeartbeat() {
      copyOnWrite();
      instance.clearHeartbeat();
      return this;
    }

  }

  private static volatile Parser<JourneyProgressResponse> PARSER;

  public static com.google.protobuf.Parser<JourneyProgressResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

}
