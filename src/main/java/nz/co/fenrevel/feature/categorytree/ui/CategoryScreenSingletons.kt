/*
 * Defines reusable composable lambdas as top-level values for the category tree screen: a styled
 * snackbar host, a disabled-category caption, a suggested-categories header and an info box for
 * lazy list items. Each caller receives the same lambda instance rather than building a new one at
 * each call site.
 */
package nz.co.fenrevel.feature.categorytree.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.feature.categorytree.R
import nz.norbenex.compose.R as TangramR
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.icons.TGWarning
import nz.norbenex.compose.infoBox.InfoBoxTypes
import nz.norbenex.compose.infoBox.TGInfoBox
import nz.norbenex.compose.snackbars.SnackBarType
import nz.norbenex.compose.snackbars.TGSnackBarHost
import nz.norbenex.compose.snackbars.TGSnackBar

/**
 * Every snackbar is drawn filled with a warning icon, whatever message the data carries.
 */
private val snackBarLambda = @Composable { data: SnackbarData ->
    TGSnackBar(
        data = data,
        icon = @Composable {
            TGWarning()
        },
        type = SnackBarType.TYPE_FILL
    )
}

/**
 * Snackbars shown through the caller's state render via snackBarLambda.
 */
internal val snackBarHostLambda = @Composable { snackBarHostState: SnackbarHostState ->
    TGSnackBarHost(
        snackbarHostState = snackBarHostState,
        snackbar = snackBarLambda
    )
}

/**
 * Padding is 16dp at the sides and bottom only, with none on top.
 */
internal val disabledCategoryCaptionLambda: @Composable () -> Unit = { Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
    modifier = Modifier
        .padding(horizontal = 16.dp)
        .padding(bottom = 16.dp)
) {
    TGCaption(text = stringResource(R.string.disabled_category_alert_description))
} }

/**
 * The LazyItemScope receiver lets this be passed directly as lazy list item content. The empty
 * Spacer's height comes only from its compact top padding.
 */
internal val sellSuggestedHeaderItemLambda: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.padding(top = dimensionResource(TangramR.dimen.tg_spacing_compact)))
    CategoryHeader(stringResource(R.string.sell_suggested_categories))
}

/**
 * The content description is the fixed literal "info", not a localized resource.
 */
internal val infoIconLambda: @Composable () -> Unit = {
    TGIcon(id = TangramR.drawable.ic_info, contentDescription = "info")
}

/**
 * The content description reuses the warning body text.
 */
private val otherCategoryIconLambda: @Composable () -> Unit = {
    TGIcon(id = TangramR.drawable.ic_lightbulb, contentDescription = stringResource(R.string.other_category_warning))
}

/**
 * Padding is 16dp on all four sides.
 */
internal val otherCategoryInfoBoxItemLambda: @Composable LazyItemScope.() -> Unit = {
    TGInfoBox(
        modifier = Modifier.padding(16.dp),
        type = InfoBoxTypes.TYPE_ACTION,
        title = stringResource(R.string.other_category_warning_heading),
        text = stringResource(R.string.other_category_warning),
        icon = otherCategoryIconLambda
    )
}
