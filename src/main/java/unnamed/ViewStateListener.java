package unnamed;

import android.view.View;

public interface ViewStateListener {
    void onChanged(View view, int state);
}
