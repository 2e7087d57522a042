package unnamed;

import android.content.Context;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.supplier.IIdentifierListener;

public class DeviceIdListener implements IIdentifierListener {

    public interface DeviceIdHost {
    }


    public DeviceIdListener(DeviceIdHost host) {
    }


    public void initDeviceId(Context context) {
        // timestamps taken around the SDK init; their values are not used
        System.currentTimeMillis();
        InitSdk(context);
        System.currentTimeMillis();
    }

    public final int InitSdk(Context context) {
        return MdidSdkHelper.InitSdk(context, true, this);
    }
}
