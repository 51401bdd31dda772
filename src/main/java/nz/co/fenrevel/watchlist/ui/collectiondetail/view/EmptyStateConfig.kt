package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * What an empty collection screen shows: its texts, the chip's label and icon, and what the chip
 * does.
 */
internal data class EmptyStateConfig(
    @StringRes val title: Int,
    @StringRes val buttonLabel: Int,
    @StringRes val description: Int,
    @DrawableRes val icon: Int?,
    val onClick: () -> Unit,
)
