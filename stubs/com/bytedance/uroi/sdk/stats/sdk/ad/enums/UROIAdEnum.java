// Stand-in for the ByteDance UROI statistics SDK's ad enums (not served by any registry here):
// only the enum types the ad statistics name.
package com.bytedance.uroi.sdk.stats.sdk.ad.enums;

public final class UROIAdEnum {

    public enum ADN {}

    public enum UnionType {}

    public enum Channel {}

    public enum Operate {}
}
