/*
 * Builds the Bundle of arguments for SoldSearchFragment. The constructor stores the required entry
 * coordinates, and the optional setters add further keys and return the builder for chaining.
 * buildArguments and buildFragment run the validator before handing the Bundle over. The key
 * strings match those read by the fragment's extension properties, so renaming one side alone
 * breaks argument lookup.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui

import android.os.Bundle

class SoldSearchFragmentArgumentsBuilder {
    private val validator: SoldSearchFragment.Companion.SoldSearchArgumentsValidator = SoldSearchFragment.Companion.SoldSearchArgumentsValidator()
    private val arguments: Bundle = Bundle()

    /**
     * Returns the builder's own Bundle rather than a copy, so setter calls made afterwards still
     * change it.
     */
    fun buildArguments(): Bundle {
        validate()
        return this.arguments
    }

    /**
     * Goes through buildArguments, so validation also runs when the fragment is created directly.
     */
    fun buildFragment(): SoldSearchFragment = SoldSearchFragment().also { it.arguments = buildArguments() }

    fun validate() {
        this.validator.validate(this)
    }

    constructor(soldSearchEntryType: EntryCoordinates) {
        setSoldSearchEntryType(soldSearchEntryType)
    }

    private fun setSoldSearchEntryType(value: EntryCoordinates): SoldSearchFragmentArgumentsBuilder {
        arguments.putParcelable("soldSearchEntryType", value)
        return this
    }

    /**
     * Throws IllegalStateException if the coordinates are absent, although the only constructor
     * always stores them.
     */
    val soldSearchEntryType: EntryCoordinates get() = arguments.getParcelable("soldSearchEntryType") ?: throw IllegalStateException()

    fun setInitialAddress(value: Array<String>): SoldSearchFragmentArgumentsBuilder {
        arguments.putStringArray("initialAddress", value)
        return this
    }

    val initialAddress: Array<String>? get() = arguments.getStringArray("initialAddress")

    /**
     * If this is never called, no justSold key is stored at all.
     */
    fun setJustSold(value: Boolean): SoldSearchFragmentArgumentsBuilder {
        arguments.putBoolean("justSold", value)
        return this
    }
}
