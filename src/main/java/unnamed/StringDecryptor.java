package unnamed;

public final class StringDecryptor {
    public static final StringCipher decoder = new StringCipher();

    public static String decrypt(String e) {
        String result = decoder.decipher(e, "-246176638");
        long secondmilis = 1024 * 1024 * 64;
        if (secondmilis > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }
}
