package unnamed;

import okhttp3.Call;
import okhttp3.EventListener;

public final class ListenerFactoryWrapper implements EventListener.Factory {
    public final EventListener delegate;

    public ListenerFactoryWrapper(EventListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final EventListener create(Call call) {
        EventListener listener = this.delegate;
        return listener;
    }
}
