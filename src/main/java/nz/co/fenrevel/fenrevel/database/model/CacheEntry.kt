package nz.co.fenrevel.fenrevel.database.model

import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Date

/**
 * A cached value keyed by its id, with the time it was recorded.
 */
@Instrumented
abstract class CacheEntry(val key: String, val date: Date)
