/*
 * Turns drawable ids and theme colour attributes into Compose values during composition.
 * colorAttribute looks the attribute up in the current context's theme. It prefers a referenced
 * colour resource, then an inline colour integer, and falls back to Color.Unspecified.
 */
package nz.norbenex.compose.theme

import android.annotation.SuppressLint
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented object Res {
  @Composable fun getIcon(id: Int) = painterResource(id)
    
    @SuppressLint("Lint-ResourceType")
    @Composable
    fun colorAttribute(@AttrRes attr: Int): Color {
        val context = LocalContext.current
        val value = TypedValue()
        val resolved = context.theme.resolveAttribute(attr, value, true)
        return when {
            value.resourceId != 0 -> colorResource(id = value.resourceId)
            // Reached only when the attribute holds no resource reference, so a literal colour
            // stored in the theme is used directly.
            resolved && value.type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT -> Color(value.data)
            else -> Color.Unspecified
        }
    }
}
