/*
 * Turns an underscore-separated key into a sentence-case label for dialog titles.
 */
@file:JvmName("VehiclesDetailsFragmentKt")

package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.vehicledetails.ui

import android.annotation.SuppressLint
import java.util.Locale

@SuppressLint("DefaultLocale")
fun String.formattedDisplayName(): String {
    // For example, FUEL_TYPE becomes fuel type, then Fuel type.
    return replace("_", " ")
        .lowercase(Locale.getDefault())
        .capitalize()
}
