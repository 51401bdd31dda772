/*
 * Holds a back-navigation flag that account screens sharing one instance can set and observe.
 */
package nz.co.fenrevel.feature.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class AccountSharedViewModel : ViewModel() {
    /**
     * Starts with no value, so observers receive nothing until something sets it.
     */
    val canGoBack: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
}
