/*
 * Keys and readers for the fragment's arguments; both readers throw when arguments are absent.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.description

internal const val EXTRA_DESCRIPTION_TEXT = "extra_description_text"
internal const val EXTRA_DESCRIPTION_MAX_LENGTH = "extra_description_max_length"

val DescriptionFragment.description: String
    get() = arguments!!.getString(EXTRA_DESCRIPTION_TEXT)
        ?: throw IllegalStateException()

/**
 * Bundle.getInt returns 0 when the key is missing, so an unset limit reads as 0.
 */
val DescriptionFragment.maxLength: Int
    get() = arguments!!.getInt(EXTRA_DESCRIPTION_MAX_LENGTH)
