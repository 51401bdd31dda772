/*
 * Shows a modal onboarding bottom sheet that pages through three slides, each a looping Lottie
 * animation above a title, with dot indicators and one button. The sheet opens expanded. The
 * button moves the pager forward one page, and on the last page it hides the sheet. Any change of
 * the sheet to Hidden calls onHide. Each page writes its measured height into shared state, and
 * once a height is known every page is fixed to the tallest one, so the sheet keeps one height
 * across slides.
 */
package nz.co.fenrevel.propertyhome.ui.landing

import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import kotlinx.coroutines.launch
import nz.co.fenrevel.propertyhome.R
import nz.co.fenrevel.propertyhome.ui.theme.PropertyTheme
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.bottomsheet.TGBottomSheet
import nz.norbenex.compose.theme.bluffoyster800
import nz.norbenex.compose.theme.blurple400
import nz.norbenex.compose.util.modifyIf
import kotlin.math.max

@Composable
fun BlappOnboarding(
    onHide: () -> Unit,
) {
    // Each pair holds a title string and a raw Lottie resource, listed in page order. The list
    // size (3) sets the page count, the number of off-screen pages kept composed, and the
    // last-page checks.
    val items = listOf(
        R.string.new_property_experience_is_here to R.raw.blapp_onboarding_search,
        R.string.research_sold_prices_and_estimates to R.raw.blapp_onboarding_sold,
        R.string.stay_on_top_of_your_saved_searches to R.raw.blapp_onboarding_favourites,
    )

    // skipHalfExpanded leaves only Expanded and Hidden as resting states, and starting Expanded
    // shows the sheet right away.
    val sheetState =
        rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Expanded,
            skipHalfExpanded = true,
        )
    val pagerState = rememberPagerState { items.size }
    // Tallest page height seen so far, so all pages share one height
    var pageHeightPx by remember { mutableIntStateOf(0) }
    // Converts the stored pixel height to dp for the height modifier.
    val density = LocalDensity.current
    // Lets the click handler call the suspending pager scroll and sheet hide.
    val coroutineScope = rememberCoroutineScope()

    // The effect restarts on every state change, but only Hidden calls onHide. This covers both
    // the button's hide call and any other way the sheet gets hidden.
    LaunchedEffect(sheetState.currentValue) {
        if (sheetState.currentValue == ModalBottomSheetValue.Hidden) {
            onHide()
        }
    }
    TGBottomSheet(
        state = sheetState,
        header = {},
        sheetContent = {
            Column(modifier = Modifier.verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
                // With beyondViewportPageCount = 3 - 1 = 2, all three pages are composed and
                // measured together, so pageHeightPx reaches the tallest height before the user
                // swipes.
                HorizontalPager(
                    state = pagerState,
                    beyondViewportPageCount = items.size - 1,
                ) { page ->
                    OnboardingPage(title = items[page].first, iconRaw = items[page].second, Modifier.modifyIf(pageHeightPx != 0) { height(with(density) { pageHeightPx.toDp() }) }
                        .onGloballyPositioned {
                                // For example, pages measuring 900, 960 and 930 px leave
                                // pageHeightPx at 960, and every page is then fixed to 960 px in
                                // dp. Taking max means the value never shrinks, so the fixed
                                // height stays put.
                                coordinates ->
                            pageHeightPx = max(coordinates.size.height, pageHeightPx)
                        })
                }

                // Passes the Column's scope so the indicator can center itself horizontally.
                PagerIndicator(this, pagerState)
                Spacer(Modifier.height(16.dp))
                Button(
                    onClick = {
                        coroutineScope.launch {
                            // With pageCount 3, pages 0 and 1 advance to the next page. Page 2
                            // hides the sheet, and the effect above then calls onHide.
                            if (pagerState.currentPage < pagerState.pageCount - 1) {
                                pagerState.animateScrollToPage(pagerState.currentPage + 1)
                            } else {
                                sheetState.hide()
                            }
                        }
                    },
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = 16.dp,
                                vertical = 16.dp,
                            )
                            .defaultMinSize(minHeight = 48.dp),
                    shape = RoundedCornerShape(50),
                    colors =
                        ButtonDefaults.buttonColors(
                            backgroundColor = if (isSystemInDarkTheme()) blurple400 else bluffoyster800,
                        ),
                ) {
                    // The label reads from currentPage, so it switches to the get-started text
                    // only while index 2 is the current page.
                    TGBodyBold(
                        stringResource(if (pagerState.currentPage == items.size - 1) R.string.onboarding_button_get_started else R.string.onboarding_button_next),
                        color = Color.White,
                    )
                }
            }
        },
    ) { }
}

/**
 * Merging descendant semantics makes accessibility services treat the animation and title as a
 * single node.
 */
@Composable
private fun OnboardingPage(
    @StringRes title: Int,
    @RawRes iconRaw: Int,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier =
            modifier
                .padding(16.dp)
                .semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The composition stays empty until the raw resource loads, and the gray background shows
        // in the meantime.
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(iconRaw))
        // IterateForever loops the animation for as long as the page stays composed.
        val progress by animateLottieCompositionAsState(
            composition,
            isPlaying = true,
            restartOnPlay = false,
            iterations = LottieConstants.IterateForever,
        )
        // Crop fills the 1.4:1 box with no letterboxing, and the clip rounds the corners of both
        // the animation and its background.
        LottieAnimation(
            composition = composition,
            progress = { progress },
            modifier =
                Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.4f)
                    .clip(RoundedCornerShape(8.dp))
                    .background(Color.Gray),
            contentScale = ContentScale.Crop,
        )

        Text(text = stringResource(title), style = PropertyTheme.typography.header.copy(fontSize = 24.sp), color = PropertyTheme.colors.primaryBlurple)
    }
}

/**
 * The Column's scope is passed in explicitly because align is only reachable through ColumnScope.
 */
@Composable
private fun PagerIndicator(
    scope: ColumnScope,
    pagerState: PagerState,
) {
    Row(
        modifier = with(scope) { Modifier.align(Alignment.CenterHorizontally) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Draws one dot per page. The current dot uses DarkGray in light theme and LightGray in
        // dark theme, with the reverse for the other dots, so the current dot always has the
        // stronger contrast.
        repeat(pagerState.pageCount) {
            val color =
                if (pagerState.currentPage
                    == it
                ) {
                    if (isSystemInDarkTheme()) Color.LightGray else Color.DarkGray
                } else {
                    if (isSystemInDarkTheme()) Color.DarkGray else Color.LightGray
                }
            // Padding comes before clip and size, so each dot is an 8dp circle inside a 12dp slot,
            // leaving a 4dp gap between dots.
            Box(
                modifier =
                    Modifier
                        .padding(2.dp)
                        .clip(CircleShape)
                        .background(color)
                        .size(8.dp),
            )
        }
    }
}
