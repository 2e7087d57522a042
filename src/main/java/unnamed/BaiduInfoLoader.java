package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.baidu.mobads.sdk.api.AppActivity;
import com.xm.ark.content.baidu.BaiduInfoFragment;
import com.xm.ark.content.base.ContentLog;
import com.xm.ark.content.base.ContentType;
import com.xm.ark.content.base.info.InfoLoader;
import com.xm.ark.content.base.info.InfoNativeListener;
import com.xm.ark.content.base.info.InfoParams;
import com.xm.ark.content.base.model.ContentConfig;
import com.xm.ark.content.base.network.stat.ContentStatistics;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

public final class BaiduInfoLoader implements InfoLoader {
    public Context context;
    public final InfoParams params;
    public final ContentConfig config;
    public Map<String, InfoLoaderTask> loaders;
    private final Map<String, InfoNativeListener> listeners = new HashMap<>();

    public BaiduInfoLoader(Context context, InfoParams params, ContentConfig config) {
        this.context = context;
        this.config = config;
        this.params = params;

    }

    @Override
    public ContentType getType() {
        return ContentType.INFO_BAIDU;
    }

    @Override
    public void loadData(String channel, InfoNativeListener listener) {
        if (TextUtils.isEmpty(channel)) {
            ContentLog.e("info_baidu", "传入的百度频道异常");
        } else {
            InfoLoaderTask task = null;
            if (loaders == null) {
                loaders = new Hashtable<>();
            } else {
                task = loaders.get(channel);
            }

            if (task == null || listeners.get(channel) != listener) {
                CpuRequestParams params = new CpuRequestParams(this.params, this.config, channel);
                task = new InfoLoaderTask(context, params, listener);
                loaders.put(channel, task);
                listeners.put(channel, listener);
            }

            task.load();
            ContentStatistics.newRequest("Hummer_info_request").config(this.config).request23();
        }
    }

    @Override
    public Fragment loadFragment(String channel) {
        BaiduInfoFragment fragment = new BaiduInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("intent_extra_data", this.config);
        bundle.putString("intent_extra_channel", channel);
        fragment.setArguments(bundle);
        fragment.a(this.params);
        ContentStatistics.newRequest("Hummer_info_request").config(this.config).request23();
        if (this.params.isLsShowEnable()) {
            AppActivity.canLpShowWhenLocked(true);
        }

        return fragment;
    }

    @Override
    public void onDestroy() {
        if (loaders != null) {
            loaders.clear();
            loaders = null;
        }
        listeners.clear();

        context = null;
    }
}
