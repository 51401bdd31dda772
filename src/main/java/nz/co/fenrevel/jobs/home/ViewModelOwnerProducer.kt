/*
 * Wraps a lambda that produces an owner as a function object, calling it again on every invoke.
 */
package nz.co.fenrevel.jobs.home

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer.invoke()
}
