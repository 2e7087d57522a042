package unnamed;

import java.util.ArrayList;

public abstract class IndicatorAnimator implements Cloneable {

    public ArrayList<TaskListener> listeners = null;

    /**
     * 是否有效
     *
     * @return true 为有效
     */
    public abstract boolean isValid();

    /**
     * 添加监听
     *
     * @param listener 监听
     */
    public void addListener(TaskListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(listener);
    }

    /**
     * start
     */
    public void start() {
    }

    /**
     * cancel
     */
    public void cancel() {
    }

    /**
     * finish
     */
    public void finish() {
    }

    @Override
    public IndicatorAnimator clone() {
        try {
            final IndicatorAnimator anim = (IndicatorAnimator) super.clone();
            if (listeners != null) {
                anim.listeners = new ArrayList<>();
                int size = listeners.size();
                for (int i = 0; i < size; i++) {
                    anim.listeners.add(listeners.get(i));
                }
            }
            return anim;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError();
        }
    }

    /**
     * 监听
     */
    public interface TaskListener {
        void onStart(IndicatorAnimator animator);

        void onCancel(IndicatorAnimator animator);

        void onSuccess(IndicatorAnimator animator);

        void onFailure(IndicatorAnimator animator);
    }

}
