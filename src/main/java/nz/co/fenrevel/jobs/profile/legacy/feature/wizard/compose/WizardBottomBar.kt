/*
 * Draws the wizard's bottom bar with a previous button, a row of dots marking the current page,
 * and a next or finish button. The caller supplies the zero-based page index and the page count,
 * and receives clicks through three callbacks. The manager is consulted only to decide whether the
 * right-hand button is hidden.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.wizard.compose

import androidx.compose.foundation.background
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
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.jobs.profile.legacy.R
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.WizardPageListManager
import nz.norbenex.compose.theme.TangramTheme

import unnamed.TGButtonFlatText

@Composable
fun WizardBottomBar(
    wizardPageListManager: WizardPageListManager,
    currentPage: Int,
    pageCount: Int,
    onPreviousClick: () -> Unit,
    onNextClick: () -> Unit,
    onFinishClick: () -> Unit,
) {

    BottomAppBar(backgroundColor = TangramTheme.colors.TGSurface) {

        Box(modifier = Modifier
            .height(50.dp)
            .fillMaxWidth()) {

            //Previous Button
            if (currentPage > 0) {
                TGButtonFlatText(modifier = Modifier.align(Alignment.CenterStart),
                    label = stringResource(id = R.string.button_previous),
                    onClick = { onPreviousClick() })
            }

            //Position Indicator
            Row(modifier = Modifier.align(Alignment.Center)) {
                // Draws one dot per page. The current page gets a 10dp primary-coloured dot and
                // the others get 8dp light gray ones, so currentPage 1 of 3 shows gray, large
                // primary, gray.
                repeat(pageCount) {
                    val color = if(currentPage == it) TangramTheme.colors.TGPrimary else Color.LightGray
                    val indicatorSize = if(currentPage == it) 10.dp else 8.dp
                    Box(modifier = Modifier
                        .padding(2.dp)
                        .clip(CircleShape)
                        .background(color)
                        .size(indicatorSize))
                }
            }

            val lastPageIndex = pageCount - 1
            // No next/finish button on the last page when it is the application page
            if (!(currentPage >= lastPageIndex && wizardPageListManager.isPositionApplication(currentPage))) {
                TGButtonFlatText(
                    modifier = Modifier.align(Alignment.CenterEnd),
                    label = stringResource(id = if (currentPage < lastPageIndex) {
                        nz.co.fenrevel.common.registration.R.string.button_next
                    } else {
                        R.string.button_finish
                    }),
                    onClick = { if (currentPage < pageCount - 1) onNextClick() else onFinishClick() })
            }
        }
    }
}
