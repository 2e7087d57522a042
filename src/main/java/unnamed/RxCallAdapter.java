package unnamed;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.lang.reflect.Type;

import javax.annotation.Nullable;

public final class RxCallAdapter<R> implements CallAdapter<R, Object> {
    public final Type responseType;
    public final @Nullable Scheduler scheduler;
    public final boolean isAsync;
    public final boolean isResult;
    public final boolean isBody;
    public final boolean isFlowable;
    public final boolean isSingle;
    public final boolean isMaybe;
    public final boolean isCompletable;

    public RxCallAdapter(Type responseType, @Nullable Scheduler scheduler, boolean isAsync,
                  boolean isResult, boolean isBody, boolean isFlowable, boolean isSingle, boolean isMaybe,
                  boolean isCompletable) {
        this.responseType = responseType;
        this.scheduler = scheduler;
        this.isAsync = isAsync;
        this.isResult = isResult;
        this.isBody = isBody;
        this.isFlowable = isFlowable;
        this.isSingle = isSingle;
        this.isMaybe = isMaybe;
        this.isCompletable = isCompletable;
    }

    @Override public Type responseType() {
        return responseType;
    }

    @Override public Object adapt(Call2<R> call) {
        Observable<?> observable = isAsync
                ? new CallEnqueueObservable<>(call)
                : new CallExecuteObservable<>(call);
        if (isResult) {
            observable = new ResultObservable<>(observable);
        } else if (isBody) {
            observable = new BodyObservable<>(observable);
        }

        if (scheduler != null) {
            observable = observable.subscribeOn(scheduler);
        }

        if (isFlowable) {
            return observable.toFlowable(BackpressureStrategy.LATEST);
        }
        if (isSingle) {
            return observable.singleOrError();
        }
        if (isMaybe) {
            return observable.singleElement();
        }
        if (isCompletable) {
            return observable.ignoreElements();
        }
        return observable;
    }
}
