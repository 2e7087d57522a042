package unnamed;

public interface LogSink {
    void debug(String msg);

    void info(String msg);

    void warn(String msg, Throwable e);

    void error(String msg, Throwable e);
}
