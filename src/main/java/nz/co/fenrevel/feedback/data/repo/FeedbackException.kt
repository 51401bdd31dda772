package nz.co.fenrevel.feedback.data.repo

/**
 * Sending feedback failed; the message says why.
 */
class FeedbackException(message: String) : Exception(message)
