package se.sl.kitt.realtime.grpc.proto.journeyprogress;

public final class Stop extends
        com.google.protobuf.GeneratedMessageLite<
                Stop, Stop.Builder> implements
        // @@protoc_insertion_point(message_implements:se.sl.kitt.realtime.grpc.proto.journeyprogress.Stop)
        StopOrBuilder {
    private Stop() {
        stopPointName_ = "";
        stopPointDesignation_ = "";
        targetTime_ = "";
        targetDateTime_ = "";
        stopRestriction_ = "";
        stopPointLongDesignation_ = "";
    }

    public enum State
            implements com.google.protobuf.Internal.EnumLite {
        /**
         * <code>CANCELLED = 0;</code>
         */
        CANCELLED(0),
        /**
         * <code>EXPECTED = 1;</code>
         */
        EXPECTED(1),
        /**
         * <code>ATSTOP = 2;</code>
         */
        ATSTOP(2),
        /**
         * <code>NEXT = 3;</code>
         */
        NEXT(3),
        /**
         * <code>PASSED = 4;</code>
         */
        PASSED(4),
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>CANCELLED = 0;</code>
         */
        public static final int CANCELLED_VALUE = 0;
        /**
         * <code>EXPECTED = 1;</code>
         */
        public static final int EXPECTED_VALUE = 1;
        /**
         * <code>ATSTOP = 2;</code>
         */
        public static final int ATSTOP_VALUE = 2;
        /**
         * <code>NEXT = 3;</code>
         */
        public static final int NEXT_VALUE = 3;
        /**
         * <code>PASSED = 4;</code>
         */
        public static final int PASSED_VALUE = 4;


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
        public static State valueOf(int value) {
            return forNumber(value);
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         */
        public static State forNumber(int value) {
            switch (value) {
                case 0:
                    return CANCELLED;
                case 1:
                    return EXPECTED;
                case 2:
                    return ATSTOP;
                case 3:
                    return NEXT;
                case 4:
                    return PASSED;
                default:
                    return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<State>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final com.google.protobuf.Internal.EnumLiteMap<
                State> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<State>() {
                    @java.lang.Override
                    public State findValueByNumber(int number) {
                        return State.forNumber(number);
                    }
                };

        public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
            return StateVerifier.INSTANCE;
        }

        public static final class StateVerifier implements
                com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier
                    INSTANCE = new StateVerifier();

            private StateVerifier() {}

            @java.lang.Override
            public boolean isInRange(int number) {
                return State.forNumber(number) != null;
            }
        };

        private final int value;

        private State(int value) {
            this.value = value;
        }

        // @@protoc_insertion_point(enum_scope:se.sl.kitt.realtime.grpc.proto.journeyprogress.Stop.State)
    }

    private int bitField0_;
    public static final int STOP_POINT_GID_FIELD_NUMBER = 1;
    private long stopPointGid_;
    /**
     * <code>int64 stop_point_gid = 1;</code>
     * @return The stopPointGid.
     */
    @java.lang.Override
    public long getStopPointGid() {
        return stopPointGid_;
    }
    /**
     * <code>int64 stop_point_gid = 1;</code>
     * @param value The stopPointGid to set.
     */
    private void setStopPointGid(long value) {

        stopPointGid_ = value;
    }
    /**
     * <code>int64 stop_point_gid = 1;</code>
     */
    private void clearStopPointGid() {

        stopPointGid_ = 0L;
    }

    public static final int STOP_POINT_NAME_FIELD_NUMBER = 2;
    private java.lang.String stopPointName_;
    /**
     * <code>string stop_point_name = 2;</code>
     * @return The stopPointName.
     */
    @java.lang.Override
    public java.lang.String getStopPointName() {
        return stopPointName_;
    }
    /**
     * <code>string stop_point_name = 2;</code>
     * @return The bytes for stopPointName.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getStopPointNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(stopPointName_);
    }
    /**
     * <code>string stop_point_name = 2;</code>
     * @param value The stopPointName to set.
     */
    private void setStopPointName(
            java.lang.String value) {
        value.getClass();

        stopPointName_ = value;
    }
    /**
     * <code>string stop_point_name = 2;</code>
     */
    private void clearStopPointName() {

        stopPointName_ = getDefaultInstance().getStopPointName();
    }
    /**
     * <code>string stop_point_name = 2;</code>
     * @param value The bytes for stopPointName to set.
     */
    private void setStopPointNameBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        stopPointName_ = value.toStringUtf8();

    }

    public static final int STOP_POINT_DESIGNATION_FIELD_NUMBER = 3;
    private java.lang.String stopPointDesignation_;
    /**
     * <code>optional string stop_point_designation = 3;</code>
     * @return Whether the stopPointDesignation field is set.
     */
    @java.lang.Override
    public boolean hasStopPointDesignation() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional string stop_point_designation = 3;</code>
     * @return The stopPointDesignation.
     */
    @java.lang.Override
    public java.lang.String getStopPointDesignation() {
        return stopPointDesignation_;
    }
    /**
     * <code>optional string stop_point_designation = 3;</code>
     * @return The bytes for stopPointDesignation.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getStopPointDesignationBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(stopPointDesignation_);
    }
    /**
     * <code>optional string stop_point_designation = 3;</code>
     * @param value The stopPointDesignation to set.
     */
    private void setStopPointDesignation(
            java.lang.String value) {
        value.getClass();
        bitField0_ |= 0x00000001;
        stopPointDesignation_ = value;
    }
    /**
     * <code>optional string stop_point_designation = 3;</code>
     */
    private void clearStopPointDesignation() {
        bitField0_ = (bitField0_ & ~0x00000001);
        stopPointDesignation_ = getDefaultInstance().getStopPointDesignation();
    }
    /**
     * <code>optional string stop_point_designation = 3;</code>
     * @param value The bytes for stopPointDesignation to set.
     */
    private void setStopPointDesignationBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        stopPointDesignation_ = value.toStringUtf8();
        bitField0_ |= 0x00000001;
    }

    public static final int TARGET_TIME_FIELD_NUMBER = 4;
    private java.lang.String targetTime_;
    /**
     * <code>string target_time = 4;</code>
     * @return The targetTime.
     */
    @java.lang.Override
    public java.lang.String getTargetTime() {
        return targetTime_;
    }
    /**
     * <code>string target_time = 4;</code>
     * @return The bytes for targetTime.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getTargetTimeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(targetTime_);
    }
    /**
     * <code>string target_time = 4;</code>
     * @param value The targetTime to set.
     */
    private void setTargetTime(
            java.lang.String value) {
        value.getClass();

        targetTime_ = value;
    }
    /**
     * <code>string target_time = 4;</code>
     */
    private void clearTargetTime() {

        targetTime_ = getDefaultInstance().getTargetTime();
    }
    /**
     * <code>string target_time = 4;</code>
     * @param value The bytes for targetTime to set.
     */
    private void setTargetTimeBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        targetTime_ = value.toStringUtf8();

    }

    public static final int TARGET_DATE_TIME_FIELD_NUMBER = 5;
    private java.lang.String targetDateTime_;
    /**
     * <code>string target_date_time = 5;</code>
     * @return The targetDateTime.
     */
    @java.lang.Override
    public java.lang.String getTargetDateTime() {
        return targetDateTime_;
    }
    /**
     * <code>string target_date_time = 5;</code>
     * @return The bytes for targetDateTime.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getTargetDateTimeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(targetDateTime_);
    }
    /**
     * <code>string target_date_time = 5;</code>
     * @param value The targetDateTime to set.
     */
    private void setTargetDateTime(
            java.lang.String value) {
        value.getClass();

        targetDateTime_ = value;
    }
    /**
     * <code>string target_date_time = 5;</code>
     */
    private void clearTargetDateTime() {

        targetDateTime_ = getDefaultInstance().getTargetDateTime();
    }
    /**
     * <code>string target_date_time = 5;</code>
     * @param value The bytes for targetDateTime to set.
     */
    private void setTargetDateTimeBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        targetDateTime_ = value.toStringUtf8();

    }

    public static final int STOP_STATE_FIELD_NUMBER = 6;
    private int stopState_;
    /**
     * <code>State stop_state = 6;</code>
     * @return The enum numeric value on the wire for stopState.
     */
    @java.lang.Override
    public int getStopStateValue() {
        return stopState_;
    }
    /**
     * <code>State stop_state = 6;</code>
     * @return The stopState.
     */
    @java.lang.Override
    public se.sl.kitt.realtime.grpc.proto.journeyprogress.Stop.State getStopState() {
        State result = State.forNumber(stopState_);
        return result == null ? State.UNRECOGNIZED : result;
    }
    /**
     * <code>State stop_state = 6;</code>
     * @param value The enum numeric value on the wire for stopState to set.
     */
    private void setStopStateValue(int value) {
        stopState_ = value;
    }
    /**
     * <code>State stop_state = 6;</code>
     * @param value The stopState to set.
     */
    private void setStopState(se.sl.kitt.realtime.grpc.proto.journeyprogress.Stop.State value) {
        stopState_ = value.getNumber();

    }
    /**
     * <code>State stop_state = 6;</code>
     */
    private void clearStopState() {

        stopState_ = 0;
    }

    public static final int STOP_RESTRICTION_FIELD_NUMBER = 7;
    private java.lang.String stopRestriction_;
    /**
     * <code>optional string stop_restriction = 7;</code>
     * @return Whether the stopRestriction field is set.
     */
    @java.lang.Override
    public boolean hasStopRestriction() {
        return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional string stop_restriction = 7;</code>
     * @return The stopRestriction.
     */
    @java.lang.Override
    public java.lang.String getStopRestriction() {
        return stopRestriction_;
    }
    /**
     * <code>optional string stop_restriction = 7;</code>
     * @return The bytes for stopRestriction.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getStopRestrictionBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(stopRestriction_);
    }
    /**
     * <code>optional string stop_restriction = 7;</code>
     * @param value The stopRestriction to set.
     */
    private void setStopRestriction(
            java.lang.String value) {
        value.getClass();
        bitField0_ |= 0x00000002;
        stopRestriction_ = value;
    }
    /**
     * <code>optional string stop_restriction = 7;</code>
     */
    private void clearStopRestriction() {
        bitField0_ = (bitField0_ & ~0x00000002);
        stopRestriction_ = getDefaultInstance().getStopRestriction();
    }
    /**
     * <code>optional string stop_restriction = 7;</code>
     * @param value The bytes for stopRestriction to set.
     */
    private void setStopRestrictionBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        stopRestriction_ = value.toStringUtf8();
        bitField0_ |= 0x00000002;
    }

    public static final int STOP_SEQUENCE_NUMBER_FIELD_NUMBER = 8;
    private int stopSequenceNumber_;
    /**
     * <code>int32 stop_sequence_number = 8;</code>
     * @return The stopSequenceNumber.
     */
    @java.lang.Override
    public int getStopSequenceNumber() {
        return stopSequenceNumber_;
    }
    /**
     * <code>int32 stop_sequence_number = 8;</code>
     * @param value The stopSequenceNumber to set.
     */
    private void setStopSequenceNumber(int value) {

        stopSequenceNumber_ = value;
    }
    /**
     * <code>int32 stop_sequence_number = 8;</code>
     */
    private void clearStopSequenceNumber() {

        stopSequenceNumber_ = 0;
    }

    public static final int STOP_POINT_LONG_DESIGNATION_FIELD_NUMBER = 9;
    private java.lang.String stopPointLongDesignation_;
    /**
     * <code>optional string stop_point_long_designation = 9;</code>
     * @return Whether the stopPointLongDesignation field is set.
     */
    @java.lang.Override
    public boolean hasStopPointLongDesignation() {
        return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional string stop_point_long_designation = 9;</code>
     * @return The stopPointLongDesignation.
     */
    @java.lang.Override
    public java.lang.String getStopPointLongDesignation() {
        return stopPointLongDesignation_;
    }
    /**
     * <code>optional string stop_point_long_designation = 9;</code>
     * @return The bytes for stopPointLongDesignation.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getStopPointLongDesignationBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(stopPointLongDesignation_);
    }
    /**
     * <code>optional string stop_point_long_designation = 9;</code>
     * @param value The stopPointLongDesignation to set.
     */
    private void setStopPointLongDesignation(
            java.lang.String value) {
        value.getClass();
        bitField0_ |= 0x00000004;
        stopPointLongDesignation_ = value;
    }
    /**
     * <code>optional string stop_point_long_designation = 9;</code>
     */
    private void clearStopPointLongDesignation() {
        bitField0_ = (bitField0_ & ~0x00000004);
        stopPointLongDesignation_ = getDefaultInstance().getStopPointLongDesignation();
    }
    /**
     * <code>optional string stop_point_long_designation = 9;</code>
     * @param value The bytes for stopPointLongDesignation to set.
     */
    private void setStopPointLongDesignationBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        stopPointLongDesignation_ = value.toStringUtf8();
        bitField0_ |= 0x00000004;
    }

    public static se.sl.kitt.realtime.grpc.proto.journeyprogress.Stop parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static se.sl.kitt.realtime.grpc.proto.journeyprogress.Stop parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static se.sl.kitt.realtime.grpc.proto.journeyprogress.Stop parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static se.sl.kitt.realtime.grpc.proto.journeyprogress.Stop parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static se.sl.kitt.realtime.grpc.proto.journeyprogress.Stop parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static se.sl.kitt.realtime.grpc.proto.journeyprogress.Stop parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static se.sl.kitt.realtime.grpc.proto.journeyprogress.Stop parseFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static se.sl.kitt.realtime.grpc.proto.journeyprogress.Stop parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static se.sl.kitt.realtime.grpc.proto.journeyprogress.Stop parseDelimitedFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static se.sl.kitt.realtime.grpc.proto.journeyprogress.Stop parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static se.sl.kitt.realtime.grpc.proto.journeyprogress.Stop parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static se.sl.kitt.realtime.grpc.proto.journeyprogress.Stop parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(se.sl.kitt.realtime.grpc.proto.journeyprogress.Stop prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    se.sl.kitt.realtime.grpc.proto.journeyprogress.Stop, Builder> implements
            // @@protoc_insertion_point(builder_implements:se.sl.kitt.realtime.grpc.proto.journeyprogress.Stop)
            se.sl.kitt.realtime.grpc.proto.journeyprogress.StopOrBuilder {
        // Construct using se.sl.kitt.realtime.grpc.proto.journeyprogress.Stop.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int64 stop_point_gid = 1;</code>
         * @return The stopPointGid.
         */
        @java.lang.Override
        public long getStopPointGid() {
            return instance.getStopPointGid();
        }
        /**
         * <code>int64 stop_point_gid = 1;</code>
         * @param value The stopPointGid to set.
         * @return This builder for chaining.
         */
        public Builder setStopPointGid(long value) {
            copyOnWrite();
            instance.setStopPointGid(value);
            return this;
        }
        /**
         * <code>int64 stop_point_gid = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearStopPointGid() {
            copyOnWrite();
            instance.clearStopPointGid();
            return this;
        }

        /**
         * <code>string stop_point_name = 2;</code>
         * @return The stopPointName.
         */
        @java.lang.Override
        public java.lang.String getStopPointName() {
            return instance.getStopPointName();
        }
        /**
         * <code>string stop_point_name = 2;</code>
         * @return The bytes for stopPointName.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getStopPointNameBytes() {
            return instance.getStopPointNameBytes();
        }
        /**
         * <code>string stop_point_name = 2;</code>
         * @param value The stopPointName to set.
         * @return This builder for chaining.
         */
        public Builder setStopPointName(
                java.lang.String value) {
            copyOnWrite();
            instance.setStopPointName(value);
            return this;
        }
        /**
         * <code>string stop_point_name = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearStopPointName() {
            copyOnWrite();
            instance.clearStopPointName();
            return this;
        }
        /**
         * <code>string stop_point_name = 2;</code>
         * @param value The bytes for stopPointName to set.
         * @return This builder for chaining.
         */
        public Builder setStopPointNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setStopPointNameBytes(value);
            return this;
        }

        /**
         * <code>optional string stop_point_designation = 3;</code>
         * @return Whether the stopPointDesignation field is set.
         */
        @java.lang.Override
        public boolean hasStopPointDesignation() {
            return instance.hasStopPointDesignation();
        }
        /**
         * <code>optional string stop_point_designation = 3;</code>
         * @return The stopPointDesignation.
         */
        @java.lang.Override
        public java.lang.String getStopPointDesignation() {
            return instance.getStopPointDesignation();
        }
        /**
         * <code>optional string stop_point_designation = 3;</code>
         * @return The bytes for stopPointDesignation.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getStopPointDesignationBytes() {
            return instance.getStopPointDesignationBytes();
        }
        /**
         * <code>optional string stop_point_designation = 3;</code>
         * @param value The stopPointDesignation to set.
         * @return This builder for chaining.
         */
        public Builder setStopPointDesignation(
                java.lang.String value) {
            copyOnWrite();
            instance.setStopPointDesignation(value);
            return this;
        }
        /**
         * <code>optional string stop_point_designation = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearStopPointDesignation() {
            copyOnWrite();
            instance.clearStopPointDesignation();
            return this;
        }
        /**
         * <code>optional string stop_point_designation = 3;</code>
         * @param value The bytes for stopPointDesignation to set.
         * @return This builder for chaining.
         */
        public Builder setStopPointDesignationBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setStopPointDesignationBytes(value);
            return this;
        }

        /**
         * <code>string target_time = 4;</code>
         * @return The targetTime.
         */
        @java.lang.Override
        public java.lang.String getTargetTime() {
            return instance.getTargetTime();
        }
        /**
         * <code>string target_time = 4;</code>
         * @return The bytes for targetTime.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getTargetTimeBytes() {
            return instance.getTargetTimeBytes();
        }
        /**
         * <code>string target_time = 4;</code>
         * @param value The targetTime to set.
         * @return This builder for chaining.
         */
        public Builder setTargetTime(
                java.lang.String value) {
            copyOnWrite();
            instance.setTargetTime(value);
            return this;
        }
        /**
         * <code>string target_time = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearTargetTime() {
            copyOnWrite();
            instance.clearTargetTime();
            return this;
        }
        /**
         * <code>string target_time = 4;</code>
         * @param value The bytes for targetTime to set.
         * @return This builder for chaining.
         */
        public Builder setTargetTimeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setTargetTimeBytes(value);
            return this;
        }

        /**
         * <code>string target_date_time = 5;</code>
         * @return The targetDateTime.
         */
        @java.lang.Override
        public java.lang.String getTargetDateTime() {
            return instance.getTargetDateTime();
        }
        /**
         * <code>string target_date_time = 5;</code>
         * @return The bytes for targetDateTime.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getTargetDateTimeBytes() {
            return instance.getTargetDateTimeBytes();
        }
        /**
         * <code>string target_date_time = 5;</code>
         * @param value The targetDateTime to set.
         * @return This builder for chaining.
         */
        public Builder setTargetDateTime(
                java.lang.String value) {
            copyOnWrite();
            instance.setTargetDateTime(value);
            return this;
        }
        /**
         * <code>string target_date_time = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearTargetDateTime() {
            copyOnWrite();
            instance.clearTargetDateTime();
            return this;
        }
        /**
         * <code>string target_date_time = 5;</code>
         * @param value The bytes for targetDateTime to set.
         * @return This builder for chaining.
         */
        public Builder setTargetDateTimeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setTargetDateTimeBytes(value);
            return this;
        }

        /**
         * <code>State stop_state = 6;</code>
         * @return The enum numeric value on the wire for stopState.
         */
        @java.lang.Override
        public int getStopStateValue() {
            return instance.getStopStateValue();
        }
        /**
         * <code>State stop_state = 6;</code>
         * @param value The enum numeric value on the wire for stopState to set.
         * @return This builder for chaining.
         */
        public Builder setStopStateValue(int value) {
            copyOnWrite();
            instance.setStopStateValue(value);
            return this;
        }
        /**
         * <code>State stop_state = 6;</code>
         * @return The stopState.
         */
        @java.lang.Override
        public se.sl.kitt.realtime.grpc.proto.journeyprogress.Stop.State getStopState() {
            return instance.getStopState();
        }
        /**
         * <code>State stop_state = 6;</code>
         * @param value The stopState to set.
         * @return This builder for chaining.
         */
        public Builder setStopState(se.sl.kitt.realtime.grpc.proto.journeyprogress.Stop.State value) {
            copyOnWrite();
            instance.setStopState(value);
            return this;
        }
        /**
         * <code>State stop_state = 6;</code>
         * @return This builder for chaining.
         */
        public Builder clearStopState() {
            copyOnWrite();
            instance.clearStopState();
            return this;
        }

        /**
         * <code>optional string stop_restriction = 7;</code>
         * @return Whether the stopRestriction field is set.
         */
        @java.lang.Override
        public boolean hasStopRestriction() {
            return instance.hasStopRestriction();
        }
        /**
         * <code>optional string stop_restriction = 7;</code>
         * @return The stopRestriction.
         */
        @java.lang.Override
        public java.lang.String getStopRestriction() {
            return instance.getStopRestriction();
        }
        /**
         * <code>optional string stop_restriction = 7;</code>
         * @return The bytes for stopRestriction.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getStopRestrictionBytes() {
            return instance.getStopRestrictionBytes();
        }
        /**
         * <code>optional string stop_restriction = 7;</code>
         * @param value The stopRestriction to set.
         * @return This builder for chaining.
         */
        public Builder setStopRestriction(
                java.lang.String value) {
            copyOnWrite();
            instance.setStopRestriction(value);
            return this;
        }
        /**
         * <code>optional string stop_restriction = 7;</code>
         * @return This builder for chaining.
         */
        public Builder clearStopRestriction() {
            copyOnWrite();
            instance.clearStopRestriction();
            return this;
        }
        /**
         * <code>optional string stop_restriction = 7;</code>
         * @param value The bytes for stopRestriction to set.
         * @return This builder for chaining.
         */
        public Builder setStopRestrictionBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setStopRestrictionBytes(value);
            return this;
        }

        /**
         * <code>int32 stop_sequence_number = 8;</code>
         * @return The stopSequenceNumber.
         */
        @java.lang.Override
        public int getStopSequenceNumber() {
            return instance.getStopSequenceNumber();
        }
        /**
         * <code>int32 stop_sequence_number = 8;</code>
         * @param value The stopSequenceNumber to set.
         * @return This builder for chaining.
         */
        public Builder setStopSequenceNumber(int value) {
            copyOnWrite();
            instance.setStopSequenceNumber(value);
            return this;
        }
        /**
         * <code>int32 stop_sequence_number = 8;</code>
         * @return This builder for chaining.
         */
        public Builder clearStopSequenceNumber() {
            copyOnWrite();
            instance.clearStopSequenceNumber();
            return this;
        }

        /**
         * <code>optional string stop_point_long_designation = 9;</code>
         * @return Whether the stopPointLongDesignation field is set.
         */
        @java.lang.Override
        public boolean hasStopPointLongDesignation() {
            return instance.hasStopPointLongDesignation();
        }
        /**
         * <code>optional string stop_point_long_designation = 9;</code>
         * @return The stopPointLongDesignation.
         */
        @java.lang.Override
        public java.lang.String getStopPointLongDesignation() {
            return instance.getStopPointLongDesignation();
        }
        /**
         * <code>optional string stop_point_long_designation = 9;</code>
         * @return The bytes for stopPointLongDesignation.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getStopPointLongDesignationBytes() {
            return instance.getStopPointLongDesignationBytes();
        }
        /**
         * <code>optional string stop_point_long_designation = 9;</code>
         * @param value The stopPointLongDesignation to set.
         * @return This builder for chaining.
         */
        public Builder setStopPointLongDesignation(
                java.lang.String value) {
            copyOnWrite();
            instance.setStopPointLongDesignation(value);
            return this;
        }
        /**
         * <code>optional string stop_point_long_designation = 9;</code>
         * @return This builder for chaining.
         */
        public Builder clearStopPointLongDesignation() {
            copyOnWrite();
            instance.clearStopPointLongDesignation();
            return this;
        }
        /**
         * <code>optional string stop_point_long_designation = 9;</code>
         * @param value The bytes for stopPointLongDesignation to set.
         * @return This builder for chaining.
         */
        public Builder setStopPointLongDesignationBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setStopPointLongDesignationBytes(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:se.sl.kitt.realtime.grpc.proto.journeyprogress.Stop)
    }

    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new se.sl.kitt.realtime.grpc.proto.journeyprogress.Stop();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "bitField0_",
                        "stopPointGid_",
                        "stopPointName_",
                        "stopPointDesignation_",
                        "targetTime_",
                        "targetDateTime_",
                        "stopState_",
                        "stopRestriction_",
                        "stopSequenceNumber_",
                        "stopPointLongDesignation_",
                };
                // Encoded schema for the lite runtime: field numbers, types and has-bit indices.
                java.lang.String info =
                        "\u0000\t\u0000\u0001\u0001\t\t\u0000\u0000\u0000\u0001\u0002\u0002\u0208\u0003" +
                                "\u1208\u0000\u0004\u0208\u0005\u0208\u0006\f\u0007\u1208\u0001\b\u0004\t\u1208" +
                                "\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<se.sl.kitt.realtime.grpc.proto.journeyprogress.Stop> parser = PARSER;
                if (parser == null) {
                    synchronized (se.sl.kitt.realtime.grpc.proto.journeyprogress.Stop.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<se.sl.kitt.realtime.grpc.proto.journeyprogress.Stop>(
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


    // @@protoc_insertion_point(class_scope:se.sl.kitt.realtime.grpc.proto.journeyprogress.Stop)
    private static final se.sl.kitt.realtime.grpc.proto.journeyprogress.Stop DEFAULT_INSTANCE;
    static {
        Stop defaultInstance = new Stop();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                Stop.class, defaultInstance);
    }

    public static se.sl.kitt.realtime.grpc.proto.journeyprogress.Stop getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Stop> PARSER;

    public static com.google.protobuf.Parser<Stop> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
