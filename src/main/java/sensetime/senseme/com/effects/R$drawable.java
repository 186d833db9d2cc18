/*
 * Holds integer identifiers for drawable resources, one public static final int field per image,
 * shape or animated drawable, grouped by name prefix such as abc_, beauty_, makeup_, mtrl_,
 * notification_ and sticker_. There are no methods and no mutable state, so no call order applies;
 * a caller reads a field and uses the int wherever a drawable id is expected. Fields are declared
 * in alphabetical order and their values strictly increase in that same order, so no two names
 * share a value. Each field is a compile-time constant, so readers embed the number itself rather
 * than a reference to this class.
 */
package sensetime.senseme.com.effects;

/**
 * Declared final with only static members and a private constructor, so it can be neither
 * subclassed nor instantiated; its whole use is reading constants by name, for example
 * R$drawable.reset, which evaluates to 2131231075.
 */
public final class R$drawable {
    /**
     * Every later field holds a larger value than the one before, so a reverse lookup from number
     * to name over these fields in order finds at most one match. Because a static final int with
     * a literal initializer is a compile-time constant, javac copies the value into each class
     * that reads it; changing a number here reaches other classes only once they are recompiled.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230731;
    public static final int abc_action_bar_item_background_material = 2131230732;
    public static final int abc_btn_borderless_material = 2131230733;
    public static final int abc_btn_check_material = 2131230734;
    public static final int abc_btn_check_material_anim = 2131230735;
    /**
     * The check, radio and switch entries come in _000/_015 and _00001/_00012 pairs with
     * consecutive values, for example abc_btn_check_to_on_mtrl_000 is 2131230736 and _015 is
     * 2131230737.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230736;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230737;
    public static final int abc_btn_colored_material = 2131230738;
    public static final int abc_btn_default_mtrl_shape = 2131230739;
    public static final int abc_btn_radio_material = 2131230740;
    public static final int abc_btn_radio_material_anim = 2131230741;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230742;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230743;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230744;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230745;
    public static final int abc_cab_background_internal_bg = 2131230746;
    public static final int abc_cab_background_top_material = 2131230747;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230748;
    public static final int abc_control_background_material = 2131230749;
    public static final int abc_dialog_material_background = 2131230750;
    public static final int abc_edit_text_material = 2131230751;
    public static final int abc_ic_ab_back_material = 2131230752;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230753;
    public static final int abc_ic_clear_material = 2131230754;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230755;
    public static final int abc_ic_go_search_api_material = 2131230756;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230757;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230758;
    public static final int abc_ic_menu_overflow_material = 2131230759;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230760;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230761;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230762;
    public static final int abc_ic_search_api_material = 2131230763;
    public static final int abc_ic_voice_search_api_material = 2131230764;
    public static final int abc_item_background_holo_dark = 2131230765;
    public static final int abc_item_background_holo_light = 2131230766;
    public static final int abc_list_divider_material = 2131230767;
    public static final int abc_list_divider_mtrl_alpha = 2131230768;
    public static final int abc_list_focused_holo = 2131230769;
    public static final int abc_list_longpressed_holo = 2131230770;
    public static final int abc_list_pressed_holo_dark = 2131230771;
    public static final int abc_list_pressed_holo_light = 2131230772;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230773;
    public static final int abc_list_selector_background_transition_holo_light = 2131230774;
    public static final int abc_list_selector_disabled_holo_dark = 2131230775;
    public static final int abc_list_selector_disabled_holo_light = 2131230776;
    public static final int abc_list_selector_holo_dark = 2131230777;
    public static final int abc_list_selector_holo_light = 2131230778;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230779;
    public static final int abc_popup_background_mtrl_mult = 2131230780;
    public static final int abc_ratingbar_indicator_material = 2131230781;
    public static final int abc_ratingbar_material = 2131230782;
    public static final int abc_ratingbar_small_material = 2131230783;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230784;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230785;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230786;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230787;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230788;
    public static final int abc_seekbar_thumb_material = 2131230789;
    public static final int abc_seekbar_tick_mark_material = 2131230790;
    public static final int abc_seekbar_track_material = 2131230791;
    public static final int abc_spinner_mtrl_am_alpha = 2131230792;
    public static final int abc_spinner_textfield_background_material = 2131230793;
    public static final int abc_star_black_48dp = 2131230794;
    public static final int abc_star_half_black_48dp = 2131230795;
    public static final int abc_switch_thumb_material = 2131230796;
    public static final int abc_switch_track_mtrl_alpha = 2131230797;
    public static final int abc_tab_indicator_material = 2131230798;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230799;
    public static final int abc_text_cursor_material = 2131230800;
    public static final int abc_text_select_handle_left_mtrl = 2131230801;
    public static final int abc_text_select_handle_middle_mtrl = 2131230802;
    public static final int abc_text_select_handle_right_mtrl = 2131230803;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230804;
    public static final int abc_textfield_default_mtrl_alpha = 2131230805;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230806;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230807;
    public static final int abc_textfield_search_material = 2131230808;
    public static final int abc_vector_test = 2131230809;
    /**
     * The two password entries are adjacent: hide is 2131230810 and show is 2131230811, so code
     * that compares ids to tell which one is set needs exact equality, not ordering.
     */
    public static final int avd_hide_password = 2131230810;
    public static final int avd_show_password = 2131230811;
    /**
     * Beauty items come as a selected id followed by its unselected id, which is always one higher
     * within a pair: beauty_chin_selected is 2131230814 and beauty_chin_unselected is 2131230815.
     */
    public static final int beauty_apple_musle_selected = 2131230812;
    public static final int beauty_apple_musle_unselected = 2131230813;
    public static final int beauty_chin_selected = 2131230814;
    public static final int beauty_chin_unselected = 2131230815;
    public static final int beauty_contrast_selected = 2131230816;
    public static final int beauty_contrast_unselected = 2131230817;
    public static final int beauty_dehighlight_selected = 2131230818;
    public static final int beauty_dehighlight_unselected = 2131230819;
    public static final int beauty_enlargeeye_selected = 2131230820;
    public static final int beauty_enlargeeye_unselected = 2131230821;
    public static final int beauty_forehead_selected = 2131230822;
    public static final int beauty_forehead_unselected = 2131230823;
    public static final int beauty_long_nose_selected = 2131230824;
    public static final int beauty_long_nose_unselected = 2131230825;
    public static final int beauty_narrow_face_selected = 2131230826;
    public static final int beauty_narrow_face_unselected = 2131230827;
    public static final int beauty_philtrum_selected = 2131230828;
    public static final int beauty_philtrum_unselected = 2131230829;
    public static final int beauty_redden_selected = 2131230830;
    public static final int beauty_redden_unselected = 2131230831;
    public static final int beauty_round_eye_selected = 2131230832;
    public static final int beauty_round_eye_unselected = 2131230833;
    public static final int beauty_saturation_selected = 2131230834;
    public static final int beauty_saturation_unselected = 2131230835;
    /**
     * This single entry breaks the even/odd rhythm of the pairs: before it each selected id is
     * even (beauty_saturation_selected 2131230834), after it each is odd (beauty_sharp_selected
     * 2131230837). Parity therefore cannot tell selected from unselected.
     */
    public static final int beauty_seekbar_thumb = 2131230836;
    public static final int beauty_sharp_selected = 2131230837;
    public static final int beauty_sharp_unselected = 2131230838;
    public static final int beauty_shrink_face_selected = 2131230839;
    public static final int beauty_shrink_face_unselected = 2131230840;
    public static final int beauty_small_face_selected = 2131230841;
    public static final int beauty_small_face_unselected = 2131230842;
    public static final int beauty_smooth_selected = 2131230843;
    public static final int beauty_smooth_unselected = 2131230844;
    /**
     * A second unpaired entry flips the rhythm back, so beauty_thin_cheekbone_selected is even
     * again at 2131230846; only the selected/unselected pairing by name is dependable.
     */
    public static final int beauty_tab_indicator = 2131230845;
    public static final int beauty_thin_cheekbone_selected = 2131230846;
    public static final int beauty_thin_cheekbone_unselected = 2131230847;
    public static final int beauty_thin_face_selected = 2131230848;
    public static final int beauty_thin_face_unselected = 2131230849;
    public static final int beauty_thin_nose_selected = 2131230850;
    public static final int beauty_thin_nose_unselected = 2131230851;
    public static final int beauty_whiten_selected = 2131230852;
    public static final int beauty_whiten_unselected = 2131230853;
    /**
     * Values here jump by more than one (beauty_whiten_unselected 2131230853, then
     * bg_beauty_item_subscript 2131230856, then bg_dialog 2131230859), so an id cannot be derived
     * by adding an offset to a neighbour; read each field by name.
     */
    public static final int bg_beauty_item_subscript = 2131230856;
    public static final int bg_dialog = 2131230859;
    public static final int bg_filter_alpha_selected = 2131230860;
    public static final int bg_filter_view_selected = 2131230861;
    public static final int bg_filter_view_unselected = 2131230862;
    public static final int bg_progressbar = 2131230868;
    public static final int bg_seekbar_progressbar = 2131230871;
    public static final int bg_selected = 2131230872;
    public static final int bg_start_button = 2131230874;
    /**
     * Static checkbox and radio states are interleaved with the animations between them, for
     * example btn_radio_off_mtrl 2131230882 followed by btn_radio_off_to_on_mtrl_animation
     * 2131230883.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230878;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230879;
    public static final int btn_checkbox_unchecked_mtrl = 2131230880;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230881;
    public static final int btn_radio_off_mtrl = 2131230882;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230883;
    public static final int btn_radio_on_mtrl = 2131230884;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230885;
    /**
     * Sticker close button in its normal (2131230886) and selected (2131230887) forms; the next
     * value, design_fab_background, jumps to 2131230930.
     */
    public static final int close_sticker = 2131230886;
    public static final int close_sticker_selected = 2131230887;
    public static final int design_fab_background = 2131230930;
    public static final int design_ic_visibility = 2131230931;
    public static final int design_ic_visibility_off = 2131230932;
    public static final int design_password_eye = 2131230933;
    public static final int design_snackbar_background = 2131230934;
    public static final int filter_back = 2131230975;
    public static final int filter_sanjiao = 2131230976;
    public static final int ic_clock_black_24dp = 2131230981;
    public static final int ic_keyboard_black_24dp = 2131230988;
    public static final int ic_mtrl_checked_circle = 2131230989;
    public static final int ic_mtrl_chip_checked_black = 2131230990;
    public static final int ic_mtrl_chip_checked_circle = 2131230991;
    public static final int ic_mtrl_chip_close_circle = 2131230992;
    /**
     * These four icon_ entries have only selected forms in this class, with consecutive values
     * 2131231007 through 2131231010.
     */
    public static final int icon_food_selected = 2131231007;
    public static final int icon_portrait_selected = 2131231008;
    public static final int icon_scenery_selected = 2131231009;
    public static final int icon_still_life_selected = 2131231010;
    /**
     * Makeup items follow the same selected-then-unselected pattern as the beauty items, for
     * example makeup_brow_selected 2131231012 and makeup_brow_unselected 2131231013.
     */
    public static final int makeup_brow_selected = 2131231012;
    public static final int makeup_brow_unselected = 2131231013;
    public static final int makeup_cheeks_selected = 2131231014;
    public static final int makeup_cheeks_unselected = 2131231015;
    public static final int makeup_eye_selected = 2131231016;
    public static final int makeup_eye_unselected = 2131231017;
    public static final int makeup_eyeball_selected = 2131231018;
    public static final int makeup_eyeball_unselected = 2131231019;
    public static final int makeup_eyelash_selected = 2131231020;
    public static final int makeup_eyelash_unselected = 2131231021;
    /**
     * The eye-line pair does not share a stem: the unselected id uses makeup_eyeline_ (2131231022)
     * and the selected id uses makeup_eyeliner_ (2131231023), so the unselected one comes first
     * here, unlike the other makeup pairs; building a field name from a stem plus _selected or
     * _unselected would not match both.
     */
    public static final int makeup_eyeline_unselected = 2131231022;
    public static final int makeup_eyeliner_selected = 2131231023;
    public static final int makeup_face_selected = 2131231024;
    public static final int makeup_face_unselected = 2131231025;
    public static final int makeup_lip_selected = 2131231026;
    public static final int makeup_lip_unselected = 2131231027;
    public static final int makeup_null = 2131231028;
    /**
     * The material_ entries run without gaps from 2131231029 to 2131231038, the same contiguous
     * block used for the calendar, clear, edit and arrow icons.
     */
    public static final int material_cursor_drawable = 2131231029;
    public static final int material_ic_calendar_black_24dp = 2131231030;
    public static final int material_ic_clear_black_24dp = 2131231031;
    public static final int material_ic_edit_black_24dp = 2131231032;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231033;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231034;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231035;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231036;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231037;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231038;
    public static final int mode_original = 2131231039;
    public static final int mtrl_dialog_background = 2131231040;
    public static final int mtrl_dropdown_arrow = 2131231041;
    public static final int mtrl_ic_arrow_drop_down = 2131231042;
    public static final int mtrl_ic_arrow_drop_up = 2131231043;
    public static final int mtrl_ic_cancel = 2131231044;
    public static final int mtrl_ic_error = 2131231045;
    /**
     * The mtrl_ block skips a value between mtrl_ic_error (2131231045) and
     * mtrl_popupmenu_background (2131231047), another place where neighbouring ids differ by more
     * than one.
     */
    public static final int mtrl_popupmenu_background = 2131231047;
    public static final int mtrl_popupmenu_background_dark = 2131231048;
    public static final int mtrl_tabs_default_indicator = 2131231049;
    public static final int navigation_empty_icon = 2131231050;
    public static final int none = 2131231051;
    /**
     * Notification backgrounds run consecutively from 2131231052 to 2131231063; the normal and
     * pressed variants are separate ids, not states of one id.
     */
    public static final int notification_action_background = 2131231052;
    public static final int notification_bg = 2131231053;
    public static final int notification_bg_low = 2131231054;
    public static final int notification_bg_low_normal = 2131231055;
    public static final int notification_bg_low_pressed = 2131231056;
    public static final int notification_bg_normal = 2131231057;
    public static final int notification_bg_normal_pressed = 2131231058;
    public static final int notification_icon_background = 2131231059;
    public static final int notification_template_icon_bg = 2131231060;
    public static final int notification_template_icon_low_bg = 2131231061;
    public static final int notification_tile_bg = 2131231062;
    public static final int notify_panel_notification_icon_bg = 2131231063;
    /**
     * The six object_ entries run consecutively from 2131231064 to 2131231069, in alphabetical
     * order of their suffixes.
     */
    public static final int object_happy = 2131231064;
    public static final int object_hi = 2131231065;
    public static final int object_love = 2131231066;
    public static final int object_star = 2131231067;
    public static final int object_sticker = 2131231068;
    public static final int object_sun = 2131231069;
    /**
     * reset at 2131231075 is followed by a gap of 31 before the next field at 2131231106.
     */
    public static final int reset = 2131231075;
    public static final int sensetime_logo = 2131231106;
    /**
     * The sticker_ state entries are consecutive, 2131231134 through 2131231139, and
     * switch_sticker_item follows at 2131231140.
     */
    public static final int sticker_download = 2131231134;
    public static final int sticker_loading = 2131231135;
    public static final int sticker_loading_state = 2131231136;
    public static final int sticker_local_selected = 2131231137;
    public static final int sticker_local_unselected = 2131231138;
    public static final int sticker_normal_state = 2131231139;
    public static final int switch_sticker_item = 2131231140;
    public static final int test_custom_background = 2131231141;
    /**
     * The dark and light tooltip frames are the last two ids, 2131231142 and 2131231143, and hold
     * the largest values in the class.
     */
    public static final int tooltip_frame_dark = 2131231142;
    public static final int tooltip_frame_light = 2131231143;

    /**
     * Private so no instance can be made; the fields are reached only through the class name.
     */
    private R$drawable() {
    }
}
