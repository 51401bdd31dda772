/*
 * Decides whether to show the motors promo toast. The eligibility flag and the config switch are
 * checked on the caller's thread. Then a coroutine in the given scope reads the shown flag, sets
 * it and posts the toast on the main dispatcher.
 */
package nz.co.fenrevel.watchlist

import android.content.Context
import android.widget.Toast
import androidx.datastore.preferences.core.booleanPreferencesKey
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nz.co.fenrevel.preferences.api.AppPreferences
import nz.co.fenrevel.watchlist.api.watchlistcollection.MotorsPromoToastManager
import nz.co.fenrevel.watchlist.configuration.WatchlistSubConfig

/**
 * Shows the promo entry toast once, for an eligible listing, while the motors promo entry toast is
 * enabled; the preferences remember that it was shown.
 */
@Instrumented
class MotorsPromoToastManagerImpl(
    private val preferences: AppPreferences?,
    private val watchlistSubConfig: WatchlistSubConfig,
) : MotorsPromoToastManager {

    override fun showToastIfEligible(context: Context, isEligible: Boolean, scope: CoroutineScope) {
        if (!isEligible || !watchlistSubConfig.motorsPromoEntryToastEnabled) return
        scope.launch {
            // With no preferences the flag reads as false and setValue is skipped, so the toast
            // can show on every eligible call.
            val alreadyShown = preferences?.getValueFlow(KEY_PROMO_ENTRY_TOAST_SHOWN, false)?.first() ?: false
            if (alreadyShown) return@launch
            // Set before the toast appears, so recording the flag does not wait on the UI.
            preferences?.setValue(KEY_PROMO_ENTRY_TOAST_SHOWN, true)
            withContext(Dispatchers.Main) {
                Toast.makeText(context, R.string.promo_entry, Toast.LENGTH_LONG).show()
            }
        }
    }

    @Instrumented
    companion object {
        val KEY_PROMO_ENTRY_TOAST_SHOWN = booleanPreferencesKey("MOTORS_PROMO_ENTRY_TOAST_SHOWN")
    }
}
