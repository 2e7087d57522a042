/*
 * Final subclass of BaseWrapper that only passes the given wrapper to the parent constructor.
 */
package unnamed;

public final class ChainedWrapper extends BaseWrapper {
  public ChainedWrapper(BaseWrapper wrapper) {
    super(wrapper);
  }
}
