/*
 * Pairs each int array of attribute handles with index constants that give the position of each
 * named attribute in that array. For example, the Dot array lists six attributes, and
 * Dot_activeColor through Dot_transitionDuration give positions 0 to 5, so code reads an attribute
 * by its index. An array and its indices must change together: reordering an array without
 * renumbering its constants would make an index read a different attribute.
 */
package nz.co.fenrevel.common;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$styleable {
  public static final int[] BoundedView = { 2130968747, 2130968748 };

  /**
   * BoundedView_bounded_height = 0 picks BoundedView[0], the first of the two entries.
   */
  public static final int BoundedView_bounded_height = 0;

  public static final int BoundedView_bounded_width = 1;

  public static final int[] Dot = { 2130968617, 2130968618, 2130969413, 2130969414, 2130969431, 2130970425 };

  public static final int Dot_activeColor = 0;

  public static final int Dot_activeDiameter = 1;

  public static final int Dot_inactiveColor = 2;

  public static final int Dot_inactiveDiameter = 3;

  public static final int Dot_initiallyActive = 4;

  public static final int Dot_transitionDuration = 5;

  /**
   * Eight entries, read through the DotIndicator_ indices 0 through 7.
   */
  public static final int[] DotIndicator = { 2130969087, 2130969848, 2130970026, 2130970027, 2130970028, 2130970109, 2130970444, 2130970445 };

  public static final int DotIndicator_dotTransitionDuration = 0;

  public static final int DotIndicator_numberOfDots = 1;

  public static final int DotIndicator_selectedDotColor = 2;

  public static final int DotIndicator_selectedDotDiameter = 3;

  public static final int DotIndicator_selectedDotIndex = 4;

  public static final int DotIndicator_spacingBetweenDots = 5;

  public static final int DotIndicator_unselectedDotColor = 6;

  public static final int DotIndicator_unselectedDotDiameter = 7;

  public static final int[] DrawableCompatTextView = { 2130969094, 2130969095, 2130969099, 2130969102 };

  public static final int DrawableCompatTextView_drawableBottomCompat = 0;

  public static final int DrawableCompatTextView_drawableEndCompat = 1;

  public static final int DrawableCompatTextView_drawableStartCompat = 2;

  public static final int DrawableCompatTextView_drawableTopCompat = 3;

  public static final int[] ExpandableTextView = { 2130968648, 2130968649, 2130968874, 2130969159, 2130969710 };

  public static final int ExpandableTextView_animAlphaStart = 0;

  public static final int ExpandableTextView_animDuration = 1;

  public static final int ExpandableTextView_expandDrawable = 3;

  public static final int ExpandableTextView_maxCollapsedLines = 4;

  /**
   * FadingViews_fadeFromEmpty and FadingViews_fadeTime read positions 0 and 1 of this two-entry
   * array.
   */
  public static final int[] FadingViews = { 2130969227, 2130969228 };

  public static final int FadingViews_fadeFromEmpty = 0;

  public static final int FadingViews_fadeTime = 1;

  /**
   * The array has a single entry, so its only index, ForegroundImageView_android_foreground, is 0.
   */
  public static final int[] ForegroundImageView = { 16843017 };

  public static final int ForegroundImageView_android_foreground = 0;

  public static final int[] ScrimInsetsFrameLayout = { 2130969435, 2130970382 };

  public static final int ScrimInsetsFrameLayout_tmcInsetForeground = 1;

  public static final int[] TintableImageView = { 2130970132 };
}
