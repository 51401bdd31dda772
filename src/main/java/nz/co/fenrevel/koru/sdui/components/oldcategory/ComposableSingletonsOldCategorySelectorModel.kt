/*
 * Holds composable lambdas as singleton values, so the category icon and a sample selector preview
 * are each built once and reused rather than recreated.
 */
package nz.co.fenrevel.koru.sdui.components.oldcategory

import androidx.compose.runtime.Composable
import nz.norbenex.R
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

object ComposableSingletonsOldCategorySelectorModel {

    /**
     * Draws the bullet-list drawable tinted with the theme's primary colour; being internal, this
     * one lambda instance can be shared by code elsewhere in the module.
     */
    internal val categoryIcon: @Composable () -> Unit = @Composable {
        TGIcon(
            resId = R.drawable.tg_view_bullet_list,
            contentDescription = "Category",
            tint = TangramTheme.colors.TGPrimary
        )
    }

    private val previewContent: @Composable () -> Unit = @Composable {
        KoruSDUIOldCategorySelectorView(
            label = "Category",
            value = "CRT monitors",
            isRequired = false,
            errorMessage = null,
        )
    }

    /**
     * Wraps the sample selector in a TGSurface by passing previewContent as the surface's content.
     */
    private val preview: @Composable () -> Unit = @Composable {
        TGSurface(content = previewContent)
    }
}
