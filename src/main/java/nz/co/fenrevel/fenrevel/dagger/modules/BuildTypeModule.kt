/*
 * Fixes build-type choices: the application mode is always Default and the config preconfiguration
 * is always NoOpPreconfiguration. Its @IntoSet method adds one empty LinkedHashSet as a single
 * element of a set multibinding, so it contributes no interceptor objects.
 */
package nz.co.fenrevel.fenrevel.dagger.modules

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import java.util.LinkedHashSet
import nz.co.fenrevel.fenrevel.config.dagger.preconfiguration.ConfigPreconfiguration
import nz.co.fenrevel.fenrevel.config.dagger.preconfiguration.NoOpPreconfiguration
import nz.co.fenrevel.fenrevel.dagger.util.ApplicationMode
import okhttp3.Interceptor

@Module
internal class BuildTypeModule {

    @Provides
    internal fun provideApplicationMode(): ApplicationMode =
        ApplicationMode.Default

    @Provides
    internal fun provideConfigPreconfiguration(applicationMode: ApplicationMode): ConfigPreconfiguration =
        NoOpPreconfiguration

    @Provides
    @IntoSet
    internal fun provideInterceptors(): LinkedHashSet<Interceptor> =
        LinkedHashSet()
}
