/*
 * A one-argument function object bound to a KoruSellViewModel that forwards the tapped position to
 * onPhotoTapped unchanged, casting the receiver each call.
 */
package nz.co.fenrevel.koru.sell.view

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.koru.sell.viewmodel.KoruSellViewModel

@Instrumented
class PhotoTappedAction(receiver: Any?) : FunctionReferenceImpl(1, receiver, KoruSellViewModel::class.java, "onPhotoTapped", "onPhotoTapped(I)V", 0), Function1<Int, Unit> {
    override fun invoke(position: Int) {
        (this.receiver as KoruSellViewModel).onPhotoTapped(position)
    }
}
