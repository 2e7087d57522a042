package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonSchemeHandler extends ChainLaunchHandler {
    @Override
    public boolean tryLaunch(Context context, String url) {
        try {
            JSONObject jsonObject = new JSONObject(url);
            String action = jsonObject.optString(StringDecryptor.decrypt(""));
            JSONObject args = jsonObject.optJSONObject(StringDecryptor.decrypt(""));

            //判断是否存在action
            if (!TextUtils.isEmpty(action)) {
                //判断action是否匹配
                if (action.equals(StringDecryptor.decrypt(""))) {
                    //判断当前context是否为Activity
                    if (context instanceof Activity) {
                        String param1 = args.optString(StringDecryptor.decrypt(""));
                        String param2 = args.optString(StringDecryptor.decrypt(""));
                        //通过反射实现方法调用
                        Class<?> targetClass = Class.forName(StringDecryptor.decrypt(""));
                        Method targetMethod = targetClass.getDeclaredMethod(StringDecryptor.decrypt(""), new Class[]{Activity.class, String.class, String.class});
                        targetMethod.setAccessible(true);
                        targetMethod.invoke(null, new Object[]{(Activity) context, param1, param2});
                        for (int i = 0; i < 10; i++) {
                        }
                        return true;
                    } else {
                        //非Activity，上报日志
                        JSONObject errJson = new JSONObject();
                        String reportValue = StringDecryptor.decrypt("");
                        try {
                            errJson.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                            errJson.put(StringDecryptor.decrypt(""), reportValue);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        AdStatsManager.getInstance(context).reportEvent(StringDecryptor.decrypt(""), errJson);
                        if (Math.floorDiv(12, 10) < 0) {
                            System.out.println("no, I am going to eat launch");
                        }
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (e instanceof ClassNotFoundException){
                StringDecryptor.decrypt("");
            }
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return false;
    }
}
