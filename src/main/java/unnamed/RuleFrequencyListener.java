package unnamed;

import android.os.Build;
import android.text.TextUtils;

import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

/**
 * 规则频率监听器
 *
 * <p>监听规则事件，如果某个key在当天被规则20001命中，
 * 后续再次出现时，按照一定的概率进行减频（返回动作码5）。</p>
 *
 */
public class RuleFrequencyListener implements FrequencyListener {

    /**
     * 频率调控配置：命中概率，范围是0-100
     */
    public int probability;
    /**
     * 频率调控指定的目标，多个目标的情况下，只要其中一个被命中，就会调控。
     */
    public List<String> targets;


    /** 频控的规则key */
    public final String ruleKey = StringDecryptor.decrypt("");


    /** 记录当天被规则命中过的key */
    public int lastDay = -1;
    public Set<String> seenKeys = new HashSet<>();


    /**
     * 是否配置了减频的目标
     */
    public boolean hasTargets = false;


    /**
     * 设置配置信息
     *
     * @param probability 结果命中概率 0-100
     * @param targets     指定评估的目标
     */
    public void setConfig(int probability, List<String> targets) {
        this.probability = probability;
        this.targets = targets;
        this.hasTargets = targets != null && targets.size() > 0;

        String targetsStr = targets != null ? targets.toString() : StringDecryptor.decrypt("");
        LogHelper.getInstance().log(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + probability + StringDecryptor.decrypt("") + targetsStr + StringDecryptor.decrypt("") + (hasTargets ? StringDecryptor.decrypt("") : StringDecryptor.decrypt("")) + StringDecryptor.decrypt(""));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 事件处理
     *
     * @param otherKey  附带的key，仅用于日志
     * @param key       事件的key
     * @param appOrFlow 来源标识，只处理指定的来源
     * @param action    当前的动作码
     * @param ruleInfo  命中或者未命中的规则信息
     */
    @Override
    public void logEvent(String otherKey, String key, String appOrFlow, int action, String ruleInfo) {
        // 没有配置目标，直接返回
        if (!hasTargets) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }

        if (! StringDecryptor.decrypt("").equals(appOrFlow)) {
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return;
        }

        resetIfNewDay();

        if (20001 == action && ruleKey.equals(ruleInfo)) {
            if (this.seenKeys.add(normalize(key))) {
                LogHelper.getInstance().log(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + key + "   " + otherKey);
            }
        } else {
            if (this.seenKeys.remove(normalize(key))) {
                LogHelper.getInstance().log(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + key + "   " + otherKey + action + "  " + ruleInfo);
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }


    public final void resetIfNewDay() {
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);

        if (lastDay == -1) {
            lastDay = today;
        } else if (lastDay != today) {
            seenKeys.clear();
            lastDay = today;
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public final String normalize(String key){
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return key;
    }

    /**
     * 评估当前的key，以及当前的状态数据
     *
     * @param key        主key
     * @param appOrFlow  来源标识，只处理指定的来源
     * @param filterInfo 过滤信息
     * @param drop       是否被丢弃
     * @param report     是否上报
     * @return int 需要更新的动作码 0: 不进行修改, 5: 按概率减频
     */
    @Override
    public int sendReport(String key, String appOrFlow, String filterInfo, boolean drop, boolean report) {
        // 没有配置减频目的，直接返回
        if (!hasTargets) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return 0;
        }

        if (! StringDecryptor.decrypt("").equals(appOrFlow)) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return 0;
        }
        // 已丢弃或已上报的不做处理
        if (drop || report) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return 0;
        }

        if (TextUtils.isEmpty(filterInfo) || targets == null || !targets.contains(filterInfo)) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return 0;
        }

        // 每天清理一次 seen 集合，防止跨天误判
        resetIfNewDay();

        // 如果该 key 当天已经被规则 20001 命中过，则按概率进行减频
        if (seenKeys.contains(normalize(key))) {
            int rand = new Random().nextInt(100);
            if (rand < probability) {
                LogHelper.getInstance().log(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + key);
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
                return 5;
            }
            LogHelper.getInstance().log(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + key);
        }

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return 0;
    }

    @Override
    public void logError(String s, String s1, String s2) {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
