/*
 * Declares an asynchronous service contract in which operations return nothing and report their
 * outcome through a nested callback interface. For example, checkStatus answers with whether a
 * request finished and a file path, and queryFlag answers with a boolean. Small mutable holder
 * classes carry parameters and results, and their setters return the same instance so calls can be
 * chained.
 */
package unnamed;

import android.view.ViewGroup;

public interface DownloadApi {

    /**
     * Only the length is stored; setLength writes the public field and returns this, and getLength
     * reads it back.
     */
    class RequestBuilder {

        public long length;

        public long getLength() {
            return length;
        }

        public RequestBuilder setLength(long length) {
            this.length = length;
            return this;
        }

        public RequestBuilder setResumable(boolean resumable) {
            return this;
        }

        public RequestBuilder setTag(String tag) {
            return this;
        }
    }

    class RangeSpec {

        public RangeSpec startAt(long start) {
            return this;
        }

        public RangeSpec endAt(long end) {
            return this;
        }
    }

    /**
     * Start and end value pair that queryBounds delivers through BoundsCallback; setters store
     * values as given with no ordering check between start and end.
     */
    class Bounds {

        public long start;
        public long end;

        public long getEnd() {
            return end;
        }

        public Bounds setEnd(long end) {
            this.end = end;
            return this;
        }

        public long getStart() {
            return start;
        }

        public Bounds setStart(long start) {
            this.start = start;
            return this;
        }
    }

    interface RangeCallback {

        void onRange(RangeSpec range);
    }

    interface BoundsCallback {

        void onBounds(Bounds bounds);
    }

    void loadAd(int width, int height, RewardAdHolder adHolder);

    void addMarker(String key, Marker marker);

    /**
     * The answer for requestId comes later through onBounds rather than as a return value.
     */
    void queryBounds(String requestId, BoundsCallback callback);

    void setResultListener(String resultName, ResultListener listener);

    /**
     * The builder supplies request parameters, and the outcome is handed back as a RangeSpec
     * through onRange.
     */
    void startRequest(String tag, RequestBuilder builder, RangeCallback callback);

    interface Marker {

    }

    interface ResultListener {

        void onSuccess(String resultMsg);

        void onFail(String errMsg);
    }

    void onFinish();

    interface FlagCallback {

        void onResult(boolean enabled);
    }

    /**
     * The callback receives finished together with filePath in one call.
     */
    void checkStatus(String url, String requestId, StatusCallback callback);

    void queryFlag(int flagId, FlagCallback callback);

    interface StringCallback {

        void onSuccess(String value);
    }

    void fetchString(String key, StringCallback callback);

    interface StatusCallback {

        void onResult(boolean finished, String filePath);
    }

    void attachView(ViewGroup adContainer, VoidCallback callback);

    interface VoidCallback {

        void onSuccess();
    }

}
