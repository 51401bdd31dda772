/*
 * Holds one page of a paged list: total count, page number, page size and the items, with the
 * items read from JSON under the key List. It can also be written to an Android Parcel and rebuilt
 * from one. writeToParcel and the Parcel constructor read and write the same values in the same
 * order, and must be changed together or the reader will take one field's bytes as another's.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

@Instrumented
public class CollectionContainer<T> implements Parcelable {
    private int totalCount;
    private int page;
    private int pageSize;

    @JsonProperty("List")
    private List<T> items;

    public static final Parcelable.Creator<CollectionContainer> CREATOR = new Parcelable.Creator<CollectionContainer>() {
        @Override
        public CollectionContainer createFromParcel(Parcel in) {
            return new CollectionContainer(in);
        }

        @Override
        public CollectionContainer[] newArray(int size) {
            return new CollectionContainer[size];
        }
    };

    public CollectionContainer() {
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getPage() {
        return page;
    }

    /**
     * page and pageSize have no setters; in this code only the Parcel constructor assigns them.
     */
    public int getPageSize() {
        return pageSize;
    }

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    @Override
    @NonNull
    public String toString() {
        // Gives text like totalCount='5', page='1', pageSize='20', items='[a, b]'.
        String result = "";

        String totalCount = "totalCount='" + getTotalCount() + "', ";
        String page = "page='" + getPage() + "', ";
        String pageSize = "pageSize='" + getPageSize() + "', ";
        String items = "items='" + getItems() + "'";

        result = result.concat(totalCount);
        result = result.concat(page);
        result = result.concat(pageSize);
        result = result.concat(items);

        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.totalCount);
        dest.writeInt(this.page);
        dest.writeInt(this.pageSize);

        // A size marker before the list tells the reader its state: -1 for null, 0 for empty,
        // otherwise the item count followed by the data.
        if (this.items == null) {
            dest.writeInt(-1);
        } else if (this.items.isEmpty()) {
            dest.writeInt(0);
        } else {
            dest.writeInt(this.items.size());
            // The first item's class is written so the reader can get a class loader for readList;
            // the branches above make sure there is a first item.
            dest.writeSerializable(this.items.get(0).getClass());
            dest.writeList(this.items);
        }
    }

    @SuppressWarnings("unchecked")
    protected CollectionContainer(Parcel in) {
        this.totalCount = in.readInt();
        this.page = in.readInt();
        this.pageSize = in.readInt();
        int size = in.readInt();
        if (size == -1) {
            this.items = null;
        } else if (size == 0) {
            this.items = new ArrayList<>();
        } else {
            // Reads back the class written by writeToParcel and uses its loader for readList; for
            // a list of three items, size is 3 and becomes the new list's initial capacity.
            Class<T> clazz = (Class<T>) in.readSerializable();
            this.items = new ArrayList<>(size);
            in.readList(this.items, clazz.getClassLoader());
        }
    }
}
