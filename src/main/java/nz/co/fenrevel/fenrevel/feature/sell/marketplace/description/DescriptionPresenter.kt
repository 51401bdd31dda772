/*
 * Runs the description step. It writes each edit into a lazily loaded listing template and flags
 * text whose adjusted length is over MAX_DESCRIPTION_LENGTH. validate saves the template and
 * advances only if the text fits. Every method does nothing when no view is bound, except
 * validate, which throws.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.description

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import nz.co.fenrevel.common.mvp.MVPPresenter
import nz.co.fenrevel.common.mvp.MVPView
import nz.co.fenrevel.common.mvp.util.ResourceResolver
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.ListingTemplateManager
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.ListingTemplate

class DescriptionPresenter(private val listingTemplateManager: ListingTemplateManager) :
        MVPPresenter<DescriptionPresenter.DescriptionView>() {

    /**
     * The template is fetched once and shared by every method, so the edits stored by
     * onDescriptionChanged are what validate saves.
     */
    private val listingTemplate: ListingTemplate by lazy { listingTemplateManager.getListingTemplate() }
    private val disposables: CompositeDisposable = CompositeDisposable()
    var resourceResolver: ResourceResolver? = null

    fun onViewCreated() {
        view?.apply {
            val templateDescription = listingTemplate.description
            // The placeholder is never shown back to the seller. A description that was saved
            // empty therefore reopens blank.
            if (templateDescription != null && templateDescription != DEFAULT_DESCRIPTION) {
                populateDescriptionField(templateDescription)
            }
        }
    }

    fun validate() {
        view?.apply {
            // The value is captured before the placeholder replaces it, so the later length check
            // uses what the seller typed.
            val description = listingTemplate.description
            if (description == null || description.isEmpty()) {
                listingTemplate.description = DEFAULT_DESCRIPTION
            }
            // Saving happens even when the text is over the limit. Only the move to the next page
            // depends on validity.
            listingTemplateManager.save()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        if (isInputValid(description)) {
                            moveToNextPage()
                        }
                    }
                .addTo(disposables)
        } ?: kotlin.error("Expected view to be attached: $this")
    }

    fun onDescriptionChanged(description: String) {
        view?.apply {
            listingTemplate.description = description
            if (!isInputValid(description)) {
                showDescriptionCharacterLimitError(listingTemplateManager.getAdjustedErrorStartIndex(description))
            }
        }
    }

    private fun isInputValid(description: String?): Boolean {
        // Length is measured by the manager, not by String.length. For example, an adjusted length
        // of 2048 passes and 2049 fails.
        return description == null || (listingTemplateManager.getAdjustedDescriptionLength(description) <= MAX_DESCRIPTION_LENGTH)
    }

    override fun onDestroy() {
        disposables.clear()
    }

    override fun unbindView(it: DescriptionView) {
        super.unbindView(it)
    }

    interface DescriptionView : MVPView {
        fun moveToNextPage()
        fun populateDescriptionField(value: String)
        fun showDescriptionCharacterLimitError(errorStartIndex: Int)
    }

    companion object {
        const val MAX_DESCRIPTION_LENGTH = 2048

        // Placeholder text stored when the seller leaves the description empty
        const val DEFAULT_DESCRIPTION = "The seller hasn\u2019t provided a detailed description for this item yet. Please ask a question (or check the existing Q&A) to find out more about this item."
    }
}
