package unnamed;

/**
 * The type Named task.
 */
public abstract class NamedTask {

    /**
     * The Callback.
     */
    public Runnable callback = null;

    public final String name;

    /**
     * Instantiates a new Named task.
     *
     * @param name the name
     */
    public NamedTask(String name) {
        this.name = name;
    }

    /**
     * Gets name.
     *
     * @return the name
     */
    public final String getName() {
        return name;
    }
}
