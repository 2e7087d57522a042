package unnamed;

/** How the running apps are found on this Android version. */
public interface RunningStrategy extends BoostAppLoader {
}
