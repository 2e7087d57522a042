package com.xm.ark.support.functions.promote;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.xm.ark.base.net.BaseNetController;
import com.xm.ark.base.services.IModuleSceneAdService;
import com.xm.ark.base.services.ModuleService;

import org.json.JSONObject;

import unnamed.StringDecryptor;

public class PromoteNetController extends BaseNetController {

    public String promoteUrl = StringDecryptor.decrypt("");

    public PromoteNetController(Context context) {
        super(context);
    }

    @Override
    public String getFunName() {
        return StringDecryptor.decrypt("");
    }

    public void getPromoteLink(int promoteId, Response.Listener<JSONObject> success, Response.ErrorListener fail) {
        String url = getUrl(promoteUrl);
        try {
            JSONObject request = new JSONObject();
            IModuleSceneAdService service = ModuleService.getService(IModuleSceneAdService.class);
            request.put(StringDecryptor.decrypt(""), service.getPrdId());
            request.put(StringDecryptor.decrypt(""), promoteId);
            requestBuilder().Url(url)
                    .Json(request)
                    .Success(success)
                    .Fail(fail)
                    .Method(Request.Method.POST)
                    .build().request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
