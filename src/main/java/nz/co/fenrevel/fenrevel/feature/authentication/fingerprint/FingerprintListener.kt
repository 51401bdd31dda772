/*
 * Callbacks for fingerprint and password prompt events such as shown, error, success, failure and
 * abandon, plus a mutable enabled flag.
 */
package nz.co.fenrevel.fenrevel.feature.authentication.fingerprint

interface FingerprintListener {
    fun onFingerprintShown()
    fun onFingerprintError(errorMessage: String)
    fun onFingerprintSuccess()
    fun onFingerprintFailure()
    fun onForgotPassword()
    fun onPasswordShown()
    fun onAbandon()
    fun onReauthenticationShown()
    var isEnabled: Boolean
}
