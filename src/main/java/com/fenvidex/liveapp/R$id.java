/*
 * Maps 1763 names to fixed int identifiers that Android code can pass to platform calls such as
 * findViewById. Each value is 0x7f090000 plus the field's position in the listing, counting from
 * zero: ALT at position 0 is 0x7f090000 and zxingView at position 1762 is 0x7f0906e2. The fields
 * share no mutable state and need no call order, because every one is a static final int read
 * straight off the class. The private constructor means no instance is ever made. Names are listed
 * by character code, so uppercase names come first, then the one name starting with an underscore,
 * then lowercase names.
 */
package com.fenvidex.liveapp;

/**
 * The class is final and has only static members, so it is used only through references like
 * R$id.tvTitle. Each initializer is a constant expression, so javac copies the int into every
 * class that reads the field instead of loading it at run time. If a value here changes, a caller
 * that was already compiled keeps the old number until it is compiled again. A caller compiled
 * against a different copy of this class would then look up the wrong id with no error.
 */
public final class R$id {
  /**
   * This is the lowest value in the class and the base for every other value. A field's value
   * minus 0x7f090000 gives its zero-based position. For example, BOTTOM two entries down is
   * 0x7f090004, so it is position 4. Moving a field in the listing shifts every number below it.
   */
  public static final int ALT = 0x7f090000;

  /**
   * BLOCK comes before BL_TR because names are compared one character at a time. 'O' (79) is lower
   * than '_' (95), so BLOCK gets 0x7f090001 and BL_TR gets 0x7f090002.
   */
  public static final int BLOCK = 0x7f090001;

  public static final int BL_TR = 0x7f090002;

  /**
   * BOTH follows BL_TR because 'O' (79) is above 'L' (76) at the second character. It takes the
   * next number, 0x7f090003.
   */
  public static final int BOTH = 0x7f090003;

  public static final int BOTTOM = 0x7f090004;

  public static final int BOTTOM_END = 0x7f090005;

  public static final int BOTTOM_START = 0x7f090006;

  public static final int BOTTOM_TOP = 0x7f090007;

  /**
   * BR_TL comes before Backward, which is 0x7f090009. The second characters are 'R' (82) and 'a'
   * (97), and every uppercase letter has a lower code than every lowercase one. For the same
   * reason, all fully uppercase and capitalised names in this block come before the lowercase
   * section.
   */
  public static final int BR_TL = 0x7f090008;

  public static final int Backward = 0x7f090009;

  /**
   * CTRL at 0x7f09000a is followed by Clear at 0x7f09000b. At the second character, 'T' (84) is
   * below 'l' (108), so the uppercase spelling goes first.
   */
  public static final int CTRL = 0x7f09000a;

  public static final int Clear = 0x7f09000b;

  /**
   * FUNCTION (0x7f09000c) comes before FixedBehind (0x7f09000d) because 'U' is lower than 'i'. The
   * ordering is by character code, not by plain alphabetical order that ignores case.
   */
  public static final int FUNCTION = 0x7f09000c;

  public static final int FixedBehind = 0x7f09000d;

  public static final int FixedFront = 0x7f09000e;

  public static final int Forward = 0x7f09000f;

  public static final int LEFT = 0x7f090010;

  public static final int LEFT_RIGHT = 0x7f090011;

  /**
   * META gets 0x7f090012 and MatchLayout gets 0x7f090013. 'E' (69) is lower than 'a' (97), so the
   * all-caps name is listed first even though both start with "M".
   */
  public static final int META = 0x7f090012;

  public static final int MatchLayout = 0x7f090013;

  /**
   * NONE (0x7f090014) is a different field from the lowercase none (0x7f0903a8) further down. Java
   * names are case-sensitive, so the two have separate values. Code that compares ids must use the
   * exact spelling it means.
   */
  public static final int NONE = 0x7f090014;

  /**
   * NORMAL is 0x7f090015, while the lowercase normal is 0x7f0903a9. The two names differ only in
   * case, and their numbers are 916 positions apart.
   */
  public static final int NORMAL = 0x7f090015;

  public static final int NO_DEBUG = 0x7f090016;

  public static final int RIGHT = 0x7f090017;

  public static final int RIGHT_LEFT = 0x7f090018;

  public static final int SELECT = 0x7f090019;

  public static final int SHIFT = 0x7f09001a;

  public static final int SHOW_ALL = 0x7f09001b;

  public static final int SHOW_PATH = 0x7f09001c;

  public static final int SHOW_PROGRESS = 0x7f09001d;

  /**
   * SYM (0x7f09001e) comes before Scale (0x7f09001f) because 'Y' is lower than 'c'. Scale is not
   * the same field as the lowercase scale, whose value is 0x7f090461.
   */
  public static final int SYM = 0x7f09001e;

  public static final int Scale = 0x7f09001f;

  public static final int TL_BR = 0x7f090020;

  public static final int TOP = 0x7f090021;

  public static final int TOP_BOTTOM = 0x7f090022;

  public static final int TOP_END = 0x7f090023;

  public static final int TOP_START = 0x7f090024;

  public static final int TRIANGLE = 0x7f090025;

  /**
   * TR_BL gets 0x7f090026 and Translate gets 0x7f090027. At the second character both have 'R' or
   * 'r', and the uppercase 'R' (82) is lower than 'r' (114).
   */
  public static final int TR_BL = 0x7f090026;

  public static final int Translate = 0x7f090027;

  /**
   * This is the only name that starts with '_'. Because '_' (95) falls between 'Z' (90) and 'a'
   * (97), it sits after every uppercase-initial name and before every lowercase-initial one. That
   * puts it at position 40, which is 0x7f090028.
   */
  public static final int _ll_temp = 0x7f090028;

  /**
   * This is the first lowercase-initial name, at position 41 (0x7f090029). Every field from here
   * to the end starts with a lowercase letter.
   */
  public static final int accelerate = 0x7f090029;

  public static final int accessibility_action_clickable_span = 0x7f09002a;

  /**
   * The numbered names that follow are ordered as strings, not as numbers. Suffix 0 is 0x7f09002b
   * and suffix 1 is 0x7f09002c.
   */
  public static final int accessibility_custom_action_0 = 0x7f09002b;

  public static final int accessibility_custom_action_1 = 0x7f09002c;

  /**
   * Suffix 10 comes straight after suffix 1 because "10" sorts below "2" as text. It gets
   * 0x7f09002d, and suffixes 11 to 19 fill 0x7f09002e to 0x7f090036.
   */
  public static final int accessibility_custom_action_10 = 0x7f09002d;

  public static final int accessibility_custom_action_11 = 0x7f09002e;

  public static final int accessibility_custom_action_12 = 0x7f09002f;

  public static final int accessibility_custom_action_13 = 0x7f090030;

  public static final int accessibility_custom_action_14 = 0x7f090031;

  public static final int accessibility_custom_action_15 = 0x7f090032;

  public static final int accessibility_custom_action_16 = 0x7f090033;

  public static final int accessibility_custom_action_17 = 0x7f090034;

  public static final int accessibility_custom_action_18 = 0x7f090035;

  public static final int accessibility_custom_action_19 = 0x7f090036;

  /**
   * Suffix 2 is 0x7f090037. It comes only after all of 10 to 19, because the character '2' is
   * above the '1' that starts those names.
   */
  public static final int accessibility_custom_action_2 = 0x7f090037;

  public static final int accessibility_custom_action_20 = 0x7f090038;

  public static final int accessibility_custom_action_21 = 0x7f090039;

  public static final int accessibility_custom_action_22 = 0x7f09003a;

  public static final int accessibility_custom_action_23 = 0x7f09003b;

  public static final int accessibility_custom_action_24 = 0x7f09003c;

  public static final int accessibility_custom_action_25 = 0x7f09003d;

  public static final int accessibility_custom_action_26 = 0x7f09003e;

  public static final int accessibility_custom_action_27 = 0x7f09003f;

  public static final int accessibility_custom_action_28 = 0x7f090040;

  public static final int accessibility_custom_action_29 = 0x7f090041;

  public static final int accessibility_custom_action_3 = 0x7f090042;

  public static final int accessibility_custom_action_30 = 0x7f090043;

  public static final int accessibility_custom_action_31 = 0x7f090044;

  public static final int accessibility_custom_action_4 = 0x7f090045;

  public static final int accessibility_custom_action_5 = 0x7f090046;

  public static final int accessibility_custom_action_6 = 0x7f090047;

  public static final int accessibility_custom_action_7 = 0x7f090048;

  public static final int accessibility_custom_action_8 = 0x7f090049;

  /**
   * Suffix 9 is last in its group at 0x7f09004a. With 32 suffixes from 0 to 31 starting at
   * 0x7f09002b, the last one lands at 0x2b + 31 = 0x4a.
   */
  public static final int accessibility_custom_action_9 = 0x7f09004a;

  /**
   * actBanner (0x7f09004b) comes before action0 (0x7f09004c). At the fourth character, uppercase
   * 'B' (66) is lower than 'i' (105).
   */
  public static final int actBanner = 0x7f09004b;

  /**
   * The digit 0 sorts before the underscore, so action0 comes before action_bar at 0x7f09004d.
   * Digits (48 to 57) are lower than both uppercase letters and '_'.
   */
  public static final int action0 = 0x7f09004c;

  public static final int action_bar = 0x7f09004d;

  public static final int action_bar_activity_content = 0x7f09004e;

  public static final int action_bar_container = 0x7f09004f;

  public static final int action_bar_root = 0x7f090050;

  public static final int action_bar_spinner = 0x7f090051;

  public static final int action_bar_subtitle = 0x7f090052;

  public static final int action_bar_title = 0x7f090053;

  public static final int action_container = 0x7f090054;

  public static final int action_context_bar = 0x7f090055;

  public static final int action_divider = 0x7f090056;

  public static final int action_image = 0x7f090057;

  public static final int action_menu_divider = 0x7f090058;

  public static final int action_menu_presenter = 0x7f090059;

  public static final int action_mode_bar = 0x7f09005a;

  public static final int action_mode_bar_stub = 0x7f09005b;

  public static final int action_mode_close_button = 0x7f09005c;

  public static final int action_text = 0x7f09005d;

  public static final int actions = 0x7f09005e;

  public static final int activity_chooser_view_content = 0x7f09005f;

  public static final int add = 0x7f090060;

  public static final int adjust_height = 0x7f090061;

  public static final int adjust_width = 0x7f090062;

  public static final int advance_guizu5 = 0x7f090063;

  public static final int advance_guizu7 = 0x7f090064;

  public static final int agentweb_webview_id = 0x7f090065;

  public static final int album_cover = 0x7f090066;

  public static final int album_media_count = 0x7f090067;

  public static final int album_name = 0x7f090068;

  public static final int alertTitle = 0x7f090069;

  public static final int aligned = 0x7f09006a;

  public static final int all = 0x7f09006b;

  public static final int always = 0x7f09006c;

  public static final int animateToEnd = 0x7f09006d;

  public static final int animateToStart = 0x7f09006e;

  public static final int arc = 0x7f09006f;

  public static final int asConfigured = 0x7f090070;

  public static final int async = 0x7f090071;

  public static final int attachPopupContainer = 0x7f090072;

  public static final int audio_container = 0x7f090073;

  public static final int audio_mic_view = 0x7f090074;

  public static final int auto = 0x7f090075;

  public static final int autoComplete = 0x7f090076;

  public static final int autoCompleteToEnd = 0x7f090077;

  public static final int autoCompleteToStart = 0x7f090078;

  public static final int automatic = 0x7f090079;

  public static final int avatar = 0x7f09007a;

  public static final int back = 0x7f09007b;

  public static final int banner = 0x7f09007c;

  public static final int bannerIndicator = 0x7f09007d;

  public static final int bannerView = 0x7f09007e;

  public static final int banner_data_key = 0x7f09007f;

  public static final int banner_pos_key = 0x7f090080;

  public static final int banner_top = 0x7f090081;

  public static final int barrier = 0x7f090082;

  public static final int baseItemView = 0x7f090083;

  public static final int baseline = 0x7f090084;

  public static final int beauty_item_description = 0x7f090085;

  public static final int beauty_item_iv = 0x7f090086;

  public static final int beauty_item_seekbar = 0x7f090087;

  public static final int beauty_item_subscription = 0x7f090088;

  public static final int beginOnFirstDraw = 0x7f090089;

  public static final int beginning = 0x7f09008a;

  public static final int bgGuizu = 0x7f09008b;

  public static final int bgaqrcode_camera_preview = 0x7f09008c;

  public static final int bigGiftView = 0x7f09008d;

  public static final int bigLevelUpgradeView = 0x7f09008e;

  public static final int blocking = 0x7f09008f;

  public static final int blueTop3 = 0x7f090090;

  public static final int bookTabLayout = 0x7f090091;

  /**
   * This lowercase bottom is 0x7f090092, separate from the uppercase BOTTOM at 0x7f090004. A
   * lookup that uses one will not match a view tagged with the other.
   */
  public static final int bottom = 0x7f090092;

  public static final int bottomPopupContainer = 0x7f090093;

  public static final int bottom_container = 0x7f090094;

  public static final int bottom_progress = 0x7f090095;

  public static final int bottom_separator = 0x7f090096;

  public static final int bottom_toolbar = 0x7f090097;

  public static final int bounce = 0x7f090098;

  public static final int box_count = 0x7f090099;

  public static final int browser_actions_header_text = 0x7f09009a;

  public static final int browser_actions_menu_item_icon = 0x7f09009b;

  public static final int browser_actions_menu_item_text = 0x7f09009c;

  public static final int browser_actions_menu_items = 0x7f09009d;

  public static final int browser_actions_menu_view = 0x7f09009e;

  /**
   * All of these values are constant expressions, so any group of them can be case labels in one
   * switch over an int id. This compiles only because no two fields share a value, which the
   * one-number-per-position scheme guarantees.
   */
  public static final int btnBack = 0x7f09009f;

  public static final int btnCancel = 0x7f0900a0;

  public static final int btnCheckIn = 0x7f0900a1;

  public static final int btnConfirm = 0x7f0900a2;

  public static final int btnEmpty = 0x7f0900a3;

  public static final int btnFlash = 0x7f0900a4;

  public static final int btnFollow = 0x7f0900a5;

  public static final int btnLeave = 0x7f0900a6;

  public static final int btnLeft = 0x7f0900a7;

  public static final int btnNext = 0x7f0900a8;

  public static final int btnOk = 0x7f0900a9;

  public static final int btnOpen = 0x7f0900aa;

  public static final int btnRefresh = 0x7f0900ab;

  public static final int btnRight = 0x7f0900ac;

  public static final int btnSend = 0x7f0900ad;

  public static final int btnStartLive = 0x7f0900ae;

  public static final int btnStep1 = 0x7f0900af;

  /**
   * btnStep2 (0x7f0900b0) is the last camelCase btn name. btn_retry follows at 0x7f0900b1 because
   * uppercase letters are all lower than '_'. In the same way, each camelCase prefix group in this
   * class comes before its underscore group.
   */
  public static final int btnStep2 = 0x7f0900b0;

  public static final int btn_retry = 0x7f0900b1;

  public static final int bubbleContainer = 0x7f0900b2;

  public static final int button = 0x7f0900b3;

  public static final int buttonPanel = 0x7f0900b4;

  public static final int button_apply = 0x7f0900b5;

  public static final int button_back = 0x7f0900b6;

  public static final int button_preview = 0x7f0900b7;

  public static final int call_to_action_view = 0x7f0900b8;

  public static final int cancel_action = 0x7f0900b9;

  public static final int cancel_button = 0x7f0900ba;

  public static final int capture_layout = 0x7f0900bb;

  public static final int cardView = 0x7f0900bc;

  public static final int center = 0x7f0900bd;

  public static final int centerPopupContainer = 0x7f0900be;

  public static final int center_container = 0x7f0900bf;

  public static final int center_horizontal = 0x7f0900c0;

  public static final int center_vertical = 0x7f0900c1;

  public static final int chain = 0x7f0900c2;

  public static final int chains = 0x7f0900c3;

  public static final int checkPager2 = 0x7f0900c4;

  public static final int check_view = 0x7f0900c5;

  public static final int checkbox = 0x7f0900c6;

  public static final int checked = 0x7f0900c7;

  public static final int chip = 0x7f0900c8;

  public static final int chip1 = 0x7f0900c9;

  public static final int chip2 = 0x7f0900ca;

  public static final int chip3 = 0x7f0900cb;

  public static final int chip_group = 0x7f0900cc;

  public static final int chronometer = 0x7f0900cd;

  public static final int circle = 0x7f0900ce;

  public static final int circle_center = 0x7f0900cf;

  public static final int citypicker = 0x7f0900d0;

  public static final int cl_bg = 0x7f0900d1;

  public static final int cl_gold_id = 0x7f0900d2;

  public static final int cl_level = 0x7f0900d3;

  public static final int cl_vip = 0x7f0900d4;

  public static final int clear_text = 0x7f0900d5;

  public static final int clip_horizontal = 0x7f0900d6;

  public static final int clip_vertical = 0x7f0900d7;

  public static final int clockwise = 0x7f0900d8;

  public static final int close = 0x7f0900d9;

  public static final int code = 0x7f0900da;

  public static final int code_view = 0x7f0900db;

  public static final int collapseActionView = 0x7f0900dc;

  public static final int color = 0x7f0900dd;

  public static final int column = 0x7f0900de;

  public static final int column_reverse = 0x7f0900df;

  public static final int com_facebook_body_frame = 0x7f0900e0;

  public static final int com_facebook_button_xout = 0x7f0900e1;

  public static final int com_facebook_device_auth_instructions = 0x7f0900e2;

  public static final int com_facebook_fragment_container = 0x7f0900e3;

  public static final int com_facebook_login_fragment_progress_bar = 0x7f0900e4;

  public static final int com_facebook_smart_instructions_0 = 0x7f0900e5;

  public static final int com_facebook_smart_instructions_or = 0x7f0900e6;

  public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 0x7f0900e7;

  public static final int com_facebook_tooltip_bubble_view_text_body = 0x7f0900e8;

  public static final int com_facebook_tooltip_bubble_view_top_pointer = 0x7f0900e9;

  public static final int commonWheel = 0x7f0900ea;

  public static final int complete_container = 0x7f0900eb;

  public static final int confirm_button = 0x7f0900ec;

  public static final int confirmation_code = 0x7f0900ed;

  public static final int container = 0x7f0900ee;

  public static final int container_et = 0x7f0900ef;

  public static final int content = 0x7f0900f0;

  public static final int contentPanel = 0x7f0900f1;

  public static final int contiguous = 0x7f0900f2;

  public static final int controls_shadow = 0x7f0900f3;

  public static final int controls_wrapper = 0x7f0900f4;

  public static final int coordinator = 0x7f0900f5;

  public static final int cos = 0x7f0900f6;

  public static final int counterclockwise = 0x7f0900f7;

  public static final int country = 0x7f0900f8;

  public static final int cpGiftView = 0x7f0900f9;

  public static final int curr_time = 0x7f0900fa;

  public static final int custom = 0x7f0900fb;

  public static final int customPanel = 0x7f0900fc;

  public static final int cut = 0x7f0900fd;

  public static final int cvSelf = 0x7f0900fe;

  public static final int cv_captcha = 0x7f0900ff;

  public static final int danmuView = 0x7f090100;

  public static final int dark = 0x7f090101;

  public static final int dash = 0x7f090102;

  public static final int dashLine = 0x7f090103;

  public static final int date_picker_actions = 0x7f090104;

  public static final int day = 0x7f090105;

  public static final int decelerate = 0x7f090106;

  public static final int decelerateAndComplete = 0x7f090107;

  public static final int decor_content_parent = 0x7f090108;

  public static final int default_activity_button = 0x7f090109;

  public static final int deltaRelative = 0x7f09010a;

  public static final int desc = 0x7f09010b;

  public static final int design_bottom_sheet = 0x7f09010c;

  public static final int design_menu_item_action_area = 0x7f09010d;

  public static final int design_menu_item_action_area_stub = 0x7f09010e;

  public static final int design_menu_item_text = 0x7f09010f;

  public static final int design_navigation_view = 0x7f090110;

  public static final int dialog_button = 0x7f090111;

  public static final int dimensions = 0x7f090112;

  public static final int direct = 0x7f090113;

  public static final int disableHome = 0x7f090114;

  public static final int disablePostScroll = 0x7f090115;

  public static final int disableScroll = 0x7f090116;

  public static final int disjoint = 0x7f090117;

  public static final int display_always = 0x7f090118;

  public static final int donutProgress = 0x7f090119;

  public static final int downloadingState = 0x7f09011a;

  public static final int dragDown = 0x7f09011b;

  public static final int dragEnd = 0x7f09011c;

  public static final int dragLeft = 0x7f09011d;

  public static final int dragRight = 0x7f09011e;

  public static final int dragStart = 0x7f09011f;

  public static final int dragUp = 0x7f090120;

  public static final int drag_view = 0x7f090121;

  public static final int drawerContentContainer = 0x7f090122;

  public static final int drawerLayout = 0x7f090123;

  public static final int dropdown_menu = 0x7f090124;

  public static final int easeIn = 0x7f090125;

  public static final int easeInOut = 0x7f090126;

  public static final int easeOut = 0x7f090127;

  public static final int editLayout = 0x7f090128;

  public static final int edit_query = 0x7f090129;

  public static final int elSearch = 0x7f09012a;

  public static final int elastic = 0x7f09012b;

  public static final int empty_view = 0x7f09012c;

  public static final int empty_view_content = 0x7f09012d;

  public static final int end = 0x7f09012e;

  public static final int endToStart = 0x7f09012f;

  public static final int end_padder = 0x7f090130;

  public static final int enterAlways = 0x7f090131;

  public static final int enterAlwaysCollapsed = 0x7f090132;

  public static final int enterRoomView = 0x7f090133;

  public static final int et = 0x7f090134;

  public static final int etAccount = 0x7f090135;

  /**
   * etContent is 0x7f090136, while et_content further down is 0x7f090142. The names differ only in
   * separator style, but they are distinct fields with distinct values.
   */
  public static final int etContent = 0x7f090136;

  public static final int etContentPreview = 0x7f090137;

  public static final int etCount = 0x7f090138;

  public static final int etId = 0x7f090139;

  public static final int etInput = 0x7f09013a;

  public static final int etName = 0x7f09013b;

  public static final int etPhone = 0x7f09013c;

  public static final int etPsw = 0x7f09013d;

  public static final int etPswConfirm = 0x7f09013e;

  public static final int etValue = 0x7f09013f;

  /**
   * etWhatsapp (0x7f090140) closes the camelCase et names. et_comment follows at 0x7f090141, so
   * the two naming styles do not mix in the listing.
   */
  public static final int etWhatsapp = 0x7f090140;

  public static final int et_comment = 0x7f090141;

  public static final int et_content = 0x7f090142;

  public static final int et_input = 0x7f090143;

  public static final int et_red_num = 0x7f090144;

  public static final int et_red_price = 0x7f090145;

  public static final int exitUntilCollapsed = 0x7f090146;

  public static final int expand_activities_button = 0x7f090147;

  public static final int expanded_menu = 0x7f090148;

  public static final int fade = 0x7f090149;

  public static final int fakeTitleBar = 0x7f09014a;

  public static final int family = 0x7f09014b;

  public static final int fill = 0x7f09014c;

  public static final int fill_horizontal = 0x7f09014d;

  public static final int fill_vertical = 0x7f09014e;

  public static final int filled = 0x7f09014f;

  public static final int filter_text = 0x7f090150;

  public static final int fitToContents = 0x7f090151;

  public static final int fixed = 0x7f090152;

  /**
   * A bare prefix like fl comes before any longer name that starts with it. fl is 0x7f090153 and
   * flBody, one place later, is 0x7f090154.
   */
  public static final int fl = 0x7f090153;

  public static final int flBody = 0x7f090154;

  public static final int flCenter = 0x7f090155;

  public static final int flCheckIn = 0x7f090156;

  public static final int flContainer = 0x7f090157;

  public static final int flCover = 0x7f090158;

  public static final int flGame = 0x7f090159;

  public static final int flGameContainer = 0x7f09015a;

  public static final int flTimes = 0x7f09015b;

  public static final int flVideo = 0x7f09015c;

  public static final int flVideoContainer = 0x7f09015d;

  public static final int flWeb = 0x7f09015e;

  /**
   * flWrapper (0x7f09015f) is followed by fl_banner (0x7f090160). This is the same
   * uppercase-before-underscore break seen in the btn and et groups.
   */
  public static final int flWrapper = 0x7f09015f;

  public static final int fl_banner = 0x7f090160;

  public static final int fl_bottom = 0x7f090161;

  public static final int fl_chat_bottom = 0x7f090162;

  public static final int fl_container = 0x7f090163;

  public static final int fl_content = 0x7f090164;

  public static final int fl_control = 0x7f090165;

  public static final int fl_cp = 0x7f090166;

  public static final int fl_emoji = 0x7f090167;

  public static final int fl_game = 0x7f090168;

  public static final int fl_info = 0x7f090169;

  public static final int fl_jackpot = 0x7f09016a;

  public static final int fl_key = 0x7f09016b;

  public static final int fl_left = 0x7f09016c;

  public static final int fl_link = 0x7f09016d;

  public static final int fl_local = 0x7f09016e;

  public static final int fl_more = 0x7f09016f;

  public static final int fl_normal_1 = 0x7f090170;

  public static final int fl_normal_2 = 0x7f090171;

  public static final int fl_progress = 0x7f090172;

  public static final int fl_public = 0x7f090173;

  public static final int fl_remote = 0x7f090174;

  public static final int fl_right = 0x7f090175;

  public static final int fl_root = 0x7f090176;

  public static final int fl_ticket = 0x7f090177;

  public static final int fl_top = 0x7f090178;

  public static final int fl_user_mic = 0x7f090179;

  public static final int fl_video = 0x7f09017a;

  public static final int flex_end = 0x7f09017b;

  public static final int flex_start = 0x7f09017c;

  public static final int flip = 0x7f09017d;

  public static final int float_container = 0x7f09017e;

  public static final int floating = 0x7f09017f;

  public static final int forever = 0x7f090180;

  public static final int fouce_view = 0x7f090181;

  public static final int fragment_container_view_tag = 0x7f090182;

  public static final int fullPopupContainer = 0x7f090183;

  public static final int fullscreen = 0x7f090184;

  public static final int gameContainer = 0x7f090185;

  public static final int gameLoading = 0x7f090186;

  public static final int gamePage = 0x7f090187;

  public static final int gameTab = 0x7f090188;

  public static final int game_picker = 0x7f090189;

  public static final int ghost_view = 0x7f09018a;

  public static final int ghost_view_holder = 0x7f09018b;

  public static final int gif = 0x7f09018c;

  public static final int giftBanner = 0x7f09018d;

  public static final int giftPager = 0x7f09018e;

  public static final int giftView = 0x7f09018f;

  public static final int glide_custom_view_target_tag = 0x7f090190;

  public static final int gone = 0x7f090191;

  public static final int graph = 0x7f090192;

  public static final int graph_wrap = 0x7f090193;

  public static final int grid = 0x7f090194;

  public static final int group_divider = 0x7f090195;

  public static final int groups = 0x7f090196;

  public static final int guideline = 0x7f090197;

  public static final int hardware = 0x7f090198;

  public static final int header_title = 0x7f090199;

  public static final int heart_off = 0x7f09019a;

  public static final int heart_on = 0x7f09019b;

  public static final int heart_progress = 0x7f09019c;

  public static final int height = 0x7f09019d;

  public static final int hideable = 0x7f09019e;

  public static final int hint = 0x7f09019f;

  public static final int home = 0x7f0901a0;

  public static final int homeAsUp = 0x7f0901a1;

  public static final int homePager = 0x7f0901a2;

  public static final int honorRequest = 0x7f0901a3;

  public static final int horizontal = 0x7f0901a4;

  public static final int hour = 0x7f0901a5;

  public static final int icLight = 0x7f0901a6;

  public static final int icMic = 0x7f0901a7;

  public static final int icon = 0x7f0901a8;

  public static final int icon_empty_mic = 0x7f0901a9;

  public static final int icon_group = 0x7f0901aa;

  public static final int icon_only = 0x7f0901ab;

  public static final int id_preview_layout = 0x7f0901ac;

  public static final int ifRoom = 0x7f0901ad;

  public static final int ignore = 0x7f0901ae;

  public static final int ignoreRequest = 0x7f0901af;

  public static final int image = 0x7f0901b0;

  public static final int imageIndicator = 0x7f0901b1;

  public static final int imageUploader = 0x7f0901b2;

  public static final int image_flash = 0x7f0901b3;

  public static final int image_photo = 0x7f0901b4;

  public static final int image_switch = 0x7f0901b5;

  public static final int image_view = 0x7f0901b6;

  public static final int image_view_crop = 0x7f0901b7;

  public static final int image_view_logo = 0x7f0901b8;

  public static final int image_view_state_aspect_ratio = 0x7f0901b9;

  public static final int image_view_state_rotate = 0x7f0901ba;

  public static final int image_view_state_scale = 0x7f0901bb;

  public static final int indicator = 0x7f0901bc;

  public static final int indicatorView = 0x7f0901bd;

  public static final int info = 0x7f0901be;

  public static final int inline = 0x7f0901bf;

  public static final int inside = 0x7f0901c0;

  public static final int invisible = 0x7f0901c1;

  public static final int inward = 0x7f0901c2;

  public static final int isb_seekbar = 0x7f0901c3;

  public static final int italic = 0x7f0901c4;

  public static final int item_touch_helper_previous_elevation = 0x7f0901c5;

  /**
   * The bare iv is 0x7f0901c6, position 454. It comes before ivActivity (0x7f0901c7) and the long
   * iv_ run later on.
   */
  public static final int iv = 0x7f0901c6;

  public static final int ivActivity = 0x7f0901c7;

  public static final int ivAd = 0x7f0901c8;

  public static final int ivAdmin = 0x7f0901c9;

  public static final int ivAnchorAvatar = 0x7f0901ca;

  public static final int ivAnchorBg = 0x7f0901cb;

  public static final int ivAt = 0x7f0901cc;

  public static final int ivAvatar = 0x7f0901cd;

  public static final int ivAvatarCenter = 0x7f0901ce;

  public static final int ivAvatarPreview = 0x7f0901cf;

  public static final int ivAvatarTop = 0x7f0901d0;

  /**
   * ivBack is 0x7f0901d1, while iv_back is 0x7f090234, 99 positions later. They are distinct
   * fields despite the similar names.
   */
  public static final int ivBack = 0x7f0901d1;

  public static final int ivBadge = 0x7f0901d2;

  public static final int ivBadgeAlpha = 0x7f0901d3;

  public static final int ivBeautyPreview = 0x7f0901d4;

  public static final int ivBg = 0x7f0901d5;

  public static final int ivBg2 = 0x7f0901d6;

  public static final int ivBgAvatar = 0x7f0901d7;

  public static final int ivBlueResult = 0x7f0901d8;

  public static final int ivCamera = 0x7f0901d9;

  public static final int ivChuanSong = 0x7f0901da;

  public static final int ivClear = 0x7f0901db;

  public static final int ivClose = 0x7f0901dc;

  public static final int ivCloseCheck = 0x7f0901dd;

  public static final int ivCountDown = 0x7f0901de;

  public static final int ivCover = 0x7f0901df;

  public static final int ivCrown = 0x7f0901e0;

  public static final int ivCrownTop = 0x7f0901e1;

  public static final int ivDanMuSwitch = 0x7f0901e2;

  public static final int ivDone = 0x7f0901e3;

  public static final int ivEffectBg = 0x7f0901e4;

  public static final int ivEffectPreview = 0x7f0901e5;

  public static final int ivEmoji = 0x7f0901e6;

  public static final int ivExit = 0x7f0901e7;

  public static final int ivExitGame = 0x7f0901e8;

  public static final int ivExitMic = 0x7f0901e9;

  public static final int ivExitPk = 0x7f0901ea;

  public static final int ivExitPreview = 0x7f0901eb;

  public static final int ivEye = 0x7f0901ec;

  public static final int ivEyeConfirm = 0x7f0901ed;

  public static final int ivFacebook = 0x7f0901ee;

  public static final int ivFollow = 0x7f0901ef;

  public static final int ivGame = 0x7f0901f0;

  public static final int ivGift = 0x7f0901f1;

  public static final int ivGiftImage = 0x7f0901f2;

  public static final int ivGoGame = 0x7f0901f3;

  public static final int ivHide = 0x7f0901f4;

  public static final int ivHome = 0x7f0901f5;

  public static final int ivHot = 0x7f0901f6;

  public static final int ivIcon = 0x7f0901f7;

  public static final int ivId = 0x7f0901f8;

  public static final int ivImage = 0x7f0901f9;

  public static final int ivIncome = 0x7f0901fa;

  public static final int ivIns = 0x7f0901fb;

  public static final int ivLeftImage = 0x7f0901fc;

  public static final int ivLevel = 0x7f0901fd;

  public static final int ivLianmai = 0x7f0901fe;

  public static final int ivLight = 0x7f0901ff;

  public static final int ivLightingPk = 0x7f090200;

  public static final int ivLine = 0x7f090201;

  public static final int ivLogo = 0x7f090202;

  public static final int ivMiscAnchor = 0x7f090203;

  public static final int ivMore = 0x7f090204;

  public static final int ivMoreMenu = 0x7f090205;

  public static final int ivMute = 0x7f090206;

  public static final int ivMy = 0x7f090207;

  public static final int ivNoDataIcon = 0x7f090208;

  public static final int ivPk = 0x7f090209;

  public static final int ivQuestion = 0x7f09020a;

  public static final int ivRank = 0x7f09020b;

  public static final int ivRedResult = 0x7f09020c;

  public static final int ivReport = 0x7f09020d;

  public static final int ivReward = 0x7f09020e;

  public static final int ivRight = 0x7f09020f;

  public static final int ivRightImage = 0x7f090210;

  public static final int ivRightImage2 = 0x7f090211;

  public static final int ivRightImage3 = 0x7f090212;

  public static final int ivSearch = 0x7f090213;

  public static final int ivSearchLeft = 0x7f090214;

  public static final int ivSearchRight = 0x7f090215;

  public static final int ivSex = 0x7f090216;

  public static final int ivSex1 = 0x7f090217;

  public static final int ivShare = 0x7f090218;

  public static final int ivStatus = 0x7f090219;

  public static final int ivSwitch1 = 0x7f09021a;

  public static final int ivSwitchCamera = 0x7f09021b;

  public static final int ivTime = 0x7f09021c;

  public static final int ivTwitter = 0x7f09021d;

  public static final int ivUserBg = 0x7f09021e;

  public static final int ivVoice = 0x7f09021f;

  /**
   * ivWhatsapp (0x7f090220) ends the camelCase iv names. iv_agent starts the underscore ones at
   * 0x7f090221.
   */
  public static final int ivWhatsapp = 0x7f090220;

  public static final int iv_agent = 0x7f090221;

  public static final int iv_agent_label = 0x7f090222;

  public static final int iv_alpha_view = 0x7f090223;

  public static final int iv_anchor = 0x7f090224;

  public static final int iv_anchor_avatar = 0x7f090225;

  public static final int iv_apply_audio_mic = 0x7f090226;

  public static final int iv_audio = 0x7f090227;

  public static final int iv_audio_1 = 0x7f090228;

  public static final int iv_audio_2 = 0x7f090229;

  public static final int iv_audio_anchor = 0x7f09022a;

  public static final int iv_audio_anchor_1 = 0x7f09022b;

  public static final int iv_audio_anchor_2 = 0x7f09022c;

  public static final int iv_audio_anim = 0x7f09022d;

  public static final int iv_audio_anim_1 = 0x7f09022e;

  public static final int iv_audio_anim_2 = 0x7f09022f;

  public static final int iv_audio_back = 0x7f090230;

  public static final int iv_audio_bg2 = 0x7f090231;

  public static final int iv_avatar = 0x7f090232;

  public static final int iv_award_icon = 0x7f090233;

  public static final int iv_back = 0x7f090234;

  public static final int iv_back_avatar = 0x7f090235;

  public static final int iv_badge = 0x7f090236;

  public static final int iv_badge_more = 0x7f090237;

  public static final int iv_bag = 0x7f090238;

  public static final int iv_battery = 0x7f090239;

  public static final int iv_beauty_options = 0x7f09023a;

  public static final int iv_bg = 0x7f09023b;

  public static final int iv_bg_1 = 0x7f09023c;

  public static final int iv_bg_2 = 0x7f09023d;

  public static final int iv_bg_img = 0x7f09023e;

  public static final int iv_bg_normal = 0x7f09023f;

  public static final int iv_bg_super = 0x7f090240;

  public static final int iv_close = 0x7f090241;

  public static final int iv_close_1 = 0x7f090242;

  public static final int iv_close_2 = 0x7f090243;

  public static final int iv_close_anchor = 0x7f090244;

  public static final int iv_close_anchor_1 = 0x7f090245;

  public static final int iv_close_anchor_2 = 0x7f090246;

  public static final int iv_close_sticker = 0x7f090247;

  public static final int iv_collect = 0x7f090248;

  public static final int iv_comment = 0x7f090249;

  public static final int iv_confirm = 0x7f09024a;

  public static final int iv_control = 0x7f09024b;

  public static final int iv_control_1 = 0x7f09024c;

  public static final int iv_control_2 = 0x7f09024d;

  public static final int iv_copy = 0x7f09024e;

  public static final int iv_cover = 0x7f09024f;

  public static final int iv_cp = 0x7f090250;

  public static final int iv_cp_exit = 0x7f090251;

  public static final int iv_crown = 0x7f090252;

  public static final int iv_delete = 0x7f090253;

  public static final int iv_describe = 0x7f090254;

  public static final int iv_dice = 0x7f090255;

  public static final int iv_emoji = 0x7f090256;

  public static final int iv_emoji_1 = 0x7f090257;

  public static final int iv_emoji_2 = 0x7f090258;

  public static final int iv_emoji_lock = 0x7f090259;

  public static final int iv_empty = 0x7f09025a;

  public static final int iv_family = 0x7f09025b;

  public static final int iv_family_current_level = 0x7f09025c;

  public static final int iv_fans_first = 0x7f09025d;

  public static final int iv_fans_second = 0x7f09025e;

  public static final int iv_filter_group_food = 0x7f09025f;

  public static final int iv_filter_group_portrait = 0x7f090260;

  public static final int iv_filter_group_scenery = 0x7f090261;

  public static final int iv_filter_group_still_life = 0x7f090262;

  public static final int iv_filter_image = 0x7f090263;

  public static final int iv_first = 0x7f090264;

  public static final int iv_follow = 0x7f090265;

  public static final int iv_follow_svga = 0x7f090266;

  public static final int iv_free_audio_mic = 0x7f090267;

  public static final int iv_full = 0x7f090268;

  public static final int iv_game = 0x7f090269;

  public static final int iv_game_optional = 0x7f09026a;

  public static final int iv_game_point = 0x7f09026b;

  public static final int iv_game_selected = 0x7f09026c;

  public static final int iv_gift = 0x7f09026d;

  public static final int iv_gold = 0x7f09026e;

  public static final int iv_gold_id = 0x7f09026f;

  public static final int iv_gold_id_point = 0x7f090270;

  public static final int iv_gold_more = 0x7f090271;

  public static final int iv_hang_up = 0x7f090272;

  public static final int iv_heart = 0x7f090273;

  public static final int iv_heart_svga = 0x7f090274;

  public static final int iv_help = 0x7f090275;

  public static final int iv_hex_avatar = 0x7f090276;

  public static final int iv_hide = 0x7f090277;

  public static final int iv_holder2 = 0x7f090278;

  public static final int iv_holder_point2 = 0x7f090279;

  public static final int iv_host = 0x7f09027a;

  public static final int iv_hot = 0x7f09027b;

  public static final int iv_icon = 0x7f09027c;

  public static final int iv_image = 0x7f09027d;

  public static final int iv_img = 0x7f09027e;

  public static final int iv_invite = 0x7f09027f;

  public static final int iv_is_expired = 0x7f090280;

  public static final int iv_key = 0x7f090281;

  public static final int iv_layout = 0x7f090282;

  public static final int iv_left = 0x7f090283;

  public static final int iv_level = 0x7f090284;

  public static final int iv_level_bg = 0x7f090285;

  public static final int iv_level_point = 0x7f090286;

  public static final int iv_location = 0x7f090287;

  public static final int iv_major = 0x7f090288;

  public static final int iv_makeup_group = 0x7f090289;

  public static final int iv_makeup_group_brow = 0x7f09028a;

  public static final int iv_makeup_group_cheeks = 0x7f09028b;

  public static final int iv_makeup_group_eye = 0x7f09028c;

  public static final int iv_makeup_group_eyeball = 0x7f09028d;

  public static final int iv_makeup_group_eyelash = 0x7f09028e;

  public static final int iv_makeup_group_eyeliner = 0x7f09028f;

  public static final int iv_makeup_group_face = 0x7f090290;

  public static final int iv_makeup_group_lip = 0x7f090291;

  public static final int iv_makeup_image = 0x7f090292;

  public static final int iv_many_bg = 0x7f090293;

  public static final int iv_many_mic = 0x7f090294;

  public static final int iv_mega = 0x7f090295;

  public static final int iv_mic_game = 0x7f090296;

  public static final int iv_mini = 0x7f090297;

  public static final int iv_minor = 0x7f090298;

  public static final int iv_mode = 0x7f090299;

  public static final int iv_more = 0x7f09029a;

  public static final int iv_music = 0x7f09029b;

  public static final int iv_mute_1 = 0x7f09029c;

  public static final int iv_mute_2 = 0x7f09029d;

  public static final int iv_next_level = 0x7f09029e;

  public static final int iv_noble = 0x7f09029f;

  public static final int iv_noble_1 = 0x7f0902a0;

  public static final int iv_noble_2 = 0x7f0902a1;

  public static final int iv_open = 0x7f0902a2;

  public static final int iv_pack_img = 0x7f0902a3;

  public static final int iv_pause = 0x7f0902a4;

  public static final int iv_phone = 0x7f0902a5;

  public static final int iv_play = 0x7f0902a6;

  public static final int iv_point = 0x7f0902a7;

  public static final int iv_public = 0x7f0902a8;

  public static final int iv_rank = 0x7f0902a9;

  public static final int iv_red_gift = 0x7f0902aa;

  public static final int iv_red_icon = 0x7f0902ab;

  public static final int iv_refresh = 0x7f0902ac;

  public static final int iv_replay = 0x7f0902ad;

  public static final int iv_right_icon = 0x7f0902ae;

  public static final int iv_role = 0x7f0902af;

  public static final int iv_room_info = 0x7f0902b0;

  public static final int iv_rule = 0x7f0902b1;

  public static final int iv_select = 0x7f0902b2;

  public static final int iv_select_five_min = 0x7f0902b3;

  public static final int iv_select_flag = 0x7f0902b4;

  public static final int iv_select_key = 0x7f0902b5;

  public static final int iv_select_now = 0x7f0902b6;

  public static final int iv_select_public = 0x7f0902b7;

  public static final int iv_select_ticket = 0x7f0902b8;

  public static final int iv_share = 0x7f0902b9;

  public static final int iv_show_emoji = 0x7f0902ba;

  public static final int iv_slide = 0x7f0902bb;

  public static final int iv_small = 0x7f0902bc;

  public static final int iv_sticker_options_icon = 0x7f0902bd;

  public static final int iv_stroke = 0x7f0902be;

  public static final int iv_tab_icon = 0x7f0902bf;

  public static final int iv_task_point = 0x7f0902c0;

  public static final int iv_top = 0x7f0902c1;

  public static final int iv_top_left = 0x7f0902c2;

  public static final int iv_top_left_frame = 0x7f0902c3;

  public static final int iv_top_right = 0x7f0902c4;

  public static final int iv_top_right_frame = 0x7f0902c5;

  public static final int iv_type = 0x7f0902c6;

  public static final int iv_use = 0x7f0902c7;

  public static final int iv_user_avatar = 0x7f0902c8;

  public static final int iv_user_guest = 0x7f0902c9;

  public static final int iv_video = 0x7f0902ca;

  public static final int iv_video_1 = 0x7f0902cb;

  public static final int iv_video_2 = 0x7f0902cc;

  public static final int iv_vip = 0x7f0902cd;

  public static final int iv_vip_point = 0x7f0902ce;

  public static final int iv_voice = 0x7f0902cf;

  public static final int iv_whatsapp = 0x7f0902d0;

  public static final int iv_wheel = 0x7f0902d1;

  public static final int iv_wheel_gift = 0x7f0902d2;

  public static final int iv_wheel_point = 0x7f0902d3;

  public static final int jCameraView = 0x7f0902d4;

  public static final int jack_pot_view = 0x7f0902d5;

  public static final int jumpToEnd = 0x7f0902d6;

  public static final int jumpToStart = 0x7f0902d7;

  public static final int labeled = 0x7f0902d8;

  public static final int large = 0x7f0902d9;

  public static final int layout = 0x7f0902da;

  public static final int layout_aspect_ratio = 0x7f0902db;

  public static final int layout_rotate_wheel = 0x7f0902dc;

  public static final int layout_scale_wheel = 0x7f0902dd;

  public static final int lcv1 = 0x7f0902de;

  public static final int lcv2 = 0x7f0902df;

  public static final int lcv3 = 0x7f0902e0;

  /**
   * This lowercase left is 0x7f0902e1, position 737. It is not the same field as the uppercase
   * LEFT at 0x7f090010.
   */
  public static final int left = 0x7f0902e1;

  public static final int leftToRight = 0x7f0902e2;

  public static final int letterIndex = 0x7f0902e3;

  public static final int levelUpgradeView = 0x7f0902e4;

  public static final int levelView = 0x7f0902e5;

  public static final int light = 0x7f0902e6;

  public static final int likeLayout = 0x7f0902e7;

  public static final int line1 = 0x7f0902e8;

  public static final int line3 = 0x7f0902e9;

  public static final int line_family = 0x7f0902ea;

  public static final int linear = 0x7f0902eb;

  public static final int listMode = 0x7f0902ec;

  public static final int list_item = 0x7f0902ed;

  public static final int liveGridContainer = 0x7f0902ee;

  public static final int liveLoading = 0x7f0902ef;

  public static final int liveMainView = 0x7f0902f0;

  /**
   * The bare ll is 0x7f0902f1, and llActivity follows at 0x7f0902f2. This matches the prefix-first
   * rule seen with fl and iv.
   */
  public static final int ll = 0x7f0902f1;

  public static final int llActivity = 0x7f0902f2;

  public static final int llBanner = 0x7f0902f3;

  public static final int llBlue = 0x7f0902f4;

  public static final int llBottom = 0x7f0902f5;

  public static final int llCheckIn = 0x7f0902f6;

  public static final int llConfirm = 0x7f0902f7;

  public static final int llContainer = 0x7f0902f8;

  public static final int llCountDownView = 0x7f0902f9;

  public static final int llCountry = 0x7f0902fa;

  public static final int llDanMu = 0x7f0902fb;

  public static final int llFollow = 0x7f0902fc;

  public static final int llFrame = 0x7f0902fd;

  public static final int llIndicator = 0x7f0902fe;

  public static final int llInner = 0x7f0902ff;

  public static final int llLeft = 0x7f090300;

  public static final int llMaybeLike = 0x7f090301;

  public static final int llMic = 0x7f090302;

  public static final int llPk = 0x7f090303;

  public static final int llProfile = 0x7f090304;

  public static final int llRecentView = 0x7f090305;

  public static final int llRed = 0x7f090306;

  public static final int llSend = 0x7f090307;

  public static final int llSendTo = 0x7f090308;

  public static final int llSex = 0x7f090309;

  public static final int llStep1 = 0x7f09030a;

  public static final int llStep2 = 0x7f09030b;

  public static final int llTimes = 0x7f09030c;

  public static final int llTimesSmall = 0x7f09030d;

  public static final int llTitleBar = 0x7f09030e;

  public static final int llTop = 0x7f09030f;

  /**
   * llTop3 (0x7f090310) sorts ahead of ll_accept (0x7f090311) because 'T' (84) is below '_' (95).
   */
  public static final int llTop3 = 0x7f090310;

  public static final int ll_accept = 0x7f090311;

  public static final int ll_apply = 0x7f090312;

  public static final int ll_apply_audio = 0x7f090313;

  public static final int ll_apply_video = 0x7f090314;

  public static final int ll_audio = 0x7f090315;

  public static final int ll_base_beauty_options = 0x7f090316;

  public static final int ll_bottom = 0x7f090317;

  public static final int ll_comment = 0x7f090318;

  public static final int ll_content = 0x7f090319;

  public static final int ll_control_all = 0x7f09031a;

  public static final int ll_copy = 0x7f09031b;

  public static final int ll_detail = 0x7f09031c;

  public static final int ll_family = 0x7f09031d;

  public static final int ll_filter_image = 0x7f09031e;

  public static final int ll_five = 0x7f09031f;

  public static final int ll_free = 0x7f090320;

  public static final int ll_game = 0x7f090321;

  public static final int ll_gift = 0x7f090322;

  public static final int ll_gold = 0x7f090323;

  public static final int ll_gold_number = 0x7f090324;

  public static final int ll_group = 0x7f090325;

  public static final int ll_group_member = 0x7f090326;

  public static final int ll_group_user = 0x7f090327;

  public static final int ll_id = 0x7f090328;

  public static final int ll_input = 0x7f090329;

  public static final int ll_invite = 0x7f09032a;

  public static final int ll_join = 0x7f09032b;

  public static final int ll_key = 0x7f09032c;

  public static final int ll_left = 0x7f09032d;

  public static final int ll_makeup_group_brow = 0x7f09032e;

  public static final int ll_makeup_group_cheeks = 0x7f09032f;

  public static final int ll_makeup_group_eye = 0x7f090330;

  public static final int ll_makeup_group_eyeball = 0x7f090331;

  public static final int ll_makeup_group_eyelash = 0x7f090332;

  public static final int ll_makeup_group_eyeliner = 0x7f090333;

  public static final int ll_makeup_group_face = 0x7f090334;

  public static final int ll_makeup_group_lip = 0x7f090335;

  public static final int ll_mine_mic_bottom = 0x7f090336;

  public static final int ll_more = 0x7f090337;

  public static final int ll_multi = 0x7f090338;

  public static final int ll_now = 0x7f090339;

  public static final int ll_open_cover = 0x7f09033a;

  public static final int ll_other_bottom = 0x7f09033b;

  public static final int ll_red = 0x7f09033c;

  public static final int ll_right = 0x7f09033d;

  public static final int ll_room_attr = 0x7f09033e;

  public static final int ll_root = 0x7f09033f;

  public static final int ll_single = 0x7f090340;

  public static final int ll_start = 0x7f090341;

  public static final int ll_svga_back = 0x7f090342;

  public static final int ll_tap = 0x7f090343;

  public static final int ll_task = 0x7f090344;

  public static final int ll_text = 0x7f090345;

  public static final int ll_ticket_info = 0x7f090346;

  public static final int ll_use = 0x7f090347;

  public static final int ll_user = 0x7f090348;

  public static final int ll_vip = 0x7f090349;

  public static final int ll_wheel = 0x7f09034a;

  /**
   * lnv (0x7f09034b) comes right after ll_wheel (0x7f09034a). At the second character, 'l' is
   * below 'n', so the whole ll group comes first.
   */
  public static final int lnv = 0x7f09034b;

  public static final int loading = 0x7f09034c;

  public static final int loadingStateParent = 0x7f09034d;

  public static final int loadview = 0x7f09034e;

  public static final int location_view = 0x7f09034f;

  public static final int lock = 0x7f090350;

  public static final int lottie = 0x7f090351;

  public static final int lottieIndicator = 0x7f090352;

  public static final int lottie_frame = 0x7f090353;

  public static final int lottie_layer_name = 0x7f090354;

  public static final int lottie_private = 0x7f090355;

  public static final int luckyCoinsView = 0x7f090356;

  public static final int luckyNumberView = 0x7f090357;

  public static final int luckyNumberViewSmall = 0x7f090358;

  public static final int luckyView = 0x7f090359;

  public static final int mainPager = 0x7f09035a;

  public static final int mainframe_error_container_id = 0x7f09035b;

  public static final int mainframe_error_viewsub_id = 0x7f09035c;

  public static final int makeup_text = 0x7f09035d;

  public static final int masked = 0x7f09035e;

  public static final int material_clock_display = 0x7f09035f;

  public static final int material_clock_face = 0x7f090360;

  public static final int material_clock_hand = 0x7f090361;

  public static final int material_clock_period_am_button = 0x7f090362;

  public static final int material_clock_period_pm_button = 0x7f090363;

  public static final int material_clock_period_toggle = 0x7f090364;

  public static final int material_hour_text_input = 0x7f090365;

  public static final int material_hour_tv = 0x7f090366;

  public static final int material_label = 0x7f090367;

  public static final int material_minute_text_input = 0x7f090368;

  public static final int material_minute_tv = 0x7f090369;

  public static final int material_textinput_timepicker = 0x7f09036a;

  public static final int material_timepicker_cancel_button = 0x7f09036b;

  public static final int material_timepicker_container = 0x7f09036c;

  public static final int material_timepicker_edit_text = 0x7f09036d;

  public static final int material_timepicker_mode_button = 0x7f09036e;

  public static final int material_timepicker_ok_button = 0x7f09036f;

  public static final int material_timepicker_view = 0x7f090370;

  public static final int material_value_index = 0x7f090371;

  public static final int media_actions = 0x7f090372;

  public static final int media_thumbnail = 0x7f090373;

  public static final int menu_crop = 0x7f090374;

  public static final int menu_loader = 0x7f090375;

  public static final int message = 0x7f090376;

  public static final int micPkView = 0x7f090377;

  public static final int micSelectPager = 0x7f090378;

  public static final int middle = 0x7f090379;

  public static final int min = 0x7f09037a;

  public static final int mini = 0x7f09037b;

  public static final int miscPager = 0x7f09037c;

  public static final int miscTabBar = 0x7f09037d;

  public static final int month = 0x7f09037e;

  public static final int month_grid = 0x7f09037f;

  public static final int month_navigation_bar = 0x7f090380;

  public static final int month_navigation_fragment_toggle = 0x7f090381;

  public static final int month_navigation_next = 0x7f090382;

  public static final int month_navigation_previous = 0x7f090383;

  public static final int month_title = 0x7f090384;

  public static final int motion_base = 0x7f090385;

  public static final int mtrl_anchor_parent = 0x7f090386;

  public static final int mtrl_calendar_day_selector_frame = 0x7f090387;

  public static final int mtrl_calendar_days_of_week = 0x7f090388;

  public static final int mtrl_calendar_frame = 0x7f090389;

  public static final int mtrl_calendar_main_pane = 0x7f09038a;

  public static final int mtrl_calendar_months = 0x7f09038b;

  public static final int mtrl_calendar_selection_frame = 0x7f09038c;

  public static final int mtrl_calendar_text_input_frame = 0x7f09038d;

  public static final int mtrl_calendar_year_selector_frame = 0x7f09038e;

  public static final int mtrl_card_checked_layer_id = 0x7f09038f;

  public static final int mtrl_child_content_container = 0x7f090390;

  public static final int mtrl_internal_children_alpha_tag = 0x7f090391;

  public static final int mtrl_motion_snapshot_view = 0x7f090392;

  public static final int mtrl_picker_fullscreen = 0x7f090393;

  public static final int mtrl_picker_header = 0x7f090394;

  public static final int mtrl_picker_header_selection_text = 0x7f090395;

  public static final int mtrl_picker_header_title_and_selection = 0x7f090396;

  public static final int mtrl_picker_header_toggle = 0x7f090397;

  public static final int mtrl_picker_text_input_date = 0x7f090398;

  public static final int mtrl_picker_text_input_range_end = 0x7f090399;

  public static final int mtrl_picker_text_input_range_start = 0x7f09039a;

  public static final int mtrl_picker_title_text = 0x7f09039b;

  public static final int mtrl_view_tag_bottom_padding = 0x7f09039c;

  public static final int multiply = 0x7f09039d;

  public static final int name = 0x7f09039e;

  public static final int navigation_bar_item_icon_view = 0x7f09039f;

  public static final int navigation_bar_item_labels_group = 0x7f0903a0;

  public static final int navigation_bar_item_large_label_view = 0x7f0903a1;

  public static final int navigation_bar_item_small_label_view = 0x7f0903a2;

  public static final int navigation_header_container = 0x7f0903a3;

  public static final int net_warning_layout = 0x7f0903a4;

  public static final int never = 0x7f0903a5;

  public static final int never_display = 0x7f0903a6;

  public static final int noScroll = 0x7f0903a7;

  /**
   * The lowercase none is 0x7f0903a8 and the uppercase NONE is 0x7f090014. The same letters in
   * different case give two unrelated numbers.
   */
  public static final int none = 0x7f0903a8;

  /**
   * The lowercase normal is 0x7f0903a9, distinct from NORMAL at 0x7f090015.
   */
  public static final int normal = 0x7f0903a9;

  public static final int normalState = 0x7f0903aa;

  public static final int notification_background = 0x7f0903ab;

  public static final int notification_main_column = 0x7f0903ac;

  public static final int notification_main_column_container = 0x7f0903ad;

  public static final int nowrap = 0x7f0903ae;

  public static final int nspChat = 0x7f0903af;

  public static final int nsv = 0x7f0903b0;

  public static final int number = 0x7f0903b1;

  public static final int off = 0x7f0903b2;

  public static final int on = 0x7f0903b3;

  public static final int open_graph = 0x7f0903b4;

  public static final int options1 = 0x7f0903b5;

  public static final int options2 = 0x7f0903b6;

  public static final int options3 = 0x7f0903b7;

  public static final int original = 0x7f0903b8;

  public static final int originalLayout = 0x7f0903b9;

  public static final int otherRoomFloat = 0x7f0903ba;

  public static final int outline = 0x7f0903bb;

  public static final int outward = 0x7f0903bc;

  public static final int packed = 0x7f0903bd;

  public static final int page = 0x7f0903be;

  public static final int pager = 0x7f0903bf;

  public static final int pager2 = 0x7f0903c0;

  public static final int parallax = 0x7f0903c1;

  public static final int parent = 0x7f0903c2;

  public static final int parentPanel = 0x7f0903c3;

  public static final int parentRelative = 0x7f0903c4;

  public static final int parent_matrix = 0x7f0903c5;

  public static final int password_toggle = 0x7f0903c6;

  public static final int path = 0x7f0903c7;

  public static final int pathRelative = 0x7f0903c8;

  public static final int pbBlood = 0x7f0903c9;

  public static final int pbExp = 0x7f0903ca;

  public static final int peekHeight = 0x7f0903cb;

  public static final int percent = 0x7f0903cc;

  public static final int photoViewContainer = 0x7f0903cd;

  public static final int pin = 0x7f0903ce;

  public static final int placeholderView = 0x7f0903cf;

  public static final int playerView = 0x7f0903d0;

  public static final int position = 0x7f0903d1;

  public static final int positionPopupContainer = 0x7f0903d2;

  public static final int postLayout = 0x7f0903d3;

  public static final int pressed = 0x7f0903d4;

  public static final int price = 0x7f0903d5;

  public static final int pro_percent = 0x7f0903d6;

  public static final int progress = 0x7f0903d7;

  /**
   * progressBar (0x7f0903d8) and progress_bar (0x7f0903d9) are next to each other. 'B' is lower
   * than '_', so the camelCase spelling takes the lower value.
   */
  public static final int progressBar = 0x7f0903d8;

  public static final int progress_bar = 0x7f0903d9;

  public static final int progress_circular = 0x7f0903da;

  public static final int progress_horizontal = 0x7f0903db;

  public static final int quickGiftView = 0x7f0903dc;

  public static final int quote_tweet_holder = 0x7f0903dd;

  public static final int radio = 0x7f0903de;

  public static final int rankPage = 0x7f0903df;

  public static final int rankTab = 0x7f0903e0;

  public static final int ratio = 0x7f0903e1;

  public static final int rbKnown = 0x7f0903e2;

  public static final int rbMan = 0x7f0903e3;

  public static final int rbWoman = 0x7f0903e4;

  public static final int rectangles = 0x7f0903e5;

  /**
   * recyclerView is 0x7f0903e6. The recyclerView_ names come next, up to 0x7f0903f0. Then come the
   * recycler_ names, and last comes recyclerview at 0x7f0903f4, because 'V' < '_' < 'v'.
   */
  public static final int recyclerView = 0x7f0903e6;

  public static final int recyclerView_audio = 0x7f0903e7;

  public static final int recyclerView_bottom = 0x7f0903e8;

  public static final int recyclerView_child = 0x7f0903e9;

  public static final int recyclerView_family_group = 0x7f0903ea;

  public static final int recyclerView_family_third = 0x7f0903eb;

  public static final int recyclerView_group = 0x7f0903ec;

  public static final int recyclerView_layout = 0x7f0903ed;

  public static final int recyclerView_quick_chat = 0x7f0903ee;

  public static final int recyclerView_room_bg = 0x7f0903ef;

  public static final int recyclerView_top = 0x7f0903f0;

  /**
   * recycler_child (0x7f0903f1) sits between recyclerView_top (0x7f0903f0) and recyclerview
   * (0x7f0903f4). At the ninth character, '_' is above 'V' but below 'v'.
   */
  public static final int recycler_child = 0x7f0903f1;

  public static final int recycler_emoji = 0x7f0903f2;

  public static final int recycler_mode = 0x7f0903f3;

  /**
   * recyclerview differs from recyclerView only in case, yet its value is 0x7f0903f4 rather than
   * 0x7f0903e6. The spelling chosen in code decides which id is used.
   */
  public static final int recyclerview = 0x7f0903f4;

  public static final int redPackView = 0x7f0903f5;

  public static final int redTop3 = 0x7f0903f6;

  public static final int red_progress = 0x7f0903f7;

  public static final int refresh = 0x7f0903f8;

  public static final int reset = 0x7f0903f9;

  public static final int restart = 0x7f0903fa;

  public static final int reverse = 0x7f0903fb;

  public static final int reverseSawtooth = 0x7f0903fc;

  /**
   * The lowercase right is 0x7f0903fd, and the uppercase RIGHT is 0x7f090017.
   */
  public static final int right = 0x7f0903fd;

  public static final int rightToLeft = 0x7f0903fe;

  public static final int right_icon = 0x7f0903ff;

  public static final int right_side = 0x7f090400;

  public static final int ripple = 0x7f090401;

  /**
   * rl is 0x7f090402. The digit-suffixed names rl1 to rl5 take 0x7f090403 to 0x7f090407 before
   * rlAvatar at 0x7f090408, because digits sort below letters.
   */
  public static final int rl = 0x7f090402;

  public static final int rl1 = 0x7f090403;

  public static final int rl2 = 0x7f090404;

  public static final int rl3 = 0x7f090405;

  public static final int rl4 = 0x7f090406;

  public static final int rl5 = 0x7f090407;

  public static final int rlAvatar = 0x7f090408;

  public static final int rlBigGift = 0x7f090409;

  public static final int rlContainer = 0x7f09040a;

  public static final int rlMengYan = 0x7f09040b;

  public static final int rlReasons = 0x7f09040c;

  public static final int rlRecommend = 0x7f09040d;

  public static final int rlRoot = 0x7f09040e;

  public static final int rlSeat = 0x7f09040f;

  public static final int rlSeatContainer = 0x7f090410;

  /**
   * rlTitle (0x7f090411) is the last camelCase rl name. rl_anchor follows at 0x7f090412.
   */
  public static final int rlTitle = 0x7f090411;

  public static final int rl_anchor = 0x7f090412;

  public static final int rl_anchor_1 = 0x7f090413;

  public static final int rl_anchor_2 = 0x7f090414;

  public static final int rl_badge = 0x7f090415;

  public static final int rl_bg = 0x7f090416;

  public static final int rl_common = 0x7f090417;

  public static final int rl_content = 0x7f090418;

  public static final int rl_control = 0x7f090419;

  public static final int rl_control_1 = 0x7f09041a;

  public static final int rl_control_2 = 0x7f09041b;

  public static final int rl_control_all_1 = 0x7f09041c;

  public static final int rl_control_all_2 = 0x7f09041d;

  public static final int rl_face_book = 0x7f09041e;

  public static final int rl_fans_first = 0x7f09041f;

  public static final int rl_fans_second = 0x7f090420;

  public static final int rl_fans_third = 0x7f090421;

  public static final int rl_gift_count = 0x7f090422;

  public static final int rl_gift_price = 0x7f090423;

  public static final int rl_google = 0x7f090424;

  public static final int rl_left = 0x7f090425;

  public static final int rl_level = 0x7f090426;

  public static final int rl_love = 0x7f090427;

  public static final int rl_makeup_groups = 0x7f090428;

  public static final int rl_makeup_icons = 0x7f090429;

  public static final int rl_mic_connect = 0x7f09042a;

  public static final int rl_normal_red = 0x7f09042b;

  public static final int rl_open_content = 0x7f09042c;

  public static final int rl_root = 0x7f09042d;

  public static final int rl_sticker_options = 0x7f09042e;

  public static final int rl_super_red = 0x7f09042f;

  public static final int rl_top = 0x7f090430;

  public static final int rl_twitter = 0x7f090431;

  public static final int rl_wheel = 0x7f090432;

  public static final int role = 0x7f090433;

  public static final int root = 0x7f090434;

  public static final int rotate_scroll_wheel = 0x7f090435;

  public static final int round = 0x7f090436;

  public static final int round_rect = 0x7f090437;

  public static final int rounded = 0x7f090438;

  public static final int row = 0x7f090439;

  public static final int row_index_key = 0x7f09043a;

  public static final int row_reverse = 0x7f09043b;

  public static final int rtl = 0x7f09043c;

  public static final int rtv_msg_tip = 0x7f09043d;

  public static final int rv = 0x7f09043e;

  public static final int rvActivity = 0x7f09043f;

  public static final int rvBadge = 0x7f090440;

  public static final int rvChat = 0x7f090441;

  public static final int rvGame = 0x7f090442;

  public static final int rvItems = 0x7f090443;

  public static final int rvList = 0x7f090444;

  public static final int rvMaybeLike = 0x7f090445;

  public static final int rvMsg = 0x7f090446;

  public static final int rvMsgs = 0x7f090447;

  public static final int rvProd = 0x7f090448;

  public static final int rvQuestionType = 0x7f090449;

  public static final int rvRank = 0x7f09044a;

  public static final int rvReasons = 0x7f09044b;

  public static final int rvRecentView = 0x7f09044c;

  public static final int rvRegion = 0x7f09044d;

  public static final int rvResult = 0x7f09044e;

  public static final int rvSounds = 0x7f09044f;

  public static final int rvStickers1 = 0x7f090450;

  public static final int rvStickers2 = 0x7f090451;

  public static final int rvTop10 = 0x7f090452;

  /**
   * rvTops (0x7f090453) comes right before rv_beauty_base (0x7f090454). This is the same
   * camelCase-then-underscore split.
   */
  public static final int rvTops = 0x7f090453;

  public static final int rv_beauty_base = 0x7f090454;

  public static final int rv_beauty_options = 0x7f090455;

  public static final int rv_close_sticker = 0x7f090456;

  public static final int rv_filter_strength = 0x7f090457;

  public static final int rv_makeup_icons = 0x7f090458;

  public static final int rv_sticker_icons = 0x7f090459;

  public static final int rv_sticker_options = 0x7f09045a;

  public static final int rv_super_short_video = 0x7f09045b;

  public static final int rv_top = 0x7f09045c;

  public static final int save_non_transition_alpha = 0x7f09045d;

  public static final int save_overlay_view = 0x7f09045e;

  public static final int sawtooth = 0x7f09045f;

  public static final int sb_filter_strength = 0x7f090460;

  /**
   * The lowercase scale is 0x7f090461, apart from Scale at 0x7f09001f. The two differ only in
   * their first letter's case.
   */
  public static final int scale = 0x7f090461;

  public static final int scale_scroll_wheel = 0x7f090462;

  public static final int screen = 0x7f090463;

  public static final int scroll = 0x7f090464;

  public static final int scrollIndicatorDown = 0x7f090465;

  public static final int scrollIndicatorUp = 0x7f090466;

  public static final int scrollView = 0x7f090467;

  public static final int scrollable = 0x7f090468;

  public static final int seal_avatar = 0x7f090469;

  public static final int seal_avatar_1 = 0x7f09046a;

  public static final int seal_avatar_2 = 0x7f09046b;

  public static final int seal_avatar_blue = 0x7f09046c;

  public static final int seal_avatar_left = 0x7f09046d;

  public static final int seal_avatar_red = 0x7f09046e;

  public static final int seal_avatar_right = 0x7f09046f;

  public static final int searchLayout = 0x7f090470;

  public static final int search_badge = 0x7f090471;

  public static final int search_bar = 0x7f090472;

  public static final int search_button = 0x7f090473;

  public static final int search_close_btn = 0x7f090474;

  public static final int search_edit_frame = 0x7f090475;

  public static final int search_go_btn = 0x7f090476;

  public static final int search_mag_icon = 0x7f090477;

  public static final int search_plate = 0x7f090478;

  public static final int search_src_text = 0x7f090479;

  public static final int search_voice_btn = 0x7f09047a;

  public static final int second = 0x7f09047b;

  public static final int seekBar = 0x7f09047c;

  public static final int select = 0x7f09047d;

  public static final int select_dialog_listview = 0x7f09047e;

  public static final int selected = 0x7f09047f;

  public static final int selected_album = 0x7f090480;

  public static final int selection_type = 0x7f090481;

  public static final int send = 0x7f090482;

  public static final int set_barrage = 0x7f090483;

  public static final int set_receive = 0x7f090484;

  public static final int set_vip = 0x7f090485;

  public static final int sex = 0x7f090486;

  public static final int sfl_gift = 0x7f090487;

  public static final int sfl_root = 0x7f090488;

  public static final int shareView = 0x7f090489;

  public static final int shortcut = 0x7f09048a;

  public static final int showCustom = 0x7f09048b;

  public static final int showHome = 0x7f09048c;

  public static final int showTitle = 0x7f09048d;

  public static final int signature = 0x7f09048e;

  public static final int sin = 0x7f09048f;

  public static final int size = 0x7f090490;

  public static final int skipCollapsed = 0x7f090491;

  public static final int sl = 0x7f090492;

  public static final int slAbout = 0x7f090493;

  public static final int slAccountSecure = 0x7f090494;

  public static final int slActivity = 0x7f090495;

  public static final int slAgree = 0x7f090496;

  public static final int slAnchorLevel = 0x7f090497;

  public static final int slAnchorRequest = 0x7f090498;

  public static final int slBirthday = 0x7f090499;

  public static final int slCache = 0x7f09049a;

  public static final int slCamera = 0x7f09049b;

  public static final int slDeleteAccount = 0x7f09049c;

  public static final int slFamily = 0x7f09049d;

  public static final int slFeedback = 0x7f09049e;

  public static final int slGame = 0x7f09049f;

  public static final int slGender = 0x7f0904a0;

  public static final int slGiftEffect = 0x7f0904a1;

  public static final int slGiftSound = 0x7f0904a2;

  public static final int slHideRank = 0x7f0904a3;

  public static final int slInLive = 0x7f0904a4;

  public static final int slLanguage = 0x7f0904a5;

  public static final int slLeft = 0x7f0904a6;

  public static final int slLevel = 0x7f0904a7;

  public static final int slList = 0x7f0904a8;

  public static final int slLocation = 0x7f0904a9;

  public static final int slMaybeLike = 0x7f0904aa;

  public static final int slMengYan = 0x7f0904ab;

  public static final int slMisc = 0x7f0904ac;

  public static final int slNickname = 0x7f0904ad;

  public static final int slNotify = 0x7f0904ae;

  public static final int slPrivate = 0x7f0904af;

  public static final int slRecommend = 0x7f0904b0;

  public static final int slSealCount = 0x7f0904b1;

  public static final int slSearch = 0x7f0904b2;

  public static final int slSetting = 0x7f0904b3;

  public static final int slSignature = 0x7f0904b4;

  public static final int slTop10 = 0x7f0904b5;

  public static final int slUserLevel = 0x7f0904b6;

  /**
   * slVersion (0x7f0904b7) ends the camelCase sl names. sl_fans_rank starts the underscore names
   * at 0x7f0904b8.
   */
  public static final int slVersion = 0x7f0904b7;

  public static final int sl_fans_rank = 0x7f0904b8;

  public static final int sl_host_agree = 0x7f0904b9;

  public static final int sl_location = 0x7f0904ba;

  public static final int sl_monitoring = 0x7f0904bb;

  public static final int sl_refund = 0x7f0904bc;

  public static final int sl_ticket = 0x7f0904bd;

  public static final int sl_top = 0x7f0904be;

  public static final int slide = 0x7f0904bf;

  public static final int slideTabLayout = 0x7f0904c0;

  public static final int slidingTabLayout = 0x7f0904c1;

  public static final int sll_bag = 0x7f0904c2;

  public static final int sll_root = 0x7f0904c3;

  public static final int sll_selected = 0x7f0904c4;

  public static final int small = 0x7f0904c5;

  public static final int smartRefresh = 0x7f0904c6;

  public static final int smooth = 0x7f0904c7;

  public static final int snackbar_action = 0x7f0904c8;

  public static final int snackbar_text = 0x7f0904c9;

  public static final int snap = 0x7f0904ca;

  public static final int snapMargins = 0x7f0904cb;

  public static final int software = 0x7f0904cc;

  public static final int sp_game = 0x7f0904cd;

  public static final int space_around = 0x7f0904ce;

  public static final int space_between = 0x7f0904cf;

  public static final int space_evenly = 0x7f0904d0;

  public static final int spacer = 0x7f0904d1;

  public static final int special_effects_controller_view_tag = 0x7f0904d2;

  public static final int spline = 0x7f0904d3;

  public static final int split_action_bar = 0x7f0904d4;

  public static final int spread = 0x7f0904d5;

  public static final int spread_inside = 0x7f0904d6;

  public static final int square = 0x7f0904d7;

  public static final int src_atop = 0x7f0904d8;

  public static final int src_in = 0x7f0904d9;

  public static final int src_over = 0x7f0904da;

  public static final int srl_back = 0x7f0904db;

  public static final int srl_classics_arrow = 0x7f0904dc;

  public static final int srl_classics_center = 0x7f0904dd;

  public static final int srl_classics_progress = 0x7f0904de;

  public static final int srl_classics_title = 0x7f0904df;

  public static final int srl_classics_update = 0x7f0904e0;

  public static final int srl_tag = 0x7f0904e1;

  public static final int standard = 0x7f0904e2;

  public static final int start = 0x7f0904e3;

  public static final int startHorizontal = 0x7f0904e4;

  public static final int startToEnd = 0x7f0904e5;

  public static final int startVertical = 0x7f0904e6;

  public static final int start_play = 0x7f0904e7;

  public static final int stateLayout = 0x7f0904e8;

  public static final int stateList = 0x7f0904e9;

  public static final int state_aspect_ratio = 0x7f0904ea;

  public static final int state_rotate = 0x7f0904eb;

  public static final int state_scale = 0x7f0904ec;

  public static final int staticLayout = 0x7f0904ed;

  public static final int staticPostLayout = 0x7f0904ee;

  public static final int statusBar = 0x7f0904ef;

  public static final int status_bar_latest_event_content = 0x7f0904f0;

  public static final int status_btn = 0x7f0904f1;

  public static final int stickerLayout = 0x7f0904f2;

  public static final int stop = 0x7f0904f3;

  public static final int stop_fullscreen = 0x7f0904f4;

  public static final int stretch = 0x7f0904f5;

  public static final int stv_cancel = 0x7f0904f6;

  public static final int stv_confirm = 0x7f0904f7;

  public static final int stv_give = 0x7f0904f8;

  public static final int stv_hearts = 0x7f0904f9;

  public static final int stv_msg = 0x7f0904fa;

  public static final int stv_send = 0x7f0904fb;

  public static final int stv_shells = 0x7f0904fc;

  public static final int stv_stop = 0x7f0904fd;

  public static final int stv_use = 0x7f0904fe;

  public static final int stv_wheel_left = 0x7f0904ff;

  public static final int submenuarrow = 0x7f090500;

  public static final int submit = 0x7f090501;

  public static final int submit_area = 0x7f090502;

  public static final int super_short = 0x7f090503;

  public static final int surface_container = 0x7f090504;

  public static final int svgaCountDown = 0x7f090505;

  public static final int svgaResult = 0x7f090506;

  public static final int svga_frame = 0x7f090507;

  public static final int svga_loading = 0x7f090508;

  public static final int swipe_content = 0x7f090509;

  public static final int swipe_left = 0x7f09050a;

  public static final int swipe_right = 0x7f09050b;

  public static final int sys_time = 0x7f09050c;

  public static final int t1 = 0x7f09050d;

  public static final int t2 = 0x7f09050e;

  /**
   * tabBar is 0x7f09050f and tab_bar is 0x7f090512. The two names cannot be swapped for each
   * other.
   */
  public static final int tabBar = 0x7f09050f;

  public static final int tabLayout = 0x7f090510;

  public static final int tabMode = 0x7f090511;

  public static final int tab_bar = 0x7f090512;

  public static final int tab_bar_game = 0x7f090513;

  public static final int tag_accessibility_actions = 0x7f090514;

  public static final int tag_accessibility_clickable_spans = 0x7f090515;

  public static final int tag_accessibility_heading = 0x7f090516;

  public static final int tag_accessibility_pane_title = 0x7f090517;

  public static final int tag_on_apply_window_listener = 0x7f090518;

  public static final int tag_on_receive_content_listener = 0x7f090519;

  public static final int tag_on_receive_content_mime_types = 0x7f09051a;

  public static final int tag_screen_reader_focusable = 0x7f09051b;

  public static final int tag_state_description = 0x7f09051c;

  public static final int tag_transition_group = 0x7f09051d;

  public static final int tag_unhandled_key_event_manager = 0x7f09051e;

  public static final int tag_unhandled_key_listeners = 0x7f09051f;

  public static final int tag_window_insets_animation_callback = 0x7f090520;

  public static final int tcv_video_view = 0x7f090521;

  public static final int test_checkbox_android_button_tint = 0x7f090522;

  public static final int test_checkbox_app_button_tint = 0x7f090523;

  public static final int test_radiobutton_android_button_tint = 0x7f090524;

  public static final int test_radiobutton_app_button_tint = 0x7f090525;

  public static final int text = 0x7f090526;

  public static final int text2 = 0x7f090527;

  public static final int textEnd = 0x7f090528;

  public static final int textIndicator = 0x7f090529;

  public static final int textSpacerNoButtons = 0x7f09052a;

  public static final int textSpacerNoTitle = 0x7f09052b;

  public static final int textStart = 0x7f09052c;

  public static final int textTop = 0x7f09052d;

  public static final int text_input_end_icon = 0x7f09052e;

  public static final int text_input_error_icon = 0x7f09052f;

  public static final int text_input_start_icon = 0x7f090530;

  public static final int text_view_crop = 0x7f090531;

  public static final int text_view_rotate = 0x7f090532;

  public static final int text_view_scale = 0x7f090533;

  public static final int textinput_counter = 0x7f090534;

  public static final int textinput_error = 0x7f090535;

  public static final int textinput_helper_text = 0x7f090536;

  public static final int textinput_placeholder = 0x7f090537;

  public static final int textinput_prefix_text = 0x7f090538;

  public static final int textinput_suffix_text = 0x7f090539;

  public static final int thumb = 0x7f09053a;

  public static final int time = 0x7f09053b;

  public static final int timepicker = 0x7f09053c;

  public static final int title = 0x7f09053d;

  public static final int titleBar = 0x7f09053e;

  public static final int titleDivider = 0x7f09053f;

  public static final int titleDividerNoCustom = 0x7f090540;

  public static final int title_container = 0x7f090541;

  public static final int title_template = 0x7f090542;

  public static final int tl_guizu_tab = 0x7f090543;

  public static final int toggle = 0x7f090544;

  public static final int toolbar = 0x7f090545;

  public static final int toolbar_title = 0x7f090546;

  /**
   * The lowercase top is 0x7f090547, and the uppercase TOP is 0x7f090021.
   */
  public static final int top = 0x7f090547;

  public static final int topPanel = 0x7f090548;

  public static final int top_toolbar = 0x7f090549;

  public static final int total_time = 0x7f09054a;

  public static final int touch_outside = 0x7f09054b;

  public static final int transitionToEnd = 0x7f09054c;

  public static final int transitionToStart = 0x7f09054d;

  public static final int transition_current_scene = 0x7f09054e;

  public static final int transition_layout_save = 0x7f09054f;

  public static final int transition_position = 0x7f090550;

  public static final int transition_scene_layoutid_cache = 0x7f090551;

  public static final int transition_transform = 0x7f090552;

  public static final int triangle = 0x7f090553;

  /**
   * The bare tv is 0x7f090554, followed by tv1 and tv2 (0x7f090555 and 0x7f090556). Only then
   * comes tvAccept at 0x7f090557, since digits sort before uppercase letters.
   */
  public static final int tv = 0x7f090554;

  public static final int tv1 = 0x7f090555;

  public static final int tv2 = 0x7f090556;

  public static final int tvAccept = 0x7f090557;

  public static final int tvAll = 0x7f090558;

  public static final int tvAmount = 0x7f090559;

  public static final int tvAnchorId = 0x7f09055a;

  public static final int tvAnchorLevel = 0x7f09055b;

  public static final int tvAnchorName = 0x7f09055c;

  public static final int tvAtName = 0x7f09055d;

  public static final int tvBalance = 0x7f09055e;

  public static final int tvBlue = 0x7f09055f;

  public static final int tvBlueNum = 0x7f090560;

  public static final int tvBody = 0x7f090561;

  public static final int tvCancel = 0x7f090562;

  public static final int tvCenterText = 0x7f090563;

  public static final int tvCheckInState = 0x7f090564;

  public static final int tvChuanSong = 0x7f090565;

  public static final int tvComment = 0x7f090566;

  public static final int tvConfirm = 0x7f090567;

  public static final int tvContent = 0x7f090568;

  public static final int tvCount = 0x7f090569;

  public static final int tvCount1 = 0x7f09056a;

  public static final int tvCount2 = 0x7f09056b;

  public static final int tvCount3 = 0x7f09056c;

  public static final int tvCount4 = 0x7f09056d;

  public static final int tvCountDown = 0x7f09056e;

  public static final int tvCountryCode = 0x7f09056f;

  public static final int tvCurrLevel = 0x7f090570;

  public static final int tvCustom = 0x7f090571;

  public static final int tvDate = 0x7f090572;

  public static final int tvDay = 0x7f090573;

  public static final int tvDesc = 0x7f090574;

  public static final int tvDuration = 0x7f090575;

  public static final int tvEnterHint = 0x7f090576;

  public static final int tvExp = 0x7f090577;

  public static final int tvFanCount = 0x7f090578;

  public static final int tvFans = 0x7f090579;

  public static final int tvFemale = 0x7f09057a;

  public static final int tvField = 0x7f09057b;

  public static final int tvFirstLetter = 0x7f09057c;

  public static final int tvFocus = 0x7f09057d;

  public static final int tvFollow = 0x7f09057e;

  public static final int tvFollowing = 0x7f09057f;

  public static final int tvForgetPsw = 0x7f090580;

  public static final int tvGiftAdd = 0x7f090581;

  public static final int tvGiftCount = 0x7f090582;

  public static final int tvGiftName = 0x7f090583;

  public static final int tvGiftNum = 0x7f090584;

  public static final int tvGifts = 0x7f090585;

  public static final int tvGoRoom = 0x7f090586;

  public static final int tvGrade = 0x7f090587;

  public static final int tvHeart = 0x7f090588;

  public static final int tvHideRank1 = 0x7f090589;

  public static final int tvHint = 0x7f09058a;

  /**
   * tvID (0x7f09058b) comes before tvId (0x7f09058c) because 'D' (68) is below 'd' (100). These
   * are two fields whose names differ in one letter's case.
   */
  public static final int tvID = 0x7f09058b;

  public static final int tvId = 0x7f09058c;

  public static final int tvIncome = 0x7f09058d;

  public static final int tvKey = 0x7f09058e;

  public static final int tvLeftSubText = 0x7f09058f;

  public static final int tvLeftText = 0x7f090590;

  public static final int tvLevel = 0x7f090591;

  public static final int tvLevel1 = 0x7f090592;

  public static final int tvLevel2 = 0x7f090593;

  public static final int tvLevelView = 0x7f090594;

  public static final int tvLikeCount = 0x7f090595;

  public static final int tvLiveEnd = 0x7f090596;

  public static final int tvLiveEnd2 = 0x7f090597;

  public static final int tvLoadingTip = 0x7f090598;

  public static final int tvLocation = 0x7f090599;

  public static final int tvLogout = 0x7f09059a;

  public static final int tvMale = 0x7f09059b;

  public static final int tvMessage = 0x7f09059c;

  public static final int tvMoveOut = 0x7f09059d;

  public static final int tvMsg = 0x7f09059e;

  public static final int tvName = 0x7f09059f;

  public static final int tvName1 = 0x7f0905a0;

  public static final int tvNewMsg = 0x7f0905a1;

  public static final int tvNextLevel = 0x7f0905a2;

  public static final int tvNickname = 0x7f0905a3;

  public static final int tvNoDataText = 0x7f0905a4;

  public static final int tvNum = 0x7f0905a5;

  public static final int tvNum1 = 0x7f0905a6;

  public static final int tvNumber = 0x7f0905a7;

  public static final int tvOfficialContact = 0x7f0905a8;

  public static final int tvOk = 0x7f0905a9;

  public static final int tvOnMisc = 0x7f0905aa;

  public static final int tvPeopleCount = 0x7f0905ab;

  public static final int tvPhone = 0x7f0905ac;

  public static final int tvPkCountDown = 0x7f0905ad;

  public static final int tvPrice = 0x7f0905ae;

  public static final int tvRecharge = 0x7f0905af;

  public static final int tvRed = 0x7f0905b0;

  public static final int tvRedNum = 0x7f0905b1;

  public static final int tvReject = 0x7f0905b2;

  public static final int tvReward = 0x7f0905b3;

  public static final int tvRightText = 0x7f0905b4;

  public static final int tvRoom = 0x7f0905b5;

  public static final int tvScore = 0x7f0905b6;

  public static final int tvSeal = 0x7f0905b7;

  public static final int tvSeal1 = 0x7f0905b8;

  public static final int tvSearch = 0x7f0905b9;

  public static final int tvSendAgain = 0x7f0905ba;

  public static final int tvSex = 0x7f0905bb;

  public static final int tvSign = 0x7f0905bc;

  public static final int tvSkip = 0x7f0905bd;

  public static final int tvState1 = 0x7f0905be;

  public static final int tvState2 = 0x7f0905bf;

  public static final int tvState3 = 0x7f0905c0;

  public static final int tvState4 = 0x7f0905c1;

  public static final int tvStatus = 0x7f0905c2;

  public static final int tvSubmit = 0x7f0905c3;

  public static final int tvText = 0x7f0905c4;

  public static final int tvTime = 0x7f0905c5;

  public static final int tvTip = 0x7f0905c6;

  /**
   * tvTitle is 0x7f0905c7, position 1479. The underscore spelling tv_title is a different field at
   * 0x7f09065c.
   */
  public static final int tvTitle = 0x7f0905c7;

  public static final int tvTop = 0x7f0905c8;

  public static final int tvUnitPrice = 0x7f0905c9;

  public static final int tvUnread = 0x7f0905ca;

  public static final int tvUpApprove = 0x7f0905cb;

  public static final int tvUpdate = 0x7f0905cc;

  public static final int tvUpdateContent = 0x7f0905cd;

  public static final int tvUpdating = 0x7f0905ce;

  public static final int tvUserLevel = 0x7f0905cf;

  public static final int tvValue = 0x7f0905d0;

  public static final int tvVersion = 0x7f0905d1;

  /**
   * tvViewCount (0x7f0905d2) is the last camelCase tv name. tv_agency starts the underscore run at
   * 0x7f0905d3.
   */
  public static final int tvViewCount = 0x7f0905d2;

  public static final int tv_agency = 0x7f0905d3;

  public static final int tv_all = 0x7f0905d4;

  public static final int tv_anchor_name = 0x7f0905d5;

  public static final int tv_apply = 0x7f0905d6;

  public static final int tv_apply_name = 0x7f0905d7;

  public static final int tv_apply_num = 0x7f0905d8;

  public static final int tv_auto_use = 0x7f0905d9;

  public static final int tv_back_title = 0x7f0905da;

  public static final int tv_backpack = 0x7f0905db;

  public static final int tv_bottom = 0x7f0905dc;

  public static final int tv_cancel = 0x7f0905dd;

  public static final int tv_change = 0x7f0905de;

  public static final int tv_child_title = 0x7f0905df;

  public static final int tv_coin = 0x7f0905e0;

  public static final int tv_comment_num = 0x7f0905e1;

  public static final int tv_confirm = 0x7f0905e2;

  public static final int tv_contact = 0x7f0905e3;

  public static final int tv_content = 0x7f0905e4;

  public static final int tv_contribution = 0x7f0905e5;

  public static final int tv_count = 0x7f0905e6;

  public static final int tv_cp = 0x7f0905e7;

  public static final int tv_date = 0x7f0905e8;

  public static final int tv_days = 0x7f0905e9;

  public static final int tv_del = 0x7f0905ea;

  public static final int tv_detail = 0x7f0905eb;

  public static final int tv_dice = 0x7f0905ec;

  public static final int tv_discount = 0x7f0905ed;

  public static final int tv_emoji = 0x7f0905ee;

  public static final int tv_everyone = 0x7f0905ef;

  public static final int tv_exp = 0x7f0905f0;

  public static final int tv_exp_after = 0x7f0905f1;

  public static final int tv_exp_before = 0x7f0905f2;

  public static final int tv_family_current_name = 0x7f0905f3;

  public static final int tv_family_des = 0x7f0905f4;

  public static final int tv_family_group = 0x7f0905f5;

  public static final int tv_family_group_second = 0x7f0905f6;

  public static final int tv_family_group_third = 0x7f0905f7;

  public static final int tv_family_level = 0x7f0905f8;

  public static final int tv_family_name = 0x7f0905f9;

  public static final int tv_family_small = 0x7f0905fa;

  public static final int tv_filter_group_food = 0x7f0905fb;

  public static final int tv_filter_group_portrait = 0x7f0905fc;

  public static final int tv_filter_group_scenery = 0x7f0905fd;

  public static final int tv_filter_group_still_life = 0x7f0905fe;

  public static final int tv_finish = 0x7f0905ff;

  public static final int tv_first = 0x7f090600;

  public static final int tv_first_amount = 0x7f090601;

  public static final int tv_five_min = 0x7f090602;

  public static final int tv_free = 0x7f090603;

  public static final int tv_game_name = 0x7f090604;

  public static final int tv_gift_count = 0x7f090605;

  public static final int tv_gift_info = 0x7f090606;

  public static final int tv_gift_price = 0x7f090607;

  public static final int tv_gift_tips = 0x7f090608;

  public static final int tv_gift_total_price = 0x7f090609;

  public static final int tv_global = 0x7f09060a;

  public static final int tv_gold = 0x7f09060b;

  public static final int tv_heart_num = 0x7f09060c;

  public static final int tv_hot = 0x7f09060d;

  public static final int tv_id_title = 0x7f09060e;

  public static final int tv_info = 0x7f09060f;

  public static final int tv_key = 0x7f090610;

  public static final int tv_key_info = 0x7f090611;

  public static final int tv_layout = 0x7f090612;

  public static final int tv_leave = 0x7f090613;

  public static final int tv_level_after = 0x7f090614;

  public static final int tv_level_before = 0x7f090615;

  public static final int tv_load_more_message = 0x7f090616;

  public static final int tv_location = 0x7f090617;

  public static final int tv_luck = 0x7f090618;

  public static final int tv_luck2 = 0x7f090619;

  public static final int tv_makeup_group = 0x7f09061a;

  public static final int tv_makeup_group_brow = 0x7f09061b;

  public static final int tv_makeup_group_cheeks = 0x7f09061c;

  public static final int tv_makeup_group_eye = 0x7f09061d;

  public static final int tv_makeup_group_eyeball = 0x7f09061e;

  public static final int tv_makeup_group_eyelash = 0x7f09061f;

  public static final int tv_makeup_group_eyeliner = 0x7f090620;

  public static final int tv_makeup_group_face = 0x7f090621;

  public static final int tv_makeup_group_lip = 0x7f090622;

  public static final int tv_minifyEnabled = 0x7f090623;

  public static final int tv_more = 0x7f090624;

  public static final int tv_music = 0x7f090625;

  public static final int tv_name = 0x7f090626;

  public static final int tv_name_1 = 0x7f090627;

  public static final int tv_name_2 = 0x7f090628;

  public static final int tv_name_left = 0x7f090629;

  public static final int tv_name_right = 0x7f09062a;

  public static final int tv_nick_name = 0x7f09062b;

  public static final int tv_no_award = 0x7f09062c;

  public static final int tv_now = 0x7f09062d;

  public static final int tv_num = 0x7f09062e;

  public static final int tv_ok = 0x7f09062f;

  public static final int tv_pack_name = 0x7f090630;

  public static final int tv_pager_indicator = 0x7f090631;

  public static final int tv_password = 0x7f090632;

  public static final int tv_password_count = 0x7f090633;

  public static final int tv_percent = 0x7f090634;

  public static final int tv_position = 0x7f090635;

  public static final int tv_position2 = 0x7f090636;

  public static final int tv_price = 0x7f090637;

  public static final int tv_price_unit = 0x7f090638;

  public static final int tv_progress = 0x7f090639;

  public static final int tv_public = 0x7f09063a;

  public static final int tv_receive_num = 0x7f09063b;

  public static final int tv_red_award_tips = 0x7f09063c;

  public static final int tv_red_count = 0x7f09063d;

  public static final int tv_red_normal_num = 0x7f09063e;

  public static final int tv_red_normal_time = 0x7f09063f;

  public static final int tv_red_point = 0x7f090640;

  public static final int tv_red_super_num = 0x7f090641;

  public static final int tv_red_super_time = 0x7f090642;

  public static final int tv_reject = 0x7f090643;

  public static final int tv_report = 0x7f090644;

  public static final int tv_room_attr = 0x7f090645;

  public static final int tv_room_name = 0x7f090646;

  public static final int tv_roulette = 0x7f090647;

  public static final int tv_save = 0x7f090648;

  public static final int tv_seat = 0x7f090649;

  public static final int tv_send_red = 0x7f09064a;

  public static final int tv_status = 0x7f09064b;

  public static final int tv_tab_title = 0x7f09064c;

  public static final int tv_task = 0x7f09064d;

  public static final int tv_task_name = 0x7f09064e;

  public static final int tv_task_setting = 0x7f09064f;

  public static final int tv_test_award = 0x7f090650;

  public static final int tv_test_award2 = 0x7f090651;

  public static final int tv_test_msg = 0x7f090652;

  public static final int tv_test_msg2 = 0x7f090653;

  public static final int tv_test_shake = 0x7f090654;

  public static final int tv_test_start = 0x7f090655;

  public static final int tv_text = 0x7f090656;

  public static final int tv_ticket = 0x7f090657;

  public static final int tv_time = 0x7f090658;

  public static final int tv_tips = 0x7f090659;

  public static final int tv_tips2 = 0x7f09065a;

  public static final int tv_tips3 = 0x7f09065b;

  public static final int tv_title = 0x7f09065c;

  public static final int tv_to_back = 0x7f09065d;

  public static final int tv_top = 0x7f09065e;

  public static final int tv_user_list = 0x7f09065f;

  public static final int tv_value = 0x7f090660;

  public static final int tv_vip = 0x7f090661;

  public static final int tv_wait = 0x7f090662;

  public static final int tv_wheel_setting = 0x7f090663;

  /**
   * The tw__ names come after every tv name, since 'v' is below 'w'. This first one takes
   * 0x7f090664, right after tv_wheel_setting at 0x7f090663.
   */
  public static final int tw__aspect_ratio_media_container = 0x7f090664;

  public static final int tw__author_attribution = 0x7f090665;

  public static final int tw__author_avatar = 0x7f090666;

  public static final int tw__char_count = 0x7f090667;

  public static final int tw__composer_close = 0x7f090668;

  public static final int tw__composer_header = 0x7f090669;

  public static final int tw__composer_profile_divider = 0x7f09066a;

  public static final int tw__composer_scroll_view = 0x7f09066b;

  public static final int tw__composer_toolbar = 0x7f09066c;

  public static final int tw__composer_toolbar_divider = 0x7f09066d;

  public static final int tw__composer_view = 0x7f09066e;

  public static final int tw__current_time = 0x7f09066f;

  public static final int tw__duration = 0x7f090670;

  public static final int tw__edit_tweet = 0x7f090671;

  public static final int tw__entity_index = 0x7f090672;

  public static final int tw__gif_badge = 0x7f090673;

  public static final int tw__image_view = 0x7f090674;

  public static final int tw__post_tweet = 0x7f090675;

  public static final int tw__progress = 0x7f090676;

  public static final int tw__spinner = 0x7f090677;

  public static final int tw__state_control = 0x7f090678;

  public static final int tw__tweet_action_bar = 0x7f090679;

  public static final int tw__tweet_author_avatar = 0x7f09067a;

  public static final int tw__tweet_author_full_name = 0x7f09067b;

  public static final int tw__tweet_author_screen_name = 0x7f09067c;

  public static final int tw__tweet_like_button = 0x7f09067d;

  public static final int tw__tweet_media_badge = 0x7f09067e;

  public static final int tw__tweet_retweeted_by = 0x7f09067f;

  public static final int tw__tweet_share_button = 0x7f090680;

  public static final int tw__tweet_text = 0x7f090681;

  public static final int tw__tweet_timestamp = 0x7f090682;

  public static final int tw__twitter_logo = 0x7f090683;

  public static final int tw__video_duration = 0x7f090684;

  public static final int tw__view_pager = 0x7f090685;

  public static final int tw__web_view = 0x7f090686;

  public static final int tweet_media_view = 0x7f090687;

  public static final int type_16_9 = 0x7f090688;

  public static final int type_4_3 = 0x7f090689;

  public static final int type_center_crop = 0x7f09068a;

  public static final int type_default = 0x7f09068b;

  public static final int type_match_parent = 0x7f09068c;

  public static final int type_original = 0x7f09068d;

  public static final int ucrop = 0x7f09068e;

  public static final int ucrop_frame = 0x7f09068f;

  public static final int ucrop_photobox = 0x7f090690;

  public static final int unchecked = 0x7f090691;

  public static final int uniform = 0x7f090692;

  public static final int unknown = 0x7f090693;

  public static final int unlabeled = 0x7f090694;

  public static final int up = 0x7f090695;

  public static final int useLogo = 0x7f090696;

  public static final int user_left = 0x7f090697;

  public static final int user_live_grid_container = 0x7f090698;

  public static final int utvBottomIconView = 0x7f090699;

  public static final int utvLeftIconView = 0x7f09069a;

  public static final int utvRightIconView = 0x7f09069b;

  public static final int utvTopIconView = 0x7f09069c;

  public static final int v1 = 0x7f09069d;

  public static final int v2 = 0x7f09069e;

  public static final int vciInput = 0x7f09069f;

  public static final int vertical = 0x7f0906a0;

  /**
   * videoView is 0x7f0906a1, while video_view is 0x7f0906a8, seven positions later.
   */
  public static final int videoView = 0x7f0906a1;

  public static final int video_control_view = 0x7f0906a2;

  public static final int video_duration = 0x7f0906a3;

  public static final int video_play_button = 0x7f0906a4;

  public static final int video_preview = 0x7f0906a5;

  public static final int video_progress_view = 0x7f0906a6;

  public static final int video_screen_love = 0x7f0906a7;

  public static final int video_view = 0x7f0906a8;

  public static final int view_bg = 0x7f0906a9;

  public static final int view_bg_1 = 0x7f0906aa;

  public static final int view_bg_2 = 0x7f0906ab;

  public static final int view_blank = 0x7f0906ac;

  public static final int view_bottom = 0x7f0906ad;

  public static final int view_current_exp = 0x7f0906ae;

  public static final int view_front = 0x7f0906af;

  public static final int view_line = 0x7f0906b0;

  public static final int view_offset_helper = 0x7f0906b1;

  public static final int view_overlay = 0x7f0906b2;

  public static final int view_pager_game = 0x7f0906b3;

  public static final int view_pager_mic = 0x7f0906b4;

  public static final int view_space = 0x7f0906b5;

  public static final int view_tree_lifecycle_owner = 0x7f0906b6;

  public static final int view_tree_saved_state_registry_owner = 0x7f0906b7;

  public static final int view_tree_view_model_store_owner = 0x7f0906b8;

  /**
   * viewpager2 is 0x7f0906b9. It is unrelated to pager2 at 0x7f0903c0 and to view_pager_game at
   * 0x7f0906b3.
   */
  public static final int viewpager2 = 0x7f0906b9;

  public static final int viewpager_room = 0x7f0906ba;

  public static final int visible = 0x7f0906bb;

  public static final int visible_removing_fragment_view_tag = 0x7f0906bc;

  public static final int vp_rank = 0x7f0906bd;

  public static final int vp_rank_top = 0x7f0906be;

  public static final int vv = 0x7f0906bf;

  public static final int vv_divider = 0x7f0906c0;

  public static final int webViewContainer = 0x7f0906c1;

  public static final int webViewParent = 0x7f0906c2;

  public static final int web_parent_layout_id = 0x7f0906c3;

  public static final int wheel_am_pm = 0x7f0906c4;

  public static final int wheel_day = 0x7f0906c5;

  public static final int wheel_hour = 0x7f0906c6;

  public static final int wheel_linkage1 = 0x7f0906c7;

  public static final int wheel_linkage2 = 0x7f0906c8;

  public static final int wheel_linkage3 = 0x7f0906c9;

  public static final int wheel_minute = 0x7f0906ca;

  public static final int wheel_month = 0x7f0906cb;

  public static final int wheel_second = 0x7f0906cc;

  public static final int wheel_surf_view = 0x7f0906cd;

  public static final int wheel_view = 0x7f0906ce;

  public static final int wheel_year = 0x7f0906cf;

  public static final int wide = 0x7f0906d0;

  public static final int width = 0x7f0906d1;

  public static final int withText = 0x7f0906d2;

  public static final int withinBounds = 0x7f0906d3;

  public static final int worm = 0x7f0906d4;

  public static final int wrap = 0x7f0906d5;

  public static final int wrap_all = 0x7f0906d6;

  public static final int wrap_content = 0x7f0906d7;

  public static final int wrap_reverse = 0x7f0906d8;

  public static final int wrapper_controls = 0x7f0906d9;

  public static final int wrapper_reset_rotate = 0x7f0906da;

  public static final int wrapper_rotate_by_angle = 0x7f0906db;

  public static final int wrapper_states = 0x7f0906dc;

  public static final int xpopup_divider = 0x7f0906dd;

  public static final int xpopup_divider1 = 0x7f0906de;

  public static final int xpopup_divider2 = 0x7f0906df;

  public static final int year = 0x7f0906e0;

  /**
   * zero_corner_chip (0x7f0906e1) comes before zxingView because 'e' is below 'x' at the second
   * character.
   */
  public static final int zero_corner_chip = 0x7f0906e1;

  /**
   * This is the last and highest value, 0x7f0906e2. Position 1762 (0x6e2) plus one gives the 1763
   * fields in the class.
   */
  public static final int zxingView = 0x7f0906e2;

  /**
   * Being private, this constructor blocks any `new R$id()` from outside the class. Callers can
   * only read the static constants.
   */
  private R$id() {}
}
