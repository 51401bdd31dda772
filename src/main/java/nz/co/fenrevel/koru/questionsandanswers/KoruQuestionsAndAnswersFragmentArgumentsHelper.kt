/*
 * Reads the listing ID argument, throwing if arguments or key are missing.
 */
package nz.co.fenrevel.koru.questionsandanswers

val KoruQuestionsAndAnswersFragment.listingId: String
    get() = arguments!!.getString("listingId") ?: throw IllegalStateException()
