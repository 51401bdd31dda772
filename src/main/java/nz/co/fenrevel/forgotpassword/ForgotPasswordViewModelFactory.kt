/*
 * Creates the flow's view models from a map of providers keyed by view model class, for use with
 * ViewModelProvider.
 */
package nz.co.fenrevel.forgotpassword

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider

/**
 * Builds the forgot password screens' view models from the providers bound by their class.
 */
class ForgotPasswordViewModelFactory @Inject constructor(
    private val creators: @JvmSuppressWildcards Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Exact class match first; the loop below is only a fallback.
        var creator: Provider<out ViewModel>? = creators[modelClass]
        if (creator == null) {
            // Takes the first entry whose key is a subclass of the requested class, so map
            // iteration order decides when several match; asking for ViewModel itself would match
            // any entry.
            for ((key, value) in creators) {
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }
        if (creator == null) {
            throw IllegalArgumentException("unknown model class $modelClass")
        }
        @Suppress("UNCHECKED_CAST")
        return try {
            // The cast is unchecked, and any exception thrown by the provider is rethrown wrapped
            // in a RuntimeException.
            creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
