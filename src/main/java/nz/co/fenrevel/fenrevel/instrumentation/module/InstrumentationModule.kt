/*
 * Builds the instrumentation objects: a coroutine scope, one service made from context, remote
 * config and app preferences, and a provider that receives a set of services together with a
 * scope.
 */
package nz.co.fenrevel.fenrevel.instrumentation.module

import android.content.Context
import android.util.Log

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import com.newrelic.agent.android.instrumentation.Instrumented

import java.util.concurrent.Executors

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.plus

import nz.co.fenrevel.instrumentation.InstrumentationService
import nz.co.fenrevel.instrumentation.FenreVelInstrumentationProvider
import nz.co.fenrevel.instrumentation.api.InstrumentationProvider
import nz.co.fenrevel.logging.api.LogUtil
import nz.co.fenrevel.fenrevel.instrumentation.NewRelicInstrumentationService
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences

@Instrumented
class InstrumentationModule {

    /**
     * Adding GlobalScope brings no Job, so nothing cancels this scope. Each call makes a new
     * single-thread executor, so tasks run one at a time on that thread, and uncaught failures go
     * to the handler, which logs them at ERROR level.
     */
    fun provideCoroutineScope(): CoroutineScope = GlobalScope + Executors.newSingleThreadExecutor().asCoroutineDispatcher() +
            CoroutineExceptionHandler { _, throwable ->
                LogUtil.logException(Log.ERROR, "Exception thrown during instrumentation", throwable)
            }

    fun provideNewRelicInstrumentationService(context: Context, appConfig: RemoteConfig, appPreferences: AppPreferences): InstrumentationService {
        return NewRelicInstrumentationService(context, appConfig, appPreferences)
    }

    fun provideInstrumentationProvider(services: Set<@JvmSuppressWildcards InstrumentationService>, scope: CoroutineScope): InstrumentationProvider {
        return FenreVelInstrumentationProvider(services.toList(), scope)
    }
}
