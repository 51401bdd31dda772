/*
 * Binds a DiscoverPresenter as a callback taking a SearchSuggestionItem; each invocation forwards
 * the clicked suggestion to onSuggestionClicked.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.search.api.model.suggestion.SearchSuggestionItem

@Instrumented
internal class SuggestionClickedFunction(receiver: DiscoverPresenter) :
    (SearchSuggestionItem) -> Unit,
    FunctionReferenceImpl(
        1,
        receiver,
        DiscoverPresenter::class.java,
        "onSuggestionClicked",
        "onSuggestionClicked(Lnz/co/fenrevel/search/api/model/suggestion/SearchSuggestionItem;)V",
        0,
    ) {
    /**
     * Casts the receiver back to the presenter supplied at construction and hands over the item
     * unchanged.
     */
    override fun invoke(item: SearchSuggestionItem) {
        (receiver as DiscoverPresenter).onSuggestionClicked(item)
    }
}
