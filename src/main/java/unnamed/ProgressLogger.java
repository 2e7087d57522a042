/*
 * Implements ResultCallback; onResult receives an AppInstallInfo but neither reads nor stores it.
 */
package unnamed;

public class ProgressLogger implements ResultCallback {
    @Override
    public void onResult(AppInstallInfo info) {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

}
