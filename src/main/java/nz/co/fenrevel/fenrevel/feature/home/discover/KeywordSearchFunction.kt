/*
 * Binds a DiscoverPresenter as a (String) -> Unit callback; each call forwards the keyword to
 * doKeywordSearch. The name and signature given to the base class describe the bound method.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.FunctionReferenceImpl

@Instrumented
internal class KeywordSearchFunction(receiver: DiscoverPresenter) :
    (String) -> Unit,
    FunctionReferenceImpl(
        1,
        receiver,
        DiscoverPresenter::class.java,
        "doKeywordSearch",
        "doKeywordSearch(Ljava/lang/String;)V",
        0,
    ) {
    /**
     * Casts the receiver back to the presenter supplied at construction.
     */
    override fun invoke(keyword: String) {
        (receiver as DiscoverPresenter).doKeywordSearch(keyword)
    }
}
