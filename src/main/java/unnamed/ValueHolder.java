package unnamed;

import org.greenrobot.eventbus.EventBus;

/** A container that holds a single value. */
public final class ValueHolder {
  /** A single field to hold the value */
  public final Object value;

  /** The first argument is not stored. */
  public ValueHolder(EventBus holder, Object triggervalue) {
    this.value = triggervalue;
  }
}
