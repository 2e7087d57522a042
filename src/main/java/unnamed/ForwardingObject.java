/*
 * Base for wrappers whose toString reports the delegate's string.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;

@GwtCompatible
public abstract class ForwardingObject {

    public abstract Object delegate();


    @Override
    public String toString() {
        return delegate().toString();
    }
}
