/*
 * Factory methods that build the network service from an API environment and an OkHttp client, and
 * build the repositories on top of it. None of them caches, so each call returns a new instance.
 */
package nz.co.fenrevel.jobs.simiar.listings.di

import nz.co.fenrevel.jobs.matching.api.data.SeeAllJobsRepository
import nz.co.fenrevel.jobs.matching.api.data.SimilarJobsRepository
import nz.co.fenrevel.jobs.simiar.listings.data.SimilarJobsRepositoryImpl
import nz.co.fenrevel.jobs.simiar.listings.network.RetrofitService
import nz.co.fenrevel.wrapper.network.ApiEnvironment
import okhttp3.OkHttpClient

class SimilarJobsModule {

    fun provideRetrofitService(environment: ApiEnvironment, okHttpClient: OkHttpClient): RetrofitService {
        return RetrofitService(environment, okHttpClient)
    }

    fun provideSimilarJobsRepository(retrofitService: RetrofitService): SimilarJobsRepository {
        return SimilarJobsRepositoryImpl(retrofitService)
    }

    /**
     * The declared return type shows SimilarJobsRepositoryImpl also serves as a
     * SeeAllJobsRepository. This is a separate object from the one provideSimilarJobsRepository
     * returns.
     */
    fun provideSeeAllRepository(retrofitService: RetrofitService): SeeAllJobsRepository {
        return SimilarJobsRepositoryImpl(retrofitService)
    }
}
