package nz.co.fenrevel.feature.koru.purchase.makeoffer.viewmodel.state

/**
 * UI events
 */
sealed class UIEvent {
	/**
	 * Default event
	 */
	data object Uninitialized: UIEvent()

	/**
	 * Error event, [message] can be used to set the error message
	 */
	class Error(val message: String?): UIEvent()

	/**
	 * Success event for the Make Offer call, [message] can be used to set the success message
	 */
	class MakeOfferSucceeded(val message: String): UIEvent()

	/**
	 * Open a URL
	 */
	class OpenURL(val url: String?): UIEvent()
}
