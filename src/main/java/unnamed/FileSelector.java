/*
 * Runs the system document picker through a headless child fragment and turns its answer into
 * ZFileBean entries. select attaches the fragment, and the fragment's onCreate starts the picker.
 * When the answer arrives, the fragment removes itself and hands the raw Intent to the caller,
 * which passes it to onResult to get the file list. The maxLength setting both turns on multiple
 * selection and caps how many picks are kept.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zp.z_file.content.ZFileBean;

import java.util.ArrayList;
import java.util.List;

/** Picks files with the system's document picker, as many as the {@link ZFileManager} settings allow. */
public class FileSelector {

    public interface Callback<T> {
        void onResult(T result);
    }

    /** Opens the picker from {@code fragment}; {@code callback} gets the picker's answer (null when cancelled). */
    public static void select(Fragment fragment, Callback<Intent> callback) {
        PickerFragment picker = new PickerFragment();
        picker.callback = callback;
        // commitNow runs the transaction at once, not on a later pass of the main loop, so the
        // fragment is attached before select returns.
        fragment.getChildFragmentManager().beginTransaction().add(picker, "file_selector").commitNow();
    }

    /** The picked files of the picker's answer. */
    public static void onResult(@Nullable Intent data, Callback<List<ZFileBean>> callback) {
        List<ZFileBean> files = new ArrayList<>();
        if (data != null) {
            List<Uri> uris = new ArrayList<>();
            ClipData clip = data.getClipData();
            // Several picks arrive in ClipData and a single pick only in getData, so ClipData is
            // checked first.
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            int max = ZFileManager.getHelper().getConfiguration().maxLength;
            // Keeps at most maxLength picks, in picker order: five picks with maxLength 3 keep the
            // first three. The callback always gets a list, which is empty when data is null.
            for (Uri uri : uris.subList(0, Math.min(max, uris.size()))) {
                files.add(new ZFileBean(uri.getLastPathSegment(), uri.toString()));
            }
        }
        callback.onResult(files);
    }

    public static class PickerFragment extends Fragment {
        Callback<Intent> callback;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .setType("*/*")
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, ZFileManager.getHelper().getConfiguration().maxLength > 1);
            startActivityForResult(intent, 1);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            getParentFragmentManager().beginTransaction().remove(this).commit();
            // The callback lives only in a field, so a fragment the system recreates has none and
            // the answer is dropped.
            if (callback != null) {
                callback.onResult(resultCode == Activity.RESULT_OK ? data : null);
            }
        }
    }
}
