/*
 * Supplies default Universal Image Loader display options: a fresh DisplayImageOptions on each
 * call, caching images both in memory and on disk.
 */
package com.xm.ark.base.net.imageLoader;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public final class ImageOptionUtils {

    private ImageOptionUtils() {
    }

    public static DisplayImageOptions getDefaultOption() {
        return new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build();
    }
}
