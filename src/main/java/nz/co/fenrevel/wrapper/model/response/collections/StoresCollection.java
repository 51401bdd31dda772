/*
 * A Collection of store items that adds no fields, so its parcel form is whatever the superclass
 * writes and reads.
 */
package nz.co.fenrevel.wrapper.model.response.collections;

import android.os.Parcel;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.response.Collection;
import nz.co.fenrevel.wrapper.model.response.collections.items.StoresCollectionItem;

/**
 * A collection of stores.
 */
@Instrumented
public class StoresCollection extends Collection<StoresCollectionItem> {

    /**
     * Its own CREATOR means a parcelled StoresCollection comes back as this class, built by the
     * Parcel constructor, which defers wholly to the superclass.
     */
    public static final Creator<StoresCollection> CREATOR = new Creator<StoresCollection>() {
        @Override
        public StoresCollection createFromParcel(Parcel in) {
            return new StoresCollection(in);
        }

        @Override
        public StoresCollection[] newArray(int size) {
            return new StoresCollection[size];
        }
    };

    public StoresCollection() {
    }

    protected StoresCollection(Parcel in) {
        super(in);
    }
}
