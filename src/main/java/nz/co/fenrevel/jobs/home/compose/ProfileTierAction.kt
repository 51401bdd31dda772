/*
 * Renders a profile-tier progress card in Compose. It shows an optional count of steps left, a row
 * of segmented progress bars, a tappable caption and an optional full-width button. Everything is
 * keyed on tier.nextStep: segments before it are full, the segment at it shows nextStepProgress,
 * and the caption and button texts are read from the tier's resource lists at that same index.
 * Callers supply separate click handlers for the caption and the button.
 */
package nz.co.fenrevel.jobs.home.compose

import android.text.Annotation
import android.text.SpannedString
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.jobs.home.R
import nz.co.fenrevel.jobs.profile.api.objects.JobProfileTier
import nz.co.fenrevel.jobs.profile.api.objects.JobProfileTierGold
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.theme.silverfern700
import nz.norbenex.compose.theme.tasman20
import nz.norbenex.compose.theme.tasman500

@Composable
fun ProfileTierAction(
    modifier: Modifier = Modifier,
    tier: JobProfileTier,
    showRemainingSteps: Boolean = false,
    hideCtaForGold: Boolean = false,
    onCtaClick: () -> Unit,
    onTierClick: () -> Unit
) {
    Column(
        modifier = modifier
            .background(if (isSystemInDarkTheme()) silverfern700 else tasman20)
            .padding(16.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // For example, totalSteps 5 and nextStep 2 give 3 remaining steps.
        val remainingSteps = tier.totalSteps - tier.nextStep

        // The heading appears only when the caller asks for it and at least one step is left.
        if (showRemainingSteps && remainingSteps >= 1) {
            // remainingSteps is passed twice: once to choose the plural form and once as the first
            // format argument, with the next tier's name as the second.
            TGBodyBold(
                text = pluralStringResource(
                    R.plurals.profile_steps_remaining,
                    remainingSteps,
                    remainingSteps,
                    stringResource(id = tier.nextTierNameResource)
                )
            )
            Spacer(Modifier.height(8.dp))

        }

        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Each segment gets an equal share of the row's width; with 4 steps, each weight is
            // 0.25.
            val progressBarWeight: Float = 1f / tier.totalSteps

            repeat(tier.totalSteps) { index ->
                val progress = when {
                    // Tracing nextStep 2 with nextStepProgress 0.4: segments 0 and 1 are full,
                    // segment 2 is at 0.4 and the rest are empty.
                    index < tier.nextStep -> 1f
                    index == tier.nextStep -> tier.nextStepProgress
                    else -> 0f
                }
                ProfileHorizontalProgressBarPrimary(
                    progress = progress,
                    modifier = Modifier.weight(progressBarWeight)
                )
                // This gap follows every segment, including the last one.
                Spacer(modifier = Modifier.width(4.dp))
            }
        }
        Spacer(Modifier.height(8.dp))
        TGCaption(
            text = getFormattedCtaText(tier),
            modifier = Modifier.clickable(onClick = onTierClick)
        )
        // The button is hidden only when both conditions hold: the caller asked to hide it and the
        // tier is gold.
        if (!(hideCtaForGold && tier is JobProfileTierGold)) {
            Spacer(Modifier.height(16.dp))
            TGButtonPrimary(
                modifier = Modifier.fillMaxWidth(),
                text = getCtaButtonText(tier),
                onClick = onCtaClick
            )
        }

    }
}


@Composable
private fun getFormattedCtaText(tier: JobProfileTier): AnnotatedString {
    // nextStep must be a valid index into captionTextResources, otherwise this lookup throws.
    val pastInTense = tier.captionTextResources[tier.nextStep]

    // getText, unlike getString, keeps span markup such as annotation tags. A styled resource
    // therefore comes back as a SpannedString.
    val ctaString = LocalContext.current.resources.getText(pastInTense)

    return if (ctaString is SpannedString) {
        buildAnnotatedString {
            // The appended text starts at offset 0, so span offsets from the source string apply
            // unchanged to the styles added below.
            append(ctaString)

            val annotations = ctaString.getSpans(0, ctaString.length, Annotation::class.java)

            // Text marked with a color="tier" annotation is drawn in the tier colour
            for (annotation in annotations) {
                val start = ctaString.getSpanStart(annotation)
                val end = ctaString.getSpanEnd(annotation)

                // Annotations with any other key or value are ignored.
                if (annotation.key == "color" && annotation.value == "tier") {
                    addStyle(
                        style = SpanStyle(color = tasman500),
                        start = start,
                        end = end
                    )
                }
            }
        }
    } else {
        // A plain resource has no spans, so it is used without styling.
        AnnotatedString(ctaString.toString())
    }
}

@Composable
private fun getCtaButtonText(tier: JobProfileTier): String {
    // Uses the same nextStep index as the caption, so buttonTextResources needs an entry at that
    // position too.
    return stringResource(id = tier.buttonTextResources[tier.nextStep])
}
