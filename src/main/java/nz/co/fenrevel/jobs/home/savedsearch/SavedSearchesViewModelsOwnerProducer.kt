/*
 * Turns an untyped producer into one that returns a ViewModelStoreOwner by invoking it and casting
 * the result, so a null or any other type throws on the cast.
 */
package nz.co.fenrevel.jobs.home.savedsearch

import androidx.lifecycle.ViewModelStoreOwner

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

@Instrumented
private class SavedSearchesViewModelsOwnerProducer(private val ownerProducer: Function0<Any?>) :
    Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    final override fun invoke(): ViewModelStoreOwner {
        val ownerProducer = this.ownerProducer
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
