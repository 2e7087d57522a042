package unnamed;

/** Asked for a delayed upload of the stat cache; {@code count} tells who asked. */
public interface ScheduleCallback {
    void schedule(int count);
}
