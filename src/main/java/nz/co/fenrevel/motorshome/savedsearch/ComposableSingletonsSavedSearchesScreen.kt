/*
 * Holds two reusable composable lambdas for the saved-searches screen: a back-arrow icon and a
 * thin list divider. As top-level values, each lambda is created once and can be passed into
 * screens as a slot, rather than being built inline at each use.
 */
package nz.co.fenrevel.motorshome.savedsearch

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.fenrevel.ui.R
import nz.norbenex.compose.theme.bluffoyster20

internal val backArrowIcon: @Composable () -> Unit = @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE") @Composable {
	// The tint follows the system dark-theme setting at composition time: white in dark mode,
	// black otherwise. The content description is the localized back label.
	Icon(
		imageVector = Icons.AutoMirrored.Filled.ArrowBack,
		contentDescription = stringResource(id = R.string.back_button),
		modifier = Modifier.padding(8.dp),
		tint = if (isSystemInDarkTheme()) Color.White else Color.Black
	)

}

/**
 * The LazyItemScope receiver means it can only be called inside a lazy list item. It is inset 16dp
 * on both sides and drawn half a dp thick.
 */
internal val savedSearchDivider: @Composable LazyItemScope.() -> Unit = @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE") {
	Divider(
		modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp),
		color = bluffoyster20,
		thickness = 0.5.dp,
		startIndent = 0.dp
	)
}
