@file:JvmName("DecimalInputViewHolderKt")

package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation

// Upper limit applied to the input filter regardless of the supplied bounds
internal const val MAX_VALUE_HACK: Double = 9999999.0
