/*
 * Renders a labelled single-choice radio list from server-driven options, with an animated
 * validation caption and caller-supplied trailing, detail and nested component content for each
 * option. The selected index comes from matching selectedKey against the options and is kept in
 * remembered state. The radio group reads that state, and its onSelected callback reports the
 * chosen key and then updates the state.
 */
package nz.co.fenrevel.koru.sdui.components.singleselect

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.koru.sdui.components.KoruSDUIComponent
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.choices.TGRadioButtonGroup
import nz.norbenex.compose.model.TGTitleSubText
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun SingleSelectRadioGroup(
    modifier: Modifier = Modifier,
    label: String,
    enabled: Boolean,
    options: List<SingleSelectModel.Option>,
    selectedKey: String? = null,
    onSelectedValueChange: (String) -> Unit,
    validationError: String? = "",
    trailingContent: (@Composable (index: Int) -> Unit)? = null,
    optionDetail: (@Composable (modifier: Modifier, index: Int) -> Unit)? = null,
    componentContent: (@Composable ((KoruSDUIComponent) -> Unit))? = null,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A blank label skips only the header; the spacer below is always added.
        if (label.isNotBlank()) {
            TGHeader3(
                text = label,
                modifier = Modifier.padding(horizontal = 16.dp),
            )
        }
        Spacer(Modifier.padding(bottom = 8.dp))

        // Keyed on options and selectedKey, so new inputs from the caller replace any locally
        // tapped index. indexOfFirst yields -1 when selectedKey is null or matches nothing; for
        // keys a, b, c with selectedKey "b" it yields 1.
        val selectedIndex = remember(options, selectedKey) {
            mutableIntStateOf(
                value = options.indexOfFirst { it.key == selectedKey },
            )
        }

        // A null or blank error, including the default empty string, hides the caption; orEmpty
        // keeps the text non-null while it animates out.
        val hasInvalidInput = validationError.isNullOrBlank().not()
        AnimatedVisibility(visible = hasInvalidInput) {
            TGCaption(
                text = validationError.orEmpty(),
                modifier = Modifier.padding(8.dp),
                color = TangramTheme.colors.TGvalidationFail,
            )
        }

        // onSelected uses getOrNull, so an index outside options reports no key, yet the local
        // index is still set; the tapped row shows as selected before the caller passes back a new
        // selectedKey.
        TGRadioButtonGroup(
            titleSubTexts = options.map { option ->
                TGTitleSubText(
                    mainText = option.value,
                    subText = option.additionalInfo,
                )
            },
            selectedIndex = selectedIndex.intValue,
            enabled = enabled,
            itemContent = { index, content ->
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight(1f) gives the text column the remaining row width, pushing
                    // optionDetail to the row's end.
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            content()
                            // Each of the option's nested components is rendered under its text
                            // only when componentContent is supplied; otherwise they are skipped.
                            options[index].components.forEach { option ->
                                componentContent?.invoke(option)
                            }
                        }
                    }

                    // optionDetail gets a padded modifier and the option index, so callers can
                    // render per-option detail without tracking layout themselves.
                    optionDetail?.invoke(
                        Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                        index,
                    )
                }
                trailingContent?.invoke(index)
            },
            onSelected = { index ->
                options.getOrNull(index)?.let { option ->
                    onSelectedValueChange(option.key)
                }
                selectedIndex.intValue = index
            },
        )
    }
}
