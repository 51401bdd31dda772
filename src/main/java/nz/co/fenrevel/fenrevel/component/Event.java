/*
 * Immutable holder that pairs any payload object with a String tag and an optional extra object;
 * the two-argument constructor delegates with extraData set to null, so getExtraData returns null
 * for such events.
 */
package nz.co.fenrevel.fenrevel.component;

public class Event {
    private final Object object;
    private final Object extraData;
    private final String tag;

    public Event(Object object, String tag) {
        this(object, tag, null);
    }

    public Event(Object object, String tag, Object extraData) {
        this.object = object;
        this.tag = tag;
        this.extraData = extraData;
    }

    public Object getObject() {
        return object;
    }

    public String getTag() {
        return tag;
    }

    public Object getExtraData() {
        return extraData;
    }
}
