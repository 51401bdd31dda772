/*
 * Keeps the composable lambdas for the motors feature list screen as stored values, so each is
 * created once and the same instance is reused on every use. Two kinds are held: small internal UI
 * pieces for use elsewhere in the module (a themed back arrow and divider rows for lazy lists),
 * and private preview bodies that fill VehicleFeatureList and FeatureListScreen with fixed sample
 * data. Each preview body is wrapped in TGSurface by a second lambda, so the content and its
 * surface stay separate.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.motordetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.theme.color.LocalTangramColors

@Instrumented
internal object ComposableSingletonsFeatureListScreen {
    /**
     * The icon's label comes from the back_button string resource and its tint from
     * LocalTangramColors. Both are read when the lambda is composed, so a locale or theme change
     * is picked up on the next composition rather than fixed here.
     */
    internal val backIcon: @Composable () -> Unit =
        {
            Icon(
                Icons.AutoMirrored.Filled.ArrowBack,
                stringResource(R.string.back_button),
                tint = LocalTangramColors.current.TGPrimary,
            )
        }

    /**
     * The LazyItemScope receiver lets this lambda be passed straight to a lazy list's item slot;
     * it draws only a TGDivider and takes no data.
     */
    internal val detailsDividerItem: @Composable (LazyItemScope.() -> Unit) =
        { TGDivider() }

    /**
     * This has the same body as detailsDividerItem but is kept as its own value, so the details
     * and features lists each hold a separate instance and either can change without touching the
     * other.
     */
    internal val featuresDividerItem: @Composable (LazyItemScope.() -> Unit) =
        { TGDivider() }

    /**
     * Sample state for the feature list alone: three groups of two features each, one entry in
     * featureRank, and one icon name per group. The keys of groupIcons match the keys of
     * groupedFeatures exactly, so every sample group has an icon name to go with it.
     */
    private val vehicleFeatureListPreviewContent: @Composable () -> Unit =
        {
            Column(
                Modifier,
                Arrangement.Top,
                Alignment.Start,
            ) {
                // onAction is a no-op, so interactions in the preview do nothing.
                VehicleFeatureList(
                    state =
                        VehicleFeatureState(
                            featureRank =
                                listOf(
                                    "Adaptive cruise",
                                ),
                            groupedFeatures =
                                mapOf(
                                    Pair(
                                        first = "Assisted driving",
                                        second =
                                            listOf(
                                                "Parking sensors",
                                                "Reverse camera",
                                            ),
                                    ),
                                    Pair(
                                        first = "Safety",
                                        second =
                                            listOf(
                                                "Airbags",
                                                "Automatic headlights",
                                            ),
                                    ),
                                    Pair(
                                        first = "Security",
                                        second =
                                            listOf(
                                                "Smart key",
                                                "Keyless start",
                                            ),
                                    ),
                                ),
                            groupIcons =
                                mapOf(
                                    Pair(
                                        first = "Assisted driving",
                                        second = "eye",
                                    ),
                                    Pair(
                                        first = "Safety",
                                        second = "shield",
                                    ),
                                    Pair(
                                        first = "Security",
                                        second = "lock",
                                    ),
                                ),
                        ),
                    onAction = {},
                )
            }
        }

    /**
     * Adds TGSurface around the content, which the content lambda does not add itself.
     */
    private val vehicleFeatureListPreview: @Composable () -> Unit =
        { TGSurface { vehicleFeatureListPreviewContent() } }

    /**
     * Sample for the whole screen with the FEATURES tab selected, reusing the same feature state
     * as above plus a details state built from fixed rows.
     */
    private val featureListScreenPreviewContent: @Composable () -> Unit =
        {
            Column(
                Modifier,
                Arrangement.Top,
                Alignment.Start,
            ) {
                // Ten fixed label/value rows, kept in the order written.
                val summaryDetails: VehicleDetailList =
                    listOf(
                        Pair(
                            first = "Odomoter",
                            second = "24000 km",
                        ),
                        Pair(
                            first = "No of owners",
                            second = "3",
                        ),
                        Pair(
                            first = "Body type",
                            second = "Sedan",
                        ),
                        Pair(
                            first = "Fuel type",
                            second = "Petrol",
                        ),
                        Pair(
                            first = "Transmission",
                            second = "Automatic",
                        ),
                        Pair(
                            first = "Engine size",
                            second = "1555 cc",
                        ),
                        Pair(
                            first = "No of doors",
                            second = "4",
                        ),
                        Pair(
                            first = "No of seats",
                            second = "5",
                        ),
                        Pair(
                            first = "Import history",
                            second = "Nz import",
                        ),
                        Pair(
                            first = "Color",
                            second = "White exterior",
                        ),
                    )
                // details points at the same list as summaryDetails, so both sections of the
                // sample show identical rows.
                val details: VehicleDetailList =
                    summaryDetails
                // FEATURES has position 1 in FeatureTabs. Both callbacks are no-ops, so tapping a
                // tab in the preview leaves the selection unchanged. The features text joins seven
                // names into one string with newline characters.
                FeatureListScreen(
                    selectedTab = FeatureTabs.FEATURES,
                    featureState =
                        VehicleFeatureState(
                            featureRank =
                                listOf(
                                    "Adaptive cruise",
                                ),
                            groupedFeatures =
                                mapOf(
                                    Pair(
                                        first = "Assisted driving",
                                        second =
                                            listOf(
                                                "Parking sensors",
                                                "Reverse camera",
                                            ),
                                    ),
                                    Pair(
                                        first = "Safety",
                                        second =
                                            listOf(
                                                "Airbags",
                                                "Automatic headlights",
                                            ),
                                    ),
                                    Pair(
                                        first = "Security",
                                        second =
                                            listOf(
                                                "Smart key",
                                                "Keyless start",
                                            ),
                                    ),
                                ),
                            groupIcons =
                                mapOf(
                                    Pair(
                                        first = "Assisted driving",
                                        second = "eye",
                                    ),
                                    Pair(
                                        first = "Safety",
                                        second = "shield",
                                    ),
                                    Pair(
                                        first = "Security",
                                        second = "lock",
                                    ),
                                ),
                        ),
                    listingDetailsState =
                        VehicleDetailsState(
                            isCarSubCategory = false,
                            features =
                                "Cruise control" + "\n" +
                                    "Central locking" + "\n" +
                                    "Power steering" + "\n" +
                                    "ABS brakes" + "\n" +
                                    "Remote locking" + "\n" +
                                    "Car stereo" + "\n" +
                                    "Traction control",
                            summaryDetails = summaryDetails,
                            details = details,
                            isCertifiedPreOwned = true,
                            description = "This is description preview",
                        ),
                    onTabSelect = {},
                    onAction = {},
                )
            }
        }

    /**
     * Like vehicleFeatureListPreview, this only adds TGSurface around its content lambda.
     */
    private val featureListScreenPreview: @Composable () -> Unit =
        { TGSurface { featureListScreenPreviewContent() } }
}
