/*
 * Holds the color resource ids color2 through color45 in order, as one table that callers index by
 * position.
 */
package solratix.utils;

import studios.applab.mapanddraw.R;

public class ColorIds
{
    /**
     * There are 44 entries, so valid indexes run 0 to 43, and index 0 is R.color.color2. The
     * values are resource ids that must be resolved through a Context to get colors. final fixes
     * only the array reference, so any caller can still overwrite elements.
     */
    public static final int ids[] =
            {
                    R.color.color2,R.color.color3,R.color.color4,
                    R.color.color5,R.color.color6,R.color.color7,
                    R.color.color8,R.color.color9,R.color.color10,
                    R.color.color11,R.color.color12,R.color.color13,
                    R.color.color14,R.color.color15,R.color.color16,R.color.color17,
                    R.color.color18,R.color.color19,R.color.color20,
                    R.color.color21,R.color.color22,R.color.color23,
                    R.color.color24,R.color.color25,R.color.color26,
                    R.color.color27,R.color.color28,R.color.color29,
                    R.color.color30,R.color.color31,R.color.color32,
                    R.color.color33,R.color.color34,R.color.color35,
                    R.color.color36,R.color.color37,R.color.color38,
                    R.color.color39,R.color.color40,R.color.color41,
                    R.color.color42,R.color.color43,R.color.color44,
                    R.color.color45
            };
}
