/*
 * Holds two composable lambdas, one for good-condition points and one for poor-condition points,
 * plus a private preview of TermsAndConditionsContent. Each list is built from pairs of string
 * resource IDs and drawn as a Column of TermsAndConditionsPoint items with the same layout. Both
 * lists can be placed into the content as ready-made slots.
 */
package nz.co.fenrevel.valuemycar.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.motorshome.R

internal object `ComposableSingletons$TermsAndConditionsContentKt` {
    internal val goodConditionList: @Composable (() -> Unit) = {
        goodConditionPoints()
    }

    internal val poorConditionList: @Composable (() -> Unit) = {
        poorConditionPoints()
    }

    private val termsAndConditionsContentPreview: @Composable (() -> Unit) = {
        termsAndConditionsContentPreviewContent()
    }
}

@Composable
private fun goodConditionPoints() {
    // Each pair is (title ID, description ID), and the order of this list is the order shown on
    // screen.
    val goodPoints = listOf(
        R.string.excellent_condition_title to R.string.excellent_condition_description,
        R.string.great_service_history_title to R.string.great_service_history_description,
        R.string.extra_features_title to R.string.extra_features_description,
        R.string.popular_colour_title to R.string.popular_colour_description
    )

    // The 24dp top padding separates the list from the content above it. spacedBy puts 16dp only
    // between items, so four points give three gaps.
    Column(
        modifier = Modifier.padding(top = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        goodPoints.forEach {
            // Both strings are resolved for each item during composition, so a missing resource
            // would fail while this list is being drawn.
            TermsAndConditionsPoint(
                title = stringResource(it.first),
                description = stringResource(it.second)
            )
        }
    }
}

@Composable
private fun poorConditionPoints() {
    // Has the same shape as goodPoints: four (title, description) pairs in display order.
    val badPoints = listOf(
        R.string.poor_condition_title to R.string.poor_condition_description,
        R.string.unknown_service_history_title to R.string.unknown_service_history_description,
        R.string.known_issues_title to R.string.known_issues_description,
        R.string.many_previous_owners_title to R.string.many_previous_owners_description
    )

    // Uses the same layout as the good list, so the two sections line up when shown together.
    Column(
        modifier = Modifier.padding(top = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        badPoints.forEach {
            TermsAndConditionsPoint(
                title = stringResource(it.first),
                description = stringResource(it.second)
            )
        }
    }
}

@Composable
private fun termsAndConditionsContentPreviewContent() {
    // The content is previewed with its default arguments only.
    TermsAndConditionsContent()
}
