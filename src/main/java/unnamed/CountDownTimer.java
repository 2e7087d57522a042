package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.xm.ark.base.utils.sp.SharePrefenceUtils;

public class CountDownTimer {

    public Runnable task;

    public long delayMillis;
    public long intervalMillis;

    public Handler handler = new TaskHandler();

    public SharePrefenceUtils prefs;
    public boolean completed;
    public boolean idle;

    public CountDownTimer() {
        prefs = new SharePrefenceUtils(AdConfigManager.getApplication(), StringDecryptor.decrypt(""));
        completed = prefs.getBoolean(StringDecryptor.decrypt(""), false);
        idle = true;
    }


    public void start(Runnable task, long delayMillis, long intervalMillis) {
        this.task = task;
        this.delayMillis = delayMillis;
        this.intervalMillis = intervalMillis;
        scheduleNext();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void runTask() {
        reset();
        task.run();
        if (!completed) {
            markCompleted();
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void reset() {
        handler.removeMessages(3);
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        idle = true;
        for (int i = 0; i < 10; i++) {

        }
    }

    public void scheduleNext() {
        if (idle) {
            if (!completed)
                handler.sendEmptyMessage(1);
            else
                handler.sendEmptyMessage(2);
        }
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        idle = false;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public final void markCompleted() {
        completed = true;
        prefs.putBoolean(StringDecryptor.decrypt(""), true);
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        for (int i = 0; i < 10; i++) {

        }
    }

    public class TaskHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    removeMessages(3);
                    sendEmptyMessageDelayed(3, getIntervalMillis(CountDownTimer.this));
                    break;
                case 1:
                    // First run waits the initial delay; arg1 marks it.
                    Message firstRun = Message.obtain();
                    firstRun.what = 3;
                    firstRun.arg1 = (int) getDelayMillis(CountDownTimer.this);
                    sendMessageDelayed(firstRun, getDelayMillis(CountDownTimer.this));
                    break;
                case 2: // already completed once: wait the full interval
                    sendEmptyMessageDelayed(3, getIntervalMillis(CountDownTimer.this));
                    break;
                case 3:
                    getTask(CountDownTimer.this).run();
                    if (msg.arg1 == getDelayMillis(CountDownTimer.this)) {
                        completeOnce(CountDownTimer.this);
                    }
                    sendEmptyMessageDelayed(3, getIntervalMillis(CountDownTimer.this));
                    break;
            }
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }

    }

    public static void completeOnce(CountDownTimer instance) {
        instance.markCompleted();
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public static Runnable getTask(CountDownTimer instance) {
        Runnable task = instance.task;
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }

        return task;
    }

    public static long getIntervalMillis(CountDownTimer instance) {
        long interval = instance.intervalMillis;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return interval;
    }

    public static long getDelayMillis(CountDownTimer instance) {
        long delay = instance.delayMillis;

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return delay;
    }
}
