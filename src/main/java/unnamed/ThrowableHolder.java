/*
 * Holds a Throwable in a public field that callers can read or set.
 */
package unnamed;

public class ThrowableHolder {

    public Throwable throwable;

    public Object getValue(){
        throw null;
    }
}
