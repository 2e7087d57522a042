package unnamed;

public class StringIntPair {

    public String value;
    public int count;

    public StringIntPair(String value, int count) {
        this.value = value;
        this.count = count;
    }

    public String getValue() {
        return value;
    }



    public int getCount() {
        return count;
    }

}
