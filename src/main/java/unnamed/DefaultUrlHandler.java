/*
 * Launch handler in a chain whose tryLaunch always returns false, so it never reports a URL as
 * launched.
 */
package unnamed;

import android.content.Context;

public class DefaultUrlHandler extends ChainLaunchHandler {

    @Override
    public boolean tryLaunch(Context context, String url) {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return false;
    }
}
