/*
 * A two-argument function object bound to a KoruSellViewModel; invoke passes the from and to
 * positions unchanged to onPhotoMoved, in that order.
 */
package nz.co.fenrevel.koru.sell.view

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.koru.sell.viewmodel.KoruSellViewModel

@Instrumented
class PhotoMovedAction(receiver: Any?) : FunctionReferenceImpl(2, receiver, KoruSellViewModel::class.java, "onPhotoMoved", "onPhotoMoved(II)V", 0), Function2<Int, Int, Unit> {
    override fun invoke(from: Int, to: Int) {
        (this.receiver as KoruSellViewModel).onPhotoMoved(from, to)
    }
}
