package unnamed;

public class SafeRunnable implements Runnable {
    public Runnable task;
    public long delayMillis;

    public SafeRunnable(Runnable task, long delayMillis) {
        this.task = task;
        this.delayMillis = delayMillis;
    }

    @Override
    public void run() {
        try {

            if (task != null) {
                task.run();
                task = null;
            }

        } catch (Throwable throwable) {

            // NoClassDefFoundError is swallowed silently
            if (throwable instanceof NoClassDefFoundError) {

            } else {
                throwable.printStackTrace();
            }

        }
    }
}
