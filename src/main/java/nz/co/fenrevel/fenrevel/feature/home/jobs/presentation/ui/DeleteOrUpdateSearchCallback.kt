/*
 * Adapts the fragment's onDeleteOrUpdateSearch into a (Search) -> Unit that passes each Search
 * through unchanged.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.presentation.ui

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search

@Instrumented
internal class DeleteOrUpdateSearchCallback(receiver: Any) : FunctionReferenceImpl(1, receiver, JobsHomeFragment::class.java, "onDeleteOrUpdateSearch", "onDeleteOrUpdateSearch(Lnz/co/fenrevel/jobs/feature/home/presentation/searches/model/Search;)V", 0), (Search) -> Unit {
    /**
     * The receiver is typed Any and is cast only here, so construction with a non-fragment
     * succeeds and then fails with ClassCastException on the first invoke.
     */
    override fun invoke(search: Search) {
        (receiver as JobsHomeFragment).onDeleteOrUpdateSearch(search)
    }
}
