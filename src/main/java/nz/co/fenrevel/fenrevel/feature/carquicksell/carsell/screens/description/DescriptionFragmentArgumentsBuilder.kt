/*
 * Packs a description and its maximum length into a Bundle under the keys that the
 * DescriptionFragment extension properties read back. It can also attach that Bundle to a new
 * fragment.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.description

import android.os.Bundle

class DescriptionFragmentArgumentsBuilder(
    description: String,
    maxLength: Int
) {

    private val arguments: Bundle = Bundle()

    init {
        description(description)
        maxLength(maxLength)
    }

    private fun description(description: String): DescriptionFragmentArgumentsBuilder {
        arguments.putString("extra_description_text", description)
        return this
    }

    private fun maxLength(maxLength: Int): DescriptionFragmentArgumentsBuilder {
        arguments.putInt("extra_description_max_length", maxLength)
        return this
    }

    fun buildArguments() = arguments

    /**
     * Each call creates a new fragment, but every fragment receives the same Bundle instance.
     */
    fun buildFragment() = DescriptionFragment().apply {
        arguments = buildArguments()
    }
}
