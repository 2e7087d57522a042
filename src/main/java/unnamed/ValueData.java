/*
 * Holds a string value with an integer code and an expiry time set one day after construction;
 * toString prints all three fields.
 */
package unnamed;

public class ValueData {
    public String value;     // 要缓存的值
    public int code;
    public long expiredAt;    // 过期时间

    public ValueData(String value, int requestCount) {
        this.value = value;
        this.code = requestCount;
        // 1000 * 60 * 60 * 24 = 86,400,000 ms, which fits in int before being added to the current
        // time in milliseconds.
        long cacheDuration = 1000 * 60 * 60 * 24;
        this.expiredAt = System.currentTimeMillis() + cacheDuration;
    }

    @Override
    public String toString() {
        return "ValueData{" +
                "value='" + value + '\'' +
                ", code=" + code +
                ", expired=" + expiredAt +
                '}';
    }
}
