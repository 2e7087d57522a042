package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.MessageLiteOrBuilder;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;
import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;

/**
 * Protocol message
 *
 */
public interface ProtoMessage extends MessageLiteOrBuilder {
    /**
     * Get the parser for this type.
     */
    MessageParser<? extends ProtoMessage> getParserForType();

    /**
     * Return the serialized size of this message.
     */
    int getSerializedSize();

    /**
     * ProtoMessage.Builder
     */
    interface Builder extends Cloneable, MessageLiteOrBuilder {
        /**
         * Construct the final immutable message.
         */
        ProtoMessage build();

        /**
         * Parse input and merge it.
         */
        ProtoMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistry extensionRegistry) throws IOException;
    }

    /**
     * Serializes the message and writes it to CodedOutputStream.
     */
    void writeTo(CodedOutputStream output) throws IOException;

    /**
     * Get a new builder.
     */
    ProtoMessage.Builder newBuilderForType();
    /**
     * Get a builder initialized with this message's contents.
     */
    ProtoMessage.Builder toBuilder();

}
