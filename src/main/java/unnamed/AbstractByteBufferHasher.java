package unnamed;

import static java.nio.ByteOrder.LITTLE_ENDIAN;

import com.google.common.hash.HashCode;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@CanIgnoreReturnValue
public abstract class AbstractByteBufferHasher extends AbstractHasher {

  public final ByteBuffer buffer;
  public final int bufferSize;
  public final int chunkSize;

  /**
   * Constructor for use by subclasses. The internal scratch buffer holds exactly one chunk.
   *
   * @param chunkSize how much data {@link #processChunk} expects on each call, in bytes
   */
  public AbstractByteBufferHasher(int chunkSize) {
    this(chunkSize, chunkSize);
  }

  /**
   * Constructor for use by subclasses. This hasher instance will process data in chunks of {@code
   * chunkSize} bytes and collect data internally in a scratch buffer of {@code bufferSize} bytes,
   * which must be a multiple of {@code chunkSize}.
   *
   * @param chunkSize how many bytes of the data are processed per round, in bytes
   * @param bufferSize the size of the internal scratch buffer, in bytes
   */
  public AbstractByteBufferHasher(int chunkSize, int bufferSize) {
    Preconditions.checkArgument(bufferSize % chunkSize == 0);

    // 7 spare bytes leave room for a primitive written before the buffer is drained
    this.buffer =
        ByteBuffer.allocate(bufferSize + 7).order(LITTLE_ENDIAN);
    this.bufferSize = bufferSize;
    this.chunkSize = chunkSize;
  }

  /** Processes the next {@code chunkSize} bytes from the buffer. */
  public abstract void processChunk(ByteBuffer buffer);

  /**
   * Processes the remaining bytes from the buffer, which will be less than {@code chunkSize} bytes.
   * Afterwards the caller moves the buffer's position to its limit.
   */
  public abstract void processRemaining(ByteBuffer buffer);

  @CanIgnoreReturnValue
  @Override
  public final ChainedSink putBytesRange(byte[] bytes, int offset, int length) {
    return putBuffer(ByteBuffer.wrap(bytes, offset, length).order(LITTLE_ENDIAN));
  }

  @Override
  public final ChainedSink putBufferLittleEndian(ByteBuffer buffer) {
    ByteOrder originalOrder = buffer.order();
    try {
      buffer.order(LITTLE_ENDIAN);
      return putBuffer(buffer);
    } finally {
      buffer.order(originalOrder);
    }
  }

  @CanIgnoreReturnValue
  public final ChainedSink putBuffer(ByteBuffer buffer) {
    if (buffer.remaining() <= this.buffer.remaining()) {
      this.buffer.put(buffer);
      flushIfFull();
    } else {
      // First fill the buffer to avoid unnecessary copying
      int bytesToCopy = bufferSize - this.buffer.position();
      for (int i = 0; i < bytesToCopy; i++) {
        this.buffer.put(buffer.get());
      }

      // Now the buffer is full, flush for sure
      drainFullChunks();

      // Process whole chunks directly from the input
      while (buffer.remaining() >= chunkSize) {
        processChunk(buffer);
      }

      // Copy the remaining bytes into the buffer
      this.buffer.put(buffer);
    }
    return this;
  }

  @CanIgnoreReturnValue
  @Override
  public final ChainedSink putChar(char c) {
    buffer.putChar(c);
    flushIfFull();
    return this;
  }

  @CanIgnoreReturnValue
  @Override
  public final ChainedSink putInt(int i) {
    buffer.putInt(i);
    flushIfFull();
    return this;
  }

  @CanIgnoreReturnValue
  @Override
  public final ChainedSink putLong(long l) {
    buffer.putLong(l);
    flushIfFull();
    return this;
  }

  public final void flushIfFull() {
    // After a put we may be full, but never more than 7 bytes over capacity
    if (buffer.remaining() < 8) {
      drainFullChunks();
    }
  }

  /**
   * Processes chunks until the buffer has less than {@code chunkSize} bytes remaining in it. The
   * buffer is compacted with the bytes remaining.
   */
  public final void drainFullChunks() {
    ((Buffer) buffer).flip();
    while (buffer.remaining() >= chunkSize) {
      processChunk(buffer);
    }
    buffer.compact();
  }

  @Override
  public final HashCode hash() {
    drainFullChunks();

    // At most there are chunkSize - 1 bytes remaining, and the limit reflects this
    ((Buffer) buffer).flip();
    if (buffer.remaining() > 0) {
      processRemaining(buffer);

      // When processRemaining is called, the buffer's position indicates where the leftover data
      // starts, so update it as if everything was read.
      ((Buffer) buffer).position(buffer.limit());
    }

    return makeHash();
  }

  /** A HashCode representation of the data which has been put into this Hasher. */
  public abstract HashCode makeHash();
}
