/*
 * Renders a motor listing's details block in Compose: a bordered two-tab card that switches
 * between basic car attributes and the vehicle's top features, followed by an optional
 * description. VehicleFeaturesSection holds the chosen tab in saveable state and shows
 * CarDetailsSection or TopFeaturesSection, with a spinner while the feature state is null.
 * TopFeaturesSection splits the features into rows of three on wider windows or two on compact
 * ones and passes each row to HeightAdjustedFeatureRow. That row lays out equal-weight
 * SingleFeatureRow cells and shrinks its bottom gap once any cell's text wraps. Each "see all" tap
 * reports its source tab through onSeeAllClicked.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.motordetails

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.progressSemantics
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.motorshome.ui.findActivity
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.fragment.motors.ui.CertifiedPreOwnedButton
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.WindowSizeClass
import nz.norbenex.compose.rememberWindowSizeClass
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.tabs.TGTab
import nz.norbenex.compose.text.TGExpandableText
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.color.LocalTangramColors

@Composable
fun VehicleFeaturesSection(
    modifier: Modifier = Modifier,
    state: VehicleFeatureState?,
    vehicleDetailsState: VehicleDetailsState,
    descriptionAsHeader: Boolean = false,
    onCertifiedPreOwnedClick: () -> Unit,
    onSeeAllClicked: (FeatureTabs) -> Unit,
) {

    // rememberSaveable keeps the chosen tab through recomposition and through recreation such as
    // rotation, starting on DETAILS.
    var selectedTab by rememberSaveable { mutableStateOf(FeatureTabs.DETAILS) }

    Column(modifier = modifier) {
        //Tabs Section
        Column(modifier = Modifier.border(1.dp, TangramTheme.colors.TGdivider, RoundedCornerShape(8.dp))) {
            // selectedTabIndex comes from selectedTab.position, so the order of the two labels
            // must match the positions of the enum values.
            TGTab(
                tabData = listOf(
                    stringResource(R.string.basic_details),
                    stringResource(R.string.vehicle_features)
                ),
                selectedTabIndex = selectedTab.position,
                scrollable = false,
                onClick = { index, _ ->
                    selectedTab = when (index) {
                        // Only an index equal to DETAILS.position selects DETAILS; every other
                        // index, including any outside the two labels, maps to FEATURES.
                        FeatureTabs.DETAILS.position -> FeatureTabs.DETAILS
                        else -> FeatureTabs.FEATURES
                    }
                }
            )

            //Content Sections
            Column {
                when (selectedTab) {
                    FeatureTabs.DETAILS -> {
                        CarDetailsSection(
                            modifier = Modifier.background(LocalTangramColors.current.TGSurface),
                            carAttributes = vehicleDetailsState.carAttributes,
                            onSeeAllClicked = { onSeeAllClicked(FeatureTabs.DETAILS) }
                        )
                    }
                    FeatureTabs.FEATURES -> {
                        // A null feature state is treated as still loading, so a fixed 100dp box
                        // with a centred spinner takes the place of the feature list.
                        if (state == null) {
                            Column(
                                modifier = Modifier
                                    .padding(16.dp)
                                    .fillMaxWidth()
                                    .height(100.dp)
                                    .background(LocalTangramColors.current.TGSurface),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                // progressSemantics marks the spinner as indeterminate progress
                                // for accessibility services.
                                CircularProgressIndicator(
                                    modifier = Modifier
                                        .progressSemantics()
                                        .size(32.dp),
                                    color = LocalTangramColors.current.TGPrimary
                                )
                            }
                        } else {
                            TopFeaturesSection(
                                modifier = Modifier.background(LocalTangramColors.current.TGSurface),
                                topFeatures = state.topFeatureState,
                                onSeeAllClicked = { onSeeAllClicked(FeatureTabs.FEATURES) }
                            )
                        }
                    }
                }
            }
        }

        //Description Section
        vehicleDetailsState.description?.let { description ->
            val descriptionModifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, bottom = 8.dp)
            // The label and everything after it sit inside the description let block, so a null
            // description hides the label, the certified button and the expandable text together.
            if (descriptionAsHeader) {
                TGHeader3(modifier = descriptionModifier, text = stringResource(id = R.string.description))
            } else {
                TGBody(
                    modifier = descriptionModifier,
                    text = stringResource(id = R.string.description),
                    color = TangramTheme.colors.TGtextSecondary
                )
            }

            // Because this check is nested in the description block, the certified pre-owned
            // button never shows for a listing without a description, even when the flag is true.
            if (vehicleDetailsState.isCertifiedPreOwnedEnabled) {
                CertifiedPreOwnedButton(
                    modifier = Modifier.padding(bottom = 12.dp),
                    onClick = { onCertifiedPreOwnedClick() }
                )
            }
            //Description Content
            TGExpandableText(
                text = description,
                style = TangramTheme.typography.body,
                linkStyle = TangramTheme.typography.body,
                maxLines = 6,
                showMoreText = stringResource(R.string.read_more),
                showLessText = stringResource(R.string.see_less)
            )
        }
    }
}

@Composable
fun TopFeaturesSection(
    modifier: Modifier = Modifier,
    topFeatures: List<String>,
    onSeeAllClicked: () -> Unit
) {
    // If no activity is found, windowSizeClass stays null and the width class falls back to
    // COMPACT, which gives two-column rows.
    val activity = LocalContext.current.findActivity()
    val windowSizeClass = activity?.let { it -> it.rememberWindowSizeClass() }
    val widthWindowSizeClass = windowSizeClass?.widthWindowSizeClass ?: WindowSizeClass.WindowType.COMPACT
    val isCompactWidth = widthWindowSizeClass == WindowSizeClass.WindowType.COMPACT

    Column(modifier = modifier) {
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, top = 16.dp)
        ) {
            if (!isCompactWidth) {
                // chunked never yields an empty chunk, so list[0] is always present, and an empty
                // feature list draws no rows. Example with 7 features: chunks start at 0, 3 and 6;
                // for index 2, isLast is 6+3 >= 7, true, and getOrNull(7) and getOrNull(8) return
                // null, so the last row holds one feature.
                topFeatures.chunked(3).forEachIndexed { index, list ->
                    val isLast = (index * 3) + 3 >= topFeatures.size
                    val second = topFeatures.getOrNull(index * 3 + 1)
                    val third = topFeatures.getOrNull(index * 3 + 2)
                    HeightAdjustedFeatureRow(list[0], second, third, isLast)
                }
            } else {
                // Example with 5 features: chunks start at 0, 2 and 4; for index 1, 2+2 >= 5 is
                // false; for index 2, 4+2 >= 5 is true and getOrNull(5) is null, so the last row
                // has only its first cell.
                topFeatures.chunked(2).forEachIndexed { index, list ->
                    val isLast = (index * 2) + 2 >= topFeatures.size
                    val second = topFeatures.getOrNull(index * 2 + 1)
                    HeightAdjustedFeatureRow(list[0], second, null, isLast)
                }
            }
        }
        TGDivider()
        // clickable comes before padding, so the whole padded row, not just its text, responds to
        // taps.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onSeeAllClicked)
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            TGBody(
                text = stringResource(R.string.show_vehicle_features),
                color = TangramTheme.colors.TGPrimary
            )
            // The arrow reuses the label string as its content description, and the AutoMirrored
            // vector flips in right-to-left layouts.
            TGIcon(
                contentDescription = stringResource(R.string.show_vehicle_features),
                tint = TangramTheme.colors.TGtextSecondary,
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
            )
        }
    }
}

@Composable
fun HeightAdjustedFeatureRow(
    firstFeature: String,
    secondFeature: String?,
    thirdFeature: String?,
    isLast: Boolean = false
) {
    // The flag is only ever OR-ed to true, so once any cell in this row has wrapped it stays true
    // for the row's saved lifetime. A non-last row then drops its bottom padding from 24dp to 2dp,
    // while the last row always keeps 24dp.
    var hasWrappedText by rememberSaveable { mutableStateOf(false) }
    // Check for wrapped lines

    BoxWithConstraints(Modifier
        .fillMaxWidth()
        .padding(
            bottom = if (isLast) 24.dp else
                if (hasWrappedText) 2.dp else 24.dp)) {

        // All cells share this one callback, so a wrap in any single cell switches the whole row's
        // padding. lineCount above 1 means the text wrapped, up to the three-line cap set in
        // SingleFeatureRow.
        val onTextLayout: (TextLayoutResult) -> Unit = {
            hasWrappedText = hasWrappedText || it.lineCount > 1
        }

        // The row is pinned to the maxWidth measured by BoxWithConstraints, so the weighted cells
        // split exactly that width.
        Row(
            Modifier.width(maxWidth),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Only the first cell gets an 8dp end gap; the second and third cells sit against
            // their neighbours without extra spacing.
            SingleFeatureRow(
                modifier = Modifier.padding(end = 8.dp),
                featureName = firstFeature,
                onTextLayout = onTextLayout,
            )
            secondFeature?.let { name ->
                SingleFeatureRow(
                    featureName = name,
                    onTextLayout = onTextLayout,
                )
            }
            thirdFeature?.let {
                SingleFeatureRow(
                    featureName = it,
                    onTextLayout = onTextLayout
                )
            }
        }
    }
}

@Composable
fun RowScope.SingleFeatureRow(
    modifier: Modifier = Modifier,
    featureName: String,
    onTextLayout: (TextLayoutResult) -> Unit = {}
) {
    // Each cell takes weight 1, so the present cells share the row equally. A final row holding
    // one feature therefore spreads that cell across the full width, not one column's width.
    Row(
        modifier = modifier.weight(1f),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        TGIcon(
            modifier = Modifier
                .size(16.dp)
                .padding(top = 2.dp),
            id = R.drawable.tg_circle_tick,
            contentDescription = featureName,
            tint = TangramTheme.colors.TGtextPrimary
        )
        // Feature names are cut off with an ellipsis after three lines, and the layout result is
        // passed up so the parent row can detect wrapping.
        TGBodyCompact(
            modifier = Modifier.padding(start = 16.dp),
            text = featureName,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            onTextLayout = onTextLayout
        )
    }
}
