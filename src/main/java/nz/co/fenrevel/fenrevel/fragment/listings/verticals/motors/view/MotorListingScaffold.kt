/*
 * Chooses which motors listing screen to draw from view model state. It shows a progress spinner
 * until a listing arrives, then a live-listing layout when the summary state is LiveInMarket, and
 * otherwise a summary scaffold with a photo gallery header. Four state fields are collected from
 * the view model with lifecycle awareness, so a change in any of them recomposes the screen. The
 * gallery header height comes from a width-based tablet check on the current configuration.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.view

import android.annotation.SuppressLint
import android.content.res.Configuration
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.common.analytics.mapper.SocialActionOrigin
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.gallery.GallerySection
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.summary.MotorsSummaryScaffold
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.LiveInMarket
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsListing
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsListingState
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsListingViewModel
import nz.norbenex.compose.theme.TangramTheme

private val PHOTO_MOBILE_HEIGHT: Dp = 320.dp
/**
 * Used whenever isTablet returns true, including tablets in landscape.
 */
private val PHOTO_TABLET_PORTRAIT_HEIGHT: Dp = 520.dp

/**
 * Reads the configuration through isTablet, so the height is recomputed on rotation; for example,
 * a 700dp-wide portrait screen gives 520.dp.
 */
@Composable
fun getExpandedHeight(): Dp {
    return if (isTablet()) {
        PHOTO_TABLET_PORTRAIT_HEIGHT
    } else {
        PHOTO_MOBILE_HEIGHT
    }
}

/**
 * Both comparisons are strict, so a portrait width of exactly 600 counts as a phone and 601 counts
 * as a tablet, while a landscape width of 800 still counts as a phone.
 */
@Composable
fun isTablet(): Boolean {
    val config = LocalConfiguration.current
    // Landscape needs a wider screen to count as a tablet
    return if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
        config.screenWidthDp > 840
    } else {
        config.screenWidthDp > 600
    }
}

@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun MotorListingScaffold(
    navController: NavHostController,
    viewModel: MotorsListingViewModel,
    onRefresh: () -> Unit,
    onNavigateUp: () -> Unit,
    onShareListing: (origin: SocialActionOrigin) -> Unit,
    content: LazyListScope.(MotorsListing) -> Unit
) {
    // Each call selects a single field of MotorsListingState, so every value is tracked
    // separately.
    val listingResponse by viewModel.collectAsStateWithLifecycle(MotorsListingState::motorsListing)
    val photoIndex by viewModel.collectAsStateWithLifecycle(MotorsListingState::photoIndex)
    val medias by viewModel.collectAsStateWithLifecycle(MotorsListingState::mediaList)
    val summaryState by viewModel.collectAsStateWithLifecycle(MotorsListingState::summaryState)

    // The spinner is shown before summaryState is checked, so neither scaffold is ever composed
    // without a listing.
    if (listingResponse == null) {
        CircularProgressIndicator(color = TangramTheme.colors.TGPrimary)
    } else {
        when (summaryState) {
            is LiveInMarket -> {
                // A delegated property cannot be smart cast after the null check, so the listing
                // is unwrapped again here.
                listingResponse?.let {
                    LiveListingScaffold(
                        navController = navController,
                        viewModel = viewModel,
                        motorsListing = it,
                        onRefresh = onRefresh,
                        onNavigateUp = onNavigateUp,
                        onShareListing = onShareListing,
                        content = content
                    )
                }
            }
            else -> {
                listingResponse?.let {
                    // Unlike the live branch, refresh here calls viewModel.onRefresh before the
                    // caller's onRefresh.
                    MotorsSummaryScaffold(
                        navController = navController,
                        viewModel = viewModel,
                        onRefresh = {
                            viewModel.onRefresh()
                            onRefresh()
                        },
                        onNavigateUp = onNavigateUp,
                        onShareListing = onShareListing,
                        summarySectionListener = viewModel.summarySectionListener,
                        expandContent = {
                            GallerySection(
                                modifier = Modifier.height(getExpandedHeight()),
                                medias = medias,
                                photoIndex = photoIndex,
                                onPhotoClicked = viewModel::onMediaClicked
                            )
                        },
                        content = {
                            content(it)
                        }
                    )
                }
            }
        }
    }
}
