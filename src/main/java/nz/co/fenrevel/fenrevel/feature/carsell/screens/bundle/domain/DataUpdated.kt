/*
 * Event carrying the selected bundle, its subtitle text and hint, and the background-check flag.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.bundle.domain

import androidx.annotation.StringRes

internal data class DataUpdated(
    val selectedBundleId: Int?,
    val subtitle: String?,
    @StringRes val subtitleHint: Int,
    val backgroundCheckSelected: Boolean
) : BundleEvent()
