/*
 * Shows the loading skeleton by inflating an XML layout binding inside Compose and giving its
 * shimmer layout one shared shimmer group.
 */
package nz.co.fenrevel.fenrevel.feature.ncsrecommendations.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.viewinterop.AndroidViewBinding
import nz.co.fenrevel.common.component.shimmer.ShimmerGroup
import nz.co.fenrevel.fenrevel.databinding.CellSearchcardNcsRecommendationsSkeletonBinding

@Composable
internal fun RecommendationsLoadingIndicator(modifier: Modifier = Modifier) {
    // remember keeps one group across recompositions, so the update block reassigns the same
    // instance each time rather than a new one.
    val shimmerGroup = remember { ShimmerGroup() }
    val mergedModifier = modifier.testTag("loadingShimmer")
    AndroidViewBinding(CellSearchcardNcsRecommendationsSkeletonBinding::inflate, mergedModifier) {
        skeletonShimmerLayout.shimmerGroup = shimmerGroup
    }
}
