/*
 * Holds int identifiers for the account package's id resources in a single id space. Every entry
 * is a static final int literal, so reading code has the number copied in when it is compiled, and
 * the entries can serve as switch case labels. Values rise strictly with the names sorted by
 * character code. The lowest value here, 2131361807, is above the highest color and drawable
 * values, and the highest, 2131365486, is below the lowest layout value. No id therefore equals
 * any of the color, drawable, layout, menu, navigation or string values in this package.
 */
package nz.co.fenrevel.feature.account;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$id {
    /**
     * Sorting is by character code, not case-insensitive: aboutAppText (2131361807) comes before
     * aboutCell (2131361809) because A sorts before C. The gap of two also shows that neighbouring
     * names need not hold neighbouring numbers.
     */
    public static final int aboutAppText = 2131361807;
    public static final int aboutCell = 2131361809;
    public static final int accountFragment = 2131361856;
    public static final int accountStatementFragment = 2131361858;
    /**
     * The action_ entries are separate ids from the names they resemble. For example,
     * action_accountStatement is 2131361875 while accountStatementFragment is 2131361858. Both are
     * plain ints, so passing one where the other belongs still compiles.
     */
    public static final int action_accountStatement = 2131361875;
    public static final int action_inTrade = 2131361889;
    public static final int action_myDetails = 2131361895;
    public static final int action_paymentTemplate = 2131361896;
    public static final int action_sellingOption = 2131361898;
    public static final int amountTextView = 2131362016;
    public static final int authenticatedMembersConstraintLayout = 2131362059;
    public static final int authenticatedMembersSubtitleTextView = 2131362060;
    public static final int authenticatedMembersSwitch = 2131362061;
    public static final int authenticatedMembersTitleTextView = 2131362062;
    public static final int balanceLayout = 2131362100;
    public static final int balanceSection = 2131362101;
    public static final int balanceTextView = 2131362102;
    public static final int blacklistCell = 2131362147;
    public static final int bookACourierCell = 2131362153;
    public static final int bookACourierDescriptionTextView = 2131362154;
    public static final int bookACourierIconImageView = 2131362155;
    public static final int bookACourierTitleTextView = 2131362156;
    public static final int bottomButtonLayout = 2131362167;
    /**
     * Underscored and camel-case names share one sorted sequence: cancel_button (2131362285) comes
     * before changeStatusButton (2131362349) because a sorts before h in the second letter.
     */
    public static final int cancel_button = 2131362285;
    public static final int changeStatusButton = 2131362349;
    public static final int charitiesRecyclerView = 2131362352;
    public static final int choiceCell = 2131362382;
    public static final int closeAccountCell = 2131362407;
    public static final int compose_view = 2131362537;
    /**
     * confirmPasswordInputField (2131362553) sorts before confirmationSwitch (2131362558) because
     * uppercase P has a lower character code than lowercase a.
     */
    public static final int confirmPasswordInputField = 2131362553;
    public static final int confirmationSwitch = 2131362558;
    public static final int contactUsCell = 2131362602;
    public static final int contentScrollView = 2131362613;
    public static final int creditCell = 2131362662;
    public static final int creditMyAccountButton = 2131362663;
    public static final int currentPasswordInputField = 2131362669;
    public static final int dateTextView = 2131362686;
    public static final int descriptionTextView = 2131362813;
    public static final int diverseRadioButton = 2131362853;
    public static final int editPaymentInstructionsButton = 2131362912;
    public static final int emailAddressInputField = 2131362948;
    public static final int emptyStateLayout = 2131362977;
    public static final int feedbackTextView = 2131363140;
    public static final int femaleRadioButton = 2131363154;
    public static final int fingerprint_description_textview = 2131363226;
    public static final int fingerprint_icon_imageview = 2131363227;
    public static final int fingerprint_status_textview = 2131363229;
    public static final int fingerprint_title_textview = 2131363230;
    public static final int firstNameInputField = 2131363244;
    public static final int forgot_password_button = 2131363291;
    public static final int fragment_container_framelayout = 2131363319;
    public static final int genderRadioGroup = 2131363348;
    public static final int headerLayout = 2131363386;
    public static final int helpInfoBox = 2131363404;
    public static final int inTradeCell = 2131363504;
    public static final int jobsProfileCell = 2131363570;
    public static final int landLineInputField = 2131363584;
    public static final int lastNameInputField = 2131363591;
    public static final int learnMoreButton = 2131363702;
    public static final int loadingProgressBar = 2131363792;
    public static final int logOutCell = 2131363819;
    /**
     * mainLayout (2131363836) comes before main_fingerprint_dialog (2131363844) because L sorts
     * before the underscore. main_fingerprint_dialog in turn comes before maleRadioButton
     * (2131363854) because i sorts before l.
     */
    public static final int mainLayout = 2131363836;
    public static final int main_fingerprint_dialog = 2131363844;
    public static final int maleRadioButton = 2131363854;
    /**
     * menuSave (2131363960) is an id value and is not the same as R$menu.menu_save (2131689493).
     * The two identify resources of different types and cannot stand in for each other.
     */
    public static final int menuSave = 2131363960;
    public static final int mobileInputField = 2131363990;
    public static final int moreInformationMenuItem = 2131364003;
    public static final int myDetailsCell = 2131364038;
    public static final int myDetailsDivider = 2131364039;
    public static final int myDetailsFragment = 2131364040;
    public static final int myHomes = 2131364041;
    public static final int nav_host_fragment = 2131364066;
    public static final int newPasswordInputField = 2131364098;
    public static final int nicknameTextView = 2131364111;
    public static final int password_edittext = 2131364252;
    public static final int paymentInstructionsCell = 2131364264;
    public static final int paymentInstructionsTextView = 2131364265;
    public static final int pingCell = 2131364347;
    public static final int preambleTextView = 2131364398;
    public static final int profilePhotoImageView = 2131364436;
    public static final int profileScrollView = 2131364437;
    public static final int progressBar = 2131364440;
    public static final int recyclerView = 2131364528;
    public static final int removePaymentInstructionsButton = 2131364585;
    public static final int secondary_dialog_button = 2131364727;
    public static final int sellingOptionsCell = 2131364769;
    public static final int sellingOptionsCharityLogoImageView = 2131364770;
    public static final int sellingOptionsCharityRadioButton = 2131364771;
    public static final int sellingOptionsCharitySectionDescription = 2131364772;
    public static final int sellingOptionsCharitySectionTitle = 2131364773;
    public static final int sellingOptionsCharitySubtitleTextView = 2131364774;
    public static final int sellingOptionsCharityTitleTextView = 2131364775;
    public static final int sellingOptionsFragment = 2131364776;
    public static final int sendCopyLayout = 2131364778;
    public static final int sendCopySubtitleTextView = 2131364779;
    public static final int sendCopySwitch = 2131364780;
    public static final int sendCopyTitleTextView = 2131364781;
    public static final int settingsCell = 2131364798;
    public static final int setupButton = 2131364801;
    public static final int spacer = 2131364880;
    /**
     * swipeRefreshAccount (2131365005) and swipeRefreshLayout (2131365006) differ by one.
     * Confusing them still compiles, because both are plain ints.
     */
    public static final int swipeRefreshAccount = 2131365005;
    public static final int swipeRefreshLayout = 2131365006;
    public static final int templateEditText = 2131365052;
    public static final int templateInputLayout = 2131365053;
    public static final int timeTextView = 2131365286;
    /**
     * A name sorts before any longer name that starts with it, so toolbar (2131365300) comes
     * before toolbar_layout (2131365311).
     */
    public static final int toolbar = 2131365300;
    public static final int toolbar_layout = 2131365311;
    public static final int topDivider = 2131365315;
    public static final int tutorialLayout = 2131365400;
    public static final int use_fingerprint_in_future_checkbox = 2131365425;
    public static final int viewProfileTextView = 2131365486;
}
