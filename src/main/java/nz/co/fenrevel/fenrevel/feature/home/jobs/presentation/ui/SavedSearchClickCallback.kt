/*
 * Exposes the fragment's onClickOfSavedSearch as a (Search) -> Unit and passes each Search given
 * to invoke unchanged to the bound fragment.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.presentation.ui

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search

/**
 * The receiver is typed Any, so its type is checked only when invoke casts it.
 */
@Instrumented
internal class SavedSearchClickCallback(receiver: Any) : FunctionReferenceImpl(1, receiver, JobsHomeFragment::class.java, "onClickOfSavedSearch", "onClickOfSavedSearch(Lnz/co/fenrevel/jobs/feature/home/presentation/searches/model/Search;)V", 0), (Search) -> Unit {
    override fun invoke(search: Search) {
        (receiver as JobsHomeFragment).onClickOfSavedSearch(search)
    }
}
