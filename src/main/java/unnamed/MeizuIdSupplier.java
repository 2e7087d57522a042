package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public final class MeizuIdSupplier implements AvailabilityCheckable  {

    public LazyValue<Boolean> resolver = new LazyValue<Boolean>() {
        @Override
        public Boolean create(Object[] params) {
            try
            {
                PackageManager packageManager = ((Context) params[0]).getPackageManager();
                if (packageManager != null)
                {
                    return packageManager.resolveContentProvider("com.meizu.flyme.openidsdk", 0) != null;
                }
            }
            catch (Exception e) {}

            return Boolean.FALSE;
        }
    };


    @Override
    public boolean isSupported(Context context) {
        if (context == null) {
            return false;
        }

        return resolver.get(context);
    }
}
