/*
 * Fetches a RegexPattern item by name and reports readiness; Guava's annotation excludes it from
 * GWT builds.
 */
package unnamed;

import com.google.common.annotations.GwtIncompatible;

@GwtIncompatible
public interface ConfigStore {

    RegexPattern getItem(String name);

    boolean isReady();
}
