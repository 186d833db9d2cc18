/*
 * Holds one int resource identifier for each mipmap image packaged with the app, so code can pass
 * a name such as logo to resource-loading calls instead of a file path. Every value follows the
 * platform's 0xPPTTEEEE layout: package byte 0x7f, a type byte of 0x0e shared by all constants
 * here, and a 16-bit entry index. The entry index rises by one per field, in plain character-code
 * order of the names, from 0x0000 to 0x031c, which gives 797 constants. The class keeps no state
 * and has no behaviour beyond these values.
 */
package com.fenvidex.liveapp;

/**
 * Being final, with a private constructor as its only constructor, the class can be neither
 * subclassed nor instantiated, so every member is read statically, as in R$mipmap.logo.
 */
public final class R$mipmap {

  /**
   * This is the first entry, with index 0x0000. In decimal the whole id is 0x7f*16777216 +
   * 0x0e*65536 + 0 = 2130706432 + 917504 = 2131623936. That is the number a log shows when the id
   * is printed with %d rather than in hex.
   */
  public final static int _ktx_close = 0x7f0e0000;

  /**
   * Each field is a static final int with a constant initializer, so javac copies the literal into
   * every class that reads it. A changed value reaches those readers only when they are recompiled
   * as well. The same rule lets these names serve as case labels in a switch.
   */
  public final static int _ktx_flash_close = 0x7f0e0001;

  public final static int _ktx_flash_open = 0x7f0e0002;

  public final static int _ktx_ic_add_image = 0x7f0e0003;

  public final static int _ktx_ic_back = 0x7f0e0004;

  public final static int _ktx_ic_back_white = 0x7f0e0005;

  public final static int _ktx_ic_clear = 0x7f0e0006;

  public final static int _ktx_ic_done = 0x7f0e0007;

  public final static int _ktx_ic_image_del = 0x7f0e0008;

  public final static int _ktx_ic_search = 0x7f0e0009;

  /**
   * The index 0x000a makes this the eleventh constant. The ten _ktx_ entries (0x0000 to 0x0009)
   * come before it because '_' (0x5F) sorts below every lowercase letter ('a' is 0x61).
   */
  public final static int add = 0x7f0e000a;

  public final static int arrow = 0x7f0e000b;

  public final static int arrow_back = 0x7f0e000c;

  public final static int arrow_back_white = 0x7f0e000d;

  public final static int arrow_white = 0x7f0e000e;

  public final static int arrow_yellow = 0x7f0e000f;

  public final static int at = 0x7f0e0010;

  public final static int badge1 = 0x7f0e0011;

  /**
   * The value 0x12 sits between badge1 (0x11) and badge2 (0x13) because names compare one
   * character at a time. "badge1" is a prefix of "badge10", so it comes first, and '1' < '2' puts
   * badge10 ahead of badge2. Adding n to badge1 therefore does not yield badge(n+1): badge1 + 1 is
   * badge10.
   */
  public final static int badge10 = 0x7f0e0012;

  public final static int badge2 = 0x7f0e0013;

  public final static int badge3 = 0x7f0e0014;

  public final static int badge4 = 0x7f0e0015;

  public final static int badge5 = 0x7f0e0016;

  public final static int badge6 = 0x7f0e0017;

  public final static int badge7 = 0x7f0e0018;

  public final static int badge8 = 0x7f0e0019;

  /**
   * A name that extends another sorts right after it, and '8' < '9' keeps it ahead of the next
   * number. So badge8, badge8_alpha and badge9 take 0x19, 0x1a and 0x1b.
   */
  public final static int badge8_alpha = 0x7f0e001a;

  public final static int badge9 = 0x7f0e001b;

  public final static int badge9_alpha = 0x7f0e001c;

  /**
   * This follows badge9_alpha (0x1c) because '9' (0x39) sorts below '_' (0x5F), so every
   * digit-suffixed badge name comes before the badge_ names. badge_lv1 to badge_lv7 are contiguous
   * from 0x1d to 0x23, and badge_none follows at 0x24 since 'l' < 'n'.
   */
  public final static int badge_lv1 = 0x7f0e001d;

  public final static int badge_lv2 = 0x7f0e001e;

  public final static int badge_lv3 = 0x7f0e001f;

  public final static int badge_lv4 = 0x7f0e0020;

  public final static int badge_lv5 = 0x7f0e0021;

  public final static int badge_lv6 = 0x7f0e0022;

  public final static int badge_lv7 = 0x7f0e0023;

  public final static int badge_none = 0x7f0e0024;

  /**
   * Digits sort before letters, so the two bg_1v1_ names take 0x25 and 0x26, ahead of
   * bg_anchor_grade at 0x27. Within the pair, "call" sorts before "popup".
   */
  public final static int bg_1v1_call_popup = 0x7f0e0025;

  public final static int bg_1v1_popup = 0x7f0e0026;

  public final static int bg_anchor_grade = 0x7f0e0027;

  public final static int bg_center_game = 0x7f0e0028;

  public final static int bg_checkin_success = 0x7f0e0029;

  public final static int bg_circle_camera = 0x7f0e002a;

  public final static int bg_continue_lose = 0x7f0e002b;

  public final static int bg_continue_win = 0x7f0e002c;

  /**
   * bg_continue_win is a prefix of bg_continue_win2, so win comes at 0x2c and win2 at 0x2d.
   * bg_continue_lose (0x2b) precedes both since 'l' < 'w'.
   */
  public final static int bg_continue_win2 = 0x7f0e002d;

  public final static int bg_enter_room_guizu5 = 0x7f0e002e;

  public final static int bg_enter_room_guizu7 = 0x7f0e002f;

  public final static int bg_family_top = 0x7f0e0030;

  public final static int bg_followed = 0x7f0e0031;

  public final static int bg_followed_table = 0x7f0e0032;

  public final static int bg_game = 0x7f0e0033;

  public final static int bg_game_default = 0x7f0e0034;

  public final static int bg_game_room = 0x7f0e0035;

  public final static int bg_gift_normal = 0x7f0e0036;

  public final static int bg_gold_id_my = 0x7f0e0037;

  public final static int bg_grade_avatar = 0x7f0e0038;

  public final static int bg_guizu2 = 0x7f0e0039;

  public final static int bg_guizu_badge = 0x7f0e003a;

  /**
   * The three bg_guizu_gift_ entries are ordered by their first digit, 1 then 5 then 7, giving
   * 0x3b, 0x3c and 0x3d.
   */
  public final static int bg_guizu_gift_1_4 = 0x7f0e003b;

  public final static int bg_guizu_gift_5_6 = 0x7f0e003c;

  public final static int bg_guizu_gift_7 = 0x7f0e003d;

  public final static int bg_hall_game = 0x7f0e003e;

  public final static int bg_hex_stroke_small = 0x7f0e003f;

  public final static int bg_jack_pot = 0x7f0e0040;

  public final static int bg_jack_pot_gif = 0x7f0e0041;

  public final static int bg_layout_selected = 0x7f0e0042;

  public final static int bg_lucky = 0x7f0e0043;

  public final static int bg_main_line = 0x7f0e0044;

  public final static int bg_mic_apply_message = 0x7f0e0045;

  public final static int bg_open_red_pack = 0x7f0e0046;

  public final static int bg_pk_blue_top10 = 0x7f0e0047;

  public final static int bg_pk_red_top10 = 0x7f0e0048;

  public final static int bg_pop_family_level_1 = 0x7f0e0049;

  public final static int bg_pop_family_level_2 = 0x7f0e004a;

  public final static int bg_pop_family_level_3 = 0x7f0e004b;

  public final static int bg_pop_family_level_4 = 0x7f0e004c;

  public final static int bg_pop_family_level_5 = 0x7f0e004d;

  public final static int bg_quick_gift_select = 0x7f0e004e;

  public final static int bg_quick_gift_unselect = 0x7f0e004f;

  public final static int bg_rank_family_first = 0x7f0e0050;

  public final static int bg_rank_family_second = 0x7f0e0051;

  /**
   * Entries are ordered by the name exactly as written. "second" sorts before "thrid" because 's'
   * < 't', so this entry gets 0x52, after 0x51.
   */
  public final static int bg_rank_family_thrid = 0x7f0e0052;

  public final static int bg_red_normal = 0x7f0e0053;

  public final static int bg_red_pack_result = 0x7f0e0054;

  public final static int bg_redpack = 0x7f0e0055;

  public final static int bg_show_first = 0x7f0e0056;

  public final static int bg_sticker_del = 0x7f0e0057;

  public final static int bg_times = 0x7f0e0058;

  public final static int bg_unfollow = 0x7f0e0059;

  public final static int bg_unfollow_table = 0x7f0e005a;

  public final static int bg_user_grade = 0x7f0e005b;

  public final static int bg_user_item = 0x7f0e005c;

  public final static int bg_version_update = 0x7f0e005d;

  public final static int bg_wheel_text = 0x7f0e005e;

  /**
   * The checkin button names order as done (0x5f), ok (0x60), then stage1 to stage4 (0x61 to
   * 0x64). Stage n is btn_checkin_stage1 + (n - 1) for n from 1 to 4, because each stage number is
   * a single digit.
   */
  public final static int btn_checkin_done = 0x7f0e005f;

  public final static int btn_checkin_ok = 0x7f0e0060;

  public final static int btn_checkin_stage1 = 0x7f0e0061;

  public final static int btn_checkin_stage2 = 0x7f0e0062;

  public final static int btn_checkin_stage3 = 0x7f0e0063;

  public final static int btn_checkin_stage4 = 0x7f0e0064;

  public final static int camera_small = 0x7f0e0065;

  public final static int chaoguan = 0x7f0e0066;

  /**
   * Levels lv1 to lv3 have two corner suffixes (lt, rb), levels lv4 to lv6 have three (lb, lt,
   * rb), and lv7 has four (lb, lt, rb, rt). A fixed stride per level would therefore miss. For
   * example, chatbg_lv4_lb is 0x6d, not 0x67 + 6.
   */
  public final static int chatbg_lv1_lt = 0x7f0e0067;

  public final static int chatbg_lv1_rb = 0x7f0e0068;

  public final static int chatbg_lv2_lt = 0x7f0e0069;

  public final static int chatbg_lv2_rb = 0x7f0e006a;

  public final static int chatbg_lv3_lt = 0x7f0e006b;

  public final static int chatbg_lv3_rb = 0x7f0e006c;

  /**
   * Within one level the suffixes sort as lb < lt < rb < rt. For lv7 that gives 0x76, 0x77, 0x78
   * and 0x79.
   */
  public final static int chatbg_lv4_lb = 0x7f0e006d;

  public final static int chatbg_lv4_lt = 0x7f0e006e;

  public final static int chatbg_lv4_rb = 0x7f0e006f;

  public final static int chatbg_lv5_lb = 0x7f0e0070;

  public final static int chatbg_lv5_lt = 0x7f0e0071;

  public final static int chatbg_lv5_rb = 0x7f0e0072;

  public final static int chatbg_lv6_lb = 0x7f0e0073;

  public final static int chatbg_lv6_lt = 0x7f0e0074;

  public final static int chatbg_lv6_rb = 0x7f0e0075;

  public final static int chatbg_lv7_lb = 0x7f0e0076;

  public final static int chatbg_lv7_lt = 0x7f0e0077;

  public final static int chatbg_lv7_rb = 0x7f0e0078;

  public final static int chatbg_lv7_rt = 0x7f0e0079;

  public final static int checked = 0x7f0e007a;

  public final static int coin = 0x7f0e007b;

  /**
   * As with the badges, countdown10 (0x7d) falls between countdown1 (0x7c) and countdown2 (0x7e).
   * countdown2 is countdown1 + 2, and countdown9 is 0x85, the last of the ten.
   */
  public final static int countdown1 = 0x7f0e007c;

  public final static int countdown10 = 0x7f0e007d;

  public final static int countdown2 = 0x7f0e007e;

  public final static int countdown3 = 0x7f0e007f;

  public final static int countdown4 = 0x7f0e0080;

  public final static int countdown5 = 0x7f0e0081;

  public final static int countdown6 = 0x7f0e0082;

  public final static int countdown7 = 0x7f0e0083;

  public final static int countdown8 = 0x7f0e0084;

  public final static int countdown9 = 0x7f0e0085;

  public final static int crown = 0x7f0e0086;

  public final static int default_img = 0x7f0e0087;

  public final static int default_img_circle = 0x7f0e0088;

  public final static int default_img_recharge = 0x7f0e0089;

  public final static int default_img_small = 0x7f0e008a;

  public final static int exit_live = 0x7f0e008b;

  /**
   * "close" sorts before "open", so eye_close is 0x8c and eye_open is 0x8d.
   */
  public final static int eye_close = 0x7f0e008c;

  public final static int eye_open = 0x7f0e008d;

  public final static int facebook_white = 0x7f0e008e;

  public final static int family = 0x7f0e008f;

  public final static int fangguan = 0x7f0e0090;

  public final static int fans_crown = 0x7f0e0091;

  public final static int feedback = 0x7f0e0092;

  public final static int follow_anchor = 0x7f0e0093;

  public final static int followed = 0x7f0e0094;

  public final static int followed2 = 0x7f0e0095;

  public final static int followed3 = 0x7f0e0096;

  public final static int gift = 0x7f0e0097;

  public final static int gift_arrow_down = 0x7f0e0098;

  public final static int gift_effect = 0x7f0e0099;

  public final static int gift_good_luck = 0x7f0e009a;

  /**
   * The guide names alternate en and in within each number, so gift_guideN_en is 0x9b + 2*(N - 1)
   * and its _in partner is one higher. For N = 3 that gives 0x9f and 0xa0.
   */
  public final static int gift_guide1_en = 0x7f0e009b;

  public final static int gift_guide1_in = 0x7f0e009c;

  public final static int gift_guide2_en = 0x7f0e009d;

  public final static int gift_guide2_in = 0x7f0e009e;

  public final static int gift_guide3_en = 0x7f0e009f;

  public final static int gift_guide3_in = 0x7f0e00a0;

  public final static int gift_hot = 0x7f0e00a1;

  public final static int google_wallet = 0x7f0e00a2;

  public final static int gray_arrow_down = 0x7f0e00a3;

  public final static int guizu_arrow_left = 0x7f0e00a4;

  public final static int guizu_arrow_right = 0x7f0e00a5;

  public final static int guizu_baiyin = 0x7f0e00a6;

  public final static int guizu_hongzuan = 0x7f0e00a7;

  public final static int guizu_huangzuan = 0x7f0e00a8;

  public final static int guizu_lanzuan = 0x7f0e00a9;

  public final static int guizu_qingtong = 0x7f0e00aa;

  public final static int guizu_zizuan = 0x7f0e00ab;

  public final static int guizu_zizun = 0x7f0e00ac;

  public final static int home_checked = 0x7f0e00ad;

  public final static int home_uncheck = 0x7f0e00ae;

  /**
   * ic0 to ic9 are contiguous from 0xaf to 0xb8, and each digit is a single character. So icN
   * equals ic0 + N for N from 0 to 9; for example, ic7 = 0xaf + 7 = 0xb6.
   */
  public final static int ic0 = 0x7f0e00af;

  public final static int ic1 = 0x7f0e00b0;

  public final static int ic2 = 0x7f0e00b1;

  public final static int ic3 = 0x7f0e00b2;

  public final static int ic4 = 0x7f0e00b3;

  public final static int ic5 = 0x7f0e00b4;

  public final static int ic6 = 0x7f0e00b5;

  public final static int ic7 = 0x7f0e00b6;

  public final static int ic8 = 0x7f0e00b7;

  public final static int ic9 = 0x7f0e00b8;

  /**
   * This follows ic9 because '9' sorts below '_'. Every ic_ name also sorts before every icon_
   * name, since comparing "ic_" with "ico" puts '_' (0x5F) below 'o' (0x6F). So ic_win at 0x137 is
   * directly followed by icon_1v1_hangup at 0x138.
   */
  public final static int ic_activity = 0x7f0e00b9;

  public final static int ic_add_image = 0x7f0e00ba;

  public final static int ic_add_seat = 0x7f0e00bb;

  public final static int ic_anchor_report = 0x7f0e00bc;

  public final static int ic_anchor_voice = 0x7f0e00bd;

  public final static int ic_anchor_voice_mute = 0x7f0e00be;

  public final static int ic_app_update = 0x7f0e00bf;

  public final static int ic_arrow_open_vip = 0x7f0e00c0;

  public final static int ic_beauty = 0x7f0e00c1;

  public final static int ic_beauty2 = 0x7f0e00c2;

  public final static int ic_beauty_user = 0x7f0e00c3;

  public final static int ic_camera_back = 0x7f0e00c4;

  public final static int ic_camera_front = 0x7f0e00c5;

  public final static int ic_camera_front_user = 0x7f0e00c6;

  public final static int ic_camera_permission = 0x7f0e00c7;

  public final static int ic_check_in = 0x7f0e00c8;

  public final static int ic_checkin_done = 0x7f0e00c9;

  public final static int ic_close = 0x7f0e00ca;

  public final static int ic_close_recommend_anchor = 0x7f0e00cb;

  public final static int ic_copy = 0x7f0e00cc;

  public final static int ic_danmu = 0x7f0e00cd;

  public final static int ic_danmu_all = 0x7f0e00ce;

  public final static int ic_danmu_all_select = 0x7f0e00cf;

  public final static int ic_danmu_chaunsong = 0x7f0e00d0;

  public final static int ic_danmu_chaunsong_select = 0x7f0e00d1;

  public final static int ic_danmu_room = 0x7f0e00d2;

  public final static int ic_danmu_room_select = 0x7f0e00d3;

  public final static int ic_danmu_select = 0x7f0e00d4;

  public final static int ic_download = 0x7f0e00d5;

  public final static int ic_edit = 0x7f0e00d6;

  public final static int ic_effect2 = 0x7f0e00d7;

  public final static int ic_effect_user = 0x7f0e00d8;

  public final static int ic_exit = 0x7f0e00d9;

  public final static int ic_exit_mic = 0x7f0e00da;

  public final static int ic_exit_white = 0x7f0e00db;

  public final static int ic_fb = 0x7f0e00dc;

  public final static int ic_fb_select = 0x7f0e00dd;

  public final static int ic_game = 0x7f0e00de;

  public final static int ic_gift = 0x7f0e00df;

  /**
   * A shorter name that prefixes a longer one sorts first. So ic_gift_sound is 0xe0 and
   * ic_gift_sound_mute is 0xe1, just as the voice pair takes 0x134 and 0x135 further down.
   */
  public final static int ic_gift_sound = 0x7f0e00e0;

  public final static int ic_gift_sound_mute = 0x7f0e00e1;

  public final static int ic_go_room = 0x7f0e00e2;

  public final static int ic_google_recharge = 0x7f0e00e3;

  public final static int ic_host_selected = 0x7f0e00e4;

  public final static int ic_host_unselect = 0x7f0e00e5;

  public final static int ic_hot = 0x7f0e00e6;

  public final static int ic_in_pk = 0x7f0e00e7;

  public final static int ic_in_punishment = 0x7f0e00e8;

  /**
   * ic_level1 to ic_level8 are contiguous from 0xe9 to 0xf0. So ic_levelN = ic_level1 + (N - 1);
   * ic_level5, for example, is 0xe9 + 4 = 0xed.
   */
  public final static int ic_level1 = 0x7f0e00e9;

  public final static int ic_level2 = 0x7f0e00ea;

  public final static int ic_level3 = 0x7f0e00eb;

  public final static int ic_level4 = 0x7f0e00ec;

  public final static int ic_level5 = 0x7f0e00ed;

  public final static int ic_level6 = 0x7f0e00ee;

  public final static int ic_level7 = 0x7f0e00ef;

  public final static int ic_level8 = 0x7f0e00f0;

  public final static int ic_lianmai = 0x7f0e00f1;

  public final static int ic_lianmai2 = 0x7f0e00f2;

  public final static int ic_light = 0x7f0e00f3;

  public final static int ic_line = 0x7f0e00f4;

  public final static int ic_line_select = 0x7f0e00f5;

  public final static int ic_live_crown = 0x7f0e00f6;

  public final static int ic_live_user_more = 0x7f0e00f7;

  public final static int ic_livedata_arrowup = 0x7f0e00f8;

  public final static int ic_location_permission = 0x7f0e00f9;

  public final static int ic_logo_delete_account = 0x7f0e00fa;

  public final static int ic_mengyan = 0x7f0e00fb;

  public final static int ic_menu_checkin = 0x7f0e00fc;

  public final static int ic_menu_livedata = 0x7f0e00fd;

  public final static int ic_menu_share = 0x7f0e00fe;

  public final static int ic_message = 0x7f0e00ff;

  public final static int ic_messager = 0x7f0e0100;

  public final static int ic_mic_enable = 0x7f0e0101;

  public final static int ic_misc_anchor = 0x7f0e0102;

  public final static int ic_misc_permission = 0x7f0e0103;

  public final static int ic_misc_user = 0x7f0e0104;

  public final static int ic_more_menu = 0x7f0e0105;

  public final static int ic_mute = 0x7f0e0106;

  public final static int ic_nan2 = 0x7f0e0107;

  public final static int ic_new_version = 0x7f0e0108;

  public final static int ic_no_effect = 0x7f0e0109;

  public final static int ic_no_live = 0x7f0e010a;

  public final static int ic_norank = 0x7f0e010b;

  public final static int ic_notice = 0x7f0e010c;

  public final static int ic_nv2 = 0x7f0e010d;

  public final static int ic_open_vip = 0x7f0e010e;

  public final static int ic_permission_get = 0x7f0e010f;

  public final static int ic_pk = 0x7f0e0110;

  public final static int ic_pk_draw = 0x7f0e0111;

  public final static int ic_pk_lose = 0x7f0e0112;

  public final static int ic_pk_mute = 0x7f0e0113;

  public final static int ic_pk_progress_light = 0x7f0e0114;

  public final static int ic_pk_unmute = 0x7f0e0115;

  public final static int ic_pk_win = 0x7f0e0116;

  public final static int ic_qipao = 0x7f0e0117;

  public final static int ic_random = 0x7f0e0118;

  public final static int ic_rank = 0x7f0e0119;

  public final static int ic_rank_hide = 0x7f0e011a;

  public final static int ic_refresh = 0x7f0e011b;

  public final static int ic_request_anchor = 0x7f0e011c;

  public final static int ic_return_last_room = 0x7f0e011d;

  public final static int ic_room_game = 0x7f0e011e;

  public final static int ic_room_update = 0x7f0e011f;

  public final static int ic_save = 0x7f0e0120;

  public final static int ic_search_black = 0x7f0e0121;

  public final static int ic_send = 0x7f0e0122;

  public final static int ic_send_disable = 0x7f0e0123;

  public final static int ic_share = 0x7f0e0124;

  public final static int ic_shop = 0x7f0e0125;

  public final static int ic_sound = 0x7f0e0126;

  public final static int ic_sticker = 0x7f0e0127;

  public final static int ic_sticker_clear = 0x7f0e0128;

  public final static int ic_sticker_del = 0x7f0e0129;

  public final static int ic_switch_camera = 0x7f0e012a;

  public final static int ic_times = 0x7f0e012b;

  public final static int ic_tips_follow = 0x7f0e012c;

  public final static int ic_tips_gift = 0x7f0e012d;

  public final static int ic_tips_share = 0x7f0e012e;

  public final static int ic_total_sum = 0x7f0e012f;

  public final static int ic_twitter = 0x7f0e0130;

  public final static int ic_twitter_select = 0x7f0e0131;

  public final static int ic_unsave = 0x7f0e0132;

  public final static int ic_view = 0x7f0e0133;

  public final static int ic_voice = 0x7f0e0134;

  public final static int ic_voice_mute = 0x7f0e0135;

  public final static int ic_warning = 0x7f0e0136;

  public final static int ic_win = 0x7f0e0137;

  /**
   * This is the first icon_ entry, at 0x138. Its "1v1" part starts with a digit, so it comes ahead
   * of every lettered icon_ name, such as icon_act at 0x13a.
   */
  public final static int icon_1v1_hangup = 0x7f0e0138;

  public final static int icon_1v1_heart = 0x7f0e0139;

  public final static int icon_act = 0x7f0e013a;

  public final static int icon_activity = 0x7f0e013b;

  public final static int icon_add = 0x7f0e013c;

  public final static int icon_agent = 0x7f0e013d;

  public final static int icon_arrow_down = 0x7f0e013e;

  public final static int icon_arrow_right = 0x7f0e013f;

  public final static int icon_audio_apply = 0x7f0e0140;

  public final static int icon_audio_close = 0x7f0e0141;

  public final static int icon_audio_close_user = 0x7f0e0142;

  public final static int icon_audio_gift = 0x7f0e0143;

  public final static int icon_audio_hang_up = 0x7f0e0144;

  public final static int icon_audio_host = 0x7f0e0145;

  public final static int icon_audio_mic_close = 0x7f0e0146;

  public final static int icon_audio_mic_open = 0x7f0e0147;

  public final static int icon_audio_normal = 0x7f0e0148;

  public final static int icon_audio_open = 0x7f0e0149;

  public final static int icon_audio_open_user = 0x7f0e014a;

  public final static int icon_audio_selected = 0x7f0e014b;

  public final static int icon_audio_user = 0x7f0e014c;

  public final static int icon_avatar_key = 0x7f0e014d;

  public final static int icon_avatar_public = 0x7f0e014e;

  public final static int icon_avatar_ticket = 0x7f0e014f;

  public final static int icon_back = 0x7f0e0150;

  public final static int icon_backpack = 0x7f0e0151;

  public final static int icon_bg_bottom = 0x7f0e0152;

  public final static int icon_bottom_daily_task = 0x7f0e0153;

  public final static int icon_buy_success = 0x7f0e0154;

  public final static int icon_close = 0x7f0e0155;

  public final static int icon_close_audio = 0x7f0e0156;

  public final static int icon_close_audio_mic = 0x7f0e0157;

  public final static int icon_close_float = 0x7f0e0158;

  public final static int icon_close_mic = 0x7f0e0159;

  public final static int icon_close_red = 0x7f0e015a;

  public final static int icon_collect_normal = 0x7f0e015b;

  public final static int icon_collect_selected = 0x7f0e015c;

  public final static int icon_comment = 0x7f0e015d;

  public final static int icon_confirm = 0x7f0e015e;

  /**
   * The icon_content_ names come in normal/selected pairs. Because 'n' < 's', normal is always the
   * even-offset member and selected is one higher: avatar has 0x15f and 0x160, and sit ends the
   * run at 0x171 and 0x172.
   */
  public final static int icon_content_avatar_normal = 0x7f0e015f;

  public final static int icon_content_avatar_selected = 0x7f0e0160;

  public final static int icon_content_badge_normal = 0x7f0e0161;

  public final static int icon_content_badge_selected = 0x7f0e0162;

  public final static int icon_content_card_normal = 0x7f0e0163;

  public final static int icon_content_card_selected = 0x7f0e0164;

  public final static int icon_content_chat_normal = 0x7f0e0165;

  public final static int icon_content_chat_selected = 0x7f0e0166;

  public final static int icon_content_gift_normal = 0x7f0e0167;

  public final static int icon_content_gift_selected = 0x7f0e0168;

  public final static int icon_content_join_normal = 0x7f0e0169;

  public final static int icon_content_join_selected = 0x7f0e016a;

  public final static int icon_content_not_ban_normal = 0x7f0e016b;

  public final static int icon_content_not_ban_selected = 0x7f0e016c;

  public final static int icon_content_not_kick_normal = 0x7f0e016d;

  public final static int icon_content_not_kick_selected = 0x7f0e016e;

  public final static int icon_content_seat_normal = 0x7f0e016f;

  public final static int icon_content_seat_selected = 0x7f0e0170;

  public final static int icon_content_sit_normal = 0x7f0e0171;

  public final static int icon_content_sit_selected = 0x7f0e0172;

  public final static int icon_control_user = 0x7f0e0173;

  public final static int icon_copy_link = 0x7f0e0174;

  public final static int icon_cp_exit = 0x7f0e0175;

  public final static int icon_cp_female = 0x7f0e0176;

  public final static int icon_cp_heart = 0x7f0e0177;

  public final static int icon_cp_line = 0x7f0e0178;

  public final static int icon_cp_male = 0x7f0e0179;

  public final static int icon_cp_top1 = 0x7f0e017a;

  public final static int icon_cp_top2 = 0x7f0e017b;

  public final static int icon_cp_top3 = 0x7f0e017c;

  public final static int icon_daily_task = 0x7f0e017d;

  public final static int icon_delete_gift = 0x7f0e017e;

  public final static int icon_delete_gift_big = 0x7f0e017f;

  public final static int icon_detail_audio_close = 0x7f0e0180;

  public final static int icon_detail_audio_open = 0x7f0e0181;

  public final static int icon_detail_control = 0x7f0e0182;

  public final static int icon_detail_hang_up = 0x7f0e0183;

  public final static int icon_detail_video_close = 0x7f0e0184;

  public final static int icon_detail_video_open = 0x7f0e0185;

  /**
   * icon_dice_1 to icon_dice_6 are contiguous from 0x186 to 0x18b, so face n is icon_dice_1 + (n -
   * 1). icon_dice_gif follows at 0x18c because digits sort below 'g'.
   */
  public final static int icon_dice_1 = 0x7f0e0186;

  public final static int icon_dice_2 = 0x7f0e0187;

  public final static int icon_dice_3 = 0x7f0e0188;

  public final static int icon_dice_4 = 0x7f0e0189;

  public final static int icon_dice_5 = 0x7f0e018a;

  public final static int icon_dice_6 = 0x7f0e018b;

  public final static int icon_dice_gif = 0x7f0e018c;

  public final static int icon_effect_ban = 0x7f0e018d;

  public final static int icon_effect_show = 0x7f0e018e;

  public final static int icon_emoji_lock = 0x7f0e018f;

  public final static int icon_emoji_unlock = 0x7f0e0190;

  public final static int icon_empty_mic = 0x7f0e0191;

  public final static int icon_exit_user = 0x7f0e0192;

  public final static int icon_expired = 0x7f0e0193;

  public final static int icon_family_detail_1 = 0x7f0e0194;

  public final static int icon_family_detail_2 = 0x7f0e0195;

  public final static int icon_family_detail_3 = 0x7f0e0196;

  public final static int icon_family_detail_4 = 0x7f0e0197;

  public final static int icon_family_detail_5 = 0x7f0e0198;

  public final static int icon_family_help = 0x7f0e0199;

  /**
   * The fifteen icon_family_level_R_C names run from 0x19a to 0x1a8 in row-major order. The offset
   * of R_C is 3*(R - 1) + (C - 1); for example, 4_2 is 0x19a + 9 + 1 = 0x1a4.
   */
  public final static int icon_family_level_1_1 = 0x7f0e019a;

  public final static int icon_family_level_1_2 = 0x7f0e019b;

  public final static int icon_family_level_1_3 = 0x7f0e019c;

  public final static int icon_family_level_2_1 = 0x7f0e019d;

  public final static int icon_family_level_2_2 = 0x7f0e019e;

  public final static int icon_family_level_2_3 = 0x7f0e019f;

  public final static int icon_family_level_3_1 = 0x7f0e01a0;

  public final static int icon_family_level_3_2 = 0x7f0e01a1;

  public final static int icon_family_level_3_3 = 0x7f0e01a2;

  public final static int icon_family_level_4_1 = 0x7f0e01a3;

  public final static int icon_family_level_4_2 = 0x7f0e01a4;

  public final static int icon_family_level_4_3 = 0x7f0e01a5;

  public final static int icon_family_level_5_1 = 0x7f0e01a6;

  public final static int icon_family_level_5_2 = 0x7f0e01a7;

  public final static int icon_family_level_5_3 = 0x7f0e01a8;

  /**
   * This follows level_5_3 because '5' sorts below 'd'. icon_family_level_describe_in comes right
   * after, at 0x1aa, because it extends this name.
   */
  public final static int icon_family_level_describe = 0x7f0e01a9;

  public final static int icon_family_level_describe_in = 0x7f0e01aa;

  /**
   * The five small variants are contiguous from 0x1ab to 0x1af, so level n of this set is
   * icon_family_level_small_1 + (n - 1).
   */
  public final static int icon_family_level_small_1 = 0x7f0e01ab;

  public final static int icon_family_level_small_2 = 0x7f0e01ac;

  public final static int icon_family_level_small_3 = 0x7f0e01ad;

  public final static int icon_family_level_small_4 = 0x7f0e01ae;

  public final static int icon_family_level_small_5 = 0x7f0e01af;

  public final static int icon_family_progress_1 = 0x7f0e01b0;

  public final static int icon_family_progress_2 = 0x7f0e01b1;

  public final static int icon_family_progress_3 = 0x7f0e01b2;

  public final static int icon_family_progress_4 = 0x7f0e01b3;

  public final static int icon_family_progress_5 = 0x7f0e01b4;

  public final static int icon_family_rank_first = 0x7f0e01b5;

  public final static int icon_family_rank_second = 0x7f0e01b6;

  public final static int icon_family_rank_third = 0x7f0e01b7;

  public final static int icon_family_top1 = 0x7f0e01b8;

  public final static int icon_family_top2 = 0x7f0e01b9;

  public final static int icon_family_top3 = 0x7f0e01ba;

  public final static int icon_follow_video = 0x7f0e01bb;

  public final static int icon_full = 0x7f0e01bc;

  public final static int icon_game = 0x7f0e01bd;

  public final static int icon_game_check_check = 0x7f0e01be;

  public final static int icon_game_check_normal = 0x7f0e01bf;

  public final static int icon_game_dice = 0x7f0e01c0;

  public final static int icon_game_hot = 0x7f0e01c1;

  public final static int icon_game_normal = 0x7f0e01c2;

  public final static int icon_game_optional = 0x7f0e01c3;

  public final static int icon_game_tips = 0x7f0e01c4;

  public final static int icon_game_turntable = 0x7f0e01c5;

  public final static int icon_get_gold = 0x7f0e01c6;

  public final static int icon_gift = 0x7f0e01c7;

  public final static int icon_gift_close = 0x7f0e01c8;

  public final static int icon_gift_cp = 0x7f0e01c9;

  public final static int icon_gift_global = 0x7f0e01ca;

  public final static int icon_gift_hot = 0x7f0e01cb;

  public final static int icon_gift_luck = 0x7f0e01cc;

  public final static int icon_gift_luck2 = 0x7f0e01cd;

  public final static int icon_gift_seat = 0x7f0e01ce;

  public final static int icon_gift_tips = 0x7f0e01cf;

  public final static int icon_give_other = 0x7f0e01d0;

  public final static int icon_go_game = 0x7f0e01d1;

  public final static int icon_gold_id = 0x7f0e01d2;

  public final static int icon_gold_id_fans = 0x7f0e01d3;

  public final static int icon_gold_id_guizu7 = 0x7f0e01d4;

  public final static int icon_gold_id_login = 0x7f0e01d5;

  public final static int icon_gold_id_rank = 0x7f0e01d6;

  public final static int icon_gold_user_viewer = 0x7f0e01d7;

  public final static int icon_guest_call = 0x7f0e01d8;

  public final static int icon_guizu_content_avatar = 0x7f0e01d9;

  public final static int icon_guizu_content_badge = 0x7f0e01da;

  public final static int icon_guizu_content_card = 0x7f0e01db;

  public final static int icon_guizu_content_chat = 0x7f0e01dc;

  public final static int icon_guizu_content_gift = 0x7f0e01dd;

  public final static int icon_guizu_content_join = 0x7f0e01de;

  public final static int icon_guizu_content_not_ban = 0x7f0e01df;

  public final static int icon_guizu_content_not_kick = 0x7f0e01e0;

  public final static int icon_guizu_content_seat = 0x7f0e01e1;

  public final static int icon_guizu_content_sit = 0x7f0e01e2;

  public final static int icon_hang_up = 0x7f0e01e3;

  public final static int icon_heart_big = 0x7f0e01e4;

  public final static int icon_heart_no_today = 0x7f0e01e5;

  public final static int icon_heart_normal = 0x7f0e01e6;

  public final static int icon_heart_press = 0x7f0e01e7;

  public final static int icon_heart_text = 0x7f0e01e8;

  public final static int icon_home_video_check = 0x7f0e01e9;

  public final static int icon_home_video_uncheck = 0x7f0e01ea;

  public final static int icon_host = 0x7f0e01eb;

  public final static int icon_income = 0x7f0e01ec;

  public final static int icon_invite = 0x7f0e01ed;

  public final static int icon_invite_mic = 0x7f0e01ee;

  public final static int icon_invite_popup = 0x7f0e01ef;

  public final static int icon_invite_seat = 0x7f0e01f0;

  public final static int icon_jackpot_top = 0x7f0e01f1;

  public final static int icon_jackpot_top_gif = 0x7f0e01f2;

  public final static int icon_key = 0x7f0e01f3;

  /**
   * The layout ids sort as 4a, 4b, 6a, 6b and 9, each a normal/selected pair from 0x1f4 to 0x1fd.
   * icon_layout_audio_ comes next because '9' < 'a'.
   */
  public final static int icon_layout_4a_normal = 0x7f0e01f4;

  public final static int icon_layout_4a_selected = 0x7f0e01f5;

  public final static int icon_layout_4b_normal = 0x7f0e01f6;

  public final static int icon_layout_4b_selected = 0x7f0e01f7;

  public final static int icon_layout_6a_normal = 0x7f0e01f8;

  public final static int icon_layout_6a_selected = 0x7f0e01f9;

  public final static int icon_layout_6b_normal = 0x7f0e01fa;

  public final static int icon_layout_6b_selected = 0x7f0e01fb;

  public final static int icon_layout_9_normal = 0x7f0e01fc;

  public final static int icon_layout_9_selected = 0x7f0e01fd;

  /**
   * The audio layouts order by text, not by number: 10 (0x1fe), 12 (0x200), 4 (0x202), 6 (0x204),
   * 8 (0x206). So audio_10 has a lower id than audio_4.
   */
  public final static int icon_layout_audio_10_normal = 0x7f0e01fe;

  public final static int icon_layout_audio_10_selected = 0x7f0e01ff;

  public final static int icon_layout_audio_12_normal = 0x7f0e0200;

  public final static int icon_layout_audio_12_selected = 0x7f0e0201;

  public final static int icon_layout_audio_4_normal = 0x7f0e0202;

  public final static int icon_layout_audio_4_selected = 0x7f0e0203;

  public final static int icon_layout_audio_6_normal = 0x7f0e0204;

  public final static int icon_layout_audio_6_selected = 0x7f0e0205;

  public final static int icon_layout_audio_8_normal = 0x7f0e0206;

  public final static int icon_layout_audio_8_selected = 0x7f0e0207;

  /**
   * The spelled-out layout names order alphabetically: four_a (0x208), four_b, nine, one, six_a,
   * six_b (0x20d).
   */
  public final static int icon_layout_four_a = 0x7f0e0208;

  public final static int icon_layout_four_b = 0x7f0e0209;

  public final static int icon_layout_nine = 0x7f0e020a;

  public final static int icon_layout_one = 0x7f0e020b;

  public final static int icon_layout_six_a = 0x7f0e020c;

  public final static int icon_layout_six_b = 0x7f0e020d;

  public final static int icon_lianmai_audio = 0x7f0e020e;

  /**
   * icon_like1 to icon_like7 are contiguous from 0x20f to 0x215, so like n is icon_like1 + (n -
   * 1).
   */
  public final static int icon_like1 = 0x7f0e020f;

  public final static int icon_like2 = 0x7f0e0210;

  public final static int icon_like3 = 0x7f0e0211;

  public final static int icon_like4 = 0x7f0e0212;

  public final static int icon_like5 = 0x7f0e0213;

  public final static int icon_like6 = 0x7f0e0214;

  public final static int icon_like7 = 0x7f0e0215;

  public final static int icon_live_game = 0x7f0e0216;

  public final static int icon_live_label = 0x7f0e0217;

  public final static int icon_live_red_normal = 0x7f0e0218;

  public final static int icon_live_red_super = 0x7f0e0219;

  public final static int icon_location_hide = 0x7f0e021a;

  public final static int icon_location_public = 0x7f0e021b;

  public final static int icon_lock_mic = 0x7f0e021c;

  public final static int icon_lock_seat = 0x7f0e021d;

  public final static int icon_login_face_book = 0x7f0e021e;

  public final static int icon_login_google = 0x7f0e021f;

  public final static int icon_login_twitter = 0x7f0e0220;

  public final static int icon_main_status = 0x7f0e0221;

  public final static int icon_major = 0x7f0e0222;

  public final static int icon_major_gif = 0x7f0e0223;

  public final static int icon_many_game = 0x7f0e0224;

  public final static int icon_mega = 0x7f0e0225;

  public final static int icon_mega_gif = 0x7f0e0226;

  public final static int icon_menu_wheel = 0x7f0e0227;

  public final static int icon_message = 0x7f0e0228;

  public final static int icon_mic_empty = 0x7f0e0229;

  public final static int icon_mic_many = 0x7f0e022a;

  public final static int icon_mic_normal = 0x7f0e022b;

  public final static int icon_mini = 0x7f0e022c;

  public final static int icon_mini_gif = 0x7f0e022d;

  public final static int icon_minor = 0x7f0e022e;

  public final static int icon_minor_gif = 0x7f0e022f;

  public final static int icon_more_arrow = 0x7f0e0230;

  public final static int icon_music = 0x7f0e0231;

  public final static int icon_my_daily_task = 0x7f0e0232;

  public final static int icon_my_gold_id = 0x7f0e0233;

  public final static int icon_no_data_pack = 0x7f0e0234;

  public final static int icon_no_ticket = 0x7f0e0235;

  public final static int icon_normal = 0x7f0e0236;

  public final static int icon_normal_red = 0x7f0e0237;

  public final static int icon_notice_more1 = 0x7f0e0238;

  public final static int icon_notice_more2 = 0x7f0e0239;

  public final static int icon_open = 0x7f0e023a;

  public final static int icon_open_audio = 0x7f0e023b;

  public final static int icon_open_seat = 0x7f0e023c;

  public final static int icon_open_vip = 0x7f0e023d;

  public final static int icon_phone_login = 0x7f0e023e;

  public final static int icon_play = 0x7f0e023f;

  public final static int icon_play_shop = 0x7f0e0240;

  public final static int icon_position_site = 0x7f0e0241;

  public final static int icon_public = 0x7f0e0242;

  public final static int icon_rank = 0x7f0e0243;

  public final static int icon_rank_uncheck = 0x7f0e0244;

  public final static int icon_red_award = 0x7f0e0245;

  public final static int icon_red_big_coin = 0x7f0e0246;

  public final static int icon_red_close = 0x7f0e0247;

  public final static int icon_red_coin = 0x7f0e0248;

  public final static int icon_red_help = 0x7f0e0249;

  public final static int icon_red_normal = 0x7f0e024a;

  public final static int icon_red_point = 0x7f0e024b;

  public final static int icon_red_selected = 0x7f0e024c;

  public final static int icon_red_tips_danmu = 0x7f0e024d;

  public final static int icon_report_room = 0x7f0e024e;

  public final static int icon_request_manager = 0x7f0e024f;

  public final static int icon_right_arrow_black = 0x7f0e0250;

  public final static int icon_right_bag = 0x7f0e0251;

  public final static int icon_room_arrow_down = 0x7f0e0252;

  public final static int icon_room_game = 0x7f0e0253;

  public final static int icon_room_key = 0x7f0e0254;

  public final static int icon_room_location = 0x7f0e0255;

  public final static int icon_room_public = 0x7f0e0256;

  public final static int icon_room_red = 0x7f0e0257;

  public final static int icon_room_ticket = 0x7f0e0258;

  public final static int icon_room_type = 0x7f0e0259;

  public final static int icon_room_wheel = 0x7f0e025a;

  public final static int icon_selected = 0x7f0e025b;

  public final static int icon_selected_game = 0x7f0e025c;

  public final static int icon_share_normal = 0x7f0e025d;

  public final static int icon_share_selected = 0x7f0e025e;

  public final static int icon_shop_exp = 0x7f0e025f;

  public final static int icon_shop_gold = 0x7f0e0260;

  public final static int icon_shop_vip = 0x7f0e0261;

  public final static int icon_show_emoji = 0x7f0e0262;

  public final static int icon_show_keyboard = 0x7f0e0263;

  public final static int icon_show_mute = 0x7f0e0264;

  public final static int icon_slide = 0x7f0e0265;

  public final static int icon_small = 0x7f0e0266;

  public final static int icon_small_red_point = 0x7f0e0267;

  public final static int icon_spin_normal = 0x7f0e0268;

  public final static int icon_spin_press = 0x7f0e0269;

  public final static int icon_store = 0x7f0e026a;

  public final static int icon_super_red = 0x7f0e026b;

  public final static int icon_super_red_gift = 0x7f0e026c;

  public final static int icon_super_red_gift_tips = 0x7f0e026d;

  public final static int icon_super_red_tips = 0x7f0e026e;

  public final static int icon_surf_wheel = 0x7f0e026f;

  public final static int icon_task_exp = 0x7f0e0270;

  /**
   * icon_test_144 (0x271) sorts before icon_test_72 (0x272) because '1' < '7' at the first
   * differing character. It gets the lower id even though its number is larger.
   */
  public final static int icon_test_144 = 0x7f0e0271;

  public final static int icon_test_72 = 0x7f0e0272;

  public final static int icon_test_avatar = 0x7f0e0273;

  public final static int icon_test_avatar_v7 = 0x7f0e0274;

  public final static int icon_ticket = 0x7f0e0275;

  public final static int icon_to_cp = 0x7f0e0276;

  public final static int icon_turntable_rect = 0x7f0e0277;

  public final static int icon_turntable_square = 0x7f0e0278;

  public final static int icon_use_normal = 0x7f0e0279;

  public final static int icon_use_selected = 0x7f0e027a;

  public final static int icon_user_apply_mic = 0x7f0e027b;

  public final static int icon_user_call = 0x7f0e027c;

  public final static int icon_user_left = 0x7f0e027d;

  public final static int icon_user_mic_empty = 0x7f0e027e;

  public final static int icon_video_apply = 0x7f0e027f;

  public final static int icon_video_close = 0x7f0e0280;

  public final static int icon_video_close_pop = 0x7f0e0281;

  public final static int icon_video_heart_normal = 0x7f0e0282;

  public final static int icon_video_heart_selected = 0x7f0e0283;

  public final static int icon_video_more = 0x7f0e0284;

  public final static int icon_video_open = 0x7f0e0285;

  public final static int icon_video_open_pop = 0x7f0e0286;

  public final static int icon_video_play = 0x7f0e0287;

  /**
   * Each icon_vip_ level holds six entries, in the order 4a, 6a, 9, anchor_4b, anchor_6b, normal.
   * Level N starts at 0x288 + 6*(N - 1). For example, icon_vip_4_9 = 0x288 + 18 + 2 = 0x29c, and
   * icon_vip_7_normal = 0x288 + 36 + 5 = 0x2b1.
   */
  public final static int icon_vip_1_4a = 0x7f0e0288;

  public final static int icon_vip_1_6a = 0x7f0e0289;

  public final static int icon_vip_1_9 = 0x7f0e028a;

  public final static int icon_vip_1_anchor_4b = 0x7f0e028b;

  public final static int icon_vip_1_anchor_6b = 0x7f0e028c;

  public final static int icon_vip_1_normal = 0x7f0e028d;

  public final static int icon_vip_2_4a = 0x7f0e028e;

  public final static int icon_vip_2_6a = 0x7f0e028f;

  public final static int icon_vip_2_9 = 0x7f0e0290;

  public final static int icon_vip_2_anchor_4b = 0x7f0e0291;

  public final static int icon_vip_2_anchor_6b = 0x7f0e0292;

  public final static int icon_vip_2_normal = 0x7f0e0293;

  public final static int icon_vip_3_4a = 0x7f0e0294;

  public final static int icon_vip_3_6a = 0x7f0e0295;

  public final static int icon_vip_3_9 = 0x7f0e0296;

  public final static int icon_vip_3_anchor_4b = 0x7f0e0297;

  public final static int icon_vip_3_anchor_6b = 0x7f0e0298;

  public final static int icon_vip_3_normal = 0x7f0e0299;

  public final static int icon_vip_4_4a = 0x7f0e029a;

  public final static int icon_vip_4_6a = 0x7f0e029b;

  public final static int icon_vip_4_9 = 0x7f0e029c;

  public final static int icon_vip_4_anchor_4b = 0x7f0e029d;

  public final static int icon_vip_4_anchor_6b = 0x7f0e029e;

  public final static int icon_vip_4_normal = 0x7f0e029f;

  public final static int icon_vip_5_4a = 0x7f0e02a0;

  public final static int icon_vip_5_6a = 0x7f0e02a1;

  public final static int icon_vip_5_9 = 0x7f0e02a2;

  public final static int icon_vip_5_anchor_4b = 0x7f0e02a3;

  public final static int icon_vip_5_anchor_6b = 0x7f0e02a4;

  public final static int icon_vip_5_normal = 0x7f0e02a5;

  public final static int icon_vip_6_4a = 0x7f0e02a6;

  public final static int icon_vip_6_6a = 0x7f0e02a7;

  public final static int icon_vip_6_9 = 0x7f0e02a8;

  public final static int icon_vip_6_anchor_4b = 0x7f0e02a9;

  public final static int icon_vip_6_anchor_6b = 0x7f0e02aa;

  public final static int icon_vip_6_normal = 0x7f0e02ab;

  public final static int icon_vip_7_4a = 0x7f0e02ac;

  public final static int icon_vip_7_6a = 0x7f0e02ad;

  public final static int icon_vip_7_9 = 0x7f0e02ae;

  public final static int icon_vip_7_anchor_4b = 0x7f0e02af;

  public final static int icon_vip_7_anchor_6b = 0x7f0e02b0;

  public final static int icon_vip_7_normal = 0x7f0e02b1;

  public final static int icon_wait_head = 0x7f0e02b2;

  public final static int icon_wheel = 0x7f0e02b3;

  public final static int icon_wheel_hide = 0x7f0e02b4;

  public final static int icon_wheel_live = 0x7f0e02b5;

  public final static int icon_wheel_setting = 0x7f0e02b6;

  public final static int image_grade_system = 0x7f0e02b7;

  public final static int ins_white = 0x7f0e02b8;

  public final static int iphone = 0x7f0e02b9;

  public final static int iv_checkin_arrow_black = 0x7f0e02ba;

  public final static int iv_checkin_arrow_gray = 0x7f0e02bb;

  public final static int iv_checkin_help = 0x7f0e02bc;

  public final static int iv_hide = 0x7f0e02bd;

  public final static int jiazhuguanli = 0x7f0e02be;

  public final static int jiazuzhang = 0x7f0e02bf;

  public final static int jubao = 0x7f0e02c0;

  /**
   * The bare name level takes 0x2c1, ahead of its numbered forms. level1 to level8 follow at 0x2c2
   * to 0x2c9, so levelN = level + N; for example, level8 = 0x2c1 + 8 = 0x2c9.
   */
  public final static int level = 0x7f0e02c1;

  public final static int level1 = 0x7f0e02c2;

  public final static int level2 = 0x7f0e02c3;

  public final static int level3 = 0x7f0e02c4;

  public final static int level4 = 0x7f0e02c5;

  public final static int level5 = 0x7f0e02c6;

  public final static int level6 = 0x7f0e02c7;

  public final static int level7 = 0x7f0e02c8;

  public final static int level8 = 0x7f0e02c9;

  public final static int lightning_pk = 0x7f0e02ca;

  public final static int line_white = 0x7f0e02cb;

  public final static int live_slide_indicator = 0x7f0e02cc;

  public final static int login_whatsapp = 0x7f0e02cd;

  public final static int logo = 0x7f0e02ce;

  public final static int logo_activity = 0x7f0e02cf;

  public final static int logo_round = 0x7f0e02d0;

  public final static int money = 0x7f0e02d1;

  public final static int more_dot = 0x7f0e02d2;

  public final static int my_checked = 0x7f0e02d3;

  public final static int my_top_bg = 0x7f0e02d4;

  public final static int my_uncheck = 0x7f0e02d5;

  public final static int nan = 0x7f0e02d6;

  public final static int new_msg_arrow = 0x7f0e02d7;

  public final static int nodata = 0x7f0e02d8;

  /**
   * These names sort as text: num_1 (0x2d9), num_11, num_199, num_99, then num_999 (0x2dd). num_99
   * follows num_199 because their first digits differ, '1' < '9'.
   */
  public final static int num_1 = 0x7f0e02d9;

  public final static int num_11 = 0x7f0e02da;

  public final static int num_199 = 0x7f0e02db;

  public final static int num_99 = 0x7f0e02dc;

  public final static int num_999 = 0x7f0e02dd;

  public final static int nv = 0x7f0e02de;

  public final static int paishe = 0x7f0e02df;

  public final static int people_count = 0x7f0e02e0;

  public final static int pk = 0x7f0e02e1;

  public final static int pk_blue = 0x7f0e02e2;

  public final static int pk_mvp = 0x7f0e02e3;

  public final static int pk_red = 0x7f0e02e4;

  /**
   * pk_top1 to pk_top3 take 0x2e5 to 0x2e7, and pk_top_empty follows at 0x2e8 because digits sort
   * below '_'.
   */
  public final static int pk_top1 = 0x7f0e02e5;

  public final static int pk_top2 = 0x7f0e02e6;

  public final static int pk_top3 = 0x7f0e02e7;

  public final static int pk_top_empty = 0x7f0e02e8;

  public final static int plus = 0x7f0e02e9;

  public final static int qrcode_default_grid_scan_line = 0x7f0e02ea;

  public final static int qrcode_default_scan_line = 0x7f0e02eb;

  public final static int radio_off = 0x7f0e02ec;

  public final static int radio_on = 0x7f0e02ed;

  public final static int rb_checked = 0x7f0e02ee;

  public final static int rb_uncheck = 0x7f0e02ef;

  public final static int reward = 0x7f0e02f0;

  public final static int sanjiao = 0x7f0e02f1;

  public final static int seal = 0x7f0e02f2;

  public final static int seal_live = 0x7f0e02f3;

  public final static int search = 0x7f0e02f4;

  public final static int search2 = 0x7f0e02f5;

  public final static int search_empty = 0x7f0e02f6;

  public final static int setting = 0x7f0e02f7;

  public final static int share_facebook = 0x7f0e02f8;

  public final static int share_instagram = 0x7f0e02f9;

  public final static int share_line = 0x7f0e02fa;

  public final static int share_link = 0x7f0e02fb;

  public final static int share_message = 0x7f0e02fc;

  public final static int share_whatsapp = 0x7f0e02fd;

  /**
   * "off" sorts before "on" since 'f' < 'n', so switch_off is 0x2fe and switch_on is 0x2ff. The
   * radio pair follows the same rule at 0x2ec and 0x2ed.
   */
  public final static int switch_off = 0x7f0e02fe;

  public final static int switch_on = 0x7f0e02ff;

  /**
   * Each rank holds five entries: topN, then _circle, _circle_small, _crown and _crown_small. The
   * block for rank N starts at 0x300 + 5*(N - 1). For example, top2_crown = 0x305 + 3 = 0x308, and
   * top3 = 0x30a.
   */
  public final static int top1 = 0x7f0e0300;

  public final static int top1_circle = 0x7f0e0301;

  public final static int top1_circle_small = 0x7f0e0302;

  public final static int top1_crown = 0x7f0e0303;

  public final static int top1_crown_small = 0x7f0e0304;

  public final static int top2 = 0x7f0e0305;

  public final static int top2_circle = 0x7f0e0306;

  public final static int top2_circle_small = 0x7f0e0307;

  public final static int top2_crown = 0x7f0e0308;

  public final static int top2_crown_small = 0x7f0e0309;

  public final static int top3 = 0x7f0e030a;

  public final static int top3_circle = 0x7f0e030b;

  public final static int top3_circle_small = 0x7f0e030c;

  public final static int top3_crown = 0x7f0e030d;

  public final static int top3_crown_small = 0x7f0e030e;

  /**
   * twitter (0x30f) is a prefix of twitter_white (0x310), so it comes first.
   */
  public final static int twitter = 0x7f0e030f;

  public final static int twitter_white = 0x7f0e0310;

  public final static int uncheck = 0x7f0e0311;

  public final static int unfollow = 0x7f0e0312;

  public final static int uploader_add = 0x7f0e0313;

  public final static int video_firstframe = 0x7f0e0314;

  public final static int vip_privileges = 0x7f0e0315;

  public final static int wallet = 0x7f0e0316;

  public final static int wechat = 0x7f0e0317;

  public final static int welcome_bg_img = 0x7f0e0318;

  public final static int welcome_logo = 0x7f0e0319;

  public final static int whatsapp_white = 0x7f0e031a;

  public final static int xunguan = 0x7f0e031b;

  /**
   * This is the last entry, at index 0x031c = 796, which makes it the 797th constant. Its decimal
   * value is 2131623936 + 796 = 2131624732.
   */
  public final static int yuanhuan = 0x7f0e031c;

  /**
   * Declaring this private constructor stops javac from adding a public default one. As a result,
   * no code outside the class can create an instance.
   */
  private R$mipmap() {
  }
}
