/*
 * Carries a contact enquiry about a listing, with no viewing slot, and validates it in the
 * constructor. All six values are stored, then checked in order; the first null throws
 * InvalidParameterException, so no instance exists with a missing field. Unlike the booking
 * request, the comment is required here.
 */
package nz.co.fenrevel.wrapper.model.request;

import java.security.InvalidParameterException;

public class CreateViewingTrackerEnquiryRequest {

    private String listingId;
    private String firstName;
    private String lastName;
    private String emailAddress;
    private String phoneNumber;
    private String comment;


    public CreateViewingTrackerEnquiryRequest(String listingId, String firstName, String lastName,
                                              String emailAddress, String phoneNumber, String comment) {

        this.listingId = listingId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.emailAddress = emailAddress;
        this.phoneNumber = phoneNumber;
        this.comment = comment;

        // Only null is rejected: empty strings pass every check, so an enquiry whose comment is ""
        // is accepted.
        if (listingId == null)
            throw new InvalidParameterException("listingId is required");
        if (firstName == null)
            throw new InvalidParameterException("firstName is required");
        if (lastName == null)
            throw new InvalidParameterException("lastName is required");
        if (emailAddress == null)
            throw new InvalidParameterException("emailAddress is required");
        if (phoneNumber == null)
            throw new InvalidParameterException("phoneNumber is required");
        if (comment == null)
            throw new InvalidParameterException("comment is required");
    }

    /**
     * Every field except listingId has a getter.
     */
    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getComment() {
        return comment;
    }


}
