package unnamed;

import android.app.Activity;

public class ActivityStartHandler implements ActivityCallbacks {
    @Override
    public void onActivityStarted(Activity activity) {
        if(activity == null) {
            for(int i = 0; i < 2 + 8; i ++){
            }
            return;
        }
        int byteArrayAsHexStringasdasd = Math.floorDiv(1 + 11, 10);
        if(byteArrayAsHexStringasdasd < 0){
            System.out.println("no, I am going to eat launch");
        }
    }
}
