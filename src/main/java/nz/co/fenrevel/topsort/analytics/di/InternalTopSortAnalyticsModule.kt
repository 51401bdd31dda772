package nz.co.fenrevel.topsort.analytics.di

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineDispatcher
import nz.co.fenrevel.instrumentation.api.InstrumentationProvider
import nz.co.fenrevel.topsort.analytics.TopSortAnalyticsImpl
import nz.co.fenrevel.topsort.analytics.api.TopSortAnalytics
import nz.co.fenrevel.topsort.analytics.network.data.TopSortDataSource
import nz.co.fenrevel.topsort.analytics.network.data.TopSortRepository

/**
 * Module that provides the internal dependencies for the Topsort library.
 */
@Instrumented
internal class InternalTopSortAnalyticsModule {

    /**
     * Provides a [TopSortRepository] instance.
     *
     * @param dataSource the data source to be used for the repository
     * @param dispatcher the coroutine dispatcher to run the operations on
     * @return a [TopSortRepository] instance.
     */
    fun provideTopSortRepositoryImpl(
        dataSource: TopSortDataSource,
        dispatcher: CoroutineDispatcher,
    ): TopSortRepository =
        TopSortRepository(dataSource, dispatcher)

    /**
     * Provides a [TopSortAnalyticsImpl] instance.
     *
     * @param topSortRepository the repository instance to be used for the analytics
     * @param instrumentationProvider the instrumentation provider to handle the analytics events
     * @param dispatcher the coroutine dispatcher to run the operations on
     * @return a [TopSortAnalyticsImpl] instance.
     */
    fun provideTopSortAnalytics(
        topSortRepository: TopSortRepository,
        instrumentationProvider: InstrumentationProvider,
        dispatcher: CoroutineDispatcher,
    ): TopSortAnalytics =
        TopSortAnalyticsImpl(
            topSortRepository = topSortRepository,
            instrumentationProvider = instrumentationProvider,
            dispatcher = dispatcher,
        )
}
