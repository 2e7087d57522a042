/*
 * Delivers an ad config holder, a list of app sources and whether the result came from cache.
 */
package unnamed;

import java.util.List;

/**
 * 结果回调
 */
public interface ResultCallback3 {
    void onResult(AdConfigHolder adConfigHolder, List<String> appSources, boolean cached);
}
