package nz.co.fenrevel.jobs.pca.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.theme.Bluffoyster30
import nz.norbenex.compose.theme.TangramTheme

@Composable
internal fun <T> PCADropdown(
    modifier: Modifier = Modifier,
    options: List<T>,
    selectedOption: T,
    onValueChange: (T) -> Unit
) {
    // Border and background share the same 5 percent rounded shape so the fill does not bleed past
    // the outlined corners. selectedOption should be one of options, since it is passed straight
    // to DropDown.
    DropDown(
        modifier = modifier
            .border(1.dp, Bluffoyster30, RoundedCornerShape(5))
            .background(
                color = TangramTheme.colors.TGBackgroundColor,
                shape = RoundedCornerShape(5)
            ),
        options = options,
        selectedOption = selectedOption,
        onValueChange = onValueChange,
        textStyle = TangramTheme.typography.bodyBold
    )
}
