package unnamed;

import android.database.ContentObserver;

public class UriChangeObserver extends ContentObserver {

    public int resourceId;
    public String uri;
    public DeviceInfoProvider listener;

    public UriChangeObserver(DeviceInfoProvider listener, int resourceId, String uri) {
        super(null);
        this.listener = listener;
        this.resourceId = resourceId;
        this.uri = uri;
    }

    @Override
    public void onChange(boolean selfChange) {
        if (listener != null) {
            listener.onContentChange(resourceId, uri);
        }
    }
}
