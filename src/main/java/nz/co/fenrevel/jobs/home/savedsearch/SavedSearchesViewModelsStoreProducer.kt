/*
 * Returns the ViewModelStore of the owner held by the lazy delegate, so the owner is resolved only
 * when a store is first requested.
 */
package nz.co.fenrevel.jobs.home.savedsearch

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

@Instrumented
private class SavedSearchesViewModelsStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    final override fun invoke(): ViewModelStore {
        return this.ownerDelegate.value.viewModelStore
    }
}
