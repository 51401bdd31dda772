package nz.co.fenrevel.qa.api.navigation

import android.content.Context

import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.ListingQuestionAndAnswer

/**
 * Opens a listing's questions and answers; a null question opens the list to add a comment
 * rather than to answer one.
 */
fun interface QuestionAndAnswerListFragmentStart {
    operator fun invoke(
        context: Context,
        listing: Listing,
        question: ListingQuestionAndAnswer?,
        liveListing: Boolean
    )
}
