package com.xm.ark.support.functions.promote;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.xm.ark.base.utils.toast.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import unnamed.LaunchHelper;
import unnamed.StringDecryptor;

/**
 * 宣传
 */
public class PromoteManager {

    public PromoteNetController netController;

    public Context appContext;

    public static PromoteManager getInstance(Context context) {
        if (instance == null) {
            synchronized (PromoteManager.class) {
                if (instance == null) {
                    instance = new PromoteManager(context);
                }
            }
        }
        return instance;
    }

    public PromoteManager(Context context) {
        netController = new PromoteNetController(context);
        appContext = context.getApplicationContext();
    }

    public volatile static PromoteManager instance;

    public Map<Integer, String> linkCache = new HashMap<>();

    public void getLink(int promoteId, IPromoteCallback callback) {
        if (promoteId <= 0) {
            callback.getLinkResult(false, null);
            return;
        }

        if (linkCache.containsKey(promoteId)) {
            handleLink(linkCache.get(promoteId), callback);
            return;
        }

        netController.getPromoteLink(promoteId, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                String link = response.optString(StringDecryptor.decrypt(""));
                linkCache.put(promoteId, link); // 缓存起来
                handleLink(link, callback);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                callback.getLinkResult(false, null);
            }
        });
    }

    public final void handleLink(String link, IPromoteCallback callback) {
        if (!TextUtils.isEmpty(link) && !link.equals(StringDecryptor.decrypt(""))) {
            callback.getLinkResult(true, link);
        } else {
            callback.getLinkResult(false, null);
        }
    }

    public void jumpLink(int promoteId) {
        getLink(promoteId,  new IPromoteCallback() {
            @Override
            public void getLinkResult(boolean isSuccess, String link) {
                if (isSuccess) {
                    String jumpLink = StringDecryptor.decrypt("") + link
                            + StringDecryptor.decrypt("");
                    LaunchHelper.launchFromPayload(appContext, jumpLink);
                } else {
                    ToastUtils.makeText(appContext, StringDecryptor.decrypt(""), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
