/*
 * Base callback for the results of a file selection. Subclasses must handle the selected files,
 * while the toast and close actions have overridable defaults.
 */
package unnamed

import androidx.fragment.app.FragmentActivity

import com.zp.z_file.R
import com.zp.z_file.content.ZFileBean

abstract class ZFileResultHandler {

    /**
     * The files argument is nullable, so implementations must handle a null selection.
     */
    abstract fun onFilesSelected(files: List<ZFileBean>?)

    open fun showFileErrorToast(activity: FragmentActivity) {
        showToast(activity, getString(activity, R.string.zfile_11_bad))
    }

    open fun closeActivity(activity: FragmentActivity) {
        activity.finish()
    }

    open fun showPermissionErrorToast(activity: FragmentActivity) {
        showToast(activity, getString(activity, R.string.zfile_permission_bad))
    }
}
