package unnamed;

import com.airbnb.lottie.LottieComposition;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;
import androidx.collection.LruCache;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class LottieCompositionCache {
  public static final LottieCompositionCache INSTANCE = new LottieCompositionCache();
  public final LruCache<String, LottieComposition> cache = new LruCache<>(20);

  @VisibleForTesting public LottieCompositionCache() {}

  public static LottieCompositionCache getInstance() {
    return INSTANCE;
  }

  @Nullable public LottieComposition get(@Nullable String cacheKey) {
    if (cacheKey == null) {
      return null;
    }
    return cache.get(cacheKey);
  }

  public void put(@Nullable String cacheKey, LottieComposition composition) {
    if (cacheKey == null) {
      return;
    }
    cache.put(cacheKey, composition);
  }
}
