/*
 * View identifier resources as int constants, the largest group here; every value sits under the
 * 0x7F0A prefix and the values rise in the same order as the alphabetically listed names. Being
 * compile-time constants, they can serve directly as case labels in a switch over a view's id, and
 * their values are inlined into referencing classes. Because the top byte is 0x7F, each value
 * still fits in a signed int, so none is negative.
 */
package nz.co.fenrevel.jobs.profile.legacy;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$id {
    /**
     * Lowest ID in this class: 2131361929 - 2130706432 = 655497 = 10 × 65536 + 137, giving
     * 0x7F0A0089, type byte 0x0A and entry 0x0089.
     */
    public static final int addImageButton = 2131361929;
    public static final int addSkillsAutoCompleteEditText = 2131361932;
    public static final int annualRadioButton = 2131362028;
    public static final int bodyTextView = 2131362151;
    public static final int bottomButtonLayout = 2131362167;
    public static final int callToActionButton = 2131362281;
    public static final int certificateImageView = 2131362341;
    public static final int certificateTypeAutoCompleteTextView = 2131362342;
    public static final int certificatesLinearLayout = 2131362343;
    public static final int contentViewGroup = 2131362615;
    public static final int contentsContainer = 2131362627;
    public static final int cvBackgroundView = 2131362674;
    public static final int cvButton = 2131362675;
    public static final int cvContainer = 2131362676;
    public static final int cvSubTitleTextView = 2131362677;
    public static final int cvTitleTextView = 2131362678;
    public static final int dateImageView = 2131362683;
    public static final int dateRangeTextView = 2131362684;
    public static final int descriptionTextView = 2131362813;
    public static final int documentImage = 2131362865;
    public static final int documentSelectorButton = 2131362867;
    public static final int documentTextView = 2131362868;
    public static final int editImageButton = 2131362910;
    public static final int educationImageView = 2131362944;
    public static final int educationProviderAutoCompleteTextView = 2131362945;
    public static final int educationsLinearLayout = 2131362946;
    public static final int emailTextView = 2131362961;
    public static final int emptyStateContainer = 2131362973;
    /**
     * The end date has a selector button, an error text view and a switch with consecutive values
     * 2131362993 to 2131362995; the expiry date group below has the same three kinds, while the
     * issue and start date groups have no switch.
     */
    public static final int endDateButtonSelector = 2131362993;
    public static final int endDateErrorTextView = 2131362994;
    public static final int endDateSwitch = 2131362995;
    public static final int expiryDateButtonSelector = 2131363097;
    public static final int expiryDateErrorTextView = 2131363099;
    public static final int expiryDateSwitch = 2131363100;
    public static final int fragmentContainer = 2131363296;
    public static final int guidelineBegin = 2131363374;
    public static final int guidelineEnd = 2131363375;
    public static final int headTextView = 2131363378;
    public static final int hourlyRadioButton = 2131363423;
    public static final int imageView = 2131363451;
    public static final int issueDateButtonSelector = 2131363540;
    public static final int issueDateErrorTextView = 2131363541;
    public static final int issuerEditText = 2131363544;
    public static final int leftGuideline = 2131363710;
    public static final int mainImageView = 2131363835;
    /**
     * monthNumberPicker and yearNumberPicker, at 2131363994 and 2131365590, are far apart in value
     * because their names sort far apart; nothing but the names links a pair of IDs.
     */
    public static final int monthNumberPicker = 2131363994;
    /**
     * The only snake-case name among the view IDs; it stands as written and still sorts between
     * monthNumberPicker and nameTextView, matching its value.
     */
    public static final int mutual_exclusion_parameters_radiogroup = 2131364035;
    public static final int nameTextView = 2131364060;
    public static final int negativeButton = 2131364088;
    public static final int payPicker = 2131364257;
    public static final int phoneNumberTextView = 2131364298;
    public static final int positiveButton = 2131364390;
    public static final int primaryButton = 2131364417;
    public static final int privacySpinner = 2131364428;
    public static final int privacySummaryText = 2131364429;
    public static final int privacyTextView = 2131364430;
    public static final int profileDetailsFragment = 2131364433;
    public static final int progressBar = 2131364440;
    public static final int qualificationEditText = 2131364483;
    public static final int recyclerView = 2131364528;
    public static final int removeCvButton = 2131364582;
    public static final int requiredTextView = 2131364594;
    public static final int resetButton = 2131364598;
    public static final int rightGuideline = 2131364620;
    public static final int scrollview = 2131364670;
    public static final int secondaryActionBodyTextView = 2131364719;
    public static final int secondaryButton = 2131364723;
    /**
     * The four separator IDs run from 2131364786 to 2131364789 without a gap, so the digit in each
     * name says nothing about its value.
     */
    public static final int separator = 2131364786;
    public static final int separator1 = 2131364787;
    public static final int separator3 = 2131364788;
    public static final int separator4 = 2131364789;
    public static final int showMoreToggleButton = 2131364841;
    public static final int skillsChipGroup = 2131364852;
    public static final int skillsScrollView = 2131364853;
    public static final int startDateButtonSelector = 2131364913;
    public static final int startDateErrorTextView = 2131364914;
    public static final int subHeadTextView = 2131364964;
    public static final int subTitleTextView = 2131364966;
    public static final int summaryEditText = 2131364994;
    public static final int summaryTextView = 2131364996;
    public static final int swipeRefreshLayout = 2131365006;
    public static final int textView = 2131365074;
    public static final int titleTextView = 2131365292;
    public static final int toolbar = 2131365300;
    public static final int viewButton = 2131365474;
    /**
     * Highest ID in this class, 2131365590, which is 0x7F0A0ED6; its entry part 0x0ED6 (3798)
     * stays far below the 16-bit limit of 65535.
     */
    public static final int yearNumberPicker = 2131365590;
}
