/*
 * Before its next draw only, caps a TextView's maxLines at the whole lines its padded height fits,
 * or the given limit if smaller.
 */
package nz.co.fenrevel.fenrevel.extension

import android.widget.TextView
import androidx.core.view.OneShotPreDrawListener

fun <T : TextView> T.setMaxLinesToEllipsize(maxLinesQuantity: Int) = OneShotPreDrawListener.add(this) {
    maxLines = Math.min((measuredHeight - paddingTop - paddingBottom) / lineHeight, maxLinesQuantity)
}
