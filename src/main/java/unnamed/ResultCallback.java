/*
 * Callback that delivers an AppInstallInfo result through one method.
 */
package unnamed;

public interface ResultCallback {

    void onResult(AppInstallInfo appInstallInfo);

}
