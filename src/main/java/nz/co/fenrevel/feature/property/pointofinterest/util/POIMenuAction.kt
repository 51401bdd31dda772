/*
 * Defines a closed set of singleton menu actions for a point of interest. Each action pairs a
 * string-resource label with an optional drawable and an optional tint colour. Because they are
 * objects, callers can match them by identity in a `when`.
 */
package nz.co.fenrevel.feature.property.pointofinterest.util

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import nz.co.fenrevel.feature.property.pointofinterest.R
import nz.norbenex.compose.theme.Pohutukawa600
import nz.norbenex.R as TangramR
import nz.norbenex.compose.R as TangramComposeR

/**
 * `icon` is private, so only code in this class can read it, while `label` and `iconColor` are
 * public.
 */
sealed class POIMenuAction(
    @StringRes val label: Int,
    @DrawableRes private val icon: Int? = null,
    val iconColor: Color? = null,
) {
    object Edit : POIMenuAction(
        label = R.string.poi_action_edit,
        icon = TangramR.drawable.edit,
        iconColor = null,
    )

    /**
     * Delete is the only action given a tint (Pohutukawa600) and the only one using the compose
     * bin drawable.
     */
    object Delete : POIMenuAction(
        label = R.string.poi_action_delete,
        icon = TangramComposeR.drawable.ic_bin,
        iconColor = Pohutukawa600,
    )

    object SaveAddress : POIMenuAction(
        label = R.string.poi_action_save_address,
        icon = null,
        iconColor = null,
    )
}
