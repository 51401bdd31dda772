package nz.co.fenrevel.wrapper.model.response;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * The outcome of adding a certificate, with its id.
 */
@Instrumented
public class AddCertificateResponse extends GenericResponse {

    int certificateId;

    public AddCertificateResponse() {
    }

    public int getCertificateId() {
        return certificateId;
    }
}
