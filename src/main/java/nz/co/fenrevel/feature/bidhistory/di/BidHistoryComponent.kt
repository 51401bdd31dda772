/*
 * Dagger subcomponent contract that injects BidHistoryFragment; DaggerUtil obtains it from the
 * application through createSubComponent.
 */
package nz.co.fenrevel.feature.bidhistory.di

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.dagger.DaggerComponent

import nz.co.fenrevel.feature.bidhistory.view.BidHistoryFragment

@Instrumented
interface BidHistoryComponent : DaggerComponent {

    fun inject(bidHistoryFragment: BidHistoryFragment)

    @Instrumented
    interface Builder {
        fun build(): BidHistoryComponent
    }
}
