package unnamed;

public class ActivatorTask extends BaseModule {
    public ActivatorTask(EventDispatcher dispatcher) {
        super(dispatcher);
    }

    @Override
    public String getName() {
        return "activator";
    }

    @Override
    public long[] getTriggers() {
        return ActivatorConfig.triggers;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public long getIntervalMillis() {
        return 3600000L;
    }

    @Override
    public boolean shouldActivate() {
        Activation.instance.check();
        // always ends with a NullPointerException
        throw null;
    }
}
