/*
 * View and value ids for the crop module, covering aspect-ratio presets, free and square framing,
 * image fitting and three show modes.
 */
package com.base.image_crop;

public final class R$id {
    /**
     * Private constructor: the class only holds constants.
     */
    private R$id() {}

    public static final int fit_image = 2131296916;

    public static final int free = 2131296967;

    public static final int not_show = 2131298508;

    public static final int ratio_16_9 = 2131298742;

    public static final int ratio_2_3 = 2131298743;

    public static final int ratio_3_2 = 2131298744;

    public static final int ratio_3_4 = 2131298745;

    public static final int ratio_4_3 = 2131298746;

    public static final int ratio_9_16 = 2131298747;

    public static final int show_always = 2131299099;

    public static final int show_on_touch = 2131299100;

    public static final int square = 2131299195;

}
