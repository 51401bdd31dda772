/*
 * Bound one-argument reference to the fragment's onSaveSearchToFavourites, so a Search can be
 * forwarded as a (Search) -> Unit.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.presentation.ui

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search

@Instrumented
internal class SaveSearchToFavouritesCallback(receiver: Any) : FunctionReferenceImpl(1, receiver, JobsHomeFragment::class.java, "onSaveSearchToFavourites", "onSaveSearchToFavourites(Lnz/co/fenrevel/jobs/feature/home/presentation/searches/model/Search;)V", 0), (Search) -> Unit {
    /**
     * The FunctionReferenceImpl arguments declare arity 1 and a JVM signature taking a Search,
     * which matches this single-parameter invoke.
     */
    override fun invoke(search: Search) {
        (receiver as JobsHomeFragment).onSaveSearchToFavourites(search)
    }
}
