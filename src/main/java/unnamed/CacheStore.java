package unnamed;

/** Keeps the activated channel as the channel of this process. */
public final class CacheStore {

    private CacheStore() {
    }

    public static void saveChannel(String channel) {
        ChannelHelper.channel = channel;
    }
}
