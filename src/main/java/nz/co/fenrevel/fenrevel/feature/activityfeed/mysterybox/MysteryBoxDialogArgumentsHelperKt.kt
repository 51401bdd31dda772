/*
 * Reads a MysteryBoxDialog's discount percentage, throwing if arguments or value are missing.
 */
@file:JvmName("MysteryBoxDialogArgumentsHelperKt")

package nz.co.fenrevel.fenrevel.feature.activityfeed.mysterybox

val MysteryBoxDialog.discountPercentage: String
    get() =
        arguments!!.getString("discount_percentage") ?: throw IllegalStateException()
