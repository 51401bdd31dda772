package nz.co.fenrevel.koru.questionsandanswers

import android.os.Bundle

/**
 * A helper builder class that can generate type-safe arguments required for launching the activity fragment.
 */
class KoruQuestionsAndAnswersActivityArgumentsBuilder(listingId: String) {
    private val arguments: Bundle = Bundle()

    init {
        listingId(listingId)
    }

    /**
     * Stored under the key "listingId"; the reading side must use the same key.
     */
    private fun listingId(value: String) = apply { arguments.putString("listingId", value) }

    /**
     * Returns the same Bundle each time rather than a copy, so later changes to it are visible to
     * every caller.
     */
    fun buildArguments(): Bundle {
        return arguments
    }
}
