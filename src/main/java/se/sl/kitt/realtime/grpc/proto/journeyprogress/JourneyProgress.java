package se.sl.kitt.realtime.grpc.proto.journeyprogress;

public final class JourneyProgress extends
        com.google.protobuf.GeneratedMessageLite<
                JourneyProgress, JourneyProgress.Builder> implements
        JourneyProgressOrBuilder {
    private JourneyProgress() {
        headerText_ = "";
        stops_ = emptyProtobufList();
    }
    /**
     * State of a journey.
     */
    public enum JourneyState
            implements com.google.protobuf.Internal.EnumLite {
        /**
         * <code>EXPECTED = 0;</code>
         */
        EXPECTED(0),
        /**
         * <code>CANCELLED = 1;</code>
         */
        CANCELLED(1),
        /**
         * <code>INPROGRESS = 2;</code>
         */
        INPROGRESS(2),
        /**
         * <code>COMPLETED = 3;</code>
         */
        COMPLETED(3),
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>EXPECTED = 0;</code>
         */
        public static final int EXPECTED_VALUE = 0;
        /**
         * <code>CANCELLED = 1;</code>
         */
        public static final int CANCELLED_VALUE = 1;
        /**
         * <code>INPROGRESS = 2;</code>
         */
        public static final int INPROGRESS_VALUE = 2;
        /**
         * <code>COMPLETED = 3;</code>
         */
        public static final int COMPLETED_VALUE = 3;


        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static JourneyState valueOf(int value) {
            return forNumber(value);
        }

        public static JourneyState forNumber(int value) {
            switch (value) {
                case 0: return EXPECTED;
                case 1: return CANCELLED;
                case 2: return INPROGRESS;
                case 3: return COMPLETED;
                default: return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<JourneyState>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final com.google.protobuf.Internal.EnumLiteMap<
                JourneyState> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<JourneyState>() {
                    @Override
                    public JourneyState findValueByNumber(int number) {
                        return JourneyState.forNumber(number);
                    }
                };

        public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
            return JourneyStateVerifier.INSTANCE;
        }

        public static final class JourneyStateVerifier implements
                com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
                    new JourneyStateVerifier();
            private JourneyStateVerifier() {}
            @Override
            public boolean isInRange(int number) {
                return JourneyState.forNumber(number) != null;
            }
        };

        private final int value;

        private JourneyState(int value) {
            this.value = value;
        }
    }

    public static final int JOURNEY_GID_FIELD_NUMBER = 1;
    private long journeyGid_;
    /**
     * @return The journeyGid.
     */
    @Override
    public long getJourneyGid() {
        return journeyGid_;
    }
    /**
     * @param value The journeyGid to set.
     */
    private void setJourneyGid(long value) {

        journeyGid_ = value;
    }
    private void clearJourneyGid() {

        journeyGid_ = 0L;
    }

    public static final int HEADER_TEXT_FIELD_NUMBER = 2;
    private String headerText_;
    /**
     * @return The headerText.
     */
    @Override
    public String getHeaderText() {
        return headerText_;
    }
    /**
     * @return The bytes for headerText.
     */
    @Override
    public com.google.protobuf.ByteString
            getHeaderTextBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(headerText_);
    }
    /**
     * @param value The headerText to set.
     */
    private void setHeaderText(
            String value) {
        value.getClass();
        headerText_ = value;
    }
    private void clearHeaderText() {
        headerText_ = getDefaultInstance().getHeaderText();
    }
    /**
     * @param value The bytes for headerText to set.
     */
    private void setHeaderTextBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        headerText_ = value.toStringUtf8();
    }

    public static final int STOPS_FIELD_NUMBER = 3;
    private com.google.protobuf.Internal.ProtobufList<Stop> stops_;
    @Override
    public java.util.List<Stop> getStopsList() {
        return stops_;
    }
    public java.util.List<? extends StopOrBuilder>
    getStopsOrBuilderList() {
        return stops_;
    }
    @Override
    public int getStopsCount() {
        return stops_.size();
    }
    @Override
    public Stop getStops(int index) {
        return stops_.get(index);
    }
    public StopOrBuilder getStopsOrBuilder(
            int index) {
        return stops_.get(index);
    }
    private void ensureStopsIsMutable() {
        com.google.protobuf.Internal.ProtobufList<Stop> tmp = stops_;
        if (!tmp.isModifiable()) {
            stops_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    private void setStops(
            int index, Stop value) {
        value.getClass();
        ensureStopsIsMutable();
        stops_.set(index, value);
    }
    private void addStops(Stop value) {
        value.getClass();
        ensureStopsIsMutable();
        stops_.add(value);
    }
    private void addStops(
            int index, Stop value) {
        value.getClass();
        ensureStopsIsMutable();
        stops_.add(index, value);
    }
    private void addAllStops(
            Iterable<? extends Stop> values) {
        ensureStopsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, stops_);
    }
    private void clearStops() {
        stops_ = emptyProtobufList();
    }
    private void removeStops(int index) {
        ensureStopsIsMutable();
        stops_.remove(index);
    }

    public static final int JOURNEY_STATE_FIELD_NUMBER = 4;
    private int journeyState_;
    /**
     * @return The enum numeric value on the wire for journeyState.
     */
    @Override
    public int getJourneyStateValue() {
        return journeyState_;
    }
    /**
     * @return The journeyState.
     */
    @Override
    public JourneyState getJourneyState() {
        JourneyState result = JourneyState.forNumber(journeyState_);
        return result == null ? JourneyState.UNRECOGNIZED : result;
    }
    /**
     * @param value The enum numeric value on the wire for journeyState to set.
     */
    private void setJourneyStateValue(int value) {
        journeyState_ = value;
    }
    /**
     * @param value The journeyState to set.
     */
    private void setJourneyState(JourneyState value) {
        journeyState_ = value.getNumber();

    }
    private void clearJourneyState() {
        journeyState_ = 0;
    }

    public static JourneyProgress parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static JourneyProgress parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static JourneyProgress parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static JourneyProgress parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static JourneyProgress parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static JourneyProgress parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static JourneyProgress parseFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static JourneyProgress parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static JourneyProgress parseDelimitedFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static JourneyProgress parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static JourneyProgress parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static JourneyProgress parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(JourneyProgress prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    JourneyProgress, Builder> implements
            JourneyProgressOrBuilder {
        // Construct using se.sl.kitt.realtime.grpc.proto.journeyprogress.JourneyProgress.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * @return The journeyGid.
         */
        @Override
        public long getJourneyGid() {
            return instance.getJourneyGid();
        }
        /**
         * @param value The journeyGid to set.
         * @return This builder for chaining.
         */
        public Builder setJourneyGid(long value) {
            copyOnWrite();
            instance.setJourneyGid(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearJourneyGid() {
            copyOnWrite();
            instance.clearJourneyGid();
            return this;
        }

        /**
         * @return The headerText.
         */
        @Override
        public String getHeaderText() {
            return instance.getHeaderText();
        }
        /**
         * @return The bytes for headerText.
         */
        @Override
        public com.google.protobuf.ByteString
                getHeaderTextBytes() {
            return instance.getHeaderTextBytes();
        }
        /**
         * @param value The headerText to set.
         * @return This builder for chaining.
         */
        public Builder setHeaderText(
                String value) {
            copyOnWrite();
            instance.setHeaderText(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearHeaderText() {
            copyOnWrite();
            instance.clearHeaderText();
            return this;
        }
        /**
         * @param value The bytes for headerText to set.
         * @return This builder for chaining.
         */
        public Builder setHeaderTextBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setHeaderTextBytes(value);
            return this;
        }

        @Override
        public java.util.List<Stop> getStopsList() {
            return java.util.Collections.unmodifiableList(
                    instance.getStopsList());
        }
        @Override
        public int getStopsCount() {
            return instance.getStopsCount();
        }
        @Override
        public Stop getStops(int index) {
            return instance.getStops(index);
        }
        public Builder setStops(
                int index, Stop value) {
            copyOnWrite();
            instance.setStops(index, value);
            return this;
        }
        public Builder setStops(
                int index, Stop.Builder builderForValue) {
            copyOnWrite();
            instance.setStops(index,
                    builderForValue.build());
            return this;
        }
        public Builder addStops(Stop value) {
            copyOnWrite();
            instance.addStops(value);
            return this;
        }
        public Builder addStops(
                int index, Stop value) {
            copyOnWrite();
            instance.addStops(index, value);
            return this;
        }
        public Builder addStops(
                Stop.Builder builderForValue) {
            copyOnWrite();
            instance.addStops(builderForValue.build());
            return this;
        }
        public Builder addStops(
                int index, Stop.Builder builderForValue) {
            copyOnWrite();
            instance.addStops(index, builderForValue.build());
            return this;
        }
        public Builder addAllStops(
                Iterable<? extends Stop> values) {
            copyOnWrite();
            instance.addAllStops(values);
            return this;
        }
        public Builder clearStops() {
            copyOnWrite();
            instance.clearStops();
            return this;
        }
        public Builder removeStops(int index) {
            copyOnWrite();
            instance.removeStops(index);
            return this;
        }

        /**
         * @return The enum numeric value on the wire for journeyState.
         */
        @Override
        public int getJourneyStateValue() {
            return instance.getJourneyStateValue();
        }
        /**
         * @param value The enum numeric value on the wire for journeyState to set.
         * @return This builder for chaining.
         */
        public Builder setJourneyStateValue(int value) {
            copyOnWrite();
            instance.setJourneyStateValue(value);
            return this;
        }
        /**
         * @return The journeyState.
         */
        @Override
        public JourneyState getJourneyState() {
            return instance.getJourneyState();
        }
        /**
         * @param value The journeyState to set.
         * @return This builder for chaining.
         */
        public Builder setJourneyState(JourneyState value) {
            copyOnWrite();
            instance.setJourneyState(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearJourneyState() {
            copyOnWrite();
            instance.clearJourneyState();
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new JourneyProgress();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "journeyGid_",
                        "headerText_",
                        "stops_",
                        Stop.class,
                        "journeyState_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u0002\u0002\u0208" +
                                "\u0003\u001b\u0004\f";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<JourneyProgress> parser = PARSER;
                if (parser == null) {
                    synchronized (JourneyProgress.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<JourneyProgress>(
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


    private static final JourneyProgress DEFAULT_INSTANCE;
    static {
        JourneyProgress defaultInstance = new JourneyProgress();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                JourneyProgress.class, defaultInstance);
    }

    public static JourneyProgress getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<JourneyProgress> PARSER;

    public static com.google.protobuf.Parser<JourneyProgress> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
