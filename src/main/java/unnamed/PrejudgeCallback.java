package unnamed;

import com.xm.ark.deviceActivate.PrejudgeNatureBean;

public interface PrejudgeCallback {
    void onPrejudgeResult(PrejudgeNatureBean prejudgeNatureBean);
}
