package unnamed;

/** Thread helpers. */
public final class ThreadUtils2 {

    private ThreadUtils2() {
    }

    /** Names the thread after its pool, keeping its number: "prefix-12". */
    public static void setThreadName(Thread thread, String prefix) {
        thread.setName(prefix + "-" + thread.getId());
    }
}
