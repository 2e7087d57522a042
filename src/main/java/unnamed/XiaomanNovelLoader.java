package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.xm.ark.content.base.ContentLog;
import com.xm.ark.content.base.ContentType;
import com.xm.ark.content.base.model.ContentConfig;
import com.xm.ark.content.base.network.stat.ContentStatistics;
import com.xm.ark.content.base.novel.NovelLoader;
import com.xm.ark.content.base.novel.NovelParams;
import com.xm.ark.content.xiaoman.novel.XiaomanFragment;

import iwangzha.com.novel.NovelAllFragment;
import iwangzha.com.novel.manager.NovelManager;

public final class XiaomanNovelLoader implements NovelLoader {
    public final NovelParams novelParams;
    public Activity activity;
    public final ContentConfig contentConfig;

    public XiaomanNovelLoader(Activity activity, NovelParams novelParams, ContentConfig contentConfig) {
        this.activity = activity;
        this.novelParams = novelParams;
        this.contentConfig = contentConfig;
    }

    @Override
    public ContentType getType() {
        return ContentType.NOVEL_XIAOMAN;
    }

    @Override
    public Fragment loadFragment() {
        String userId = NovelUserIdResolver.resolveUserId(novelParams);
        if (TextUtils.isEmpty(userId)) {
            ContentLog.e("请传入用户id");
        }

        NovelAllFragment fragment = NovelAllFragment.newInstance(userId);

        NovelAdCallback callback = new NovelAdCallback(contentConfig);
        callback.setListener(novelParams.getDetailListener());

        fragment.setPlaceId(contentConfig.sourceId);
        fragment.setNovelTxcCallback(callback);

        ContentStatistics.newRequest("Hummer_info_request")
                .config(contentConfig)
                .request23();
        WebPageStatsTracker.setContentConfig(contentConfig);

        XiaomanFragment mXiaomanFragment = new XiaomanFragment();
        mXiaomanFragment.setNovelFragment(fragment);
        return mXiaomanFragment;
    }

    @Override
    public void onDestroy() {
        activity = null;
    }

    @Override
    public void startActivity() {
        String userId = NovelUserIdResolver.resolveUserId(novelParams);
        if (TextUtils.isEmpty(userId)) {
            ContentLog.e("请传入用户id");
        }

        NovelAdCallback callback = new NovelAdCallback(contentConfig);
        callback.setListener(novelParams.getDetailListener());

        Activity tempActivity = activity != null ? activity : ActivityUtils.getTopActivity();

        NovelManager.init(tempActivity, userId, contentConfig.sourceId, callback);

        ContentStatistics.newRequest("Hummer_info_request")
                .config(contentConfig)
                .request23();
        WebPageStatsTracker.setContentConfig(contentConfig);
    }
}
