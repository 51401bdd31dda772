package nz.co.fenrevel.koru

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * How a request chooses between the cache and the network.
 */
@Instrumented
enum class FetchPolicy {
  /**
   * Each entry picks whether the cache, the network or both answer a request.
   */
  CacheFirst,

  CacheOnly,

  NetworkFirst,

  NetworkOnly,

  CacheAndNetwork,
}
