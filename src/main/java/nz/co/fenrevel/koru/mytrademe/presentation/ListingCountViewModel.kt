/*
 * Holds two pieces of screen state that are written through MutableLiveData and exposed read-only
 * as LiveData. One is a change flag that starts false, and the other is the card layout mode,
 * which starts at LIST.
 */
package nz.co.fenrevel.koru.mytrademe.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ListingCountViewModel : ViewModel() {

    private val _isUpdated = MutableLiveData(false)
    val isUpdated: LiveData<Boolean> = _isUpdated

    fun update(isChanged: Boolean) {
        // Assigning value has to happen on the main thread.
        _isUpdated.value = isChanged
    }

    private val _cardViewMode = MutableLiveData(CardViewMode.LIST)
    val cardViewMode: LiveData<CardViewMode> = _cardViewMode

    fun setViewMode(viewMode: CardViewMode) {
        _cardViewMode.value = viewMode
    }
}
