/*
 * Holds prebuilt composable lambdas for the point-of-interest travel-time container. One is a
 * loading row, and two are preview bodies that render POITravelTimeContainer in its success and
 * loading states inside a 16dp padded, top-start Box. Both previews pass empty detail callbacks,
 * so tapping inside them does nothing.
 */
@file:Suppress("ktlint")

package nz.co.fenrevel.feature.property.pointofinterest.view.containers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.Triple
import kotlin.collections.emptyList
import nz.co.fenrevel.feature.property.pointofinterest.domain.models.POISavedPlace
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.AsyncState
import nz.co.fenrevel.feature.property.pointofinterest.view.components.LocationItemLoading

/**
 * Placeholder row shown while travel times load. It has a ColumnScope receiver, so it must be
 * invoked from inside a Column, where it emits a single LocationItemLoading.
 */
internal val loadingContent: @Composable ColumnScope.() -> Unit = {
    LocationItemLoading()
}

/**
 * Stacks two success states so they can be compared. The first Triple has a null saved place and
 * two empty lists. The second carries a POISavedPlace with a walking time, plus the same empty
 * lists. A 32dp Spacer follows each container.
 */
internal val travelTimeContainerPreviewContent: @Composable () -> Unit = {
    Box(
        modifier = Modifier.padding(16.dp),
        contentAlignment = Alignment.TopStart,
        content = {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                content = {
                    POITravelTimeContainer(
                        state = AsyncState.Success(Triple(null, emptyList(), emptyList())),
                        poiListingDetailsCallback = {

                        },
                    )
                    Spacer(modifier = Modifier.height(32.dp))
                    POITravelTimeContainer(
                        state = AsyncState.Success(
                            Triple(
                                POISavedPlace(
                                    id = "0",
                                    name = "Auckland Sky Tower, Wellington Museum",
                                    walkingTime = "10 min",
                                ),
                                emptyList(),
                                emptyList()
                            )
                        ),
                        poiListingDetailsCallback = {

                        },
                    )
                    Spacer(modifier = Modifier.height(32.dp))
                },
            )
        },
    )
}

/**
 * Shows the container with AsyncState.Loading alone, using the same padded box as the success
 * preview.
 */
internal val travelTimeContainerLoadingPreviewContent: @Composable () -> Unit = {
    Box(
        modifier = Modifier.padding(16.dp),
        contentAlignment = Alignment.TopStart,
        content = {
            POITravelTimeContainer(
                state = AsyncState.Loading,
                poiListingDetailsCallback = {

                },
            )
        },
    )
}
