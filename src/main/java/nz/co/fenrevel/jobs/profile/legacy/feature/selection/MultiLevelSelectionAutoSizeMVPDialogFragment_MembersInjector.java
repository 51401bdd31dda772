/*
 * Writes the given error manager straight into the multi-level selection dialog's field. It
 * accepts the dialog for any presenter type P that is bounded by MultiLevelSelectionPresenter.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.selection;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileErrorManager;

@Instrumented
public final class MultiLevelSelectionAutoSizeMVPDialogFragment_MembersInjector<P extends MultiLevelSelectionPresenter> {
  public static <P extends MultiLevelSelectionPresenter> void injectErrorManager(
      MultiLevelSelectionAutoSizeMVPDialogFragment<P> instance, JobsProfileErrorManager errorManager) {
    instance.errorManager = errorManager;
  }
}
