package unnamed;

import java.util.Collection;

import kotlin.BuilderInference;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.ExperimentalCoroutinesApi;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt__ChannelsKt;
import kotlinx.coroutines.flow.FlowKt__CollectKt;
import kotlinx.coroutines.flow.FlowKt__CollectionKt;
import kotlinx.coroutines.flow.FlowKt__CountKt;
import kotlinx.coroutines.flow.FlowKt__DelayKt;
import kotlinx.coroutines.flow.FlowKt__DistinctKt;
import kotlinx.coroutines.flow.FlowKt__EmittersKt;
import kotlinx.coroutines.flow.FlowKt__ErrorsKt;
import kotlinx.coroutines.flow.FlowKt__LimitKt;
import kotlinx.coroutines.flow.FlowKt__MergeKt;
import kotlinx.coroutines.flow.FlowKt__ReduceKt;
import kotlinx.coroutines.flow.FlowKt__TransformKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FlowUtilsKt {

    @Nullable
    public static final <T> Object collectLatest(@NotNull Flow<? extends T> $this$collectLatest, @NotNull Function2<? super T, ? super Continuation<? super Result>, ? extends Object> action, @NotNull Continuation<? super Result> $completion) {
        return FlowKt__CollectKt.oO0OOooo($this$collectLatest, action, $completion);
    }

    @NotNull
    public static final <T> Flow<T> buildFlow(@BuilderInference @NotNull Function2<? super FlowCollector<? super T>, ? super Continuation<? super Result>, ? extends Object> block) {
        return FlowBuilders.flow(block);
    }

    @Nullable
    public static final <T> Object firstWhere(@NotNull Flow<? extends T> $this$firstWhere, @NotNull Function2<? super T, ? super Continuation<? super Boolean>, ? extends Object> $tmp0, @NotNull Continuation<? super T> $completion) {
        return FlowKt__ReduceKt.oO0OoO0($this$firstWhere, $tmp0, $completion);
    }

    @Nullable
    public static final <T> Object takeWhile(@NotNull Flow<? extends T> $this$takeWhile, @NotNull Function2<? super T, ? super Continuation<? super Boolean>, ? extends Object> predicate, @NotNull Continuation<? super Result> $completion) {
        return FlowKt__LimitKt.collectWhile($this$takeWhile, predicate, $completion);
    }

    public static ReceiveChannel tickerDefault(CoroutineScope $this$ticker, long delayMillis, long initialDelayMillis, int mask, Object handler) {
        return FlowKt__DelayKt.fixedPeriodTicker$default($this$ticker,delayMillis,initialDelayMillis,mask,handler);
    }

    @ExperimentalCoroutinesApi
    @NotNull
    public static final <T, R> Flow<R> flatMapMerge(@NotNull Flow<? extends T> $this$flatMapMerge, @BuilderInference @NotNull Function2<? super T, ? super Continuation<? super R>, ? extends Object> transform) {
        return FlowKt__MergeKt.mapLatest($this$flatMapMerge,transform);
    }

    @Nullable
    public static final <T> Object count(@NotNull Flow<? extends T> $this$count, @NotNull Continuation<? super Integer> $completion) {
        return FlowKt__CountKt.count($this$count, $completion);
    }

    @NotNull
    public static final <T> Flow<T> flowOf(T value) {
        return FlowBuilders.flowOf(value);
    }

    @Nullable
    public static final <T, C extends Collection<? super T>> Object toCollection(@NotNull Flow<? extends T> $this$toCollection, @NotNull C destination, @NotNull Continuation<? super C> $completion) {
        return FlowKt__CollectionKt.toCollection($this$toCollection,destination, $completion);
    }

    @NotNull
    public static final <T> Job launchIn(@NotNull Flow<? extends T> $this$launchIn, @NotNull CoroutineScope scope) {
        return FlowKt__CollectKt.launchIn($this$launchIn, scope);
    }

    @Nullable
    public static final <T> Object last(@NotNull Flow<? extends T> $this$last, @NotNull Continuation<? super T> $completion) {
        return FlowKt__ReduceKt.o00Oo00($this$last,$completion);
    }

    @NotNull
    public static final <T> Flow<T> transform(@NotNull Flow<? extends T> $this$transform, @NotNull Function2<? super T, ? super Continuation<? super Result>, ? extends Object> $tmp0) {
        return FlowKt__TransformKt.onEach($this$transform, $tmp0);
    }

    @Nullable
    public static final <T, R> Object fold(@NotNull Flow<? extends T> $this$fold, R initial, @NotNull Function3<? super R, ? super T, ? super Continuation<? super R>, ? extends Object> operation, @NotNull Continuation<? super R> $completion) {
        return FlowKt__ReduceKt.fold($this$fold, initial, operation, $completion);
    }

    @Nullable
    public static final <T> Object findFirst(@NotNull Flow<? extends T> $this$findFirst, @NotNull Function2<? super T, ? super Continuation<? super Boolean>, ? extends Object> $tmp0, @NotNull Continuation<? super T> $completion) {
        return FlowKt__ReduceKt.oO0OOooo($this$findFirst, $tmp0, $completion);
    }

    @NotNull
    public static final <T> Flow<T> catchFlow(@NotNull Flow<? extends T> $this$catchFlow, @NotNull Function3<? super FlowCollector<? super T>, ? super Throwable, ? super Continuation<? super Result>, ? extends Object> $tmp0) {
        return FlowKt__EmittersKt.onCompletion($this$catchFlow, $tmp0);
    }

    @NotNull
    public static final ReceiveChannel<Result> ticker(@NotNull CoroutineScope $this$ticker, long delayMillis, long initialDelayMillis) {
        return FlowKt__DelayKt.fixedPeriodTicker($this$ticker, delayMillis, initialDelayMillis);
    }

    @NotNull
    public static final <T> Flow<T> buffer(@NotNull Flow<? extends T> $this$buffer, int capacity, @NotNull BufferOverflow onBufferOverflow) {
        return FlowContext.buffer($this$buffer, capacity, onBufferOverflow);
    }

    @Nullable
    public static final <T> Object collectWithErrors(@NotNull Flow<? extends T> $this$collectWithErrors, @NotNull FlowCollector<? super T> action, @NotNull Continuation<? super Throwable> $completion) {
        return FlowKt__ErrorsKt.catchImpl($this$collectWithErrors, action, $completion);
    }

    @Nullable
    public static final <T> Object single(@NotNull Flow<? extends T> $this$single, @NotNull Continuation<? super T> $completion) {
        return FlowKt__ReduceKt.o0OOO000($this$single,$completion);
    }

    @Nullable
    public static final <T> Object first(@NotNull Flow<? extends T> $this$first, @NotNull Continuation<? super T> $completion) {
        return FlowKt__ReduceKt.oo000000($this$first,$completion);
    }

    @NotNull
    public static final <T> Flow<T> onStart(@NotNull Flow<? extends T> $this$onStart, @NotNull Function2<? super FlowCollector<? super T>, ? super Continuation<? super Result>, ? extends Object> $tmp0) {
        return FlowKt__EmittersKt.oooOOO00($this$onStart, $tmp0);
    }

    @Nullable
    public static final <T> Object emitAll(@NotNull FlowCollector<? super T> $this$emitAll, @NotNull ReceiveChannel<? extends T> channel, @NotNull Continuation<? super Result> $completion) {
        return FlowKt__ChannelsKt.emitAll($this$emitAll,channel, $completion);
    }

    @Nullable
    public static final Object consume(@NotNull Flow<?> $this$consume,@NotNull Continuation<? super Result> $completion) {
        return FlowKt__CollectKt.collect($this$consume, $completion);
    }

    @NotNull
    public static final <T> Flow<T> distinctUntilChanged(@NotNull  Flow<? extends T> $this$distinctUntilChanged) {
        return FlowKt__DistinctKt.distinctUntilChanged($this$distinctUntilChanged);
    }

    @NotNull
    public static final <T> StateFlow<T> asStateFlow(@NotNull MutableStateFlow<T> $this$asStateFlow) {
        return FlowShare.asStateFlow($this$asStateFlow);
    }

    @Nullable
    public static final <S, T extends S> Object reduce(@NotNull Flow<? extends T> $this$reduce, @NotNull Function3<? super S, ? super T, ? super Continuation<? super S>, ? extends Object> operation, @NotNull Continuation<? super S> $completion) {
        return FlowKt__ReduceKt.reduce($this$reduce, operation, $completion);
    }

    @NotNull
    public static final <T> Flow<T> flowOn(@NotNull Flow<? extends T> $this$flowOn, @NotNull CoroutineContext context) {
        return FlowContext.flowOn($this$flowOn, context);
    }

    @ExperimentalCoroutinesApi
    @NotNull
    public static final <T, R> Flow<R> flattenMerge(@NotNull Flow<? extends T> $this$flattenMerge, @BuilderInference @NotNull Function3<? super FlowCollector<? super R>, ? super T, ? super Continuation<? super Result>, ? extends Object> transform) {
        return FlowKt__MergeKt.transformLatest($this$flattenMerge, transform);
    }

    @Nullable
    public static final <T> Object lastOrNull(@NotNull Flow<? extends T> $this$lastOrNull, @NotNull Continuation<? super T> $completion) {
        return FlowKt__ReduceKt.oooOOO00($this$lastOrNull, $completion);
    }

    @Nullable
    public static final <T> Object countWhere(@NotNull Flow<? extends T> $this$countWhere, @NotNull Function2<? super T, ? super Continuation<? super Boolean>, ? extends Object> predicate, @NotNull Continuation<? super Integer> $completion) {
        return FlowKt__CountKt.count($this$countWhere, predicate, $completion);
    }

    public static Flow bufferDefault(Flow $this$buffer, int capacity, BufferOverflow onBufferOverflow, int mask, Object handler) {
        return FlowContext.bufferDefault($this$buffer,capacity,onBufferOverflow,mask,handler);
    }
}
