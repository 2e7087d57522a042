/*
 * Checks AdTipWindow's singleton show and dismiss with an activity on top: an empty message leaves
 * tipView null, a real message inflates a view that shows the text, and dismiss empties the
 * reference while the reference object itself stays.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.TextView;

import com.obraren.tool.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdTipWindowTest {

    @Test
    public void showInflatesTheTipOverTheTopActivityAndEmptyTipShowsNothing() {
        // An activity is set up first because the tip is shown over the top activity.
        Robolectric.buildActivity(Activity.class).setup();
        AdTipWindow window = AdTipWindow.getInstance();

        window.show("", android.R.drawable.ic_dialog_info);
        assertNull(window.tipView);

        window.show("tip", android.R.drawable.ic_dialog_info);
        TextView message = window.tipView.get().findViewById(R.id.tv_message);
        assertEquals("tip", message.getText().toString());
        window.dismiss();
        // After dismiss the reference object remains, but get() returns null.
        assertNull(window.tipView.get());
    }
}
