/*
 * Holds generated view id constants as public static final ints. Being compile-time constants,
 * they are inlined into every class that reads them, so a changed value reaches a caller only when
 * that caller is recompiled. No two fields share a value, and values rise in declaration order.
 * The class is top-level and the dollar sign is an ordinary identifier character, so callers write
 * R$id.toolbar rather than R.id.toolbar.
 */
package nz.co.fenrevel.common.registration;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Generated resource ids.
 */
@Instrumented
public final class R$id {
    /**
     * Fields that differ by one, such as 2131361943 and 2131361944 here, are separate constants.
     * Nothing in this class computes one id from another, so each must be read through its own
     * name.
     */
    public static final int address1EditText = 2131361943;
    public static final int address1TextInputLayout = 2131361944;
    public static final int addressEditText = 2131361949;
    public static final int addressFieldIconImageView = 2131361950;
    public static final int addressView = 2131361959;
    /**
     * Because every field is a constant expression, a switch over a view id can use these directly
     * as case labels. Since no value repeats, two labels taken from this class never collide.
     */
    public static final int australiaRadioButton = 2131362057;
    public static final int autocompleteErrorTextView = 2131362076;
    public static final int backButton = 2131362085;
    public static final int backTextView = 2131362087;
    public static final int birthdayEmptyErrorTextView = 2131362146;
    public static final int businessMembershipButton = 2131362197;
    public static final int cityEditText = 2131362396;
    public static final int cityTextInputLayout = 2131362397;
    public static final int closestTownHintTextView = 2131362415;
    public static final int closestTownIconImageView = 2131362416;
    public static final int closestTownTextView = 2131362417;
    /**
     * The four closestTown entries run consecutively from 2131362415 to 2131362418, yet each names
     * its own id; reordering or renaming them here changes nothing about which value a caller
     * already compiled against holds.
     */
    public static final int closestTownView = 2131362418;
    public static final int containerLayout = 2131362605;
    public static final int content_viewstub = 2131362626;
    public static final int countryErrorTextView = 2131362642;
    public static final int dayEditText = 2131362692;
    public static final int dayTextInputLayout = 2131362693;
    public static final int descriptionTextView = 2131362813;
    public static final int diverseRadioButton = 2131362853;
    public static final int emailEditText = 2131362950;
    public static final int emailProgressBar = 2131362959;
    public static final int emailTextInputLayout = 2131362960;
    public static final int emailValidImageView = 2131362962;
    public static final int email_registration_header_layout = 2131362966;
    public static final int femaleRadioButton = 2131363154;
    public static final int firstNameEditText = 2131363242;
    public static final int firstNameTextInputLayout = 2131363245;
    public static final int footnoteTextView = 2131363285;
    public static final int genderSelectionErrorTextView = 2131363349;
    public static final int headingTextView = 2131363397;
    public static final int indicator = 2131363513;
    public static final int lastNameEditText = 2131363590;
    public static final int lastNameTextInputLayout = 2131363592;
    public static final int maleRadioButton = 2131363854;
    public static final int manualAddressInputLayout = 2131363855;
    public static final int messageTextView = 2131363982;
    public static final int monthEditText = 2131363993;
    public static final int monthTextInputLayout = 2131363995;
    public static final int name_content_registration_header_layout = 2131364061;
    public static final int newZealandRadioButton = 2131364099;
    public static final int nextButton = 2131364102;
    public static final int nextTextView = 2131364103;
    public static final int passwordEditText = 2131364248;
    public static final int passwordTextInputLayout = 2131364251;
    public static final int personalUseButton = 2131364296;
    public static final int phoneEditText = 2131364297;
    public static final int phoneTextInputLayout = 2131364300;
    public static final int postcodeEditText = 2131364395;
    public static final int postcodeTextInputLayout = 2131364396;
    public static final int registration_header_layout = 2131364561;
    public static final int registration_viewpager_indicator = 2131364562;
    public static final int selectedAddressTextView = 2131364748;
    public static final int spacer = 2131364880;
    public static final int street_textview = 2131364954;
    public static final int suburbEditText = 2131364980;
    public static final int suburbTextInputLayout = 2131364981;
    public static final int suburb_textview = 2131364982;
    public static final int suggestionAvailableImageView = 2131364987;
    public static final int suggestionProgressBar = 2131364988;
    public static final int suggestionTextView = 2131364989;
    public static final int suggestions_recyclerview = 2131364993;
    /**
     * With no constructor declared, Java supplies a public no-argument one, but an instance
     * carries nothing since every member is static.
     */
    public static final int toolbar = 2131365300;
    public static final int usernameEditText = 2131365429;
    public static final int usernameTextInputLayout = 2131365430;
    public static final int username_content_registration_header_layout = 2131365432;
    public static final int viewPager = 2131365484;
    public static final int yearEditText = 2131365589;
    /**
     * The largest value, 2131365591, is still below Integer.MAX_VALUE of 2147483647, so every id
     * here is a positive int.
     */
    public static final int yearTextInputLayout = 2131365591;
}
