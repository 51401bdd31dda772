/*
 * Draws a profile-tier progress card: an optional count of steps left, a row of segmented progress
 * bars, a tappable caption and an optional primary button. ProfileTierAction reads totalSteps,
 * nextStep and nextStepProgress from the tier to lay out the bars. It hands the tier to two
 * private helpers that pick the caption and button strings by indexing the tier's resource arrays
 * with nextStep. Taps are passed back through the two callbacks.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.tiers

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
import nz.co.fenrevel.feature.jobs.profile.legacy.model.JobProfileTier
import nz.co.fenrevel.jobs.profile.legacy.R
import nz.co.fenrevel.jobs.profile.legacy.data.JobProfileTierGold
import nz.co.fenrevel.jobs.profile.legacy.ui.colorpalette.JobProfileColors
import nz.co.fenrevel.jobs.profile.legacy.widget.HorizontalProgressBarPrimary
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.buttons.TGButtonPrimary

@Composable
fun ProfileTierAction(
    modifier: Modifier = Modifier,
    tier: JobProfileTier,
    showStepsRemaining: Boolean = false,
    hideCtaForGold: Boolean = false,
    onCtaClick: () -> Unit,
    onTierClick: () -> Unit
) {
    Column(
        modifier = modifier.background(
            JobProfileColors.getColorPalette(isSystemInDarkTheme()).homeProfileCardCtaBackground,
        ).
        padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // For example, totalSteps 5 and nextStep 2 give 3, which fills both plural arguments,
        // alongside the next tier's name.
        val stepsRemaining = tier.totalSteps - tier.nextStep
        // Zero or negative counts, such as when nextStep has reached totalSteps, skip the heading
        // and its spacer.
        if (showStepsRemaining && stepsRemaining >= 1) {
            TGBodyBold(
                text = pluralStringResource(
                    R.plurals.profile_steps_remaining,
                    stepsRemaining,
                    stepsRemaining,
                    stringResource(tier.nextTierNameResource)
                )
            )
            Spacer(modifier = Modifier.height(8.dp))
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Each step gets an equal 1/totalSteps weight. For totalSteps 4 and nextStep 1, step 0
            // is full, step 1 shows nextStepProgress and steps 2 and 3 are empty. If nextStep is
            // at or past totalSteps, every bar is full.
            for (step in 0 until tier.totalSteps) {
                if (step < tier.nextStep) {
                    HorizontalProgressBarPrimary(
                        1.0f,
                        Modifier.weight(1f / tier.totalSteps)
                    )
                } else if (step == tier.nextStep) {
                    HorizontalProgressBarPrimary(
                        tier.nextStepProgress,
                        Modifier.weight(1f / tier.totalSteps)
                    )
                } else if (step > tier.nextStep) {
                    HorizontalProgressBarPrimary(
                        0f,
                        Modifier.weight(1f / tier.totalSteps)
                    )
                }
                // The gap follows every bar, including the last, so the row ends with a 4dp space.
                Spacer(modifier = Modifier.width(4.dp))
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        TGCaption(text = getFormattedCtaText(tier = tier), modifier = Modifier.clickable { onTierClick() })
        // Returning from the Column lambda drops the spacer and button only for gold tiers, and
        // only when the caller asks; the caption above still shows.
        if (hideCtaForGold && tier is JobProfileTierGold) {
            //If we specifically hide the CTA, we return
            return@Column
        }
        Spacer(modifier = Modifier.height(16.dp))

        val buttonText = getCtaButtonText(tier)
        TGButtonPrimary(
            text = buttonText,
            modifier = Modifier.fillMaxWidth(),
            onClick = onCtaClick
        )
    }
}

@Composable
private fun getFormattedCtaText(tier: JobProfileTier): AnnotatedString = buildAnnotatedString {
    val context = LocalContext.current
    // The caption comes from the tier's caption list at index nextStep, so that list needs an
    // entry at that index. getText keeps any markup from the string resource.
    val ctaText = context.resources.getText(tier.captionTextResources[tier.nextStep])
    if (ctaText is SpannedString) {
        append(ctaText)
        // Annotation spans come from annotation tags in the string resource; their start and end
        // offsets are reused unchanged because the whole text was appended at offset 0.
        val annotations = ctaText.getSpans(0, ctaText.length, Annotation::class.java)
        for (annotation in annotations) {
            val start = ctaText.getSpanStart(annotation)
            val end = ctaText.getSpanEnd(annotation)

            // Only spans marked color="tier" get styled, using the tier body colour for the
            // current light or dark theme; other annotations are ignored.
            if (annotation.key == "color" && annotation.value == "tier") {
                addStyle(
                    SpanStyle(
                        color = JobProfileColors.getColorPalette(isSystemInDarkTheme()).homeProfileCardCtaBodyTier
                    ),
                    start,
                    end
                )
            }
        }
    } else {
        // Plain text without spans is appended as is, with no styling.
        append(ctaText)
    }
}

/**
 * Uses the same nextStep index as the caption, so the button resource list must also cover that
 * index.
 */
@Composable
private fun getCtaButtonText(tier: JobProfileTier): String =
    stringResource(tier.buttonTextResources[tier.nextStep])
