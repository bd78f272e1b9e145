package se.sl.kitt.realtime.grpc.proto.journeyprogress;

public final class JourneyProgressSubscribeRequest extends
        com.google.protobuf.GeneratedMessageLite<
                JourneyProgressSubscribeRequest, JourneyProgressSubscribeRequest.Builder> implements
        JourneyProgressSubscribeRequestOrBuilder {
  private JourneyProgressSubscribeRequest() {
    journeyGid_ = "";
    operatingDayDate_ = "";
    departureStopPointGid_ = "";
  }
  /**
   * <code>string journey_gid = 1;</code>
   */
  public static void clearJourneyGidOf(
      JourneyProgressSubscribeRequest instance) {
    instance.clearJourneyGid();
  }
  private void clearJourneyGid() {

    journeyGid_ = getDefaultInstance().getJourneyGid();
  }
  /**
   * <code>string journey_gid = 1;</code>
   */
  public static void setJourneyGidOf(
      JourneyProgressSubscribeRequest instance,
      java.lang.String value) {
    instance.setJourneyGid(value);
  }
  private void setJourneyGid(
      java.lang.String value) {
    value.getClass();

    journeyGid_ = value;
  }
  /**
   * <code>string journey_gid = 1;</code>
   */
  public static void setJourneyGidBytesOf(
      JourneyProgressSubscribeRequest instance,
      com.google.protobuf.ByteString value) {
    instance.setJourneyGidBytes(value);
  }
  private void setJourneyGidBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    journeyGid_ = value.toStringUtf8();

  }
  public static final int JOURNEY_GID_FIELD_NUMBER = 1;
  private java.lang.String journeyGid_;
  /**
   * <code>string journey_gid = 1;</code>
   * @return The journeyGid.
   */
  public java.lang.String getJourneyGid() {
    return journeyGid_;
  }
  /**
   * <code>string journey_gid = 1;</code>
   */
  public com.google.protobuf.ByteString getJourneyGidBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(journeyGid_);
  }

  /**
   * <code>string operating_day_date = 2;</code>
   */
  public static void clearOperatingDayDateOf(
      JourneyProgressSubscribeRequest instance) {
    instance.clearOperatingDayDate();
  }
  private void clearOperatingDayDate() {

    operatingDayDate_ = getDefaultInstance().getOperatingDayDate();
  }
  /**
   * <code>string operating_day_date = 2;</code>
   */
  public static void setOperatingDayDateOf(
      JourneyProgressSubscribeRequest instance,
      java.lang.String value) {
    instance.setOperatingDayDate(value);
  }
  private void setOperatingDayDate(
      java.lang.String value) {
    value.getClass();

    operatingDayDate_ = value;
  }
  /**
   * <code>string operating_day_date = 2;</code>
   */
  public static void setOperatingDayDateBytesOf(
      JourneyProgressSubscribeRequest instance,
      com.google.protobuf.ByteString value) {
    instance.setOperatingDayDateBytes(value);
  }
  private void setOperatingDayDateBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    operatingDayDate_ = value.toStringUtf8();

  }
  public static final int OPERATING_DAY_DATE_FIELD_NUMBER = 2;
  private java.lang.String operatingDayDate_;
  /**
   * <code>string operating_day_date = 2;</code>
   * @return The operatingDayDate.
   */
  public java.lang.String getOperatingDayDate() {
    return operatingDayDate_;
  }
  /**
   * <code>string operating_day_date = 2;</code>
   */
  public com.google.protobuf.ByteString getOperatingDayDateBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(operatingDayDate_);
  }

  /**
   * <code>string departure_stop_point_gid = 3;</code>
   */
  public static void clearDepartureStopPointGidOf(
      JourneyProgressSubscribeRequest instance) {
    instance.clearDepartureStopPointGid();
  }
  private void clearDepartureStopPointGid() {

    departureStopPointGid_ = getDefaultInstance().getDepartureStopPointGid();
  }
  /**
   * <code>string departure_stop_point_gid = 3;</code>
   */
  public static void setDepartureStopPointGidOf(
      JourneyProgressSubscribeRequest instance,
      java.lang.String value) {
    instance.setDepartureStopPointGid(value);
  }
  private void setDepartureStopPointGid(
      java.lang.String value) {
    value.getClass();

    departureStopPointGid_ = value;
  }
  /**
   * <code>string departure_stop_point_gid = 3;</code>
   */
  public static void setDepartureStopPointGidBytesOf(
      JourneyProgressSubscribeRequest instance,
      com.google.protobuf.ByteString value) {
    instance.setDepartureStopPointGidBytes(value);
  }
  private void setDepartureStopPointGidBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    departureStopPointGid_ = value.toStringUtf8();

  }
  public static final int DEPARTURE_STOP_POINT_GID_FIELD_NUMBER = 3;
  private java.lang.String departureStopPointGid_;
  /**
   * <code>string departure_stop_point_gid = 3;</code>
   * @return The departureStopPointGid.
   */
  public java.lang.String getDepartureStopPointGid() {
    return departureStopPointGid_;
  }
  /**
   * <code>string departure_stop_point_gid = 3;</code>
   */
  public com.google.protobuf.ByteString getDepartureStopPointGidBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(departureStopPointGid_);
  }

  /**
   * @return The enum numeric value on the wire for locale.
   */
  @java.lang.Override
  public int getLocaleValue() {
    return locale_;
  }
  /**
   * @return The locale.
   */
  @java.lang.Override
  public Locale getLocale() {
    Locale result = Locale.forNumber(locale_);
    return result == null ? Locale.UNRECOGNIZED : result;
  }
  public static void setLocaleValueOf(
      JourneyProgressSubscribeRequest instance, int value) {
    instance.setLocaleValue(value);
  }
  private void setLocaleValue(int value) {
      locale_ = value;
  }
  public static void setLocaleOf(
      JourneyProgressSubscribeRequest instance,
      Locale value) {
    instance.setLocale(value);
  }
  private void setLocale(Locale value) {
    locale_ = value.getNumber();

  }
  public static void clearLocaleOf(
      JourneyProgressSubscribeRequest instance) {
    instance.clearLocale();
  }
  private void clearLocale() {

    locale_ = 0;
  }

  public static final int LOCALE_FIELD_NUMBER = 4;
  private int locale_;

  public static JourneyProgressSubscribeRequest parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static JourneyProgressSubscribeRequest parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static JourneyProgressSubscribeRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static JourneyProgressSubscribeRequest parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static JourneyProgressSubscribeRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static JourneyProgressSubscribeRequest parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static JourneyProgressSubscribeRequest parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static JourneyProgressSubscribeRequest parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static JourneyProgressSubscribeRequest parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static JourneyProgressSubscribeRequest parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static JourneyProgressSubscribeRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static JourneyProgressSubscribeRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(JourneyProgressSubscribeRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        JourneyProgressSubscribeRequest, Builder> implements
      JourneyProgressSubscribeRequestOrBuilder {
    public Builder(int unused) {
      this();
    }

    // Construct using se.sl.kitt.realtime.grpc.proto.journeyprogress.JourneyProgressSubscribeRequest.newBuilder()
    private Builder() {
      super(JourneyProgressSubscribeRequest.getSharedDefaultInstance());
    }


    /**
     * <code>string journey_gid = 1;</code>
     */
    @java.lang.Override

    public java.lang.String getJourneyGid() {
      return instance.getJourneyGid();
    }/**
     * <code>string journey_gid = 1;</code>
     */
    @java.lang.Override

    public com.google.protobuf.ByteString getJourneyGidBytes() {
      return instance.getJourneyGidBytes();
    }

    /**
     * <code>string journey_gid = 1;</code>
     * @param value The journeyGid to set.
     * @return This builder for chaining.
     */
    public Builder setJourneyGid(
        java.lang.String value) {
      copyOnWrite();
      JourneyProgressSubscribeRequest.setJourneyGidOf(instance, value);
      return this;
    }
    /**
     * <code>string journey_gid = 1;</code>
     */
    public Builder clearJourneyGid() {
      copyOnWrite();
      JourneyProgressSubscribeRequest.clearJourneyGidOf(instance);
      return this;
    }
    /**
     * <code>string journey_gid = 1;</code>
     * @param value The bytes for journeyGid to set.
     * @return This builder for chaining.
     */
    public Builder setJourneyGidBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      JourneyProgressSubscribeRequest.setJourneyGidBytesOf(instance, value);
      return this;
    }


    /**
     * <code>string operating_day_date = 2;</code>
     */
    @java.lang.Override

    public java.lang.String getOperatingDayDate() {
      return instance.getOperatingDayDate();
    }/**
     * <code>string operating_day_date = 2;</code>
     */
    @java.lang.Override

    public com.google.protobuf.ByteString getOperatingDayDateBytes() {
      return instance.getOperatingDayDateBytes();
    }

    /**
     * <code>string operating_day_date = 2;</code>
     * @param value The operatingDayDate to set.
     * @return This builder for chaining.
     */
    public Builder setOperatingDayDate(
        java.lang.String value) {
      copyOnWrite();
      JourneyProgressSubscribeRequest.setOperatingDayDateOf(instance, value);
      return this;
    }
    /**
     * <code>string operating_day_date = 2;</code>
     */
    public Builder clearOperatingDayDate() {
      copyOnWrite();
      JourneyProgressSubscribeRequest.clearOperatingDayDateOf(instance);
      return this;
    }
    /**
     * <code>string operating_day_date = 2;</code>
     * @param value The bytes for operatingDayDate to set.
     * @return This builder for chaining.
     */
    public Builder setOperatingDayDateBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      JourneyProgressSubscribeRequest.setOperatingDayDateBytesOf(instance, value);
      return this;
    }


    /**
     * <code>string departure_stop_point_gid = 3;</code>
     */
    @java.lang.Override

    public java.lang.String getDepartureStopPointGid() {
      return instance.getDepartureStopPointGid();
    }/**
     * <code>string departure_stop_point_gid = 3;</code>
     */
    @java.lang.Override

    public com.google.protobuf.ByteString getDepartureStopPointGidBytes() {
      return instance.getDepartureStopPointGidBytes();
    }

    /**
     * <code>string departure_stop_point_gid = 3;</code>
     * @param value The departureStopPointGid to set.
     * @return This builder for chaining.
     */
    public Builder setDepartureStopPointGid(
        java.lang.String value) {
      copyOnWrite();
      JourneyProgressSubscribeRequest.setDepartureStopPointGidOf(instance, value);
      return this;
    }
    /**
     * <code>string departure_stop_point_gid = 3;</code>
     */
    public Builder clearDepartureStopPointGid() {
      copyOnWrite();
      JourneyProgressSubscribeRequest.clearDepartureStopPointGidOf(instance);
      return this;
    }
    /**
     * <code>string departure_stop_point_gid = 3;</code>
     * @param value The bytes for departureStopPointGid to set.
     * @return This builder for chaining.
     */
    public Builder setDepartureStopPointGidBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      JourneyProgressSubscribeRequest.setDepartureStopPointGidBytesOf(instance, value);
      return this;
    }


    /**
     * @return The enum numeric value on the wire for locale.
     */
    @java.lang.Override
    public int getLocaleValue() {
      return instance.getLocaleValue();
    }
    /**
     * @param value The enum numeric value on the wire for locale to set.
     * @return This builder for chaining.
     */
    public Builder setLocaleValue(int value) {
      copyOnWrite();
      JourneyProgressSubscribeRequest.setLocaleValueOf(instance, value);
      return this;
    }
    /**
     * @return The locale.
     */
    @java.lang.Override
    public Locale getLocale() {
      return instance.getLocale();
    }
    /**
     * @param value The locale to set.
     * @return This builder for chaining.
     */
    public Builder setLocale(Locale value) {
      copyOnWrite();
      JourneyProgressSubscribeRequest.setLocaleOf(instance, value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearLocale() {
      copyOnWrite();
      JourneyProgressSubscribeRequest.clearLocaleOf(instance);
      return this;
    }

  }
  @java.lang.Override
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new JourneyProgressSubscribeRequest();
      }
      case NEW_BUILDER: {
        return new Builder(0);
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "journeyGid_",
            "operatingDayDate_",
            "departureStopPointGid_",
            "locale_",
          };
          java.lang.String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004" +
              "\f";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<JourneyProgressSubscribeRequest> parser = PARSER;
        if (parser == null) {
          synchronized (JourneyProgressSubscribeRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<JourneyProgressSubscribeRequest>(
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


  private static final JourneyProgressSubscribeRequest DEFAULT_INSTANCE;
  static {
    JourneyProgressSubscribeRequest defaultInstance = new JourneyProgressSubscribeRequest();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      JourneyProgressSubscribeRequest.class, defaultInstance);
  }

  public static JourneyProgressSubscribeRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * @return the static default instance.
   */
  public static JourneyProgressSubscribeRequest getSharedDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<JourneyProgressSubscribeRequest> PARSER;

  public static com.google.protobuf.Parser<JourneyProgressSubscribeRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
  public enum Locale
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>SV = 0;</code>
     */
    SV(0),
    /**
     * <code>EN = 1;</code>
     */
    EN(1),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>SV = 0;</code>
     */
    public static final int SV_VALUE = 0;
    /**
     * <code>EN = 1;</code>
     */
    public static final int EN_VALUE = 1;


    @java.lang.Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static Locale valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static Locale forNumber(int value) {
      switch (value) {
        case 0: return SV;
        case 1: return EN;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<Locale>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        Locale> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<Locale>() {
            @java.lang.Override
            public Locale findValueByNumber(int number) {
              return Locale.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return LocaleVerifier.INSTANCE;
    }

    public static final class LocaleVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new LocaleVerifier();
            private LocaleVerifier() {}
            @java.lang.Override
            public boolean isInRange(int number) {
              return Locale.forNumber(number) != null;
            }
          };

    private final int value;

    private Locale(int value) {
      this.value = value;
    }

  }

}
