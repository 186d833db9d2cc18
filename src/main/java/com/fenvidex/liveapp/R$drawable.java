/*
 * Maps each drawable name to a fixed int resource id, one public static final field per name, so
 * other code can name a drawable by a constant instead of a string. Nothing here runs or changes:
 * the class is final, its only constructor is private, and every member is a static constant. The
 * 549 ids run from 0x7f080006 to 0x7f08022a and rise by exactly one per field, while the names
 * rise in character order, so a name's place in the list fixes its number. Readers only read these
 * values; nothing in this class turns an id into an image.
 */
package com.fenvidex.liveapp;

/** @noinspection ALL*/
public final class R$drawable {
  /**
   * Under the platform's resource-id layout, the top byte 0x7f is the app's own package, the next
   * byte 0x08 is the resource type every field here shares, and the low 16 bits are the entry
   * index, here 6. In decimal this value is 2131230726 (0x7f080000 is 2131230720, plus 6), which
   * helps when matching a number printed in a log to its name. Names starting with an underscore
   * come first because '_' (0x5F) sorts before every lowercase letter.
   */
  public static final int _ktx_ic_switch = 0x7f080006;

  /**
   * Each step down the list adds exactly one: 0x7f080006 above, 0x7f080007 here, 0x7f080008 next.
   * Because each field is a static final int with a constant initializer, Java copies the number
   * into every class that reads it, so a changed value here reaches those readers only when they
   * are compiled again as well.
   */
  public static final int _ktx_toast_bg = 0x7f080007;

  /**
   * No two fields share a value, and that is what lets several of them serve as case labels in one
   * switch: Java rejects a switch whose case constants repeat, so two equal values here would fail
   * the build wherever both names meet in the same switch.
   */
  public static final int _statelayout_empty = 0x7f080008;

  public static final int _statelayout_error = 0x7f080009;

  /**
   * Last of the underscore-led names; the abc_ entries pick up at the very next index, 0x0b, with
   * no gap.
   */
  public static final int _xpopup_shadow = 0x7f08000a;

  /**
   * The abc_ entries span 0x7f08000b through abc_vector_test at 0x7f080059, so 0x59 - 0x0b + 1 =
   * 79 entries, matching the 79 fields in that run.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08000b;

  public static final int abc_action_bar_item_background_material = 0x7f08000c;

  public static final int abc_btn_borderless_material = 0x7f08000d;

  /**
   * When one name is a prefix of another, the shorter sorts first and gets the lower id:
   * abc_btn_check_material is 0x0e and abc_btn_check_material_anim is 0x0f.
   */
  public static final int abc_btn_check_material = 0x7f08000e;

  public static final int abc_btn_check_material_anim = 0x7f08000f;

  /**
   * The _000 and _015 suffixes are zero-padded to equal width, so character order matches numeric
   * order and the 000 frame gets the lower id, 0x10 against 0x11.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080010;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080011;

  public static final int abc_btn_colored_material = 0x7f080012;

  public static final int abc_btn_default_mtrl_shape = 0x7f080013;

  public static final int abc_btn_radio_material = 0x7f080014;

  public static final int abc_btn_radio_material_anim = 0x7f080015;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080016;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080017;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080018;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080019;

  public static final int abc_cab_background_internal_bg = 0x7f08001a;

  public static final int abc_cab_background_top_material = 0x7f08001b;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f08001c;

  public static final int abc_control_background_material = 0x7f08001d;

  public static final int abc_dialog_material_background = 0x7f08001e;

  public static final int abc_edit_text_material = 0x7f08001f;

  public static final int abc_ic_ab_back_material = 0x7f080020;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080021;

  public static final int abc_ic_clear_material = 0x7f080022;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080023;

  public static final int abc_ic_go_search_api_material = 0x7f080024;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080025;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080026;

  public static final int abc_ic_menu_overflow_material = 0x7f080027;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080028;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080029;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08002a;

  public static final int abc_ic_search_api_material = 0x7f08002b;

  public static final int abc_ic_voice_search_api_material = 0x7f08002c;

  public static final int abc_item_background_holo_dark = 0x7f08002d;

  public static final int abc_item_background_holo_light = 0x7f08002e;

  public static final int abc_list_divider_material = 0x7f08002f;

  /**
   * abc_list_divider_material (0x2f) comes before abc_list_divider_mtrl_alpha (0x30) because the
   * names first differ at 'a' versus 't', not because of their length.
   */
  public static final int abc_list_divider_mtrl_alpha = 0x7f080030;

  public static final int abc_list_focused_holo = 0x7f080031;

  public static final int abc_list_longpressed_holo = 0x7f080032;

  public static final int abc_list_pressed_holo_dark = 0x7f080033;

  public static final int abc_list_pressed_holo_light = 0x7f080034;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080035;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080036;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080037;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080038;

  public static final int abc_list_selector_holo_dark = 0x7f080039;

  public static final int abc_list_selector_holo_light = 0x7f08003a;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003b;

  public static final int abc_popup_background_mtrl_mult = 0x7f08003c;

  public static final int abc_ratingbar_indicator_material = 0x7f08003d;

  public static final int abc_ratingbar_material = 0x7f08003e;

  public static final int abc_ratingbar_small_material = 0x7f08003f;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080040;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080041;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080042;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080043;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080044;

  public static final int abc_seekbar_thumb_material = 0x7f080045;

  public static final int abc_seekbar_tick_mark_material = 0x7f080046;

  public static final int abc_seekbar_track_material = 0x7f080047;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080048;

  public static final int abc_spinner_textfield_background_material = 0x7f080049;

  public static final int abc_star_black_48dp = 0x7f08004a;

  public static final int abc_star_half_black_48dp = 0x7f08004b;

  public static final int abc_switch_thumb_material = 0x7f08004c;

  public static final int abc_switch_track_mtrl_alpha = 0x7f08004d;

  public static final int abc_tab_indicator_material = 0x7f08004e;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004f;

  /**
   * Every abc_text_ name sorts before every abc_textfield_ name since '_' is below 'f', so
   * abc_text_cursor_material and the three select-handle ids (0x50 to 0x53) all sit below the five
   * textfield ids (0x54 to 0x58).
   */
  public static final int abc_text_cursor_material = 0x7f080050;

  public static final int abc_text_select_handle_left_mtrl = 0x7f080051;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f080052;

  public static final int abc_text_select_handle_right_mtrl = 0x7f080053;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080054;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080055;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080056;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080057;

  public static final int abc_textfield_search_material = 0x7f080058;

  public static final int abc_vector_test = 0x7f080059;

  /**
   * Two avd_ entries, hide at 0x5a and show at 0x5b, placed by character order of hide versus
   * show.
   */
  public static final int avd_hide_password = 0x7f08005a;

  public static final int avd_show_password = 0x7f08005b;

  /**
   * The beauty_ entries run 0x5c to 0x85, so 0x85 - 0x5c + 1 = 42 fields: 20 selected/unselected
   * pairs plus seekbar_thumb and tab_indicator. Within each pair the two names are adjacent and
   * selected sorts first, so the selected id is always the unselected id minus one; here 0x5c and
   * 0x5d.
   */
  public static final int beauty_apple_musle_selected = 0x7f08005c;

  public static final int beauty_apple_musle_unselected = 0x7f08005d;

  public static final int beauty_chin_selected = 0x7f08005e;

  public static final int beauty_chin_unselected = 0x7f08005f;

  public static final int beauty_contrast_selected = 0x7f080060;

  public static final int beauty_contrast_unselected = 0x7f080061;

  public static final int beauty_dehighlight_selected = 0x7f080062;

  public static final int beauty_dehighlight_unselected = 0x7f080063;

  public static final int beauty_enlargeeye_selected = 0x7f080064;

  public static final int beauty_enlargeeye_unselected = 0x7f080065;

  public static final int beauty_forehead_selected = 0x7f080066;

  public static final int beauty_forehead_unselected = 0x7f080067;

  public static final int beauty_long_nose_selected = 0x7f080068;

  public static final int beauty_long_nose_unselected = 0x7f080069;

  public static final int beauty_narrow_face_selected = 0x7f08006a;

  public static final int beauty_narrow_face_unselected = 0x7f08006b;

  public static final int beauty_philtrum_selected = 0x7f08006c;

  public static final int beauty_philtrum_unselected = 0x7f08006d;

  public static final int beauty_redden_selected = 0x7f08006e;

  public static final int beauty_redden_unselected = 0x7f08006f;

  public static final int beauty_round_eye_selected = 0x7f080070;

  public static final int beauty_round_eye_unselected = 0x7f080071;

  public static final int beauty_saturation_selected = 0x7f080072;

  public static final int beauty_saturation_unselected = 0x7f080073;

  /**
   * This unpaired entry sits between saturation_unselected at 0x73 and sharp_selected at 0x75, so
   * the pairs after it start on odd ids. An even/odd test therefore cannot tell selected from
   * unselected; only the minus-one relation inside each pair holds.
   */
  public static final int beauty_seekbar_thumb = 0x7f080074;

  public static final int beauty_sharp_selected = 0x7f080075;

  public static final int beauty_sharp_unselected = 0x7f080076;

  public static final int beauty_shrink_face_selected = 0x7f080077;

  public static final int beauty_shrink_face_unselected = 0x7f080078;

  public static final int beauty_small_face_selected = 0x7f080079;

  public static final int beauty_small_face_unselected = 0x7f08007a;

  public static final int beauty_smooth_selected = 0x7f08007b;

  public static final int beauty_smooth_unselected = 0x7f08007c;

  /**
   * The second unpaired beauty_ entry, 0x7d, shifts the pairs that follow back onto even starting
   * ids: thin_cheekbone_selected is 0x7e.
   */
  public static final int beauty_tab_indicator = 0x7f08007d;

  public static final int beauty_thin_cheekbone_selected = 0x7f08007e;

  public static final int beauty_thin_cheekbone_unselected = 0x7f08007f;

  public static final int beauty_thin_face_selected = 0x7f080080;

  public static final int beauty_thin_face_unselected = 0x7f080081;

  public static final int beauty_thin_nose_selected = 0x7f080082;

  public static final int beauty_thin_nose_unselected = 0x7f080083;

  public static final int beauty_whiten_selected = 0x7f080084;

  public static final int beauty_whiten_unselected = 0x7f080085;

  /**
   * The bg_ entries run 0x86 to 0x9d, which is 24 fields. bg_avatar_black at 0x86 comes before
   * bg_avatar_black_circle at 0x87 because it is a prefix of that name.
   */
  public static final int bg_avatar_black = 0x7f080086;

  public static final int bg_avatar_black_circle = 0x7f080087;

  public static final int bg_beauty_item_subscript = 0x7f080088;

  public static final int bg_beauty_popup = 0x7f080089;

  public static final int bg_circle = 0x7f08008a;

  public static final int bg_dialog = 0x7f08008b;

  public static final int bg_filter_alpha_selected = 0x7f08008c;

  public static final int bg_filter_view_selected = 0x7f08008d;

  public static final int bg_filter_view_unselected = 0x7f08008e;

  public static final int bg_live_shadow = 0x7f08008f;

  public static final int bg_lost_much = 0x7f080090;

  public static final int bg_mengyan_popup = 0x7f080091;

  public static final int bg_msg = 0x7f080092;

  public static final int bg_normal_danmu = 0x7f080093;

  public static final int bg_progressbar = 0x7f080094;

  public static final int bg_red_point = 0x7f080095;

  public static final int bg_round_top = 0x7f080096;

  public static final int bg_seekbar_progressbar = 0x7f080097;

  public static final int bg_selected = 0x7f080098;

  public static final int bg_splash = 0x7f080099;

  public static final int bg_start_button = 0x7f08009a;

  public static final int bg_times_small = 0x7f08009b;

  public static final int bg_toast = 0x7f08009c;

  public static final int bg_update_progress = 0x7f08009d;

  /**
   * The eight btn_ entries span 0x9e to 0xa5. Static states and their transitions interleave by
   * character order: checked_mtrl, checked_to_unchecked, unchecked_mtrl, unchecked_to_checked, and
   * likewise for the radio names.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f08009e;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08009f;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800a0;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800a1;

  public static final int btn_radio_off_mtrl = 0x7f0800a2;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800a3;

  public static final int btn_radio_on_mtrl = 0x7f0800a4;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800a5;

  public static final int close_sticker = 0x7f0800a6;

  public static final int close_sticker_selected = 0x7f0800a7;

  /**
   * The com_facebook_ entries run 0xa8 to 0xbe, 23 fields. They come before every common_ name
   * because "com_" and "comm" first differ at '_' versus 'm'.
   */
  public static final int com_facebook_auth_dialog_background = 0x7f0800a8;

  public static final int com_facebook_auth_dialog_cancel_background = 0x7f0800a9;

  public static final int com_facebook_auth_dialog_header_background = 0x7f0800aa;

  public static final int com_facebook_button_background = 0x7f0800ab;

  public static final int com_facebook_button_icon = 0x7f0800ac;

  public static final int com_facebook_button_like_background = 0x7f0800ad;

  public static final int com_facebook_button_like_icon_selected = 0x7f0800ae;

  public static final int com_facebook_button_send_background = 0x7f0800af;

  public static final int com_facebook_button_send_icon_blue = 0x7f0800b0;

  public static final int com_facebook_button_send_icon_white = 0x7f0800b1;

  public static final int com_facebook_close = 0x7f0800b2;

  public static final int com_facebook_favicon_blue = 0x7f0800b3;

  public static final int com_facebook_profile_picture_blank_portrait = 0x7f0800b4;

  public static final int com_facebook_profile_picture_blank_square = 0x7f0800b5;

  public static final int com_facebook_send_button_icon = 0x7f0800b6;

  public static final int com_facebook_tooltip_black_background = 0x7f0800b7;

  public static final int com_facebook_tooltip_black_bottomnub = 0x7f0800b8;

  public static final int com_facebook_tooltip_black_topnub = 0x7f0800b9;

  public static final int com_facebook_tooltip_black_xout = 0x7f0800ba;

  public static final int com_facebook_tooltip_blue_background = 0x7f0800bb;

  public static final int com_facebook_tooltip_blue_bottomnub = 0x7f0800bc;

  public static final int com_facebook_tooltip_blue_topnub = 0x7f0800bd;

  public static final int com_facebook_tooltip_blue_xout = 0x7f0800be;

  /**
   * The common_ entries run 0xbf to 0xd1, 19 fields: full_open_on_phone plus, for icon and for
   * text, four dark names, one disabled and four light names, so 1 + 2 × 9 = 19.
   */
  public static final int common_full_open_on_phone = 0x7f0800bf;

  public static final int common_google_signin_btn_icon_dark = 0x7f0800c0;

  public static final int common_google_signin_btn_icon_dark_focused = 0x7f0800c1;

  public static final int common_google_signin_btn_icon_dark_normal = 0x7f0800c2;

  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f0800c3;

  public static final int common_google_signin_btn_icon_disabled = 0x7f0800c4;

  public static final int common_google_signin_btn_icon_light = 0x7f0800c5;

  public static final int common_google_signin_btn_icon_light_focused = 0x7f0800c6;

  public static final int common_google_signin_btn_icon_light_normal = 0x7f0800c7;

  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f0800c8;

  public static final int common_google_signin_btn_text_dark = 0x7f0800c9;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f0800ca;

  public static final int common_google_signin_btn_text_dark_normal = 0x7f0800cb;

  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f0800cc;

  public static final int common_google_signin_btn_text_disabled = 0x7f0800cd;

  public static final int common_google_signin_btn_text_light = 0x7f0800ce;

  public static final int common_google_signin_btn_text_light_focused = 0x7f0800cf;

  public static final int common_google_signin_btn_text_light_normal = 0x7f0800d0;

  public static final int common_google_signin_btn_text_light_normal_background = 0x7f0800d1;

  /**
   * Five design_ entries, 0xd2 to 0xd6; design_ic_visibility precedes design_ic_visibility_off as
   * its prefix.
   */
  public static final int design_fab_background = 0x7f0800d2;

  public static final int design_ic_visibility = 0x7f0800d3;

  public static final int design_ic_visibility_off = 0x7f0800d4;

  public static final int design_password_eye = 0x7f0800d5;

  public static final int design_snackbar_background = 0x7f0800d6;

  /**
   * The dkplayer_ entries run 0xd7 to 0xfd, 39 fields. battery_level leads them because "b" sorts
   * before the "i" of the ic_action_ names.
   */
  public static final int dkplayer_battery_level = 0x7f0800d7;

  public static final int dkplayer_ic_action_arrow_back = 0x7f0800d8;

  public static final int dkplayer_ic_action_autorenew = 0x7f0800d9;

  /**
   * The plain battery name is 0xda and the levels 10 to 90 follow it in tens at 0xdb to 0xe3, so a
   * level L maps to 0x7f0800da + L / 10; for L = 40 that gives 0xde, the value of the _40 field.
   * This holds only because every level suffix has two digits.
   */
  public static final int dkplayer_ic_action_battery = 0x7f0800da;

  public static final int dkplayer_ic_action_battery_10 = 0x7f0800db;

  public static final int dkplayer_ic_action_battery_20 = 0x7f0800dc;

  public static final int dkplayer_ic_action_battery_30 = 0x7f0800dd;

  public static final int dkplayer_ic_action_battery_40 = 0x7f0800de;

  public static final int dkplayer_ic_action_battery_50 = 0x7f0800df;

  public static final int dkplayer_ic_action_battery_60 = 0x7f0800e0;

  public static final int dkplayer_ic_action_battery_70 = 0x7f0800e1;

  public static final int dkplayer_ic_action_battery_80 = 0x7f0800e2;

  public static final int dkplayer_ic_action_battery_90 = 0x7f0800e3;

  public static final int dkplayer_ic_action_brightness = 0x7f0800e4;

  public static final int dkplayer_ic_action_close = 0x7f0800e5;

  public static final int dkplayer_ic_action_fast_forward = 0x7f0800e6;

  public static final int dkplayer_ic_action_fast_rewind = 0x7f0800e7;

  /**
   * fullscreen at 0xe8 is followed by fullscreen_exit at 0xe9, again a prefix sorting before the
   * longer name.
   */
  public static final int dkplayer_ic_action_fullscreen = 0x7f0800e8;

  public static final int dkplayer_ic_action_fullscreen_exit = 0x7f0800e9;

  public static final int dkplayer_ic_action_lock_close = 0x7f0800ea;

  public static final int dkplayer_ic_action_lock_open = 0x7f0800eb;

  /**
   * pause, play_arrow, replay and volume_off/up continue the ic_action_ run in character order,
   * ending at 0xf0 before the layer and progress entries.
   */
  public static final int dkplayer_ic_action_pause = 0x7f0800ec;

  public static final int dkplayer_ic_action_play_arrow = 0x7f0800ed;

  public static final int dkplayer_ic_action_replay = 0x7f0800ee;

  public static final int dkplayer_ic_action_volume_off = 0x7f0800ef;

  public static final int dkplayer_ic_action_volume_up = 0x7f0800f0;

  public static final int dkplayer_layer_progress_bar = 0x7f0800f1;

  public static final int dkplayer_progress_loading = 0x7f0800f2;

  public static final int dkplayer_seekbar_thumb = 0x7f0800f3;

  public static final int dkplayer_seekbar_thumb_normal = 0x7f0800f4;

  public static final int dkplayer_seekbar_thumb_pressed = 0x7f0800f5;

  public static final int dkplayer_selector_full_screen_button = 0x7f0800f6;

  public static final int dkplayer_selector_lock_button = 0x7f0800f7;

  public static final int dkplayer_selector_play_button = 0x7f0800f8;

  public static final int dkplayer_shape_back_bg = 0x7f0800f9;

  public static final int dkplayer_shape_play_bg = 0x7f0800fa;

  public static final int dkplayer_shape_standard_controller_top_bg = 0x7f0800fb;

  public static final int dkplayer_shape_stardard_controller_bottom_bg = 0x7f0800fc;

  public static final int dkplayer_shape_status_view_btn = 0x7f0800fd;

  public static final int emc0 = 0x7f0800fe;

  public static final int filter_back = 0x7f0800ff;

  public static final int filter_sanjiao = 0x7f080100;

  /**
   * Two googleg_ entries, disabled at 0x101 and standard at 0x102.
   */
  public static final int googleg_disabled_color_18 = 0x7f080101;

  public static final int googleg_standard_color_18 = 0x7f080102;

  /**
   * The ic_ entries run 0x103 to 0x115, 19 fields, and all sit below the icon_ entries because '_'
   * sorts before 'o'.
   */
  public static final int ic_arrow_drop_down_white_24dp = 0x7f080103;

  public static final int ic_check_white_18dp = 0x7f080104;

  public static final int ic_clock_black_24dp = 0x7f080105;

  public static final int ic_empty_dracula = 0x7f080106;

  public static final int ic_empty_zhihu = 0x7f080107;

  public static final int ic_flash_auto = 0x7f080108;

  public static final int ic_flash_off = 0x7f080109;

  public static final int ic_flash_on = 0x7f08010a;

  public static final int ic_gif = 0x7f08010b;

  public static final int ic_keyboard_black_24dp = 0x7f08010c;

  public static final int ic_mtrl_checked_circle = 0x7f08010d;

  public static final int ic_mtrl_chip_checked_black = 0x7f08010e;

  public static final int ic_mtrl_chip_checked_circle = 0x7f08010f;

  public static final int ic_mtrl_chip_close_circle = 0x7f080110;

  public static final int ic_photo = 0x7f080111;

  public static final int ic_photo_camera_white_24dp = 0x7f080112;

  public static final int ic_play_circle_outline_white_48dp = 0x7f080113;

  public static final int ic_preview_radio_off = 0x7f080114;

  public static final int ic_preview_radio_on = 0x7f080115;

  /**
   * Id order here is not the order of the numeric suffixes: the base name is 0x116, the _1440
   * variant 0x117 and the _720 variant 0x118, since '1' sorts before '7'. The same three-step
   * layout repeats for the system and vip names, at 0x119 to 0x11b and 0x11c to 0x11e.
   */
  public static final int icon_chat_default = 0x7f080116;

  public static final int icon_chat_default_1440 = 0x7f080117;

  public static final int icon_chat_default_720 = 0x7f080118;

  public static final int icon_chat_system_default = 0x7f080119;

  public static final int icon_chat_system_default_1440 = 0x7f08011a;

  public static final int icon_chat_system_default_720 = 0x7f08011b;

  public static final int icon_chat_vip_default = 0x7f08011c;

  public static final int icon_chat_vip_default_1440 = 0x7f08011d;

  public static final int icon_chat_vip_default_720 = 0x7f08011e;

  public static final int icon_food_selected = 0x7f08011f;

  public static final int icon_portrait_selected = 0x7f080120;

  public static final int icon_scenery_selected = 0x7f080121;

  public static final int icon_still_life_selected = 0x7f080122;

  public static final int jks = 0x7f080123;

  /**
   * The makeup_ entries run 0x124 to 0x134, 17 fields, with makeup_null last since 'n' sorts after
   * every other first letter in that run.
   */
  public static final int makeup_brow_selected = 0x7f080124;

  public static final int makeup_brow_unselected = 0x7f080125;

  public static final int makeup_cheeks_selected = 0x7f080126;

  public static final int makeup_cheeks_unselected = 0x7f080127;

  public static final int makeup_eye_selected = 0x7f080128;

  public static final int makeup_eye_unselected = 0x7f080129;

  public static final int makeup_eyeball_selected = 0x7f08012a;

  public static final int makeup_eyeball_unselected = 0x7f08012b;

  public static final int makeup_eyelash_selected = 0x7f08012c;

  public static final int makeup_eyelash_unselected = 0x7f08012d;

  public static final int makeup_eyeline_unselected = 0x7f08012e;

  public static final int makeup_eyeliner_selected = 0x7f08012f;

  public static final int makeup_face_selected = 0x7f080130;

  public static final int makeup_face_unselected = 0x7f080131;

  public static final int makeup_lip_selected = 0x7f080132;

  public static final int makeup_lip_unselected = 0x7f080133;

  public static final int makeup_null = 0x7f080134;

  /**
   * Ten material_ entries, 0x135 to 0x13e; among the keyboard arrows the order is left, next,
   * previous, right, by character order.
   */
  public static final int material_cursor_drawable = 0x7f080135;

  public static final int material_ic_calendar_black_24dp = 0x7f080136;

  public static final int material_ic_clear_black_24dp = 0x7f080137;

  public static final int material_ic_edit_black_24dp = 0x7f080138;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080139;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f08013a;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08013b;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f08013c;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f08013d;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f08013e;

  public static final int mode_original = 0x7f08013f;

  /**
   * Ten mtrl_ entries, 0x140 to 0x149; the drop_down arrow (0x142) comes before drop_up (0x143).
   */
  public static final int mtrl_dialog_background = 0x7f080140;

  public static final int mtrl_dropdown_arrow = 0x7f080141;

  public static final int mtrl_ic_arrow_drop_down = 0x7f080142;

  public static final int mtrl_ic_arrow_drop_up = 0x7f080143;

  public static final int mtrl_ic_cancel = 0x7f080144;

  public static final int mtrl_ic_error = 0x7f080145;

  public static final int mtrl_navigation_bar_item_background = 0x7f080146;

  public static final int mtrl_popupmenu_background = 0x7f080147;

  public static final int mtrl_popupmenu_background_dark = 0x7f080148;

  public static final int mtrl_tabs_default_indicator = 0x7f080149;

  public static final int navigation_empty_icon = 0x7f08014a;

  public static final int none = 0x7f08014b;

  /**
   * The notification_ entries run 0x14c to 0x156, 11 fields; the bg names step base, low,
   * low_normal, low_pressed, normal, normal_pressed, each name before any name it is a prefix of.
   */
  public static final int notification_action_background = 0x7f08014c;

  public static final int notification_bg = 0x7f08014d;

  public static final int notification_bg_low = 0x7f08014e;

  public static final int notification_bg_low_normal = 0x7f08014f;

  public static final int notification_bg_low_pressed = 0x7f080150;

  public static final int notification_bg_normal = 0x7f080151;

  public static final int notification_bg_normal_pressed = 0x7f080152;

  public static final int notification_icon_background = 0x7f080153;

  public static final int notification_template_icon_bg = 0x7f080154;

  public static final int notification_template_icon_low_bg = 0x7f080155;

  public static final int notification_tile_bg = 0x7f080156;

  public static final int notify_panel_notification_icon_bg = 0x7f080157;

  /**
   * Six object_ entries, 0x158 to 0x15d; star (0x15b) precedes sticker (0x15c) because 'a' sorts
   * before 'i'.
   */
  public static final int object_happy = 0x7f080158;

  public static final int object_hi = 0x7f080159;

  public static final int object_love = 0x7f08015a;

  public static final int object_star = 0x7f08015b;

  public static final int object_sticker = 0x7f08015c;

  public static final int object_sun = 0x7f08015d;

  /**
   * Five progressbar_ entries, 0x15e to 0x162; pk at 0x160 comes just before pk_tablet at 0x161.
   */
  public static final int progressbar_gift_exp = 0x7f08015e;

  public static final int progressbar_livecard = 0x7f08015f;

  public static final int progressbar_pk = 0x7f080160;

  public static final int progressbar_pk_tablet = 0x7f080161;

  public static final int progressbar_white = 0x7f080162;

  public static final int reset = 0x7f080163;

  public static final int round_under_line = 0x7f080164;

  public static final int round_under_line_primary = 0x7f080165;

  public static final int round_under_line_primary_white = 0x7f080166;

  /**
   * The selector_ entries run 0x167 to 0x181, 27 fields. Names whose suffix starts with a digit
   * (4a, 4b, 6a, 6b, 9) come first because digits sort before letters.
   */
  public static final int selector_4a = 0x7f080167;

  public static final int selector_4b = 0x7f080168;

  public static final int selector_6a = 0x7f080169;

  public static final int selector_6b = 0x7f08016a;

  public static final int selector_9 = 0x7f08016b;

  /**
   * The audio levels are ordered as text, not numbers: _10 is 0x16c, _12 is 0x16d, _4 is 0x16e, _6
   * is 0x16f and _8 is 0x170. Do not derive one level's id from another by arithmetic on the
   * suffix.
   */
  public static final int selector_audio_10 = 0x7f08016c;

  public static final int selector_audio_12 = 0x7f08016d;

  public static final int selector_audio_4 = 0x7f08016e;

  public static final int selector_audio_6 = 0x7f08016f;

  public static final int selector_audio_8 = 0x7f080170;

  public static final int selector_audio_close = 0x7f080171;

  public static final int selector_auto_use = 0x7f080172;

  public static final int selector_check_game = 0x7f080173;

  public static final int selector_close_audio = 0x7f080174;

  public static final int selector_close_audio_user_detail = 0x7f080175;

  public static final int selector_emoji_keyboard = 0x7f080176;

  public static final int selector_heart = 0x7f080177;

  public static final int selector_preview_point = 0x7f080178;

  public static final int selector_red_back = 0x7f080179;

  public static final int selector_show_location = 0x7f08017a;

  public static final int selector_spin_press = 0x7f08017b;

  public static final int selector_video_close = 0x7f08017c;

  public static final int selector_video_close_user_detail = 0x7f08017d;

  public static final int selector_video_collect = 0x7f08017e;

  public static final int selector_video_heart = 0x7f08017f;

  public static final int selector_video_share = 0x7f080180;

  public static final int selector_wheel_task = 0x7f080181;

  public static final int sensetime_logo = 0x7f080182;

  public static final int shadow_bottom = 0x7f080183;

  /**
   * The shape_ entries run 0x184 to 0x19d, 26 fields, with shape_30_blank first because '3' sorts
   * before every letter.
   */
  public static final int shape_30_blank = 0x7f080184;

  public static final int shape_blue_layout = 0x7f080185;

  public static final int shape_button = 0x7f080186;

  public static final int shape_divider_identifying = 0x7f080187;

  /**
   * Family bg N for N = 1 to 5 is 0x7f080187 + N, so bg_3 is 0x18a; the common bg takes 0x18d, and
   * content N is 0x7f08018d + N, so content_3 is 0x190.
   */
  public static final int shape_family_bg_1 = 0x7f080188;

  public static final int shape_family_bg_2 = 0x7f080189;

  public static final int shape_family_bg_3 = 0x7f08018a;

  public static final int shape_family_bg_4 = 0x7f08018b;

  public static final int shape_family_bg_5 = 0x7f08018c;

  public static final int shape_family_common_bg = 0x7f08018d;

  public static final int shape_family_content_1 = 0x7f08018e;

  public static final int shape_family_content_2 = 0x7f08018f;

  public static final int shape_family_content_3 = 0x7f080190;

  public static final int shape_family_content_4 = 0x7f080191;

  public static final int shape_family_content_5 = 0x7f080192;

  public static final int shape_guizu_bottom = 0x7f080193;

  public static final int shape_icv_et_bg_focus = 0x7f080194;

  public static final int shape_icv_et_bg_normal = 0x7f080195;

  public static final int shape_pretry_num = 0x7f080196;

  public static final int shape_square_focus = 0x7f080197;

  public static final int shape_square_normal = 0x7f080198;

  public static final int shape_task_bottom = 0x7f080199;

  public static final int shape_task_bottom_front = 0x7f08019a;

  public static final int shape_trans_top = 0x7f08019b;

  public static final int shape_white_point = 0x7f08019c;

  public static final int shape_white_point_normal = 0x7f08019d;

  /**
   * Six sticker_ entries, 0x19e to 0x1a3; loading precedes loading_state, and local_selected
   * precedes local_unselected.
   */
  public static final int sticker_download = 0x7f08019e;

  public static final int sticker_loading = 0x7f08019f;

  public static final int sticker_loading_state = 0x7f0801a0;

  public static final int sticker_local_selected = 0x7f0801a1;

  public static final int sticker_local_unselected = 0x7f0801a2;

  public static final int sticker_normal_state = 0x7f0801a3;

  public static final int switch_sticker_item = 0x7f0801a4;

  public static final int test_custom_background = 0x7f0801a5;

  public static final int tooltip_frame_dark = 0x7f0801a6;

  public static final int tooltip_frame_light = 0x7f0801a7;

  public static final int transparent_under_line = 0x7f0801a8;

  /**
   * The tw__ entries, with a double underscore, run 0x1a9 to 0x211, so 0x211 - 0x1a9 + 1 = 105
   * fields.
   */
  public static final int tw__action_heart_off_default = 0x7f0801a9;

  public static final int tw__action_heart_on_default = 0x7f0801aa;

  public static final int tw__bg_media_badge = 0x7f0801ab;

  public static final int tw__btn_composer_tweet = 0x7f0801ac;

  public static final int tw__call_to_action = 0x7f0801ad;

  public static final int tw__composer_close = 0x7f0801ae;

  public static final int tw__composer_logo_blue = 0x7f0801af;

  public static final int tw__composer_logo_white = 0x7f0801b0;

  public static final int tw__gif_badge = 0x7f0801b1;

  /**
   * The sixty heart frames numbered 00000 to 00059 take consecutive ids from here, so frame n is
   * 0x7f0801b2 + n; frame 10 gives 0x7f0801bc, which is the _00010 value. The five-digit zero
   * padding keeps character order equal to numeric order, unlike the selector_audio_ names.
   */
  public static final int tw__heart_animation_detail_60fps_00000 = 0x7f0801b2;

  public static final int tw__heart_animation_detail_60fps_00001 = 0x7f0801b3;

  public static final int tw__heart_animation_detail_60fps_00002 = 0x7f0801b4;

  public static final int tw__heart_animation_detail_60fps_00003 = 0x7f0801b5;

  public static final int tw__heart_animation_detail_60fps_00004 = 0x7f0801b6;

  public static final int tw__heart_animation_detail_60fps_00005 = 0x7f0801b7;

  public static final int tw__heart_animation_detail_60fps_00006 = 0x7f0801b8;

  public static final int tw__heart_animation_detail_60fps_00007 = 0x7f0801b9;

  public static final int tw__heart_animation_detail_60fps_00008 = 0x7f0801ba;

  public static final int tw__heart_animation_detail_60fps_00009 = 0x7f0801bb;

  public static final int tw__heart_animation_detail_60fps_00010 = 0x7f0801bc;

  public static final int tw__heart_animation_detail_60fps_00011 = 0x7f0801bd;

  public static final int tw__heart_animation_detail_60fps_00012 = 0x7f0801be;

  public static final int tw__heart_animation_detail_60fps_00013 = 0x7f0801bf;

  public static final int tw__heart_animation_detail_60fps_00014 = 0x7f0801c0;

  public static final int tw__heart_animation_detail_60fps_00015 = 0x7f0801c1;

  public static final int tw__heart_animation_detail_60fps_00016 = 0x7f0801c2;

  public static final int tw__heart_animation_detail_60fps_00017 = 0x7f0801c3;

  public static final int tw__heart_animation_detail_60fps_00018 = 0x7f0801c4;

  public static final int tw__heart_animation_detail_60fps_00019 = 0x7f0801c5;

  public static final int tw__heart_animation_detail_60fps_00020 = 0x7f0801c6;

  public static final int tw__heart_animation_detail_60fps_00021 = 0x7f0801c7;

  public static final int tw__heart_animation_detail_60fps_00022 = 0x7f0801c8;

  public static final int tw__heart_animation_detail_60fps_00023 = 0x7f0801c9;

  public static final int tw__heart_animation_detail_60fps_00024 = 0x7f0801ca;

  public static final int tw__heart_animation_detail_60fps_00025 = 0x7f0801cb;

  public static final int tw__heart_animation_detail_60fps_00026 = 0x7f0801cc;

  public static final int tw__heart_animation_detail_60fps_00027 = 0x7f0801cd;

  public static final int tw__heart_animation_detail_60fps_00028 = 0x7f0801ce;

  /**
   * Midway through the frame run: frame 29 is 0x1b2 + 29 = 0x1cf, the value just above.
   */
  public static final int tw__heart_animation_detail_60fps_00029 = 0x7f0801cf;

  public static final int tw__heart_animation_detail_60fps_00030 = 0x7f0801d0;

  public static final int tw__heart_animation_detail_60fps_00031 = 0x7f0801d1;

  public static final int tw__heart_animation_detail_60fps_00032 = 0x7f0801d2;

  public static final int tw__heart_animation_detail_60fps_00033 = 0x7f0801d3;

  public static final int tw__heart_animation_detail_60fps_00034 = 0x7f0801d4;

  public static final int tw__heart_animation_detail_60fps_00035 = 0x7f0801d5;

  public static final int tw__heart_animation_detail_60fps_00036 = 0x7f0801d6;

  public static final int tw__heart_animation_detail_60fps_00037 = 0x7f0801d7;

  public static final int tw__heart_animation_detail_60fps_00038 = 0x7f0801d8;

  public static final int tw__heart_animation_detail_60fps_00039 = 0x7f0801d9;

  public static final int tw__heart_animation_detail_60fps_00040 = 0x7f0801da;

  public static final int tw__heart_animation_detail_60fps_00041 = 0x7f0801db;

  public static final int tw__heart_animation_detail_60fps_00042 = 0x7f0801dc;

  public static final int tw__heart_animation_detail_60fps_00043 = 0x7f0801dd;

  public static final int tw__heart_animation_detail_60fps_00044 = 0x7f0801de;

  public static final int tw__heart_animation_detail_60fps_00045 = 0x7f0801df;

  public static final int tw__heart_animation_detail_60fps_00046 = 0x7f0801e0;

  public static final int tw__heart_animation_detail_60fps_00047 = 0x7f0801e1;

  public static final int tw__heart_animation_detail_60fps_00048 = 0x7f0801e2;

  public static final int tw__heart_animation_detail_60fps_00049 = 0x7f0801e3;

  public static final int tw__heart_animation_detail_60fps_00050 = 0x7f0801e4;

  public static final int tw__heart_animation_detail_60fps_00051 = 0x7f0801e5;

  public static final int tw__heart_animation_detail_60fps_00052 = 0x7f0801e6;

  public static final int tw__heart_animation_detail_60fps_00053 = 0x7f0801e7;

  public static final int tw__heart_animation_detail_60fps_00054 = 0x7f0801e8;

  public static final int tw__heart_animation_detail_60fps_00055 = 0x7f0801e9;

  public static final int tw__heart_animation_detail_60fps_00056 = 0x7f0801ea;

  public static final int tw__heart_animation_detail_60fps_00057 = 0x7f0801eb;

  public static final int tw__heart_animation_detail_60fps_00058 = 0x7f0801ec;

  /**
   * Frame 59 at 0x7f0801ed is the last one; the next id, 0x7f0801ee, belongs to tw__ic_gif_badge,
   * so a loop that builds frame ids by adding n must stop at n = 59 or it will pick up an
   * unrelated drawable.
   */
  public static final int tw__heart_animation_detail_60fps_00059 = 0x7f0801ed;

  public static final int tw__ic_gif_badge = 0x7f0801ee;

  public static final int tw__ic_inline_share = 0x7f0801ef;

  public static final int tw__ic_logo_blue = 0x7f0801f0;

  public static final int tw__ic_logo_default = 0x7f0801f1;

  public static final int tw__ic_logo_white = 0x7f0801f2;

  public static final int tw__ic_play_default = 0x7f0801f3;

  public static final int tw__ic_play_pressed = 0x7f0801f4;

  public static final int tw__ic_retweet_dark = 0x7f0801f5;

  public static final int tw__ic_retweet_light = 0x7f0801f6;

  /**
   * Three seekbar background names in order bg, progress_bg, secondary_bg, at 0x1f7 to 0x1f9.
   */
  public static final int tw__ic_seekbar_bg = 0x7f0801f7;

  public static final int tw__ic_seekbar_progress_bg = 0x7f0801f8;

  public static final int tw__ic_seekbar_secondary_bg = 0x7f0801f9;

  public static final int tw__ic_tweet_photo_error_dark = 0x7f0801fa;

  public static final int tw__ic_tweet_photo_error_light = 0x7f0801fb;

  public static final int tw__ic_tweet_verified = 0x7f0801fc;

  /**
   * Each video control name is followed by its _pressed form at the next id: pause 0x1fd/0x1fe,
   * play 0x1ff/0x200, replay 0x201/0x202. Crossing from 0x1ff to 0x200 only carries into the next
   * hex digit; the low 16 bits still rise by one.
   */
  public static final int tw__ic_video_pause = 0x7f0801fd;

  public static final int tw__ic_video_pause_pressed = 0x7f0801fe;

  public static final int tw__ic_video_play = 0x7f0801ff;

  public static final int tw__ic_video_play_pressed = 0x7f080200;

  public static final int tw__ic_video_replay = 0x7f080201;

  public static final int tw__ic_video_replay_pressed = 0x7f080202;

  public static final int tw__ic_vine_badge = 0x7f080203;

  public static final int tw__like_action = 0x7f080204;

  /**
   * The base login_btn name (0x205) precedes its default, disabled and pressed variants (0x206 to
   * 0x208).
   */
  public static final int tw__login_btn = 0x7f080205;

  public static final int tw__login_btn_default = 0x7f080206;

  public static final int tw__login_btn_disabled = 0x7f080207;

  public static final int tw__login_btn_pressed = 0x7f080208;

  public static final int tw__player_overlay = 0x7f080209;

  public static final int tw__quote_tweet_border = 0x7f08020a;

  public static final int tw__seekbar_thumb = 0x7f08020b;

  public static final int tw__share_action = 0x7f08020c;

  public static final int tw__video_pause_btn = 0x7f08020d;

  public static final int tw__video_play_btn = 0x7f08020e;

  public static final int tw__video_replay_btn = 0x7f08020f;

  public static final int tw__video_seekbar = 0x7f080210;

  public static final int tw__vine_badge = 0x7f080211;

  /**
   * The ucrop_ entries run 0x212 to 0x224, 19 fields; ucrop_crop comes before the ucrop_ic_ names
   * since 'c' sorts before 'i'.
   */
  public static final int ucrop_crop = 0x7f080212;

  public static final int ucrop_ic_angle = 0x7f080213;

  /**
   * Each crop, rotate and scale icon is followed by its _unselected form at the next id:
   * 0x214/0x215, 0x21a/0x21b and 0x21c/0x21d.
   */
  public static final int ucrop_ic_crop = 0x7f080214;

  public static final int ucrop_ic_crop_unselected = 0x7f080215;

  public static final int ucrop_ic_cross = 0x7f080216;

  public static final int ucrop_ic_done = 0x7f080217;

  public static final int ucrop_ic_next = 0x7f080218;

  public static final int ucrop_ic_reset = 0x7f080219;

  public static final int ucrop_ic_rotate = 0x7f08021a;

  public static final int ucrop_ic_rotate_unselected = 0x7f08021b;

  public static final int ucrop_ic_scale = 0x7f08021c;

  public static final int ucrop_ic_scale_unselected = 0x7f08021d;

  public static final int ucrop_rotate = 0x7f08021e;

  public static final int ucrop_scale = 0x7f08021f;

  public static final int ucrop_shadow_upside = 0x7f080220;

  public static final int ucrop_vector_ic_crop = 0x7f080221;

  public static final int ucrop_vector_loader = 0x7f080222;

  public static final int ucrop_vector_loader_animated = 0x7f080223;

  public static final int ucrop_wrapper_controls_shape = 0x7f080224;

  /**
   * Single utils_ entry at 0x225, between the ucrop_ and video_ runs.
   */
  public static final int utils_toast_bg = 0x7f080225;

  /**
   * The five video_ entries close the list at 0x226 to 0x22a.
   */
  public static final int video_bottom_progress = 0x7f080226;

  public static final int video_bottom_progress_simple = 0x7f080227;

  public static final int video_bottom_thumb = 0x7f080228;

  public static final int video_bottom_thumb_normal = 0x7f080229;

  /**
   * The highest id here, 0x7f08022a, is 2131231274 in decimal. Every value is positive and below
   * Integer.MAX_VALUE (0x7fffffff), so no sign or overflow issue arises when these ids are
   * compared or stored as int, and none of them is 0.
   */
  public static final int video_bottom_thumb_pressed = 0x7f08022a;

  /**
   * A private constructor blocks outside instantiation and, together with final, any subclass.
   * Since every member is static, an instance would hold nothing anyway.
   */
  private R$drawable() {}
}
