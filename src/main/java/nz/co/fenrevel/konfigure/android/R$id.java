/*
 * Constant integer view identifiers, one per named view, passed to view lookups such as
 * findViewById. Each value must equal the id that the Android resource table assigns to that name,
 * so that code referring to R$id.toolbar or R$id.valueSwitch and the packaged layouts point at the
 * same view.
 */
package nz.co.fenrevel.konfigure.android;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$id {
  public static final int action_search = 2131361897;

  public static final int configKeyTextView = 2131362546;

  public static final int configTextInputEditText = 2131362548;

  public static final int configTextInputLayout = 2131362549;

  public static final int configView = 2131362550;

  public static final int dateTimeContainer = 2131362687;

  public static final int dateValueButton = 2131362688;

  public static final int descriptionTextView = 2131362813;

  public static final int emptyStateLayout = 2131362977;

  public static final int metadataContainer = 2131363985;

  public static final int resetToDefaultButton = 2131364599;

  public static final int timeValueButton = 2131365287;

  public static final int titleTextView = 2131365292;

  public static final int todaySetValueButton = 2131365296;

  public static final int toolbar = 2131365300;

  public static final int valueSwitch = 2131365438;

  public static final int valueTextView = 2131365439;
}
