/*
 * Adjusts popup-like targets for immersive activities, where the app's own view coordinates can
 * shift. dispatchStart, dispatchEnd and resetTarget forward to one shared static listener.
 * BaseShowHandler runs a fixed sequence for each start or end event: stop if the target is
 * skipped, resolve the activity from the anchor's context, mark the target immersive when the
 * window is fullscreen with hidden navigation, run the subclass hook, then apply immersive system
 * UI flags if the target asks for them. LocationAwareHandler's start hook repositions the target
 * just below the anchor view.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * <ul>
 * <li>1.沉浸式处理</li>
 * <li>2.由于某些场景下，沉浸式模式，应用自身的view坐标会发生变化，我们需要重新移动</li>
 * <li>3.所以有onStart,onEnd时机，我们需要重定位我们的视图</li>
 * </ul>
 */
public final class ImmersiveHelper {

    /**
     * Template for start and end events; subclasses supply only handleStart and handleEnd, and the
     * base class wraps them with the skip check, activity lookup, immersive marking and UI flag
     * step.
     */
    public static abstract class BaseShowHandler implements ShowListener {

        public void notifyImmersive(ImmersiveTarget target, Activity activity) {
            if (isImmersive(activity)) {
                target.markImmersive();
            }
        }

        /**
         * A null target is not treated as skipped, but onStart and onEnd dereference it next, so
         * callers must pass a target.
         */
        public boolean shouldSkip(ImmersiveTarget target) {
            if (target != null && target.isSkipped()) {
                return true;
            }
            return false;
        }

        /**
         * The flags are set on the target's content view rather than the activity window, so the
         * activity itself is only read, never changed here.
         */
        public void applyUiFlags(ImmersiveTarget target, Activity activity) {
            if (target.needsUiFlags()) {
                target.getContentView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                target.markUiApplied();
            }
        }

        /**
         * The anchor must be non-null, because its context is read before any hook runs.
         */
        @Override
        public void onStart(ImmersiveTarget target, View anchor, int offsetLeft, int offsetTop, int gravity) {
            if (shouldSkip(target)) {
                return;
            }

            Activity activity = target.findActivity(anchor.getContext());
            if (activity == null) {
                return;
            }

            notifyImmersive(target, activity);
            // The hook runs after the target has been marked immersive and before UI flags are
            // applied, so it can read that marking when computing offsets.
            handleStart(activity, target, anchor, offsetLeft, offsetTop, gravity);
            applyUiFlags(target, activity);
        }

        @Override
        public void onEnd(ImmersiveTarget target, View anchor, int offsetLeft, int offsetTop, int gravity) {
            if (shouldSkip(target)) {
                return;
            }

            Activity activity = target.findActivity(anchor.getContext());
            if (activity == null) {
                return;
            }

            notifyImmersive(target, activity);
            handleEnd(activity, target, anchor, offsetLeft, offsetTop, gravity);
            applyUiFlags(target, activity);
        }

        @Override
        public void onReset(ImmersiveTarget target) {

        }

        public abstract void handleStart(Activity activity, ImmersiveTarget dummyView, View forView, int offsetLeft,
                int offsetTop, int gravity);

        public abstract void handleEnd(Activity activity, ImmersiveTarget dummyView, View forView, int offsetLeft,
                int offsetTop, int gravity);
    }

    /**
     * Start hook ignores the caller's offsets whenever an anchor is given; the end hook passes
     * them through unchanged.
     */
    public static class LocationAwareHandler extends BaseShowHandler {

        /**
         * One reused buffer, overwritten on every start event; the static listener shares this
         * single instance across all targets.
         */
        public int[] location = new int[2];

        @Override
        public void handleStart(Activity activity, ImmersiveTarget dummyView, View forView, int offsetLeft,
                int offsetTop, int gravity) {
            if (forView != null) {
                forView.getLocationInWindow(location);
                offsetLeft = location[0];
                // Places the target just below the anchor: an anchor at window position (40, 200)
                // with height 60 gives offsetLeft 40 and offsetTop 260.
                offsetTop = location[1] + forView.getHeight();
            }
            // Passes 0 in the slot that handleEnd fills with offsetLeft, and the caller's gravity
            // is not forwarded.
            dummyView.setOffset(forView, 0, offsetLeft, offsetTop);
        }

        @Override
        public void handleEnd(Activity activity, ImmersiveTarget dummyView, View forView, int offsetLeft,
                int offsetTop, int gravity) {
            dummyView.setOffset(forView, offsetLeft, offsetTop, gravity);
        }
    }

    /**
     * The single listener used by every dispatch method below.
     */
    public static final ShowListener listener = new LocationAwareHandler();

    public interface ShowListener {

        void onStart(ImmersiveTarget dummyView, View forView, int offsetLeft, int offsetTop, int gravity);

        void onEnd(ImmersiveTarget dummyView, View forView, int offsetLeft, int offsetTop, int gravity);

        void onReset(ImmersiveTarget target);
    }

    public static void resetTarget(ImmersiveTarget target) {
        if (listener != null) {
            listener.onReset(target);
        }
    }

    public static void dispatchStart(ImmersiveTarget dummyView, View forView, int offsetLeft, int offsetTop,
            int gravity) {
        if (listener != null) {
            listener.onStart(dummyView, forView, offsetLeft, offsetTop, gravity);
        }
    }

    public static void dispatchEnd(ImmersiveTarget dummyView, View forView, int offsetLeft, int offsetTop, int gravity) {
        if (listener != null) {
            listener.onEnd(dummyView, forView, offsetLeft, offsetTop, gravity);
        }
    }

    public static boolean isImmersive(Activity activity) {
        return checkImmersive(activity);
    }

    /**
     * Returns true only when the window has FLAG_FULLSCREEN and the decor view reports hidden or
     * layout-hidden navigation; for example, a fullscreen window with its navigation bar visible
     * gives false.
     */
    public static boolean checkImmersive(Activity activity) {
        if (activity == null) {
            return false;
        }

        try {
            Window window = activity.getWindow();
            View decorView = window.getDecorView();

            int attriFlags = window.getAttributes().flags;
            int uiOpts = decorView.getWindowSystemUiVisibility();
            return ((attriFlags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0)
                    && ((uiOpts & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0
                    || (uiOpts & View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION) != 0);
        } catch (Exception e) {

        }
        // Reached for a null activity path's sibling case, namely when reading the window or decor
        // view threw, so any failure reports not immersive.
        return false;
    }
}
