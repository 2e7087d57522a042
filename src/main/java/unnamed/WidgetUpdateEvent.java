package unnamed;

/** Posted on the event bus when the home-screen widget should show fresh numbers. */
public class WidgetUpdateEvent {
}
