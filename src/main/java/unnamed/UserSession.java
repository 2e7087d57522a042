/*
 * Holds the campaign page's current consumerId in a process-wide static field, plus the fixed
 * cookie name "consumerId".
 */
package unnamed;

/**
 * 活动页当前用户（consumerId）与登录 cookie 的名字
 */
public class UserSession {
    public static String consumerId;

    public static void setConsumerId(String id) {
        consumerId = id;
    }

    public static String getConsumerId() {
        return consumerId;
    }

    public static String getCookieName() {
        return "consumerId";
    }
}
