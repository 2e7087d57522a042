package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限申请封装类
 */

public final class PermissionBuilder2 {

    public final Context context;
    public List<String> permissions;
    public static boolean rationaleEnabled;

    public static RequestInterceptor requestInterceptor;

    /**
     * 检查请求的权限是否都已授予。
     *
     * @param context     应用程序或 Activity 上下文
     * @param permissions 所需权限的列表
     */
    public static boolean hasPermissions(Context context, List<String> permissions) {
        return PermissionUtils3.hasPermissions(context, permissions);
    }

    /**
     * 针对 Activity 检查请求的权限。
     *
     * @param activity     用于检查权限的 Activity
     * @param permissions 要检查的权限的 List
     */
    public static boolean checkPermissions(Activity activity,
                                           List<String> permissions) {
        return PermissionUtils3.checkPermissions(activity, permissions);
    }

    /**
     * 检查请求的权限是否都已经授予。
     *
     * @param context     应用程序或 Activity 上下文
     * @param permissions 所需权限的数组
     */
    public static boolean hasPermissionsArray(Context context, String[] permissions) {
        List<String> permissionList = PermissionUtils3.asList(permissions);
        return hasPermissions(context, permissionList);
    }

    /**
     * 针对 Activity 检查请求的权限。
     *
     * @param activity     用于检查权限的 Activity
     * @param permissions 要检查的权限的数组
     */
    public static boolean checkPermissionsArray(Activity activity, String[] permissions) {
        List<String> permissionList = PermissionUtils3.asList(permissions);
        return checkPermissions(activity, permissionList);
    }

    /**
     * 针对 Activity 检查单个权限
     *
     * @param activity   用于检查权限的 Activity
     * @param permission 权限
     */
    public static boolean checkPermission(Activity activity, String permission) {
        return PermissionUtils3.checkPermission(activity, permission);
    }

    /**
     * 检查单个权限
     *
     * @param context    应用程序或 Activity 上下文
     * @param permission 权限
     */
    public static boolean isPermissionGranted(Context context, String permission) {
        return PermissionUtils3.isPermissionGranted(context, permission);
    }

    /**
     * 创建使用给定上下文的权限构建器。
     *
     * @param context 应用程序或 Activity 上下文
     * @return PermissionBuilder2 new instance
     */
    public static PermissionBuilder2 from(Context context) {
        return new PermissionBuilder2(context);
    }

    /**
     *创建使用给定 fragment上下文的权限构建器。
     *
     * @param fragment fragment
     * @return PermissionBuilder2  构造器实例
     */
    public static PermissionBuilder2 forFragment(Fragment fragment) {
        return from(fragment.getActivity());
    }

    /**
     * 请求已添加的权限
     *
     * @param callback 回调
     */
    public void request(PermissionCallback callback) {
        if (context == null) {
            return;
        }
        boolean debug = isDebuggable(context);
        FragmentActivity activity = PermissionUtils3.findActivity(context);

        if (!PermissionHelper.checkActivity(activity, debug)) {
            return;
        }

        if (!PermissionHelper.checkPermissionList(permissions, debug)) {
            return;
        }
        if (debug) {
            PermissionHelper.checkRationaleConfig(context, permissions, getRationaleEnabled());
            PermissionHelper.validatePermissions(permissions);
            PermissionHelper.checkDeclaredPermissions(context, permissions);
        }
        PermissionHelper.adjustPermissions(permissions);
        if (debug) {
            PermissionHelper.checkAdjustedPermissions(context, permissions);
        }
        if (PermissionUtils3.hasPermissions(context, permissions)) {
            if (null != callback) {
                callback.onGranted(permissions, true);
            }
            return;
        }
        getRequestInterceptor().requestPermissions(activity, callback, this.permissions);
    }

    public static boolean isDebuggable(Context context) {
        if (debuggable == null) {
            debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        }
        return debuggable;
    }

    public static Boolean debuggable = null;

    public static boolean getRationaleEnabled() {
        return rationaleEnabled;
    }

    public static RequestInterceptor getRequestInterceptor() {
        if (requestInterceptor == null) {
            requestInterceptor = new RequestInterceptor() {};
        }
        return requestInterceptor;
    }

    public PermissionBuilder2(Context context) {
        this.context = context;
    }

    /**
     * 启动权限页面
     *
     * @param context 上下文
     */
    public static void startPermissionPage(Context context) {
        launchPermissionRequest(context, null);
    }

    /**
     * 启动权限页面
     *
     * @param fragment Fragment
     */
    public static void startPermissionPageFromFragment(Fragment fragment) {
        startPermissionForFragment(fragment, null);
    }

    /**
     * 启动权限页面，非 Activity 上下文以新任务方式启动
     *
     * @param context 上下文
     * @param permissions 权限
     */
    public static void launchPermissionRequest(Context context, List<String> permissions) {
        FragmentActivity activity = PermissionUtils3.findActivity(context);
        if (activity != null) {
            startActivityForPermissions(activity, permissions);
            return;
        }
        Intent requestPermissionActivity = PermissionIntents.getSettingIntent(context, permissions);
        requestPermissionActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(requestPermissionActivity);
    }

    /**
     * 启动权限页面
     *
     * @param activity Activity
     * @param permissions 权限
     */
    public static void startActivityForPermissions(Activity activity, List<String> permissions) {
        activity.startActivityForResult(PermissionIntents.getSettingIntent(activity, permissions), 1025);
    }

    /**
     * 启动权限页面
     *
     * @param fragment Fragment，未依附 Activity 时不做处理
     * @param permissions 权限
     */
    public static void startPermissionForFragment(Fragment fragment, List<String> permissions) {
        FragmentActivity activity = fragment.getActivity();
        if(activity == null){
            return;
        }
        fragment.startActivityForResult(PermissionIntents.getSettingIntent(activity, permissions), 1025);
    }

    /**
     * 添加单个权限
     * @param permission 权限
     * @return PermissionBuilder2 构造器实例
     */
    public PermissionBuilder2 addPermission(String permission) {
        if (permissions == null) {
            permissions = new ArrayList<>(1);
        }
        permissions.add(permission);
        return this;
    }

    /**
     * 添加多个权限
     * @param permissions 权限数据
     * @return PermissionBuilder2 构造器实例
     */
    public PermissionBuilder2 addPermissionArray(String[] permissions) {
        List<String> permissionList = PermissionUtils3.asList(permissions);
        addPermissions(permissionList);
        return this;
    }

    /**
     * 添加多个权限
     * @param permissions 权限数据List
     * @return PermissionBuilder2 构造器实例
     */
    public PermissionBuilder2 addPermissions(List<String> permissions) {
        if (null == this.permissions) {
            this.permissions = new ArrayList<>(permissions);
        } else {
            this.permissions.addAll(permissions);
        }
        return this;
    }
}
