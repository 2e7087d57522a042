/*
 * Module registered as "configer" that is always enabled and reuses the activator's interval
 * table. It restores its last run time from the preference app_log_last_config_time, which
 * defaults to 0. Its fetch interval comes from preferences and defaults to 21600000 ms, six hours.
 */
package unnamed;

public class ConfigFetcher extends BaseModule {
    public ConfigFetcher(EventDispatcher eventDispatcher) {
        super(eventDispatcher);

        lastTime = eventDispatcher.config.preferences.getLong("app_log_last_config_time", 0);
    }

    @Override
    public String getName() {
        return "configer";
    }

    @Override
    public long[] getIntervals() {
        return ActivatorConfig.intervals;
    }

    @Override
    public long getFetchInterval() {
        return dispatcher.config.preferences.getLong("fetch_interval", 21600000L);
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean doWork() {
        dispatcher.client.prepare();
        throw null;
    }

}
