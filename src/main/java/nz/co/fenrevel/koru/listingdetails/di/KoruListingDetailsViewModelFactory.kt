/*
 * Creates ViewModels from an injected map of providers keyed by ViewModel class, so each ViewModel
 * can get its dependencies from the graph.
 */
package nz.co.fenrevel.koru.listingdetails.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

/**
 * A custom ViewModel factory which looks up the correct ViewModel to use
 */
class KoruListingDetailsViewModelFactory @Inject constructor(
    private val creators: @JvmSuppressWildcards Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator: Provider<out ViewModel>? = creators[modelClass]
        if (creator == null) {
            // If there is no exact match, take the first entry whose key is a subclass of the
            // requested class; asking for ViewModel itself would return whichever provider the
            // iteration reaches first.
            for ((key, value) in creators) {
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }
        // Neither an exact nor a subtype match exists, so nothing can build this class.
        if (creator == null) {
            throw IllegalArgumentException("unknown model class $modelClass")
        }
        @Suppress("UNCHECKED_CAST")  // guaranteed by `creators`
        return try {
            creator.get() as T
        } catch (e: Exception) {
            // Wraps any provider failure so the caller always gets a RuntimeException carrying the
            // cause.
            throw RuntimeException(e)
        }
    }
}
