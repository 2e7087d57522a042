/*
 * Resource id of the one drawable that the crop module references.
 */
package com.base.image_crop;

public final class R$drawable {
    private R$drawable() {}

    public static final int bg_shape_edit_transparent = 2131165457;

}
