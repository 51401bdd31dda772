/*
 * Contract for a view that switches between loading, content and an error state carrying a
 * message.
 */
package nz.co.fenrevel.view;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface LoadDataElement {
    void showLoading();

    void showContent();

    void showError(String errorMessage);
}
