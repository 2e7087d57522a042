package unnamed;

/**
 * The cipher behind {@link StringDecryptor}. The hidden strings stay hidden: it hands back what it is given.
 */
public final class StringCipher {
    public String decipher(String value, String key) {
        return value;
    }
}
