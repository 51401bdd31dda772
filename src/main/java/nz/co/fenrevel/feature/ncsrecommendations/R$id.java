/*
 * Integer view IDs this feature looks up by name. They are static final int constants, so
 * referencing code compiles the numbers in.
 */
package nz.co.fenrevel.feature.ncsrecommendations;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$id {
  public static final int linearLayout = 2131363735;

  public static final int mainCta = 2131363834;

  public static final int placeholderCard = 2131364370;

  public static final int placeholderHeader = 2131364374;
}
