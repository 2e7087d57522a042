package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class ConfigHolder {
        public final String key;
        public final ImageInfo loader;
        public final PixelSize policy;
        public final String name;
        public final Listener listener;
        public final Store store;
        public final Handler2 handler;
        public final ReentrantLock lock;

        public ConfigHolder(
                String key,
                ImageInfo loader,
                PixelSize policy,
                String name,
                Listener listener,
                Store store,
                Handler2 handler,
                ReentrantLock lock) {
            this.key = key;
            this.loader = loader;
            this.policy = policy;
            this.listener = listener;
            this.store = store;
            this.handler = handler;
            this.lock = lock;
            this.name = name;
        }
    }
