package nz.co.fenrevel.common.registration.recaptcha

import kotlinx.coroutines.CoroutineDispatcher
import nz.co.fenrevel.instrumentation.api.InstrumentationProvider
import nz.co.fenrevel.wrapper.FenreVelWrapper

/**
 * The reCAPTCHA client of the basic profile flow, one for the app; the app's graph builds it from
 * the wrapper, the instrumentation and the IO dispatcher, and the basic profile view model is given it.
 */
class RecaptchaClientHandler(
    private val wrapper: FenreVelWrapper,
    private val instrumentationProvider: InstrumentationProvider,
    private val ioDispatcher: CoroutineDispatcher
)
