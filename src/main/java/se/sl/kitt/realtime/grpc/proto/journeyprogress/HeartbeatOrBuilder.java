package se.sl.kitt.realtime.grpc.proto.journeyprogress;

/**
 * Read accessors shared by Heartbeat and its Builder, so callers accept either.
 */
public interface HeartbeatOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * @return The message.
     */
    String getMessage();
    /**
     * @return The bytes for message.
     */
    com.google.protobuf.ByteString
            getMessageBytes();
}
