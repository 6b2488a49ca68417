/*
 * Holds a fixed table of public int constants, each pairing a style-like name with a literal
 * number, and does no work of its own: callers read a field by name and pass the number on. Every
 * field is static final and set from a literal, so Java treats each as a compile-time constant and
 * copies its value into any class that reads it when that class is compiled. The 739 fields use
 * every number from 2131951616 to 2131952354 exactly once. Their values climb by one per
 * declaration in long runs, but the listing order and the numeric order part in a few places.
 */
package com.draledor.one.feature.mydriver;

/**
 * Declared final, so no class can extend it. It has only static fields, so code reaches them
 * through the class name and never needs an instance. Each field is a constant variable, so a
 * changed value here reaches a caller only after that caller is recompiled; a caller built against
 * the old number keeps using it. The fields may also appear as switch case labels. Two labels with
 * the same value fail to compile, so giving two fields one number would break any switch that
 * lists both.
 */
public final class Styles {
  /**
   * The smallest value in the table. From here through the field named Base, the numbers rise by
   * exactly one per declaration, from 2131951616 to 2131951633. That gives 18 fields in this
   * opening run, and their listing order and numeric order agree.
   */
  public static final int AdyenCheckout = 2131951616;
  
  /**
   * A name that extends an earlier name, as this one extends the field above, is placed right
   * after it and takes the next number, here 2131951617. The two deeper extensions after it follow
   * the same pattern and end the group at 2131951619.
   */
  public static final int AdyenCheckout_TextAppearance = 2131951617;
  
  public static final int AdyenCheckout_TextAppearance_Primary = 2131951618;
  
  public static final int AdyenCheckout_Translucent = 2131951619;
  
  /**
   * The AlertDialog and Animation fields take 2131951620 to 2131951625 with no gap after the group
   * above. The shorter name comes first and the name that extends it takes the next number:
   * AlertDialog_AppCompat is 2131951620 and AlertDialog_AppCompat_Light is 2131951621.
   */
  public static final int AlertDialog_AppCompat = 2131951620;
  
  public static final int AlertDialog_AppCompat_Light = 2131951621;
  
  public static final int Animation_AppCompat_Dialog = 2131951622;
  
  public static final int Animation_AppCompat_DropDownUp = 2131951623;
  
  public static final int Animation_AppCompat_Tooltip = 2131951624;
  
  public static final int Animation_Design_BottomSheetDialog = 2131951625;
  
  /**
   * The seven AppTheme fields take 2131951626 to 2131951632. AppTheme_base, whose suffix starts
   * with a lowercase letter, comes after AppTheme_Orange in both the listing and the numbering
   * (2131951631, then 2131951632). So for these names an uppercase letter ranks ahead of a
   * lowercase one.
   */
  public static final int AppTheme = 2131951626;
  
  public static final int AppTheme_AlertDialogTheme = 2131951627;
  
  public static final int AppTheme_Black = 2131951628;
  
  public static final int AppTheme_Dark = 2131951629;
  
  public static final int AppTheme_DarkStatusBar = 2131951630;
  
  public static final int AppTheme_Orange = 2131951631;
  
  public static final int AppTheme_base = 2131951632;
  
  /**
   * Ends the opening run at 2131951633. The next declared field jumps to 2131951836, a difference
   * of 203. The numbers skipped, 2131951634 through 2131951835, belong to the Base_ fields
   * declared further down, so the next field in the listing can hold a value far from this one.
   */
  public static final int Base = 2131951633;
  
  /**
   * The BaseLayout_ fields hold 2131951836 through 2131951975: 140 fields, one number each. They
   * are listed before the Base_ fields but numbered after them. In the numbering, Base followed by
   * an underscore ranks ahead of BaseLayout; the listing puts the letter L first.
   */
  public static final int BaseLayout_Action_WithIcon = 2131951836;
  
  public static final int BaseLayout_AlertDialog_windowTitle = 2131951837;
  
  /**
   * The AppBar entries take 2131951838 to 2131951844. First comes AppBar itself, then Collapsed
   * with its two extensions, then Expanded with one, then NavigationBack. Each extension takes the
   * number right after the name it extends; for example, Collapsed is 2131951839 and
   * Collapsed_NavigationBack is 2131951840.
   */
  public static final int BaseLayout_AppBar = 2131951838;
  
  public static final int BaseLayout_AppBar_Collapsed = 2131951839;
  
  public static final int BaseLayout_AppBar_Collapsed_NavigationBack = 2131951840;
  
  public static final int BaseLayout_AppBar_Collapsed_Transparent = 2131951841;
  
  public static final int BaseLayout_AppBar_Expanded = 2131951842;
  
  public static final int BaseLayout_AppBar_Expanded_Transparent = 2131951843;
  
  public static final int BaseLayout_AppBar_NavigationBack = 2131951844;
  
  public static final int BaseLayout_BottomNavigation = 2131951845;
  
  /**
   * Here the listing and the numbering disagree. BaseLayout_BottomSheetDialog is declared first
   * but holds 2131951847, and the next field, BaseLayout_BottomSheet_DrawerIndicator, holds
   * 2131951846. The numbering ranks the underscore after BottomSheet ahead of the letter D, while
   * the listing does the opposite. Read top to bottom, the values go 2131951845, 2131951847,
   * 2131951846, 2131951848.
   */
  public static final int BaseLayout_BottomSheetDialog = 2131951847;
  
  public static final int BaseLayout_BottomSheet_DrawerIndicator = 2131951846;
  
  /**
   * After the swapped pair above, the run is back to one step per declaration. Button_Flat and its
   * four extensions take 2131951848 to 2131951852. The Raised_ImageButton entry and its
   * Tinted_Black extension take 2131951853 and 2131951854.
   */
  public static final int BaseLayout_Button_Flat = 2131951848;
  
  public static final int BaseLayout_Button_Flat_Accent = 2131951849;
  
  public static final int BaseLayout_Button_Flat_Accent_Medium = 2131951850;
  
  public static final int BaseLayout_Button_Flat_Transparent = 2131951851;
  
  public static final int BaseLayout_Button_Flat_Transparent_Accent = 2131951852;
  
  public static final int BaseLayout_Button_Raised_ImageButton = 2131951853;
  
  public static final int BaseLayout_Button_Raised_ImageButton_Tinted_Black = 2131951854;
  
  public static final int BaseLayout_CheckBox = 2131951855;
  
  public static final int BaseLayout_Crouton_Error = 2131951856;
  
  public static final int BaseLayout_Dialog_ScaleAnimation = 2131951857;
  
  public static final int BaseLayout_Divider_Vertical = 2131951858;
  
  /**
   * EditText and its three extensions take 2131951859 to 2131951862. Each deeper suffix sits right
   * after its parent: NonEditable is 2131951861 and NonEditable_SingleLine is 2131951862.
   */
  public static final int BaseLayout_EditText = 2131951859;
  
  public static final int BaseLayout_EditText_DropDown = 2131951860;
  
  public static final int BaseLayout_EditText_NonEditable = 2131951861;
  
  public static final int BaseLayout_EditText_NonEditable_SingleLine = 2131951862;
  
  public static final int BaseLayout_Form_Footnote = 2131951863;
  
  public static final int BaseLayout_Item_Subtitle = 2131951864;
  
  public static final int BaseLayout_Item_Subtitle_VerySmall = 2131951865;
  
  /**
   * The Label group runs from 2131951866 to 2131951876, eleven fields. Label_h1_Subtitle, at
   * 2131951874, comes after every Label_WithIcon entry (the last is 2131951873) because its
   * lowercase h ranks after the uppercase W in both orders. The two h4_half entries follow at
   * 2131951875 and 2131951876.
   */
  public static final int BaseLayout_Label = 2131951866;
  
  public static final int BaseLayout_Label_Medium = 2131951867;
  
  public static final int BaseLayout_Label_Medium_Info = 2131951868;
  
  public static final int BaseLayout_Label_WithIcon = 2131951869;
  
  public static final int BaseLayout_Label_WithIcon_Capitalized = 2131951870;
  
  public static final int BaseLayout_Label_WithIcon_Capitalized_ClickableAccent = 2131951871;
  
  public static final int BaseLayout_Label_WithIcon_Chevron = 2131951872;
  
  public static final int BaseLayout_Label_WithIcon_Medium = 2131951873;
  
  public static final int BaseLayout_Label_h1_Subtitle = 2131951874;
  
  public static final int BaseLayout_Label_h4_half_Subtitle = 2131951875;
  
  public static final int BaseLayout_Label_h4_half_Subtitle_Medium = 2131951876;
  
  /**
   * The LinkedText_Medium entries take 2131951877 to 2131951879 and the LinkifyText pair
   * 2131951880 and 2131951881. LinkedText ranks ahead of LinkifyText because e comes before i at
   * the first letter where the two names differ.
   */
  public static final int BaseLayout_LinkedText_Medium = 2131951877;
  
  public static final int BaseLayout_LinkedText_Medium_Condensed = 2131951878;
  
  public static final int BaseLayout_LinkedText_Medium_NoLeftPadding = 2131951879;
  
  public static final int BaseLayout_LinkifyText = 2131951880;
  
  public static final int BaseLayout_LinkifyText_Black = 2131951881;
  
  /**
   * The Price entries take 2131951882 to 2131951884; Price_Large comes before Price_Medium by
   * letter. The RadioButton pair (2131951885, 2131951886), SeekBar (2131951887), SnackBar
   * (2131951888) and TabLayout (2131951889) follow without gaps.
   */
  public static final int BaseLayout_Price = 2131951882;
  
  public static final int BaseLayout_Price_Large = 2131951883;
  
  public static final int BaseLayout_Price_Medium = 2131951884;
  
  public static final int BaseLayout_RadioButton = 2131951885;
  
  public static final int BaseLayout_RadioButton_Accent = 2131951886;
  
  public static final int BaseLayout_SeekBar = 2131951887;
  
  public static final int BaseLayout_SnackBar = 2131951888;
  
  public static final int BaseLayout_TabLayout = 2131951889;
  
  /**
   * The eight Text_Stencil fields take 2131951890 to 2131951897. They come before the
   * TextAppearance fields that start at 2131951898, in the listing and in the numbering alike. So
   * here the underscore after Text ranks ahead of the letter A in both orders, unlike the
   * BottomSheet pair above, where only the numbering put the underscore first.
   */
  public static final int BaseLayout_Text_Stencil = 2131951890;
  
  public static final int BaseLayout_Text_Stencil_ExtraLarge = 2131951891;
  
  public static final int BaseLayout_Text_Stencil_Inverted = 2131951892;
  
  public static final int BaseLayout_Text_Stencil_Inverted_ExtraLarge = 2131951893;
  
  public static final int BaseLayout_Text_Stencil_Inverted_Large = 2131951894;
  
  public static final int BaseLayout_Text_Stencil_Inverted_XXLarge = 2131951895;
  
  public static final int BaseLayout_Text_Stencil_Large = 2131951896;
  
  public static final int BaseLayout_Text_Stencil_XXLarge = 2131951897;
  
  /**
   * The TextAppearance entries inside BaseLayout_ run from 2131951898 to 2131951972: 75 fields
   * with one number each. Every step from one declaration to the next is exactly one in this
   * stretch.
   */
  public static final int BaseLayout_TextAppearance_Calendar_DaysOfWeek = 2131951898;
  
  public static final int BaseLayout_TextAppearance_Calendar_Month = 2131951899;
  
  public static final int BaseLayout_TextAppearance_CheckboxRadioButton = 2131951900;
  
  public static final int BaseLayout_TextAppearance_CheckboxRadioButton_Small = 2131951901;
  
  public static final int BaseLayout_TextAppearance_EditText = 2131951902;
  
  public static final int BaseLayout_TextAppearance_ExtraLarge = 2131951903;
  
  public static final int BaseLayout_TextAppearance_FloatingLabel = 2131951904;
  
  public static final int BaseLayout_TextAppearance_FloatingLabel_ErrorAppearance = 2131951905;
  
  public static final int BaseLayout_TextAppearance_FloatingLabel_Orange = 2131951906;
  
  /**
   * Headline takes 2131951907, and its ExtraLarge and Medium extensions take 2131951908 and
   * 2131951909. The Medium_h3 to Medium_h6 entries (2131951910 to 2131951914) come before
   * Headline_h1 at 2131951915. A lowercase h ranks after the uppercase E and M that start
   * ExtraLarge and Medium.
   */
  public static final int BaseLayout_TextAppearance_Headline = 2131951907;
  
  public static final int BaseLayout_TextAppearance_Headline_ExtraLarge = 2131951908;
  
  public static final int BaseLayout_TextAppearance_Headline_Medium = 2131951909;
  
  public static final int BaseLayout_TextAppearance_Headline_Medium_h3 = 2131951910;
  
  public static final int BaseLayout_TextAppearance_Headline_Medium_h4 = 2131951911;
  
  /**
   * h4_half takes 2131951912, right after h4 at 2131951911, because a name that extends another
   * always sorts directly after it in this group.
   */
  public static final int BaseLayout_TextAppearance_Headline_Medium_h4_half = 2131951912;
  
  public static final int BaseLayout_TextAppearance_Headline_Medium_h5 = 2131951913;
  
  public static final int BaseLayout_TextAppearance_Headline_Medium_h6 = 2131951914;
  
  public static final int BaseLayout_TextAppearance_Headline_h1 = 2131951915;
  
  public static final int BaseLayout_TextAppearance_Headline_h2 = 2131951916;
  
  public static final int BaseLayout_TextAppearance_Headline_h2_Orange = 2131951917;
  
  public static final int BaseLayout_TextAppearance_Headline_h3 = 2131951918;
  
  public static final int BaseLayout_TextAppearance_Headline_h3_Orange = 2131951919;
  
  public static final int BaseLayout_TextAppearance_Headline_h3_White = 2131951920;
  
  public static final int BaseLayout_TextAppearance_Headline_h4 = 2131951921;
  
  /**
   * h4_gray (2131951922) comes before h4_half (2131951923) because g precedes h. It still follows
   * plain h4 (2131951921), which it extends.
   */
  public static final int BaseLayout_TextAppearance_Headline_h4_gray = 2131951922;
  
  public static final int BaseLayout_TextAppearance_Headline_h4_half = 2131951923;
  
  public static final int BaseLayout_TextAppearance_Headline_h5 = 2131951924;
  
  public static final int BaseLayout_TextAppearance_Headline_h5_Orange = 2131951925;
  
  public static final int BaseLayout_TextAppearance_Headline_h5_Red = 2131951926;
  
  public static final int BaseLayout_TextAppearance_Headline_h5_White = 2131951927;
  
  /**
   * h5_WithIcon takes 2131951928, and its Accent and Selectable extensions take 2131951929 and
   * 2131951930. They follow the colour variants of h5 (Orange, Red, White at 2131951925 to
   * 2131951927) because W ranks after O and R.
   */
  public static final int BaseLayout_TextAppearance_Headline_h5_WithIcon = 2131951928;
  
  public static final int BaseLayout_TextAppearance_Headline_h5_WithIcon_Accent = 2131951929;
  
  public static final int BaseLayout_TextAppearance_Headline_h5_WithIcon_Selectable = 2131951930;
  
  public static final int BaseLayout_TextAppearance_Headline_h6 = 2131951931;
  
  public static final int BaseLayout_TextAppearance_Headline_h6_Orange = 2131951932;
  
  public static final int BaseLayout_TextAppearance_Headline_h6_White = 2131951933;
  
  /**
   * The Label group in TextAppearance runs from 2131951934 to 2131951952, 19 fields. Label_Medium
   * (2131951937) and its nine extensions fill 2131951937 through 2131951946. After them come
   * Mini_DarkGray at 2131951947 and Label_Orange at 2131951948.
   */
  public static final int BaseLayout_TextAppearance_Label = 2131951934;
  
  public static final int BaseLayout_TextAppearance_Label_CondensedBold = 2131951935;
  
  public static final int BaseLayout_TextAppearance_Label_CondensedBold_VerySmall = 2131951936;
  
  public static final int BaseLayout_TextAppearance_Label_Medium = 2131951937;
  
  public static final int BaseLayout_TextAppearance_Label_Medium_Grey = 2131951938;
  
  public static final int BaseLayout_TextAppearance_Label_Medium_Info = 2131951939;
  
  public static final int BaseLayout_TextAppearance_Label_Medium_Large = 2131951940;
  
  public static final int BaseLayout_TextAppearance_Label_Medium_LightGrey = 2131951941;
  
  public static final int BaseLayout_TextAppearance_Label_Medium_Link = 2131951942;
  
  public static final int BaseLayout_TextAppearance_Label_Medium_Orange = 2131951943;
  
  public static final int BaseLayout_TextAppearance_Label_Medium_Small = 2131951944;
  
  public static final int BaseLayout_TextAppearance_Label_Medium_VerySmall = 2131951945;
  
  public static final int BaseLayout_TextAppearance_Label_Medium_White = 2131951946;
  
  public static final int BaseLayout_TextAppearance_Label_Mini_DarkGray = 2131951947;
  
  public static final int BaseLayout_TextAppearance_Label_Orange = 2131951948;
  
  public static final int BaseLayout_TextAppearance_Label_Regular = 2131951949;
  
  public static final int BaseLayout_TextAppearance_Label_Regular_Info = 2131951950;
  
  public static final int BaseLayout_TextAppearance_Label_Regular_Narrow_Info = 2131951951;
  
  public static final int BaseLayout_TextAppearance_Label_VerySmall = 2131951952;
  
  public static final int BaseLayout_TextAppearance_Large = 2131951953;
  
  public static final int BaseLayout_TextAppearance_LinkedText_Medium = 2131951954;
  
  public static final int BaseLayout_TextAppearance_LinkedText_Medium_Condensed = 2131951955;
  
  public static final int BaseLayout_TextAppearance_Medium = 2131951956;
  
  public static final int BaseLayout_TextAppearance_MediumSmall = 2131951957;
  
  public static final int BaseLayout_TextAppearance_Menu = 2131951958;
  
  public static final int BaseLayout_TextAppearance_Micro = 2131951959;
  
  /**
   * Price_Medium (2131951960) and its Bold extension (2131951961) come before Price_Small
   * (2131951962), ordered by the letter after Price_.
   */
  public static final int BaseLayout_TextAppearance_Price_Medium = 2131951960;
  
  public static final int BaseLayout_TextAppearance_Price_Medium_Bold = 2131951961;
  
  public static final int BaseLayout_TextAppearance_Price_Small = 2131951962;
  
  public static final int BaseLayout_TextAppearance_Small = 2131951963;
  
  public static final int BaseLayout_TextAppearance_Small_Medium = 2131951964;
  
  /**
   * Toolbar_ActionMenu and its Red extension take 2131951965 and 2131951966, and Toolbar_Title
   * takes 2131951967. An extension again sorts right after its parent and ahead of the sibling
   * Title.
   */
  public static final int BaseLayout_TextAppearance_Toolbar_ActionMenu = 2131951965;
  
  public static final int BaseLayout_TextAppearance_Toolbar_ActionMenu_Red = 2131951966;
  
  public static final int BaseLayout_TextAppearance_Toolbar_Title = 2131951967;
  
  public static final int BaseLayout_TextAppearance_VerySmall = 2131951968;
  
  public static final int BaseLayout_TextAppearance_VerySmall_Medium = 2131951969;
  
  public static final int BaseLayout_TextAppearance_VerySmall_Medium_Accent = 2131951970;
  
  public static final int BaseLayout_TextAppearance_XXLarge = 2131951971;
  
  public static final int BaseLayout_TextAppearance_XXXLarge = 2131951972;
  
  /**
   * TextInputLayout takes 2131951973 and its lowercase-suffixed password extension takes
   * 2131951974, the next number, as the parent-then-extension pattern holds.
   */
  public static final int BaseLayout_TextInputLayout = 2131951973;
  
  public static final int BaseLayout_TextInputLayout_password = 2131951974;
  
  /**
   * The last BaseLayout_ value is 2131951975. The next declared field, Base_AlertDialog_AppCompat,
   * drops back to 2131951634, a fall of 341, because the Base_ fields are numbered before the
   * BaseLayout_ fields although they are listed after them.
   */
  public static final int BaseLayout_ViewPagerIndicator_Round = 2131951975;
  
  /**
   * The Base_ fields hold 2131951634 through 2131951835: 202 fields, filling exactly the numbers
   * skipped between Base at 2131951633 and the first BaseLayout_ value at 2131951836.
   */
  public static final int Base_AlertDialog_AppCompat = 2131951634;
  
  public static final int Base_AlertDialog_AppCompat_Light = 2131951635;
  
  public static final int Base_Animation_AppCompat_Dialog = 2131951636;
  
  public static final int Base_Animation_AppCompat_DropDownUp = 2131951637;
  
  public static final int Base_Animation_AppCompat_Tooltip = 2131951638;
  
  public static final int Base_CardView = 2131951639;
  
  /**
   * Another listing and numbering swap: Base_DialogWindowTitleBackground_AppCompat is declared
   * first but holds 2131951641, while Base_DialogWindowTitle_AppCompat holds 2131951640. As with
   * the BottomSheet pair, the numbering ranks the underscore after DialogWindowTitle ahead of the
   * letter B.
   */
  public static final int Base_DialogWindowTitleBackground_AppCompat = 2131951641;
  
  public static final int Base_DialogWindowTitle_AppCompat = 2131951640;
  
  /**
   * The Base_TextAppearance entries run from 2131951642 to 2131951699, 58 fields. Each step here
   * is exactly one, so the listing and the numbering agree across this stretch.
   */
  public static final int Base_TextAppearance = 2131951642;
  
  public static final int Base_TextAppearance_AppCompat = 2131951643;
  
  public static final int Base_TextAppearance_AppCompat_Body1 = 2131951644;
  
  public static final int Base_TextAppearance_AppCompat_Body2 = 2131951645;
  
  public static final int Base_TextAppearance_AppCompat_Button = 2131951646;
  
  public static final int Base_TextAppearance_AppCompat_Caption = 2131951647;
  
  public static final int Base_TextAppearance_AppCompat_Display1 = 2131951648;
  
  public static final int Base_TextAppearance_AppCompat_Display2 = 2131951649;
  
  public static final int Base_TextAppearance_AppCompat_Display3 = 2131951650;
  
  public static final int Base_TextAppearance_AppCompat_Display4 = 2131951651;
  
  public static final int Base_TextAppearance_AppCompat_Headline = 2131951652;
  
  public static final int Base_TextAppearance_AppCompat_Inverse = 2131951653;
  
  public static final int Base_TextAppearance_AppCompat_Large = 2131951654;
  
  public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2131951655;
  
  /**
   * The two Light_Widget_PopupMenu entries take 2131951656 and 2131951657. They sit between
   * Large_Inverse (2131951655) and Medium (2131951658) because Li falls between La and Me.
   */
  public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131951656;
  
  public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131951657;
  
  public static final int Base_TextAppearance_AppCompat_Medium = 2131951658;
  
  public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2131951659;
  
  public static final int Base_TextAppearance_AppCompat_Menu = 2131951660;
  
  public static final int Base_TextAppearance_AppCompat_SearchResult = 2131951661;
  
  public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2131951662;
  
  public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2131951663;
  
  public static final int Base_TextAppearance_AppCompat_Small = 2131951664;
  
  public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2131951665;
  
  public static final int Base_TextAppearance_AppCompat_Subhead = 2131951666;
  
  public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2131951667;
  
  public static final int Base_TextAppearance_AppCompat_Title = 2131951668;
  
  public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2131951669;
  
  public static final int Base_TextAppearance_AppCompat_Tooltip = 2131951670;
  
  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131951671;
  
  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131951672;
  
  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131951673;
  
  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2131951674;
  
  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131951675;
  
  public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131951676;
  
  public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2131951677;
  
  public static final int Base_TextAppearance_AppCompat_Widget_Button = 2131951678;
  
  public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131951679;
  
  public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2131951680;
  
  public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2131951681;
  
  public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2131951682;
  
  public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131951683;
  
  public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131951684;
  
  public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131951685;
  
  public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2131951686;
  
  public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131951687;
  
  /**
   * Base_TextAppearance_ThreeDS2 and its eight extensions take 2131951688 to 2131951696, nine
   * fields. Each size extension is followed by its Inverse form, for example Large at 2131951690
   * and Large_Inverse at 2131951691.
   */
  public static final int Base_TextAppearance_ThreeDS2 = 2131951688;
  
  public static final int Base_TextAppearance_ThreeDS2_Heading = 2131951689;
  
  public static final int Base_TextAppearance_ThreeDS2_Large = 2131951690;
  
  public static final int Base_TextAppearance_ThreeDS2_Large_Inverse = 2131951691;
  
  public static final int Base_TextAppearance_ThreeDS2_Medium = 2131951692;
  
  public static final int Base_TextAppearance_ThreeDS2_Medium_Inverse = 2131951693;
  
  public static final int Base_TextAppearance_ThreeDS2_Small = 2131951694;
  
  public static final int Base_TextAppearance_ThreeDS2_Small_Inverse = 2131951695;
  
  public static final int Base_TextAppearance_ThreeDS2_Widget = 2131951696;
  
  /**
   * The three Widget entries that close Base_TextAppearance take 2131951697 to 2131951699. They
   * come after the ThreeDS2 group because W ranks after T.
   */
  public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131951697;
  
  public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131951698;
  
  public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2131951699;
  
  /**
   * The nine Base_ThemeOverlay fields hold 2131951731 to 2131951739 but are listed before the
   * Base_Theme_ fields, which hold the lower 2131951700 to 2131951730. Read top to bottom, the
   * values jump from 2131951699 up to 2131951731 here, then fall back to 2131951700 after the last
   * overlay entry.
   */
  public static final int Base_ThemeOverlay_AppCompat = 2131951731;
  
  public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2131951732;
  
  public static final int Base_ThemeOverlay_AppCompat_Dark = 2131951733;
  
  public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2131951734;
  
  public static final int Base_ThemeOverlay_AppCompat_Dialog = 2131951735;
  
  public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2131951736;
  
  public static final int Base_ThemeOverlay_AppCompat_Light = 2131951737;
  
  public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 2131951738;
  
  public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 2131951739;
  
  /**
   * The 31 Base_Theme_ fields fill 2131951700 through 2131951730, the numbers between the end of
   * Base_TextAppearance (2131951699) and the first Base_ThemeOverlay value (2131951731). Within
   * this group each declaration takes the next number.
   */
  public static final int Base_Theme_AppCompat = 2131951700;
  
  public static final int Base_Theme_AppCompat_CompactMenu = 2131951701;
  
  public static final int Base_Theme_AppCompat_Dialog = 2131951702;
  
  public static final int Base_Theme_AppCompat_Dialog_Alert = 2131951703;
  
  public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2131951704;
  
  public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2131951705;
  
  public static final int Base_Theme_AppCompat_DialogWhenLarge = 2131951706;
  
  public static final int Base_Theme_AppCompat_Light = 2131951707;
  
  public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2131951708;
  
  public static final int Base_Theme_AppCompat_Light_Dialog = 2131951709;
  
  public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2131951710;
  
  public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2131951711;
  
  public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2131951712;
  
  public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2131951713;
  
  /**
   * The Base_Theme_MaterialComponents group takes 2131951714 to 2131951730, 17 fields. Each Bridge
   * entry sits right after the name it extends: MaterialComponents is 2131951714 and its Bridge is
   * 2131951715, and Light_DarkActionBar is 2131951724 and its Bridge is 2131951725.
   */
  public static final int Base_Theme_MaterialComponents = 2131951714;
  
  public static final int Base_Theme_MaterialComponents_Bridge = 2131951715;
  
  public static final int Base_Theme_MaterialComponents_CompactMenu = 2131951716;
  
  public static final int Base_Theme_MaterialComponents_Dialog = 2131951717;
  
  public static final int Base_Theme_MaterialComponents_Dialog_Alert = 2131951718;
  
  public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 2131951719;
  
  public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 2131951720;
  
  public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 2131951721;
  
  public static final int Base_Theme_MaterialComponents_Light = 2131951722;
  
  public static final int Base_Theme_MaterialComponents_Light_Bridge = 2131951723;
  
  public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 2131951724;
  
  public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2131951725;
  
  public static final int Base_Theme_MaterialComponents_Light_Dialog = 2131951726;
  
  public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 2131951727;
  
  public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 2131951728;
  
  public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 2131951729;
  
  public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 2131951730;
  
  /**
   * The same overlay-first listing repeats at the V14 level. The two Base_V14_ThemeOverlay entries
   * hold 2131951747 and 2131951748, and the seven Base_V14_Theme entries listed after them hold
   * 2131951740 to 2131951746.
   */
  public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 2131951747;
  
  public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 2131951748;
  
  public static final int Base_V14_Theme_MaterialComponents = 2131951740;
  
  public static final int Base_V14_Theme_MaterialComponents_Bridge = 2131951741;
  
  public static final int Base_V14_Theme_MaterialComponents_Dialog = 2131951742;
  
  public static final int Base_V14_Theme_MaterialComponents_Light = 2131951743;
  
  public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 2131951744;
  
  public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2131951745;
  
  public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 2131951746;
  
  /**
   * Base_V21_ThemeOverlay_AppCompat_Dialog holds 2131951753, above the four Base_V21_Theme entries
   * (2131951749 to 2131951752) declared after it, following the same overlay-first listing.
   */
  public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2131951753;
  
  public static final int Base_V21_Theme_AppCompat = 2131951749;
  
  public static final int Base_V21_Theme_AppCompat_Dialog = 2131951750;
  
  public static final int Base_V21_Theme_AppCompat_Light = 2131951751;
  
  public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2131951752;
  
  /**
   * From V22 through V28 the listing and the numbering agree. V22 takes 2131951754 and 2131951755,
   * V23 takes 2131951756 and 2131951757, V26 takes 2131951758 to 2131951760 including its Widget
   * entry, and V28 takes 2131951761 and 2131951762.
   */
  public static final int Base_V22_Theme_AppCompat = 2131951754;
  
  public static final int Base_V22_Theme_AppCompat_Light = 2131951755;
  
  public static final int Base_V23_Theme_AppCompat = 2131951756;
  
  public static final int Base_V23_Theme_AppCompat_Light = 2131951757;
  
  public static final int Base_V26_Theme_AppCompat = 2131951758;
  
  public static final int Base_V26_Theme_AppCompat_Light = 2131951759;
  
  public static final int Base_V26_Widget_AppCompat_Toolbar = 2131951760;
  
  public static final int Base_V28_Theme_AppCompat = 2131951761;
  
  public static final int Base_V28_Theme_AppCompat_Light = 2131951762;
  
  /**
   * The V7 entries follow V28 because the names compare one character at a time and the character
   * 7 ranks after 2, even though seven is less than twenty-eight. Within V7 the overlay-first
   * listing repeats: the ThemeOverlay entry holds 2131951767, and the four Theme entries after it
   * hold 2131951763 to 2131951766.
   */
  public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2131951767;
  
  public static final int Base_V7_Theme_AppCompat = 2131951763;
  
  public static final int Base_V7_Theme_AppCompat_Dialog = 2131951764;
  
  public static final int Base_V7_Theme_AppCompat_Light = 2131951765;
  
  public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2131951766;
  
  /**
   * The three Base_V7_Widget entries take 2131951768 to 2131951770, resuming one step per
   * declaration right after the V7 overlay at 2131951767.
   */
  public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2131951768;
  
  public static final int Base_V7_Widget_AppCompat_EditText = 2131951769;
  
  public static final int Base_V7_Widget_AppCompat_Toolbar = 2131951770;
  
  /**
   * The Base_Widget entries run from 2131951771 to 2131951835, 65 fields, and end the Base_ block.
   * The listing and the numbering agree throughout this stretch.
   */
  public static final int Base_Widget = 2131951771;
  
  public static final int Base_Widget_AppCompat_ActionBar = 2131951772;
  
  public static final int Base_Widget_AppCompat_ActionBar_Solid = 2131951773;
  
  public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2131951774;
  
  public static final int Base_Widget_AppCompat_ActionBar_TabText = 2131951775;
  
  public static final int Base_Widget_AppCompat_ActionBar_TabView = 2131951776;
  
  public static final int Base_Widget_AppCompat_ActionButton = 2131951777;
  
  public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2131951778;
  
  public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2131951779;
  
  public static final int Base_Widget_AppCompat_ActionMode = 2131951780;
  
  public static final int Base_Widget_AppCompat_ActivityChooserView = 2131951781;
  
  public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2131951782;
  
  public static final int Base_Widget_AppCompat_Button = 2131951783;
  
  public static final int Base_Widget_AppCompat_Button_Borderless = 2131951784;
  
  public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2131951785;
  
  /**
   * The Button_ extensions (Borderless at 2131951784 through Small at 2131951788) all come before
   * ButtonBar at 2131951789. So the underscore after Button ranks ahead of the letter B in both
   * the listing and the numbering here.
   */
  public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131951786;
  
  public static final int Base_Widget_AppCompat_Button_Colored = 2131951787;
  
  public static final int Base_Widget_AppCompat_Button_Small = 2131951788;
  
  public static final int Base_Widget_AppCompat_ButtonBar = 2131951789;
  
  public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2131951790;
  
  public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2131951791;
  
  public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2131951792;
  
  public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2131951793;
  
  public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2131951794;
  
  public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2131951795;
  
  public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2131951796;
  
  public static final int Base_Widget_AppCompat_EditText = 2131951797;
  
  public static final int Base_Widget_AppCompat_ImageButton = 2131951798;
  
  /**
   * The eight Base_Widget_AppCompat_Light entries take 2131951799 to 2131951806. They sit between
   * ImageButton (2131951798) and ListMenuView (2131951807) because Li follows Im and Lig precedes
   * Lis.
   */
  public static final int Base_Widget_AppCompat_Light_ActionBar = 2131951799;
  
  public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2131951800;
  
  public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2131951801;
  
  public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2131951802;
  
  public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131951803;
  
  public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2131951804;
  
  public static final int Base_Widget_AppCompat_Light_PopupMenu = 2131951805;
  
  public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2131951806;
  
  public static final int Base_Widget_AppCompat_ListMenuView = 2131951807;
  
  public static final int Base_Widget_AppCompat_ListPopupWindow = 2131951808;
  
  public static final int Base_Widget_AppCompat_ListView = 2131951809;
  
  public static final int Base_Widget_AppCompat_ListView_DropDown = 2131951810;
  
  public static final int Base_Widget_AppCompat_ListView_Menu = 2131951811;
  
  public static final int Base_Widget_AppCompat_PopupMenu = 2131951812;
  
  public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2131951813;
  
  public static final int Base_Widget_AppCompat_PopupWindow = 2131951814;
  
  public static final int Base_Widget_AppCompat_ProgressBar = 2131951815;
  
  public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2131951816;
  
  public static final int Base_Widget_AppCompat_RatingBar = 2131951817;
  
  public static final int Base_Widget_AppCompat_RatingBar_Indicator = 2131951818;
  
  public static final int Base_Widget_AppCompat_RatingBar_Small = 2131951819;
  
  public static final int Base_Widget_AppCompat_SearchView = 2131951820;
  
  public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2131951821;
  
  public static final int Base_Widget_AppCompat_SeekBar = 2131951822;
  
  public static final int Base_Widget_AppCompat_SeekBar_Discrete = 2131951823;
  
  public static final int Base_Widget_AppCompat_Spinner = 2131951824;
  
  public static final int Base_Widget_AppCompat_Spinner_Underlined = 2131951825;
  
  public static final int Base_Widget_AppCompat_TextView = 2131951826;
  
  public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2131951827;
  
  public static final int Base_Widget_AppCompat_Toolbar = 2131951828;
  
  public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2131951829;
  
  /**
   * The last six Base_ entries take 2131951830 to 2131951835. After the AppCompat widgets come the
   * Design, MaterialComponents and ThreeDS2 ones, with the ThreeDS2 pair at 2131951834 and
   * 2131951835.
   */
  public static final int Base_Widget_Design_TabLayout = 2131951830;
  
  public static final int Base_Widget_MaterialComponents_Chip = 2131951831;
  
  public static final int Base_Widget_MaterialComponents_TextInputEditText = 2131951832;
  
  public static final int Base_Widget_MaterialComponents_TextInputLayout = 2131951833;
  
  public static final int Base_Widget_ThreeDS2 = 2131951834;
  
  public static final int Base_Widget_ThreeDS2_Toolbar = 2131951835;
  
  /**
   * Resumes right after the last BaseLayout_ value, at 2131951976. From here to the end the
   * listing and the numbering agree except at the ThemeOverlay and Theme_ groups, where the
   * overlay entries are listed first but numbered higher.
   */
  public static final int BlackProgressBar = 2131951976;
  
  public static final int CardView = 2131951977;
  
  public static final int CardView_Dark = 2131951978;
  
  public static final int CardView_Light = 2131951979;
  
  /**
   * Image and its two extensions take 2131951980 to 2131951982. MapAnnotation follows at
   * 2131951983, and the MdBaseLayout group begins at 2131951984.
   */
  public static final int Image = 2131951980;
  
  public static final int Image_ThreeDS2 = 2131951981;
  
  public static final int Image_ThreeDS2_Logo = 2131951982;
  
  public static final int MapAnnotation = 2131951983;
  
  /**
   * The MdBaseLayout_ fields take 2131951984 to 2131952002, 19 fields. This is a separate group
   * from the BaseLayout_ fields: names starting with Md sort after Ma and before Pl. MdRatingBar
   * follows at 2131952003.
   */
  public static final int MdBaseLayout_Button_Flat = 2131951984;
  
  public static final int MdBaseLayout_Button_Flat_BottomAction = 2131951985;
  
  public static final int MdBaseLayout_Button_Flat_BottomAction_White = 2131951986;
  
  public static final int MdBaseLayout_Button_Flat_Transparent = 2131951987;
  
  /**
   * The Transparent_Action entries run from 2131951988 to 2131951994. Each colour extension is
   * followed by its Mini form, for example OrangeText at 2131951991 and OrangeText_Mini at
   * 2131951992.
   */
  public static final int MdBaseLayout_Button_Flat_Transparent_Action = 2131951988;
  
  public static final int MdBaseLayout_Button_Flat_Transparent_Action_Add = 2131951989;
  
  public static final int MdBaseLayout_Button_Flat_Transparent_Action_Mini = 2131951990;
  
  public static final int MdBaseLayout_Button_Flat_Transparent_Action_OrangeText = 2131951991;
  
  public static final int MdBaseLayout_Button_Flat_Transparent_Action_OrangeText_Mini = 2131951992;
  
  public static final int MdBaseLayout_Button_Flat_Transparent_Action_WhiteText = 2131951993;
  
  public static final int MdBaseLayout_Button_Flat_Transparent_Action_WhiteText_Mini = 2131951994;
  
  public static final int MdBaseLayout_Button_Flat_Transparent_Orange = 2131951995;
  
  public static final int MdBaseLayout_Button_Flat_Transparent_Orange_NoSelector = 2131951996;
  
  public static final int MdBaseLayout_DateTimePicker = 2131951997;
  
  public static final int MdBaseLayout_EditText = 2131951998;
  
  public static final int MdBaseLayout_EditText_Dark = 2131951999;
  
  public static final int MdBaseLayout_EditText_NoUnderBar = 2131952000;
  
  public static final int MdBaseLayout_EditText_NoUnderBar_Medium = 2131952001;
  
  public static final int MdBaseLayout_ImageButton_Flat_Mini = 2131952002;
  
  public static final int MdRatingBar = 2131952003;
  
  /**
   * The 14 Platform_ fields take 2131952004 to 2131952017. V21 comes before V25 because 1 ranks
   * ahead of 5 at the only character where the two names differ.
   */
  public static final int Platform_AppCompat = 2131952004;
  
  public static final int Platform_AppCompat_Light = 2131952005;
  
  public static final int Platform_MaterialComponents = 2131952006;
  
  public static final int Platform_MaterialComponents_Dialog = 2131952007;
  
  public static final int Platform_MaterialComponents_Light = 2131952008;
  
  public static final int Platform_MaterialComponents_Light_Dialog = 2131952009;
  
  public static final int Platform_ThemeOverlay_AppCompat = 2131952010;
  
  public static final int Platform_ThemeOverlay_AppCompat_Dark = 2131952011;
  
  public static final int Platform_ThemeOverlay_AppCompat_Light = 2131952012;
  
  public static final int Platform_V21_AppCompat = 2131952013;
  
  public static final int Platform_V21_AppCompat_Light = 2131952014;
  
  public static final int Platform_V25_AppCompat = 2131952015;
  
  public static final int Platform_V25_AppCompat_Light = 2131952016;
  
  public static final int Platform_Widget_AppCompat_Spinner = 2131952017;
  
  /**
   * RatingBar (2131952018) and its Black, Gray and White extensions (2131952019 to 2131952021) are
   * a separate group from MdRatingBar at 2131952003. Each name is placed by its own leading
   * characters.
   */
  public static final int RatingBar = 2131952018;
  
  public static final int RatingBarBlack = 2131952019;
  
  public static final int RatingBarGray = 2131952020;
  
  public static final int RatingBarWhite = 2131952021;
  
  /**
   * The 15 RtlOverlay_ fields take 2131952022 to 2131952036, and the two RtlUnderlay_ fields
   * follow at 2131952037 and 2131952038.
   */
  public static final int RtlOverlay_DialogWindowTitle_AppCompat = 2131952022;
  
  public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2131952023;
  
  public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2131952024;
  
  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2131952025;
  
  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2131952026;
  
  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 2131952027;
  
  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 2131952028;
  
  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2131952029;
  
  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 2131952030;
  
  /**
   * Search_DropDown (2131952031) and its four extensions (2131952032 to 2131952035) come before
   * SearchView_MagIcon (2131952036). The underscore after Search ranks ahead of the letter V in
   * both orders.
   */
  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2131952031;
  
  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2131952032;
  
  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2131952033;
  
  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2131952034;
  
  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2131952035;
  
  public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2131952036;
  
  public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 2131952037;
  
  public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2131952038;
  
  /**
   * These two TabLayout_ fields (2131952039, 2131952040) are separate from BaseLayout_TabLayout at
   * 2131951889 and Base_Widget_Design_TabLayout at 2131951830. Each field is found by its full
   * name, and its value has no link to the others.
   */
  public static final int TabLayout_ConnectFlight = 2131952039;
  
  public static final int TabLayout_MyRides = 2131952040;
  
  /**
   * The top-level TextAppearance group runs from 2131952041 to 2131952137: 97 fields, with every
   * step from one declaration to the next exactly one.
   */
  public static final int TextAppearance = 2131952041;
  
  public static final int TextAppearance_AppCompat = 2131952042;
  
  public static final int TextAppearance_AppCompat_Body1 = 2131952043;
  
  public static final int TextAppearance_AppCompat_Body2 = 2131952044;
  
  public static final int TextAppearance_AppCompat_Button = 2131952045;
  
  public static final int TextAppearance_AppCompat_Caption = 2131952046;
  
  public static final int TextAppearance_AppCompat_Display1 = 2131952047;
  
  public static final int TextAppearance_AppCompat_Display2 = 2131952048;
  
  public static final int TextAppearance_AppCompat_Display3 = 2131952049;
  
  public static final int TextAppearance_AppCompat_Display4 = 2131952050;
  
  public static final int TextAppearance_AppCompat_Headline = 2131952051;
  
  public static final int TextAppearance_AppCompat_Inverse = 2131952052;
  
  public static final int TextAppearance_AppCompat_Large = 2131952053;
  
  public static final int TextAppearance_AppCompat_Large_Inverse = 2131952054;
  
  /**
   * The Light_SearchResult pair (2131952055, 2131952056) and the Light_Widget_PopupMenu pair
   * (2131952057, 2131952058) sit between Large_Inverse (2131952054) and Medium (2131952059).
   * SearchResult ranks ahead of Widget within Light.
   */
  public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2131952055;
  
  public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2131952056;
  
  public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131952057;
  
  public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131952058;
  
  public static final int TextAppearance_AppCompat_Medium = 2131952059;
  
  public static final int TextAppearance_AppCompat_Medium_Inverse = 2131952060;
  
  public static final int TextAppearance_AppCompat_Menu = 2131952061;
  
  public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2131952062;
  
  public static final int TextAppearance_AppCompat_SearchResult_Title = 2131952063;
  
  public static final int TextAppearance_AppCompat_Small = 2131952064;
  
  public static final int TextAppearance_AppCompat_Small_Inverse = 2131952065;
  
  public static final int TextAppearance_AppCompat_Subhead = 2131952066;
  
  public static final int TextAppearance_AppCompat_Subhead_Inverse = 2131952067;
  
  public static final int TextAppearance_AppCompat_Title = 2131952068;
  
  public static final int TextAppearance_AppCompat_Title_Inverse = 2131952069;
  
  public static final int TextAppearance_AppCompat_Tooltip = 2131952070;
  
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131952071;
  
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131952072;
  
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131952073;
  
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2131952074;
  
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131952075;
  
  public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131952076;
  
  public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2131952077;
  
  public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2131952078;
  
  public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2131952079;
  
  public static final int TextAppearance_AppCompat_Widget_Button = 2131952080;
  
  public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131952081;
  
  public static final int TextAppearance_AppCompat_Widget_Button_Colored = 2131952082;
  
  public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 2131952083;
  
  public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2131952084;
  
  public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131952085;
  
  public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131952086;
  
  public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131952087;
  
  public static final int TextAppearance_AppCompat_Widget_Switch = 2131952088;
  
  public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131952089;
  
  /**
   * Compat_Notification and its four extensions take 2131952090 to 2131952094, and the Design
   * group follows at 2131952095 to 2131952102. Compat ranks ahead of Design by its first letter.
   */
  public static final int TextAppearance_Compat_Notification = 2131952090;
  
  public static final int TextAppearance_Compat_Notification_Info = 2131952091;
  
  public static final int TextAppearance_Compat_Notification_Line2 = 2131952092;
  
  public static final int TextAppearance_Compat_Notification_Time = 2131952093;
  
  public static final int TextAppearance_Compat_Notification_Title = 2131952094;
  
  public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 2131952095;
  
  public static final int TextAppearance_Design_Counter = 2131952096;
  
  public static final int TextAppearance_Design_Counter_Overflow = 2131952097;
  
  public static final int TextAppearance_Design_Error = 2131952098;
  
  public static final int TextAppearance_Design_HelperText = 2131952099;
  
  public static final int TextAppearance_Design_Hint = 2131952100;
  
  public static final int TextAppearance_Design_Snackbar_Message = 2131952101;
  
  public static final int TextAppearance_Design_Tab = 2131952102;
  
  /**
   * The 15 MaterialComponents text entries take 2131952103 to 2131952117. Headline1 to Headline6
   * take six consecutive values (2131952108 to 2131952113), in the order of their trailing digits.
   */
  public static final int TextAppearance_MaterialComponents_Body1 = 2131952103;
  
  public static final int TextAppearance_MaterialComponents_Body2 = 2131952104;
  
  public static final int TextAppearance_MaterialComponents_Button = 2131952105;
  
  public static final int TextAppearance_MaterialComponents_Caption = 2131952106;
  
  public static final int TextAppearance_MaterialComponents_Chip = 2131952107;
  
  public static final int TextAppearance_MaterialComponents_Headline1 = 2131952108;
  
  public static final int TextAppearance_MaterialComponents_Headline2 = 2131952109;
  
  public static final int TextAppearance_MaterialComponents_Headline3 = 2131952110;
  
  public static final int TextAppearance_MaterialComponents_Headline4 = 2131952111;
  
  public static final int TextAppearance_MaterialComponents_Headline5 = 2131952112;
  
  public static final int TextAppearance_MaterialComponents_Headline6 = 2131952113;
  
  public static final int TextAppearance_MaterialComponents_Overline = 2131952114;
  
  public static final int TextAppearance_MaterialComponents_Subtitle1 = 2131952115;
  
  public static final int TextAppearance_MaterialComponents_Subtitle2 = 2131952116;
  
  public static final int TextAppearance_MaterialComponents_Tab = 2131952117;
  
  /**
   * The 17 TextAppearance_ThreeDS2 entries take 2131952118 to 2131952134. The three top-level
   * Widget entries that follow take 2131952135 to 2131952137 and close the TextAppearance group.
   */
  public static final int TextAppearance_ThreeDS2_Heading = 2131952118;
  
  public static final int TextAppearance_ThreeDS2_InputLabel = 2131952119;
  
  public static final int TextAppearance_ThreeDS2_Large = 2131952120;
  
  public static final int TextAppearance_ThreeDS2_Large_Inverse = 2131952121;
  
  public static final int TextAppearance_ThreeDS2_Medium = 2131952122;
  
  public static final int TextAppearance_ThreeDS2_Medium_Inverse = 2131952123;
  
  public static final int TextAppearance_ThreeDS2_Normal = 2131952124;
  
  public static final int TextAppearance_ThreeDS2_SelectItem = 2131952125;
  
  public static final int TextAppearance_ThreeDS2_SelectItem_Title = 2131952126;
  
  public static final int TextAppearance_ThreeDS2_Small = 2131952127;
  
  public static final int TextAppearance_ThreeDS2_Small_Inverse = 2131952128;
  
  public static final int TextAppearance_ThreeDS2_Widget = 2131952129;
  
  public static final int TextAppearance_ThreeDS2_Widget_ExpandableInfoText = 2131952130;
  
  public static final int TextAppearance_ThreeDS2_Widget_ExpandableInfoText_Info = 2131952131;
  
  public static final int TextAppearance_ThreeDS2_Widget_ExpandableInfoText_Title = 2131952132;
  
  public static final int TextAppearance_ThreeDS2_Widget_Toolbar = 2131952133;
  
  public static final int TextAppearance_ThreeDS2_Widget_Toolbar_Title = 2131952134;
  
  public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131952135;
  
  public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131952136;
  
  public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 2131952137;
  
  /**
   * The 21 ThemeOverlay_ fields hold 2131952186 to 2131952206 but are listed before the Theme_
   * fields, which hold the lower 2131952138 to 2131952185. Read top to bottom, the values jump
   * from 2131952137 up to 2131952186 here, then drop back to 2131952138 after the last overlay
   * entry.
   */
  public static final int ThemeOverlay_AppCompat = 2131952186;
  
  public static final int ThemeOverlay_AppCompat_ActionBar = 2131952187;
  
  public static final int ThemeOverlay_AppCompat_Dark = 2131952188;
  
  public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 2131952189;
  
  public static final int ThemeOverlay_AppCompat_DayNight = 2131952190;
  
  public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 2131952191;
  
  public static final int ThemeOverlay_AppCompat_Dialog = 2131952192;
  
  public static final int ThemeOverlay_AppCompat_Dialog_Alert = 2131952193;
  
  public static final int ThemeOverlay_AppCompat_Light = 2131952194;
  
  public static final int ThemeOverlay_MaterialComponents = 2131952195;
  
  public static final int ThemeOverlay_MaterialComponents_ActionBar = 2131952196;
  
  public static final int ThemeOverlay_MaterialComponents_Dark = 2131952197;
  
  public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 2131952198;
  
  public static final int ThemeOverlay_MaterialComponents_Dialog = 2131952199;
  
  public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 2131952200;
  
  public static final int ThemeOverlay_MaterialComponents_Light = 2131952201;
  
  /**
   * ThemeOverlay_MaterialComponents_TextInputEditText (2131952202) is followed by FilledBox and
   * OutlinedBox, each with its Dense form right after it. This gives four consecutive values,
   * 2131952203 to 2131952206, that end the overlay group.
   */
  public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 2131952202;
  
  public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 2131952203;
  
  public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 2131952204;
  
  public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 2131952205;
  
  public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2131952206;
  
  /**
   * The 48 Theme_ fields fill 2131952138 through 2131952185, between the end of TextAppearance and
   * the first ThemeOverlay value. The 21 Theme_AppCompat entries take the first part, 2131952138
   * to 2131952158.
   */
  public static final int Theme_AppCompat = 2131952138;
  
  public static final int Theme_AppCompat_CompactMenu = 2131952139;
  
  public static final int Theme_AppCompat_DayNight = 2131952140;
  
  public static final int Theme_AppCompat_DayNight_DarkActionBar = 2131952141;
  
  public static final int Theme_AppCompat_DayNight_Dialog = 2131952142;
  
  public static final int Theme_AppCompat_DayNight_Dialog_Alert = 2131952143;
  
  public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 2131952144;
  
  public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 2131952145;
  
  public static final int Theme_AppCompat_DayNight_NoActionBar = 2131952146;
  
  public static final int Theme_AppCompat_Dialog = 2131952147;
  
  public static final int Theme_AppCompat_Dialog_Alert = 2131952148;
  
  public static final int Theme_AppCompat_Dialog_MinWidth = 2131952149;
  
  public static final int Theme_AppCompat_DialogWhenLarge = 2131952150;
  
  public static final int Theme_AppCompat_Light = 2131952151;
  
  public static final int Theme_AppCompat_Light_DarkActionBar = 2131952152;
  
  public static final int Theme_AppCompat_Light_Dialog = 2131952153;
  
  public static final int Theme_AppCompat_Light_Dialog_Alert = 2131952154;
  
  public static final int Theme_AppCompat_Light_Dialog_MinWidth = 2131952155;
  
  public static final int Theme_AppCompat_Light_DialogWhenLarge = 2131952156;
  
  public static final int Theme_AppCompat_Light_NoActionBar = 2131952157;
  
  public static final int Theme_AppCompat_NoActionBar = 2131952158;
  
  /**
   * The six Theme_Design entries take 2131952159 to 2131952164. Light and its two extensions come
   * before NoActionBar, ordered by the letter after Design_.
   */
  public static final int Theme_Design = 2131952159;
  
  public static final int Theme_Design_BottomSheetDialog = 2131952160;
  
  public static final int Theme_Design_Light = 2131952161;
  
  public static final int Theme_Design_Light_BottomSheetDialog = 2131952162;
  
  public static final int Theme_Design_Light_NoActionBar = 2131952163;
  
  public static final int Theme_Design_NoActionBar = 2131952164;
  
  /**
   * The 21 Theme_MaterialComponents entries take 2131952165 to 2131952185. As in the Base_
   * version, each Bridge entry sits right after the name it extends; for example, NoActionBar is
   * 2131952184 and NoActionBar_Bridge is 2131952185.
   */
  public static final int Theme_MaterialComponents = 2131952165;
  
  public static final int Theme_MaterialComponents_BottomSheetDialog = 2131952166;
  
  public static final int Theme_MaterialComponents_Bridge = 2131952167;
  
  public static final int Theme_MaterialComponents_CompactMenu = 2131952168;
  
  public static final int Theme_MaterialComponents_Dialog = 2131952169;
  
  public static final int Theme_MaterialComponents_Dialog_Alert = 2131952170;
  
  public static final int Theme_MaterialComponents_Dialog_MinWidth = 2131952171;
  
  public static final int Theme_MaterialComponents_DialogWhenLarge = 2131952172;
  
  public static final int Theme_MaterialComponents_Light = 2131952173;
  
  public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 2131952174;
  
  public static final int Theme_MaterialComponents_Light_Bridge = 2131952175;
  
  public static final int Theme_MaterialComponents_Light_DarkActionBar = 2131952176;
  
  public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2131952177;
  
  public static final int Theme_MaterialComponents_Light_Dialog = 2131952178;
  
  public static final int Theme_MaterialComponents_Light_Dialog_Alert = 2131952179;
  
  public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 2131952180;
  
  public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 2131952181;
  
  public static final int Theme_MaterialComponents_Light_NoActionBar = 2131952182;
  
  public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 2131952183;
  
  public static final int Theme_MaterialComponents_NoActionBar = 2131952184;
  
  public static final int Theme_MaterialComponents_NoActionBar_Bridge = 2131952185;
  
  /**
   * Takes 2131952207, the number right after the last ThemeOverlay value (2131952206), and its
   * Internal extension takes 2131952208. From here to the end, each declaration takes the next
   * number.
   */
  public static final int ThreeDS2Theme = 2131952207;
  
  public static final int ThreeDS2Theme_Internal = 2131952208;
  
  /**
   * Widget takes 2131952209. The 73 Widget_AppCompat entries that follow take 2131952210 to
   * 2131952282, one number each in listing order.
   */
  public static final int Widget = 2131952209;
  
  public static final int Widget_AppCompat_ActionBar = 2131952210;
  
  public static final int Widget_AppCompat_ActionBar_Solid = 2131952211;
  
  public static final int Widget_AppCompat_ActionBar_TabBar = 2131952212;
  
  public static final int Widget_AppCompat_ActionBar_TabText = 2131952213;
  
  public static final int Widget_AppCompat_ActionBar_TabView = 2131952214;
  
  public static final int Widget_AppCompat_ActionButton = 2131952215;
  
  public static final int Widget_AppCompat_ActionButton_CloseMode = 2131952216;
  
  public static final int Widget_AppCompat_ActionButton_Overflow = 2131952217;
  
  public static final int Widget_AppCompat_ActionMode = 2131952218;
  
  public static final int Widget_AppCompat_ActivityChooserView = 2131952219;
  
  public static final int Widget_AppCompat_AutoCompleteTextView = 2131952220;
  
  public static final int Widget_AppCompat_Button = 2131952221;
  
  public static final int Widget_AppCompat_Button_Borderless = 2131952222;
  
  public static final int Widget_AppCompat_Button_Borderless_Colored = 2131952223;
  
  public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131952224;
  
  public static final int Widget_AppCompat_Button_Colored = 2131952225;
  
  public static final int Widget_AppCompat_Button_Small = 2131952226;
  
  public static final int Widget_AppCompat_ButtonBar = 2131952227;
  
  public static final int Widget_AppCompat_ButtonBar_AlertDialog = 2131952228;
  
  public static final int Widget_AppCompat_CompoundButton_CheckBox = 2131952229;
  
  public static final int Widget_AppCompat_CompoundButton_RadioButton = 2131952230;
  
  public static final int Widget_AppCompat_CompoundButton_Switch = 2131952231;
  
  public static final int Widget_AppCompat_DrawerArrowToggle = 2131952232;
  
  public static final int Widget_AppCompat_DropDownItem_Spinner = 2131952233;
  
  public static final int Widget_AppCompat_EditText = 2131952234;
  
  public static final int Widget_AppCompat_ImageButton = 2131952235;
  
  public static final int Widget_AppCompat_Light_ActionBar = 2131952236;
  
  public static final int Widget_AppCompat_Light_ActionBar_Solid = 2131952237;
  
  /**
   * Each Inverse entry in the Widget_AppCompat_Light group sits right after the name it extends;
   * for example, ActionBar_Solid is 2131952237 and ActionBar_Solid_Inverse is 2131952238. The 22
   * Light entries together span 2131952236 to 2131952257.
   */
  public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2131952238;
  
  public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2131952239;
  
  public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2131952240;
  
  public static final int Widget_AppCompat_Light_ActionBar_TabText = 2131952241;
  
  public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131952242;
  
  public static final int Widget_AppCompat_Light_ActionBar_TabView = 2131952243;
  
  public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2131952244;
  
  public static final int Widget_AppCompat_Light_ActionButton = 2131952245;
  
  public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2131952246;
  
  public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2131952247;
  
  public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2131952248;
  
  public static final int Widget_AppCompat_Light_ActivityChooserView = 2131952249;
  
  public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2131952250;
  
  public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2131952251;
  
  public static final int Widget_AppCompat_Light_ListPopupWindow = 2131952252;
  
  public static final int Widget_AppCompat_Light_ListView_DropDown = 2131952253;
  
  public static final int Widget_AppCompat_Light_PopupMenu = 2131952254;
  
  public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 2131952255;
  
  public static final int Widget_AppCompat_Light_SearchView = 2131952256;
  
  public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2131952257;
  
  public static final int Widget_AppCompat_ListMenuView = 2131952258;
  
  public static final int Widget_AppCompat_ListPopupWindow = 2131952259;
  
  public static final int Widget_AppCompat_ListView = 2131952260;
  
  public static final int Widget_AppCompat_ListView_DropDown = 2131952261;
  
  public static final int Widget_AppCompat_ListView_Menu = 2131952262;
  
  public static final int Widget_AppCompat_PopupMenu = 2131952263;
  
  public static final int Widget_AppCompat_PopupMenu_Overflow = 2131952264;
  
  public static final int Widget_AppCompat_PopupWindow = 2131952265;
  
  public static final int Widget_AppCompat_ProgressBar = 2131952266;
  
  public static final int Widget_AppCompat_ProgressBar_Horizontal = 2131952267;
  
  public static final int Widget_AppCompat_RatingBar = 2131952268;
  
  public static final int Widget_AppCompat_RatingBar_Indicator = 2131952269;
  
  public static final int Widget_AppCompat_RatingBar_Small = 2131952270;
  
  public static final int Widget_AppCompat_SearchView = 2131952271;
  
  public static final int Widget_AppCompat_SearchView_ActionBar = 2131952272;
  
  public static final int Widget_AppCompat_SeekBar = 2131952273;
  
  public static final int Widget_AppCompat_SeekBar_Discrete = 2131952274;
  
  public static final int Widget_AppCompat_Spinner = 2131952275;
  
  public static final int Widget_AppCompat_Spinner_DropDown = 2131952276;
  
  public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2131952277;
  
  public static final int Widget_AppCompat_Spinner_Underlined = 2131952278;
  
  public static final int Widget_AppCompat_TextView = 2131952279;
  
  public static final int Widget_AppCompat_TextView_SpinnerItem = 2131952280;
  
  public static final int Widget_AppCompat_Toolbar = 2131952281;
  
  public static final int Widget_AppCompat_Toolbar_Button_Navigation = 2131952282;
  
  /**
   * The two Widget_Compat entries take 2131952283 and 2131952284, and the ten Widget_Design
   * entries take 2131952285 to 2131952294, ordered by the letter after Widget_.
   */
  public static final int Widget_Compat_NotificationActionContainer = 2131952283;
  
  public static final int Widget_Compat_NotificationActionText = 2131952284;
  
  public static final int Widget_Design_AppBarLayout = 2131952285;
  
  public static final int Widget_Design_BottomNavigationView = 2131952286;
  
  public static final int Widget_Design_BottomSheet_Modal = 2131952287;
  
  public static final int Widget_Design_CollapsingToolbar = 2131952288;
  
  public static final int Widget_Design_FloatingActionButton = 2131952289;
  
  public static final int Widget_Design_NavigationView = 2131952290;
  
  public static final int Widget_Design_ScrimInsetsFrameLayout = 2131952291;
  
  public static final int Widget_Design_Snackbar = 2131952292;
  
  public static final int Widget_Design_TabLayout = 2131952293;
  
  public static final int Widget_Design_TextInputLayout = 2131952294;
  
  /**
   * The 36 Widget_MaterialComponents entries take 2131952295 to 2131952330. Each Icon form sits
   * right after its parent button; for example, OutlinedButton is 2131952302 and
   * OutlinedButton_Icon is 2131952303.
   */
  public static final int Widget_MaterialComponents_BottomAppBar = 2131952295;
  
  public static final int Widget_MaterialComponents_BottomAppBar_Colored = 2131952296;
  
  public static final int Widget_MaterialComponents_BottomNavigationView = 2131952297;
  
  public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 2131952298;
  
  public static final int Widget_MaterialComponents_BottomSheet_Modal = 2131952299;
  
  public static final int Widget_MaterialComponents_Button = 2131952300;
  
  public static final int Widget_MaterialComponents_Button_Icon = 2131952301;
  
  public static final int Widget_MaterialComponents_Button_OutlinedButton = 2131952302;
  
  public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 2131952303;
  
  public static final int Widget_MaterialComponents_Button_TextButton = 2131952304;
  
  public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 2131952305;
  
  public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 2131952306;
  
  public static final int Widget_MaterialComponents_Button_TextButton_Icon = 2131952307;
  
  public static final int Widget_MaterialComponents_Button_UnelevatedButton = 2131952308;
  
  public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 2131952309;
  
  public static final int Widget_MaterialComponents_CardView = 2131952310;
  
  public static final int Widget_MaterialComponents_Chip_Action = 2131952311;
  
  public static final int Widget_MaterialComponents_Chip_Choice = 2131952312;
  
  public static final int Widget_MaterialComponents_Chip_Entry = 2131952313;
  
  public static final int Widget_MaterialComponents_Chip_Filter = 2131952314;
  
  public static final int Widget_MaterialComponents_ChipGroup = 2131952315;
  
  public static final int Widget_MaterialComponents_FloatingActionButton = 2131952316;
  
  public static final int Widget_MaterialComponents_NavigationView = 2131952317;
  
  public static final int Widget_MaterialComponents_Snackbar = 2131952318;
  
  public static final int Widget_MaterialComponents_Snackbar_FullWidth = 2131952319;
  
  public static final int Widget_MaterialComponents_TabLayout = 2131952320;
  
  public static final int Widget_MaterialComponents_TabLayout_Colored = 2131952321;
  
  public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 2131952322;
  
  public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 2131952323;
  
  public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 2131952324;
  
  public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2131952325;
  
  public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 2131952326;
  
  public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 2131952327;
  
  public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 2131952328;
  
  public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 2131952329;
  
  public static final int Widget_MaterialComponents_Toolbar = 2131952330;
  
  /**
   * Takes 2131952331, between the MaterialComponents widgets and the ThreeDS2 widgets, because S
   * ranks between M and T.
   */
  public static final int Widget_Support_CoordinatorLayout = 2131952331;
  
  /**
   * The 20 Widget_ThreeDS2 entries take 2131952332 to 2131952351. The nested Button, Divider and
   * ExpandableInfoText extensions each follow their parent directly, for example Button_Colored at
   * 2131952337 and Button_Colored_Continue at 2131952338.
   */
  public static final int Widget_ThreeDS2 = 2131952332;
  
  public static final int Widget_ThreeDS2_Button = 2131952333;
  
  public static final int Widget_ThreeDS2_Button_Borderless = 2131952334;
  
  public static final int Widget_ThreeDS2_Button_Borderless_Cancel = 2131952335;
  
  public static final int Widget_ThreeDS2_Button_Borderless_Resend = 2131952336;
  
  public static final int Widget_ThreeDS2_Button_Colored = 2131952337;
  
  public static final int Widget_ThreeDS2_Button_Colored_Continue = 2131952338;
  
  public static final int Widget_ThreeDS2_Button_Colored_Next = 2131952339;
  
  public static final int Widget_ThreeDS2_Button_Colored_OutOfBand = 2131952340;
  
  public static final int Widget_ThreeDS2_Button_Colored_Verify = 2131952341;
  
  public static final int Widget_ThreeDS2_Divider = 2131952342;
  
  public static final int Widget_ThreeDS2_Divider_Horizontal = 2131952343;
  
  public static final int Widget_ThreeDS2_Divider_Vertical = 2131952344;
  
  public static final int Widget_ThreeDS2_ExpandableInfoText = 2131952345;
  
  public static final int Widget_ThreeDS2_ExpandableInfoText_Header = 2131952346;
  
  public static final int Widget_ThreeDS2_ExpandableInfoText_Header_StateIndicator = 2131952347;
  
  public static final int Widget_ThreeDS2_ProgressBar = 2131952348;
  
  public static final int Widget_ThreeDS2_ScrollView = 2131952349;
  
  public static final int Widget_ThreeDS2_SelectItem = 2131952350;
  
  public static final int Widget_ThreeDS2_Toolbar = 2131952351;
  
  /**
   * The three amu_ fields take the last three numbers, 2131952352 to 2131952354. Their lowercase
   * first letter ranks after every uppercase-led name in both the listing and the numbering.
   */
  public static final int amu_Bubble_TextAppearance_Dark = 2131952352;
  
  public static final int amu_Bubble_TextAppearance_Light = 2131952353;
  
  /**
   * The largest value in the table, 2131952354, which is 738 above the smallest (2131951616). That
   * is 739 numbers for 739 fields, each used once. It is 15531293 below Integer.MAX_VALUE
   * (2147483647), so int arithmetic that adds more than that to it would overflow to a negative
   * number.
   */
  public static final int amu_ClusterIcon_TextAppearance = 2131952354;
}
