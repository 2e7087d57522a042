package unnamed;

import android.os.Build;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.obraren.tool.core.bus.ProtectedUnPeekLiveData;

import java.util.HashMap;
import java.util.Map;

public class LiveDataBus {

    public static final String DEFAULT_KEY = StringDecryptor.decrypt("");
    public final Map<String, ProtectedUnPeekLiveData> channels = new HashMap();

    public static <T> void observe(String channelKey, @NonNull LifecycleOwner owner, Class<T> clazz, Observer<T> observer) {
        getInstance().observeChannel(channelKey, clazz, owner, observer);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static void postInt(String s, int i) {
        getInstance().dispatchValue(s, Integer.class, i);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static LiveDataBus getInstance() {
        LiveDataBus instance = SingletonHolder.getInstance();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return instance;
    }

    public static <T> void post(String channelKey, Class<T> clazz, T value) {
        getInstance().dispatchValue(channelKey, clazz, value);
        for (int i = 0; i < 10; i++) {}
    }

    public LiveDataBus() {
    }

    public final <T> void dispatchValue(String channelKey, Class<T> clazz, T value) {
        MutableLiveData<T> channel = this.getChannel(channelKey, clazz);
        if (this.isMainThread()) {
            channel.setValue(value);
        } else {
            channel.postValue(value);
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static void observeDefault(@NonNull LifecycleOwner owner, Observer<Integer> observer) {
        observeInt(DEFAULT_KEY, owner, observer);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public boolean isMainThread() {
        boolean res = Looper.getMainLooper() == Looper.myLooper();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return res;
    }

    // One shared live data per channel name, created on first access
    public final <T> MutableLiveData<T> getChannel(String channelName, Class<T> clazz) {
        ProtectedUnPeekLiveData channel;
        synchronized (this.channels) {
            if (!this.channels.containsKey(channelName)) {
                this.channels.put(channelName, new ProtectedUnPeekLiveData());
            }

            channel = this.channels.get(channelName);
        }
        for (int i = 0; i < 10; i++) {}
        return (MutableLiveData<T>) channel;
    }

    public <T> void observeChannel(String channelKey, Class<T> clazz, LifecycleOwner owner, Observer<T> observer) {
        if (observer == null) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        } else {
            LiveData<T> channel = this.getChannel(channelKey, clazz);
            if (owner != null) {
                channel.observe(owner, observer);
            } else {
                channel.observeForever(observer);
            }
            String b = "noah";
            if (b.equals(Build.BRAND)) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }
        }
    }

    public static void observeInt(String channelKey, @NonNull LifecycleOwner owner, Observer<Integer> observer) {
        getInstance().observeChannel(channelKey, Integer.class, owner, observer);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public static class SingletonHolder {
        public static final LiveDataBus instance = new LiveDataBus();

        public static LiveDataBus getInstance() {
            LiveDataBus data = instance;
            String b = "noah";
            if (b.equals(Build.BRAND)) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }
            return data;
        }

    }
}
