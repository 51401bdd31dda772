/*
 * Holds arrays of attribute resource IDs and one index constant into one of them. An attribute's
 * position in an array is the index used to read its value from the styled attributes obtained
 * with that array.
 */
package androidx.drawerlayout;

public final class R$styleable {
    public static final int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968643, 2130969480};
    public static final int[] DrawerLayout = {2130969117};
    /**
     * This is 0 because the DrawerLayout array has a single entry, the elevation attribute.
     */
    public static final int DrawerLayout_elevation = 0;
    public static final int[] FontFamily = {2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321};
    public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969312, 2130969322, 2130969323, 2130969324, 2130970433};
    public static final int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] GradientColorItem = {16843173, 16844052};
}
