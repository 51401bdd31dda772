/*
 * Shows a homeowner onboarding prompt as a modal bottom sheet that opens already expanded and only
 * has expanded and hidden states. The sheet state drives dismissal: back press hides the sheet,
 * and a collector watching the sheet's current value calls onHide whenever it becomes Hidden. The
 * content stacks a looping animation, a title, a subtitle with one bolded phrase, and a button
 * that calls onHide and then onTakeMeThereClicked. The page's text and animation are merged into
 * one accessibility item.
 */
package nz.co.fenrevel.propertyhome.ui.landing

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.stringResource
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
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.bottomsheet.TGBottomSheet
import nz.norbenex.compose.theme.bluffoyster800
import nz.norbenex.compose.theme.blurple400

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun HomeownerOnboarding(
    onHide: () -> Unit,
    onTakeMeThereClicked: () -> Unit
) {
    val scope = rememberCoroutineScope()
    // skipHalfExpanded keeps the sheet moving only between Expanded and Hidden, and the Expanded
    // initial value shows it on first composition without any launch call.
    val state = rememberModalBottomSheetState(ModalBottomSheetValue.Expanded, skipHalfExpanded = true)
    // Recomputed on each recomposition, so the back handler is enabled only while the sheet is
    // Expanded and stops taking back presses once it is hidden.
    val isVisible = state.currentValue == ModalBottomSheetValue.Expanded

    BackHandler(enabled = isVisible) {
        scope.launch {
            //hide the sheet on back press
            state.hide()
        }
    }

    // Keyed on Unit so the collector starts once and lives as long as this composable;
    // snapshotFlow first emits the current Expanded value, which the check below ignores.
    LaunchedEffect(Unit) {
        //On dismiss and hide
        snapshotFlow { state.currentValue }.collect { value ->
            if (value == ModalBottomSheetValue.Hidden) {
                // Reached by back press through state.hide() and by any other change of the sheet
                // to Hidden, so the caller gets the same callback for each kind of dismissal.
                onHide()
            }
        }
    }

    TGBottomSheet(
        state = state,
        sheetContent = {
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                OnboardingPage()
                // The click does not animate the sheet closed; it calls onHide directly, then
                // onTakeMeThereClicked, in that order.
                Button(
                    shape = RoundedCornerShape(50),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 16.dp)
                        .defaultMinSize(minHeight = 48.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = if (isSystemInDarkTheme()) { blurple400 } else { bluffoyster800 }
                    ),
                    onClick = {
                        onHide()
                        onTakeMeThereClicked()
                    }
                ) {
                    Text("Take me there")
                }

            }
        }
    ) { }
}

@Composable
private fun OnboardingPage(modifier: Modifier = Modifier) {
    //Keeps separate paragraphs as one item, allowing for a more pleasant/neat playback for Accessibility users
    Column(
        modifier = modifier
            .padding(16.dp)
            .semantics(mergeDescendants = true, properties = {}),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The composition is loaded from the raw resource and is null until ready; meanwhile the
        // gray background below fills the animation's box.
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.homeowner_onboarding))
        // IterateForever makes progress run from 0 to 1 repeatedly for as long as this page is
        // composed.
        val progress by animateLottieCompositionAsState(composition, iterations = LottieConstants.IterateForever)
        // Height follows width at 1.4 to 1, so a 360dp wide sheet gives about 257dp; Crop fills
        // that box and cuts off whatever overflows.
        LottieAnimation(
            composition = composition,
            progress = { progress },
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.4f)
                .clip(RoundedCornerShape(8.dp))
                .background(Color.Gray),
            contentScale = ContentScale.Crop
        )
        Text(
            modifier = Modifier.padding(8.dp),
            color = PropertyTheme.colors.primaryBlurple,
            style = PropertyTheme.typography.header.copy(fontSize = 24.sp),
            text = stringResource(id = R.string.homeowner_onboarding_title))
        HomeownerSheetSubtitle()
    }
}

@Composable
fun HomeownerSheetSubtitle() {
    val allText = stringResource(id = R.string.my_homes)
    // The subtitle resource is formatted with the my_homes text as its argument, so that phrase
    // appears inside the full subtitle.
    val boldText = stringResource(id = R.string.homeowner_onboarding_subtitle, allText)
    // indexOf takes the first occurrence, so only that one is bolded; for a 8 character phrase
    // found at index 20 the bold span covers 20 up to 28, end exclusive.
    val boldStringStartIndex = boldText.indexOf(allText)
    val boldStringEndIndex = boldStringStartIndex + allText.length
    TGBodyCompact(
        text = buildAnnotatedString {
            // Appended first so the builder's offsets start at 0 and match the indices computed on
            // boldText.
            append(boldText)
            addStyle(
                style = SpanStyle(
                    fontWeight = FontWeight.Bold,
                ),
                start = boldStringStartIndex,
                end = boldStringEndIndex,
        ) },
        textAlign = TextAlign.Center
    )
}
