@file:JvmName("SellingCardViewHolderKt")

package nz.co.fenrevel.fenrevel.component.listingcards

import kotlin.math.abs
import kotlin.math.log10

// Number of decimal digits in this value
internal fun Int.length(): Int = if (this == 0) 1 else log10(abs(this.toDouble())).toInt() + 1
