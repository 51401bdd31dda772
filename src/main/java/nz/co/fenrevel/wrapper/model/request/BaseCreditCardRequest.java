package nz.co.fenrevel.wrapper.model.request;

/**
 * Base of the requests that pay for a purchase.
 */
public abstract class BaseCreditCardRequest {
}
