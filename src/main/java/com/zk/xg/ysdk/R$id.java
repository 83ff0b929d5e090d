/*
 * Maps names to fixed int constants, one public static field per name, grouped by prefix. The
 * class is package-private, so only code in the same package can read a field by name to get its
 * number. Every field is static but not final, so a write anywhere in the package changes the
 * value every later reader sees. It also means these are not compile-time constants that the
 * compiler could inline.
 */
package com.zk.xg.ysdk;

final class id
{

    /**
     * Values do not follow the alphabetical listing: bbs at 2131361861 comes before container at
     * 2131361860. So a value must be looked up by field name, not inferred from position.
     */
    public static int com_tencent_ysdk_ad_imageView = 2131361792;
    public static int com_tencent_ysdk_ad_jumpover = 2131361793;
    public static int com_tencent_ysdk_bbs = 2131361861;
    public static int com_tencent_ysdk_container = 2131361860;
    public static int com_tencent_ysdk_fullscreenpic_icon = 2131361794;
    public static int com_tencent_ysdk_fullscreenpic_imageView = 2131361796;
    public static int com_tencent_ysdk_fullscreenpic_loading = 2131361795;
    public static int com_tencent_ysdk_fullscreenpic_textView = 2131361797;
    /**
     * Fields with the com_tencent_ysdk_icon_ prefix span 2131361798 to 2131361836. Other groups
     * interleave with them, such as id_forcepop_banner at 2131361814.
     */
    public static int com_tencent_ysdk_icon_close_item = 2131361812;
    public static int com_tencent_ysdk_icon_content = 2131361831;
    public static int com_tencent_ysdk_icon_error_icon = 2131361799;
    public static int com_tencent_ysdk_icon_error_title = 2131361798;
    public static int com_tencent_ysdk_icon_error_word = 2131361800;
    public static int com_tencent_ysdk_icon_errorpage = 2131361829;
    public static int com_tencent_ysdk_icon_flash_line = 2131361835;
    public static int com_tencent_ysdk_icon_float_view_screen_capture = 2131361804;
    public static int com_tencent_ysdk_icon_float_view_vertical_Item = 2131361805;
    public static int com_tencent_ysdk_icon_floatwindow = 2131361802;
    public static int com_tencent_ysdk_icon_forcepop_banner = 2131361836;
    public static int com_tencent_ysdk_icon_forcepop_button = 2131361818;
    public static int com_tencent_ysdk_icon_forcepop_content = 2131361817;
    public static int com_tencent_ysdk_icon_forcepop_layout = 2131361813;
    public static int com_tencent_ysdk_icon_forcepop_title = 2131361816;
    public static int com_tencent_ysdk_icon_forcepop_xx = 2131361815;
    public static int com_tencent_ysdk_icon_fresh_btn = 2131361801;
    public static int com_tencent_ysdk_icon_h5_container = 2131361827;
    public static int com_tencent_ysdk_icon_h5_layout = 2131361826;
    public static int com_tencent_ysdk_icon_h5_xx = 2131361830;
    public static int com_tencent_ysdk_icon_icon = 2131361820;
    public static int com_tencent_ysdk_icon_icon_layout = 2131361819;
    public static int com_tencent_ysdk_icon_icon_redl = 2131361822;
    public static int com_tencent_ysdk_icon_icon_redr = 2131361821;
    public static int com_tencent_ysdk_icon_item_icon = 2131361823;
    public static int com_tencent_ysdk_icon_item_red = 2131361825;
    public static int com_tencent_ysdk_icon_item_word = 2131361824;
    public static int com_tencent_ysdk_icon_iv_rocket = 2131361834;
    public static int com_tencent_ysdk_icon_jiasu_item = 2131361811;
    public static int com_tencent_ysdk_icon_mengban_icon = 2131361806;
    public static int com_tencent_ysdk_icon_movetoremove_icon = 2131361807;
    public static int com_tencent_ysdk_icon_tv_mem_free_tips = 2131361833;
    public static int com_tencent_ysdk_icon_tv_speedup_tips = 2131361832;
    public static int com_tencent_ysdk_icon_webView = 2131361828;
    public static int com_tencent_ysdk_icon_xiaoxi_icon = 2131361803;
    public static int com_tencent_ysdk_icon_xiaoxi_item = 2131361808;
    public static int com_tencent_ysdk_icon_xiaoxi_rednum = 2131361810;
    public static int com_tencent_ysdk_icon_xiaoxi_word = 2131361809;
    public static int com_tencent_ysdk_qq = 2131361862;
    public static int com_tencent_ysdk_qzone = 2131361863;
    /**
     * The act fields and agreement_check_box together cover 2131361847 to 2131361857, the dialog
     * fields 2131361841 to 2131361846, and the webview_dialog fields 2131361858 and 2131361859.
     * List order therefore does not reveal the next free number.
     */
    public static int com_tencent_ysdk_real_name_act_agreement = 2131361855;
    public static int com_tencent_ysdk_real_name_act_back = 2131361856;
    public static int com_tencent_ysdk_real_name_act_commit = 2131361857;
    public static int com_tencent_ysdk_real_name_act_des1 = 2131361847;
    public static int com_tencent_ysdk_real_name_act_identity_num = 2131361852;
    public static int com_tencent_ysdk_real_name_act_identity_num_must = 2131361853;
    public static int com_tencent_ysdk_real_name_act_identity_type = 2131361850;
    public static int com_tencent_ysdk_real_name_act_identity_type_must = 2131361851;
    public static int com_tencent_ysdk_real_name_act_name = 2131361848;
    public static int com_tencent_ysdk_real_name_act_name_must = 2131361849;
    public static int com_tencent_ysdk_real_name_agreement_check_box = 2131361854;
    public static int com_tencent_ysdk_real_name_dialog_close = 2131361841;
    public static int com_tencent_ysdk_real_name_dialog_confirm = 2131361846;
    public static int com_tencent_ysdk_real_name_dialog_img_tips = 2131361842;
    public static int com_tencent_ysdk_real_name_dialog_tips = 2131361843;
    public static int com_tencent_ysdk_real_name_dialog_tips_des = 2131361844;
    public static int com_tencent_ysdk_real_name_dialog_tips_qq = 2131361845;
    public static int com_tencent_ysdk_real_name_webview_dialog_close = 2131361858;
    public static int com_tencent_ysdk_real_name_webview_dialog_webview = 2131361859;
    public static int com_tencent_ysdk_wx = 2131361865;
    public static int com_tencent_ysdk_wx_time_line = 2131361864;
    /**
     * These two lack the com_tencent_ysdk_ prefix and sit far from the fullscreenpic fields near
     * the top, which hold 2131361794 to 2131361797.
     */
    public static int fullscreenpic_container = 2131361866;
    public static int fullscreenpic_viewpager = 2131361867;
    /**
     * This is a separate field from com_tencent_ysdk_icon_forcepop_banner: 2131361814 against
     * 2131361836. Swapping the names changes which number code receives.
     */
    public static int id_forcepop_banner = 2131361814;
    /**
     * The unipay fields fill 2131361868 to 2131361871, with WebView lowest and LoadingTxt highest,
     * unlike the listing order.
     */
    public static int unipay_id_LoadingTxt = 2131361871;
    public static int unipay_id_ProgressDialog = 2131361869;
    public static int unipay_id_WebView = 2131361868;
    public static int unipay_progress = 2131361870;
    /**
     * The dalan message holds 2131361872 and its buttons 2131361880 and 2131361881, while the
     * ysdk_zk fields fill 2131361873 to 2131361879 between them.
     */
    public static int ysdk_dalan_btn_pay_cancel = 2131361880;
    public static int ysdk_dalan_btn_pay_continue = 2131361881;
    public static int ysdk_dalan_tv_message = 2131361872;
    /**
     * These hold 2131361837 to 2131361840 in the order icon, title, button, msg.
     */
    public static int ysdk_msg_box_tips_button = 2131361839;
    public static int ysdk_msg_box_tips_icon = 2131361837;
    public static int ysdk_msg_box_tips_msg = 2131361840;
    public static int ysdk_msg_box_tips_title = 2131361838;
    public static int ysdk_zk_btn_continue_game = 2131361876;
    public static int ysdk_zk_btn_exit_game = 2131361875;
    public static int ysdk_zk_ll_loading_dialog = 2131361877;
    public static int ysdk_zk_pb_loading_progress_bar = 2131361878;
    public static int ysdk_zk_qq_login_button = 2131361883;
    public static int ysdk_zk_tv_auth_account = 2131361873;
    public static int ysdk_zk_tv_change_account = 2131361874;
    public static int ysdk_zk_tv_loading_remind = 2131361879;
    public static int ysdk_zk_wx_login_button = 2131361884;
    /**
     * At 2131361882, this sits between the dalan buttons and the ysdk_zk login buttons at
     * 2131361883 and 2131361884, the largest values here.
     */
    public static int yyb_login_dialog = 2131361882;

    /**
     * Instances carry no state, since every value is static.
     */
    public id()
    {
    }
}
