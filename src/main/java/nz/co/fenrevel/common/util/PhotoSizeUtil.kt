package nz.co.fenrevel.common.util

/**
 * Picks the photo size token that replaces "thumb" in a photo URL, so that an image is fetched at
 * about the size it is shown.
 */
object PhotoSizeUtil {

    /**
     * The photo sizes the photo server offers, by the size token of their URLs, with the largest
     * width and height they hold.
     */
    enum class PhotoSize(val queryParameter: String, val width: Int, val height: Int) {
        THUMB("thumb", 85, 64),
        GV("gv", 220, 165),
        MSC("msc", 290, 290),
        TQ("tq", 375, 281),
        PLUS("plus", 640, 480),
        FULL("full", 1024, 768),
    }

    /**
     * The token of the smallest size at least [width] pixels wide; the full size for anything
     * wider.
     */
    @JvmStatic
    fun getSizeForWidth(width: Int): String =
        (PhotoSize.values().firstOrNull { it.width >= width } ?: PhotoSize.FULL).queryParameter

    /**
     * The token of the smallest size at least [width] by [height] pixels; the full size for
     * anything larger.
     */
    @JvmStatic
    fun getSizeForWidthHeight(width: Int, height: Int): String =
        (PhotoSize.values().firstOrNull { it.width >= width && it.height >= height } ?: PhotoSize.FULL).queryParameter
}
