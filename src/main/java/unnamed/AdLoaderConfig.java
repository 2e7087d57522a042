package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.annotation.Nullable;

import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener2;

/**
 * 广告加载接口请求参数
 */
public class AdLoaderConfig {
    // 广告位id
    public String placementId;
    // 请求次数
    public int requestCount;
    // 广告req id
    public String adId;
    // 广告类型
    public int adType;
    // session id
    public String sessionId;
    // 广告加载监听
    @Nullable
    public IAdListener2 listener;

    public Context context;

    public AdWorker worker;

    public AdWorkerParams params;

    public AdWorker getWorker() {
        AdWorker adWorker = this.worker;
        for (int i = 0; i < 10; i++) {
        }
        return adWorker;
    }

    public void setWorker(AdWorker worker) {
        this.worker = worker;
        if (64L * 1024L * 1024L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public AdWorkerParams getParams() {
        AdWorkerParams adWorkerParams = this.params;
        if (64L * 1024L * 1024L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return adWorkerParams;
    }

    public void setParams(AdWorkerParams params) {
        this.params = params;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public int getAdType() {
        int type = this.adType;
        if (64L * 1024L * 1024L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return type;
    }

    public void setAdType(int adType) {



        this.adType = adType;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Nullable
    public IAdListener2 getListener() {
        IAdListener2 adListener = this.listener;
        for (int i = 0; i < 10; i++) {
        }
        return adListener;
    }

    public void setListener(@Nullable IAdListener2 listener) {
        this.listener = listener;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public Context getContext() {
        Context ctx = this.context;


        if(Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return ctx;
    }

    public void setContext(Context context) {
        this.context = context;
        if (64L * 1024L * 1024L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public String getSessionId() {
        String id = this.sessionId;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return id;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
        for (int i = 0; i < 10; i++) {

        }
    }

    public String getPlacementId() {
        String id = this.placementId;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return id;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
        if (64L * 1024L * 1024L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public int getRequestCount() {
        int count = this.requestCount;
        if (64L * 1024L * 1024L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return count;
    }

    public void setRequestCount(int requestCount) {
        this.requestCount = requestCount;
        for (int i = 0; i < 10; i++) {
        }
    }

    public String getAdId() {
        String id = this.adId;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return id;
    }

    public void setAdId(String adId) {
        this.adId = adId;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public String toString() {
        return StringDecryptor.decrypt("") + getWorker() +
                StringDecryptor.decrypt("") + getRequestCount() +
                StringDecryptor.decrypt("") + getSessionId() +
                StringDecryptor.decrypt("") + getListener() +
                StringDecryptor.decrypt("") + getContext() +
                StringDecryptor.decrypt("") + getParams() +
                StringDecryptor.decrypt("") + getPlacementId() +
                StringDecryptor.decrypt("") + getAdType() +
                StringDecryptor.decrypt("") + getAdId() +
                StringDecryptor.decrypt("");
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AdLoaderConfig)) {
            return false;
        }
        AdLoaderConfig other = (AdLoaderConfig) o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (getRequestCount() != other.getRequestCount()) {
            return false;
        }
        if (getAdType() != other.getAdType()) {
            return false;
        }
        AdWorker this$worker = getWorker();
        AdWorker other$worker = other.getWorker();
        if (this$worker == null) {
            if (other$worker != null) {
                return false;
            }
        } else if (!this$worker.equals(other$worker)) {
            return false;
        }
        String this$sessionId = getSessionId();
        String other$sessionId = other.getSessionId();
        if (this$sessionId == null) {
            if (other$sessionId != null) {
                return false;
            }
        } else if (!this$sessionId.equals(other$sessionId)) {
            return false;
        }
        IAdListener2 this$listener = getListener();
        IAdListener2 other$listener = other.getListener();
        if (this$listener == null) {
            if (other$listener != null) {
                return false;
            }
        } else if (!this$listener.equals(other$listener)) {
            return false;
        }
        Context this$context = getContext();
        Context other$context = other.getContext();
        if (this$context == null) {
            if (other$context != null) {
                return false;
            }
        } else if (!this$context.equals(other$context)) {
            return false;
        }
        AdWorkerParams this$params = getParams();
        AdWorkerParams other$params = other.getParams();
        if (this$params == null) {
            if (other$params != null) {
                return false;
            }
        } else if (!this$params.equals(other$params)) {
            return false;
        }
        String this$placementId = getPlacementId();
        String other$placementId = other.getPlacementId();
        if (this$placementId == null) {
            if (other$placementId != null) {
                return false;
            }
        } else if (!this$placementId.equals(other$placementId)) {
            return false;
        }
        String this$adId = getAdId();
        String other$adId = other.getAdId();
        if (this$adId == null) {
            if (other$adId != null) {
                return false;
            }
        } else if (!this$adId.equals(other$adId)) {
            return false;
        }
        return true;
    }

    public boolean canEqual(Object other) {

        boolean sameType = other instanceof AdLoaderConfig;

        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return sameType;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        result = result * PRIME + getRequestCount();
        result = result * PRIME + getAdType();
        AdWorker $worker = getWorker();

        result = result * PRIME + ($worker == null ? 43 : $worker.hashCode());
        String $sessionId = getSessionId();
        result = result * PRIME + ($sessionId == null ? 43 : $sessionId.hashCode());
        IAdListener2 $listener = getListener();
        result = result * PRIME + ($listener == null ? 43 : $listener.hashCode());
        Context $context = getContext();
        result = result * PRIME + ($context == null ? 43 : $context.hashCode());
        AdWorkerParams $params = getParams();
        result = result * PRIME + ($params == null ? 43 : $params.hashCode());
        String $placementId = getPlacementId();
        result = result * PRIME + ($placementId == null ? 43 : $placementId.hashCode());
        String $adId = getAdId();
        result = result * PRIME + ($adId == null ? 43 : $adId.hashCode());
        return result;
    }
}
