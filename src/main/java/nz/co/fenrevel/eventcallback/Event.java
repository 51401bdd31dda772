/*
 * Carries a payload object, a required tag and optional extra data as an immutable value. All
 * three fields are final and set only in the constructors.
 */
package nz.co.fenrevel.eventcallback;

import com.newrelic.agent.android.instrumentation.Instrumented;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Deprecated
@Instrumented
public class Event {
  @Nullable
  private final Object object;

  @NotNull
  private final String tag;

  @Nullable
  private final Object extraData;

  public Event(@Nullable Object object, @NotNull String tag) {
    // Delegates to the three-argument constructor, so extraData is null.
    this(object, tag, null);
  }

  public Event(@Nullable Object object, @NotNull String tag, @Nullable Object extraData) {
    this.object = object;
    this.tag = tag;
    this.extraData = extraData;
  }

  @Nullable
  public Object getObject() {
    return object;
  }

  @NotNull
  public String getTag() {
    return tag;
  }

  @Nullable
  public Object getExtraData() {
    return extraData;
  }
}
