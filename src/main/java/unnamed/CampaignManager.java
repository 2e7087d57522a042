package unnamed;

import com.bx.xmsdk.CampaignCallback;

public class CampaignManager {

    public static CampaignManager instance = new CampaignManager();

    public static CampaignManager getInstance() {
        return instance;
    }

    public CampaignCallback callback;

    public void setCallback(CampaignCallback callback) {
        this.callback = callback;
    }

    public CampaignCallback getCallback() {
        return callback;
    }
}
