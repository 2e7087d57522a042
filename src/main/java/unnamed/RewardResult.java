/*
 * Maps the success flag to code 1 or 0 with a matching message; unset means failure.
 */
package unnamed;

/**
 * 激励广告结果，传给游戏的 code / message
 */
public class RewardResult {
    private boolean success;

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getCode() {
        return success ? 1 : 0;
    }

    public String getMessage() {
        return success ? "奖励发放成功" : "奖励发放失败";
    }
}
