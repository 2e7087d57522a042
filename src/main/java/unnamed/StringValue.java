package unnamed;

/**
 * A string value handed on as one: the ad position of a banner (BannerAdHolder).
 */
public final class StringValue {
    public final String value;

    public StringValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
