package nz.co.fenrevel.propertytrackhome.ui.components

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.progressSemantics
import androidx.compose.material.Button
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty
import nz.co.fenrevel.property_track_home.R
import nz.norbenex.compose.TGFlexyTextStyle
import nz.norbenex.compose.buttons.LocalButtonShape
import nz.norbenex.compose.buttons.TGButtonColor
import nz.norbenex.compose.buttons.TGButtonProperties
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.bluffoyster10
import nz.norbenex.compose.theme.bluffoyster900
import nz.norbenex.compose.util.modifyIf

/**
 * A composable function that displays a button that can be in a loading state.
 * When in a loading state, the button will display a loading animation in place of its content.
 *
 * @param modifier The modifier to be applied to the button [Modifier.heightIn].
 * @param label The text to be displayed on the button.
 * @param enabled A Boolean that indicates whether the button is enabled or not. When false,
 * the button will be disabled and visually de-emphasized.
 * @param loading A Boolean that indicates whether the button is in a loading state or not.
 * When true, the button will display a loading animation and disappear the button contents.
 * @param interactionSource The [MutableInteractionSource] that will be used to handle interactions
 * with this button. By default, a new [MutableInteractionSource] with remember will be created.
 * @param shape The shape of the button. If not specified, the button will use the shape set in the
 * [LocalButtonShape] composition local.
 * @param colors The colors to be used for the button. If not specified, the button will use the
 * [TGButtonProperties.primaryButtonColors] colors.
 * @param padding The padding to be applied to the entire [LoadingButton] Box composable. By default,
 * no padding is applied.
 * @param contentPadding The padding to be applied to the [Button] content. If not specified, the
 * button will use the padding set in the [LocalButtonShape] composition local.
 * @param loadingSize The maximum size of the loading animation. By default, the loading animation
 * will be at most 40dp.
 * @param minHeight The minimum height of the button. By default, the button will be at least
 * 48dp high.
 * @param onClick A lambda expression that will be invoked when the button is clicked.
 */
@Composable
fun LoadingButton(
    modifier: Modifier = Modifier,
    label: String,
    enabled: Boolean = true,
    loading: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape? = null,
    colors: TGButtonColor? = null,
    padding: PaddingValues = PaddingValues(0.dp),
    contentPadding: PaddingValues? = null,
    loadingSize: Dp = 40.dp,
    minHeight: Dp = 48.dp,
    onClick: () -> Unit,
) {
    // When colors is null, the primary button colours are used. The same colours drive the text,
    // the dots and the Button.
    val buttonColors = colors ?: TGButtonProperties.primaryButtonColors()
    // Keyed on label, so a new label resets the measured size to zero until it is laid out again.
    // Both crossfade branches write to it.
    val buttonSize = remember(label) { mutableStateOf(IntSize.Zero) }

    // Loading dots Lottie animation
    val rawId = R.raw.loading_dots
    // Load the composition
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(rawId))
    // Set how many times animation should loop here
    val iterations = LottieConstants.IterateForever
    // The animation loops forever and keeps its progress whether or not loading is shown.
    val progress by animateLottieCompositionAsState(
        composition = composition,
        iterations = iterations,
    )
    // Dynamically set the color of your animation.
    val buttonTextColor = buttonColors.contentColor(enabled).value
    // The "**" key path matches every layer of the animation. SRC_ATOP tints all of them with a
    // colour taken from the button's content colour for the current enabled state.
    val dynamicProperties = rememberLottieDynamicProperties(
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            value = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                buttonTextColor.hashCode(),
                BlendModeCompat.SRC_ATOP,
            ),
            keyPath = arrayOf("**"),
        ),
    )

    // The outer Box provides the minimum touch target around the padded button. It shares the
    // Button's interactionSource and draws no indication of its own, so a press in the extra area
    // is reported to the Button.
    Box(
        modifier = Modifier
            .minimumInteractiveComponentSize()
            .padding(padding)
            .modifyIf(loading) { progressSemantics() }
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                onClick = { if (!loading) onClick.invoke() },
            ),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // The outer Box already enforces the minimum touch size. Turning enforcement off here
        // stops the Button from adding its own extra space on top of that.
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            // Clicks are ignored while loading, but the button stays enabled, so its colours do
            // not switch to the disabled ones.
            Button(
                onClick = { if (!loading) onClick.invoke() },
                modifier = modifier.heightIn(min = minHeight),
                enabled = enabled,
                interactionSource = interactionSource,
                elevation = null,
                shape = shape ?: LocalButtonShape.current.shape(),
                colors = buttonColors,
                contentPadding = contentPadding ?: LocalButtonShape.current.padding(),
            ) {
                // The Crossfade is keyed only on loading, so a label change alone does not
                // cross-fade.
                Crossfade(
                    targetState = loading,
                    label = "LoadingButton crossfade",
                ) { isLoading ->
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // While loading, the label is still laid out but invisible, so the button
                        // keeps the size it has when showing the label and does not shrink when
                        // the dots replace it.
                        if (isLoading) {
                            val buttonStyle = LocalButtonShape.current.textStyle()
                            // FlexyText with title and alpha=0f for being able to mesure the
                            // button size when not loading showing just the label
                            TGFlexyTextStyle(
                                text = label,
                                modifier =
                                Modifier
                                    .align(Alignment.Center)
                                    .alpha(0f)
                                    .onGloballyPositioned {
                                        buttonSize.value = it.size
                                    },
                                style = buttonStyle,
                            )
                            // The animation matches the measured label height but never exceeds
                            // loadingSize. For example, a 60px label at density 3 gives 20dp, so
                            // with the 40dp default the dots are 20dp. Until the hidden label is
                            // measured, the height is zero and so is the animation.
                            val lottieSize =
                                minOf(with(LocalDensity.current) { buttonSize.value.height.toDp() }, loadingSize)
                            // Lottie loading animation
                            LottieAnimation(
                                composition = composition,
                                progress = { progress },
                                modifier =
                                Modifier
                                    .size(lottieSize)
                                    .align(Alignment.Center),
                                dynamicProperties = dynamicProperties,
                            )
                        } else {
                            // The visible label is kept to one line and ellipsized, and it also
                            // updates the measured size.
                            val buttonStyle = LocalButtonShape.current.textStyle()
                            // FlexyText with title only when the button is not loading
                            TGFlexyTextStyle(
                                text = label,
                                color = buttonColors.contentColor(enabled).value,
                                modifier =
                                Modifier
                                    .align(Alignment.Center)
                                    .onGloballyPositioned {
                                        buttonSize.value = it.size
                                    },
                                style = buttonStyle,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Container and content colours swap with the system dark theme. The disabled colours come from
 * the theme in both modes.
 */
@Composable
fun trackSuggestionButtonColor(): TGButtonColor =
    TGButtonColor(
        backgroundColor = if (isSystemInDarkTheme()) bluffoyster10 else bluffoyster900,
        contentColor = if (isSystemInDarkTheme()) bluffoyster900 else TangramTheme.colors.TGPrimaryBottonText,
        disabledBackgroundColor = TangramTheme.colors.TGDisabled,
        disabledContentColor = TangramTheme.colors.TGPrimaryButtonTextDisabled,
    )

/**
 * Both container literals have an alpha byte of 0x40, about 25% opacity. The disabled colours come
 * from the theme whether or not dark mode is on.
 */
@Composable
fun secondaryTrackSuggestionButtonColor(): TGButtonColor =
    TGButtonColor(
        backgroundColor = Color(if (isSystemInDarkTheme()) 0x4065605D else 0x40C4C0BC),
        contentColor = if (isSystemInDarkTheme()) bluffoyster10 else bluffoyster900,
        disabledBackgroundColor = TangramTheme.colors.TGDisabled,
        disabledContentColor = TangramTheme.colors.TGPrimaryButtonTextDisabled,
    )
