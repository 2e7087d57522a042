package unnamed;

/**
 * <pre>
 * 定义接口统一的路径
 * </pre>
 */
public class ApiPaths {

    public static String baseUrlOverride = null;


    public static String placeholderPath = "";

    //渠道编码
    public static String channelCode = "bx";

    public static String apiHost= "https://api.example/";

    public static String pushActivityDataPath= "/activity/syncData/pushActivityData";

    public static String activityIndexPath= "/activity/index";

    public static String activityDataPath= "/activity/syncData/getActivityData";

    public static String activityLoadJsPath = "/activity/getActivityLoadJs";



    /*获取放置位广告素材信息*/
    public static String placeMaterialsPath = "/getPlaceMaterials";

    /*推送放置位入口事件*/
    public static String placeEnterPath = "/placeEnter";

    // 推送放置位日志
    public static String placeLogReportPath =  "/userLog/placeLogReport";

    // 批量推送放置位曝光事件
    public static String placeLogBatchShowPath =  "userLog/placeLogReport/batchShow";

    public static String defaultPath = "";

    // 获取用户游戏数据path
    public static String  getUserGameDataPath = "game/nf/getUserGameData";

    // 更新用户游戏数据path
    public static String  updateUserGameDataPath = "game/nf/updateUserGameData";

    // 获取游戏合作广告信息的请求path
    public static String  advertInfoPath = "game/nf/getAdvertInfo";

    // 上报游戏合作广告事件的请求path
    public static String  reportAdvertEventPath = "game/nf/reportAdvertEvent";

    // 上报合作广告结果的请求path
    public static String  reportAdvertResultPath = "game/nf/reportAdvertResult";

    public static void setBaseUrlOverride(String baseUrlOverride) {
        ApiPaths.baseUrlOverride = baseUrlOverride;
    }

    public static String getBaseUrlOverride() {
        return baseUrlOverride;
    }
}
