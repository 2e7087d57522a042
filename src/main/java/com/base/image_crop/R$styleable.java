/*
 * Attribute set for the crop view. CropView holds the attribute resource ids that are passed when
 * styled attributes are read. Each CropView_ constant is the index of one attribute, both in that
 * array and in the typed array that results.
 */
package com.base.image_crop;

public final class R$styleable {
    /**
     * Entries stay in ascending order and match R$attr one to one. For example, index 2 holds the
     * crop_mode id, which is why CropView_crop_mode is 2.
     */
    public static final int[] CropView = {
            2130903129, 2130903609, 2130903610, 2130903749,
            2130903752, 2130903758, 2130903759, 2130903760,
            2130903763, 2130903764, 2130903765, 2130903766,
            2130903805, 2130903817, 2130904128, 2130904176,
            2130904592
    };
    public static final int CropView_background_color = 0;
    public static final int CropView_crop_enabled = 1;
    public static final int CropView_crop_mode = 2;
    public static final int CropView_frame_color = 3;
    public static final int CropView_frame_stroke_weight = 4;
    public static final int CropView_guide_color = 5;
    public static final int CropView_guide_show_mode = 6;
    public static final int CropView_guide_stroke_weight = 7;
    public static final int CropView_handle_color = 8;
    public static final int CropView_handle_show_mode = 9;
    public static final int CropView_handle_size = 10;
    public static final int CropView_handle_width = 11;
    public static final int CropView_img_src = 12;
    public static final int CropView_initial_frame_scale = 13;
    public static final int CropView_min_frame_size = 14;
    public static final int CropView_overlay_color = 15;
    public static final int CropView_touch_padding = 16;
    private R$styleable() {}
}
