/*
 * Shows a sold property listing to its homeowner as one lazy list: fixed header rows (photo or
 * map, title, tabs), then the rows of the selected tab, a spacer and a footer. The tab shown is
 * chosen by the shared tabIndex state. The same state object is handed to the tab layout, so
 * changing it rebuilds the list with the other tab's rows. A side effect watches the list layout
 * and reports to the caller only when the tabs row crosses the scroll threshold. Spacing and
 * margins come from LocalHomeownerLayoutScope.
 */
package nz.co.fenrevel.feature.property.homeowner.ui.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.feature.property.homeowner.ui.HomeownerContentCards
import nz.co.fenrevel.feature.property.homeowner.ui.layout.scope.HomeownerTabLayout
import nz.co.fenrevel.feature.property.homeowner.ui.layout.scope.LocalHomeownerLayoutScope
import nz.co.fenrevel.feature.property.homeowner.ui.sections.MapSection
import nz.co.fenrevel.feature.property.homeowner.ui.sections.PhotoSection
import nz.co.fenrevel.feature.property.homeowner.ui.sections.TitleSection
import nz.co.fenrevel.feature.property.homeowner.ui.tabcontent.exploreAreaTabContent
import nz.co.fenrevel.feature.property.homeowner.ui.tabcontent.overviewTabContent
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.soldlisting.SoldPropertyListing
import nz.co.fenrevel.propertycarousel.ui.model.PropertyCard
import nz.co.fenrevel.propertytrends.data.model.PropertyTrends
import nz.co.fenrevel.shared.braze.ui.contentcards.ContentCardTrackActions

/**
 * tabIndex, scope and listState default to remembered values, so callers can hoist them or leave
 * them out. tabIndex is kept with rememberSaveable, so the selected tab survives activity
 * recreation.
 */
@Composable
fun HomeownerPropertyContent(
  property: SoldPropertyListing,
  asyncTrends: Async<PropertyTrends>,
  cards: HomeownerContentCards? = null,
  contentCardTrackActions: ContentCardTrackActions,
  onMediaClicked: (Int) -> Unit = {},
  showExploreLink: Boolean = true,
  tabIndex: MutableIntState = rememberSaveable { mutableIntStateOf(0) },
  onTabSelected: () -> Unit,
  scope: CoroutineScope = rememberCoroutineScope(),
  openInsightsWebView: (String) -> Unit,
  onInsightAction: (String, String) -> Unit = { _, _ -> },
  onExploreToggle: (String, Boolean) -> Unit = { _, _ -> },
  listState: LazyListState = rememberLazyListState(),
  onNearbyCardClick: (PropertyCard) -> Unit = {},
  onSoldCardClick: (PropertyCard) -> Unit = {},
  onExploreMoreClick: () -> Unit = {},
  onExploreAreaClick: () -> Unit = {},
  onTabsVisibilityChanged: (Boolean) -> Unit = {},
  tabsOffsetThreshold: Int = 0,
  onDemandMetricsInfoClick: () -> Unit,
  displayDemandIndicator: Boolean = true,
  isAppraisalEnabled: Boolean,
  onGetAppraisalClick: (String) -> Unit,
  onFeedbackClick: () -> Unit,
) {
  // These values are read here because the tab content builders run in the non-composable
  // LazyListScope, where a CompositionLocal can't be read, so they are passed in as plain
  // arguments.
  val layoutScope = LocalHomeownerLayoutScope.current
  val verticalSpacing = layoutScope.verticalSpacing
  val tabContentHorizontalMargin = layoutScope.tabContentHorizontalMargin
  val tabContentVerticalMargin = layoutScope.tabContentVerticalMargin

  // last reported scroll state of the tab layout
  var wasTabLayoutScrolledTop by remember { mutableStateOf<Boolean?>(null) }
  // Keyed on listState, so passing a different list state cancels this collector and starts a new
  // one for the new state.
  LaunchedEffect(listState) {
    // snapshotFlow emits each time the layout info changes, which can be every frame while
    // scrolling.
    snapshotFlow { listState.layoutInfo }
      .collect { layoutInfo ->
        val tabsItem = layoutInfo.visibleItemsInfo.firstOrNull { it.key == HeaderItems.Tabs }
        // A missing tabs row, for example one scrolled off above the viewport, counts as scrolled
        // to the top. With threshold 0, an offset of 120 gives false, and an offset of -5 or 0
        // gives true.
        val isScrolledTop = tabsItem == null || tabsItem.offset <= tabsOffsetThreshold
        // The initial null never equals a Boolean, so the first computed value is always reported.
        // After that the callback fires only on a change, not on every layout pass.
        if (isScrolledTop != wasTabLayoutScrolledTop) {
          wasTabLayoutScrolledTop = isScrolledTop
          onTabsVisibilityChanged(isScrolledTop)
        }
      }
  }

  LazyColumn(
    modifier = Modifier.fillMaxWidth(),
    state = listState,
  ) {
    // Each enum entry is its own key; the collector above finds the tabs row by the
    // HeaderItems.Tabs key.
    items(HeaderItems.entries, key = { it }) { item ->
      when (item) {
        // With no photos the map is shown at latLng. If latLng is also null, takeIf/let yields
        // null and PhotoSection gets the empty photo list. MapSection returns Unit, so the elvis
        // branch runs only when that chain yields null.
        HeaderItems.Photo ->
          property.latLng
            .takeIf { property.photos.isEmpty() }
            ?.let { MapSection(latLng = it) }
            ?: PhotoSection(
              photos = property.photos,
              onPhotoClick = onMediaClicked,
            )

        // A null short address is shown as an empty string; the padding has no top and 16dp at the
        // bottom.
        HeaderItems.Title ->
          TitleSection(
            modifier =
              Modifier.background(LocalHomeownerLayoutScope.current.headerBackground).padding(
                start = LocalHomeownerLayoutScope.current.tabContentHorizontalMargin,
                top = 0.dp,
                end = LocalHomeownerLayoutScope.current.tabContentHorizontalMargin,
                bottom = 16.dp,
              ),
            displayAddressShort = property.displayAddressShort ?: "",
            bedrooms = property.propertyDetails.bedrooms,
            bathrooms = property.propertyDetails.bathrooms,
            parking = property.propertyDetails.parkingSpaces,
            chipText = property.trackedHomeDisplayShortDescription,
          )

        // Gets the same tabIndex state that is read below, so any change it makes to that state
        // switches the tab rows.
        HeaderItems.Tabs ->
          HomeownerTabLayout(
            scope = scope,
            selectedTab = tabIndex,
            onTabSelected = onTabSelected,
          )
      }
    }

    // Reading intValue while building the list means a tab change rebuilds the items. Any value
    // other than 0 or 1 adds no tab rows, leaving only the header, spacer and footer.
    when (tabIndex.intValue) {
      0 ->
        overviewTabContent(
          verticalSpacing = verticalSpacing,
          tabVerticalMargin = tabContentVerticalMargin,
          tabHorizontalMargin = tabContentHorizontalMargin,
          insight = property.insight,
          asyncTrends = asyncTrends,
          propertyTimeline = property.propertyDetails.timeline,
          cards = cards,
          actions = contentCardTrackActions,
          openInsightsWebView = openInsightsWebView,
          onInsightAction = onInsightAction,
          marketInsights = property.marketInsights,
          estimateTrends = property.estimateTrends,
          buyerDemand = property.buyerDemand,
          displayDemandIndicator = displayDemandIndicator,
          isAppraisalEnabled = isAppraisalEnabled,
          displayPrice = property.displayPrice,
          onBuyerDemandInfoClick = onDemandMetricsInfoClick,
          onGetAppraisalClick = onGetAppraisalClick,
        )

      // Passing null for onExploreAreaClick when showExploreLink is false is how the explore link
      // is turned off for this tab.
      1 ->
        exploreAreaTabContent(
          verticalSpacing = verticalSpacing,
          tabVerticalMargin = tabContentVerticalMargin,
          tabHorizontalMargin = tabContentHorizontalMargin,
          nearbySalesProperties = property.nearbySoldProperties,
          nearbyForSaleProperties = property.nearbyForSale,
          onExploreToggle = onExploreToggle,
          onNearbyCardClick = onNearbyCardClick,
          onSoldCardClick = onSoldCardClick,
          onExploreMoreClick = onExploreMoreClick,
          onExploreAreaClick = if (showExploreLink) onExploreAreaClick else null,
        )
    }

    // Separates the last tab row from the footer by the same vertical spacing the tabs use.
    item { Spacer(Modifier.height(verticalSpacing)) }

    item {
      // This item lambda is composable, so the margin can be read from the local here, unlike in
      // the tab builders above.
      HomeownerFooterSection(
        modifier =
          Modifier.padding(
            horizontal = LocalHomeownerLayoutScope.current.tabContentHorizontalMargin,
            vertical = 16.dp,
          ),
        onFeedbackClick = onFeedbackClick,
      )
    }
  }
}
