/*
 * Callback that receives a DeviceActivateBean through onActivated.
 */
package unnamed;

import com.xm.ark.deviceActivate.DeviceActivateBean;

public interface DeviceActivateListener {
    void onActivated(DeviceActivateBean deviceActivateBean);
}
