/*
 * Gathers integer view identifiers into one set of public static final int fields, so that other
 * code can refer to them through DebugViewIds. Each field gets its value in one of three ways.
 * Most copy the same-named field of R.id, a class that the unqualified name R resolves to in this
 * package. A large share hold int literals written directly in this file. A small group are blank
 * finals that the static initializer at the end fills in. The class has no methods and no mutable
 * state, so there is no call order to follow beyond Java's rule that the static initializer runs
 * before any non-constant field is read. Which of the three forms a field uses decides whether its
 * number is copied into calling classes at compile time or loaded at run time.
 */
package com.draledor.one.feature.debugviews;

/**
 * The class declares no constructor, so Java supplies a public no-argument one. Every member is
 * static, so callers read the fields through the class name and an instance would carry nothing.
 * There is no import for R, so the simple name R resolves to a class named R in
 * com.draledor.one.feature.debugviews.
 */
public final class DebugViewIds {

    /**
     * A field initialized from R.id.x is a compile-time constant here only if R.id.x is itself a
     * constant expression. When it is, javac copies the number into every class that reads this
     * field. When it is not, readers load the value at run time, after DebugViewIds has been
     * initialized.
     */
    public static final int dark = R.id.dark;
    public static final int light = R.id.light;
    /**
     * In every R.id-backed declaration in this class, including those in the static initializer,
     * the field name matches the R.id name on the right character for character. If either side is
     * renamed without the other, compilation fails here instead of the value silently changing.
     */
    public static final int action_container = R.id.action_container;
    public static final int action_divider = R.id.action_divider;
    public static final int cameraCaptureBottomFrameLayout = R.id.cameraCaptureBottomFrameLayout;
    /**
     * darkStatusBarIcons and whiteStatusBarIcons have separate R.id sources. Nothing in this class
     * relates the two values or checks that they differ, so any code that tells them apart depends
     * on R giving them distinct numbers.
     */
    public static final int darkStatusBarIcons = R.id.darkStatusBarIcons;
    public static final int whiteStatusBarIcons = R.id.whiteStatusBarIcons;
    public static final int editTextStateDefault = R.id.editTextStateDefault;
    public static final int editTextStatePressed = R.id.editTextStatePressed;
    /**
     * This declaration wraps after the equals sign, but it is still one statement, exactly like
     * the one-line declarations. The wrap changes nothing about how the value is obtained or
     * whether it is inlined.
     */
    public static final int fragmentAddProfileAddressInfoMessageTextView =
        R.id.fragmentAddProfileAddressInfoMessageTextView;
    public static final int fragmentAddProfileAddressTextInputLayout =
        R.id.fragmentAddProfileAddressTextInputLayout;
    public static final int fragmentAddProfileEmailEditText = R.id.fragmentAddProfileEmailEditText;
    public static final int fragmentAddProfileEmailTextInputLayout =
        R.id.fragmentAddProfileEmailTextInputLayout;
    public static final int fragmentAddProfileFormAppBar = R.id.fragmentAddProfileFormAppBar;
    public static final int fragmentAddProfileFormContainer = R.id.fragmentAddProfileFormContainer;
    public static final int fragmentAddProfileNameEditText = R.id.fragmentAddProfileNameEditText;
    public static final int fragmentAddProfileNameTextInputLayout =
        R.id.fragmentAddProfileNameTextInputLayout;
    public static final int fragmentAddProfilePaymentTextInputLayout =
        R.id.fragmentAddProfilePaymentTextInputLayout;
    public static final int fragmentAddProfileRootContainer = R.id.fragmentAddProfileRootContainer;
    public static final int fragmentAddProfileScrollView = R.id.fragmentAddProfileScrollView;

    public static final int fragmentItemPickerAppBar = R.id.fragmentItemPickerAppBar;
    public static final int fragmentItemPickerRecycler = R.id.fragmentItemPickerRecycler;

    public static final int listItemNumberPickerContainer = R.id.listItemNumberPickerContainer;
    public static final int listItemNumberPickerFootnote = R.id.listItemNumberPickerFootnote;
    public static final int listItemNumberPickerLabelTextView =
        R.id.listItemNumberPickerLabelTextView;
    public static final int listItemNumberPickerValueTextView =
        R.id.listItemNumberPickerValueTextView;

    public static final int fragmentCreditsLicensesRecycler = R.id.fragmentCreditsLicensesRecycler;
    public static final int fragmentCreditsScrollContentContainer =
        R.id.fragmentCreditsScrollContentContainer;
    public static final int fragmentCreditsSixtLogo = R.id.fragmentCreditsSixtLogo;
    public static final int fragmentCreditsVersionTextView = R.id.fragmentCreditsVersionTextView;

    /**
     * menu_clear_item reads R.id.menu_clear_item. The similarly named menu_clear_all_item further
     * down is the literal 2131362907. The two fields have independent sources, so a change in R.id
     * moves only this one.
     */
    public static final int menu_clear_item = R.id.menu_clear_item;

    /**
     * Both the KeyboardCollapsed and KeyboardExpanded fields for this prefix come from R.id, so
     * they follow R together. Some collapsed/expanded pairs further down are split between an R.id
     * reference and a literal.
     */
    public static final int fragmentChangePasswordContainerKeyboardCollapsed =
        R.id.fragmentChangePasswordContainerKeyboardCollapsed;
    public static final int fragmentChangePasswordContainerKeyboardExpanded =
        R.id.fragmentChangePasswordContainerKeyboardExpanded;
    public static final int fragmentChangePasswordFormContinueButton = R.id.fragmentChangePasswordFormContinueButton;
    public static final int fragmentChangePasswordFormNewPasswordEditText = R.id.fragmentChangePasswordFormNewPasswordEditText;
    public static final int fragmentChangePasswordFormNewPasswordTextInputLayout = R.id.fragmentChangePasswordFormNewPasswordTextInputLayout;
    public static final int fragmentChangePasswordFormOldPasswordEditText = R.id.fragmentChangePasswordFormOldPasswordEditText;
    public static final int fragmentChangePasswordFormOldPasswordTextInputLayout = R.id.fragmentChangePasswordFormOldPasswordTextInputLayout;

    public static final int fragmentBottomSheetTopNavigationContainer =
        R.id.fragmentBottomSheetTopNavigationContainer;
    public static final int fragmentCustomDialogSubtitleView =
        R.id.fragmentCustomDialogSubtitleView;
    public static final int fragmentCustomDialogTitleView = R.id.fragmentCustomDialogTitleView;
    public static final int fragmentDialogRecyclerView = R.id.fragmentDialogRecyclerView;

    /**
     * These four browser_actions fields come from R.id. browser_actions_header_text, declared much
     * later, is the literal 2131361951, so the group does not share one source.
     */
    public static final int browser_actions_menu_item_icon = R.id.browser_actions_menu_item_icon;
    public static final int browser_actions_menu_item_text = R.id.browser_actions_menu_item_text;
    public static final int browser_actions_menu_items = R.id.browser_actions_menu_items;
    public static final int browser_actions_menu_view = R.id.browser_actions_menu_view;

    public static final int action_image = R.id.action_image;
    public static final int action_text = R.id.action_text;
    public static final int chronometer = R.id.chronometer;
    /**
     * Where a field sits in the class has no effect that a caller can observe. Every initializer
     * is either a literal or a plain read of an R.id field, and none of them reads another
     * DebugViewIds field.
     */
    public static final int fragmentDashboardRootContainer = R.id.fragmentDashboardRootContainer;
    public static final int icon_group = R.id.icon_group;
    public static final int info = R.id.info;
    public static final int italic = R.id.italic;
    public static final int line1 = R.id.line1;
    public static final int line3 = R.id.line3;
    public static final int normal = R.id.normal;
    public static final int notification_background = R.id.notification_background;
    public static final int notification_main_column = R.id.notification_main_column;
    public static final int notification_main_column_container =
        R.id.notification_main_column_container;
    public static final int right_icon = R.id.right_icon;
    public static final int right_side = R.id.right_side;
    /**
     * These three tag_ fields come from R.id. The tag_accessibility_ and
     * tag_screen_reader_focusable fields in the literal block below hold fixed numbers instead.
     */
    public static final int tag_transition_group = R.id.tag_transition_group;
    public static final int tag_unhandled_key_event_manager = R.id.tag_unhandled_key_event_manager;
    public static final int tag_unhandled_key_listeners = R.id.tag_unhandled_key_listeners;
    public static final int text = R.id.text;
    public static final int text2 = R.id.text2;
    public static final int time = R.id.time;
    public static final int title = R.id.title;

    /**
     * Each of the six layer fields is read separately from R.id. Nothing here orders them or maps
     * a layer index to an id, so code that wants Zero through Four as a sequence has to build that
     * mapping itself.
     */
    public static final int activityMainContainerLayerContainer = R.id.activityMainContainerLayerContainer;
    public static final int activityMainContainerLayerFour = R.id.activityMainContainerLayerFour;
    public static final int activityMainContainerLayerOne = R.id.activityMainContainerLayerOne;
    public static final int activityMainContainerLayerThree = R.id.activityMainContainerLayerThree;
    public static final int activityMainContainerLayerTwo = R.id.activityMainContainerLayerTwo;
    public static final int activityMainContainerLayerZero = R.id.activityMainContainerLayerZero;
    /**
     * activityMainNetworkActivityProgressBar and activityMainRootContentContainer share the
     * activityMain prefix with the layer fields. They are still ordinary independent fields with
     * their own R.id sources.
     */
    public static final int activityMainNetworkActivityProgressBar = R.id.activityMainNetworkActivityProgressBar;
    public static final int activityMainRootContentContainer = R.id.activityMainRootContentContainer;

    public static final int color = R.id.color;
    public static final int dialogFragmentDateTimePickerContainer = R.id.dialogFragmentDateTimePickerContainer;
    public static final int dialogFragmentDateTimePickerTitleTextView = R.id.dialogFragmentDateTimePickerTitleTextView;
    public static final int dialogFragmentDateTimePickerViewPager = R.id.dialogFragmentDateTimePickerViewPager;
    /**
     * text_input_password_toggle comes from R.id. textinput_counter, textinput_error and
     * textinput_helper_text, declared in the literal block, are fixed numbers, even though their
     * names look related.
     */
    public static final int text_input_password_toggle = R.id.text_input_password_toggle;
    public static final int ghost_view = R.id.ghost_view;
    public static final int masked = R.id.masked;
    public static final int scrollIndicatorDown = R.id.scrollIndicatorDown;
    public static final int scrollIndicatorUp = R.id.scrollIndicatorUp;
    public static final int touch_outside = R.id.touch_outside;
    public static final int parent_matrix = R.id.parent_matrix;
    /**
     * alertTitle, actions, topPanel, customPanel, buttonPanel, contentPanel and message read R.id.
     * parentPanel, title_template, titleDividerNoCustom and the two textSpacer fields below are
     * literals, so these names split across both forms.
     */
    public static final int alertTitle = R.id.alertTitle;
    public static final int actions = R.id.actions;
    public static final int topPanel = R.id.topPanel;
    public static final int customPanel = R.id.customPanel;
    public static final int buttonPanel = R.id.buttonPanel;

    public static final int contentPanel = R.id.contentPanel;
    public static final int message = R.id.message;

    /**
     * These action_ fields follow R.id. action_bar and the other action_bar_ fields at the start
     * of the literal block carry fixed numbers and are inlined into readers.
     */
    public static final int action_context_bar = R.id.action_context_bar;
    public static final int action_menu_divider = R.id.action_menu_divider;
    public static final int action_menu_presenter = R.id.action_menu_presenter;
    public static final int action_mode_bar = R.id.action_mode_bar;
    public static final int action_mode_bar_stub = R.id.action_mode_bar_stub;
    public static final int action_mode_close_button = R.id.action_mode_close_button;
    public static final int activity_chooser_view_content = R.id.activity_chooser_view_content;

    public static final int none = R.id.none;

    /**
     * Every fragmentUserRegistration field reads R.id. Each EditText field here has a
     * TextInputLayout counterpart in the same group, and both members of each pair come from R.
     */
    public static final int fragmentUserRegistrationFirstNameEditText = R.id.fragmentUserRegistrationFirstNameEditText;
    public static final int fragmentUserRegistrationLastNameEditText = R.id.fragmentUserRegistrationLastNameEditText;
    public static final int fragmentUserRegistrationEmailEditText = R.id.fragmentUserRegistrationEmailEditText;
    public static final int fragmentUserRegistrationPasswordEditText = R.id.fragmentUserRegistrationPasswordEditText;
    public static final int fragmentUserRegistrationRootContainer = R.id.fragmentUserRegistrationRootContainer;
    public static final int fragmentUserRegistrationScrollContentContainer =
        R.id.fragmentUserRegistrationScrollContentContainer;
    public static final int fragmentUserRegistrationAppBar = R.id.fragmentUserRegistrationAppBar;
    public static final int fragmentUserRegistrationBottomContainer =
        R.id.fragmentUserRegistrationBottomContainer;
    public static final int fragmentUserRegistrationFirstNameTextInputLayout =
        R.id.fragmentUserRegistrationFirstNameTextInputLayout;
    public static final int fragmentUserRegistrationLastNameTextInputLayout =
        R.id.fragmentUserRegistrationLastNameTextInputLayout;
    public static final int fragmentUserRegistrationEmailTextInputLayout =
        R.id.fragmentUserRegistrationEmailTextInputLayout;
    public static final int fragmentUserRegistrationPasswordTextInputLayout =
        R.id.fragmentUserRegistrationPasswordTextInputLayout;

    /**
     * The fragmentBluetoothDebug button and vehicle fields are plain R.id reads.
     * fragmentBluetoothDebugConnectionStatusAuthenticated, further down, is a blank final set in
     * the static initializer, so it is loaded at run time even when these fields are inlined.
     */
    public static final int fragmentBluetoothDebugVehicleTitleTextView = R.id.fragmentBluetoothDebugVehicleTitleTextView;
    public static final int fragmentBluetoothDebugVehicleSubtitleTextView = R.id.fragmentBluetoothDebugVehicleSubtitleTextView;
    public static final int fragmentBluetoothDebugVehicleImageView = R.id.fragmentBluetoothDebugVehicleImageView;
    public static final int fragmentBluetoothDebugUnlockVehicleButton = R.id.fragmentBluetoothDebugUnlockVehicleButton;
    public static final int fragmentBluetoothDebugOpenLogcatButton = R.id.fragmentBluetoothDebugOpenLogcatButton;
    public static final int fragmentBluetoothDebugLockVehicleButton = R.id.fragmentBluetoothDebugLockVehicleButton;
    public static final int fragmentBluetoothDebugEndJourneyButton = R.id.fragmentBluetoothDebugEndJourneyButton;
    public static final int fragmentBluetoothDebugClearButton = R.id.fragmentBluetoothDebugClearButton;

    /**
     * fragmentBluetoothMessageLogRecycler comes from R.id. fragmentMqttMessageLogRecycler, in the
     * literal block, is the fixed number 2131362374, so the two log recycler fields are handled
     * differently at compile time.
     */
    public static final int fragmentBluetoothMessageLogRecycler = R.id.fragmentBluetoothMessageLogRecycler;

    public static final int fragmentUserProfileCorporateCardEditText = R.id.fragmentUserProfileCorporateCardEditText;
    public static final int fragmentUserProfileCorporateCardInputLayout =
        R.id.fragmentUserProfileCorporateCardInputLayout;
    public static final int fragmentUserProfileCorporateRate = R.id.fragmentUserProfileCorporateRate;

    /**
     * fragmentImportReservationAddButton reads R.id. The other fragmentImportReservation fields,
     * the KeyboardCollapsed/Expanded containers and the two TextInput/TextInputLayout pairs, are
     * literals declared later.
     */
    public static final int fragmentImportReservationAddButton = R.id.fragmentImportReservationAddButton;
    public static final int auto = R.id.auto;

    /**
     * The fragmentUserProfile prefix appears in three places. The R.id reads here, more R.id reads
     * further down, and the literal fields fragmentUserProfileAppBar, BottomContainer, FocusLayout
     * and LoyaltyStatusTextView in the literal block.
     */
    public static final int fragmentUserAccountSwipeRefreshLayout = R.id.fragmentUserAccountSwipeRefreshLayout;
    public static final int fragmentUserProfileAddressTextInputLayout =
        R.id.fragmentUserProfileAddressTextInputLayout;
    public static final int fragmentUserProfileContinueButton = R.id.fragmentUserProfileContinueButton;
    public static final int fragmentUserProfileEmailTextInputLayout =
        R.id.fragmentUserProfileEmailTextInputLayout;
    public static final int fragmentUserProfileRemoveButton = R.id.fragmentUserProfileRemoveButton;
    public static final int fragmentUserProfileRootContainer = R.id.fragmentUserProfileRootContainer;
    public static final int fragmentUserProfileSwipeRefreshLayout =
        R.id.fragmentUserProfileSwipeRefreshLayout;
    /**
     * fragmentProfileEntry fields come from R.id, except fragmentProfileEntryAppBar, which is the
     * literal 2131362510 declared in the literal block.
     */
    public static final int fragmentProfileEntryBenefits = R.id.fragmentProfileEntryBenefits;
    public static final int fragmentProfileEntryButtonContainer =
        R.id.fragmentProfileEntryButtonContainer;
    public static final int fragmentProfileEntryLegal = R.id.fragmentProfileEntryLegal;
    public static final int fragmentProfileEntryLoginButton = R.id.fragmentProfileEntryLoginButton;
    public static final int fragmentProfileEntryMyReservationContainer =
        R.id.fragmentProfileEntryMyReservationContainer;
    public static final int fragmentProfileEntryRegisterButton =
        R.id.fragmentProfileEntryRegisterButton;
    public static final int fragmentProfileEntryReservationCountTextView =
        R.id.fragmentProfileEntryReservationCountTextView;
    public static final int fragmentProfileEntryVideo = R.id.fragmentProfileEntryVideo;

    /**
     * Both fragmentPriceDetails fields, this recycler and fragmentPriceDetailsAppbar below, come
     * from R.id. Note the lower-case b in Appbar when referring to the second one.
     */
    public static final int fragmentPriceDetailsRecycler = R.id.fragmentPriceDetailsRecycler;

    public static final int keyResizeContainer = R.id.keyResizeContainer;

    /**
     * Java identifiers are case sensitive, so rentImageViewspace and shareImagespace (lower-case
     * s) have to be written exactly as declared. rideImageSpace and productSelectionImageSpace use
     * an upper-case S.
     */
    public static final int rentImageViewGuideline = R.id.rentImageViewGuideline;
    public static final int shareAdditionalImageGuideline = R.id.shareAdditionalImageGuideline;
    public static final int shareImageGuideline = R.id.shareImageGuideline;
    public static final int rideImageSpace = R.id.rideImageSpace;
    public static final int rentImageViewspace = R.id.rentImageViewspace;
    public static final int shareImagespace = R.id.shareImagespace;
    public static final int productSelectionImageSpace = R.id.productSelectionImageSpace;
    public static final int selectionImageViewGuideline = R.id.selectionImageViewGuideline;
    /**
     * The fragmentProductOverview fields come in Group, Title and SubTitle triples for Selection,
     * Rent, Share and Ride, followed by vehicle image fields. All of them read R.id, so they
     * follow R together.
     */
    public static final int fragmentProductOverviewSelectionGroup = R.id.fragmentProductOverviewSelectionGroup;
    public static final int fragmentProductOverviewSelectionTitle = R.id.fragmentProductOverviewSelectionTitle;
    public static final int fragmentProductOverviewSelectionSubTitle =
        R.id.fragmentProductOverviewSelectionSubTitle;
    public static final int fragmentProductOverviewRentGroup = R.id.fragmentProductOverviewRentGroup;
    public static final int fragmentProductOverviewRentTitle = R.id.fragmentProductOverviewRentTitle;
    public static final int fragmentProductOverviewRentSubTitle = R.id.fragmentProductOverviewRentSubTitle;
    public static final int fragmentProductOverviewShareGroup = R.id.fragmentProductOverviewShareGroup;
    public static final int fragmentProductOverviewShareTitle = R.id.fragmentProductOverviewShareTitle;
    public static final int fragmentProductOverviewShareSubTitle = R.id.fragmentProductOverviewShareSubTitle;
    public static final int fragmentProductOverviewRideGroup = R.id.fragmentProductOverviewRideGroup;
    public static final int fragmentProductOverviewRideTitle = R.id.fragmentProductOverviewRideTitle;
    public static final int fragmentProductOverviewRideSubTitle = R.id.fragmentProductOverviewRideSubTitle;
    public static final int fragmentProductOverviewSelectionVehicleImage =
        R.id.fragmentProductOverviewSelectionVehicleImage;
    public static final int fragmentProductOverviewShareVehicleImage =
        R.id.fragmentProductOverviewShareVehicleImage;
    public static final int fragmentProductOverviewShareTireImage =
        R.id.fragmentProductOverviewShareTireImage;
    public static final int fragmentProductOverviewShareAdditionalVehicleImage =
        R.id.fragmentProductOverviewShareAdditionalVehicleImage;
    public static final int fragmentProductOverviewRentVehicleImage =
        R.id.fragmentProductOverviewRentVehicleImage;
    public static final int fragmentProductOverviewRideVehicleImage =
        R.id.fragmentProductOverviewRideVehicleImage;
    public static final int fragmentProductOverviewBottomNavigationView =
        R.id.fragmentProductOverviewBottomNavigationView;
    public static final int dividerView_select = R.id.dividerView_select;
    public static final int dividerView_logos = R.id.dividerView_logos;
    public static final int dividerView_info = R.id.dividerView_info;

    /**
     * The viewCreditCardForm fields are R.id reads. Most layouts end in InputLayout, but the owner
     * name one ends in TextLayout, and callers have to match that spelling.
     */
    public static final int viewCreditCardFormCardOwnerNameTextLayout =
        R.id.viewCreditCardFormCardOwnerNameTextLayout;
    public static final int viewCreditCardFormCardOwnerNameEditText =
        R.id.viewCreditCardFormCardOwnerNameEditText;
    public static final int viewCreditCardFormCardNumberInputLayout =
        R.id.viewCreditCardFormCardNumberInputLayout;
    public static final int viewCreditCardFormCardNumberEditText =
        R.id.viewCreditCardFormCardNumberEditText;
    public static final int viewCreditCardFormScanCardButton = R.id.viewCreditCardFormScanCardButton;
    public static final int viewCreditCardFormValidityViewsContainers =
        R.id.viewCreditCardFormValidityViewsContainers;
    public static final int viewCreditCardFormCardExpirationTextInputLayout =
        R.id.viewCreditCardFormCardExpirationTextInputLayout;
    public static final int viewCreditCardFormCardExpirationEditText =
        R.id.viewCreditCardFormCardExpirationEditText;
    public static final int viewCreditCardFormCardOwnerDescription =
        R.id.viewCreditCardFormCardOwnerDescription;
    /**
     * fragmentPaymentDetailsCreditCardForm is declared among the viewCreditCardForm fields but has
     * its own R.id source. A differently prefixed
     * fragmentUserOnboardingPaymentDetailsCreditCardForm is the literal 2131362697.
     */
    public static final int fragmentPaymentDetailsCreditCardForm =
        R.id.fragmentPaymentDetailsCreditCardForm;
    public static final int viewCreditCardFormCvvEditText = R.id.viewCreditCardFormCvvEditText;
    public static final int viewCreditCardFormCvvTextInputLayout =
        R.id.viewCreditCardFormCvvTextInputLayout;

    public static final int amu_text = R.id.amu_text;

    /**
     * All fragmentPaymentDetails fields here come from R.id, including the BottomContainer and
     * BottomContainerKeyboardExpanded pair.
     */
    public static final int fragmentPaymentDetailsContinueButton = R.id.fragmentPaymentDetailsContinueButton;
    public static final int fragmentPaymentDetailsPrivacyPolicyTextView = R.id.fragmentPaymentDetailsPrivacyPolicyTextView;
    public static final int fragmentPaymentDetailsBottomContainer = R.id.fragmentPaymentDetailsBottomContainer;
    public static final int fragmentPaymentDetailsAppBar = R.id.fragmentPaymentDetailsAppBar;
    public static final int fragmentPaymentDetailsSupportedCreditCards = R.id.fragmentPaymentDetailsSupportedCreditCards;
    public static final int fragmentPaymentDetailsBottomContainerKeyboardExpanded = R.id.fragmentPaymentDetailsBottomContainerKeyboardExpanded;
    public static final int fragmentPaymentDetailsRootContainer = R.id.fragmentPaymentDetailsRootContainer;

    /**
     * The viewGenericListItemTeaser fields come from R.id. The genericListItem fields further
     * down, which lack the view prefix, are almost all literals, so code that mixes the two
     * families mixes inlined and possibly non-inlined values.
     */
    public static final int viewGenericListItemTeaserContainer =
        R.id.viewGenericListItemTeaserContainer;
    public static final int viewGenericListItemTeaserTitleTextView =
        R.id.viewGenericListItemTeaserTitleTextView;
    public static final int viewGenericListItemTeaserIcon = R.id.viewGenericListItemTeaserIcon;
    public static final int viewGenericListItemTeaserActionIcon =
        R.id.viewGenericListItemTeaserActionIcon;
    public static final int viewGenericListItemTeaserTextView =
        R.id.viewGenericListItemTeaserTextView;

    public static final int fragmentRegistrationContinueButton =
        R.id.fragmentRegistrationContinueButton;

    /**
     * viewTimePickerRecycler and viewTimePickerTimeTextView read R.id. The similar
     * viewValuePickerRecycler and viewValuePickerTextView are the literals 2131363346 and
     * 2131363347.
     */
    public static final int viewTimePickerRecycler = R.id.viewTimePickerRecycler;
    public static final int viewTimePickerTimeTextView = R.id.viewTimePickerTimeTextView;

    public static final int viewNumberInputItemTextView = R.id.viewNumberInputItemTextView;

    public static final int fragmentUserProfileAddressInfoMessageTextView =
        R.id.fragmentUserProfileAddressInfoMessageTextView;
    public static final int fragmentUserProfileFormContainer =
        R.id.fragmentUserProfileFormContainer;

    public static final int fragmentUserProfilePaymentTextInputLayout =
        R.id.fragmentUserProfilePaymentTextInputLayout;

    /**
     * viewListItemTitleTextView and viewListItemHeaderTextView read R.id. The three
     * viewListItemDialog fields declared later are literals.
     */
    public static final int viewListItemTitleTextView = R.id.viewListItemTitleTextView;

    public static final int fragmentSearchableListAppBar =
        R.id.fragmentSearchableListAppBar;
    public static final int fragmentSearchableListRecycler =
        R.id.fragmentSearchableListRecycler;

    public static final int viewListItemHeaderTextView = R.id.viewListItemHeaderTextView;

    public static final int viewAboutTextView = R.id.viewAboutTextView;

    public static final int viewPrivacyTextView = R.id.viewPrivacyTextView;

    public static final int viewTermsAndConditions = R.id.viewTermsAndConditions;
    public static final int fragmentUserAddProfileContinueButton = R.id.fragmentUserAddProfileContinueButton;
    public static final int fragmentUserAddProfileContainerKeyboardCollapsed = R.id.fragmentUserAddProfileContainerKeyboardCollapsed;

    /**
     * This is a blank final with no initializer. Java requires exactly one assignment to it before
     * the static initializer completes, and that assignment is in the block at the end of the
     * class. Because it is not a constant variable, other classes compile a field load, not a
     * number. The value they see is whatever R.id.fragmentLogViewSearchButton held when
     * DebugViewIds was initialized.
     */
    public static final int fragmentLogViewSearchButton;
    public static final int fragmentLogViewSearchFilterTextView;
    public static final int fragmentLogViewSearchTagTextView;
    public static final int fragmentLogViewRecyclerView;
    public static final int fragmentLogAppBar;
    public static final int fragmentLocationSettingsRecycler;
    public static final int menu_refresh_logs_item;
    /**
     * genericListItemLogsTitleTextView is one of the blank finals set in the static initializer.
     * The other genericListItem fields are int literals, so this one alone of that prefix is read
     * at run time.
     */
    public static final int genericListItemLogsTitleTextView;

    /**
     * viewProgressOverlayTextView and viewProgressOverlayProgressBar come from R.id. The
     * fragmentProgressDialog fields further down are literals.
     */
    public static final int viewProgressOverlayTextView = R.id.viewProgressOverlayTextView;
    public static final int viewProgressOverlayProgressBar = R.id.viewProgressOverlayProgressBar;

    /**
     * The viewBookingReminderItem fields and, a few lines later, the viewBookingReminderViewPager
     * fields all read R.id.
     */
    public static final int viewBookingReminderItemImageView = R.id.viewBookingReminderItemImageView;
    public static final int viewBookingReminderItemTitleTextView = R.id.viewBookingReminderItemTitleTextView;
    public static final int viewBookingReminderItemSubTitleTextView = R.id.viewBookingReminderItemSubTitleTextView;
    public static final int viewBookingReminderItemActionButton = R.id.viewBookingReminderItemActionButton;
    public static final int viewBookingReminderItemContentContainer = R.id.viewBookingReminderItemContentContainer;
    public static final int viewOnBoardingListItemIcon = R.id.viewOnBoardingListItemIcon;
    public static final int viewOnBoardingListItemTitleTextView = R.id.viewOnBoardingListItemTitleTextView;
    /**
     * The viewCarouselPromotion, viewCarouselGreetings and viewCarouselViewPager fields are
     * independent R.id reads. No field here groups them or ties a promotion to a greeting.
     */
    public static final int viewCarouselPromotionDisplayGroup = R.id.viewCarouselPromotionDisplayGroup;
    public static final int viewCarouselPromotionImageView = R.id.viewCarouselPromotionImageView;
    public static final int viewCarouselPromotionTitleTextView = R.id.viewCarouselPromotionTitleTextView;
    public static final int viewCarouselPromotionSubTitleTextView = R.id.viewCarouselPromotionSubTitleTextView;
    public static final int viewCarouselPromotionActionButton = R.id.viewCarouselPromotionActionButton;
    public static final int viewCarouselPromotionImageProgress = R.id.viewCarouselPromotionImageProgress;
    public static final int viewCarouselGreetingsSubTitleTextView = R.id.viewCarouselGreetingsSubTitleTextView;
    public static final int viewCarouselGreetingsTitleTextView = R.id.viewCarouselGreetingsTitleTextView;
    public static final int viewCarouselGreetingsImageView = R.id.viewCarouselGreetingsImageView;
    public static final int viewBookingReminderViewPagerIndicator = R.id.viewBookingReminderViewPagerIndicator;
    public static final int viewBookingReminderViewPagerContainer = R.id.viewBookingReminderViewPagerContainer;
    public static final int viewBookingReminderViewPager = R.id.viewBookingReminderViewPager;
    public static final int viewCarouselViewPagerIndicator = R.id.viewCarouselViewPagerIndicator;
    public static final int viewCarouselViewPagerContainer = R.id.viewCarouselViewPagerContainer;
    public static final int viewCarouselViewPager = R.id.viewCarouselViewPager;

    /**
     * The viewFormTextInput pair, viewFormCountryTextInput and viewFormInfoTextView read R.id.
     */
    public static final int viewFormTextInputTextInputLayout = R.id.viewFormTextInputTextInputLayout;
    public static final int viewFormTextInputEditText = R.id.viewFormTextInputEditText;
    public static final int viewFormCountryTextInput = R.id.viewFormCountryTextInput;
    public static final int viewFormInfoTextView = R.id.viewFormInfoTextView;
    /**
     * The viewSepaForm BIC, IBAN and account holder fields read R.id. The viewSepaFormSalutation
     * fields near the end of the class are literals, so the same prefix uses two forms.
     */
    public static final int viewSepaFormBicCodeInputLayout = R.id.viewSepaFormBicCodeInputLayout;
    public static final int viewSepaFormBicCodeEditText = R.id.viewSepaFormBicCodeEditText;
    public static final int viewSepaFormIbanCodeInputLayout = R.id.viewSepaFormIbanCodeInputLayout;
    public static final int viewSepaFormIbanCodeEditText = R.id.viewSepaFormIbanCodeEditText;
    public static final int viewSepaFormAccountHolderInputLayout = R.id.viewSepaFormAccountHolderInputLayout;
    public static final int viewSepaFormAccountHolderEditText = R.id.viewSepaFormAccountHolderEditText;

    /**
     * The fragmentUserLogin fields come from R.id. The separately prefixed fragmentLoginAppBar and
     * fragmentLoginContinueButton are the literals 2131362345 and 2131362347.
     */
    public static final int fragmentUserLoginScrollContentContainer = R.id.fragmentUserLoginScrollContentContainer;
    public static final int fragmentUserLoginUsernameEditText = R.id.fragmentUserLoginUsernameEditText;
    public static final int fragmentUserLoginUsernameTextInputLayout = R.id.fragmentUserLoginUsernameTextInputLayout;
    public static final int fragmentUserLoginPasswordEditText = R.id.fragmentUserLoginPasswordEditText;
    public static final int fragmentUserLoginPasswordTextInputLayout = R.id.fragmentUserLoginPasswordTextInputLayout;
    public static final int fragmentUserLoginForgotPasswordButton = R.id.fragmentUserLoginForgotPasswordButton;

    /**
     * The fragmentPhoneNumberChange fields read R.id. The fragmentUserOnboardingPhoneNumber
     * fields, which have similar EditText and CountryCodeEditText names, are literals.
     */
    public static final int fragmentPhoneNumberChangeAppBar = R.id.fragmentPhoneNumberChangeAppBar;
    public static final int fragmentPhoneNumberChangePhoneEditText = R.id.fragmentPhoneNumberChangePhoneEditText;
    public static final int fragmentPhoneNumberChangePhoneInputLayout = R.id.fragmentPhoneNumberChangePhoneInputLayout;
    public static final int fragmentPhoneNumberChangeCountryCodeEditText = R.id.fragmentPhoneNumberChangeCountryCodeEditText;
    public static final int fragmentPhoneNumberChangeContainerKeyboardExpanded = R.id.fragmentPhoneNumberChangeContainerKeyboardExpanded;

    /**
     * fragmentPdfAppBar, fragmentPdfView and fragmentPdfProgress read R.id.
     */
    public static final int fragmentPdfAppBar = R.id.fragmentPdfAppBar;
    public static final int fragmentPdfView = R.id.fragmentPdfView;
    public static final int fragmentPdfProgress = R.id.fragmentPdfProgress;

    public static final int fragmentPhoneNumberContinueButton = R.id.fragmentPhoneNumberContinueButton;
    public static final int fragmentPhoneNumberScrollView = R.id.fragmentPhoneNumberScrollView;

    /**
     * The five viewToolbar fields read R.id. The Collapsed and Expanded title text views are
     * separate fields with separate sources.
     */
    public static final int viewToolbarTitleTextViewCollapsed = R.id.viewToolbarTitleTextViewCollapsed;
    public static final int viewToolbarTitleTextViewExpanded = R.id.viewToolbarTitleTextViewExpanded;
    public static final int viewToolbarTitleExpandedContainer = R.id.viewToolbarTitleExpandedContainer;
    public static final int viewToolbarCollapsingToolbarLayout = R.id.viewToolbarCollapsingToolbarLayout;
    public static final int viewToolbarToolbar = R.id.viewToolbarToolbar;

    /**
     * viewDropdownEditText and viewDropdownTextInputLayout read R.id. The layoutDropDownSpinner
     * pair, with capital D in DropDown, is the literals 2131362868 and 2131362869.
     */
    public static final int viewDropdownEditText = R.id.viewDropdownEditText;
    public static final int viewDropdownTextInputLayout = R.id.viewDropdownTextInputLayout;

    /**
     * The fragmentEmailChangeForm fields read R.id. Here the EditText-like fields end in TextInput
     * rather than EditText.
     */
    public static final int fragmentEmailChangeFormEmailTextInput =
        R.id.fragmentEmailChangeFormEmailTextInput;
    public static final int fragmentEmailChangeFormPasswordTextInputLayout =
        R.id.fragmentEmailChangeFormPasswordTextInputLayout;
    public static final int fragmentEmailChangeFormContinueButton =
        R.id.fragmentEmailChangeFormContinueButton;
    public static final int fragmentEmailChangeFormEmailTextInputLayout =
        R.id.fragmentEmailChangeFormEmailTextInputLayout;
    public static final int fragmentEmailChangeFormPasswordTextInput =
        R.id.fragmentEmailChangeFormPasswordTextInput;

    public static final int fragmentValidateDrivingLicenseAppBar = R.id.fragmentValidateDrivingLicenseAppBar;
    public static final int fragmentValidateDrivingLicenseTextInputLayout = R.id.fragmentValidateDrivingLicenseTextInputLayout;
    public static final int fragmentValidateDrivingLicenseEditText = R.id.fragmentValidateDrivingLicenseEditText;
    public static final int fragmentValidateDrivingLicenseContinueButton = R.id.fragmentValidateDrivingLicenseContinueButton;

    /**
     * The fragmentVoucher apply and code fields read R.id.
     */
    public static final int fragmentVoucherApplyButton = R.id.fragmentVoucherApplyButton;
    public static final int fragmentVoucherApplySubTitleTextView = R.id.fragmentVoucherApplySubTitleTextView;
    public static final int fragmentVoucherApplyTitleTextView = R.id.fragmentVoucherApplyTitleTextView;
    public static final int fragmentVoucherCodeEditText = R.id.fragmentVoucherCodeEditText;
    public static final int fragmentVoucherCodeTextInputLayout = R.id.fragmentVoucherCodeTextInputLayout;

    public static final int fragmentPriceDetailsAppbar = R.id.fragmentPriceDetailsAppbar;

    /**
     * fragmentHomeMapMapView reads R.id. fragmentHomeMapView, one word shorter, is the separate
     * literal 2131362318, so the two names are not interchangeable.
     */
    public static final int fragmentHomeMapMapView = R.id.fragmentHomeMapMapView;
    public static final int fragmentHomeOwnLocationButton = R.id.fragmentHomeOwnLocationButton;
    public static final int fragmentHomeMapControlsContainer =
        R.id.fragmentHomeMapControlsContainer;
    public static final int fragmentHomeInternetConnectivityErrorTextView =
        R.id.fragmentHomeInternetConnectivityErrorTextView;
    public static final int fragmentHomeRightContentContainer =
        R.id.fragmentHomeRightContentContainer;
    public static final int fragmentHomeBottomContentContainer =
        R.id.fragmentHomeBottomContentContainer;
    public static final int fragmentHomeBannerContainer =
        R.id.fragmentHomeBannerContainer;
    public static final int fragmentHomeBottomNavigationContentContainer =
        R.id.fragmentHomeBottomNavigationContentContainer;
    public static final int fragmentHomeBottomNavigationView =
        R.id.fragmentHomeBottomNavigationView;

    /**
     * The fragmentUserDashboard fields read R.id.
     */
    public static final int fragmentUserDashboardRecyclerItems =
        R.id.fragmentUserDashboardRecyclerItems;
    public static final int fragmentUserDashboardScrollContainer =
        R.id.fragmentUserDashboardScrollContainer;
    public static final int fragmentUserDashboardCarousel =
        R.id.fragmentUserDashboardCarousel;
    public static final int fragmentUserDashboardAppBar =
        R.id.fragmentUserDashboardAppBar;
    public static final int fragmentUserDashboardSwipeRefreshLayout =
        R.id.fragmentUserDashboardSwipeRefreshLayout;
    public static final int fragmentUserDashboardHelpAndContactButton =
        R.id.fragmentUserDashboardHelpAndContactButton;
    public static final int fragmentUserDashboardSettingsButton =
        R.id.fragmentUserDashboardSettingsButton;
    public static final int fragmentUserDashboardLogoutButton =
        R.id.fragmentUserDashboardLogoutButton;

    public static final int fragmentVehicleDetailsAppBar = R.id.fragmentVehicleDetailsAppBar;
    public static final int fragmentVehicleDetailsRecycler = R.id.fragmentVehicleDetailsRecycler;
    public static final int fragmentVehicleDetailsRootContainer = R.id.fragmentVehicleDetailsRootContainer;

    /**
     * The three fragmentExpressCheckin fields read R.id. Note the capitals in QRImageView.
     */
    public static final int fragmentExpressCheckinAppBar = R.id.fragmentExpressCheckinAppBar;
    public static final int fragmentExpressCheckinQRImageView = R.id.fragmentExpressCheckinQRImageView;
    public static final int fragmentExpressCheckinRentalIdTextView = R.id.fragmentExpressCheckinRentalIdTextView;

    /**
     * These fields read R.id. The last one uses the prefix fragmentProfileSelection, without User,
     * unlike the five above it.
     */
    public static final int fragmentUserProfileSelectionDialogVoucherTextView = R.id.fragmentUserProfileSelectionDialogVoucherTextView;
    public static final int fragmentUserProfileSelectionDialogVoucherTitleTextView = R.id.fragmentUserProfileSelectionDialogVoucherTitleTextView;
    public static final int fragmentUserProfileSelectionDialogAddVoucherTextView = R.id.fragmentUserProfileSelectionDialogAddVoucherTextView;
    public static final int fragmentUserProfileSelectionDialogProfilesTitleTextView = R.id.fragmentUserProfileSelectionDialogProfilesTitleTextView;
    public static final int fragmentUserProfileSelectionDialogRecyclerView = R.id.fragmentUserProfileSelectionDialogRecyclerView;
    public static final int fragmentProfileSelectionVoucherClearButton = R.id.fragmentProfileSelectionVoucherClearButton;

    /**
     * These fragmentPaymentMethodVariant fields read R.id. fragmentPaymentMethodVariantAppBar and
     * the two RadioButton fields of the same prefix are literals in the literal block.
     */
    public static final int fragmentPaymentMethodVariantRootLayout = R.id.fragmentPaymentMethodVariantRootLayout;
    public static final int fragmentPaymentMethodVariantCoordinatorLayout = R.id.fragmentPaymentMethodVariantCoordinatorLayout;
    public static final int fragmentPaymentMethodVariantContentContainer = R.id.fragmentPaymentMethodVariantContentContainer;
    public static final int fragmentPaymentMethodVariantScrollView = R.id.fragmentPaymentMethodVariantScrollView;
    public static final int fragmentPaymentMethodVariantRadioGroup = R.id.fragmentPaymentMethodVariantRadioGroup;
    public static final int fragmentPaymentMethodVariantContinueButton = R.id.fragmentPaymentMethodVariantContinueButton;

    public static final int webView_htmlChallengeContainer = R.id.webView_htmlChallengeContainer;

    /**
     * button_resend reads R.id. button_next and button_cancel also do, while button_app and
     * button_continue are literals.
     */
    public static final int button_resend = R.id.button_resend;

    /**
     * These three fields read R.id. textView_info and textView_infoLabel, declared later, are
     * literals, so the textView_info prefix spans both forms.
     */
    public static final int textView_infoHeader = R.id.textView_infoHeader;
    public static final int textView_infoText = R.id.textView_infoText;
    public static final int imageView_infoTextIndicator = R.id.imageView_infoTextIndicator;

    /**
     * From here on, many fields hold int literals. A literal-initialized static final int is a
     * constant variable, so javac copies its number into each class that reads it. For example, a
     * class that reads viewPriceContainerTitleTextView compiles to 2131363243, and keeps that
     * number if this line changes and only this file is recompiled. Reading such a constant from
     * another class also does not trigger initialization of DebugViewIds.
     */
    public static final int viewPriceContainerTitleTextView = 2131363243;
    public static final int viewPriceContainerLinkDetailTextView = 2131363241;
    public static final int viewPriceContainerPriceTextView = 2131363242;
    public static final int viewPriceContainerActionButton = 2131363240;

    /**
     * viewExpandedContentBackgroundImageView and genericListItemActionButton are standalone
     * literals with no R.id counterpart in this class.
     */
    public static final int viewExpandedContentBackgroundImageView = 2131363153;

    public static final int genericListItemActionButton = 2131362794;

    /**
     * The five viewProfileListItem fields are literals. Container, CreditCardContainer,
     * CreditCardIcon, CreditCardNumber and Name hold consecutive values from 2131363246 to
     * 2131363250.
     */
    public static final int viewProfileListItemContainer = 2131363246;
    public static final int viewProfileListItemCreditCardContainer = 2131363247;
    public static final int viewProfileListItemCreditCardIcon = 2131363248;
    public static final int viewProfileListItemCreditCardNumber = 2131363249;
    public static final int viewProfileListItemName = 2131363250;

    /**
     * hybrid is a literal. satellite and terrain are literals further down, while normal reads
     * R.id, so these names are spread over both forms.
     */
    public static final int hybrid = 2131362840;

    public static final int viewValuePickerRecycler = 2131363346;
    public static final int viewValuePickerTextView = 2131363347;

    /**
     * The three viewHapticButton fields read R.id.
     */
    public static final int viewHapticButtonImage = R.id.viewHapticButtonImage;
    public static final int viewHapticButtonText = R.id.viewHapticButtonText;
    public static final int viewHapticButtonContainer = R.id.viewHapticButtonContainer;

    /**
     * The two viewVehicleDamagesDetailsViewPager fields read R.id.
     */
    public static final int viewVehicleDamagesDetailsViewPagerImageView = R.id.viewVehicleDamagesDetailsViewPagerImageView;
    public static final int viewVehicleDamagesDetailsViewPagerProgress = R.id.viewVehicleDamagesDetailsViewPagerProgress;

    /**
     * genericListItemRadioButton reads R.id. genericListItemRadioGroup and
     * genericListItemRadioButtonFootnote are the literals 2131362812 and 2131362811.
     */
    public static final int genericListItemRadioButton = R.id.genericListItemRadioButton;

    public static final int select_dialog_listview = R.id.select_dialog_listview;

    /**
     * The fragmentPasswordResetForm fields read R.id. The
     * fragmentPasswordResetContainerKeyboardCollapsed and Expanded fields, which drop Form from
     * the name, are literals.
     */
    public static final int fragmentPasswordResetFormContainerKeyboardCollapsed =
        R.id.fragmentPasswordResetFormContainerKeyboardCollapsed;
    public static final int fragmentPasswordResetFormEmailTextInputLayout =
        R.id.fragmentPasswordResetFormEmailTextInputLayout;
    public static final int fragmentPasswordResetFormEmailTextInput =
        R.id.fragmentPasswordResetFormEmailTextInput;
    public static final int fragmentPasswordResetFormLastNameTextInputLayout =
        R.id.fragmentPasswordResetFormLastNameTextInputLayout;
    public static final int fragmentPasswordResetFormLastNameTextInput =
        R.id.fragmentPasswordResetFormLastNameTextInput;
    public static final int fragmentPasswordResetFormContinueButton =
        R.id.fragmentPasswordResetFormContinueButton;

    public static final int icon_only = R.id.icon_only;

    /**
     * fragmentPasswordResetPasswordForm fields and fragmentPasswordResetSubtitle read R.id.
     * fragmentPasswordResetFormContainerKeyboardExpanded, declared between them, completes the
     * R.id-backed collapsed/expanded pair for the Form prefix.
     */
    public static final int fragmentPasswordResetPasswordFormPasswordTextInputLayout =
        R.id.fragmentPasswordResetPasswordFormPasswordTextInputLayout;
    public static final int fragmentPasswordResetFormContainerKeyboardExpanded =
        R.id.fragmentPasswordResetFormContainerKeyboardExpanded;
    public static final int fragmentPasswordResetPasswordFormContinueButton =
        R.id.fragmentPasswordResetPasswordFormContinueButton;
    public static final int fragmentPasswordResetSubtitle =
        R.id.fragmentPasswordResetSubtitle;

    /**
     * editText_text and checkBox_selected read R.id. checkbox, all lower case, is the unrelated
     * literal 2131361968.
     */
    public static final int editText_text = R.id.editText_text;
    public static final int checkBox_selected = R.id.checkBox_selected;

    /**
     * accessibility_custom_action_0 through accessibility_custom_action_17 read R.id. Numbers 18
     * through 31 are declared as literals in the literal block, so this numbered run switches form
     * partway.
     */
    public static final int accessibility_custom_action_0 = R.id.accessibility_custom_action_0;
    public static final int accessibility_custom_action_1 = R.id.accessibility_custom_action_1;
    public static final int accessibility_custom_action_2 = R.id.accessibility_custom_action_2;
    public static final int accessibility_custom_action_3 = R.id.accessibility_custom_action_3;
    public static final int accessibility_custom_action_4 = R.id.accessibility_custom_action_4;
    public static final int accessibility_custom_action_5 = R.id.accessibility_custom_action_5;
    public static final int accessibility_custom_action_6 = R.id.accessibility_custom_action_6;
    public static final int accessibility_custom_action_7 = R.id.accessibility_custom_action_7;
    public static final int accessibility_custom_action_8 = R.id.accessibility_custom_action_8;
    public static final int accessibility_custom_action_9 = R.id.accessibility_custom_action_9;
    public static final int accessibility_custom_action_10 = R.id.accessibility_custom_action_10;
    public static final int accessibility_custom_action_11 = R.id.accessibility_custom_action_11;
    public static final int accessibility_custom_action_12 = R.id.accessibility_custom_action_12;
    public static final int accessibility_custom_action_13 = R.id.accessibility_custom_action_13;
    public static final int accessibility_custom_action_14 = R.id.accessibility_custom_action_14;
    public static final int accessibility_custom_action_15 = R.id.accessibility_custom_action_15;
    public static final int accessibility_custom_action_16 = R.id.accessibility_custom_action_16;
    public static final int accessibility_custom_action_17 = R.id.accessibility_custom_action_17;

    /**
     * The four leftRightPairListItem fields are literals. Container, LeftText and RightText are
     * 2131362874, 2131362875 and 2131362876, and Connector is 2131362873.
     */
    public static final int leftRightPairListItemContainer = 2131362874;
    public static final int leftRightPairListItemLeftText = 2131362875;
    public static final int leftRightPairListItemConnector = 2131362873;
    public static final int leftRightPairListItemRightText = 2131362876;

    /**
     * scrollView and scrollView_content are both literals, 2131362977 and 2131362978.
     * fragmentAddProfileScrollView and the other prefixed scroll views mostly read R.id.
     */
    public static final int scrollView = 2131362977;

    /**
     * linearLayout_challengeContainer and selectChallengeView are literals. The nearby
     * webView_htmlChallengeContainer reads R.id.
     */
    public static final int linearLayout_challengeContainer = 2131362882;

    public static final int button_next = R.id.button_next;
    public static final int button_cancel = R.id.button_cancel;
    public static final int list_item = R.id.list_item;

    public static final int selectChallengeView = 2131362991;

    /**
     * scrollable reads R.id. It is not tied to the literal scrollView fields.
     */
    public static final int scrollable = R.id.scrollable;

    /**
     * The seven fragmentCustomBottomSheet fields read R.id.
     */
    public static final int fragmentCustomBottomSheetPrimaryTextView =
        R.id.fragmentCustomBottomSheetPrimaryTextView;
    public static final int fragmentCustomBottomSheetRecyclerView =
        R.id.fragmentCustomBottomSheetRecyclerView;
    public static final int fragmentCustomBottomSheetButton =
        R.id.fragmentCustomBottomSheetButton;
    public static final int fragmentCustomBottomSheetSecondaryTextView =
        R.id.fragmentCustomBottomSheetSecondaryTextView;
    public static final int fragmentCustomBottomSheetImageView =
        R.id.fragmentCustomBottomSheetImageView;
    public static final int fragmentCustomBottomSheetTertiaryTextView =
        R.id.fragmentCustomBottomSheetTertiaryTextView;
    public static final int fragmentCustomBottomSheetLinkTextView =
        R.id.fragmentCustomBottomSheetLinkTextView;

    /**
     * viewListItemDialogMainContainer, CloseButton and Recycler are the literals 2131363189,
     * 2131363188 and 2131363190.
     */
    public static final int viewListItemDialogMainContainer = 2131363189;
    public static final int viewListItemDialogCloseButton = 2131363188;
    public static final int viewListItemDialogRecycler = 2131363190;

    /**
     * The fragmentUserEmailSelection fields read R.id. Note RecycleView, without r, in the
     * recycler field name.
     */
    public static final int fragmentUserEmailSelectionAppBar = R.id.fragmentUserEmailSelectionAppBar;
    public static final int fragmentUserEmailSelectionSubtitle = R.id.fragmentUserEmailSelectionSubtitle;
    public static final int fragmentUserEmailSelectionRecycleView = R.id.fragmentUserEmailSelectionRecycleView;
    public static final int fragmentUserEmailSelectionContinueButton = R.id.fragmentUserEmailSelectionContinueButton;
    public static final int fragmentUserEmailSelectionContainerKeyboardCollapsed = R.id.fragmentUserEmailSelectionContainerKeyboardCollapsed;

    public static final int fragmentUserOnboardingInitialScreenSixtLogo = R.id.fragmentUserOnboardingInitialScreenSixtLogo;
    public static final int fragmentUserOnboardingInitialScreenBackgroundContainer = R.id.fragmentUserOnboardingInitialScreenBackgroundContainer;
    public static final int fragmentUserOnboardingInitialScreenBottomEmailText = R.id.fragmentUserOnboardingInitialScreenBottomEmailText;
    public static final int fragmentUserOnboardingInitialScreenBottomContainer = R.id.fragmentUserOnboardingInitialScreenBottomContainer;
    public static final int fragmentUserOnboardingInitialScreenSkipButton = R.id.fragmentUserOnboardingInitialScreenSkipButton;

    /**
     * fragmentUserEmailVerificationMesssage is spelled with three s characters. Callers must use
     * exactly that spelling.
     */
    public static final int fragmentUserEmailVerificationMesssage = R.id.fragmentUserEmailVerificationMesssage;
    public static final int fragmentUserEmailVerificationTitle = R.id.fragmentUserEmailVerificationTitle;
    public static final int fragmentUserEmailVerificationResendButton = R.id.fragmentUserEmailVerificationResendButton;

    /**
     * fragmentDeviceMetricsRecyclerView is a blank final. Its value is assigned in the static
     * initializer from R.id.fragmentDeviceMetricsRecyclerView, so readers always load it at run
     * time.
     */
    public static final int fragmentDeviceMetricsRecyclerView;

    /**
     * fragmentDebugRecycler is a blank final set in the static initializer. The next field,
     * fragmentDebugUserInfoRecyclerView, is an ordinary R.id read.
     */
    public static final int fragmentDebugRecycler;

    public static final int fragmentDebugUserInfoRecyclerView = R.id.fragmentDebugUserInfoRecyclerView;

    /**
     * fragmentBluetoothMetricsRecyclerView is an ordinary R.id read. The three connection status
     * fields after it are blank finals set in the static initializer.
     */
    public static final int fragmentBluetoothMetricsRecyclerView = R.id.fragmentBluetoothMetricsRecyclerView;

    /**
     * The static initializer assigns these three blank finals in the reverse of their declared
     * order: Broadcasting, Enabled, then InRange. The order has no effect, because each assignment
     * reads only its own R.id field.
     */
    public static final int fragmentBluetoothConnectionStatusInRange;
    public static final int fragmentBluetoothConnectionStatusEnabled;
    public static final int fragmentBluetoothConnectionStatusBroadcasting;

    public static final int fragmentBluetoothDebugConnectionStatusAuthenticated;

    public static final int edit_query = R.id.edit_query;
    /**
     * fragmentCorporateRateContainerKeyboardCollapsed reads R.id.
     * fragmentCorporateRateContainerKeyboardExpanded is the literal 2131362215, so this pair is
     * split between the two forms.
     */
    public static final int fragmentCorporateRateContainerKeyboardCollapsed =
        R.id.fragmentCorporateRateContainerKeyboardCollapsed;
    /**
     * These fragmentUserCorporateRate fields read R.id. The prefix differs from the container pair
     * just above, which lacks User.
     */
    public static final int fragmentUserCorporateRateNumberAppBar =
        R.id.fragmentUserCorporateRateNumberAppBar;
    public static final int fragmentUserCorporateRateNumberTextInputLayout =
        R.id.fragmentUserCorporateRateNumberTextInputLayout;
    public static final int fragmentUserCorporateRateNumberEditText =
        R.id.fragmentUserCorporateRateNumberEditText;
    public static final int fragmentUserCorporateRatePasswordTextInputLayout =
        R.id.fragmentUserCorporateRatePasswordTextInputLayout;
    public static final int fragmentUserCorporateRatePasswordEditText =
        R.id.fragmentUserCorporateRatePasswordEditText;
    public static final int fragmentUserCorporateRateNumberSubTitleTextView =
        R.id.fragmentUserCorporateRateNumberSubTitleTextView;
    public static final int fragmentUserCorporateRateContinueButton =
        R.id.fragmentUserCorporateRateContinueButton;

    /**
     * These three fragmentAccount fields read R.id. The Email pair, the HomeAddress pair and
     * fragmentAccountPhoneNumberEditText are literals, so the phone number EditText and its
     * TextInputLayout use different forms.
     */
    public static final int fragmentAccountRootContainer = R.id.fragmentAccountRootContainer;
    public static final int fragmentAccountNameEditText = R.id.fragmentAccountNameEditText;
    public static final int fragmentAccountPhoneNumberTextInputLayout = R.id.fragmentAccountPhoneNumberTextInputLayout;

    public static final int genericListItemSpaceContainer = R.id.genericListItemSpaceContainer;

    /**
     * The four direction fields read R.id. left, right, top and bottom are separate literals with
     * no link to these.
     */
    public static final int left_to_right = R.id.left_to_right;
    public static final int top_to_bottom = R.id.top_to_bottom;
    public static final int right_to_left = R.id.right_to_left;
    public static final int bottom_to_top = R.id.bottom_to_top;

    /**
     * The long run of genericListItem literals starts here. Their values are not in declaration
     * order; for example, Container is 2131362798 while CoreTitle is 2131362802. Nothing in the
     * class relies on the order.
     */
    public static final int genericListItemLinkifyTextView = 2131362807;
    public static final int genericListItemDefaultCore = 2131362804;

    public static final int genericListItemTextTextView = 2131362830;
    public static final int genericListItemContainer = 2131362798;
    public static final int genericListItemCoreTextContainer = 2131362801;
    public static final int genericListItemCoreTitle = 2131362802;
    public static final int genericListItemCoreSubTitle = 2131362800;
    public static final int genericListItemAccentContainer = 2131362789;
    public static final int genericListItemAccentTitleTextView = 2131362793;
    public static final int genericListItemAccentSubtitleTextView = 2131362792;
    public static final int genericListItemAccentIcon = 2131362790;
    public static final int genericListItemCheckBox = 2131362796;
    public static final int genericListItemRadioGroup = 2131362812;
    public static final int genericListItemSubViewContainer = 2131362822;
    public static final int genericListItemTextImageTileContainer = 2131362827;
    public static final int genericListItemTextImageTileTextView = 2131362829;
    public static final int genericListItemTextImageTileImageView = 2131362828;
    public static final int genericListItemSwitchContainer = 2131362824;
    public static final int genericListItemSwitchTitle = 2131362826;
    public static final int genericListItemSwitchSubTitle = 2131362825;
    public static final int genericListItemDividerContainer = 2131362805;
    public static final int genericListItemLoadingShimmerContainer = 2131362808;
    public static final int genericListItemHeaderShimmer = 2131362806;
    public static final int genericListItemSubRecyclerView = 2131362821;
    public static final int genericListItemButton = 2131362795;

    public static final int genericListItemCoreIcon = 2131362799;

    public static final int genericListItemAccentActionIcon = 2131362788;

    /**
     * The three RangeSeekBar fields are literals: MinValue 2131362815, the bar itself 2131362813,
     * and MaxValue 2131362814.
     */
    public static final int genericListItemRangeSeekBarMinValue = 2131362815;
    public static final int genericListItemRangeSeekBar = 2131362813;
    public static final int genericListItemRangeSeekBarMaxValue = 2131362814;

    public static final int genericListItemSwitch = 2131362823;

    /**
     * The four SeekBar fields are literals, independent of the RangeSeekBar group and of the
     * seekBar field in the literal block.
     */
    public static final int genericListItemSeekBarCurrentValue = 2131362817;
    public static final int genericListItemSeekBarMinValue = 2131362819;
    public static final int genericListItemSeekBarMaxValue = 2131362818;
    public static final int genericListItemSeekBar = 2131362816;

    public static final int genericListItemAccentProgressView = 2131362791;

    /**
     * genericItemTextInputLayoutEditText uses the prefix genericItem, not genericListItem. Callers
     * have to match that exactly.
     */
    public static final int genericItemTextInputLayoutEditText = 2131362787;

    public static final int genericListItemCheckBoxFootnote = 2131362797;

    public static final int genericListItemRadioButtonFootnote = 2131362811;

    /**
     * The four genericItemAction fields are consecutive literals from 2131362783 to 2131362786.
     */
    public static final int genericItemActionContainer = 2131362783;
    public static final int genericItemActionImageView = 2131362784;
    public static final int genericItemActionProgressBar = 2131362785;
    public static final int genericItemActionTextView = 2131362786;

    public static final int viewGroup_header = 2131363177;

    public static final int expand_activities_button = 2131362053;

    /**
     * webview reads R.id. webView, with capital V, is the separate literal 2131363353, because
     * Java treats the two names as different fields.
     */
    public static final int webview = R.id.webview;
    public static final int left = 2131362872;
    public static final int main_container = 2131362890;

    /**
     * From here to the end of the declarations, most fields are literals in alphabetical order by
     * name. A few blank finals sit among them, and those are the exceptions to compile-time
     * inlining.
     */
    public static final int accessibility_action_clickable_span = 2131361798;
    /**
     * accessibility_custom_action_18 through accessibility_custom_action_31 continue, as literals,
     * the numbered run that starts with R.id reads above. A change in R.id affects only actions 0
     * through 17.
     */
    public static final int accessibility_custom_action_18 = 2131361809;
    public static final int accessibility_custom_action_19 = 2131361810;
    public static final int accessibility_custom_action_20 = 2131361812;
    public static final int accessibility_custom_action_21 = 2131361813;
    public static final int accessibility_custom_action_22 = 2131361814;
    public static final int accessibility_custom_action_23 = 2131361815;
    public static final int accessibility_custom_action_24 = 2131361816;
    public static final int accessibility_custom_action_25 = 2131361817;
    public static final int accessibility_custom_action_26 = 2131361818;
    public static final int accessibility_custom_action_27 = 2131361819;
    public static final int accessibility_custom_action_28 = 2131361820;
    public static final int accessibility_custom_action_29 = 2131361821;
    public static final int accessibility_custom_action_30 = 2131361823;
    public static final int accessibility_custom_action_31 = 2131361824;
    /**
     * The action_bar fields are literals. The action_ fields near the top of the class read R.id.
     */
    public static final int action_bar = 2131361831;
    public static final int action_bar_activity_content = 2131361832;
    public static final int action_bar_container = 2131361833;
    public static final int action_bar_root = 2131361834;
    public static final int action_bar_spinner = 2131361835;
    public static final int action_bar_subtitle = 2131361836;
    public static final int action_bar_title = 2131361837;
    public static final int add = 2131361858;
    public static final int adjacent = 2131361860;
    public static final int adjust_height = 2131361861;
    public static final int adjust_width = 2131361862;
    /**
     * The three alternateOffersView fields are consecutive literals from 2131361865 to 2131361867.
     */
    public static final int alternateOffersViewMainContainer = 2131361865;
    public static final int alternateOffersViewRecyclerView = 2131361866;
    public static final int alternateOffersViewTitleTextView = 2131361867;
    public static final int always = 2131361868;
    public static final int anchored = 2131361870;
    public static final int async = 2131361871;
    public static final int beginning = 2131361874;
    public static final int blocking = 2131361876;
    public static final int bottom = 2131361877;
    public static final int browser_actions_header_text = 2131361951;
    public static final int button_app = 2131361957;
    public static final int button_continue = 2131361959;
    public static final int center = 2131361963;
    public static final int checkbox = 2131361968;
    public static final int checked = 2131361969;
    public static final int closeButton = 2131361973;
    public static final int collapseActionView = 2131361974;
    public static final int collapsed = 2131361975;
    public static final int collapsible = 2131361976;
    public static final int container = 2131361979;
    public static final int content = 2131361980;
    public static final int coordinator = 2131361982;
    /**
     * The six creditCardListItemInverted fields are consecutive literals from 2131361983 to
     * 2131361988.
     */
    public static final int creditCardListItemInvertedActionButton = 2131361983;
    public static final int creditCardListItemInvertedCardDate = 2131361984;
    public static final int creditCardListItemInvertedCardNumber = 2131361985;
    public static final int creditCardListItemInvertedCardType = 2131361986;
    public static final int creditCardListItemInvertedContainer = 2131361987;
    public static final int creditCardListItemInvertedIcon = 2131361988;
    public static final int custom = 2131361989;
    public static final int decor_content_parent = 2131361994;
    public static final int default_activity_button = 2131361995;
    public static final int design_bottom_sheet = 2131361998;
    public static final int design_menu_item_action_area = 2131361999;
    public static final int design_menu_item_action_area_stub = 2131362000;
    public static final int design_menu_item_text = 2131362001;
    public static final int design_navigation_view = 2131362002;
    public static final int dialog_button = 2131362032;
    public static final int disableHome = 2131362035;
    public static final int down = 2131362040;
    public static final int drop = 2131362041;
    public static final int end = 2131362047;
    public static final int expandableInfoText_explained = 2131362054;
    public static final int expandableInfoText_why = 2131362055;
    public static final int expanded = 2131362056;
    public static final int expanded_menu = 2131362057;
    public static final int fill = 2131362058;
    public static final int filled = 2131362061;
    public static final int fingerprintDialogDescription = 2131362062;
    public static final int fingerprintDialogTitle = 2131362063;
    public static final int fingerprintIcon = 2131362064;
    public static final int fingerprintStatus = 2131362065;
    public static final int fixed = 2131362066;
    public static final int forever = 2131362067;
    /**
     * The fragmentAccount literals here complete the group whose RootContainer, NameEditText and
     * PhoneNumberTextInputLayout read R.id near the middle of the class.
     */
    public static final int fragmentAccountEmailEditText = 2131362074;
    public static final int fragmentAccountEmailTextInputLayout = 2131362075;
    public static final int fragmentAccountHomeAddressEditText = 2131362076;
    public static final int fragmentAccountHomeAddressTextInputLayout = 2131362077;
    public static final int fragmentAccountPhoneNumberEditText = 2131362079;
    public static final int fragmentAlertBottomActionSheetRecyclerView = 2131362133;
    public static final int fragmentCorporateRateContainerKeyboardExpanded = 2131362215;
    /**
     * The fragmentCustomDialog literals here complete the group whose TitleView and SubtitleView
     * read R.id near the top of the class.
     */
    public static final int fragmentCustomDialogButton = 2131362231;
    public static final int fragmentCustomDialogCancelButton = 2131362232;
    public static final int fragmentCustomDialogImageView = 2131362233;
    public static final int fragmentCustomDialogLinkTextView = 2131362234;
    public static final int fragmentCustomDialogSecondaryButton = 2131362235;
    public static final int fragmentCustomDialogTitleTopSpaceView = 2131362237;
    public static final int fragmentCustomNotificationDialogImageView = 2131362239;
    public static final int fragmentCustomNotificationDialogSubtitleView = 2131362240;
    public static final int fragmentCustomNotificationDialogTitleView = 2131362241;
    /**
     * These three fragmentDebugEventBus fields are blank finals in the middle of the literal
     * block. The static initializer assigns them from R.id, so unlike their neighbours they are
     * not inlined.
     */
    public static final int fragmentDebugEventBusPostedEventsInfoText;
    public static final int fragmentDebugEventBusRecycler;
    public static final int fragmentDebugEventBusSubscriptionsInfoText;
    /**
     * The six fragmentDoubleMessageDialog fields are consecutive literals from 2131362276 to
     * 2131362281.
     */
    public static final int fragmentDoubleMessageDialogCancelButton = 2131362276;
    public static final int fragmentDoubleMessageDialogFirstMessage = 2131362277;
    public static final int fragmentDoubleMessageDialogImageView = 2131362278;
    public static final int fragmentDoubleMessageDialogSecondMessage = 2131362279;
    public static final int fragmentDoubleMessageDialogTitleView = 2131362280;
    public static final int fragmentDoubleMessageDialogTopSpaceView = 2131362281;
    public static final int fragmentHolidaysDetailsAddress = 2131362308;
    public static final int fragmentHolidaysDetailsOpeningHours = 2131362309;
    public static final int fragmentHolidaysDetailsRecycler = 2131362310;
    public static final int fragmentHomeMapView = 2131362318;
    /**
     * These fragmentImportReservation literals complete the group whose AddButton reads R.id.
     */
    public static final int fragmentImportReservationKeyboardCollapsed = 2131362324;
    public static final int fragmentImportReservationKeyboardExpanded = 2131362325;
    public static final int fragmentImportReservationReservationNumberTextInput = 2131362326;
    public static final int fragmentImportReservationReservationNumberTextInputLayout = 2131362327;
    public static final int fragmentImportReservationSecurityTokenTextInput = 2131362328;
    public static final int fragmentImportReservationSecurityTokenTextInputLayout = 2131362329;
    public static final int fragmentLoginAppBar = 2131362345;
    public static final int fragmentLoginContinueButton = 2131362347;
    public static final int fragmentMenuItemRecycler = 2131362360;
    /**
     * The fragmentMqtt fields are literals from 2131362370 to 2131362382. Connect, disconnect,
     * publish and subscribe each have their own field.
     */
    public static final int fragmentMqttConnectButton = 2131362370;
    public static final int fragmentMqttDebugClientIdTextView = 2131362371;
    public static final int fragmentMqttDisconnectButton = 2131362372;
    public static final int fragmentMqttMessageEditText = 2131362373;
    public static final int fragmentMqttMessageLogRecycler = 2131362374;
    public static final int fragmentMqttMessageTextInputLayout = 2131362375;
    public static final int fragmentMqttPublishMessageButton = 2131362376;
    public static final int fragmentMqttPublishMessageIndirectlyButton = 2131362377;
    public static final int fragmentMqttShowInLogsButton = 2131362378;
    public static final int fragmentMqttStatusTextView = 2131362379;
    public static final int fragmentMqttSubscribeButton = 2131362380;
    public static final int fragmentMqttSubscribeTopicEditText = 2131362381;
    public static final int fragmentMqttSubscribeTopicTextInputLayout = 2131362382;
    public static final int fragmentPasswordResetContainerKeyboardCollapsed = 2131362416;
    public static final int fragmentPasswordResetContainerKeyboardExpanded = 2131362417;
    /**
     * The fragmentPaymentMethodSelection pair is literal. The AppBar and two RadioButton literals
     * that follow belong to the fragmentPaymentMethodVariant prefix, whose other fields read R.id.
     */
    public static final int fragmentPaymentMethodSelectionAppBar = 2131362436;
    public static final int fragmentPaymentMethodSelectionRecycleView = 2131362437;
    public static final int fragmentPaymentMethodVariantAppBar = 2131362438;
    public static final int fragmentPaymentMethodVariantCreditCardRadioButton = 2131362442;
    public static final int fragmentPaymentMethodVariantSepaRadioButton = 2131362446;
    /**
     * The ten fragmentPaymentSepaDetails fields are literals. They include a
     * KeyboardCollapsedLayout and KeyboardExpandedLayout pair that share the fixed form.
     */
    public static final int fragmentPaymentSepaDetailsAppBar = 2131362447;
    public static final int fragmentPaymentSepaDetailsContentDescription = 2131362448;
    public static final int fragmentPaymentSepaDetailsContentLayout = 2131362449;
    public static final int fragmentPaymentSepaDetailsContinueButton = 2131362450;
    public static final int fragmentPaymentSepaDetailsCoordinatorLayout = 2131362451;
    public static final int fragmentPaymentSepaDetailsForm = 2131362452;
    public static final int fragmentPaymentSepaDetailsKeyboardCollapsedLayout = 2131362453;
    public static final int fragmentPaymentSepaDetailsKeyboardExpandedLayout = 2131362454;
    public static final int fragmentPaymentSepaDetailsRootLayout = 2131362455;
    public static final int fragmentPaymentSepaDetailsScrollView = 2131362456;
    /**
     * The six fragmentPinCode fields are consecutive literals from 2131362467 to 2131362472.
     */
    public static final int fragmentPinCodeAppBar = 2131362467;
    public static final int fragmentPinCodeContainer = 2131362468;
    public static final int fragmentPinCodeErrorText = 2131362469;
    public static final int fragmentPinCodeNumberInputView = 2131362470;
    public static final int fragmentPinCodeSubtitle = 2131362471;
    public static final int fragmentPinCodeTermsTextView = 2131362472;
    /**
     * fragmentProductsOverviewAppBar uses Products, with s, and is a literal. The
     * fragmentProductOverview fields, without s, read R.id.
     */
    public static final int fragmentProductsOverviewAppBar = 2131362494;
    public static final int fragmentProfileEmailEditText = 2131362509;
    public static final int fragmentProfileEntryAppBar = 2131362510;
    public static final int fragmentProfileNameEditText = 2131362519;
    public static final int fragmentProfileNameTextInputLayout = 2131362520;
    /**
     * The four fragmentProgressDialog fields are consecutive literals from 2131362529 to
     * 2131362532.
     */
    public static final int fragmentProgressDialogProgressMessageView = 2131362529;
    public static final int fragmentProgressDialogProgressView = 2131362530;
    public static final int fragmentProgressDialogSubtitleView = 2131362531;
    public static final int fragmentProgressDialogTitleView = 2131362532;
    public static final int fragmentSixtCardAddCardDescription = 2131362597;
    public static final int fragmentSixtCardAddCardEditText = 2131362598;
    public static final int fragmentSixtCardAddCardInfoButton = 2131362599;
    public static final int fragmentSixtCardAddCardNumberAppBar = 2131362600;
    public static final int fragmentSixtCardAddCardTextInputLayout = 2131362601;
    public static final int fragmentSixtCardAddContainerKeyboardCollapsed = 2131362602;
    public static final int fragmentSixtCardAddContinueButton = 2131362603;
    public static final int fragmentSixtCardAddLastNameDescriptionEditText = 2131362604;
    public static final int fragmentSixtCardAddLastNameEditText = 2131362605;
    public static final int fragmentSixtCardAddLastNameFormAppBar = 2131362606;
    public static final int fragmentSixtCardAddLastNameTextInputLayout = 2131362607;
    /**
     * The ten fragmentStationDetails fields are consecutive literals from 2131362611 to
     * 2131362620. fragmentStationHolidaysAppbar, with lower-case b, follows them.
     */
    public static final int fragmentStationDetailsAddressText = 2131362611;
    public static final int fragmentStationDetailsAppBar = 2131362612;
    public static final int fragmentStationDetailsBottomBar = 2131362613;
    public static final int fragmentStationDetailsBottomContentContainer = 2131362614;
    public static final int fragmentStationDetailsBottomSheetShadow = 2131362615;
    public static final int fragmentStationDetailsContentContainer = 2131362616;
    public static final int fragmentStationDetailsMapView = 2131362617;
    public static final int fragmentStationDetailsRecycler = 2131362618;
    public static final int fragmentStationDetailsRootContainer = 2131362619;
    public static final int fragmentStationDetailsTitleTextView = 2131362620;
    public static final int fragmentStationHolidaysAppbar = 2131362621;
    public static final int fragmentSupportedCreditCardsForm = 2131362622;
    /**
     * These fragmentUserAccount literals sit beside fragmentUserAccountSwipeRefreshLayout, which
     * reads R.id.
     */
    public static final int fragmentUserAccountChangePasswordButton = 2131362623;
    public static final int fragmentUserAccountChangePinButton = 2131362624;
    public static final int fragmentUserAccountNameInfoTextView = 2131362625;
    public static final int fragmentUserAccountResendEmailVerification = 2131362626;
    /**
     * The fragmentUserAddEmail and fragmentUserAddressTemplate fields are literals. Only the
     * KeyboardExpanded container appears for the AddEmail prefix.
     */
    public static final int fragmentUserAddEmailAppBar = 2131362628;
    public static final int fragmentUserAddEmailContainerKeyboardExpanded = 2131362629;
    public static final int fragmentUserAddEmailContinueButton = 2131362630;
    public static final int fragmentUserAddEmailInputLayout = 2131362631;
    public static final int fragmentUserAddressTemplateAppBar = 2131362634;
    public static final int fragmentUserAddressTemplateContinueButton = 2131362635;
    public static final int fragmentUserAddressTemplateFormContainer = 2131362636;
    public static final int fragmentUserAddressTemplateScrollChild = 2131362637;
    /**
     * The three fragmentUserMigrationOnBoarding fields are consecutive literals from 2131362667 to
     * 2131362669.
     */
    public static final int fragmentUserMigrationOnBoardingAppBar = 2131362667;
    public static final int fragmentUserMigrationOnBoardingContinueButton = 2131362668;
    public static final int fragmentUserMigrationOnBoardingRecyclerView = 2131362669;
    /**
     * fragmentUserOnBoardingPayment uses a capital B, while the fragmentUserOnboarding fields
     * after it use a lower-case b. The spellings are distinct identifiers.
     */
    public static final int fragmentUserOnBoardingPaymentScrollContainer = 2131362670;
    public static final int fragmentUserOnBoardingPaymentScrollContentContainer = 2131362671;
    public static final int fragmentUserOnboardingEmailScreenBottomEmailDescription = 2131362672;
    public static final int fragmentUserOnboardingEmailScreenBottomEmailText = 2131362673;
    public static final int fragmentUserOnboardingEmailScreenBottomEmailTextInputLayout = 2131362674;
    public static final int fragmentUserOnboardingEmailScreenContentContainer = 2131362675;
    public static final int fragmentUserOnboardingEmailScreenContinueButton = 2131362676;
    public static final int fragmentUserOnboardingEmailScreenLegalButton = 2131362677;
    public static final int fragmentUserOnboardingEmailScrollView = 2131362678;
    /**
     * The fragmentUserOnboardingLogin fields are literals.
     * fragmentUserOnboardingLoginPasswordScrollView comes before the LoginScreen fields only
     * because of alphabetical order.
     */
    public static final int fragmentUserOnboardingLoginPasswordScrollView = 2131362684;
    public static final int fragmentUserOnboardingLoginScreenAppBar = 2131362685;
    public static final int fragmentUserOnboardingLoginScreenBottomSubtitle = 2131362686;
    public static final int fragmentUserOnboardingLoginScreenContentContainer = 2131362687;
    public static final int fragmentUserOnboardingLoginScreenContinueButton = 2131362688;
    public static final int fragmentUserOnboardingLoginScreenForgotPasswordButton = 2131362689;
    public static final int fragmentUserOnboardingLoginScreenPasswordEditText = 2131362690;
    public static final int fragmentUserOnboardingLoginScreenPasswordTextInputLayout = 2131362691;
    /**
     * The eight fragmentUserOnboardingPaymentDetails fields are consecutive literals from
     * 2131362692 to 2131362699.
     */
    public static final int fragmentUserOnboardingPaymentDetailsAppBar = 2131362692;
    public static final int fragmentUserOnboardingPaymentDetailsBottomContainer = 2131362693;
    public static final int fragmentUserOnboardingPaymentDetailsBottomContent = 2131362694;
    public static final int fragmentUserOnboardingPaymentDetailsCheckButton = 2131362695;
    public static final int fragmentUserOnboardingPaymentDetailsContinueButton = 2131362696;
    public static final int fragmentUserOnboardingPaymentDetailsCreditCardForm = 2131362697;
    public static final int fragmentUserOnboardingPaymentDetailsDescription = 2131362698;
    public static final int fragmentUserOnboardingPaymentDetailsSkipButton = 2131362699;
    /**
     * The nine fragmentUserOnboardingPhoneNumber fields are consecutive literals from 2131362700
     * to 2131362708, including a KeyboardCollapsedBottomContainer.
     */
    public static final int fragmentUserOnboardingPhoneNumberAppBar = 2131362700;
    public static final int fragmentUserOnboardingPhoneNumberBottomContainer = 2131362701;
    public static final int fragmentUserOnboardingPhoneNumberContinueButton = 2131362702;
    public static final int fragmentUserOnboardingPhoneNumberCountryCodeEditText = 2131362703;
    public static final int fragmentUserOnboardingPhoneNumberDescription = 2131362704;
    public static final int fragmentUserOnboardingPhoneNumberEditText = 2131362705;
    public static final int fragmentUserOnboardingPhoneNumberInputLayout = 2131362706;
    public static final int fragmentUserOnboardingPhoneNumberKeyboardCollapsedBottomContainer = 2131362707;
    public static final int fragmentUserOnboardingPhoneNumberSkipButton = 2131362708;
    public static final int fragmentUserOnboardingRegisterFirstNameEditText = 2131362709;
    public static final int fragmentUserOnboardingRegisterFirstNameTextInputLayout = 2131362710;
    public static final int fragmentUserOnboardingRegisterLastNameEditText = 2131362711;
    public static final int fragmentUserOnboardingRegisterLastNameTextInputLayout = 2131362712;
    public static final int fragmentUserOnboardingRegisterNameAppBar = 2131362713;
    public static final int fragmentUserOnboardingRegisterNameBottomContainer = 2131362714;
    public static final int fragmentUserOnboardingRegisterNameContinueButton = 2131362715;
    public static final int fragmentUserOnboardingRegisterNameFormContentContainer = 2131362716;
    public static final int fragmentUserOnboardingRegisterNameScrollView = 2131362717;
    /**
     * fragmentUserOnboardingRegisterPassowrd is spelled Passowrd. The fields after it spell
     * Password, and callers must use each name as written.
     */
    public static final int fragmentUserOnboardingRegisterPassowrd = 2131362718;
    public static final int fragmentUserOnboardingRegisterPasswordAppBar = 2131362719;
    public static final int fragmentUserOnboardingRegisterPasswordContentContainer = 2131362720;
    public static final int fragmentUserOnboardingRegisterPasswordScreenBottomSubtitle = 2131362721;
    public static final int fragmentUserOnboardingRegisterPasswordScreenPasswordEditText = 2131362722;
    public static final int fragmentUserOnboardingRegisterPasswordScreenPasswordTextInputLayout = 2131362723;
    public static final int fragmentUserOnboardingRegisterPasswordScrollContainer = 2131362724;
    /**
     * These fragmentUserProfile literals complete the prefix whose other fields read R.id higher
     * up.
     */
    public static final int fragmentUserProfileAppBar = 2131362727;
    public static final int fragmentUserProfileBottomContainer = 2131362728;
    public static final int fragmentUserProfileFocusLayout = 2131362734;
    public static final int fragmentUserProfileLoyaltyStatusTextView = 2131362736;
    /**
     * fragmentWebView, fragmentWebViewAppBar and fragmentWebViewProgress are consecutive literals
     * from 2131362777 to 2131362779.
     */
    public static final int fragmentWebView = 2131362777;
    public static final int fragmentWebViewAppBar = 2131362778;
    public static final int fragmentWebViewProgress = 2131362779;
    /**
     * gone, hidden, invisible and visible are independent literals. The class defines no relation
     * among them.
     */
    public static final int gone = 2131362832;
    public static final int group_divider = 2131362833;
    public static final int hidden = 2131362835;
    public static final int home = 2131362836;
    public static final int homeAsUp = 2131362837;
    public static final int horizontal = 2131362838;
    public static final int icon = 2131362841;
    public static final int ifRoom = 2131362845;
    public static final int image = 2131362846;
    public static final int imageView_issuer = 2131362848;
    public static final int imageView_logo = 2131362849;
    public static final int imageView_scheme = 2131362850;
    public static final int imageView_stateIndicator = 2131362851;
    public static final int invisible = 2131362860;
    public static final int item_touch_helper_previous_elevation = 2131362862;
    public static final int labeled = 2131362864;
    public static final int largeLabel = 2131362865;
    public static final int layoutBottom = 2131362867;
    public static final int layoutDropDownSpinnerEditText = 2131362868;
    public static final int layoutDropDownSpinnerTextInputLayout = 2131362869;
    public static final int layoutMiddle = 2131362870;
    public static final int layoutTop = 2131362871;
    public static final int linear = 2131362881;
    public static final int listMode = 2131362887;
    public static final int listView_selectInfoItems = 2131362888;
    /**
     * The menu_ fields here are literals. menu_clear_item reads R.id, and menu_refresh_logs_item
     * is a blank final set in the static initializer, so the menu_ prefix uses all three forms.
     */
    public static final int menu_cancel_item = 2131362906;
    public static final int menu_clear_all_item = 2131362907;
    public static final int menu_delete_item = 2131362909;
    public static final int menu_disable_fingerprint = 2131362910;
    public static final int menu_edit_item = 2131362911;
    public static final int menu_forgot_pin = 2131362912;
    public static final int menu_reset_item = 2131362914;
    public static final int menu_share = 2131362916;
    public static final int menu_skip_item = 2131362917;
    public static final int menu_use_fingerprint = 2131362918;
    public static final int middle = 2131362920;
    public static final int mini = 2131362921;
    public static final int mtrl_child_content_container = 2131362922;
    public static final int mtrl_internal_children_alpha_tag = 2131362923;
    public static final int multiply = 2131362924;
    public static final int navigation_header_container = 2131362925;
    public static final int never = 2131362926;
    public static final int numberInputViewListItemContainer = 2131362932;
    public static final int off = 2131362933;
    public static final int on = 2131362936;
    /**
     * The four onBoardingItem fields are literals. viewOnBoardingListItemIcon and
     * viewOnBoardingListItemTitleTextView read R.id.
     */
    public static final int onBoardingItemIcon = 2131362937;
    public static final int onBoardingItemSubTitle = 2131362938;
    public static final int onBoardingItemTextContainer = 2131362939;
    public static final int onBoardingItemTitle = 2131362940;
    public static final int outline = 2131362941;
    public static final int packed = 2131362942;
    public static final int parallax = 2131362943;
    public static final int parent = 2131362944;
    public static final int parentPanel = 2131362945;
    public static final int percent = 2131362947;
    public static final int pin = 2131362948;
    public static final int preview_container = 2131362950;
    public static final int progressBar = 2131362952;
    public static final int progress_circular = 2131362953;
    public static final int progress_horizontal = 2131362954;
    public static final int radial = 2131362955;
    public static final int radio = 2131362956;
    public static final int restart = 2131362959;
    public static final int reverse = 2131362960;
    public static final int right = 2131362963;
    public static final int satellite = 2131362967;
    public static final int save_image_matrix = 2131362968;
    public static final int save_non_transition_alpha = 2131362969;
    public static final int save_scale_type = 2131362970;
    public static final int scale = 2131362971;
    public static final int scale_down = 2131362972;
    public static final int screen = 2131362973;
    public static final int scrollView_content = 2131362978;
    /**
     * The ten search_ fields are consecutive literals from 2131362980 to 2131362989.
     */
    public static final int search_badge = 2131362980;
    public static final int search_bar = 2131362981;
    public static final int search_button = 2131362982;
    public static final int search_close_btn = 2131362983;
    public static final int search_edit_frame = 2131362984;
    public static final int search_go_btn = 2131362985;
    public static final int search_mag_icon = 2131362986;
    public static final int search_plate = 2131362987;
    public static final int search_src_text = 2131362988;
    public static final int search_voice_btn = 2131362989;
    public static final int seekBar = 2131362990;
    public static final int selected = 2131362993;
    public static final int shortcut = 2131362998;
    public static final int showCustom = 2131362999;
    public static final int showHome = 2131363000;
    public static final int showTitle = 2131363001;
    public static final int slide = 2131363002;
    public static final int smallLabel = 2131363003;
    public static final int snackbar_action = 2131363004;
    public static final int snackbar_text = 2131363005;
    public static final int spacer = 2131363008;
    public static final int spinnerItemTextView = 2131363009;
    public static final int split_action_bar = 2131363010;
    public static final int spread = 2131363011;
    public static final int spread_inside = 2131363012;
    public static final int src_atop = 2131363013;
    public static final int src_in = 2131363014;
    public static final int src_over = 2131363015;
    public static final int standard = 2131363016;
    public static final int start = 2131363017;
    public static final int stretch = 2131363018;
    public static final int submenuarrow = 2131363019;
    public static final int submit_area = 2131363020;
    public static final int swap = 2131363021;
    public static final int tabMode = 2131363026;
    /**
     * The tag_accessibility_ fields and tag_screen_reader_focusable are literals. The tag_ fields
     * near the top of the class read R.id.
     */
    public static final int tag_accessibility_actions = 2131363027;
    public static final int tag_accessibility_clickable_spans = 2131363028;
    public static final int tag_accessibility_heading = 2131363029;
    public static final int tag_accessibility_pane_title = 2131363030;
    public static final int tag_screen_reader_focusable = 2131363031;
    public static final int terrain = 2131363035;
    public static final int textSpacerNoButtons = 2131363039;
    public static final int textSpacerNoTitle = 2131363040;
    /**
     * The textView and textView_ fields here are literals. The textView_infoHeader and
     * textView_infoText fields higher up read R.id.
     */
    public static final int textView = 2131363042;
    public static final int textView_info = 2131363043;
    public static final int textView_infoLabel = 2131363045;
    public static final int textView_text = 2131363047;
    public static final int textView_title = 2131363048;
    public static final int textView_value = 2131363049;
    /**
     * The three textinput_ fields are consecutive literals from 2131363051 to 2131363053.
     */
    public static final int textinput_counter = 2131363051;
    public static final int textinput_error = 2131363052;
    public static final int textinput_helper_text = 2131363053;
    public static final int thinWorm = 2131363054;
    public static final int titleDividerNoCustom = 2131363058;
    public static final int title_template = 2131363059;
    public static final int toolbarView = 2131363060;
    public static final int top = 2131363061;
    /**
     * The five transition_ fields are consecutive literals from 2131363065 to 2131363069.
     * tag_transition_group higher up reads R.id.
     */
    public static final int transition_current_scene = 2131363065;
    public static final int transition_layout_save = 2131363066;
    public static final int transition_position = 2131363067;
    public static final int transition_scene_layoutid_cache = 2131363068;
    public static final int transition_transform = 2131363069;
    public static final int unchecked = 2131363070;
    public static final int uniform = 2131363071;
    public static final int unlabeled = 2131363072;
    public static final int up = 2131363073;
    public static final int useLogo = 2131363075;
    public static final int vertical = 2131363076;
    /**
     * viewBottomNavigationTextView and the five viewCamera fields are consecutive literals from
     * 2131363100 to 2131363105.
     */
    public static final int viewBottomNavigationTextView = 2131363100;
    public static final int viewCameraAcceptPreviewButton = 2131363101;
    public static final int viewCameraAcceptPreviewDescription = 2131363102;
    public static final int viewCameraCaptureButton = 2131363103;
    public static final int viewCameraFlashButton = 2131363104;
    public static final int viewCameraRetryPreviewButton = 2131363105;
    /**
     * viewGroup_nativeChallengeContainer is a literal, like viewGroup_header, declared earlier.
     */
    public static final int viewGroup_nativeChallengeContainer = 2131363178;
    public static final int viewJourneyOnBoardingListItemContainer = 2131363184;
    public static final int viewListBottomSheetErrorItemImageView = 2131363185;
    public static final int viewListBottomSheetErrorItemSubTitleTextView = 2131363186;
    public static final int viewListBottomSheetErrorItemTitleTextView = 2131363187;
    /**
     * viewPriceContainer is the literal 2131363239. The viewPriceContainer child fields are
     * declared much earlier, with the next values 2131363240 through 2131363243.
     */
    public static final int viewPriceContainer = 2131363239;
    /**
     * The three viewSepaFormSalutation fields are literals. The other viewSepaForm fields read
     * R.id.
     */
    public static final int viewSepaFormSalutationMr = 2131363321;
    public static final int viewSepaFormSalutationMs = 2131363322;
    public static final int viewSepaFormSalutationRadioGroup = 2131363323;
    public static final int view_offset_helper = 2131363351;
    public static final int visible = 2131363352;
    public static final int webView = 2131363353;
    public static final int wide = 2131363357;
    public static final int window = 2131363358;
    public static final int withText = 2131363359;
    public static final int worm = 2131363360;
    public static final int wrap = 2131363361;
    /**
     * wrap_content is the last field initialized at its declaration. The blank finals declared
     * above have no value until the static initializer below runs.
     */
    public static final int wrap_content = 2131363362;

    // Assigned at class initialization so the values are not inlined as compile-time constants.
    static {
        // Each blank final declared above is assigned here exactly once. Java rejects a blank
        // final that is left unassigned or assigned twice. Reading any non-constant field of this
        // class from elsewhere triggers class initialization, which runs the field initializers
        // and then this block, so by the time the read completes the value has been assigned.
        fragmentBluetoothConnectionStatusBroadcasting = R.id.fragmentBluetoothConnectionStatusBroadcasting;
        fragmentBluetoothConnectionStatusEnabled = R.id.fragmentBluetoothConnectionStatusEnabled;
        fragmentBluetoothConnectionStatusInRange = R.id.fragmentBluetoothConnectionStatusInRange;
        fragmentBluetoothDebugConnectionStatusAuthenticated = R.id.fragmentBluetoothDebugConnectionStatusAuthenticated;
        fragmentDebugEventBusPostedEventsInfoText = R.id.fragmentDebugEventBusPostedEventsInfoText;
        fragmentDebugEventBusRecycler = R.id.fragmentDebugEventBusRecycler;
        fragmentDebugEventBusSubscriptionsInfoText = R.id.fragmentDebugEventBusSubscriptionsInfoText;
        // None of these assignments reads another DebugViewIds field, so their order within the
        // block has no effect on the values.
        fragmentDebugRecycler = R.id.fragmentDebugRecycler;
        fragmentDeviceMetricsRecyclerView = R.id.fragmentDeviceMetricsRecyclerView;
        fragmentLocationSettingsRecycler = R.id.fragmentLocationSettingsRecycler;
        fragmentLogAppBar = R.id.fragmentLogAppBar;
        fragmentLogViewRecyclerView = R.id.fragmentLogViewRecyclerView;
        fragmentLogViewSearchButton = R.id.fragmentLogViewSearchButton;
        fragmentLogViewSearchFilterTextView = R.id.fragmentLogViewSearchFilterTextView;
        fragmentLogViewSearchTagTextView = R.id.fragmentLogViewSearchTagTextView;
        genericListItemLogsTitleTextView = R.id.genericListItemLogsTitleTextView;
        // menu_refresh_logs_item is the last blank final assigned. Adding a new blank final to the
        // class means adding its assignment to this block, or the class fails to compile.
        menu_refresh_logs_item = R.id.menu_refresh_logs_item;
    }
}
