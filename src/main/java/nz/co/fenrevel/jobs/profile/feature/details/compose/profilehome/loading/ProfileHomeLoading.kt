/*
 * Shows an indeterminate progress spinner centred both ways in all the space it is given, with no
 * state or callbacks.
 */
package nz.co.fenrevel.jobs.profile.feature.details.compose.profilehome.loading

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The caller's modifier comes first in the chain, so fillMaxSize is added after anything the
 * caller sets.
 */
@Composable
fun ProfileHomeLoading(modifier: Modifier = Modifier) = Column(
    modifier = modifier.fillMaxSize(),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
) {
    CircularProgressIndicator()
}
