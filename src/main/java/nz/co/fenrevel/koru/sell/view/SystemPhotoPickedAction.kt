/*
 * A one-argument function object bound to a KoruSellViewModel that forwards the list of picked
 * photo Uris to onSystemPhotoPicked unchanged.
 */
package nz.co.fenrevel.koru.sell.view

import android.net.Uri
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.koru.sell.viewmodel.KoruSellViewModel

@Instrumented
class SystemPhotoPickedAction(receiver: Any?) : FunctionReferenceImpl(1, receiver, KoruSellViewModel::class.java, "onSystemPhotoPicked", "onSystemPhotoPicked(Ljava/util/List;)V", 0), Function1<List<Uri>, Unit> {
    /**
     * The list goes through as given, so an empty list also reaches the view model.
     */
    override fun invoke(urls: List<Uri>) {
        (this.receiver as KoruSellViewModel).onSystemPhotoPicked(urls)
    }
}
