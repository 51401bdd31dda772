package nz.co.fenrevel.wrapper.model;

/**
 * The gender a member gave; the API uses the names.
 */
public enum Gender {
    UNSPECIFIED,
    MALE,
    FEMALE,
    DIVERSE_GENDER
}
