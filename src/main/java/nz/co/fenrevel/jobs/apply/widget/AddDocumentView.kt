/*
 * A form control that switches between an add button and a panel showing the chosen document's
 * file name. The host sets a click listener for picking a document and a removal callback, then
 * passes the picked document to updateSelectedDocument. The delete button clears the selection and
 * fires the callback. The selection is carried across state restore by a nested SavedState parcel.
 */
package nz.co.fenrevel.jobs.apply.widget

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import nz.co.fenrevel.jobs.apply.R
import nz.co.fenrevel.jobs.apply.animateViewFadeIn
import nz.co.fenrevel.jobs.apply.animateViewFadeOut
import nz.co.fenrevel.jobs.apply.databinding.ViewAddDocumentBinding
import nz.co.fenrevel.wrapper.model.Document

class AddDocumentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent, so the layout's children sit directly inside this
     * FrameLayout.
     */
    private val binding: ViewAddDocumentBinding =
        ViewAddDocumentBinding.inflate(LayoutInflater.from(context), this)

    private var onDocumentRemoved: (() -> Unit)? = null

    var selectedDocument: Document? = null
        private set

    init {
        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.AddDocumentView,
            0,
            0
        )

        // A missing actionText attribute yields null. The typed array is recycled as soon as it
        // has been read, because it must not be used after recycle.
        val actionText = array.getString(R.styleable.AddDocumentView_actionText)
        array.recycle()

        binding.addDocumentButton.text = actionText
        binding.addDocumentDeletable.deleteDocumentImageButton.setOnClickListener {
            clearSelectedDocument(true)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        // A SavedState is written only when a document is selected. With nothing selected, the
        // plain parent state is returned, so restore then takes the non-SavedState branch.
        return selectedDocument?.let {
            val savedState = SavedState(superState ?: Bundle())
            savedState.document = it
            savedState
        } ?: superState
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
        } else {
            super.onRestoreInstanceState(state.superState)
            selectedDocument = state.document
            // Restores without animation and without firing the removal callback, since
            // updateSelectedDocument never calls it.
            selectedDocument?.let { updateSelectedDocument(it, false) }
        }
    }

    fun setOnDocumentClickListener(listener: (View) -> Unit) {
        binding.addDocumentButton.setOnClickListener { listener.invoke(it) }
        binding.addDocumentDeletable.changeDocumentButton.setOnClickListener {
            listener.invoke(it)
        }
    }

    fun setOnDocumentRemoveListener(onDocumentRemoved: () -> Unit) {
        this.onDocumentRemoved = onDocumentRemoved
    }

    /**
     * A null document only clears the field; the views keep whatever they currently show.
     */
    fun updateSelectedDocument(document: Document?, isAnimate: Boolean) {
        selectedDocument = document
        if (document != null) {
            if (isAnimate) {
                binding.addDocumentButton.animateViewFadeOut()
                binding.selectedDocumentLayoutContainer.animateViewFadeIn()
            } else {
                binding.apply {
                    addDocumentButton.visibility = View.GONE
                    selectedDocumentLayoutContainer.alpha = 1F
                    selectedDocumentLayoutContainer.visibility = View.VISIBLE
                }
            }
            // The change button both shows the file name and, through setOnDocumentClickListener,
            // starts picking again.
            binding.addDocumentDeletable.changeDocumentButton.text = document.fileName
        }
    }

    fun clearSelectedDocument(isAnimate: Boolean) {
        selectedDocument = null
        // Fires before the views change and on every call, including non-animated calls from the
        // host, not only from the delete button.
        onDocumentRemoved?.invoke()
        if (isAnimate) {
            binding.selectedDocumentLayoutContainer.animateViewFadeOut()
            binding.addDocumentButton.animateViewFadeIn()
        } else {
            binding.apply {
                selectedDocumentLayoutContainer.visibility = View.GONE
                addDocumentButton.alpha = 1F
                addDocumentButton.visibility = View.VISIBLE
            }
        }
    }

    private class SavedState : BaseSavedState {

        constructor(superState: Parcelable) : super(superState)

        /**
         * The document is read right after the parent state, matching the order in writeToParcel.
         * The !! relies on a SavedState only ever being created with a document.
         */
        private constructor(inParcel: Parcel) : super(inParcel) {
            document = inParcel.readParcelable<Document>(
                Document::class.java.classLoader
            )!!
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeParcelable(document, flags)
        }

        lateinit var document: Document

        /**
         * Named CREATOR so the platform finds it as the static creator field when unparcelling.
         */
        companion object CREATOR : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel): SavedState {
                return SavedState(parcel)
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
