/*
 * Constructs the enquiry form's chain in order: a Retrofit service from the API environment and
 * HTTP client, a data source over that service and the app preferences, then a repository over the
 * data source.
 */
package nz.co.fenrevel.enquiryform.di

import nz.co.fenrevel.enquiryform.data.AppraisalFormDataSource
import nz.co.fenrevel.enquiryform.data.AppraisalFormRepository
import nz.co.fenrevel.enquiryform.network.client.RetrofitService
import nz.co.fenrevel.preferences.api.AppPreferences
import nz.co.fenrevel.wrapper.network.ApiEnvironment
import okhttp3.OkHttpClient

/**
 * Builds the enquiry form's network service and data layer.
 */
class InternalEnquiryFormModule {

    /**
     * Each provider builds a new instance on every call; whether instances are shared depends on
     * how the callers use them.
     */
    fun provideRetrofitService(environment: ApiEnvironment, okHttpClient: OkHttpClient): RetrofitService =
        RetrofitService(environment, okHttpClient)

    fun provideAppraisalFormDatasource(
        appPreferences: AppPreferences,
        retrofitService: RetrofitService,
    ): AppraisalFormDataSource = AppraisalFormDataSource(appPreferences, retrofitService)

    fun provideAppraisalFormRepository(dataSource: AppraisalFormDataSource): AppraisalFormRepository =
        AppraisalFormRepository(dataSource)
}
