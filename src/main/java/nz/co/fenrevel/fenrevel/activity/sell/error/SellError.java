/*
 * An immutable pair of an error message and an arbitrary tag object, both set once in the
 * constructor and returned unchanged by the getters.
 */
package nz.co.fenrevel.fenrevel.activity.sell.error;

public class SellError {

    private final String message;
    private final Object tag;

    public SellError(String message, Object tag) {
        this.message = message;
        this.tag = tag;
    }

    public String getMessage() {
        return message;
    }

    public Object getTag() {
        return tag;
    }
}
