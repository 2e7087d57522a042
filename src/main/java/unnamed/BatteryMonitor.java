package unnamed;

import android.content.Context;
import android.os.Build;

import com.lorvaria.cleaner.module.home.index.battery.receiver.ChargeReceiver;

public class BatteryMonitor {

    public static final Object INSTANCE_LOCK = new Object();
    public static volatile BatteryMonitor instance;
    public BatteryListener listener;
    public boolean charging = false;
    public int batteryLevel;
    public Context context;

    public BatteryMonitor(Context context) {
        this.context = context;
        charging = PowerUtils.isCharging(context);
        ChargeReceiver.register(context);
        registerCallback();
    }

    public static BatteryMonitor getInstance(Context context) {
        if (instance == null) {
            synchronized (INSTANCE_LOCK) {
                if (instance == null) {
                    instance = new BatteryMonitor(
                            context);
                }
            }
        }
        BatteryMonitor monitor = instance;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return monitor;
    }

    public final void registerCallback() {
        ProgressNotifier.getInstance().setListener(
                new ProgressNotifier.Listener() {
                    @Override
                    public void onStart(int progress) {
                        charging = false;
                        if (listener != null) {
                            listener.onBatteryChanged(progress, false);
                        }
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("i am a java");
                        }
                    }

                    @Override
                    public void onStateChanged(int progress, boolean charging) {
                        BatteryMonitor.this.charging = charging;
                        if (listener != null && batteryLevel != progress) {
                            batteryLevel = progress;
                            listener.onBatteryChanged(progress, charging);
                        }
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("i am a java");
                        }
                    }

                    @Override
                    public void onComplete(int progress) {
                        charging = true;
                        if (listener != null) {
                            listener.onBatteryChanged(progress, true);
                        }
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("i am a java");
                        }
                    }
                });
    }

    public void destroy() {
        ChargeReceiver.unregister(context);
        ProgressNotifier.getInstance().setListener(null);
        synchronized (INSTANCE_LOCK) {
            instance = null;
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public void setListener(BatteryListener listener) {
        this.listener = listener;
        if (listener != null) {
            int batteryLevel = PowerUtils.getBatteryLevel(context);
            this.listener.onBatteryChanged(batteryLevel, charging);
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

}
