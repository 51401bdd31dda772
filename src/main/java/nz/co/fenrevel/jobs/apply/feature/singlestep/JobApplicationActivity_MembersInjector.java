/*
 * Assigns a JobApplicationPreferencesManager to the matching field of an already created
 * JobApplicationActivity, overwriting any previous value on each call.
 */
package nz.co.fenrevel.jobs.apply.feature.singlestep;

import nz.co.fenrevel.jobs.common.dependency.JobApplicationPreferencesManager;

public final class JobApplicationActivity_MembersInjector {
  public static void injectJobApplicationPreferencesManager(
      JobApplicationActivity instance,
      JobApplicationPreferencesManager jobApplicationPreferencesManager) {
    instance.jobApplicationPreferencesManager = jobApplicationPreferencesManager;
  }
}
