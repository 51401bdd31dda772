package nz.co.fenrevel.koru.sdui.sell.data

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The member's latest Korú listing draft; lastUpdateTime is in epoch milliseconds and null when the
 * server gives no time.
 */
@Instrumented
data class KoruSDUIDraft(
    val draftId: String,
    val lastUpdateTime: Long?
)
