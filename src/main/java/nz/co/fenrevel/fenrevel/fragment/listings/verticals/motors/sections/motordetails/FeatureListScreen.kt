/*
 * Builds a vehicle information screen in Jetpack Compose: a top bar with back navigation, then
 * either a plain list of labelled attributes or, when feature data is present, two tabs that
 * switch between that list and a list of feature categories that can be collapsed.
 * FeatureListScreen keeps the selected tab in saveable state, and the two list composables only
 * draw the state they are given. Expanding or collapsing a category is not stored here. The
 * chevron passes the category name to expandOrCollapse, and a row changes only when a later
 * VehicleFeatureState arrives with a different categoryUiState value.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.motordetails

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGTopAppBar
import nz.norbenex.compose.tabs.TGTab
import nz.norbenex.compose.theme.color.LocalTangramColors

/**
 * Chooses between the single list and the tabbed view based on whether vehicleFeatureState is
 * null; selectedTabInLdp sets only the tab shown first.
 */
@Composable
fun FeatureListScreen(
  selectedTabInLdp: FeatureTabs,
  vehicleFeatureState: VehicleFeatureState?,
  vehicleDetailsState: VehicleDetailsState,
  expandOrCollapse: (String) -> Unit,
  onNavigateUp: () -> Unit
) {
  // Because of rememberSaveable, selectedTabInLdp is read on first composition only and the choice
  // survives recreation, so later changes to that argument do not move the tab.
  val selectedTab = rememberSaveable { mutableStateOf(selectedTabInLdp) }

  Column(
    modifier = Modifier.background(LocalTangramColors.current.TGSurface),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // The navigation icon forwards taps straight to onNavigateUp, and a zero elevation with no
    // divider keeps the bar flush with the surface below.
    TGTopAppBar(
      title = stringResource(id = R.string.vehicle_information),
      navigationIcon = {
        IconButton(onClick = onNavigateUp) {
        }
      },
      backgroundColor = LocalTangramColors.current.TGSurface,
      elevation = 0.dp,
      showDivider = false
    )

    // We have no vehicle features, so show just basic details
    if (vehicleFeatureState == null) {
      // With no feature state, no tabs are drawn and selectedTab is never consulted.
      VehicleDetailsList(vehicleDetailsState = vehicleDetailsState)
    } else {
      // Show two tabs with basic details and vehicle features
      val tabsArray = listOf(
        stringResource(R.string.basic_details),
        stringResource(R.string.vehicle_features)
      )

      // The tab row works with indices, so the enum's position is passed in and the returned index
      // is mapped back. Only an index equal to DETAILS.position gives DETAILS; any other index
      // gives FEATURES.
      TGTab(tabsArray, selectedTab.value.position, false) { selected, _ ->
        selectedTab.value =
          if (selected == FeatureTabs.DETAILS.position) FeatureTabs.DETAILS else FeatureTabs.FEATURES
      }
      Box(contentAlignment = Alignment.TopStart) {
        // Only the selected tab's list is composed, so switching tabs discards the other list's
        // default scroll state.
        when (selectedTab.value) {
          FeatureTabs.DETAILS -> VehicleDetailsList(vehicleDetailsState = vehicleDetailsState)
          FeatureTabs.FEATURES -> VehicleFeatureList(vehicleFeatureState = vehicleFeatureState, expandOrCollapse= expandOrCollapse)
        }
      }
    }
  }
}

/**
 * Draws the feature categories from categoryFeatures in iteration order, with icons, expand state
 * and labels all looked up by category name.
 */
@Composable
fun VehicleFeatureList(
  vehicleFeatureState: VehicleFeatureState,
  expandOrCollapse: (String) -> Unit,
  lazyListState: LazyListState = rememberLazyListState()
  ) {
  // Maps category icon names to local drawables
  val categoryIconsDrawableMap = mapOf(
    "eye" to R.drawable.eye_24,
    "music-note" to R.drawable.ic_music_note,
    "shield" to R.drawable.shield,
    "lock" to R.drawable.lock_24,
    "vehicle-seat" to R.drawable.seats,
    "vehicle-car-front" to R.drawable.car_front_16,
    "badge" to R.drawable.ic_badge,
    "wrench" to R.drawable.ic_wrench
  )

  // Each category adds three lazy items: a title row, a collapsible body and a divider. Four
  // categories therefore produce twelve items, placed by position because no keys are given.
  LazyColumn(state = lazyListState) {
    vehicleFeatureState.categoryFeatures.forEach { (categoryName, features) ->
      // Each feature category is shown as a title row with an icon and an
      // expand toggle, followed by its collapsible features

      // Category title card
      item {
        Row(
          modifier = Modifier
            .heightIn(min = 56.dp)
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.CenterVertically
        ) {
          // The icon name is lowercased before lookup, so "Shield" matches "shield". A category
          // with no icon entry becomes "", which is not in the map.
          val iconName = vehicleFeatureState.categoryIconNames[categoryName]?.lowercase() ?: ""
          // Unknown names and missing entries both fall back to the car-front drawable.
          val icon = categoryIconsDrawableMap[iconName] ?: R.drawable.car_front_16
          Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = LocalTangramColors.current.TGPrimary
          )

          // weight(1f) gives the name all the width left over, which keeps the chevron at the
          // right edge; longer names are cut with an ellipsis after two lines.
          TGBodyBold(
            text = categoryName,
            modifier = Modifier
              .padding(horizontal = 32.dp)
              .weight(1f),
            color = LocalTangramColors.current.TGPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
          )

          // Chevron that toggles the category's expanded state
          IconButton(
            onClick = { expandOrCollapse(categoryName) },
            modifier = Modifier.size(32.dp)
          ) {
            // The !! throws if categoryUiState has no entry for a name in categoryFeatures, so
            // both maps must share the same keys.
            val isExpanded = vehicleFeatureState.categoryUiState[categoryName]!!
            Icon(
              imageVector = if (isExpanded) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown,
              contentDescription = null,
              modifier = Modifier.size(24.dp),
              tint = LocalTangramColors.current.TGPrimary
            )
          }
        }
      }

      // A list of category features with collapse-able card
      item {
        // This reads the same flag as the chevron, so the arrow and the body always agree; a
        // changed value animates the body open or shut.
        val isExpanded = vehicleFeatureState.categoryUiState[categoryName]!!
        AnimatedVisibility(
          visible = isExpanded,
          enter = expandVertically(),
          exit = shrinkVertically()
        ) {
          Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
          ) {
            // All features in a category sit in one lazy item, so a long category is composed as a
            // whole. The 16 dp row padding plus the 56 dp start padding puts the text 72 dp from
            // the edge, matching the title text (16 + 24 icon + 32).
            features.forEach { feature ->
              Row(
                modifier = Modifier
                  .heightIn(min = 44.dp)
                  .fillMaxWidth()
                  .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
              ) {
                TGBody(
                  text = feature,
                  modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 56.dp, end = 16.dp, bottom = 8.dp),
                  overflow = TextOverflow.Ellipsis,
                  maxLines = 2
                )
              }
            }
          }
        }
      }
      // A divider follows every category, the last one included.
      item {
        Divider(
          modifier = Modifier.padding(top = 8.dp),
          color = LocalTangramColors.current.TGBorderLightSubdued
        )
      }
    }
  }
}

/**
 * Shows each attribute as a caption label over a body value, separated by dividers.
 */
@Composable
fun VehicleDetailsList(vehicleDetailsState: VehicleDetailsState,
                       listState: LazyListState = rememberLazyListState()) {
  LazyColumn(state = listState) {
    // Each label and value entry adds two lazy items, the row and its divider, in the iteration
    // order of allAttributes.
    vehicleDetailsState.allAttributes.forEach { (label, value) ->
      item {
        Row(
          modifier = Modifier
            .heightIn(min = 56.dp)
            .fillMaxWidth()
            .padding(start = 16.dp),
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.Top
        ) {
          // Label and value column is centred vertically within the row
          Column(
            modifier = Modifier.align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
          ) {
            // The label uses Visible overflow, so it is not given an ellipsis the way the value
            // below is after two lines.
            TGCaption(
              text = label,
              modifier = Modifier.fillMaxWidth(),
              overflow = TextOverflow.Visible,
              maxLines = 2
            )
            TGBody(
              text = value,
              modifier = Modifier.fillMaxWidth(),
              overflow = TextOverflow.Ellipsis,
              maxLines = 2,
            )
          }
        }
      }
      item {
        Divider(
          modifier = Modifier.padding(top = 8.dp),
          color = LocalTangramColors.current.TGBorderLightSubdued
        )
      }
    }
  }
}
