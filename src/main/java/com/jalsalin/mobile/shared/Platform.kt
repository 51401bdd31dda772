/*
 * Fixes two shared coroutine dispatchers: StoreDispatcher runs on the IO pool,
 * ApplicationDispatcher on Default.
 */
package com.jalsalin.mobile.shared

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

val StoreDispatcher: CoroutineDispatcher = Dispatchers.IO

val ApplicationDispatcher: CoroutineDispatcher = Dispatchers.Default
