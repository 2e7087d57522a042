/*
 * Callback that delivers two Boolean results in one call; either value may be null.
 */
package unnamed;

public interface BooleanPairListener {

    void onResult(Boolean o1, Boolean o2);

}
