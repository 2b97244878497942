/*
 * Index table for the CropImageView attribute set in Android's styleable form. The int array lists
 * the attribute resource ids. Each constant gives the position of its attribute in that array.
 */
package im.valmeno.cropper;

public final class CropImageAttrs {
    /**
     * The indices run from 0 to 13 in the same order as the array below. Adding or reordering an
     * attribute means changing both.
     */
    public static final int CropImageView_civAutoScanEnable = 0;
    public static final int CropImageView_civGuideLineColor = 1;
    public static final int CropImageView_civGuideLineWidth = 2;
    public static final int CropImageView_civLineColor = 3;
    public static final int CropImageView_civLineWidth = 4;
    public static final int CropImageView_civMagnifierCrossColor = 5;
    public static final int CropImageView_civMaskAlpha = 6;
    public static final int CropImageView_civPointColor = 7;
    public static final int CropImageView_civPointFillAlpha = 8;
    public static final int CropImageView_civPointFillColor = 9;
    public static final int CropImageView_civPointWidth = 10;
    public static final int CropImageView_civShowEdgeMidPoint = 11;
    public static final int CropImageView_civShowGuideLine = 12;
    public static final int CropImageView_civShowMagnifier = 13;
    /**
     * Fourteen entries; position n must hold the attribute whose constant is n. For example,
     * civMaskAlpha is 6 and is the seventh id.
     */
    public static final int[] CropImageView = {
            R.attr.civAutoScanEnable, R.attr.civGuideLineColor,
            R.attr.civGuideLineWidth, R.attr.civLineColor,
            R.attr.civLineWidth, R.attr.civMagnifierCrossColor,
            R.attr.civMaskAlpha, R.attr.civPointColor,
            R.attr.civPointFillAlpha, R.attr.civPointFillColor,
            R.attr.civPointWidth, R.attr.civShowEdgeMidPoint,
            R.attr.civShowGuideLine, R.attr.civShowMagnifier
    };
}
