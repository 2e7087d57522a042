package unnamed;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

public final class WheelFlingTask2 extends TimerTask {

    public final WheelView wheelView;
    public int velocity;
    public int remainingDistance;
    public int scrollStep;

    public WheelFlingTask2(WheelView wheelView, int val) {
        this.wheelView = wheelView;
        this.velocity = val;
        this.remainingDistance = Integer.MAX_VALUE;
        this.scrollStep = 0;
    }

    @Override
    public final void run() {
        if (this.remainingDistance == Integer.MAX_VALUE) {
            this.remainingDistance = velocity;
        }
        this.scrollStep = (int) ((float) this.remainingDistance * 0.1f);
        if (this.scrollStep == 0) {
            if (this.remainingDistance < 0) {
                this.scrollStep = -1;
            } else {
                this.scrollStep = 1;
            }
        }

        if (Math.abs(this.remainingDistance) <= 1) {
            this.wheelView.oO0OOooo();
            this.wheelView.getHandler().sendEmptyMessage(3000);
        } else {
            wheelView.setTotalScrollY(this.wheelView.getTotalScrollY() + scrollStep);
            if (!this.wheelView.oooOO0o()) {
                float itemHeight = this.wheelView.getItemHeight();
                float top = (-this.wheelView.getInitPosition()) * itemHeight;
                float bottom = (this.wheelView.getItemsCount() - 1 - this.wheelView.getInitPosition()) * itemHeight;
                if (this.wheelView.getTotalScrollY() <= top || this.wheelView.getTotalScrollY() >= bottom) {
                    this.wheelView.setTotalScrollY(this.wheelView.getTotalScrollY() - scrollStep);
                    this.wheelView.oO0OOooo();
                    this.wheelView.getHandler().sendEmptyMessage(3000);
                    return;
                }
            }
            this.wheelView.getHandler().sendEmptyMessage(1000);
            this.remainingDistance -= this.scrollStep;
        }
    }
}
