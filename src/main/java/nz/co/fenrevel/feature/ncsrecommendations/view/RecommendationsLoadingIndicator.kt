/*
 * Shows a shimmering skeleton placeholder by inflating an XML layout through view binding inside
 * Compose.
 */
package nz.co.fenrevel.feature.ncsrecommendations.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.viewinterop.AndroidViewBinding
import nz.co.fenrevel.common.component.shimmer.ShimmerGroup
import nz.co.fenrevel.feature.ncsrecommendations.databinding.CellSearchcardNcsRecommendationsSkeletonBinding

@Composable
fun RecommendationsLoadingIndicator(modifier: Modifier = Modifier) {
    // remember keeps one ShimmerGroup across recompositions, so every update call assigns the same
    // instance.
    val shimmerGroup = remember { ShimmerGroup() }

    AndroidViewBinding(
        factory = CellSearchcardNcsRecommendationsSkeletonBinding::inflate,
        modifier = modifier.testTag("loadingShimmer"),
        update = {
            skeletonShimmerLayout.shimmerGroup = shimmerGroup
        }
    )
}
