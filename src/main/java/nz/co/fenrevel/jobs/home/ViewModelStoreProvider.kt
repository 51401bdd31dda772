/*
 * Returns the ViewModelStore of a lazily resolved owner, so the owner is only created when the
 * store is first asked for.
 */
package nz.co.fenrevel.jobs.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
