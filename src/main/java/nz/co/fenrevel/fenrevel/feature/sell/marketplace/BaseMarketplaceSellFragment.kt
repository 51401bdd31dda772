/*
 * Base class for sell-flow fragments that receive sell events from their host activity while
 * started. onStart subscribes to the hub's sellEvents stream and hands each event to onEvent on
 * the main thread. onStop clears that subscription, so events emitted while stopped never reach
 * this fragment.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace

import androidx.fragment.app.Fragment
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import nz.co.fenrevel.fenrevel.activity.sell2.SellActivityEventHub
import nz.co.fenrevel.fenrevel.activity.sell2.SellEvent

@Instrumented
abstract class BaseMarketplaceSellFragment : Fragment(), TraceFieldInterface {

    private val disposables = CompositeDisposable()

    abstract fun onEvent(it: SellEvent)

    override fun _nr_setTrace(trace: Trace?) = Unit

    override fun onStart() {
        super.onStart()
        sellEventHub()
                .sellEvents
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onEvent)
                .addTo(disposables)
    }

    override fun onStop() {
        // clear, unlike dispose, leaves the container usable, so the next onStart can add a new
        // subscription.
        disposables.clear()
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    protected fun sellEventHub(): SellActivityEventHub {
        // Throws ClassCastException if the host activity is not a SellActivityEventHub, and
        // IllegalStateException if the fragment is detached.
        return requireActivity() as SellActivityEventHub
    }
}
