package nz.co.fenrevel.fenrevel.feature.property.schools.view

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.TGHeader3

// Title shown in the schools screen app bar
internal val schoolsTitle: @Composable () -> Unit = {
    TGHeader3(stringResource(id = R.string.property_local_schools_title))
}

// Navigation icon shown in the schools screen app bar
internal val backArrowIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.ArrowBack,
        contentDescription = stringResource(id = R.string.content_description_back_button)
    )
}
