/*
 * Adds to GenericResponse the id of the changed certificate, which reads 0 when never set.
 */
package nz.co.fenrevel.wrapper.model.response;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * The outcome of changing a certificate.
 */
@Instrumented
public class UpdateCertificateResponse extends GenericResponse {

    int certificateId;

    public UpdateCertificateResponse() {
    }

    public int getCertificateId() {
        return certificateId;
    }
}
