/*
 * Shows a sold-search onboarding bottom sheet with a looping animation, a title, body text and one
 * button. Whether it appears is decided once, from the manager, when the composable first enters
 * composition. Tapping the button animates the sheet closed. Only once the sheet is no longer
 * visible does it tell the manager to turn the onboarding off and remove the sheet from
 * composition.
 */
package nz.co.fenrevel.propertyhome.ui.landing

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

import kotlinx.coroutines.launch

import nz.co.fenrevel.propertyhome.R
import nz.co.fenrevel.propertysoldsearch.SoldSearchOnboardingManager
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.bottomsheet.TGBottomSheet
import nz.norbenex.compose.buttons.TGButtonPrimary

/**
 * Passing no manager leaves the sheet hidden, and the button has nothing to turn off.
 */
@Composable
internal fun SoldSearchOnboarding(manager: SoldSearchOnboardingManager? = null) {
  // Starting Expanded opens the sheet fully as soon as it first composes, with no opening
  // animation.
  val sheetState =
    rememberModalBottomSheetState(
      initialValue = ModalBottomSheetValue.Expanded,
      skipHalfExpanded = false
    )
  val scope = rememberCoroutineScope()
  // remember evaluates showOnboarding() only on first composition, so later changes in the manager
  // do not show or hide the sheet.
  val showOnboarding = remember { mutableStateOf(manager?.showOnboarding() ?: false) }

  val composition by
    rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.sold_onboarding))
  // At speed 0.3 the animation plays at 30% of its normal rate and repeats with no end.
  val progress by
    animateLottieCompositionAsState(
      composition,
      iterations = LottieConstants.IterateForever,
      isPlaying = true,
      speed = 0.3f,
    )

  // While this is false, nothing is composed, sheet included.
  if (showOnboarding.value) {
    TGBottomSheet(
      state = sheetState,
      sheetContent = {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
          LottieAnimation(
            composition = composition,
            progress = { progress },
            modifier =
            Modifier
              .fillMaxHeight(0.4f) // This makes the animation take up 40% of the available height
              .padding(horizontal = 16.dp, vertical = 10.dp)
              .testTag("sold onboarding"),
            contentScale = ContentScale.FillHeight,
          )
          TGHeader3(
            text = stringResource(R.string.sold_search_onboarding_title),
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
          )
          TGBody(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            text = stringResource(R.string.sold_search_onboarding_body),
            textAlign = TextAlign.Center
          )
          TGButtonPrimary(
            text = stringResource(R.string.search_now),
            onClick = {
              scope
                .launch {
                  // hide() suspends until the closing animation ends or is cancelled.
                  sheetState.hide()
                }
                .invokeOnCompletion {
                  // invokeOnCompletion also runs after cancellation or failure, so this check
                  // keeps the onboarding on if the sheet is still showing.
                  if (!sheetState.isVisible) {
                    // The manager is told first, and the local flag is cleared afterwards, which
                    // removes the sheet on the next recomposition.
                    manager?.turnConfigOff()
                    showOnboarding
                      .value = false
                  }
                }
            },
            modifier =
            Modifier
              .fillMaxWidth()
              .padding(horizontal = 16.dp, vertical = 16.dp)
          )
        }
      },
    ) {}
  }
}
