/*
 * Shows a skeleton shimmer while recommendations load, by inflating a view binding inside Compose.
 * The ShimmerGroup is remembered so it survives recomposition, and the update block attaches it to
 * the skeleton layout each time it runs.
 */
package app.recommendedjobs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.viewinterop.AndroidViewBinding

import nz.co.fenrevel.common.component.shimmer.ShimmerGroup
import nz.co.fenrevel.fenrevel.databinding.CellSearchcardNcsRecommendationsSkeletonBinding

@Composable
fun RecommendationsLoadingIndicator(modifier: Modifier = Modifier) {
    val shimmerGroup = remember { ShimmerGroup() }

    AndroidViewBinding(
        CellSearchcardNcsRecommendationsSkeletonBinding::inflate,
        modifier = modifier.testTag("loadingShimmer")
    ) {
        skeletonShimmerLayout.shimmerGroup = shimmerGroup
    }
}
