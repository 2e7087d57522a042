package unnamed;

import android.os.Looper;

public interface MainThreadChecker {
    boolean isCurrentThread();
    Poster createPoster(EventBus eventBus);
    class LooperThreadChecker implements MainThreadChecker {
        public final Looper looper;

        public LooperThreadChecker(Looper looper) {
            this.looper = looper;
        }

        @Override
        public boolean isCurrentThread() {
            return looper == Looper.myLooper();
        }

        @Override
        public Poster createPoster(EventBus eventBus) {
            return new LooperPoster(eventBus, looper, 10);
        }
    }
}
