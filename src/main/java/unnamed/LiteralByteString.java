package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.NoSuchElementException;

/**
 * Provides a read-only implementation of {@link ByteString} that is backed by a
 * flat byte array.
 *
 * 只读的字符串,底层由一个扁平化的byte数组
 */
public class LiteralByteString extends ByteString {

  public final byte[] bytes;
  /**
   * Cache the hash code. There are multiple benign race conditions in
   * reading / writing of this field.
   */
  public int hash = 0;

  /**
   * Creates an instance wrapping the given bytes.
   *
   * @param bytes The bytes to wrap.
   */
  public LiteralByteString(byte[] bytes) {
    this.bytes = bytes;
  }

  /**
   * Computes the hash code using the traditional algorithm from {@link List}.
   *
   * @param h
   *          starting value
   * @param bytes
   *          the input bytes
   * @param offset
   *          offset into the array
   * @param length
   *          the length of bytes to use
   * @return the hash
   */
  public static int hashBytes(int h, byte[] bytes, int offset, int length) {
    for (int i = offset; i < offset + length; ++i) {
      h = h * 31 + bytes[i];
    }
    return h;
  }

  public byte byteAt(int index) {
    return bytes[index];
  }

  @Override
  public int size() {
    return bytes.length;
  }

  @Override
  public void copyTo(byte[] target, int sourceOffset, int targetOffset,
      int numberToCopy) {
    System.arraycopy(bytes, sourceOffset, target, targetOffset, numberToCopy);
  }

  /**
   * Used internally for byte offset calculations.
   *
   * 在内部实现偏移量计算
   */
  public int getOffsetIntoBytes() {
    return 0;
  }

  @Override
  public ByteIterator iterator() {
    return new LiteralIterator();
  }

  @Override
  public CodedInputStream newCodedInput() {
    return CodedInputStream.newInstance(this);
  }

  @Override
  public int getTreeDepth() {
    return 0;
  }

  @Override
  public boolean isBalanced() {
    return true;
  }

  @Override
  public int partialHash(int h, int offset, int length) {
    return hashBytes(h, bytes, getOffsetIntoBytes() + offset, length);
  }

  @Override
  public int partialIsValidUtf8(int state, int offset, int length) {
    int index = getOffsetIntoBytes() + offset;
    return Utf8.partialIsValidUtf8(state, bytes, index, index + length);
  }

  @Override
  public boolean isValidUtf8() {
    int offset = getOffsetIntoBytes();
    return Utf8.isValidUtf8(bytes, offset, offset + size());
  }

  @Override
  public String toString(String charsetName) throws UnsupportedEncodingException {
    return new String(bytes, getOffsetIntoBytes(), size(), charsetName);
  }
  // =================================================================
  // equals() and hashCode()

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof ByteString)) {
      return false;
    }
    if (size() != ((ByteString) other).size()) {
      return false;
    }
    if (size() == 0) {
      return true;
    }

    if (other instanceof LiteralByteString) {
      return equalsRange((LiteralByteString) other, 0, size());
    } else {
      if (!(other instanceof RopeByteString)) {
        throw new IllegalArgumentException(
            "Has a new type of ByteString been created? Found " + other.getClass());
      }
      // The other implementation compares itself against this one
      return other.equals(this);
    }
  }

  /**
   * Check equality of the substring of given length of this object starting at
   * zero with another {@code LiteralByteString} substring starting at offset.
   *
   * @param other
   *          what to compare a substring in
   * @param offset
   *          offset into other
   * @param length
   *          number of bytes to compare
   * @return true for equality of substrings, else false.
   */
  public boolean equalsRange(LiteralByteString other, int offset, int length) {
    if (length > other.size()) {
      throw new IllegalArgumentException("Length too large: " + length
          + size());
    }
    if (offset + length > other.size()) {
      throw new IllegalArgumentException("Ran off end of other: "
          + offset + ", " + length + ", " + other.size());
    }

    byte[] thisBytes = bytes;
    byte[] otherBytes = other.bytes;
    int thisLimit = getOffsetIntoBytes() + length;
    for (int thisIndex = getOffsetIntoBytes(), otherIndex =
        other.getOffsetIntoBytes() + offset; (thisIndex < thisLimit); ++thisIndex, ++otherIndex) {
      if (thisBytes[thisIndex] != otherBytes[otherIndex]) {
        return false;
      }
    }

    return true;
  }

  @Override
  public int hashCode() {
    int h = hash;

    if (h == 0) {
      int size = size();
      h = partialHash(size, 0, size);
      if (h == 0) {
        h = 1;
      }
      hash = h;
    }
    return h;
  }

  @Override
  public int getCachedHashCode() {
    return hash;
  }

  /**
   * Implementation of {@link ByteIterator} that only iterates over the
   * {@link ByteString} of a single array.
   */
  public class LiteralIterator implements ByteIterator {
    public int position = 0;
    public final int limit = size();

    @Override
    public boolean hasNext() {
      return position < limit;
    }

    @Override
    public Byte next() {
      // Boxing calls Byte.valueOf(byte), which does not instantiate.
      return nextByte();
    }

    @Override
    public byte nextByte() {
      try {
        return bytes[position++];
      } catch (ArrayIndexOutOfBoundsException e) {
        throw new NoSuchElementException(e.getMessage());
      }
    }

    @Override
    public void remove() {
      throw new UnsupportedOperationException();
    }
  }


  @Override
  public void writeTo(OutputStream out, int offset, int length)
      throws IOException {
    out.write(bytes, getOffsetIntoBytes() + offset, length);
  }

}
