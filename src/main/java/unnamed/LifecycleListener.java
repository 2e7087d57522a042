package unnamed;

/**
 * A simple interface for listening to lifecycle events.
 */
public interface LifecycleListener {

  void onStart();

  void onStop();
}
