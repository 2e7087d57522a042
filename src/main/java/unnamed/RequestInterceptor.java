/*
 * The default permission request: requestPermissions adds a view-less RequestFragment to the
 * activity, which asks the system when created. On the answer it splits the permissions into
 * granted and denied lists, removes itself, then calls the callback. An implementation can
 * override requestPermissions to act before the request. The permission list travels in the
 * fragment's arguments, while the callback is only a field.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes the system permission request for {@link PermissionBuilder2}; an app may replace it to
 * show its own explanation first.
 */
public interface RequestInterceptor {

    default void requestPermissions(FragmentActivity activity, PermissionCallback callback, List<String> permissions) {
        RequestFragment.begin(activity, permissions, callback);
    }

    /** A fragment without a view that asks for the permissions and hands the answer on. */
    class RequestFragment extends Fragment {

        public static final int REQUEST_CODE = 1024;
        public static final String KEY_PERMISSIONS = "permissions";

        /**
         * Held only in memory: a recreated fragment has a null callback, and its result is then
         * dropped.
         */
        public PermissionCallback callback;

        public static void begin(FragmentActivity activity, List<String> permissions, PermissionCallback callback) {
            RequestFragment fragment = new RequestFragment();
            Bundle args = new Bundle();
            // Copied into an ArrayList because the Bundle stores ArrayList<String>; kept in
            // arguments, it survives fragment recreation.
            args.putStringArrayList(KEY_PERMISSIONS, new ArrayList<>(permissions));
            fragment.setArguments(args);
            fragment.callback = callback;
            // commitAllowingStateLoss lets the add go through even after the activity has saved
            // its state.
            activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            List<String> permissions = requireArguments().getStringArrayList(KEY_PERMISSIONS);
            // The request starts in onCreate, so it runs as soon as the fragment is attached, with
            // no view needed.
            requestPermissions(permissions.toArray(new String[0]), REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            // Results for any other request code are not this fragment's and are ignored.
            if (requestCode != REQUEST_CODE) {
                return;
            }
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            boolean never = false;
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    granted.add(permissions[i]);
                } else {
                    denied.add(permissions[i]);
                    // never turns true if any denied permission no longer shows a rationale, the
                    // state after a permanent denial.
                    never |= !shouldShowRequestPermissionRationale(permissions[i]);
                }
            }
            // The fragment removes itself before calling back, so each fragment serves one
            // request.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (callback == null) {
                return;
            }
            // Both callbacks can fire for one answer: onGranted first with false, then onDenied;
            // e.g. CAMERA granted and MIC denied gives onGranted([CAMERA], false) then
            // onDenied([MIC], never). An empty answer fires neither.
            if (!granted.isEmpty()) {
                callback.onGranted(granted, denied.isEmpty());
            }
            if (!denied.isEmpty()) {
                callback.onDenied(denied, never);
            }
        }
    }
}
