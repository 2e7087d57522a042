package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.xm.ark.base.utils.sp.SharePrefenceUtils;

import java.util.List;

public class PermissionRequester {
    public final static String DEFAULT_TAG = StringDecryptor.decrypt("");
    public static volatile PermissionRequester instance = null;
    public long storageRequestTime;
    public long locationRequestTime;
    public ActivityHost context;

    public static PermissionRequester getInstance() {
        if (instance == null) {
            synchronized (PermissionRequester.class) {
                if (instance == null) {
                    instance = new PermissionRequester();
                }
            }
        }
        return instance;
    }

    public PermissionRequester() {
        SharePrefenceUtils sharePrefenceUtils = new SharePrefenceUtils(
                AdConfigManager.getApplication(), StringDecryptor.decrypt(""));
        storageRequestTime = sharePrefenceUtils.getLong(
                StringDecryptor.decrypt(""));
        locationRequestTime = sharePrefenceUtils.getLong(
                StringDecryptor.decrypt(""));
        context = new ActivityHost();
    }

    public void showMessage(String message) {
        context.show(message);
    }

    public void resetRequest() {
        context.dismiss();
    }

    public void requestPermission(final Activity mActivity, String message, Runnable onGranted, final Runnable onDenied) {
        //说明已经成功获取到权限了，不需要再走流程了
        if (ContextCompat.checkSelfPermission(mActivity,
                StringDecryptor.decrypt(""))
                == PackageManager.PERMISSION_GRANTED) {
            onGranted.run();
            return;
        }

        if (locationRequestTime != 0 && System.currentTimeMillis() - locationRequestTime < 24 * 60 * 60 * 1000) {
            //一天内已申请过，不再弹框，回调onDenied并跳转应用设置
            onDenied.run();

            ToastUtils.showLong(StringDecryptor.decrypt(""));
            Intent intent = new Intent(StringDecryptor.decrypt(
                    ""));
            intent.setData(Uri.fromParts(StringDecryptor.decrypt(""),
                    mActivity.getPackageName(), null));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mActivity.startActivity(intent);

            return;
        }
        recordRequestTime(StringDecryptor.decrypt(""));

        showMessage(TextUtils.isEmpty(message) ? StringDecryptor.decrypt("") : message);

        final long requestTime = System.currentTimeMillis();
        PermissionUtils.permission(PermissionConstants.getPermissions(StringDecryptor.decrypt("")))
                .rationale(new PermissionUtils.OnRationaleListener() {
                    @Override
                    public void rationale(UtilsTransActivity activity,
                            PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                        //必须直接申请
                        shouldRequest.again(true);
                    }
                })
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        resetRequest();
                        onGranted.run();
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        resetRequest();
                        boolean hasAppliedPermission = permissionsDenied != null && permissionsDenied.size() > 0;
                        boolean hasAppliedPermissionForever = permissionsDeniedForever != null && permissionsDeniedForever.size() > 0;
                        //两类拒绝都有且500ms内返回，跳转应用设置
                        if (hasAppliedPermission && hasAppliedPermissionForever
                                && System.currentTimeMillis() - requestTime < 500) {
                            ToastUtils.showLong(StringDecryptor.decrypt(""));
                            Intent intent = new Intent(StringDecryptor.decrypt(
                                    ""));
                            intent.setData(Uri.fromParts(StringDecryptor.decrypt(""),
                                    mActivity.getPackageName(), null));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mActivity.startActivity(intent);
                        }
                        onDenied.run();
                    }
                })
                .theme(new PermissionUtils.ThemeCallback() {
                    @Override
                    public void onActivityCreate(Activity activity) {
                        ScreenUtils.setFullScreen(activity);
                    }
                })
                .request();
    }

    //记录权限的申请时间
    public void recordRequestTime(String permissionName) {
        long currentTime = System.currentTimeMillis();
        SharePrefenceUtils sharePrefenceUtils = new SharePrefenceUtils(
                AdConfigManager.getApplication(), StringDecryptor.decrypt(""));
        sharePrefenceUtils.putLong(permissionName, currentTime);

        if (StringDecryptor.decrypt("").equals(permissionName)) {
            storageRequestTime = currentTime;
        } else if (StringDecryptor.decrypt("").equals(permissionName)) {
            locationRequestTime = currentTime;
        }
    }

    public void requestStorageAccess(Context context) {
        //特定渠道不走授权逻辑
        if (StringDecryptor.decrypt("").equals(AdConfigManager.getChannel(context))) {
            PermissionStatsRecorder.getInstance().onStorageResult(1);
            return;
        }

        //小于23，不需要请求授权
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            PermissionStatsRecorder.getInstance().onStorageResult(1);
            return;
        }

        //29及以上不再申请存储权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            PermissionStatsRecorder.getInstance().onStorageResult(2);
            return;
        }
        if (ContextCompat.checkSelfPermission(context,
                StringDecryptor.decrypt(""))
                == PackageManager.PERMISSION_GRANTED) {
            PermissionStatsRecorder.getInstance().onStorageResult(1);
            return;
        }
        //一天内不重复申请
        if (storageRequestTime != 0 && System.currentTimeMillis() - storageRequestTime < 24 * 60 * 60 * 1000) {
            PermissionStatsRecorder.getInstance().onStorageResult(2);
            return;
        }

        recordRequestTime(StringDecryptor.decrypt(""));

        showMessage("");

        PermissionUtils.permission(StringDecryptor.decrypt(""))
                .rationale(new PermissionUtils.OnRationaleListener() {
                    @Override
                    public void rationale(UtilsTransActivity activity,
                            PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                        //必须直接申请
                        shouldRequest.again(true);
                    }
                })
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        resetRequest();
                        PermissionStatsRecorder.getInstance().onStorageResult(1);
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        resetRequest();
                        PermissionStatsRecorder.getInstance().onStorageResult(2);
                    }
                })
                .theme(new PermissionUtils.ThemeCallback() {
                    @Override
                    public void onActivityCreate(Activity activity) {
                        ScreenUtils.setFullScreen(activity);
                    }
                })
                .request();
    }

}
