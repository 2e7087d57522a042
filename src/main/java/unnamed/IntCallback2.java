package unnamed;

public interface IntCallback2 {
    void accept(int t);
}
