/*
 * Event carrying new listing features and a subtitle hint; reducing it also marks the data as
 * changed.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.bundle.domain

import androidx.annotation.StringRes
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.features.CarSellListingFeatures

data class DataUpdated(
    val bundle: CarSellListingFeatures?,
    @StringRes val subtitleHint: Int
) : BundleEvent()
