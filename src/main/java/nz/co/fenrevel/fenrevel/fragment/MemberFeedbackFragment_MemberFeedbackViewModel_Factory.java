/*
 * Creates MemberFeedbackViewModel objects through their no-argument constructor. create always
 * returns the one factory held by InstanceHolder. get and newInstance build a new view model on
 * every call, with null feedback and page 1.
 */
package nz.co.fenrevel.fenrevel.fragment;

import dagger.internal.Factory;

public final class MemberFeedbackFragment_MemberFeedbackViewModel_Factory implements Factory<MemberFeedbackFragment.MemberFeedbackViewModel> {
  @Override
  public MemberFeedbackFragment.MemberFeedbackViewModel get() {
    return newInstance();
  }

  public static MemberFeedbackFragment_MemberFeedbackViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MemberFeedbackFragment.MemberFeedbackViewModel newInstance() {
    return new MemberFeedbackFragment.MemberFeedbackViewModel();
  }

  /**
   * The holder is initialised on first use of create, giving one lazily built factory.
   */
  private static final class InstanceHolder {
    private static final MemberFeedbackFragment_MemberFeedbackViewModel_Factory INSTANCE = new MemberFeedbackFragment_MemberFeedbackViewModel_Factory();
  }
}
