/*
 * Holds the integer identifiers of layout resources, one public constant per layout name, for code
 * that inflates a layout and must pass its ID rather than the name. Nothing here computes or
 * changes at run time; each field is a fixed value that callers read directly.
 */
package com.valvoria.horizontalviewlib;

/**
 * The class is final and its only constructor is private, so it exists purely as a namespace for
 * these constants and can neither be instantiated nor subclassed.
 */
public final class R$layout {
    /**
     * Each field is a static final int set to a literal, so Java inlines it into every class that
     * reads it. Changing a value here does not reach callers compiled earlier until they are
     * rebuilt.
     */
    public static final int abc_action_bar_title_item = 2131492908;
    public static final int abc_action_bar_up_container = 2131492909;
    public static final int abc_action_menu_item_layout = 2131492910;
    public static final int abc_action_menu_layout = 2131492911;
    public static final int abc_action_mode_bar = 2131492912;
    public static final int abc_action_mode_close_item_material = 2131492913;
    public static final int abc_activity_chooser_view = 2131492914;
    public static final int abc_activity_chooser_view_list_item = 2131492915;
    public static final int abc_alert_dialog_button_bar_material = 2131492916;
    public static final int abc_alert_dialog_material = 2131492917;
    public static final int abc_alert_dialog_title_material = 2131492918;
    public static final int abc_cascading_menu_item_layout = 2131492919;
    public static final int abc_dialog_title_material = 2131492920;
    public static final int abc_expanded_menu_layout = 2131492921;
    public static final int abc_list_menu_item_checkbox = 2131492922;
    public static final int abc_list_menu_item_icon = 2131492923;
    public static final int abc_list_menu_item_layout = 2131492924;
    public static final int abc_list_menu_item_radio = 2131492925;
    public static final int abc_popup_menu_header_item_layout = 2131492926;
    public static final int abc_popup_menu_item_layout = 2131492927;
    public static final int abc_screen_content_include = 2131492928;
    public static final int abc_screen_simple = 2131492929;
    public static final int abc_screen_simple_overlay_action_mode = 2131492930;
    public static final int abc_screen_toolbar = 2131492931;
    public static final int abc_search_dropdown_item_icons_2line = 2131492932;
    public static final int abc_search_view = 2131492933;
    public static final int abc_select_dialog_material = 2131492934;
    public static final int abc_tooltip = 2131492935;
    /**
     * The constants are listed in ascending numeric order, and the gaps between groups show that
     * the values are not a contiguous run. Code should refer to them by name and never step from
     * one ID to the next.
     */
    public static final int custom_dialog = 2131493042;
    public static final int notification_action = 2131493265;
    public static final int notification_action_tombstone = 2131493266;
    public static final int notification_template_custom_big = 2131493273;
    public static final int notification_template_icon_group = 2131493274;
    public static final int notification_template_part_chronometer = 2131493278;
    public static final int notification_template_part_time = 2131493279;
    public static final int select_dialog_item_material = 2131493390;
    public static final int select_dialog_multichoice_material = 2131493391;
    public static final int select_dialog_singlechoice_material = 2131493392;
    public static final int support_simple_spinner_dropdown_item = 2131493401;

    /**
     * This private constructor is the reason no instance can exist. Deleting it would bring back
     * Java's public default constructor.
     */
    private R$layout() {
    }
}
