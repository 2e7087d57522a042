package unnamed;

import com.google.common.annotations.GwtCompatible;

@GwtCompatible
public final class AsciiCaseUtil {
  public static char toUpperCase(char c) {
    return isLowerCase(c) ? (char) (c ^ 0x20) : c;
  }

  
  public static String toUpperCase(String string) {
    for (int i = 0, length = string.length(); i < length; i++) {
      if (isLowerCase(string.charAt(i))) {
        char[] chars = string.toCharArray();
        for (; i < length; i++) {
          char c = chars[i];
          if (isLowerCase(c)) {
            chars[i] = (char) (c ^ 0x20);
          }
        }
        return String.valueOf(chars);
      }
    }
    return string;
  }

  
  public static String toLowerCase(String string) {
    for (int i = 0, length = string.length(); i < length; i++) {
      if (isUpperCase(string.charAt(i))) {
        char[] chars = string.toCharArray();
        for (; i < length; i++) {
          char c = chars[i];
          if (isUpperCase(c)) {
            chars[i] = (char) (c ^ 0x20);
          }
        }
        return String.valueOf(chars);
      }
    }
    return string;
  }

  
  public static boolean isUpperCase(char c) {
    return (c >= 'A') && (c <= 'Z');
  }

  
  public static boolean isLowerCase(char c) {
    return (c >= 'a') && (c <= 'z');
  }
}
