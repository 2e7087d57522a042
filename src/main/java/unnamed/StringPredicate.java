/*
 * Callback that tests a string and returns a boolean result.
 */
package unnamed;

public interface StringPredicate {
    boolean apply(String string);
}
