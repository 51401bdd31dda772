package nz.co.fenrevel.fenrevel.util

import android.graphics.Color
import nz.co.fenrevel.wrapper.model.ColourType

/**
 * Util class for helper colour functions
 */
object ColourUtil {

    /**
     * Convert nz.co.fenrevel.wrapper.model.ColourType to android colour used for views etc
     *
     * @param colourType The model colour type
     *
     * @return Returns the colour code
     */
    fun getColor(colourType: ColourType?): Int? {
        colourType?.let {
            // Alpha is scaled from a 0 to 1 fraction to the 0 to 255 range Color.argb expects, so
            // 0.5 becomes 127 after truncation.
            val alpha = it.alpha!! * 255
            // Channels above 255 are clamped; values below zero are passed through unchanged.
            val red = if (it.red > 255) 255 else it.red
            val green = if (it.green > 255) 255 else it.green
            val blue = if (it.blue > 255) 255 else it.blue
            return Color.argb(alpha.toInt(), red!!, green!!, blue!!)
        }
        return null
    }
}
