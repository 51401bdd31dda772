/*
 * Describes one kind of push notification, with an id, names, description, group, priority and an
 * on/off flag that callers can change through setIsEnabled. CREATOR routes each parcel into the
 * protected constructor, which reads the five strings, then the priority as an enum constant name,
 * then the flag as a single byte. writeToParcel emits the same seven values in that sequence, so
 * adding a field means adding it at the same position on both sides.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * One kind of push notification and whether it is on.
 */
@Instrumented
public class NotificationType implements Parcelable {

    public static final Parcelable.Creator<NotificationType> CREATOR = new Parcelable.Creator<NotificationType>() {
        @Override
        public NotificationType createFromParcel(Parcel in) {
            return new NotificationType(in);
        }

        @Override
        public NotificationType[] newArray(int size) {
            return new NotificationType[size];
        }
    };

    String id;
    String name;
    String displayName;
    String description;
    String group;
    PushNotificationPriority priority;
    boolean isEnabled;

    public NotificationType() {
    }

    protected NotificationType(Parcel in) {
        id = in.readString();
        name = in.readString();
        displayName = in.readString();
        description = in.readString();
        group = in.readString();
        // The priority travels as its constant name; a null name restores a null priority, while a
        // name the enum does not declare makes valueOf throw IllegalArgumentException.
        String priorityName = in.readString();
        priority = priorityName == null ? null : PushNotificationPriority.valueOf(priorityName);
        // The flag is stored as one byte, 1 for on and 0 for off; any nonzero byte reads back as
        // true.
        isEnabled = in.readByte() != 0;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getDescription() {
        return description;
    }

    public String getGroup() {
        return group;
    }

    public PushNotificationPriority getPriority() {
        return priority;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    /**
     * This is the only setter in the class, so the flag is the one value that code outside the
     * package can change after construction; the change reaches another component only if the
     * object is parceled again.
     */
    public void setIsEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(displayName);
        dest.writeString(description);
        dest.writeString(group);
        dest.writeString(priority == null ? null : priority.name());
        dest.writeByte((byte) (isEnabled ? 1 : 0));
    }
}
