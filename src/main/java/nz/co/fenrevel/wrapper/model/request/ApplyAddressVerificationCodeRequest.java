package nz.co.fenrevel.wrapper.model.request;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Request body that carries the code from the address verification letter.
 */
@Instrumented
public class ApplyAddressVerificationCodeRequest {
    @NonNull
    private final String verificationCode;

    public ApplyAddressVerificationCodeRequest(@NonNull String verificationCode) {
        this.verificationCode = verificationCode;
    }
}
