package nz.norbenex.compose.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import nz.norbenex.compose.R

/**
 * The design system's icon fonts: an icon is drawn as text in one of these families.
 */
object TangramFont {
    val AUCKIcons = FontFamily(Font(R.font.auck_icons))
}
