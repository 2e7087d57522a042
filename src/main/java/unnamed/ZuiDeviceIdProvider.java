package unnamed;

public final class ZuiDeviceIdProvider extends BaseService<com.bytedance.applog.y3> {
	public ZuiDeviceIdProvider() {
		super("com.zui.deviceidservice");
	}
}
