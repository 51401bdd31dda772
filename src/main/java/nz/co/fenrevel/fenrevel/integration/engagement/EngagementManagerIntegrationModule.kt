/*
 * Supplies the engagement pieces: a data source over the database, a background scope, a review
 * prompt provider and a provider wrapping an EngagementManager passed in by the caller.
 */
package nz.co.fenrevel.fenrevel.integration.engagement

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

import nz.co.fenrevel.engagement.EngagementDataSource
import nz.co.fenrevel.engagement.EngagementManager
import nz.co.fenrevel.engagement.api.EngagementManagerProvider
import nz.co.fenrevel.engagement.api.ReviewPromptProvider
import nz.co.fenrevel.fenrevel.database.room.Database

@Instrumented
class EngagementManagerIntegrationModule {

    internal fun provideDataSource(database: Database): EngagementDataSource {
        return EngagementManagerDataSource(database)
    }

    /**
     * SupervisorJob stops one failed child from cancelling the others, and Dispatchers.IO runs the
     * work off the main thread. Each call makes a new scope.
     */
    fun provideCoroutineScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun provideReviewPromptProvider(): ReviewPromptProvider {
        return FenreVelReviewPromptProvider()
    }

    fun provideEngagementProvider(
        engagementManager: EngagementManager
    ): EngagementManagerProvider {
        return FenreVelEngagementManagerProvider(engagementManager)
    }
}
