/*
 * Gives XML resource files fixed integer identifiers, so other code can refer to file-provider
 * path lists, network security configurations and badge definitions by constant name instead of by
 * raw number.
 */
package com.quavafen.base_clean;

public final class R$xml {
    /**
     * The private constructor blocks instantiation, so the class is used only through its static
     * fields.
     */
    private R$xml() {
    }

    /**
     * Each value is a compile-time constant, so any class that reads it holds a copy of the
     * number; changing a value here does not update callers already compiled against the old one.
     */
    public static final int ark_module_bingomobi_mobad_provider_path = 2132017152;
    public static final int bd_file_paths = 2132017154;
    public static final int content_sdk_scene_xiaoman_network_security_config = 2132017156;
    public static final int content_sdk_xiaoman_network_security_config = 2132017157;
    public static final int csj_mediation_gdt_file_path = 2132017158;
    public static final int file_paths = 2132017161;
    public static final int filepath = 2132017162;
    public static final int gdt_file_path = 2132017163;
    public static final int iwangzha_dk_file_paths = 2132017164;
    public static final int iwangzha_file_path = 2132017165;
    public static final int klevin_provider_paths = 2132017166;
    public static final int ksad_file_paths = 2132017167;
    public static final int mb_provider_paths = 2132017168;
    public static final int meishu_bd_file_path = 2132017169;
    public static final int meishu_csj_file_path = 2132017170;
    public static final int meishu_file_path = 2132017171;
    public static final int network_config = 2132017172;
    public static final int network_security_config = 2132017173;
    public static final int provider_paths = 2132017174;
    public static final int sceneadsdk_iqiyi_file_paths = 2132017175;
    public static final int sceneadsdk_mobvista_path = 2132017176;
    public static final int sceneadsdk_path = 2132017177;
    public static final int sigmob_provider_paths = 2132017178;
    /**
     * Each badge variant gets its own distinct identifier rather than sharing this base entry.
     */
    public static final int standalone_badge = 2132017179;
    public static final int standalone_badge_gravity_bottom_end = 2132017180;
    public static final int standalone_badge_gravity_bottom_start = 2132017181;
    public static final int standalone_badge_gravity_top_start = 2132017182;
    public static final int standalone_badge_offset = 2132017183;
    public static final int util_code_provider_paths = 2132017184;
}
