package unnamed;

import java.util.ArrayList;
import java.util.List;

public class LocationPermissionRequest extends RequestNode {
    public LocationPermissionRequest(RouteConfig routeConfig) {
        super(routeConfig);
    }

    @Override
    public void onPermissionsDenied(List<String> permissionsDenied) {
        this.request.requestBackgroundLocation(this);
    }

    @Override
    public void request() {
        if (this.request.requireBackgroundLocation) {
            boolean isFineLocationPermission = PermissionUtils4.isGranted(this.request.context, "android.permission.ACCESS_FINE_LOCATION");
            boolean isCoarseLocationPermission = PermissionUtils4.isGranted(this.request.context, "android.permission.ACCESS_COARSE_LOCATION");
            if (isFineLocationPermission || isCoarseLocationPermission) {
                if (this.request.explainReasonCallback == null && this.request.explainReasonCallbackWithBeforeParam == null) {
                    onPermissionsDenied(null);
                } else {
                    List<String> permissions = new ArrayList<>();
                    permissions.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                    if (this.request.explainReasonCallbackWithBeforeParam != null) {
                        this.request.explainReasonCallbackWithBeforeParam.onResult(this.settingHelper, permissions, true);
                    } else {
                        this.request.explainReasonCallback.onExplainReason(this.settingHelper, permissions);
                    }
                }
                return;
            }
        }
        finish();
    }
}
