/*
 * Sets the presenter field on an existing JobApplicationRouterActivity without constructing
 * anything.
 */
package nz.co.fenrevel.jobs.apply.feature;

public final class JobApplicationRouterActivity_MembersInjector {
  public static void injectPresenter(
      JobApplicationRouterActivity instance, JobApplicationRouterPresenter presenter) {
    instance.presenter = presenter;
  }
}
