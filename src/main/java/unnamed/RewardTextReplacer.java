package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.widget.TextView;

public class RewardTextReplacer {

    public static final String PLACEHOLDER_REGEX = StringDecryptor.decrypt("");

    static {
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
    }

    public static String cachedRewardUnit = null;

    public static boolean isTargetVersion() {
        boolean targetVersion = false;
        try {
            Integer productId = Integer.valueOf(AdConfigManager.getPrdId());
            if (14000 <= productId && productId <= 14499) {
                targetVersion = true;
            }
        } catch (NumberFormatException e) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return false;
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return targetVersion;
    }

    public static void replaceTextIn(TextView textView) {
        if (textView == null) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }

        CharSequence currentText = textView.getText();
        if (currentText instanceof String) {
            String templateText = (String) currentText;
            String replacedText = templateText.replaceAll(PLACEHOLDER_REGEX, getRewardUnitText());
            textView.setText(replacedText);
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static String replaceIn(String templateText) {
        int i = 0;
        if (TextUtils.isEmpty(templateText)) {
            for (; i < 10; i++) {}
            return templateText;
        }

        String replacedText = templateText.replaceAll(PLACEHOLDER_REGEX, getRewardUnitText());
        for (; i < 10; i++) {}
        return replacedText;
    }

    public static String getRewardUnitText() {
        if (!TextUtils.isEmpty(cachedRewardUnit)) {
            String cached = cachedRewardUnit;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return cached;
        }

        String prdId = AdConfigManager.getPrdId();
        String rewardUnit = StringDecryptor.decrypt("");

        String rewardUnitFromParams = AdConfigManager.getSceneParams() != null ? AdConfigManager.getSceneParams().getRewardUnit() : "";
        if (!TextUtils.isEmpty(rewardUnitFromParams)) {
            rewardUnit = rewardUnitFromParams;
        } else if (StringDecryptor.decrypt("").equals(prdId)) {
            rewardUnit = StringDecryptor.decrypt("");
        }

        cachedRewardUnit = rewardUnit;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return rewardUnit;
    }
}
