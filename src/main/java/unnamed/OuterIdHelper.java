package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.xm.ark.base.utils.sp.SharePrefenceUtils;
import com.xm.ark.content.base.module.IBaiduModule;

import java.util.UUID;

public final class OuterIdHelper {
    public static String getOuterId() {
        SharePrefenceUtils sp = new SharePrefenceUtils(getAppContext(),"xmsdk_outer_id");
        String outerId = sp.getString("outer_id");
        if (TextUtils.isEmpty(outerId)) {
            outerId = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            sp.putString("outer_id",outerId);
        }

        return outerId;
    }
    
    public static Context getAppContext() {
        Context appContext = com.xm.ark.content.base.module.Module.get(IBaiduModule.class).getApplicationContent();
        return appContext;
    }
}
