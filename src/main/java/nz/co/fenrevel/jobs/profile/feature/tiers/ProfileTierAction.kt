/*
 * Draws a tier progress card with an optional remaining-steps heading, a segmented progress bar, a
 * tappable caption and an optional full-width button. The caption and the button label are both
 * looked up by the tier's nextStep index in its resource lists, so each list needs an entry at
 * every nextStep the tier can reach. Caption annotations keyed "color" with value "tier" are
 * recoloured with the palette chosen by the current dark-theme setting. Tapping the caption calls
 * onTierClick, and the button calls onCtaClick.
 */
package nz.co.fenrevel.jobs.profile.feature.tiers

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
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.data.JobProfileTier
import nz.co.fenrevel.jobs.profile.data.JobProfileTierGold
import nz.co.fenrevel.jobs.profile.ui.colorpalette.JobProfileColors
import nz.co.fenrevel.jobs.profile.widget.HorizontalProgressBarPrimary
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.buttons.TGButtonPrimary

@Composable
internal fun ProfileTierAction(
    modifier: Modifier = Modifier,
    tier: JobProfileTier,
    showRemainingSteps: Boolean = false,
    hideCtaForGold: Boolean = false,
    onCtaClick: () -> Unit,
    onTierClick: () -> Unit
) {
    Column(
        modifier = modifier
            .background(JobProfileColors.getColorPalette(isSystemInDarkTheme()).homeProfileCardCtaBackground)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With totalSteps 5 and nextStep 3, two steps remain. The plural count and the first
        // format argument are both this number.
        val stepsRemain = tier.totalSteps - tier.nextStep

        // The heading appears only when the caller asks for it and at least one step is left. Zero
        // or a negative difference hides it.
        if (showRemainingSteps && stepsRemain >= 1) {
            TGBodyBold(
                pluralStringResource(
                    R.plurals.profile_steps_remaining,
                    stepsRemain,
                    stepsRemain,
                    stringResource(id = tier.nextTierNameResource)
                )
            )
            Spacer(Modifier.height(8.dp))
        }

        Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {
            // Each segment gets an equal share of the row width. For example, 4 steps give each
            // segment a weight of 0.25.
            val stepWeight = 1.0f / tier.totalSteps
            // With totalSteps 4 and nextStep 2, the segments draw as full, full, nextStepProgress,
            // empty. Every step index falls into exactly one branch.
            repeat(tier.totalSteps) { step ->
                when {
                    step < tier.nextStep -> HorizontalProgressBarPrimary(
                        1.0f,
                        modifier = Modifier.weight(stepWeight)
                    )

                    step == tier.nextStep -> HorizontalProgressBarPrimary(
                        tier.nextStepProgress,
                        modifier = Modifier.weight(stepWeight)
                    )

                    step > tier.nextStep -> HorizontalProgressBarPrimary(
                        0.0f,
                        modifier = Modifier.weight(stepWeight)
                    )
                }

                // A spacer follows every segment, including the last, so the row ends with a 4dp
                // gap.
                Spacer(Modifier.width(4.dp))
            }
        }
        Spacer(Modifier.height(8.dp))

        val captionText = getFormattedCtaText(tier)

        TGCaption(
            modifier = Modifier.clickable { onTierClick() },
            text = captionText,
        )

        // The button is dropped only when hideCtaForGold is true and the tier is gold. Any other
        // tier, or the flag being false, keeps it.
        if (!hideCtaForGold || tier !is JobProfileTierGold) {
            Spacer(Modifier.height(16.dp))
            TGButtonPrimary(
                modifier = Modifier.fillMaxWidth(),
                text = getCtaButtonText(tier),
                onClick = onCtaClick
            )
        }
    }
}

// Text inside an annotation with key "color" and value "tier" is drawn in the tier colour.
@Composable
private fun getFormattedCtaText(tier: JobProfileTier): AnnotatedString {
    return buildAnnotatedString {
        // getText keeps styled spans, which the annotation pass below needs. nextStep must be a
        // valid index into captionTextResources.
        val charSequence = LocalContext.current.resources.getText(tier.captionTextResources[tier.nextStep])

        // Only a SpannedString can carry annotations. Any other text is appended unstyled.
        if (charSequence is SpannedString) {
            append(charSequence)
            // The spans' offsets match the builder's offsets because the text was appended to an
            // empty builder just above.
            charSequence.getSpans(0, charSequence.length, Annotation::class.java).forEach { annotation ->
                val spannableStart = charSequence.getSpanStart(annotation)
                val spannableEnd = charSequence.getSpanEnd(annotation)
                when {
                    // Annotations with any other key or value are skipped.
                    annotation.key == "color" && annotation.value == "tier" -> {
                        addStyle(
                            style = SpanStyle(
                                color = JobProfileColors.getColorPalette(isSystemInDarkTheme()).homeProfileCardCtaBodyTier
                            ),
                            start = spannableStart,
                            end = spannableEnd
                        )
                    }
                }
            }
        } else {
            append(charSequence)
        }
    }
}

/**
 * The label is indexed by nextStep like the caption, so buttonTextResources needs the same length
 * coverage.
 */
@Composable
private fun getCtaButtonText(tier: JobProfileTier): String =
    stringResource(tier.buttonTextResources[tier.nextStep])
