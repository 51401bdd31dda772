package nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Used to determine what Entry Source the user is using to access the Sell Flow.
 */
@Instrumented
enum class SellFlowEntrySource {
    /**
     * Entry source for the Sell Flow; this value marks entry from the main app.
     */
    MAIN_APP,
    /**
     * Marks entry from Koru screens.
     */
    KORU_SCREENS,
    /**
     * Marks entry from the draft screen.
     */
    DRAFT_SCREEN,
}
