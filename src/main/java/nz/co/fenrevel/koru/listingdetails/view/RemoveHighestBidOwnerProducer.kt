/*
 * Adapts an untyped producer into one that returns a ViewModelStoreOwner by casting its result on
 * each call.
 */
package nz.co.fenrevel.koru.listingdetails.view

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class RemoveHighestBidOwnerProducer(private val ownerProducer: Function0<*>) :
    Lambda<ViewModelStoreOwner>(0),
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        // A null result or a result of any other type makes this cast throw.
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
