/*
 * Wraps a single apply-flag status code that is set once in the constructor.
 */
package nz.co.fenrevel.wrapper.model.request;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Instrumented
public class MarkJobAsAppliedRequest {

    /**
     * SOURCE retention means the compiler discards this annotation. It only marks the constructor
     * parameter in source and has no effect at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @Instrumented
    public @interface ApplyFlagStatus {}

    @NonNull
    private int applyFlagStatus;

    public MarkJobAsAppliedRequest(@NonNull @ApplyFlagStatus int applyFlagStatus) {
        this.applyFlagStatus = applyFlagStatus;
    }
}
