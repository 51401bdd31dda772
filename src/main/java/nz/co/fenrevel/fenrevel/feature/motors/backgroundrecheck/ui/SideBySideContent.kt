package nz.co.fenrevel.fenrevel.feature.motors.backgroundrecheck.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.compose.AsyncImage
import coil.request.ImageRequest
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.motors.backgroundrecheck.presentation.SummaryDetailsData

/**
 * Composable content of the side-by-side constraint layout, with a details section and a vehicle
 * image each taking half the width. Each composition writes the content tracker that the measure
 * policy reads, which ties a new composition to a new measure pass. Before the children are
 * declared, the scope is reset so references are re-created from scratch. The helpers hash is
 * recorded before that reset and compared afterwards, and onHelpersChanged runs after composition
 * if the hash changed.
 */
private class SideBySideContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val summaryDetailsData: SummaryDetailsData,
    private val onContactPerson: (String, String) -> Unit,
    private val summaryResources: SummaryResources
) {
    @Composable
    operator fun invoke() {
        contentTracker.value = Unit
        // This is captured before reset() so the later comparison is against the previous
        // composition's helpers.
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        with(scope) {
            val (imageSide, detailsSide) = createRefs()

            // The constraint object is remembered per reference, so a new instance is built only
            // when createRefs yields a different image reference.
            val detailsSideConstraints = remember(imageSide) { DetailsSideConstraints(imageSide) }
            DetailsSection(
                Modifier
                    .constrainAs(detailsSide, detailsSideConstraints)
                    .fillMaxWidth(0.5f),
                summaryDetailsData,
                onContactPerson,
                summaryResources
            )

            val context = LocalContext.current
            // Crossfade animates the switch from the placeholder to the loaded image. If the load
            // fails, the same no-photo drawable is used as the error image.
            val imageRequest = ImageRequest.Builder(context)
                .data(summaryDetailsData.image)
                .crossfade(true)
                .build()

            val imageSideConstraints = remember(detailsSide) { ImageSideConstraints(detailsSide) }
            AsyncImage(
                model = imageRequest,
                contentDescription = "",
                placeholder = painterResource(R.drawable.no_photo_motors),
                error = painterResource(R.drawable.no_photo_motors),
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .testTag("image")
                    .constrainAs(imageSide, imageSideConstraints)
                    .fillMaxWidth(0.5f)
                    .height(100.dp)
                    .testTag("Vehicle image")
            )
        }
        // SideEffect defers the callback until this composition has been applied, so the callback
        // is not run in the middle of composing.
        if (scope.helpersHashCode != helpersHashCode) {
            SideEffect(onHelpersChanged)
        }
    }
}
