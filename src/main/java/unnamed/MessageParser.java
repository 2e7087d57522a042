package unnamed;

import java.io.InputStream;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public interface MessageParser<MessageType> {

    MessageType parseFrom(final MessageData data, ExtensionLookup extensionRegistry)
            throws InvalidProtocolBufferException;

    MessageType parseFromStream(final InputStream input, ExtensionLookup extensionRegistry)
            throws InvalidProtocolBufferException;

    MessageType parseDelimitedFrom(final InputStream input, ExtensionLookup extensionRegistry)
            throws InvalidProtocolBufferException;

    MessageType parseFromCodedStream(final MessageInput input, ExtensionLookup extensionRegistry)
            throws InvalidProtocolBufferException;

}
