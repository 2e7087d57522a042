/*
 * Checks that DetailsDialog.setFileDetails fills the name, info and address views of the shown
 * dialog, and that the close icon dismisses it.
 */
package com.elravo.filemanager.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.widget.TextView;

import com.elravo.filemanager.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DetailsDialogTest {

    @Test
    public void showsTheGivenDetailsKeepsBlankOnesAndClosesOnTheCross() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DetailsDialog dialog = new DetailsDialog(activity);
        // One value is null, and the info view is expected to show empty text rather than the word
        // null.
        dialog.setFileDetails("a.jpg", "2024-05-02", null, "/sdcard/DCIM");
        dialog.show();

        assertEquals("a.jpg", ((TextView) dialog.findViewById(R.id.tv_file_name)).getText().toString());
        assertEquals("", ((TextView) dialog.findViewById(R.id.tv_file_info)).getText().toString());
        assertEquals("/sdcard/DCIM", ((TextView) dialog.findViewById(R.id.tv_address)).getText().toString());
        assertTrue(dialog.isShowing());
        // Clicking the close icon must dismiss the dialog.
        dialog.findViewById(R.id.iv_close).performClick();
        assertFalse(dialog.isShowing());
    }
}
