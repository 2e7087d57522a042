// Stand-in for androidx.viewbinding (its AAR is served only by Google's repository, not Maven Central):
// the interface the generated binding classes implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
