/*
 * Draws a circular progress indicator in the theme's primary colour, centred in a box with 16dp
 * padding. The caller's tag is placed on the indicator so that it can be found in tests.
 */
package nz.co.fenrevel.feature.favourites.compose.myfavourites.ui.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import nz.norbenex.compose.theme.color.LocalTangramColors

@Composable
internal fun LoadingState(
    modifier: Modifier = Modifier,
    testTag: String,
) {
    // Padding is added after the caller's modifier, so it falls inside any size the caller sets,
    // such as fillParentMaxSize.
    Box(
        modifier = modifier.padding(16.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The test tag goes on the indicator itself, not the surrounding box.
        CircularProgressIndicator(
            modifier = Modifier
                .align(Alignment.Center)
                .testTag(testTag),
            color = LocalTangramColors.current.TGPrimary,
        )
    }
}
