/*
 * Renders the seller questions tab as one lazy list: a header, a toggle between unanswered and
 * answered questions, then the items that questionsListContent adds for the chosen filter.
 * QuestionsTab owns the selected filter and starts it at Unanswered. QuestionsToggle only reports
 * taps upward, and the tab then updates its own state before passing the choice to
 * onFilterSelected, so the list redraws and the caller is told of each pick. The header holds no
 * state.
 */
package nz.co.fenrevel.sellerhub.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nz.co.fenrevel.sellerhub.R
import nz.norbenex.compose.R as TangramR
import nz.norbenex.compose.TGAnnotatedString
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.silverfern600
import nz.norbenex.compose.theme.silverfern700
import nz.norbenex.compose.theme.bluffoyster20
import nz.norbenex.compose.theme.bluffoyster30
import nz.norbenex.compose.theme.tempcolors.backgroundColor

@Composable
fun QuestionsTab(
    modifier: Modifier = Modifier,
    state: SellerHubScreenState.State.WithData,
    onAddCommentClicked: () -> Unit,
    onQuestionClicked: (Long) -> Unit,
    onFilterSelected: (QuestionsFilter) -> Unit,
) {
    // rememberSaveable keeps the choice across recomposition and configuration changes such as
    // rotation. It is not read from state, so the caller learns of the filter only through
    // onFilterSelected.
    var selectedFilter by rememberSaveable {
        mutableStateOf(QuestionsFilter.Unanswered)
    }

    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .background(backgroundColor()),
        contentPadding = PaddingValues(vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        item { QuestionsHeader() }

        item {
            QuestionsToggle(
                filter = selectedFilter,
                onSelect = {
                    selectedFilter = it
                    onFilterSelected(it)
                }
            )
        }

        // This is called directly in the LazyListScope builder rather than inside an item, so it
        // appends its own items after the header and toggle, using the local filter.
        questionsListContent(
            selectedFilter,
            state,
            onAddCommentClicked,
            onQuestionClicked,
        )
    }
}

@Composable
internal fun QuestionsHeader(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        val barlowCondensed = FontFamily(
            Font(TangramR.font.barlow_condensed)
        )
        // The 32sp size here is overridden by the 25sp span that wraps the whole header text, so
        // the text shows at 25sp, while the bold weight and condensed family come from this style.
        val style = TextStyle(fontWeight = FontWeight.Bold, fontFamily = barlowCondensed, fontSize = 32.sp)

        TGAnnotatedString(
            style,
            buildAnnotatedString { withStyle(SpanStyle(fontSize = 25.sp)) { append(stringResource(R.string.seller_hub_questions_header)) } },
        )
        TGBody(
            text = stringResource(R.string.seller_hub_questions_subtitle),
        )
    }
}

@Composable
private fun QuestionsToggle(
    filter: QuestionsFilter,
    onSelect: (QuestionsFilter) -> Unit
) {
    // List order sets the segment order and corner shapes: Unanswered sits first with its left
    // corners rounded, and Answered sits last with its right corners rounded.
    val options = listOf(
        QuestionsFilter.Unanswered  to stringResource(R.string.seller_hub_questions_unanswered),
        QuestionsFilter.Answered    to stringResource(R.string.seller_hub_questions_answered),
    )
    val isDark = TangramTheme.colors.isDark

    SingleChoiceSegmentedButtonRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
    ) {
        options.forEachIndexed { index, (state, label) ->
            val shape = when (index) {
                // The branches are checked in order. With two options, index 0 takes this branch
                // and index 1 equals lastIndex, so the square shape applies only from three
                // options upward.
                0                    -> RoundedCornerShape(topStart = 10.dp, bottomStart = 10.dp)
                options.lastIndex    -> RoundedCornerShape(topEnd = 10.dp, bottomEnd = 10.dp)
                else                 -> RoundedCornerShape(0.dp)
            }
            val isSelected = state == filter

            // In dark theme the selected segment uses the outline colour, and in light theme it
            // uses the surface colour. Unselected segments take the silverfern or bluffoyster
            // shades.
            val activeBg = if (isDark) TangramTheme.colors.TGoutline else TangramTheme.colors.TGSurface
            val inactiveBg = if (isDark) silverfern700 else bluffoyster20
            val inactiveBorder = if (isDark) silverfern600 else bluffoyster30
            // onClick fires even for the segment that is already selected, so onFilterSelected can
            // receive the same filter again.
            SegmentedButton(
                selected = isSelected,
                onClick = { onSelect(state) },
                shape = shape,
                colors = SegmentedButtonDefaults.colors(
                    activeContainerColor = activeBg,
                    activeBorderColor = TangramTheme.colors.TGtextPrimary,
                    inactiveContainerColor = inactiveBg,
                    inactiveBorderColor = inactiveBorder,
                ),
                // Replaces the default selection checkmark
                icon = {},
                label = {
                    if(state == filter){
                        // The selected label is bold and uses the primary text colour, which
                        // matches its border. The other label uses compact weight and the
                        // secondary colour.
                        TGBodyCompactBold(text = label, textAlign = TextAlign.Center, color = TangramTheme.colors.TGtextPrimary)
                    } else {
                        TGBodyCompact(text = label, textAlign = TextAlign.Center, color = TangramTheme.colors.TGtextSecondary)
                    }
                }
            )
        }
    }
}
