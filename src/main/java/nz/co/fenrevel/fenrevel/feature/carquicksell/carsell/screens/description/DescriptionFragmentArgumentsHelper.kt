/*
 * Reads back the builder's arguments. description throws if the arguments or its key are missing,
 * while a missing max length reads as 0.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.description

internal val DescriptionFragment.description: String
    get() = arguments!!.getString("extra_description_text") ?: throw IllegalStateException()

internal val DescriptionFragment.maxLength: Int
    get() = arguments!!.getInt("extra_description_max_length")
