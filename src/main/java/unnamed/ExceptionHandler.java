package unnamed;

/** Told of an exception the SDK caught. */
public interface ExceptionHandler {
    void onException(Throwable throwable);
}
