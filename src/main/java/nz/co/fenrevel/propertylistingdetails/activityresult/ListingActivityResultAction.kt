/*
 * Defines a closed set of result values, so a `when` over ListingActivityResultAction can cover
 * every case without an else branch. Most cases are singleton data objects with no fields. Each of
 * them returns its own simple name from toString. ViewingBooked differs: it is an open class with
 * a protected constructor, so its values come only from subclasses.
 */
package nz.co.fenrevel.propertylistingdetails.activityresult

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
public sealed class ListingActivityResultAction {
  @Instrumented
  public data object ReportListing : ListingActivityResultAction() {
    /**
     * Returns the same text the data object would print by default, fixed here as a literal.
     */
    public override fun toString(): String {
      return "ReportListing"
    }
  }

  @Instrumented
  public data object AddFavourite : ListingActivityResultAction() {
    public override fun toString(): String {
      return "AddFavourite"
    }
  }

  @Instrumented
  public data object RequestAViewing : ListingActivityResultAction() {
    public override fun toString(): String {
      return "RequestAViewing"
    }
  }

  /**
   * With no data modifier and no overrides, equality falls back to identity unless a subclass
   * defines its own equals.
   */
  @Instrumented
  public open class ViewingBooked protected constructor() : ListingActivityResultAction() {
  }

  @Instrumented
  public data object ReloadListing : ListingActivityResultAction() {
    public override fun toString(): String {
      return "ReloadListing"
    }
  }

  @Instrumented
  public data object ToggleWatchlist : ListingActivityResultAction() {
    public override fun toString(): String {
      return "ToggleWatchlist"
    }
  }

  @Instrumented
  public data object ListingWithdraw : ListingActivityResultAction() {
    public override fun toString(): String {
      return "ListingWithdraw"
    }
  }

  @Instrumented
  public data object NoAction : ListingActivityResultAction() {
    public override fun toString(): String {
      return "NoAction"
    }
  }
}
