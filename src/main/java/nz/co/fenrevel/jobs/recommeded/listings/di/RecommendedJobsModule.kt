/*
 * Builds the recommended-jobs network service and repositories through plain constructor calls
 * with no caching, so each call returns a new object. Both repository providers take the service
 * that provideRetrofitService returns, along with a FenreVelWrapper.
 */
package nz.co.fenrevel.jobs.recommeded.listings.di

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.jobs.matching.api.data.RecommendedJobsRepository
import nz.co.fenrevel.jobs.matching.api.data.SeeAllJobsRepository
import nz.co.fenrevel.jobs.recommeded.listings.data.RecommendedJobsRepositoryImpl
import nz.co.fenrevel.jobs.recommeded.listings.network.RetrofitService
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.network.ApiEnvironment
import okhttp3.OkHttpClient

@Instrumented
class RecommendedJobsModule {
    fun provideRetrofitService(
        environment: ApiEnvironment,
        okHttpClient: OkHttpClient
    ) = RetrofitService(environment, okHttpClient)

    fun provideRecommendedJobsRepository(
        retrofitService: RetrofitService,
        wrapper: FenreVelWrapper
    ): RecommendedJobsRepository = RecommendedJobsRepositoryImpl(retrofitService, wrapper)

    /**
     * Returns the same implementation class as provideRecommendedJobsRepository, typed as
     * SeeAllJobsRepository; calling both providers gives two separate instances, not a shared one.
     */
    fun provideSeeAllRepository(
        retrofitService: RetrofitService,
        wrapper: FenreVelWrapper
    ): SeeAllJobsRepository = RecommendedJobsRepositoryImpl(retrofitService, wrapper)
}
