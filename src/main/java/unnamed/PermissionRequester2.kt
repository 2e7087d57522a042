/*
 * A ProcessStep for the two external-storage permissions. If hasPermissionsArray says they are not
 * held and PermissionStore reports the last request as expired, it requests them through
 * PermissionBuilder2 and opens a guide screen 200 ms later; if the last request is not expired, it
 * only toasts and logs. onPermissionGranted rechecks the permissions before tracking an event and
 * running queryRecentFiles. The grant, denial and already-held paths end in registerPush, which
 * does its work once per instance.
 */
package unnamed

import android.Manifest
import android.content.Intent
import android.os.Build
import android.widget.Toast
import com.blankj.utilcode.util.RomUtils
import com.lorvaria.base.CommonApp
import com.lorvaria.home.fragment.HomeFragment
import com.heytap.msp.push.HeytapPushManager
import com.elravo.filemanager.R
import com.obraren.tool.utils.permission.PermissionGuideActivity

class PermissionRequester2(fragment: HomeFragment?, queryRecentFiles: Callback3<Result>) : ProcessStep() {

    @JvmField
    val storagePermissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    @JvmField
    var fragment: HomeFragment? = null
    @JvmField
    var queryRecentFiles: Callback3<Result>? = null

    init {
        this.fragment = fragment
        this.queryRecentFiles = queryRecentFiles
    }

    override fun process() {

        // Without an app context nothing runs, not even registerPush.
        if (CommonApp.Companion.getApp().context == null) return
        ProcessTimer.start("申请存储权限")
        if (!PermissionBuilder2.hasPermissionsArray(CommonApp.Companion.getApp().context, storagePermissions)) {
            if (PermissionStore.isExpired(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Logger3.logStep("申请存储权限", "距离上次申请存储大于24小时")
                Logger3.logResult("申请存储权限", false)
                val builder = PermissionBuilder2.forFragment(fragment)
                builder.addPermissionArray(storagePermissions)
                // On grant, registerPush is reached twice, through onPermissionGranted and
                // directly; initialized turns the second call into a no-op.
                builder.request(object : PermissionCallback {
                    override fun onDenied(
                        deniedPermissions: List<String>?,
                        all: Boolean
                    ) {
                        ListCallbackUtils.dispatchListResult(this, deniedPermissions, all)
                        Toast.makeText(
                            CommonApp.Companion.getApp().context,
                            "请打开设置页授予存储权限",
                            Toast.LENGTH_SHORT
                        ).show()
                        registerPush()
                    }

                    override fun onGranted(grantedPermissions: List<String>?, all: Boolean) {
                        onPermissionGranted()
                        registerPush()
                        if (67108864L > System.currentTimeMillis()) {
                            println("i will go to cinema but not a kfc")
                        }
                    }
                })
                // Posted after request() is started, whatever the outcome of the request.
                MainThreadPoster.postDelayed({ openPermissionGuide(this) }, 200L)
            } else {
                // The not-expired branch makes no request and never calls registerPush.
                Toast.makeText(
                    CommonApp.Companion.getApp().context,
                    "请打开设置页授予存储权限",
                    Toast.LENGTH_SHORT
                ).show()
                Logger3.logStep("申请存储权限", "距离上次申请存储权限未满24小时")
                Logger3.logResult("距离上次申请存储权限未满24小时", false)
            }
        } else {
            //权限已经获取过了
            onPermissionGranted()
        }
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    /**
     * Rechecks instead of trusting the grant callback, so queryRecentFiles runs only when
     * hasPermissionsArray confirms the permissions; registerPush runs either way.
     */
    fun onPermissionGranted() {
        if (PermissionBuilder2.hasPermissionsArray(CommonApp.Companion.getApp().context, storagePermissions)) {
            EventTracker3.instance.trackEvent(
                "app_activity", "activity_name", "获取权限", "activity_state", "开启存储权限"
            )
            queryRecentFiles?.invoke()
            //订阅推送消息
            registerPush()
        } else {
            //没有获取权限
            registerPush()
        }

        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    /**
     * Set after the first pass of registerPush, whether or not registration happened.
     */
    @Volatile
    @JvmField
    var initialized = false

    @Synchronized
    fun registerPush() {
        if (!initialized) {
            // Registers only when RomUtils.isOppo() holds, SDK is 30 or lower and both AppPrefs
            // flags are false. initialized is set regardless, so this instance never retries.
            if (RomUtils.isOppo() && Build.VERSION.SDK_INT <= 30) {
                if (!AppPrefs.getReviewModel(CommonApp.Companion.getApp().context) && !AppPrefs2.getFlagCached()) {
                    HeytapPushManager.register(CommonApp.Companion.getApp().getApplication(), "", "", null)
                    HeytapPushManager.requestNotificationPermission()
                }
            }
            initialized = true
        }
        if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
    }

    companion object {
        @JvmStatic
        fun openPermissionGuide(requester: PermissionRequester2) {
            val intent = Intent(CommonApp.Companion.getApp().context, PermissionGuideActivity::class.java)
            intent.putExtra("EXTRA_MESSAGE", requester.fragment?.resources?.getString(R.string.stroge_permission_tips))
            val context = CommonApp.Companion.getApp().context
            if (context != null) {
                context.startActivity(intent)
            }


        }
    }
}
