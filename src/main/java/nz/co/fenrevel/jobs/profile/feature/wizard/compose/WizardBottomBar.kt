/*
 * Draws the wizard's bottom bar from a page index and count supplied by the caller: a previous
 * button after the first page, one dot per page with the current one enlarged, and a next or
 * finish button. The caller owns the page state and callbacks; the bar only picks what to show.
 */
package nz.co.fenrevel.jobs.profile.feature.wizard.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.BottomAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.feature.wizard.WizardPageListManager
import nz.norbenex.compose.theme.TangramTheme

import unnamed.TGButtonFlatText

@Composable
fun WizardBottomBar(
    wizardPageListManager: WizardPageListManager,
    currentPageIndex: Int,
    maxPages: Int,
    onPreviousClick: () -> Unit,
    onNextClick: () -> Unit,
    onFinishClick: () -> Unit
) {
    BottomAppBar(
        backgroundColor = TangramTheme.colors.TGSurface
    ) {
        //the actual declaration of the bottom appbars layout
        Box(modifier = Modifier
            .height(50.dp)
            .fillMaxWidth()) {

            //dynamic back button
            if (currentPageIndex > 0) {
                // Hidden on page 0, so onPreviousClick can never fire there.
                TGButtonFlatText(
                    modifier = Modifier.align(Alignment.CenterStart),
                    text = stringResource(id = R.string.button_previous),
                    onClick = onPreviousClick
                )
            }

            //dynamic dots
            Row(
                Modifier.align(Alignment.Center),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // With maxPages of zero or less the row is empty.
                for (i in 0 until maxPages) {
                    val backgroundColor: Color
                    val size: Dp
                    // The current page gets a 10dp primary dot and the others 8dp light gray, so
                    // with padding it spans 14dp against 12dp.
                    if (currentPageIndex == i) {
                        backgroundColor = TangramTheme.colors.TGPrimary
                        size = 10.dp
                    } else {
                        backgroundColor = Color.LightGray
                        size = 8.dp
                    }

                    // Padding comes before the clip, so it stays as a gap between circles.
                    Box(
                        Modifier
                            .padding(2.dp)
                            .clip(CircleShape)
                            .background(backgroundColor)
                            .size(size)
                    )
                }
            }
            //dynamic end button
            val lastIndex = maxPages - 1
            // Short-circuiting means the manager is only asked on the last page or beyond, and a
            // true answer hides the end button. E.g. maxPages 4, index 3 gives lastIndex 3, so the
            // manager decides.
            if (currentPageIndex < lastIndex
                || !wizardPageListManager.isPositionApplication(currentPageIndex)
            ) {

                // Label and callback use the same test, since maxPages - 1 equals lastIndex: next
                // before the last page, finish on it.
                TGButtonFlatText(
                    modifier = Modifier.align(Alignment.CenterEnd),
                    text = stringResource(id = if (currentPageIndex < lastIndex)
                        nz.co.fenrevel.common.registration.R.string.button_next
                    else
                        R.string.button_finish),
                    onClick = if (currentPageIndex < maxPages - 1) onNextClick
                              else onFinishClick
                )
            }
        }
    }
}
