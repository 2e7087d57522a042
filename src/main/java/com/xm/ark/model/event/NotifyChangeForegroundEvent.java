package com.xm.ark.model.event;

/** Posted on the event bus when the app comes to the front (1) or goes to the back (2). */
public class NotifyChangeForegroundEvent {
    public final int what;

    public NotifyChangeForegroundEvent(int what) {
        this.what = what;
    }
}
