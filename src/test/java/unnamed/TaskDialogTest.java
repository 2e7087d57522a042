package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xm.ark.R;
import com.xm.ark.adcore.ad.reward_download.view.TaskDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The download-for-reward task dialog: its rows, the tap hand, giving a task up, one dialog at a time. */
@RunWith(RobolectricTestRunner.class)
public class TaskDialogTest {

    static final class Task extends BaseAdWrapper<Object> {
        Task(String packageName, String appName, int status) {
            super(null);
            this.packageName = packageName;
            this.appName = appName;
            this.status = status;
        }

        @Override
        public String getExtraData() {
            return "";
        }
    }

    @After
    public void clearTasks() {
        RewardTaskManager.getInstance().tasks.clear();
    }

    @Test
    public void listsTheTasksInstallFirstAndGivingUpTakesOneOff() {
        Task rewarded = new Task("com.example.b", "B", 1);
        Task downloaded = new Task("com.example.a", "A", -2);
        RewardTaskManager.getInstance().tasks.add(rewarded);
        RewardTaskManager.getInstance().tasks.add(downloaded);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        TaskDialog dialog = new TaskDialog(activity);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = dialog.findViewById(R.id.task_list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(2, list.getAdapter().getItemCount());
        View first = list.getChildAt(0);
        assertEquals("A", ((TextView) first.findViewById(R.id.app_name)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.install_btn).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.get_reward_btn).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tap_hand).getVisibility());

        first.findViewById(R.id.close_btn).performClick();
        AlertDialog giveUp = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        giveUp.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(dialog.isShowing());
        // only the rewarded task is left: nothing to install, so no hand
        assertEquals(View.GONE, dialog.findViewById(R.id.tap_hand).getVisibility());

        TaskDialog second = new TaskDialog(activity);
        second.show();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(second.isShowing());

        RecyclerView secondList = second.findViewById(R.id.task_list);
        secondList.measure(0, 0);
        secondList.layout(0, 0, 1000, 2000);
        secondList.getChildAt(0).findViewById(R.id.get_reward_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(second.isShowing());
    }
}
