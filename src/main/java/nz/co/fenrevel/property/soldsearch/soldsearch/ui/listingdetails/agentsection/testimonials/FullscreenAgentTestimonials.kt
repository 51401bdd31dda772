/*
 * Shows agent testimonials in a full-screen dialog, with each one in a bordered box whose text is
 * cut to five lines until it is expanded. The back arrow and any dialog dismiss request both call
 * dismiss. Each row's expanded flag is kept in a map that is remembered while the dialog is shown,
 * and each row's ExpandableText reads from and writes to that map.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.agentsection.testimonials

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import nz.co.fenrevel.property.soldsearch.R
import nz.co.fenrevel.fenrevel.ui.expandabletext.ExpandableText
import nz.norbenex.R as TangramR
import nz.norbenex.compose.AppBarIcon
import nz.norbenex.compose.TGTopAppBar
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.bluffoyster30
import nz.norbenex.compose.theme.bluffoyster500
import nz.norbenex.compose.theme.bluffoyster700

@Composable
fun FullscreenAgentTestimonials(dismiss: () -> Unit, testimonials: List<String>) {
    // Turning off the platform default width lets the dialog span the whole screen width instead
    // of the narrower standard dialog width.
    Dialog(onDismissRequest = dismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        // The border and box fill colors follow the system dark theme setting, not the theme
        // background used by the column.
        val border = if (isSystemInDarkTheme()) bluffoyster500 else bluffoyster30
        val background = if (isSystemInDarkTheme()) bluffoyster700 else Color.White

        // Flags are keyed by the testimonial text, so identical testimonials share one flag. The
        // map is built once with no remember key, so strings added later are missing from it and
        // read as collapsed through the false fallback below.
        val expandedStates =
            remember { testimonials.associateWith { false }.toMutableMap() }

        Column(
            modifier = Modifier.background(TangramTheme.colors.TGBackgroundColor),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TGTopAppBar(
                title = stringResource(id = R.string.testimonials),
                navigationIcon = {
                    AppBarIcon(TangramR.drawable.tg_arrow_back, onClick = dismiss)
                }
            )

            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Each row looks up its testimonial by index, and the text then serves as the key
                // into the expansion map.
                items(testimonials.size) {
                    val testimonial = testimonials[it]
                    // animateContentSize animates the box height when the text grows or shrinks.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .animateContentSize()
                            .border(1.dp, border, RoundedCornerShape(4.dp))
                            .background(background)
                            .padding(8.dp),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // Collapsed text shows at most five lines along with the see-more label.
                        // Expanding stores the new flag under this testimonial's text.
                        ExpandableText(
                            text = testimonial,
                            expanded = expandedStates[testimonial] ?: false,
                            maxLines = 5,
                            seeMoreText = stringResource(id = R.string.agent_see_more),
                            onExpand = { expandedStates[testimonial] = it }
                        )
                    }
                }
            }
        }
    }
}
