package nz.co.fenrevel.feature.property.homeowner.ui.tabcontent

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.unit.Dp
import nz.co.fenrevel.feature.property.homeowner.ui.sections.ExploreAreaCarousels
import nz.co.fenrevel.propertycarousel.ui.model.PropertyCard
import nz.co.fenrevel.propertycarousel.ui.model.PropertyCarouselModel

/**
 * The homeowner page's explore area tab, as a row of the page's list: the nearby sold homes and
 * the nearby homes for sale, each opening its listing, their titles the searches around them.
 */
@Suppress("LongParameterList")
internal fun LazyListScope.exploreAreaTabContent(
    verticalSpacing: Dp,
    tabVerticalMargin: Dp,
    tabHorizontalMargin: Dp,
    nearbySalesProperties: PropertyCarouselModel?,
    nearbyForSaleProperties: PropertyCarouselModel?,
    onExploreToggle: (String, Boolean) -> Unit,
    onNearbyCardClick: (PropertyCard) -> Unit,
    onSoldCardClick: (PropertyCard) -> Unit,
    onExploreMoreClick: () -> Unit,
    onExploreAreaClick: (() -> Unit)?,
) {
    item {
        ExploreAreaCarousels(
            spacing = verticalSpacing,
            padding = tabVerticalMargin,
            soldModel = nearbySalesProperties,
            forSaleModel = nearbyForSaleProperties,
            horizontalPadding = tabHorizontalMargin,
            onSoldClick = onSoldCardClick,
            onForSaleClick = onNearbyCardClick,
            onSoldTitleClick = onExploreAreaClick,
            onForSaleTitleClick = onExploreMoreClick,
            onCarouselChange = onExploreToggle,
        )
    }
}
