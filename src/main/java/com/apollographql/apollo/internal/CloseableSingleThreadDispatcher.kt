package com.apollographql.apollo.internal

import java.io.Closeable
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * A [Closeable] wrapper for our single thread [CoroutineDispatcher]s
 *
 * This is useful so we can shut down the dispatcher
 */
internal class CloseableSingleThreadDispatcher : Closeable {
  /**
   * Closing this dispatcher shuts down the executor's single thread, so work must not be
   * dispatched to it after close.
   */
  private val _dispatcher: ExecutorCoroutineDispatcher =
      Executors.newSingleThreadExecutor().asCoroutineDispatcher()
  
  val coroutineDispatcher : CoroutineDispatcher 
    get() = _dispatcher
  
  private var closed = false
  override fun close() {
    // The flag makes repeated close calls no-ops, so the executor is shut down only once.
    if(!closed) {
      _dispatcher.close()
      closed = true
    }
  }
}
