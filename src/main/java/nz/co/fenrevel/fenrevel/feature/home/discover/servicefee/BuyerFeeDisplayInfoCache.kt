/*
 * Holds a single ServiceFeeInfoResponse in memory behind a coroutine Mutex, so get, set and clear
 * suspend instead of blocking, and each read sees the last completed write. Null means nothing is
 * cached, so set(null) and clear() leave the same state.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.servicefee

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import nz.co.fenrevel.search.api.provider.BuyerFeeDisplayInfoProvider
import nz.co.fenrevel.wrapper.model.ServiceFeeInfoResponse

@Instrumented
class BuyerFeeDisplayInfoCache : BuyerFeeDisplayInfoProvider {

    private val mutex = Mutex()
    private var cachedResponse: ServiceFeeInfoResponse? = null

    override suspend fun get(): ServiceFeeInfoResponse? {
        return mutex.withLock {
            cachedResponse
        }
    }

    suspend fun set(response: ServiceFeeInfoResponse?) {
        mutex.withLock {
            cachedResponse = response
        }
    }

    suspend fun clear() {
        mutex.withLock {
            cachedResponse = null
        }
    }
}
