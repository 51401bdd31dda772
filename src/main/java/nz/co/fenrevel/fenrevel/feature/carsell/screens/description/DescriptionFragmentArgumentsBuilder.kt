/*
 * Packs a description and its maximum length into a Bundle under the keys that the
 * DescriptionFragment extension properties read back. The constructor fills the Bundle at once, so
 * the builder is ready to use as soon as it is made.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.description

import android.os.Bundle

class DescriptionFragmentArgumentsBuilder(description: String, maxLength: Int) {
    private val arguments = Bundle()

    init {
        setDescription(description)
        setMaxLength(maxLength)
    }

    private fun setDescription(description: String): DescriptionFragmentArgumentsBuilder {
        arguments.putString(EXTRA_DESCRIPTION_TEXT, description)
        return this
    }

    private fun setMaxLength(maxLength: Int): DescriptionFragmentArgumentsBuilder {
        arguments.putInt(EXTRA_DESCRIPTION_MAX_LENGTH, maxLength)
        return this
    }

    fun buildArguments(): Bundle {
        return arguments
    }

    /**
     * The fragment gets the builder's own Bundle instance, not a copy, so later calls share it.
     */
    fun buildFragment(): DescriptionFragment {
        return DescriptionFragment().apply {
            arguments = buildArguments()
        }
    }
}
