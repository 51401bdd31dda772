package nz.norbenex.compose.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import nz.norbenex.compose.theme.TangramTheme

/**
 * Body text that collapses to [maxLinesWhenCollapsed] lines, with a link to expand and collapse it.
 */
@Composable
fun TGExpandableBody(
    modifier: Modifier = Modifier,
    text: String,
    maxLinesWhenCollapsed: Int = 5,
    expandText: String,
    collapseText: String,
) {
    TGExpandableText(
        modifier = modifier,
        text = text,
        style = TangramTheme.typography.body,
        linkStyle = TangramTheme.typography.bodyBold,
        maxLines = maxLinesWhenCollapsed,
        showMoreText = expandText,
        showLessText = collapseText
    )
}
