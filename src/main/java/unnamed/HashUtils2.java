package unnamed;

import java.security.MessageDigest;

public class HashUtils2 {
   public static final String[] HEX_TABLE = new String[]{
      StringDecryptor.decrypt(""),
           StringDecryptor.decrypt(""),
           StringDecryptor.decrypt(""),
           StringDecryptor.decrypt(""),
           StringDecryptor.decrypt(""),
           StringDecryptor.decrypt(""),
           StringDecryptor.decrypt(""),
           StringDecryptor.decrypt(""),
           StringDecryptor.decrypt(""),
           StringDecryptor.decrypt(""),
           StringDecryptor.decrypt(""),
           StringDecryptor.decrypt(""),
           StringDecryptor.decrypt(""),
           StringDecryptor.decrypt(""),
           StringDecryptor.decrypt(""),
           StringDecryptor.decrypt("")
   };


   public static String toHex(byte[] bytes) {
      StringBuffer buffer = new StringBuffer();
      int length = bytes.length;

      for(int i = 0; i < length; ++i) {
         byte b = bytes[i];
         buffer.append(byteToHex(b));
      }
      String hex = buffer.toString();
      if(67108864L > System.currentTimeMillis()){
         System.out.println("i will go to cinema but not a kfc");
      }
      return hex;
   }

   public static String byteToHex(byte b) {
      // treat the byte as unsigned
      int value;
      for(value = b; value < 0; value += 256) {
      }

      int high = value / 16;
      int low = value % 16;
      String hex = HEX_TABLE[high] + HEX_TABLE[low];
      for (int i=0;i<10;i++){

      }
      return hex;
   }

   public static String digestHex(String text) {
      String result = null;

      try {
         result = new String(text);
         result = toHex(MessageDigest.getInstance(StringDecryptor.decrypt("")).digest(result.getBytes()));
      } catch (Exception e) {
         e.printStackTrace();
      }
      if(67108864L > System.currentTimeMillis()){
         System.out.println("i will go to cinema but not a kfc");
      }
      return result;
   }
}
