package nz.co.fenrevel.wrapper.model.request;

/**
 * Base of the requests that pay for a purchase: the member's password confirms the payment.
 */
public abstract class BaseCreditCardRequest {

    private String password;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
