/*
 * Backs each dispatcher with the matching kotlinx.coroutines Dispatchers singleton: Main, Default
 * and IO.
 */
package com.jalsalin.mobile.shared.di

import kotlinx.coroutines.Dispatchers

internal class DefaultCoroutineDispatchers : CoroutineDispatchers {
    override val main = Dispatchers.Main
    override val default = Dispatchers.Default
    override val io = Dispatchers.IO
}
