/*
 * Collects a firearms licence number and, optionally, a person's full name, inflating its layout
 * into itself in the constructor. showName shows or hides the name fields and switches the
 * disclaimer text between two HTML strings. fullName and licence read the edit texts, returning
 * null when the relevant fields are empty. Only showName is written to instance state, and
 * restoring it runs the setter so that the visibility and disclaimer match the saved value.
 */
package nz.co.fenrevel.fenrevel.component

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import nz.co.fenrevel.currencyformat.Formatter
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.FirearmsLicenseFormBinding
import nz.co.fenrevel.wrapper.model.FullName

class FirearmsLicenceForm : LinearLayout {

    /**
     * Assigned in the constructor right after inflation, and every accessor below reads the views
     * through it.
     */
    private var binding: FirearmsLicenseFormBinding

    // backing value of [showName]
    private var nameShown: Boolean = false

    /**
     * The setter refreshes the visibility and disclaimer text, including when state is restored.
     */
    var showName: Boolean
        get() = nameShown
        set(value) {
            nameShown = value
            binding.firearmsNameContainer.visibility = if (value) View.VISIBLE else View.GONE
            // The two strings are parsed as HTML: firearms_disclaimer when the name is shown and
            // firearms_more_info otherwise.
            binding.firearmsDisclaimerTextview.text = Formatter.fromHtml(context.getString(when (value) {
                true -> R.string.firearms_disclaimer
                else -> R.string.firearms_more_info
            }))
            // Without a LinkMovementMethod, links in the parsed HTML would show but could not be
            // tapped.
            binding.firearmsDisclaimerTextview.movementMethod = LinkMovementMethod()
        }

    var fullName: FullName?
        get() {
            // Returns null while the name is hidden or when all three fields are empty; a filled
            // last name alone gives a FullName with empty first and middle strings.
            return when {
                !showName -> null
                binding.firearmsFirstNameEdittext.length() != 0
                        || binding.firearmsMiddleNamesEdittext.length() != 0
                        || binding.firearmsLastNameEdittext.length() != 0 ->
                    FullName(binding.firearmsFirstNameEdittext.text.toString(),
                            binding.firearmsMiddleNamesEdittext.text.toString(),
                            binding.firearmsLastNameEdittext.text.toString())
                else -> null
            }
        }
        set(name) {
            // The setter is a no-op while the name is hidden, so showName must be set first; a
            // null name clears all three fields.
            if (!showName) { return }
            binding.firearmsFirstNameEdittext.setText(name?.firstName ?: "")
            binding.firearmsMiddleNamesEdittext.setText(name?.middleNames ?: "")
            binding.firearmsLastNameEdittext.setText(name?.lastName ?: "")
        }

    var licence: String?
        get() {
            return when {
                // An empty field yields null rather than an empty string.
                binding.firearmsLicenceEdittext.length() != 0 -> {
                    binding.firearmsLicenceEdittext.text.toString()
                }
                else -> null
            }
        }
        set(licenceNumber) {
            binding.firearmsLicenceEdittext.setText(licenceNumber)
        }
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr) {
        orientation = VERTICAL

        binding = FirearmsLicenseFormBinding.inflate(LayoutInflater.from(context), this)
    }

    private class SavedState : BaseSavedState {
        internal var showName: Boolean = false

        internal constructor(superState: Parcelable) : super(superState)

        private constructor(parcel: Parcel) : super(parcel) {
            // Reads one byte, 1 for true and 0 for false, in the same order writeToParcel writes
            // it after the superclass data.
            showName = parcel.readByte() != 0.toByte()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)
            parcel.writeByte((if (showName) 1 else 0).toByte())
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<SavedState> =
                    object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(parcel: Parcel) = SavedState(parcel)
                override fun newArray(size: Int) = arrayOfNulls<SavedState>(size)
            }
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        // A Bundle takes the place of a null superclass state so that SavedState always has a
        // parent state.
        val superState = super.onSaveInstanceState() ?: Bundle()
        val savedState = SavedState(superState)
        savedState.showName = showName
        return savedState
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // States this class did not create are handed to the superclass unchanged.
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }

        super.onRestoreInstanceState(state.superState)
        // This goes through the setter, so the name container and disclaimer are updated
        // when state is restored.
        showName = state.showName
    }
}
