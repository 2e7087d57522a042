/*
 * Timer task that drives a fling of a WheelView. Each run shifts the total scroll by a hundredth
 * of the current velocity. Unless oooOO0o returns true, it snaps the scroll back at the first or
 * last item. It then moves the velocity 20 closer to zero and posts message 1000 to the wheel's
 * handler. Once the speed is 20 or less, it calls oO0OOooo, posts message 2000 and returns without
 * scrolling.
 */
package unnamed;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

/**
 * 抛物线自滚处理
 */
public final class WheelFlingTask extends TimerTask {

    public float velocity;
    public final WheelView wheelView;
    public final float initialVelocity;

    public WheelFlingTask(WheelView wheelView, float initialVelocity) {
        this.wheelView = wheelView;
        this.initialVelocity = initialVelocity;
        // Integer.MAX_VALUE marks that the first run has not happened yet; that run replaces it
        // with the clamped initial velocity.
        velocity = Integer.MAX_VALUE;
    }

    @Override
    public final void run() {

        if (velocity == Integer.MAX_VALUE) {

            // Caps the starting speed at 2000 either way. For example, 3500 becomes 2000, -3500
            // becomes -2000, and -150 stays -150.
            if (Math.abs(initialVelocity) > 2000F) {

                if (initialVelocity > 0.0F) {
                    velocity = 2000F;
                } else {

                    velocity = -2000F;
                }
            } else

            {
                velocity = initialVelocity;
            }
        }

        // 变速运动
        if (Math.abs(velocity) >= 0.0F && Math.abs(velocity) <= 20F) {
            wheelView.oO0OOooo();
            wheelView.getHandler().sendEmptyMessage(2000);
            return;
        }
        // Truncates to whole pixels: a velocity of 2000 gives 20 px per run, and a positive
        // velocity lowers totalScrollY.
        int i = (int) (velocity / 100F);
        WheelView wheelView = this.wheelView;
        wheelView.setTotalScrollY(wheelView.getTotalScrollY() - (float) i);

        if (!wheelView.oooOO0o()) {
            float itemHeight = wheelView.getItemHeight();
            // Scroll bounds that put the first and last items at the initial position, in pixels.
            float top = (-wheelView.getInitPosition()) * itemHeight;
            float bottom = (wheelView.getItemsCount() - 1 - wheelView.getInitPosition()) * itemHeight;
            // 快到边界，回归
            if (wheelView.getTotalScrollY() - itemHeight * 0.25 < top) {
                top = wheelView.getTotalScrollY() + i;
            } else if (wheelView.getTotalScrollY() + itemHeight * 0.25 > bottom) {
                bottom = wheelView.getTotalScrollY() + i;
            }
            if (wheelView.getTotalScrollY() <= top) {
                // After a clamp the velocity is set to ±40, and the decay below brings it to ±20,
                // so the next run ends the fling.
                this.velocity = 40F;
                wheelView.setTotalScrollY((int) top);
            } else if (wheelView.getTotalScrollY() >= bottom) {
                wheelView.setTotalScrollY((int) bottom);
                this.velocity = -40F;
            }
        }

        // Each run moves the velocity 20 toward zero; starting at 2000, it reaches 20 after 99
        // runs.
        if (this.velocity < 0.0F)
            this.velocity = this.velocity + 20F;
        else
            this.velocity = this.velocity - 20F;

        wheelView.getHandler().sendEmptyMessage(1000);
    }
}
