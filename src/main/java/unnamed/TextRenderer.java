package unnamed;

import android.widget.TextView;

import java.lang.ref.WeakReference;

public abstract class TextRenderer implements Renderer{

    private WeakReference<TextView> mCountdownTvRef;

    public TextRenderer(TextView countdownTv) {
        if (countdownTv != null) {
            mCountdownTvRef = new WeakReference<>(countdownTv);
        }
    }

    public TextView getTextView() {
        return mCountdownTvRef == null ? null : mCountdownTvRef.get();
    }
}
