/*
 * View ids for the job application screens: cover letter and CV attachment controls, contact
 * detail inputs and texts, the profile switch and message, toolbar parts, dividers, and the
 * recycler and motion layouts. As static final ints they are inlined into reading code, so
 * changing a value means recompiling those callers.
 */
package nz.co.fenrevel.jobs.apply;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$id {
  /**
   * addCoverLetter and addCoverLetterContainer are separate ids, so code can reach the control and
   * its wrapping view apart; addCv and addCvContainer follow the same pattern.
   */
  public static final int addCoverLetter = 0x7f0a0083;

  public static final int addCoverLetterContainer = 0x7f0a0084;

  public static final int addCv = 0x7f0a0085;

  public static final int addCvContainer = 0x7f0a0086;

  public static final int backCta = 0x7f0a0126;

  public static final int bottomDividerView = 0x7f0a0179;

  public static final int contactDetailsHeader = 0x7f0a0327;

  public static final int contactNumberInputField = 0x7f0a0328;

  public static final int contactNumberTextView = 0x7f0a0329;

  public static final int container = 0x7f0a032b;

  public static final int divider = 0x7f0a0426;

  public static final int emailInputField = 0x7f0a048b;

  public static final int emailTextView = 0x7f0a0491;

  public static final int firstNameInputField = 0x7f0a05ac;

  public static final int header = 0x7f0a0633;

  public static final int iconImageView = 0x7f0a0667;

  public static final int jobApplicationRecyclerView = 0x7f0a06e4;

  public static final int jobProfileListItem = 0x7f0a06e8;

  public static final int jobsApplicationMotionLayout = 0x7f0a06ea;

  public static final int lastNameInputField = 0x7f0a0707;

  public static final int nameTextView = 0x7f0a08dc;

  public static final int profileHeader = 0x7f0a0a52;

  public static final int profileNameInfoBox = 0x7f0a0a53;

  /**
   * Same value as progressBar in the forgot-password package's id class, so either reference finds
   * the one view.
   */
  public static final int progressBar = 0x7f0a0a58;

  public static final int scrollView = 0x7f0a0b39;

  public static final int secondDivider = 0x7f0a0b6d;

  public static final int selectedCoverLetter = 0x7f0a0b8e;

  public static final int selectedCv = 0x7f0a0b91;

  public static final int sendProfileInfoMessage = 0x7f0a0baf;

  public static final int sendProfileSwitch = 0x7f0a0bb0;

  public static final int title = 0x7f0a0da9;

  public static final int toolbar = 0x7f0a0db4;

  public static final int toolbarDivider = 0x7f0a0db8;

  public static final int toolbar_background = 0x7f0a0dbd;

  public static final int updateCta = 0x7f0a0e2a;
}
