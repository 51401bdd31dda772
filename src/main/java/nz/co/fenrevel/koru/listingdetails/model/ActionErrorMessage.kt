/*
 * Converted metadata error; only errorId and userMessage are publicly readable.
 */
package nz.co.fenrevel.koru.listingdetails.model

data class ActionErrorMessage(
	val errorId: String,
	private val message: String,
	val userMessage: String,
	private val userMessageTemplate: String
)
