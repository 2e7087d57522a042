package unnamed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.xm.ark.encode.AESUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigItem {
    public String value;

    /**
     * 解析配置信息
     */
    @Nullable
    public static List<ConfigItem> parseList(String decryptOriginData) {
        try {
            return parseFromJson(new JSONObject(decryptOriginData));
        } catch (JSONException e) {
            return null;
        }
    }

    @Nullable
    public static List<ConfigItem> parseFromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }

        String s = jsonObject.optString(StringDecryptor.decrypt(""));
        if (TextUtils.isEmpty(s)) {
            return null;
        }

        String decrypt = null;
        try {
            decrypt = AESUtils.decrypt(s);
        } catch (Exception e) {
        }

        if (TextUtils.isEmpty(decrypt)) {
            return null;
        }


        try {
            JSONArray jsonArray = new JSONArray(decrypt);
            List<ConfigItem> list = new ArrayList(jsonArray.length());
            for (int i = 0; i < jsonArray.length(); i++) {
                ConfigItem item = new ConfigItem();
                JSONObject object = jsonArray.optJSONObject(i);
                if (object == null) {
                    continue;
                }

                object.optString(StringDecryptor.decrypt(""));

                item.value = object.optString(StringDecryptor.decrypt(""));

                object.optString(StringDecryptor.decrypt(""));

                list.add(item);
            }
            return list;
        } catch (JSONException e) {
            return null;
        }
    }

    public String getValue() {
        return value;
    }
}
