package unnamed;

/**
 * 上报给统计的数据的共同类型
 */
public class BaseResponse {
}
