/*
 * Describes the agency behind a listing, with its contact fields, logo, agents and branding, and
 * carries it as a Parcelable. writeToParcel and the Parcel constructor share one order: the id,
 * five strings, a presence marker with the agent list, then the branding. Agents and branding
 * travel as nested Parcelables and are read back with their own class loaders.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.ArrayList;
import java.util.List;

/**
 * The agency (real estate office, recruiter, ...) that advertises a listing.
 */
@Instrumented
public class Agency implements Parcelable {

    public static final Parcelable.Creator<Agency> CREATOR = new Parcelable.Creator<Agency>() {
        @Override
        public Agency createFromParcel(Parcel in) {
            return new Agency(in);
        }

        @Override
        public Agency[] newArray(int size) {
            return new Agency[size];
        }
    };

    int id;
    String name;
    String email;
    String website;
    String phoneNumber;
    String logo;
    List<Agent> agents;
    Branding branding;

    public Agency() {
    }

    protected Agency(Parcel in) {
        id = in.readInt();
        name = in.readString();
        email = in.readString();
        website = in.readString();
        phoneNumber = in.readString();
        logo = in.readString();
        // The marker keeps a null agent list null after a round trip, while a list of zero agents
        // comes back as an empty list.
        if (in.readInt() != 0) {
            agents = new ArrayList<>();
            in.readList(agents, Agent.class.getClassLoader());
        }
        // A null branding written by writeParcelable reads back as null, so no separate marker is
        // needed here.
        branding = in.readParcelable(Branding.class.getClassLoader());
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getWebsite() {
        return website;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getLogo() {
        return logo;
    }

    public List<Agent> getAgents() {
        return agents;
    }

    public Branding getBranding() {
        return branding;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(email);
        dest.writeString(website);
        dest.writeString(phoneNumber);
        dest.writeString(logo);
        // Writes 1 for any non-null list, empty ones included, and 0 only for null, which is the
        // value the Parcel constructor checks.
        dest.writeInt(agents == null ? 0 : 1);
        if (agents != null) {
            dest.writeList(agents);
        }
        dest.writeParcelable(branding, flags);
    }
}
