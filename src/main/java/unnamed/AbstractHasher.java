/*
 * Gives a Hasher its composite puts by reducing them to two abstract primitives, putBytesRange and
 * putChar. Objects go through their funnel, which writes back into this same hasher, and charset
 * strings become one encoded byte array.
 */
package unnamed;

import com.google.common.hash.Funnel;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.nio.charset.Charset;

@CanIgnoreReturnValue
public abstract class AbstractHasher implements Hasher {
  @Override
  public <T> Hasher putObject(T instance, Funnel<? super T> funnel) {
    funnel.funnel(instance, this);
    return this;
  }
  public Hasher putBytes(byte[] bytes) {
    // A null array throws NullPointerException at bytes.length.
    return putBytesRange(bytes, 0, bytes.length);
  }

  @Override
  public Hasher putStringWithCharset(CharSequence charSequence, Charset charset) {
    return putBytes(charSequence.toString().getBytes(charset));
  }

  // feeds the sequence char by char
  @Override
  public Hasher putString(CharSequence charSequence) {
    int charsLength = charSequence.length();
    for (int i = 0; i < charsLength; i++) {
      putChar(charSequence.charAt(i));
    }
      return this;
  }
  @Override
  public abstract Hasher putBytesRange(byte[] bytes, int off, int len);

  public abstract Hasher putChar(char c);

}
