package nz.co.fenrevel.common.registration.recaptcha

import nz.co.fenrevel.instrumentation.api.InstrumentationProvider
import nz.co.fenrevel.wrapper.FenreVelWrapper

/**
 * The reCAPTCHA step of the personal registration; the app's graph builds it from the wrapper and
 * the instrumentation, and the personal registration presenter is given it.
 */
class RecaptchaHandler(
    private val wrapper: FenreVelWrapper,
    private val instrumentationProvider: InstrumentationProvider
)
