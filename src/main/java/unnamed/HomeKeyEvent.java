package unnamed;

/** Posted on the event bus when the home key is pressed. */
public class HomeKeyEvent {
}
