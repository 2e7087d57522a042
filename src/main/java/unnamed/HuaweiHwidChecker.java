package unnamed;

import android.content.Context;

public final class HuaweiHwidChecker implements AvailabilityCheckable {

    public static final LazyValue<Boolean> hwidCheck = new LazyValue() {
        @Override
        public Object create(Object... args) {
            return BodyEncoder.isPackageInstalled((Context)args[0],"com.huawei.hwid");
        }
    };

    public static boolean checkHwidInstalled(Context context) {
        if (context == null){
            return false;
        }
        return hwidCheck.get(new Object[]{context});
    }

    @Override
    public boolean isHwidInstalled(Context context) {
        return checkHwidInstalled(context);
    }

}
