/*
 * Wraps a listing section's content in a rounded, bordered card, so that consecutive sections with
 * isInCommerceBox set look like one joined card. It reads the section list from the shared
 * ListingViewModel state and draws nothing until that list is Async.Success. The section's
 * neighbours in the list decide which corners are rounded. Two stacked boxes form the border: an
 * outer box filled with the divider colour and inset by 1dp, with an inner surface box on top.
 */
package nz.co.fenrevel.koru.listingdetails.sections.view.commercebox

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.koru.listingdetails.sections.Section
import nz.co.fenrevel.koru.listingdetails.viewmodel.ListingState
import nz.co.fenrevel.koru.listingdetails.viewmodel.ListingViewModel
import nz.norbenex.compose.theme.TangramTheme

/**
 * Displays the content as a part of the [CommerceBox] feature.
 *
 * @param section the section that should be rendered primarily.
 * @param content the content of the section that should be displayed.
 */
@Composable
fun CommerceBox(
    section: Section,
    content: @Composable () -> Unit,
) {
    val viewModel: ListingViewModel = viewModel()
    val state = viewModel.collectAsStateWithLifecycle(ListingState::sections)

    // Any state other than Success, such as loading or failure, draws nothing and never calls
    // content.
    when (val findSectionResponse = state.value) {
        is Async.Success -> {
            val sections = findSectionResponse()
            val cornerRadius = 16.dp

            // indexOf matches by equality; if the section is absent it returns -1, so previous
            // becomes getOrNull(-2), which is null, and next becomes the list's first section.
            val index = sections.indexOf(section)
            val previousSection = sections.getOrNull(index - 1)
            val nextSection = sections.getOrNull(index + 1)

            // Every branch needs both neighbours to be non-null, so a section at either end of the
            // list always gets square corners. Example: previous outside and next inside marks the
            // top of a group, which gives rounded top corners and square bottom corners.
            val shape =
                when {
                    sectionOutside(previousSection) && sectionOutside(nextSection) ->
                        RoundedCornerShape(cornerRadius)
                    sectionInside(previousSection) && sectionOutside(nextSection) ->
                        RoundedCornerShape(
                            topStart = 0.dp,
                            topEnd = 0.dp,
                            bottomEnd = cornerRadius,
                            bottomStart = cornerRadius,
                        )
                    sectionOutside(previousSection) && sectionInside(nextSection) ->
                        RoundedCornerShape(
                            topStart = cornerRadius,
                            topEnd = cornerRadius,
                            bottomEnd = 0.dp,
                            bottomStart = 0.dp,
                        )
                    else ->
                        RoundedCornerShape(0.dp)
                }

            // The 1dp inner padding lets the divider colour show as a border around the inner box.
            // The bottom edge is dropped when the next section is inside, so the next box's top
            // edge gives one shared line instead of two.
            val borderModifier =
                Modifier
                    .padding(horizontal = cornerRadius)
                    .clip(shape)
                    .background(TangramTheme.colors.TGdivider)
                    .padding(
                        start = 1.dp,
                        top = 1.dp,
                        end = 1.dp,
                        bottom = if (sectionInside(nextSection)) 0.dp else 1.dp,
                    )

            Box(
                modifier = borderModifier,
                contentAlignment = Alignment.TopStart,
            ) {
                // Clipped to the same shape, the surface colour covers everything except the 1dp
                // divider rim.
                Box(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .clip(shape)
                            .background(TangramTheme.colors.TGSurface),
                    contentAlignment = Alignment.TopStart,
                ) {
                    content()
                }
            }
        }
        else -> Unit
    }
}

/**
 * Both helpers return false for a null neighbour.
 */
private fun sectionInside(section: Section?) = section != null && section.isInCommerceBox

private fun sectionOutside(section: Section?) = section != null && !section.isInCommerceBox
