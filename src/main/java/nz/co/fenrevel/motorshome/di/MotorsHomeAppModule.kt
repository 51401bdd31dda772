/*
 * Dagger module that adds a SubConfigFactory to the multibound set and provides MotorsHomeApi from
 * the shared Retrofit instance. The factory builds MotorsHomeSubConfig from its input under the
 * name "Motors home".
 */
package nz.co.fenrevel.motorshome.di

import co.nz.fenrevel.remoteconfig.api.SubConfigFactory
import com.newrelic.agent.android.instrumentation.Instrumented
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import nz.co.fenrevel.motorshome.MotorsHomeSubConfig
import nz.co.fenrevel.motorshome.network.MotorsHomeApi
import nz.co.fenrevel.motorshome.network.RetrofitService

@Instrumented
@Module
class MotorsHomeAppModule {
    @IntoSet
    @Provides
    fun provideMotorsHomeSubConfigFactory(): SubConfigFactory {
        return SubConfigFactory {
            MotorsHomeSubConfig(it, "Motors home")
        }
    }

    @Provides
    fun provideMotorsHomeApi(
        retrofitService: RetrofitService,
    ): MotorsHomeApi {
        // This has no scope annotation, so Dagger runs it on every request. The repository also
        // creates its own API instance separately.
        return retrofitService.retrofit.create(MotorsHomeApi::class.java)
    }
}
