/*
 * Assigns each named entry an int through public static fields, which code in the same package
 * reads by name. As in the id class, the fields are not final, so a write changes what later
 * readers get.
 */
package com.zk.xg.ysdk;

final class layout
{

    /**
     * Values rise by one in declaration order, from 2130903040 here to 2130903066 at the last
     * field, forming one unbroken block of 27. All of them lie below the smallest id value,
     * 2131361792.
     */
    public static int com_tencent_ysdk_ad = 2130903040;
    public static int com_tencent_ysdk_fuscreenpic_image = 2130903041;
    public static int com_tencent_ysdk_icon_errerpage = 2130903042;
    public static int com_tencent_ysdk_icon_float_menu_view = 2130903043;
    public static int com_tencent_ysdk_icon_floatmenu_bg = 2130903044;
    public static int com_tencent_ysdk_icon_floatmenu_view = 2130903045;
    public static int com_tencent_ysdk_icon_force_pop_view = 2130903046;
    public static int com_tencent_ysdk_icon_icon_view = 2130903047;
    public static int com_tencent_ysdk_icon_item_view = 2130903048;
    public static int com_tencent_ysdk_icon_sample = 2130903049;
    public static int com_tencent_ysdk_icon_window_result_layout = 2130903050;
    public static int com_tencent_ysdk_msgbox_popwindow_view = 2130903051;
    public static int com_tencent_ysdk_msgbox_tips_view = 2130903052;
    public static int com_tencent_ysdk_real_name_dialog = 2130903053;
    public static int com_tencent_ysdk_real_name_main = 2130903054;
    public static int com_tencent_ysdk_real_name_webview_dialog = 2130903055;
    public static int com_tencent_ysdk_share_panel_view = 2130903056;
    public static int com_tencent_ysdk_share_panel_view_land = 2130903057;
    public static int con_tencent_ysdk_fullscreenpic_view = 2130903058;
    public static int unipay_layout_activity_web = 2130903059;
    public static int unipay_layout_loadding = 2130903060;
    public static int ysdk_zk_core_toast = 2130903061;
    public static int ysdk_zk_dialog_auto_login = 2130903062;
    public static int ysdk_zk_dialog_exit = 2130903063;
    public static int ysdk_zk_dialog_loading = 2130903064;
    public static int ysdk_zk_dialog_pay_quit = 2130903065;
    public static int ysdk_zk_yyb_login = 2130903066;

    /**
     * The empty constructor only permits instances, which hold no state.
     */
    public layout()
    {
    }
}
