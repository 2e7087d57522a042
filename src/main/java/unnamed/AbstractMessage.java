package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public abstract class AbstractMessage implements ProtoMessage {

    public int memoizedHashCode = 0;


    public UninitializedMessageException newUninitializedMessageException() {
        return new UninitializedMessageException(this);
    }

    public void writeDelimitedTo(OutputStream output) throws IOException {
        int serialized = getSerializedSize();
        int bufferSize =
                CodedOutputStream.o0OoOoO(serialized)
                        + serialized;
        CodedOutputStream codedOutput = CodedOutputStream.o0o0O0OO(
                output,
                CodedOutputStream.oO00OOOo(bufferSize));
        codedOutput.oo0oo0O0(serialized);
        writeTo(codedOutput);
        codedOutput.o0OOoOo0();
    }

    /**
     * Base implementation of {@link ProtoMessage.Builder}.
     *
     */
    public abstract static class AbstractBuilder<
            BuilderType extends AbstractBuilder>
            implements ProtoMessage.Builder {
        @Override
        public ProtoMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistry extensionRegistry)
                throws IOException {
            return mergeFromStream(input, extensionRegistry);
        }

        public abstract BuilderType mergeFromStream(
                CodedInputStream input, ExtensionRegistry extensionRegistry) throws IOException;

        /**
         * Creates an UninitializedMessageException for the given message.
         *
         */
        public static UninitializedMessageException uninitializedException(ProtoMessage message) {
            return new UninitializedMessageException(message);
        }

        /**
         * An InputStream which limits the number of bytes it reads from an underlying stream.
         */
        public static final class LimitedInputStream extends FilterInputStream {
            public int limit;

            public LimitedInputStream(InputStream in, int limit) {
                super(in);
                this.limit = limit;
            }

            @Override
            public int available() throws IOException {
                return Math.min(super.available(), limit);
            }

            @Override
            public int read() throws IOException {
                if (limit <= 0) {
                    return -1;
                }
                final int result = super.read();
                if (result >= 0) {
                    --limit;
                }
                return result;
            }

            @Override
            public int read(final byte[] b, final int off, int len) throws IOException {
                if (limit <= 0) {
                    return -1;
                }
                len = Math.min(len, limit);
                final int result = super.read(b, off, len);
                if (result >= 0) {
                    limit -= result;
                }
                return result;
            }

            @Override
            public long skip(final long n) throws IOException {
                final long result = super.skip(Math.min(n, limit));
                if (result >= 0) {
                    limit -= result;
                }
                return result;
            }
        }

    }
}
