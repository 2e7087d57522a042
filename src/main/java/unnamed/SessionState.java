package unnamed;

import com.xm.ark.base.utils.sp.SharePrefenceUtils;

/** The day the last statistics event was sent, to tell the first event of a day. */
public class SessionState {
    static final String PREFS = "stat_session";
    static final String LAST_EVENT_DATE = "last_event_date";

    public String getLastEventDate() {
        return new SharePrefenceUtils(AdConfigManager.getApplication(), PREFS).getString(LAST_EVENT_DATE, "");
    }

    public void setLastEventDate(String date) {
        new SharePrefenceUtils(AdConfigManager.getApplication(), PREFS).putString(LAST_EVENT_DATE, date);
    }
}
