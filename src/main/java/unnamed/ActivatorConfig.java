/*
 * Defines the "register" module that the dispatcher schedules. When built, it reads the saved
 * register time from the dispatcher's storage, using 0 if none is stored. It asks to run every six
 * hours while the page task is enabled and every twelve hours otherwise, and it reports itself as
 * required. Three fixed tables of retry waits, in milliseconds, are built once when the class
 * loads.
 */
package unnamed;

import org.json.JSONObject;

public class ActivatorConfig extends BaseModule {
    public static final long[] shortRetryDelays;
    public static final long[] mediumRetryDelays;
    public static final long[] longRetryDelays;

    public ActivatorConfig(EventDispatcher dispatcher) {
        super(dispatcher);
        // optLong falls back to 0 when "register_time" is absent, so a fresh store yields a
        // register time of zero rather than an exception.
        registerTime = dispatcher.storage.data.optLong("register_time", 0);
    }

    @Override
    public long getInterval() {
        // 6 * 3600 * 1000L = 21,600,000 ms (six hours) and 12 * 3600 * 1000L = 43,200,000 ms; the
        // L suffix makes the final multiplication happen in long arithmetic.
        return dispatcher.pageTask.enabled ? 6 * 3600 * 1000L : 12 * 3600 * 1000L;
    }

    @Override
    public boolean doWork() {
        new JSONObject();
        UserInfo storage = dispatcher.storage;
        ConfigData config = dispatcher.config.data;
        config.load();
        throw null;
    }

    @Override
    public String getType() {
        return "register";
    }

    @Override
    public long[] getRetryDelays() {
        UserInfo storage = dispatcher.storage;
        storage.refresh();
        throw null;
    }

    @Override
    public boolean isRequired() {
        return true;
    }

    static {
        // Eleven waits that rise from one minute to nine minutes: 1, 1, 1, 2, 2, 3, 3, 6, 6, 9, 9
        // minutes.
        shortRetryDelays = new long[]{
                60 * 1000L,
                60 * 1000L,
                60 * 1000L,
                120 * 1000L,
                120 * 1000L,
                180 * 1000L,
                180 * 1000L,
                360 * 1000L,
                360 * 1000L,
                540 * 1000L,
                540 * 1000L
        };
        // Eight waits from three to twelve minutes, each used twice: 3, 3, 6, 6, 9, 9, 12, 12
        // minutes.
        mediumRetryDelays = new long[]{
                180 * 1000L,
                180 * 1000L,
                360 * 1000L,
                360 * 1000L,
                540 * 1000L,
                540 * 1000L,
                720 * 1000L,
                720 * 1000L
        };
        // Fourteen waits running from 10 seconds up to nine minutes, each used twice: 10 s, 20 s,
        // 1, 2, 3, 6 and 9 minutes.
        longRetryDelays = new long[]{
                10 * 1000L,
                10 * 1000L,
                20 * 1000L,
                20 * 1000L,
                60 * 1000L,
                60 * 1000L,
                120 * 1000L,
                120 * 1000L,
                180 * 1000L,
                180 * 1000L,
                360 * 1000L,
                360 * 1000L,
                540 * 1000L,
                540 * 1000L
        };
    }
}
