/*
 * Gives each named string resource a fixed int identifier, one public static final field per name,
 * for code that passes these numbers to the platform's resource lookup, such as
 * Resources.getString(int). The class has no methods and no state beyond these constants, so any
 * code that needs an id reads one of the fields directly. There are 878 fields, and their values
 * form the unbroken run from 2131820544 to 2131821421. Read in declaration order, each value is
 * one more than the one above it, except for three entries near
 * com_google_firebase_crashlytics_mapping_file_id. Every field is static, final and set from a
 * literal, so the Java compiler copies its number into each class that uses it, and a changed
 * value reaches only callers that are compiled again.
 */
package com.fenvidex.liveapp;

/**
 * Declared final with only a private constructor, so it can be neither subclassed nor instantiated
 * from outside. Java treats the $ in the name as an ordinary identifier character, so callers
 * refer to this class as R$string.
 */
public final class R$string {
  /**
   * New and Sounds are the only names here that begin with a capital letter. They come first and
   * take the two lowest values, 2131820544 and 2131820545.
   */
  public static final int New = 2131820544;

  public static final int Sounds = 2131820545;

  /**
   * The seven names that begin with an underscore sit between the capitalized pair and the
   * lowercase names, and take 2131820546 through 2131820552.
   */
  public static final int _ktx_loading = 2131820546;

  /**
   * The _xpopup_ext_ ids for day, hours, minutes, month, seconds and year follow name order, not
   * the order of time units. Day is 2131820547, hours follows at 2131820548, and month only comes
   * at 2131820550. Adding one to these ids does not step to the next larger or smaller unit.
   */
  public static final int _xpopup_ext_day = 2131820547;

  public static final int _xpopup_ext_hours = 2131820548;

  public static final int _xpopup_ext_minutes = 2131820549;

  public static final int _xpopup_ext_month = 2131820550;

  public static final int _xpopup_ext_seconds = 2131820551;

  public static final int _xpopup_ext_year = 2131820552;

  /**
   * The abc_ entries form one adjacent block of 27 values, from 2131820553 here to 2131820579 for
   * abc_toolbar_collapse_description, with no other prefix between them.
   */
  public static final int abc_action_bar_home_description = 2131820553;

  public static final int abc_action_bar_up_description = 2131820554;

  public static final int abc_action_menu_overflow_description = 2131820555;

  public static final int abc_action_mode_done = 2131820556;

  public static final int abc_activity_chooser_view_see_all = 2131820557;

  public static final int abc_activitychooserview_choose_application = 2131820558;

  public static final int abc_capital_off = 2131820559;

  public static final int abc_capital_on = 2131820560;

  /**
   * The nine abc_menu_*_shortcut_label ids run from 2131820561 to 2131820569 in name order: alt,
   * ctrl, delete, enter, function, meta, shift, space, sym. abc_prepend_shortcut_label follows
   * directly at 2131820570.
   */
  public static final int abc_menu_alt_shortcut_label = 2131820561;

  public static final int abc_menu_ctrl_shortcut_label = 2131820562;

  public static final int abc_menu_delete_shortcut_label = 2131820563;

  public static final int abc_menu_enter_shortcut_label = 2131820564;

  public static final int abc_menu_function_shortcut_label = 2131820565;

  public static final int abc_menu_meta_shortcut_label = 2131820566;

  public static final int abc_menu_shift_shortcut_label = 2131820567;

  public static final int abc_menu_space_shortcut_label = 2131820568;

  public static final int abc_menu_sym_shortcut_label = 2131820569;

  public static final int abc_prepend_shortcut_label = 2131820570;

  public static final int abc_search_hint = 2131820571;

  public static final int abc_searchview_description_clear = 2131820572;

  public static final int abc_searchview_description_query = 2131820573;

  public static final int abc_searchview_description_search = 2131820574;

  public static final int abc_searchview_description_submit = 2131820575;

  public static final int abc_searchview_description_voice = 2131820576;

  public static final int abc_shareactionprovider_share_with = 2131820577;

  public static final int abc_shareactionprovider_share_with_application = 2131820578;

  public static final int abc_toolbar_collapse_description = 2131820579;

  public static final int about_us = 2131820580;

  public static final int accept_mic_with_anchor = 2131820581;

  public static final int accept_pk_with_anchor = 2131820582;

  public static final int account_balance = 2131820583;

  public static final int account_been_canceled = 2131820584;

  public static final int account_login_by_others = 2131820585;

  public static final int account_secure = 2131820586;

  public static final int activity = 2131820587;

  public static final int activity_center = 2131820588;

  public static final int add_fans = 2131820589;

  public static final int add_phone_number = 2131820590;

  public static final int adjustment = 2131820591;

  public static final int admin = 2131820592;

  public static final int after_deleting_your_account = 2131820593;

  public static final int agency = 2131820594;

  /**
   * The agentweb_ ids fill 2131820595 through 2131820613, nineteen adjacent values from
   * agentweb_camera to agentweb_trickter.
   */
  public static final int agentweb_camera = 2131820595;

  public static final int agentweb_cancel = 2131820596;

  public static final int agentweb_click_open = 2131820597;

  public static final int agentweb_coming_soon_download = 2131820598;

  public static final int agentweb_current_downloaded_length = 2131820599;

  public static final int agentweb_current_downloading_progress = 2131820600;

  public static final int agentweb_default_page_error = 2131820601;

  public static final int agentweb_download = 2131820602;

  public static final int agentweb_download_fail = 2131820603;

  public static final int agentweb_download_task_has_been_exist = 2131820604;

  public static final int agentweb_file_chooser = 2131820605;

  public static final int agentweb_file_download = 2131820606;

  public static final int agentweb_honeycomblow = 2131820607;

  public static final int agentweb_leave = 2131820608;

  public static final int agentweb_leave_app_and_go_other_page = 2131820609;

  public static final int agentweb_loading = 2131820610;

  public static final int agentweb_max_file_length_limit = 2131820611;

  public static final int agentweb_tips = 2131820612;

  public static final int agentweb_trickter = 2131820613;

  public static final int agree = 2131820614;

  public static final int album_name_all = 2131820615;

  public static final int all_barrage = 2131820616;

  public static final int already_follow = 2131820617;

  public static final int anchor = 2131820618;

  /**
   * The anchor_ names, from anchor at 2131820618 to anchor_request_mic_no_answer at 2131820626,
   * are nine adjacent ids. Their spelling must be matched exactly, because Java field names are
   * resolved by exact text.
   */
  public static final int anchor_comeback = 2131820619;

  public static final int anchor_leave_please_wait = 2131820620;

  public static final int anchor_level = 2131820621;

  public static final int anchor_management = 2131820622;

  public static final int anchor_on_the_way = 2131820623;

  public static final int anchor_rejcet_mic = 2131820624;

  public static final int anchor_rejcet_pk = 2131820625;

  public static final int anchor_request_mic_no_answer = 2131820626;

  /**
   * Like every field here, app_name holds only the lookup number 2131820627. The text it names is
   * read through the resource lookup at run time, so changing that text leaves this value as it
   * is.
   */
  public static final int app_name = 2131820627;

  public static final int appbar_scrolling_view_behavior = 2131820628;

  /**
   * The four are_you_sure_ entries are adjacent, running from 2131820629 for conn_mic to
   * 2131820632 for exit_punish.
   */
  public static final int are_you_sure_conn_mic = 2131820629;

  public static final int are_you_sure_exit_mic = 2131820630;

  public static final int are_you_sure_exit_pk = 2131820631;

  public static final int are_you_sure_exit_punish = 2131820632;

  public static final int audio_invite_mic = 2131820633;

  public static final int audio_send_gift = 2131820634;

  public static final int auido_disconnect = 2131820635;

  public static final int automatically_used_upon_purchase = 2131820636;

  public static final int backpack = 2131820637;

  public static final int baiyin = 2131820638;

  public static final int balance_tips = 2131820639;

  public static final int ban_effect = 2131820640;

  public static final int banned_duration = 2131820641;

  public static final int banned_reason = 2131820642;

  public static final int banner_adapter_null_error = 2131820643;

  public static final int baohedu = 2131820644;

  public static final int barrage_price = 2131820645;

  public static final int basic_beauty = 2131820646;

  public static final int beauty = 2131820647;

  public static final int become_room_admin = 2131820648;

  public static final int become_temp_admin = 2131820649;

  public static final int birthday = 2131820650;

  public static final int blemish_retouch = 2131820651;

  public static final int blush_on = 2131820652;

  public static final int bottom_sheet_behavior = 2131820653;

  public static final int bottomsheet_action_expand_halfway = 2131820654;

  /**
   * The button_ ids run from 2131820655 to 2131820662. For apply and sure, the plain name is
   * followed directly by its _default twin: button_apply is 2131820655 and button_apply_default is
   * 2131820656, and button_sure and button_sure_default are 2131820661 and 2131820662.
   */
  public static final int button_apply = 2131820655;

  public static final int button_apply_default = 2131820656;

  public static final int button_back = 2131820657;

  public static final int button_ok = 2131820658;

  public static final int button_original = 2131820659;

  public static final int button_preview = 2131820660;

  public static final int button_sure = 2131820661;

  public static final int button_sure_default = 2131820662;

  public static final int buy = 2131820663;

  public static final int cache_cleared = 2131820664;

  public static final int camera = 2131820665;

  public static final int camera_permission_tip = 2131820666;

  /**
   * This field is a compile-time constant, so it can appear as a case label in a switch over ids,
   * as in case R$string.cancel. The same holds for every field in this class. cancel (2131820667)
   * is a separate entry from agentweb_cancel (2131820596), mtrl_picker_cancel (2131821052) and
   * xpopup_cancel (2131821397).
   */
  public static final int cancel = 2131820667;

  public static final int cancel_room_admin = 2131820668;

  public static final int cancel_temp_admin = 2131820669;

  public static final int changbi = 2131820670;

  public static final int change_audio_mode = 2131820671;

  public static final int change_background = 2131820672;

  public static final int change_game = 2131820673;

  public static final int character_counter_content_description = 2131820674;

  public static final int character_counter_overflowed_content_description = 2131820675;

  public static final int character_counter_pattern = 2131820676;

  public static final int chat_text_length_limit = 2131820677;

  public static final int checkin = 2131820678;

  public static final int chip_text = 2131820679;

  public static final int choose = 2131820680;

  public static final int clear_cache = 2131820681;

  public static final int clear_text_end_icon_content_description = 2131820682;

  /**
   * This entry breaks the one-step rise. Its value is 2131820685, yet it is declared before
   * click_to_open (2131820683) and close (2131820684). The run as a whole still has no gap or
   * repeat, but a field's position in this listing does not give its value.
   */
  public static final int com_google_firebase_crashlytics_mapping_file_id = 2131820685;

  /**
   * At 2131820683 this value is two below the entry above it. A search that assumes the fields are
   * sorted by value goes wrong across these three lines.
   */
  public static final int click_to_open = 2131820683;

  public static final int close = 2131820684;

  /**
   * The com_facebook_ ids run from 2131820686 here to 2131820708 for com_facebook_tooltip_default.
   * That is 23 adjacent values with no other name among them.
   */
  public static final int com_facebook_device_auth_instructions = 2131820686;

  public static final int com_facebook_image_download_unknown_error = 2131820687;

  public static final int com_facebook_internet_permission_error_message = 2131820688;

  public static final int com_facebook_internet_permission_error_title = 2131820689;

  public static final int com_facebook_like_button_liked = 2131820690;

  public static final int com_facebook_like_button_not_liked = 2131820691;

  public static final int com_facebook_loading = 2131820692;

  public static final int com_facebook_loginview_cancel_action = 2131820693;

  public static final int com_facebook_loginview_log_in_button = 2131820694;

  public static final int com_facebook_loginview_log_in_button_continue = 2131820695;

  public static final int com_facebook_loginview_log_in_button_long = 2131820696;

  public static final int com_facebook_loginview_log_out_action = 2131820697;

  public static final int com_facebook_loginview_log_out_button = 2131820698;

  public static final int com_facebook_loginview_logged_in_as = 2131820699;

  public static final int com_facebook_loginview_logged_in_using_facebook = 2131820700;

  public static final int com_facebook_send_button_text = 2131820701;

  public static final int com_facebook_share_button_text = 2131820702;

  public static final int com_facebook_smart_device_instructions = 2131820703;

  public static final int com_facebook_smart_device_instructions_or = 2131820704;

  public static final int com_facebook_smart_login_confirmation_cancel = 2131820705;

  public static final int com_facebook_smart_login_confirmation_continue_as = 2131820706;

  public static final int com_facebook_smart_login_confirmation_title = 2131820707;

  public static final int com_facebook_tooltip_default = 2131820708;

  public static final int comment_title = 2131820709;

  /**
   * The common_google_play_services_ ids fill 2131820710 through 2131820724, fifteen values.
   * common_open_on_phone and the two common_signin_button_text entries follow at 2131820725 to
   * 2131820727, and common_use closes the common_ names at 2131820728.
   */
  public static final int common_google_play_services_enable_button = 2131820710;

  public static final int common_google_play_services_enable_text = 2131820711;

  public static final int common_google_play_services_enable_title = 2131820712;

  public static final int common_google_play_services_install_button = 2131820713;

  public static final int common_google_play_services_install_text = 2131820714;

  public static final int common_google_play_services_install_title = 2131820715;

  public static final int common_google_play_services_notification_channel_name = 2131820716;

  public static final int common_google_play_services_notification_ticker = 2131820717;

  public static final int common_google_play_services_unknown_issue = 2131820718;

  public static final int common_google_play_services_unsupported_text = 2131820719;

  public static final int common_google_play_services_update_button = 2131820720;

  public static final int common_google_play_services_update_text = 2131820721;

  public static final int common_google_play_services_update_title = 2131820722;

  public static final int common_google_play_services_updating_text = 2131820723;

  public static final int common_google_play_services_wear_update_text = 2131820724;

  public static final int common_open_on_phone = 2131820725;

  public static final int common_signin_button_text = 2131820726;

  public static final int common_signin_button_text_long = 2131820727;

  public static final int common_use = 2131820728;

  public static final int confirm = 2131820729;

  public static final int confirm_password = 2131820730;

  public static final int confirm_password_not_same = 2131820731;

  public static final int congratulations = 2131820732;

  public static final int contact = 2131820733;

  public static final int contacts_will_be_deleted = 2131820734;

  public static final int content_cannot_empty = 2131820735;

  public static final int countdown_period_5_min = 2131820736;

  public static final int cp = 2131820737;

  public static final int cpu_filter = 2131820738;

  public static final int create_profile = 2131820739;

  public static final int cute_face = 2131820740;

  public static final int daily_activity = 2131820741;

  public static final int daily_task = 2131820742;

  public static final int damu_content_tips = 2131820743;

  public static final int danmu_text_length_limit = 2131820744;

  public static final int day = 2131820745;

  public static final int dayan = 2131820746;

  /**
   * Like google_api_key, google_app_id, gcm_defaultSenderId, project_id and facebook_app_id, this
   * field is only the int 2131820747 that names a string entry. Whatever text that entry holds
   * does not appear in this class.
   */
  public static final int default_web_client_id = 2131820747;

  public static final int delete_account = 2131820748;

  public static final int delete_pack = 2131820749;

  /**
   * The dkplayer_ ids run from 2131820750 to 2131820757, eight adjacent values from
   * dkplayer_continue_play to dkplayer_wifi_tip.
   */
  public static final int dkplayer_continue_play = 2131820750;

  public static final int dkplayer_error_message = 2131820751;

  public static final int dkplayer_lock_tip = 2131820752;

  public static final int dkplayer_locked = 2131820753;

  public static final int dkplayer_replay = 2131820754;

  public static final int dkplayer_retry = 2131820755;

  public static final int dkplayer_unlocked = 2131820756;

  public static final int dkplayer_wifi_tip = 2131820757;

  public static final int dont_known_how_to_use = 2131820758;

  public static final int down = 2131820759;

  public static final int download_failed = 2131820760;

  public static final int dsv_ex_msg_adapter_wrong_recycler = 2131820761;

  public static final int dsv_ex_msg_dont_set_lm = 2131820762;

  public static final int duibidu = 2131820763;

  public static final int edit_profile = 2131820764;

  public static final int empty_red = 2131820765;

  public static final int empty_sequence = 2131820766;

  public static final int empty_text = 2131820767;

  public static final int end_pk = 2131820768;

  public static final int end_punish = 2131820769;

  public static final int english = 2131820770;

  /**
   * The eight enter_ names take 2131820771 to 2131820778, and entry_room follows directly at
   * 2131820779. A range check on the enter_ block must stop at 2131820778 so that it does not take
   * in entry_room.
   */
  public static final int enter_back_pack_info = 2131820771;

  public static final int enter_broadcast_theme = 2131820772;

  public static final int enter_nickname = 2131820773;

  public static final int enter_password = 2131820774;

  public static final int enter_phone_number = 2131820775;

  public static final int enter_room_tips = 2131820776;

  public static final int enter_seal_id = 2131820777;

  public static final int enter_user_id = 2131820778;

  public static final int entry_room = 2131820779;

  public static final int error = 2131820780;

  public static final int error_file_type = 2131820781;

  public static final int error_icon_content_description = 2131820782;

  public static final int error_no_video_activity = 2131820783;

  /**
   * The error_over_ group alone is 2131820784 to 2131820788: count, count_default, original_count,
   * original_size, quality. The wider error_ run, from error_file_type (2131820781) to
   * error_under_quality (2131820790), also holds error_icon_content_description and
   * error_no_video_activity.
   */
  public static final int error_over_count = 2131820784;

  public static final int error_over_count_default = 2131820785;

  public static final int error_over_original_count = 2131820786;

  public static final int error_over_original_size = 2131820787;

  public static final int error_over_quality = 2131820788;

  public static final int error_type_conflict = 2131820789;

  public static final int error_under_quality = 2131820790;

  public static final int etou = 2131820791;

  public static final int exit = 2131820792;

  public static final int exit_live_recommend = 2131820793;

  public static final int exit_live_tips = 2131820794;

  public static final int exit_preview = 2131820795;

  public static final int exit_second = 2131820796;

  public static final int exit_tips = 2131820797;

  public static final int expired = 2131820798;

  public static final int exposed_dropdown_menu_content_description = 2131820799;

  public static final int extra_detail = 2131820800;

  public static final int fab_transformation_scrim_behavior = 2131820801;

  public static final int fab_transformation_sheet_behavior = 2131820802;

  public static final int face_beauty = 2131820803;

  public static final int facebook_app_id = 2131820804;

  public static final int family = 2131820805;

  public static final int family_anchor_rank = 2131820806;

  public static final int family_contribution = 2131820807;

  public static final int family_contributiors = 2131820808;

  /**
   * family_level_1 through family_level_5 are five adjacent ids, 2131820809 to 2131820813. For a
   * level n from 1 to 5, family_level_1 + (n - 1) gives the matching field: n = 3 gives
   * 2131820811, which is family_level_3. A value outside 1 to 5 lands on another entry; n = 6
   * gives family_level_describe at 2131820814.
   */
  public static final int family_level_1 = 2131820809;

  public static final int family_level_2 = 2131820810;

  public static final int family_level_3 = 2131820811;

  public static final int family_level_4 = 2131820812;

  public static final int family_level_5 = 2131820813;

  public static final int family_level_describe = 2131820814;

  public static final int family_level_rules = 2131820815;

  public static final int family_management = 2131820816;

  public static final int family_member = 2131820817;

  public static final int family_rank_anchor = 2131820818;

  public static final int family_rank_user = 2131820819;

  public static final int family_user_rank = 2131820820;

  public static final int fan_ranking = 2131820821;

  public static final int fangjinyan = 2131820822;

  public static final int fangti = 2131820823;

  public static final int fans = 2131820824;

  public static final int fb_login_protocol_scheme = 2131820825;

  public static final int fcm_fallback_notification_channel_label = 2131820826;

  public static final int fell_uncomfortable = 2131820827;

  public static final int female = 2131820828;

  public static final int finish = 2131820829;

  public static final int follow = 2131820830;

  /**
   * follow2 sits directly after follow, at 2131820831 against 2131820830. They are distinct ids,
   * and neither stands in for the other.
   */
  public static final int follow2 = 2131820831;

  public static final int follow_and_leave = 2131820832;

  public static final int follow_broadcaster_tip = 2131820833;

  public static final int followed = 2131820834;

  public static final int following = 2131820835;

  public static final int forget_password_tips = 2131820836;

  public static final int forget_tips_wa = 2131820837;

  public static final int forgot_password = 2131820838;

  public static final int free = 2131820839;

  public static final int free_dammu = 2131820840;

  public static final int free_room = 2131820841;

  public static final int friend_follower_wont_contact_you = 2131820842;

  public static final int game = 2131820843;

  public static final int game_center = 2131820844;

  public static final int gate_barrage = 2131820845;

  /**
   * This is the only name whose uppercase letters come after its first character. Java field names
   * are case-sensitive, so callers must write gcm_defaultSenderId exactly.
   */
  public static final int gcm_defaultSenderId = 2131820846;

  public static final int gender = 2131820847;

  public static final int gift = 2131820848;

  public static final int gift_logo = 2131820849;

  public static final int gift_sound = 2131820850;

  public static final int give = 2131820851;

  public static final int go_live = 2131820852;

  public static final int gold_id = 2131820853;

  /**
   * gold_id, gold_id_name and goldid are three distinct fields at 2131820853, 2131820854 and
   * 2131820855. Names that differ only by an underscore do not share an id.
   */
  public static final int gold_id_name = 2131820854;

  public static final int goldid = 2131820855;

  public static final int google_api_key = 2131820856;

  public static final int google_app_id = 2131820857;

  public static final int google_crash_reporting_api_key = 2131820858;

  public static final int google_recharge = 2131820859;

  public static final int google_storage_bucket = 2131820860;

  public static final int google_wallet = 2131820861;

  public static final int goto_gold = 2131820862;

  public static final int goto_vip = 2131820863;

  /**
   * grade_system (2131820864) is followed directly by grade_system_t1 through grade_system_t8 at
   * 2131820865 to 2131820872. So grade_system + k lands on grade_system_tk for k from 1 to 8; k =
   * 0 gives grade_system itself, and k = 9 reaches grant_access_tip.
   */
  public static final int grade_system = 2131820864;

  public static final int grade_system_t1 = 2131820865;

  public static final int grade_system_t2 = 2131820866;

  public static final int grade_system_t3 = 2131820867;

  public static final int grade_system_t4 = 2131820868;

  public static final int grade_system_t5 = 2131820869;

  public static final int grade_system_t6 = 2131820870;

  public static final int grade_system_t7 = 2131820871;

  public static final int grade_system_t8 = 2131820872;

  public static final int grant_access_tip = 2131820873;

  public static final int guiz_privilege_hint = 2131820874;

  public static final int guizi_center = 2131820875;

  /**
   * The guizu_badge_ block spans 2131820876 to 2131820905, thirty values. Most features in it come
   * as a bottom, title and title_child triple in that order, for example avatar at 2131820876,
   * 2131820877 and 2131820878.
   */
  public static final int guizu_badge_avatar_bottom = 2131820876;

  public static final int guizu_badge_avatar_title = 2131820877;

  public static final int guizu_badge_avatar_title_child = 2131820878;

  /**
   * guizu_badge_bottom, at 2131820879, is a single entry between the avatar and card triples.
   * Because of it, the triples do not start at fixed steps of three from the block's first id. The
   * same break occurs again at guizu_badge_child_title (2131820886), and guizu_badge_title ends
   * the block alone at 2131820905.
   */
  public static final int guizu_badge_bottom = 2131820879;

  public static final int guizu_badge_card_bottom = 2131820880;

  public static final int guizu_badge_card_title = 2131820881;

  public static final int guizu_badge_card_title_child = 2131820882;

  public static final int guizu_badge_chat_bottom = 2131820883;

  public static final int guizu_badge_chat_title = 2131820884;

  public static final int guizu_badge_chat_title_child = 2131820885;

  /**
   * Unlike its neighbours, guizu_badge_child_title at 2131820886 has no bottom or title_child
   * partner. The gift triple starts right after it, at 2131820887.
   */
  public static final int guizu_badge_child_title = 2131820886;

  public static final int guizu_badge_gift_bottom = 2131820887;

  public static final int guizu_badge_gift_title = 2131820888;

  public static final int guizu_badge_gift_title_child = 2131820889;

  public static final int guizu_badge_join_bottom = 2131820890;

  public static final int guizu_badge_join_title = 2131820891;

  public static final int guizu_badge_join_title_child = 2131820892;

  public static final int guizu_badge_not_ban_bottom = 2131820893;

  public static final int guizu_badge_not_ban_title = 2131820894;

  public static final int guizu_badge_not_ban_title_child = 2131820895;

  public static final int guizu_badge_not_kick_bottom = 2131820896;

  public static final int guizu_badge_not_kick_title = 2131820897;

  public static final int guizu_badge_not_kick_title_child = 2131820898;

  public static final int guizu_badge_seat_bottom = 2131820899;

  public static final int guizu_badge_seat_title = 2131820900;

  public static final int guizu_badge_seat_title_child = 2131820901;

  public static final int guizu_badge_sit_bottom = 2131820902;

  public static final int guizu_badge_sit_title = 2131820903;

  public static final int guizu_badge_sit_title_child = 2131820904;

  public static final int guizu_badge_title = 2131820905;

  public static final int guizu_vip = 2131820906;

  public static final int hall_game = 2131820907;

  public static final int hangup = 2131820908;

  public static final int have_none_insterest = 2131820909;

  public static final int hearts = 2131820910;

  public static final int hello = 2131820911;

  public static final int help_and_feedback = 2131820912;

  public static final int hide_bottom_view_on_scroll_behavior = 2131820913;

  public static final int hightlight = 2131820914;

  public static final int hongzuan = 2131820915;

  public static final int host_agreement = 2131820916;

  public static final int host_lost = 2131820917;

  public static final int host_lost_much = 2131820918;

  public static final int hot = 2131820919;

  public static final int hot_recharge = 2131820920;

  public static final int huangjin = 2131820921;

  public static final int human_sticker = 2131820922;

  public static final int i_understand = 2131820923;

  public static final int icon_content_description = 2131820924;

  public static final int id_be_banned = 2131820925;

  public static final int id_copied = 2131820926;

  public static final int image_effect = 2131820927;

  public static final int in_live = 2131820928;

  public static final int in_mic = 2131820929;

  public static final int in_pk = 2131820930;

  public static final int in_punish = 2131820931;

  public static final int income = 2131820932;

  public static final int indicator_color_error = 2131820933;

  public static final int input_give_id = 2131820934;

  /**
   * The four invisible_cannot_ entries are adjacent, 2131820935 to 2131820938: follow, send,
   * send_gift, send_msg.
   */
  public static final int invisible_cannot_follow = 2131820935;

  public static final int invisible_cannot_send = 2131820936;

  public static final int invisible_cannot_send_gift = 2131820937;

  public static final int invisible_cannot_send_msg = 2131820938;

  /**
   * invitation_mode (2131820939) and invite_mode (2131820941) are separate entries with invite
   * between them at 2131820940. invite_mode_hint follows at 2131820942.
   */
  public static final int invitation_mode = 2131820939;

  public static final int invite = 2131820940;

  public static final int invite_mode = 2131820941;

  public static final int invite_mode_hint = 2131820942;

  public static final int invite_pk = 2131820943;

  public static final int inviting = 2131820944;

  public static final int item_view_role_description = 2131820945;

  public static final int jinchang_texiao = 2131820946;

  public static final int join_room = 2131820947;

  public static final int kouhong = 2131820948;

  public static final int language = 2131820949;

  public static final int lanzuan = 2131820950;

  public static final int last_week = 2131820951;

  public static final int leave = 2131820952;

  public static final int leave_room = 2131820953;

  /**
   * leave_room_heart_1 and leave_room_heart_2 are adjacent at 2131820954 and 2131820955, directly
   * after leave_room at 2131820953. leave_room + n gives leave_room_heart_n for n = 1 or 2.
   */
  public static final int leave_room_heart_1 = 2131820954;

  public static final int leave_room_heart_2 = 2131820955;

  public static final int lens_flip = 2131820956;

  public static final int level = 2131820957;

  public static final int level_exp_next = 2131820958;

  public static final int likes = 2131820959;

  public static final int live_duration = 2131820960;

  public static final int live_end = 2131820961;

  public static final int live_not_approved = 2131820962;

  public static final int live_room = 2131820963;

  public static final int load_failed_try_again = 2131820964;

  /**
   * loading (2131820965) is its own id, apart from _ktx_loading (2131820546), agentweb_loading
   * (2131820610) and com_facebook_loading (2131820692).
   */
  public static final int loading = 2131820965;

  public static final int location = 2131820966;

  public static final int location_permission_tip = 2131820967;

  public static final int lock = 2131820968;

  public static final int lock_the_mic = 2131820969;

  public static final int login = 2131820970;

  public static final int logout = 2131820971;

  public static final int lucky_money = 2131820972;

  public static final int main_follow = 2131820973;

  public static final int make_up = 2131820974;

  public static final int male = 2131820975;

  public static final int mall = 2131820976;

  public static final int management_entry = 2131820977;

  /**
   * The material_ ids cover 2131820978 to 2131820997, twenty adjacent values. The five
   * material_motion_easing_ entries fall in the middle, at 2131820984 to 2131820988.
   */
  public static final int material_clock_display_divider = 2131820978;

  public static final int material_clock_toggle_content_description = 2131820979;

  public static final int material_hour_selection = 2131820980;

  public static final int material_hour_suffix = 2131820981;

  public static final int material_minute_selection = 2131820982;

  public static final int material_minute_suffix = 2131820983;

  public static final int material_motion_easing_accelerated = 2131820984;

  public static final int material_motion_easing_decelerated = 2131820985;

  public static final int material_motion_easing_emphasized = 2131820986;

  public static final int material_motion_easing_linear = 2131820987;

  public static final int material_motion_easing_standard = 2131820988;

  public static final int material_slider_range_end = 2131820989;

  public static final int material_slider_range_start = 2131820990;

  public static final int material_timepicker_am = 2131820991;

  public static final int material_timepicker_clock_mode_description = 2131820992;

  public static final int material_timepicker_hour = 2131820993;

  public static final int material_timepicker_minute = 2131820994;

  public static final int material_timepicker_pm = 2131820995;

  public static final int material_timepicker_select_time = 2131820996;

  public static final int material_timepicker_text_input_mode_description = 2131820997;

  public static final int maybe_you_like = 2131820998;

  public static final int meimao = 2131820999;

  public static final int meitong = 2131821000;

  public static final int message = 2131821001;

  /**
   * The mic_ entries, from mic itself at 2131821002 to mic_video_apply at 2131821031, form one run
   * of thirty adjacent values. micro_plastic, microphone, microphone_mode and
   * microphone_permission_tip follow at 2131821032 to 2131821035.
   */
  public static final int mic = 2131821002;

  public static final int mic_anchor_exit_user = 2131821003;

  public static final int mic_anchor_invite = 2131821004;

  public static final int mic_anchor_invite_audio = 2131821005;

  public static final int mic_anchor_mute_user = 2131821006;

  public static final int mic_anchor_reject = 2131821007;

  public static final int mic_apply_mic = 2131821008;

  public static final int mic_apply_type = 2131821009;

  public static final int mic_audio_apply = 2131821010;

  public static final int mic_change_back = 2131821011;

  public static final int mic_change_layout_mode = 2131821012;

  public static final int mic_delete_user = 2131821013;

  public static final int mic_disconnect_user = 2131821014;

  public static final int mic_exit_mic = 2131821015;

  public static final int mic_exit_mic_user = 2131821016;

  public static final int mic_exit_wait = 2131821017;

  public static final int mic_manager = 2131821018;

  public static final int mic_no_user = 2131821019;

  public static final int mic_none_user = 2131821020;

  public static final int mic_off = 2131821021;

  public static final int mic_on = 2131821022;

  public static final int mic_room_back = 2131821023;

  public static final int mic_room_mode = 2131821024;

  public static final int mic_room_user = 2131821025;

  public static final int mic_select = 2131821026;

  public static final int mic_setting = 2131821027;

  public static final int mic_user_apply = 2131821028;

  public static final int mic_user_list = 2131821029;

  public static final int mic_user_send_apply_success = 2131821030;

  public static final int mic_video_apply = 2131821031;

  public static final int micro_plastic = 2131821032;

  public static final int microphone = 2131821033;

  public static final int microphone_mode = 2131821034;

  public static final int microphone_permission_tip = 2131821035;

  public static final int misc_sequence_manage = 2131821036;

  public static final int misc_setting = 2131821037;

  public static final int misc_with_anchor = 2131821038;

  public static final int misc_with_user = 2131821039;

  public static final int mobile_network_toast = 2131821040;

  public static final int monitoring_policy = 2131821041;

  public static final int month = 2131821042;

  public static final int more_info = 2131821043;

  public static final int move_out = 2131821044;

  /**
   * The mtrl_ ids run from 2131821045 to 2131821079. Four badge and chip entries come first, then
   * thirty-one mtrl_picker_ entries starting at 2131821049.
   */
  public static final int mtrl_badge_numberless_content_description = 2131821045;

  public static final int mtrl_chip_close_icon_content_description = 2131821046;

  public static final int mtrl_exceed_max_badge_number_content_description = 2131821047;

  public static final int mtrl_exceed_max_badge_number_suffix = 2131821048;

  public static final int mtrl_picker_a11y_next_month = 2131821049;

  public static final int mtrl_picker_a11y_prev_month = 2131821050;

  public static final int mtrl_picker_announce_current_selection = 2131821051;

  public static final int mtrl_picker_cancel = 2131821052;

  public static final int mtrl_picker_confirm = 2131821053;

  public static final int mtrl_picker_date_header_selected = 2131821054;

  public static final int mtrl_picker_date_header_title = 2131821055;

  public static final int mtrl_picker_date_header_unselected = 2131821056;

  public static final int mtrl_picker_day_of_week_column_header = 2131821057;

  public static final int mtrl_picker_invalid_format = 2131821058;

  public static final int mtrl_picker_invalid_format_example = 2131821059;

  public static final int mtrl_picker_invalid_format_use = 2131821060;

  public static final int mtrl_picker_invalid_range = 2131821061;

  public static final int mtrl_picker_navigate_to_year_description = 2131821062;

  public static final int mtrl_picker_out_of_range = 2131821063;

  public static final int mtrl_picker_range_header_only_end_selected = 2131821064;

  public static final int mtrl_picker_range_header_only_start_selected = 2131821065;

  public static final int mtrl_picker_range_header_selected = 2131821066;

  public static final int mtrl_picker_range_header_title = 2131821067;

  public static final int mtrl_picker_range_header_unselected = 2131821068;

  public static final int mtrl_picker_save = 2131821069;

  public static final int mtrl_picker_text_input_date_hint = 2131821070;

  public static final int mtrl_picker_text_input_date_range_end_hint = 2131821071;

  public static final int mtrl_picker_text_input_date_range_start_hint = 2131821072;

  public static final int mtrl_picker_text_input_day_abbr = 2131821073;

  public static final int mtrl_picker_text_input_month_abbr = 2131821074;

  public static final int mtrl_picker_text_input_year_abbr = 2131821075;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131821076;

  public static final int mtrl_picker_toggle_to_day_selection = 2131821077;

  public static final int mtrl_picker_toggle_to_text_input_mode = 2131821078;

  public static final int mtrl_picker_toggle_to_year_selection = 2131821079;

  public static final int network_disconnected_please_check = 2131821080;

  public static final int new_msg = 2131821081;

  public static final int next = 2131821082;

  public static final int nickname = 2131821083;

  /**
   * nine (2131821084), one (2131821100) and three (2131821297) lie far apart in the id sequence.
   * Their values have no numeric link to the words, and only the names connect them.
   */
  public static final int nine = 2131821084;

  public static final int no_comment = 2131821085;

  public static final int no_data = 2131821086;

  public static final int no_fans = 2131821087;

  public static final int no_following = 2131821088;

  public static final int no_message = 2131821089;

  public static final int no_search_data = 2131821090;

  public static final int nodata = 2131821091;

  public static final int nomore_data = 2131821092;

  public static final int not_get_redpack = 2131821093;

  public static final int notify = 2131821094;

  public static final int notify_allowed = 2131821095;

  public static final int notify_not_allowed = 2131821096;

  public static final int number_of_microphones = 2131821097;

  /**
   * ok (2131821098), button_ok (2131820658) and xpopup_ok (2131821399) are three separate entries,
   * so swapping one field for another changes which text is looked up.
   */
  public static final int ok = 2131821098;

  public static final int on_misc = 2131821099;

  public static final int one = 2131821100;

  public static final int one_click_close = 2131821101;

  public static final int only_available_vip = 2131821102;

  /**
   * open_mode, open_mode_free and open_mode_hint are adjacent at 2131821103 to 2131821105.
   * open_the_mic and open_ticket_tips follow at 2131821106 and 2131821107.
   */
  public static final int open_mode = 2131821103;

  public static final int open_mode_free = 2131821104;

  public static final int open_mode_hint = 2131821105;

  public static final int open_the_mic = 2131821106;

  public static final int open_ticket_tips = 2131821107;

  public static final int open_vip = 2131821108;

  public static final int operation_successful = 2131821109;

  public static final int other = 2131821110;

  public static final int overall_ranking = 2131821111;

  public static final int password_error_count = 2131821112;

  public static final int password_length_tip = 2131821113;

  public static final int password_toggle_content_description = 2131821114;

  public static final int path_password_eye = 2131821115;

  public static final int path_password_eye_mask_strike_through = 2131821116;

  public static final int path_password_eye_mask_visible = 2131821117;

  public static final int path_password_strike_through = 2131821118;

  public static final int patrol = 2131821119;

  public static final int permission_no_download = 2131821120;

  public static final int permission_no_mic = 2131821121;

  public static final int personal = 2131821122;

  public static final int phone_is_empty = 2131821123;

  public static final int photo_grid_capture = 2131821124;

  public static final int pingguoji = 2131821125;

  public static final int pk_request_no_answer = 2131821126;

  public static final int pk_with_the_anchor = 2131821127;

  public static final int please_describe_your_question = 2131821128;

  /**
   * The six please_ entries are adjacent, 2131821129 to 2131821134, from
   * please_enter_quantity_user to please_turn_on_the_task_wheel.
   */
  public static final int please_enter_quantity_user = 2131821129;

  public static final int please_input_red_count = 2131821130;

  public static final int please_input_your_email = 2131821131;

  public static final int please_input_your_phone = 2131821132;

  public static final int please_select_reason = 2131821133;

  public static final int please_turn_on_the_task_wheel = 2131821134;

  public static final int powered_by = 2131821135;

  public static final int press_exit_again = 2131821136;

  public static final int private_policy = 2131821137;

  public static final int privileges = 2131821138;

  public static final int profile_will_be_deleted = 2131821139;

  public static final int project_id = 2131821140;

  public static final int purchase = 2131821141;

  public static final int qingtong = 2131821142;

  public static final int question_description = 2131821143;

  public static final int question_screenshot = 2131821144;

  public static final int question_type = 2131821145;

  /**
   * quick_chat_1 to quick_chat_15 take 2131821146 to 2131821160 in text order, not numeric order.
   * quick_chat_10 through quick_chat_15 come straight after quick_chat_1, and quick_chat_2 starts
   * only at 2131821153. So quick_chat_1 + (n - 1) is right only for n = 1; for n = 2 it gives
   * 2131821147, which is quick_chat_10. Mapping a number to one of these needs the named fields.
   */
  public static final int quick_chat_1 = 2131821146;

  public static final int quick_chat_10 = 2131821147;

  public static final int quick_chat_11 = 2131821148;

  public static final int quick_chat_12 = 2131821149;

  public static final int quick_chat_13 = 2131821150;

  public static final int quick_chat_14 = 2131821151;

  public static final int quick_chat_15 = 2131821152;

  public static final int quick_chat_2 = 2131821153;

  public static final int quick_chat_3 = 2131821154;

  public static final int quick_chat_4 = 2131821155;

  public static final int quick_chat_5 = 2131821156;

  public static final int quick_chat_6 = 2131821157;

  public static final int quick_chat_7 = 2131821158;

  public static final int quick_chat_8 = 2131821159;

  public static final int quick_chat_9 = 2131821160;

  /**
   * quick_chat_tips at 2131821161 follows directly after the fifteen quick_chat_ ids, so a loop
   * that runs one step past quick_chat_9 (2131821160) lands on it.
   */
  public static final int quick_chat_tips = 2131821161;

  public static final int ranking = 2131821162;

  public static final int receive_too_many_msg = 2131821163;

  public static final int recently_viewed = 2131821164;

  public static final int recharge = 2131821165;

  public static final int recommend_live_boradcasts = 2131821166;

  /**
   * The red_ entries are adjacent at 2131821167 to 2131821170: num_tips, pack_now, result,
   * total_tips.
   */
  public static final int red_num_tips = 2131821167;

  public static final int red_pack_now = 2131821168;

  public static final int red_result = 2131821169;

  public static final int red_total_tips = 2131821170;

  public static final int refund_agreement = 2131821171;

  public static final int reject = 2131821172;

  public static final int reject_second = 2131821173;

  public static final int report = 2131821174;

  public static final int report_success = 2131821175;

  public static final int report_user = 2131821176;

  public static final int reset_password = 2131821177;

  public static final int reset_psw_success_tip = 2131821178;

  public static final int return_last_room = 2131821179;

  public static final int revenue = 2131821180;

  /**
   * The room_ ids run from room_barrage at 2131821181 to room_users at 2131821208, 28 adjacent
   * values. Inside the run, the room_key_ subgroup is 2131821185 to 2131821190, and the
   * room_ticket_ subgroup is 2131821196 to 2131821203.
   */
  public static final int room_barrage = 2131821181;

  public static final int room_change_back = 2131821182;

  public static final int room_change_game = 2131821183;

  public static final int room_game = 2131821184;

  public static final int room_key = 2131821185;

  public static final int room_key_setting = 2131821186;

  public static final int room_key_share = 2131821187;

  public static final int room_key_text = 2131821188;

  public static final int room_key_tips = 2131821189;

  public static final int room_key_tips2 = 2131821190;

  public static final int room_layout = 2131821191;

  public static final int room_mode = 2131821192;

  public static final int room_password_join_tips = 2131821193;

  public static final int room_public = 2131821194;

  public static final int room_public_tips = 2131821195;

  public static final int room_ticket = 2131821196;

  public static final int room_ticket_count = 2131821197;

  public static final int room_ticket_join_tips = 2131821198;

  public static final int room_ticket_quantity = 2131821199;

  public static final int room_ticket_setting = 2131821200;

  public static final int room_ticket_share = 2131821201;

  public static final int room_ticket_tips = 2131821202;

  public static final int room_ticket_total = 2131821203;

  public static final int room_timing = 2131821204;

  public static final int room_type_password = 2131821205;

  public static final int room_type_ticket = 2131821206;

  public static final int room_update_tips = 2131821207;

  public static final int room_users = 2131821208;

  public static final int ruihua = 2131821209;

  public static final int rule_contents = 2131821210;

  public static final int rule_reds = 2131821211;

  public static final int save = 2131821212;

  public static final int say_something = 2131821213;

  public static final int search = 2131821214;

  public static final int search_id = 2131821215;

  public static final int search_menu_title = 2131821216;

  public static final int select_language = 2131821217;

  public static final int select_regions = 2131821218;

  public static final int send = 2131821219;

  public static final int send_code_again = 2131821220;

  public static final int send_gift = 2131821221;

  public static final int send_sms_by_whatapp = 2131821222;

  public static final int sendto = 2131821223;

  public static final int sequence = 2131821224;

  public static final int set = 2131821225;

  public static final int setting = 2131821226;

  public static final int settle_platform = 2131821227;

  public static final int settle_platform_manager = 2131821228;

  public static final int shaihong = 2131821229;

  public static final int share = 2131821230;

  public static final int share_friend_title = 2131821231;

  public static final int share_live_tip = 2131821232;

  public static final int share_your_achievements_to = 2131821233;

  public static final int shells = 2131821234;

  public static final int shop = 2131821235;

  public static final int sign_up = 2131821236;

  public static final int signature = 2131821237;

  public static final int signin = 2131821238;

  public static final int skip = 2131821239;

  public static final int slide_left_to_family = 2131821240;

  public static final int slide_right_to_clear = 2131821241;

  public static final int slide_vertical_to_switch_room = 2131821242;

  public static final int slogan = 2131821243;

  public static final int soubiyi = 2131821244;

  public static final int soulian = 2131821245;

  public static final int soulianxing = 2131821246;

  public static final int souquangu = 2131821247;

  public static final int speak_mode = 2131821248;

  public static final int speak_mode_hint = 2131821249;

  public static final int spend_too_much_time = 2131821250;

  public static final int spin_tips_end = 2131821251;

  public static final int spin_tips_pre = 2131821252;

  public static final int spinning_please_wait = 2131821253;

  /**
   * The srl_ ids span 2131821254 to 2131821270: srl_component_falsify and srl_content_empty, then
   * seven srl_footer_ entries from 2131821256 and eight srl_header_ entries from 2131821263. The
   * two sets are not parallel, so the same offset does not name the same state. At offset 3, the
   * footer gives srl_footer_nothing (2131821259) but the header gives srl_header_pulling
   * (2131821266).
   */
  public static final int srl_component_falsify = 2131821254;

  public static final int srl_content_empty = 2131821255;

  public static final int srl_footer_failed = 2131821256;

  public static final int srl_footer_finish = 2131821257;

  public static final int srl_footer_loading = 2131821258;

  public static final int srl_footer_nothing = 2131821259;

  public static final int srl_footer_pulling = 2131821260;

  public static final int srl_footer_refreshing = 2131821261;

  public static final int srl_footer_release = 2131821262;

  public static final int srl_header_failed = 2131821263;

  public static final int srl_header_finish = 2131821264;

  public static final int srl_header_loading = 2131821265;

  public static final int srl_header_pulling = 2131821266;

  public static final int srl_header_refreshing = 2131821267;

  public static final int srl_header_release = 2131821268;

  public static final int srl_header_secondary = 2131821269;

  public static final int srl_header_update = 2131821270;

  public static final int start = 2131821271;

  public static final int status_bar_notification_info_overflow = 2131821272;

  public static final int stay_encourages_and_supports_us = 2131821273;

  public static final int sticker = 2131821274;

  public static final int store = 2131821275;

  public static final int string_audio_info = 2131821276;

  public static final int submit = 2131821277;

  public static final int successful_purchase = 2131821278;

  public static final int suggest = 2131821279;

  public static final int suorenzhong = 2131821280;

  public static final int super_admin = 2131821281;

  public static final int super_lucky_gift = 2131821282;

  public static final int super_lucky_money = 2131821283;

  public static final int sure_to_leave = 2131821284;

  public static final int system_notice_tips = 2131821285;

  public static final int target_anchor_is_muted = 2131821286;

  public static final int target_anchor_is_unmuted = 2131821287;

  public static final int target_to_winning = 2131821288;

  public static final int task = 2131821289;

  /**
   * task (2131821289) is followed by task_get, task_go, task_receive and task_wheel at 2131821290
   * to 2131821293.
   */
  public static final int task_get = 2131821290;

  public static final int task_go = 2131821291;

  public static final int task_receive = 2131821292;

  public static final int task_wheel = 2131821293;

  public static final int tell_reason_for_leave = 2131821294;

  public static final int terms_service = 2131821295;

  public static final int text_sticker = 2131821296;

  public static final int three = 2131821297;

  /**
   * time_picker_am and time_picker_pm (2131821298, 2131821299) are separate from
   * material_timepicker_am and material_timepicker_pm at 2131820991 and 2131820995.
   */
  public static final int time_picker_am = 2131821298;

  public static final int time_picker_pm = 2131821299;

  public static final int tips = 2131821300;

  /**
   * The tips_ entries run from 2131821301 to 2131821306 and sit directly after tips itself at
   * 2131821300.
   */
  public static final int tips_follow_msg = 2131821301;

  public static final int tips_open_vip = 2131821302;

  public static final int tips_sayhi_msg = 2131821303;

  public static final int tips_send_gift = 2131821304;

  public static final int tips_share_live = 2131821305;

  public static final int tips_video_open_vip = 2131821306;

  public static final int to = 2131821307;

  public static final int toolbox = 2131821308;

  /**
   * total and total2 are distinct adjacent ids, 2131821309 and 2131821310.
   */
  public static final int total = 2131821309;

  public static final int total2 = 2131821310;

  public static final int tousu = 2131821311;

  /**
   * The tw__ names, written with a double underscore, cover 2131821312 to 2131821329, eighteen
   * adjacent values.
   */
  public static final int tw__composer_hint = 2131821312;

  public static final int tw__like_tweet = 2131821313;

  public static final int tw__liked_tweet = 2131821314;

  public static final int tw__loading_tweet = 2131821315;

  public static final int tw__login_btn_txt = 2131821316;

  public static final int tw__max_tweet_chars = 2131821317;

  public static final int tw__pause = 2131821318;

  public static final int tw__play = 2131821319;

  public static final int tw__post_tweet = 2131821320;

  public static final int tw__relative_date_format_long = 2131821321;

  public static final int tw__relative_date_format_short = 2131821322;

  public static final int tw__replay = 2131821323;

  public static final int tw__retweeted_by_format = 2131821324;

  public static final int tw__share_content_format = 2131821325;

  public static final int tw__share_subject_format = 2131821326;

  public static final int tw__share_tweet = 2131821327;

  public static final int tw__tweet_content_description = 2131821328;

  public static final int tw__tweet_media = 2131821329;

  /**
   * The ucrop_ ids are 2131821330 to 2131821337, eight adjacent values from ucrop_crop to
   * ucrop_scale.
   */
  public static final int ucrop_crop = 2131821330;

  public static final int ucrop_error_input_data_is_absent = 2131821331;

  public static final int ucrop_label_edit_photo = 2131821332;

  public static final int ucrop_label_original = 2131821333;

  public static final int ucrop_menu_crop = 2131821334;

  public static final int ucrop_mutate_exception_hint = 2131821335;

  public static final int ucrop_rotate = 2131821336;

  public static final int ucrop_scale = 2131821337;

  public static final int unfocus_tips = 2131821338;

  public static final int update_content = 2131821339;

  public static final int update_now = 2131821340;

  public static final int updating = 2131821341;

  public static final int upgrade = 2131821342;

  public static final int upload_screenshot = 2131821343;

  public static final int upload_your_avatar = 2131821344;

  public static final int use = 2131821345;

  public static final int use_vip_success = 2131821346;

  public static final int user = 2131821347;

  public static final int user_agreement = 2131821348;

  public static final int user_level = 2131821349;

  public static final int user_on_microphone = 2131821350;

  public static final int verification_code = 2131821351;

  public static final int verify_code_sent = 2131821352;

  /**
   * version_code, version_number and version_update are adjacent at 2131821353 to 2131821355. Like
   * every field here, version_code is a resource id, not a number read from the app's build
   * settings.
   */
  public static final int version_code = 2131821353;

  public static final int version_number = 2131821354;

  public static final int version_update = 2131821355;

  public static final int video_break_please_restart_live = 2131821356;

  public static final int video_effect = 2131821357;

  public static final int video_tips_limit = 2131821358;

  public static final int view_details = 2131821359;

  public static final int viewers = 2131821360;

  public static final int vip_badge = 2131821361;

  public static final int vip_emoji = 2131821362;

  public static final int vip_emoji_tips = 2131821363;

  public static final int wait = 2131821364;

  public static final int wallet = 2131821365;

  public static final int week = 2131821366;

  public static final int welcome_tip = 2131821367;

  /**
   * The wheel ids, from wheel at 2131821368 to wheel_tips_title at 2131821379, form twelve
   * adjacent values.
   */
  public static final int wheel = 2131821368;

  public static final int wheel_open = 2131821369;

  public static final int wheel_rotate_result = 2131821370;

  public static final int wheel_settings = 2131821371;

  /**
   * wheel_settings_tips1 to wheel_settings_tips3 are adjacent at 2131821372 to 2131821374. They
   * lie between wheel_settings (2131821371) and wheel_settings_title (2131821375), so
   * wheel_settings + k gives tips k for k = 1 to 3, and k = 4 gives the title.
   */
  public static final int wheel_settings_tips1 = 2131821372;

  public static final int wheel_settings_tips2 = 2131821373;

  public static final int wheel_settings_tips3 = 2131821374;

  public static final int wheel_settings_title = 2131821375;

  public static final int wheel_stop = 2131821376;

  public static final int wheel_task_select_tips = 2131821377;

  public static final int wheel_tips_content = 2131821378;

  public static final int wheel_tips_title = 2131821379;

  public static final int whiten = 2131821380;

  public static final int wifi_network_toast = 2131821381;

  public static final int win_shells_with = 2131821382;

  public static final int winning = 2131821383;

  public static final int with_global_barrage = 2131821384;

  public static final int with_room_barrage = 2131821385;

  public static final int withdraw = 2131821386;

  public static final int wont_recover_account = 2131821387;

  public static final int worry_privacy_issue = 2131821388;

  /**
   * The x_recycler_ ids are 2131821389 to 2131821393, five adjacent values.
   */
  public static final int x_recycler_click_load_more = 2131821389;

  public static final int x_recycler_data_empty = 2131821390;

  public static final int x_recycler_load_error = 2131821391;

  public static final int x_recycler_load_more_message = 2131821392;

  public static final int x_recycler_more_not = 2131821393;

  public static final int xiaba = 2131821394;

  public static final int xiaolian = 2131821395;

  public static final int xiurong = 2131821396;

  /**
   * The xpopup_ ids, 2131821397 to 2131821402, lie far from the _xpopup_ext_ ones at 2131820547 to
   * 2131820552 near the top of the table. Code that groups entries by the text xpopup must list
   * both sets.
   */
  public static final int xpopup_cancel = 2131821397;

  public static final int xpopup_image_not_exist = 2131821398;

  public static final int xpopup_ok = 2131821399;

  public static final int xpopup_save = 2131821400;

  public static final int xpopup_saved_fail = 2131821401;

  public static final int xpopup_saved_to_gallery = 2131821402;

  public static final int yanjiemao = 2131821403;

  public static final int yanxian = 2131821404;

  public static final int yanying = 2131821405;

  public static final int yinniyu = 2131821406;

  /**
   * The three you_have_been_ entries are adjacent, 2131821407 to 2131821409:
   * cancel_forbidden_chat, forbidden_chat, kickout.
   */
  public static final int you_have_been_cancel_forbidden_chat = 2131821407;

  public static final int you_have_been_forbidden_chat = 2131821408;

  public static final int you_have_been_kickout = 2131821409;

  public static final int yuanyan = 2131821410;

  public static final int zengsong = 2131821411;

  public static final int zhailian = 2131821412;

  /**
   * The seven zhuanshu_ ids run from 2131821413 to 2131821419 in name order.
   */
  public static final int zhuanshu_danmu = 2131821413;

  public static final int zhuanshu_guibinxi = 2131821414;

  public static final int zhuanshu_huizhang = 2131821415;

  public static final int zhuanshu_liwu = 2131821416;

  public static final int zhuanshu_mingpian = 2131821417;

  public static final int zhuanshu_sit = 2131821418;

  public static final int zhuanshu_toushi = 2131821419;

  public static final int zizuan = 2131821420;

  /**
   * zizun, at 2131821421, is the last and highest id. Integer.MAX_VALUE exceeds it by 15662226,
   * but adding any two ids from this class overflows int: New + Sounds is 4263641089 in exact
   * arithmetic and wraps to -31326207.
   */
  public static final int zizun = 2131821421;

  /**
   * Private, so this class of static constants cannot be instantiated from outside, and nothing
   * inside it calls the constructor.
   */
  private R$string() {}
}
