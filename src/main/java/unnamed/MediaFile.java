/*
 * Mutable holder for one media-store entry, filled through setters and read through getters. It
 * checks nothing, so an unset field stays null or 0.
 */
package unnamed;

import android.net.Uri;

/**
 * One image or video of the media store.
 */
public class MediaFile {
    private String name;
    /**
     * The Uri and the path are stored apart, and nothing keeps them in step: each setter changes
     * only its own field.
     */
    private Uri uri;
    private String path;
    private long dateModified;
    private String mimeType;
    private long size;
    private long duration;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getDateModified() {
        return dateModified;
    }

    public void setDateModified(long dateModified) {
        this.dateModified = dateModified;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
