package unnamed;

/**
 * 广告的额外奖励信息
 */
public class AdExtraReward {
}
