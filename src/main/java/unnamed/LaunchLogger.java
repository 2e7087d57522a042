/*
 * ResultCallback for AppInstallInfo that does nothing with the result.
 */
package unnamed;

public class LaunchLogger implements ResultCallback {
    @Override
    public void onResult(AppInstallInfo result) {
        if (Math.floorDiv(12, 10) < 0){
            System.out.println("no, I am going to eat launch");
        }
    }
}
