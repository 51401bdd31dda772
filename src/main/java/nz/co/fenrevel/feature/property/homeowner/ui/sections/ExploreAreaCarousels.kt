/*
 * Renders up to two titled property carousels stacked in a column: one for sold properties and one
 * for properties for sale. Each appears only when its model is non-null. Each carousel gets its
 * own item and title click callbacks, while both share horizontalPadding, onCarouselChange and the
 * same "see all" action text.
 */
package nz.co.fenrevel.feature.property.homeowner.ui.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.feature.property.homeowner.R
import nz.co.fenrevel.propertycarousel.ui.PropertyCarouselWithTitle
import nz.co.fenrevel.propertycarousel.ui.model.PropertyCard
import nz.co.fenrevel.propertycarousel.ui.model.PropertyCarouselModel

/**
 * spacing sets the gap between the carousels and also the bottom padding under the for-sale
 * carousel, while padding only adds space above the sold carousel. With the defaults, the sold
 * carousel starts 32dp down and the for-sale carousel ends with 16dp beneath it. Null title
 * callbacks are passed on unchanged to PropertyCarouselWithTitle.
 */
@Composable
fun ExploreAreaCarousels(
    spacing: Dp = 16.dp,
    padding: Dp = 32.dp,
    soldModel: PropertyCarouselModel?,
    forSaleModel: PropertyCarouselModel?,
    horizontalPadding: Dp = 16.dp,
    onSoldClick: (PropertyCard) -> Unit = {},
    onForSaleClick: (PropertyCard) -> Unit = {},
    onSoldTitleClick: (() -> Unit)? = null,
    onForSaleTitleClick: (() -> Unit)? = null,
    onCarouselChange: (String, Boolean) -> Unit = { _, _ -> },
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(spacing),
        horizontalAlignment = Alignment.Start
    ) {
        // When soldModel is null, its top padding goes with it, so the for-sale carousel sits at
        // the top of the column with no offset.
        if (soldModel != null) {
            PropertyCarouselWithTitle(
                modifier = Modifier
                    .padding(top = padding)
                    .fillMaxWidth(),
                title = stringResource(R.string.homeowner_similar_nearby_sold_properties),
                horizontalPadding = horizontalPadding,
                properties = soldModel,
                onItemClick = onSoldClick,
                onTitleClick = onSoldTitleClick,
                onCarouselChange = onCarouselChange,
                actionText = stringResource(R.string.homeowner_explore_see_all)
            )
        }
        if (forSaleModel != null) {
            PropertyCarouselWithTitle(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = spacing),
                title = stringResource(R.string.homeowner_nearby_properties_for_sale),
                horizontalPadding = horizontalPadding,
                properties = forSaleModel,
                onItemClick = onForSaleClick,
                onTitleClick = onForSaleTitleClick,
                onCarouselChange = onCarouselChange,
                actionText = stringResource(R.string.homeowner_explore_see_all)
            )
        }
    }
}
