/*
 * Reports whether a named service is supported: null context gives false, otherwise the lazily
 * created value from BodyEncoder.isServiceSupported is used.
 */
package unnamed;

import android.content.Context;

public abstract class BaseService<SERVICE> implements AvailabilityCheckable {
  public final String name;

  public BaseService(String name) {
    this.name = name;
  }

  /**
   * 验证服务是否可用
   */
  public LazyValue<Boolean> permissionChecker = new LazyValue() {
    @Override
    public Object create(Object[] args) {
      // The first argument must be the Context, which is why isSupported passes it to get.
      return BodyEncoder.isServiceSupported((Context) args[0], BaseService.this.name);
    }
  };

  @Override
  public boolean isSupported(Context context) {
    if (context == null) {
      return false;
    }

    Boolean supported = permissionChecker.get(context);
    boolean supported1 = supported.booleanValue();
    return supported1;
  }
}
