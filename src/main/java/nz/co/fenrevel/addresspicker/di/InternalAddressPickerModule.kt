package nz.co.fenrevel.addresspicker.di

import dagger.Module
import dagger.Provides
import nz.co.fenrevel.addresspicker.data.AddressPickerDataSource
import nz.co.fenrevel.addresspicker.data.AddressPickerRepository
import nz.co.fenrevel.addresspicker.network.client.RetrofitService
import nz.co.fenrevel.wrapper.network.ApiEnvironment
import okhttp3.OkHttpClient

/**
 * The address picker's data layer; each binding is unscoped, so each repository gets its own data
 * source and Retrofit service.
 */
@Module
class InternalAddressPickerModule {

    @Provides
    fun provideRetrofitService(environment: ApiEnvironment, okHttpClient: OkHttpClient): RetrofitService =
        RetrofitService(environment, okHttpClient)

    @Provides
    fun provideAddressPickerDataSource(retrofit: RetrofitService): AddressPickerDataSource =
        AddressPickerDataSource(retrofit)

    @Provides
    fun provideAddressPickerRepository(dataSource: AddressPickerDataSource): AddressPickerRepository =
        AddressPickerRepository(dataSource)
}
