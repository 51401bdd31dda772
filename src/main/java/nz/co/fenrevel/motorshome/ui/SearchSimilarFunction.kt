/*
 * Wraps the view model's search-similar handler as a three-argument function object, so it can be
 * passed wherever such a lambda is expected; all three nullable arguments go through unchanged.
 */
package nz.co.fenrevel.motorshome.ui

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.motorshome.presentation.MotorsHomeViewModel

@Instrumented
internal class SearchSimilarFunction(
    private val viewModel: MotorsHomeViewModel
) : (String?, String?, String?) -> Unit {
    override fun invoke(category: String?, promoCardId: String?, promoCardSectionIdentifier: String?) {
        viewModel.onClickSearchSimilar(category, promoCardId, promoCardSectionIdentifier)
    }
}
