/*
 * Sets the error manager on a multi-level selection dialog fragment of any presenter type P by
 * assigning its field directly.
 */
package nz.co.fenrevel.jobs.profile.feature.selection;

import nz.co.fenrevel.jobs.profile.dependency.JobsProfileErrorManager;

public final class MultiLevelSelectionAutoSizeMVPDialogFragment_MembersInjector<P extends MultiLevelSelectionPresenter> {
    public static <P extends MultiLevelSelectionPresenter> void injectErrorManager(MultiLevelSelectionAutoSizeMVPDialogFragment<P> instance, JobsProfileErrorManager errorManager) {
        // The field is written from another class in the same package, so it cannot be private.
        instance.errorManager = errorManager;
    }
}
