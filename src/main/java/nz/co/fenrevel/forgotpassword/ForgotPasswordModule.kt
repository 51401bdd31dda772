/*
 * Provides the flow's repository, built over the shared wrapper that holds its API client.
 */
package nz.co.fenrevel.forgotpassword

import dagger.Module
import dagger.Provides

import nz.co.fenrevel.wrapper.FenreVelWrapper

@Module
object ForgotPasswordModule {

    @Provides
    @JvmStatic
    fun provideRepository(wrapper: FenreVelWrapper): ForgotPasswordRepository =
        ForgotPasswordRepository(wrapper)
}
