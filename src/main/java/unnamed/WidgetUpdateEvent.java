package unnamed;

/** Posted on the event bus to refresh the home-screen widget now. */
public class WidgetUpdateEvent {
}
