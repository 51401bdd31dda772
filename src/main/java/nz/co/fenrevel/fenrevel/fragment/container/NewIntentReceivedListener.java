/*
 * Declares a single callback through which an implementer is handed an Intent.
 */
package nz.co.fenrevel.fenrevel.fragment.container;

import android.content.Intent;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface NewIntentReceivedListener {

    void onNewIntent(Intent intent);

}
