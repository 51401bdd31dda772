/*
 * Shows a vehicle background recheck as a staged reveal: an image, then a stolen-vehicle card and
 * a money-owing card, then a continue button. Saveable Boolean flags, set by two timed coroutines,
 * drive the transition states that the AnimatedVisibility blocks read, and the same flags choose
 * how far the column is lifted. The first coroutine reveals the rows as soon as the screen is
 * composed. The second waits until isLoading is false, then reveals each result and its warning
 * message, then the button, and records that the sequence finished so it is not replayed after
 * recreation. InformationRow draws one card and swaps a spinner for a passed or advisory label
 * when its result flag turns true.
 */
package nz.co.fenrevel.fenrevel.feature.motors.backgroundrecheck.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.motors.backgroundrecheck.presentation.BackgroundRecheckResponseData
import nz.co.fenrevel.fenrevel.feature.motors.backgroundrecheck.presentation.MoneyOwingStatus
import nz.co.fenrevel.fenrevel.feature.motors.backgroundrecheck.presentation.StolenStatus
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.theme.TangramTheme

/**
 * isComplete decides where the continue button sits: inside the scrolling column when false,
 * pinned to the bottom of the Box when true; both are gated by the same flag and both call
 * onClickContinue. With responseData null, both rows end on the advisory state and show no
 * caption.
 */
@Composable
fun BuyerScreenContent(
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    onClickContinue: () -> Unit,
    isComplete: Boolean,
    responseData: BackgroundRecheckResponseData? = null,
) {
    // Kept with rememberSaveable so a restored screen gets every flag back as true and both
    // effects return early, showing final content instead of replaying the timed sequence.
    val hasAnimated = rememberSaveable { mutableStateOf(false) }
    val showTexts = rememberSaveable { mutableStateOf(false) }
    val showStolenVehicleRow = rememberSaveable { mutableStateOf(false) }
    val showMoneyOwingRow = rememberSaveable { mutableStateOf(false) }

    val showStolenVehicleResult = rememberSaveable { mutableStateOf(false) }
    val showMoneyOwingResult = rememberSaveable { mutableStateOf(false) }

    val showStolenVehicleMessage = rememberSaveable { mutableStateOf(false) }
    val showMoneyOwingMessage = rememberSaveable { mutableStateOf(false) }

    val showContinueButton = rememberSaveable { mutableStateOf(false) }

    // Animation states
    val textVisible = remember { MutableTransitionState(false) }
    // Held with plain remember, so after recreation they start at false and take a true target
    // from the restored flags; the restored content then animates in once.
    val stolenVisible = remember { MutableTransitionState(false) }
    val moneyVisible = remember { MutableTransitionState(false) }
    val stolenMessageVisible = remember { MutableTransitionState(false) }
    val moneyMessageVisible = remember { MutableTransitionState(false) }
    val continueVisible = remember { MutableTransitionState(false) }

    // Targets are reassigned on every composition from the flags. Writing a flag in an effect
    // triggers recomposition, which reruns these lines, and that is how the effects reach the
    // animations. The two result flags have no transition state and go to InformationRow as plain
    // Booleans.
    textVisible.targetState = showTexts.value
    stolenVisible.targetState = showStolenVehicleRow.value
    moneyVisible.targetState = showMoneyOwingRow.value
    continueVisible.targetState = showContinueButton.value
    stolenMessageVisible.targetState = showStolenVehicleMessage.value
    moneyMessageVisible.targetState = showMoneyOwingMessage.value

    // Column animation
    val columnOffset by animateDpAsState(
        targetValue = when {
            // The when takes the first true branch, and the flags turn on in this order, so the
            // latest stage wins. For example, once the money row is shown but the button is not,
            // the offset is -16dp; after the button it becomes -24dp.
            showContinueButton.value -> (-24).dp
            showMoneyOwingRow.value -> (-16).dp
            showStolenVehicleRow.value -> (-8).dp
            showTexts.value -> (-4).dp
            else -> 0.dp
        },
        animationSpec = spring(
            dampingRatio = 0.85f, // Slightly less bouncy for the column
            stiffness = 200f,
        ),
        label = "columnOffset",
    )

    // Keyed on a constant, so it runs once each time this enters composition: text at 500 ms,
    // stolen row at 1300 ms, money row at 1900 ms. It never sets hasAnimated; only the second
    // effect does.
    LaunchedEffect(true) {
        if (hasAnimated.value) return@LaunchedEffect

        delay(500)
        showTexts.value = true
        delay(800)
        showStolenVehicleRow.value = true
        delay(600)
        showMoneyOwingRow.value = true
    }

    // Restarts whenever isLoading changes and runs alongside the first effect. If loading is
    // already false at start, results are set at 500 ms and 1100 ms, before their rows appear at
    // 1300 ms and 1900 ms, so a row can enter already showing its result. The button follows at
    // 1750 ms.
    LaunchedEffect(isLoading) {
        if (isLoading) return@LaunchedEffect
        if (hasAnimated.value) return@LaunchedEffect
        delay(500)
        showStolenVehicleResult.value = true
        // Comparing with true turns a null responseData or null flag into false, so no message is
        // shown.
        showStolenVehicleMessage.value = responseData?.showStolenWarningMessage == true
        delay(600)
        showMoneyOwingResult.value = true
        showMoneyOwingMessage.value = responseData?.showMoneyOwingWarningMessage == true
        delay(650)
        showContinueButton.value = true

        // Set last, so if the effect is cancelled midway, for example because isLoading turns true
        // again or the screen leaves composition, hasAnimated stays false and the sequence can run
        // again from the start.
        hasAnimated.value = true
    }

    // A fade plus a slide up from a quarter of the content height, using the ease-out curve (0, 0,
    // 0.58, 1). Only the text block uses it.
    val enterAnimation =
        fadeIn(
            animationSpec = tween(600, easing = CubicBezierEasing(0f, 0f, 0.58f, 1f)),
            initialAlpha = 0f,
        ) +
            slideInVertically(
                animationSpec = tween(600, easing = CubicBezierEasing(0f, 0f, 0.58f, 1f)),
            ) { it / 4 }

    // The outer Box layers the scrolling column under a bottom-aligned overlay for the pinned
    // button.
    Box(
        modifier = modifier,
    ) {
        // The offset is given as a lambda, so columnOffset is read during placement and its
        // animation does not recompose the column. roundToPx converts the animated dp to whole
        // pixels each frame.
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp)
                    .offset { IntOffset(0, columnOffset.roundToPx()) },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val imageDrawable: ImageVector = ImageVector.vectorResource(R.drawable.bg_check)
            Image(
                imageVector = imageDrawable,
                contentDescription = "",
                modifier =
                    Modifier
                        .padding(vertical = 32.dp)
                        .testTag("image"),
            )

            AnimatedVisibility(
                visibleState = textVisible,
                enter = enterAnimation,
            ) {
            }

            // The card slides up from a third of its height on a spring instead of a tween, so
            // with damping 0.8 it can overshoot a little before settling.
            AnimatedVisibility(
                visibleState = stolenVisible,
                enter =
                    fadeIn(
                        animationSpec = tween(600, easing = CubicBezierEasing(0f, 0f, 0.58f, 1f)),
                        initialAlpha = 0f,
                    ) +
                        slideInVertically(
                            animationSpec = spring(dampingRatio = 0.8f, stiffness = 200f),
                        ) { it / 3 },
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Spacer(modifier = Modifier.padding(bottom = 16.dp))
                    // The message is passed even while hidden. InformationRow composes the caption
                    // only when the message is non-null, and its visibility then follows
                    // stolenMessageVisible.
                    InformationRow(
                        showResult = showStolenVehicleResult.value,
                        vehicleInfo = stringResource(R.string.stolen_vehicle),
                        message = responseData?.stolenStatusMessage,
                        isSuccess = responseData?.stolenStatus == StolenStatus.Success,
                        showMessage = stolenMessageVisible,
                    )
                }
            }

            // Same pattern as the stolen row, driven by the money-owing flags and status.
            AnimatedVisibility(
                visibleState = moneyVisible,
                enter =
                    fadeIn(
                        animationSpec = tween(600, easing = CubicBezierEasing(0f, 0f, 0.58f, 1f)),
                        initialAlpha = 0f,
                    ) +
                        slideInVertically(
                            animationSpec = spring(dampingRatio = 0.8f, stiffness = 200f),
                        ) { it / 3 },
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Spacer(modifier = Modifier.padding(bottom = 16.dp))
                    InformationRow(
                        showResult = showMoneyOwingResult.value,
                        vehicleInfo = stringResource(R.string.money_owing),
                        message = responseData?.moneyOwingStatusMessage,
                        isSuccess = responseData?.moneyOwingStatus == MoneyOwingStatus.Success,
                        showMessage = moneyMessageVisible,
                    )
                }
            }

            AnimatedVisibility(
                visibleState = continueVisible,
                enter =
                    fadeIn(
                        animationSpec = tween(600, easing = CubicBezierEasing(0f, 0f, 0.58f, 1f)),
                        initialAlpha = 0f,
                    ) +
                        slideInVertically(
                            animationSpec = spring(dampingRatio = 0.8f, stiffness = 200f),
                        ) { it / 3 },
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Spacer(modifier = Modifier.padding(bottom = 16.dp))
                    // Shown in the column only while the check is not complete. Otherwise the
                    // bottom overlay provides the button.
                    if (isComplete.not()) {
                        TGButtonPrimary(
                            Modifier
                                .fillMaxWidth()
                                .padding(top = 8.dp),
                            stringResource(R.string.button_continue),
                            onClick = {
                                onClickContinue()
                            },
                        )
                    }
                }
            }
        }

        Box(
            modifier = Modifier.align(Alignment.BottomCenter),
        ) {
            // Shares continueVisible with the column button. Because the isComplete checks are
            // opposite, at most one of the two buttons is rendered.
            if (isLoading.not()) {
                if (isComplete) {
                    AnimatedVisibility(
                        visibleState = continueVisible,
                        enter =
                            fadeIn(
                                animationSpec = tween(
                                    600,
                                    easing = CubicBezierEasing(0f, 0f, 0.58f, 1f),
                                ),
                                initialAlpha = 0f,
                            ),
                    ) {
                        // Only fades in, with no slide, so the pinned button stays still at the
                        // bottom edge while it appears.
                        TGButtonPrimary(
                            Modifier
                                .testTag("Continue fab")
                                .align(Alignment.BottomCenter)
                                .fillMaxWidth()
                                .padding(16.dp),
                            stringResource(R.string.button_continue),
                            onClick = {
                                onClickContinue()
                            },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws one check as a card, with a label and an optional caption on the left and a status slot on
 * the right. showMessage is owned by the caller; this function only reads it to animate the
 * caption.
 */
@Composable
fun InformationRow(
    showResult: Boolean,
    vehicleInfo: String,
    message: String?,
    isSuccess: Boolean,
    showMessage: MutableTransitionState<Boolean>,
) {
    // Test tags are built from vehicleInfo, so they follow the displayed string rather than a
    // fixed key.
    TGCard(
        Modifier
            .testTag("$vehicleInfo row")
            .wrapContentHeight()
            .heightIn(min = 56.dp)
            .fillMaxWidth(),
        elevation = 2.dp,
    ) {
        Row(
            Modifier
                .fillMaxSize()
                .padding(start = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the text column the width left after the status slot is measured,
            // so long captions wrap instead of pushing the result off the card; maxLines caps a
            // caption at 4 lines.
            Column(
                modifier =
                    Modifier
                        .padding(end = 4.dp)
                        .fillMaxWidth()
                        .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                TGBody(
                    text = vehicleInfo,
                    color = TangramTheme.colors.TGtextSecondary,
                )
                if (message != null) {
                    // -it starts the caption one full width to the left, so it slides in from the
                    // card's start edge.
                    val messageEnterAnimation =
                        slideInHorizontally(
                            animationSpec = spring(dampingRatio = 0.8f, stiffness = 200f),
                        ) { -it }
                    AnimatedVisibility(visibleState = showMessage, enter = messageEnterAnimation) {
                        TGCaption(
                            text = message,
                            modifier = Modifier.testTag("$vehicleInfo caption"),
                            maxLines = 4,
                            color = TangramTheme.colors.TGtextSecondary,
                        )
                    }
                }
            }

            // Keyed on showResult. When it turns from false to true, the result slides in from
            // twice its width on the right while the spinner fades out over 300 ms. If showResult
            // is already true on first composition, the result appears without a transition.
            AnimatedContent(
                targetState = showResult,
                transitionSpec = {
                    val springSpec = spring<IntOffset>(dampingRatio = 0.8f, stiffness = 400f)
                    slideInHorizontally(animationSpec = springSpec) { it * 2 } togetherWith
                            fadeOut(animationSpec = tween(300))
                },
            ) { targetState ->
                if (targetState) {
                    // isSuccess is false both for any non-success status and for missing data, so
                    // those cases share the warning colour, the advisory text and the info icon.
                    val colour =
                        if (isSuccess) {
                            TangramTheme.colors.TGvalidationSuccess
                        } else {
                            TangramTheme.colors.TGvalidationWarningActive
                        }

                    val resultText =
                        if (isSuccess) {
                            stringResource(R.string.passed)
                        } else {
                            stringResource(R.string.advisory)
                        }

                    // The tag includes resultText, so tests can tell passed from advisory by tag.
                    Row(
                        modifier =
                            Modifier
                                .padding(end = 16.dp)
                                .testTag("$vehicleInfo result: $resultText"),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        TGBody(
                            text = resultText,
                            color = colour,
                        )
                        // This 4dp spacer plus the icon's own 4dp start padding leave an 8dp gap
                        // between the text and the icon.
                        Spacer(Modifier.padding(start = 4.dp))
                        TGIcon(
                            if (isSuccess) R.drawable.tg_circle_tick else R.drawable.circle_info,
                            "",
                            tint = colour,
                            modifier =
                                Modifier
                                    .padding(start = 4.dp)
                                    .size(24.dp),
                        )
                    }
                } else {
                    Box(
                        modifier = Modifier.padding(end = 16.dp),
                    ) {
                        // Shown until showResult turns true. Its 24dp size matches the result
                        // icon, which limits the shift in width when the spinner is swapped for
                        // the result.
                        CircularProgressIndicator(
                            modifier =
                                Modifier
                                    .size(24.dp)
                                    .testTag("$vehicleInfo loading"),
                            color = TangramTheme.colors.TGtextDisabled,
                            strokeWidth = 2.dp,
                        )
                    }
                }
            }
        }
    }
}
