/*
 * Wires the strong-candidate data layer: an ApiEnvironment and OkHttpClient become a
 * RetrofitService, which is then passed into StrongCandidateRepositoryImpl, so the service must be
 * provided before the repository. Neither method caches; each call builds a new instance.
 */
package nz.co.fenrevel.feature.jobs.strong.candidate.di

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.jobs.strong.candidate.api.StrongCandidateRepository
import nz.co.fenrevel.feature.jobs.strong.candidate.data.StrongCandidateRepositoryImpl
import nz.co.fenrevel.feature.jobs.strong.candidate.network.RetrofitService
import nz.co.fenrevel.wrapper.network.ApiEnvironment
import okhttp3.OkHttpClient

@Instrumented
class StrongCandidateModule {
    fun provideRetrofitService(
        environment: ApiEnvironment,
        okHttpClient: OkHttpClient,
    ): RetrofitService =
        RetrofitService(
            environment = environment,
            okHttpClient = okHttpClient,
        )

    /**
     * Callers see only the interface type; the implementation stays hidden.
     */
    fun provideStrongCandidateRepository(retrofitService: RetrofitService): StrongCandidateRepository =
        StrongCandidateRepositoryImpl(retrofitService)
}
