/*
 * Holds the favourites package's single raw resource id.
 */
package nz.co.fenrevel.favourites;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$raw {
  public static final int favourite_search_heart_animation = 2131951620;
}
