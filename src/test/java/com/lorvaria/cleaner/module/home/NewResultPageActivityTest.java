/*
 * Checks the result page's finish animation under Robolectric. The cards container stays hidden
 * until the Lottie finish animation ends, and a card then opens the junk clean. A reused
 * AnimationFinishView fires only the callback passed with the latest showFinishAnimation call. The
 * Lottie composition loads asynchronously, so each step pumps the main looper with playUntil
 * before going on.
 */
package com.lorvaria.cleaner.module.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import com.desultandroid.server.ctscongr.R;
import com.lorvaria.cleaner.module.home.newfunction.funcion.newjunkclean.NewJunkCleanActivity;
import com.lorvaria.cleaner.module.home.resultpage.activity.NewResultPageActivity;
import com.lorvaria.cleaner.widget.AnimationFinishView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import unnamed.CleanTestSupport;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NewResultPageActivityTest {

    /**
     * Each pass advances the main looper by 50 ms of simulated time and sleeps 5 ms of real time
     * so background loading can finish. It runs at most 2000 passes (100 s simulated, about 10 s
     * of sleep). On timeout it returns quietly and leaves the assertion that follows to fail.
     */
    private static void playUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
        }
    }

    @Test
    public void theCardsShowWhenTheFinishAnimationEndsAndLeadToTheJunkClean() throws Exception {
        Application app = CleanTestSupport.init();
        NewResultPageActivity activity = Robolectric.buildActivity(NewResultPageActivity.class).setup().get();
        // The container starts hidden, before any animation has played.
        assertEquals(View.GONE, activity.container.getVisibility());
        com.airbnb.lottie.LottieAnimationView lv = activity.findViewById(R.id.lottieview_finish);
        playUntil(() -> lv.getComposition() != null);
        // Robolectric's window never reports itself visible to the loaded animation; the system would
        lv.onVisibilityAggregated(true);
        playUntil(() -> activity.container.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.container.getVisibility());

        // The second child of the container is the card that leads to the junk clean.
        activity.container.getChildAt(1).performClick();
        assertEquals(NewJunkCleanActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSecondAnimationCallsOnlyItsOwnFinish() throws Exception {
        Application app = CleanTestSupport.init();
        AnimationFinishView view = (AnimationFinishView) LayoutInflater.from(app).inflate(R.layout.result_finish_view, null);
        AtomicInteger first = new AtomicInteger();
        AtomicInteger second = new AtomicInteger();
        // Each callback only counts its calls and returns Unit.INSTANCE, as the Kotlin function
        // type the view takes requires.
        view.showFinishAnimation(() -> {
            first.incrementAndGet();
            return Unit.INSTANCE;
        }, "a", "", false);
        com.airbnb.lottie.LottieAnimationView lv = view.findViewById(R.id.lottieview_finish);
        playUntil(() -> lv.getComposition() != null);
        lv.onVisibilityAggregated(true);
        playUntil(() -> first.get() == 1);
        // The same view is reused for a second run with a new callback.
        view.showFinishAnimation(() -> {
            second.incrementAndGet();
            return Unit.INSTANCE;
        }, "b", "", false);
        // The visibility nudge is repeated so that the second run plays too.
        lv.onVisibilityAggregated(true);
        playUntil(() -> second.get() == 1);
        // The first callback still counts one, so ending the second run did not call it again.
        assertEquals(1, first.get());
        assertEquals(1, second.get());
    }
}
