package unnamed;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public class PageEventHandler extends BaseAction {
    public String pageKey;
    public String referPageKey;
    public String pageTag;
    public long duration;
    public int isBack;

    @Override
    public String getSummary() {
        return this.pageKey + ", " + this.duration;
    }

    @NonNull
    @Override
    public String getType() {
        return "page";
    }

    @Override
    public BaseAction fromJson(@NonNull JSONObject object) {
        super.fromJson(object);

        this.pageKey = object.optString("page_key", null);
        this.referPageKey = object.optString("refer_page_key", null);
        this.duration = object.optLong("duration", 0);
        this.isBack = object.optInt("is_back", 0);

        return this;
    }
}
