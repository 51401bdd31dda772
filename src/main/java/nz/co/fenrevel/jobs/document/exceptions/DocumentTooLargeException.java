/*
 * Bare checked exception with no added members; catchers rely on its type alone.
 */
package nz.co.fenrevel.jobs.document.exceptions;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class DocumentTooLargeException extends Exception {
}
