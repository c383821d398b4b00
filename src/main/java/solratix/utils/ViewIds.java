/*
 * Holds the colour swatches' view ids in one array so code can walk them by index.
 */
package solratix.utils;

import studios.applab.mapanddraw.R;

/**
 * The array holds 44 ids, color2 through color45, so index 0 maps to color2 and index 43 to
 * color45.
 */
public abstract class ViewIds {
    /** The colour swatches' view ids, in palette order. */
    public static final int[] viewIds = {
            R.id.color2, R.id.color3, R.id.color4, R.id.color5, R.id.color6, R.id.color7, R.id.color8,
            R.id.color9, R.id.color10, R.id.color11, R.id.color12, R.id.color13, R.id.color14, R.id.color15,
            R.id.color16, R.id.color17, R.id.color18, R.id.color19, R.id.color20, R.id.color21, R.id.color22,
            R.id.color23, R.id.color24, R.id.color25, R.id.color26, R.id.color27, R.id.color28, R.id.color29,
            R.id.color30, R.id.color31, R.id.color32, R.id.color33, R.id.color34, R.id.color35, R.id.color36,
            R.id.color37, R.id.color38, R.id.color39, R.id.color40, R.id.color41, R.id.color42, R.id.color43,
            R.id.color44, R.id.color45
    };
}
