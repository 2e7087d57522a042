/*
 * Reports one success-or-failure flag.
 */
package unnamed;

/**
 * 回调接口
 */
public interface BooleanCallback {

    void onResult(boolean success);
}
