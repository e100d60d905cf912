package com.privalix.modules.sim;

public final class R {
    private R() { }

    public static final class attr {
        private attr() { }

        public static int ap_bg_stroke = 0x7f04003a;
        public static int ap_contentDescription = 0x7f04003b;
        public static int ap_gap_angle = 0x7f04003c;
        public static int ap_level_bg = 0x7f04003d;
        public static int ap_level_txt_color = 0x7f04003e;
        public static int ap_progress = 0x7f04003f;
        public static int ap_progress_bg_color = 0x7f040040;
        public static int ap_progress_color = 0x7f040041;
        public static int ap_progress_max = 0x7f040042;
        public static int ap_progress_stroke = 0x7f040043;
        public static int ap_rounded_corners_bg = 0x7f040044;
        public static int ap_rounded_corners_progress = 0x7f040045;
        public static int ap_start_angle = 0x7f040046;
        public static int backgroundColor = 0x7f04005a;
        public static int bgStrokeWidth = 0x7f040085;
        public static int cornerRadius = 0x7f040176;
        public static int cornerRadiusBL = 0x7f040177;
        public static int cornerRadiusBR = 0x7f040178;
        public static int cornerRadiusTL = 0x7f040179;
        public static int cornerRadiusTR = 0x7f04017a;
        public static int foregroundColor = 0x7f04023b;
        public static int layout_gravity = 0x7f0402e8;
        public static int outline_color = 0x7f0403b5;
        public static int outline_thickness = 0x7f0403b6;
        public static int scp_bg_stroke = 0x7f040408;
        public static int scp_gap_angle = 0x7f040409;
        public static int scp_progress = 0x7f04040a;
        public static int scp_progress_bg_color = 0x7f04040b;
        public static int scp_progress_color = 0x7f04040c;
        public static int scp_progress_max = 0x7f04040d;
        public static int scp_progress_stroke = 0x7f04040e;
        public static int scp_rounded_corners_bg = 0x7f04040f;
        public static int scp_rounded_corners_progress = 0x7f040410;
        public static int scp_start_angle = 0x7f040411;
        public static int setStrokeStyle = 0x7f040420;
        public static int shadowColor = 0x7f040422;
        public static int shadowDx = 0x7f040423;
        public static int shadowDy = 0x7f040424;
        public static int shadowMargin = 0x7f040425;
        public static int shadowMarginBottom = 0x7f040426;
        public static int shadowMarginLeft = 0x7f040427;
        public static int shadowMarginRight = 0x7f040428;
        public static int shadowMarginTop = 0x7f040429;
        public static int shadowRadius = 0x7f04042a;
    }

    public static final class color {
        private color() { }

        public static int accountPlayerXpLevelStartColor = 0x7f06001b;
        public static int accountPlayerXpProgressBgColor = 0x7f06001c;
        public static int colorAccountHintTxt = 0x7f06003a;
        public static int colorBackgroundSecondary = 0x7f060042;
        public static int colorBlack = 0x7f060043;
        public static int colorLightGray = 0x7f060066;
        public static int colorTogglePasswordVisibility = 0x7f0600a4;
        public static int colorTransparent = 0x7f0600a7;
        public static int colorWhite = 0x7f0600aa;
        public static int playerXpLevelEndColor = 0x7f060390;
        public static int playerXpLevelStartColor = 0x7f060391;
        public static int playerXpProgressBgColor = 0x7f060392;
        public static int playerXpProgressColor = 0x7f060393;
        public static int shadow_view_default_shadow_color = 0x7f0603a3;
        public static int shadow_view_foreground_color_dark = 0x7f0603a4;
        public static int textColorPrimary = 0x7f0603ae;
    }

    public static final class dimen {
        private dimen() { }

        public static int account_player_xp_level_bg_border_width = 0x7f070054;
        public static int account_player_xp_level_margin_start = 0x7f070055;
        public static int account_player_xp_level_margin_top = 0x7f070056;
        public static int account_player_xp_level_txt_size = 0x7f070057;
        public static int account_player_xp_progressbar_progress_stroke = 0x7f070058;
        public static int account_player_xp_progressbar_stroke = 0x7f070059;
        public static int account_xp_avatar = 0x7f070074;
        public static int account_xp_level_count = 0x7f070075;
        public static int account_xp_progress_height = 0x7f070076;
        public static int activity_horizontal_margin = 0x7f070078;
        public static int activity_vertical_margin = 0x7f070079;
        public static int bottom_nav_height = 0x7f070089;
        public static int debug_dialog_cv_drag_width = 0x7f0700e2;
        public static int debug_dialog_edit_text_width = 0x7f0700e3;
        public static int debug_dialog_switch_margin_top = 0x7f0700e4;
        public static int debug_dialog_switch_text_size = 0x7f0700e5;
        public static int debug_item_name_text_size = 0x7f0700e6;
        public static int debug_item_value_text_size = 0x7f0700e7;
        public static int debug_switch_horizontal_padding = 0x7f0700e8;
        public static int default_max_width_compose_content = 0x7f0700ec;
        public static int divider_height = 0x7f070128;
        public static int no_dimens = 0x7f070438;
        public static int player_xp_avatar_height = 0x7f070456;
        public static int player_xp_avatar_margin_top = 0x7f070457;
        public static int player_xp_avatar_right_margin = 0x7f070458;
        public static int player_xp_level_bg_border_width = 0x7f070459;
        public static int player_xp_level_bg_corner_radius = 0x7f07045a;
        public static int player_xp_level_bg_gradient_radius = 0x7f07045b;
        public static int player_xp_level_height = 0x7f07045c;
        public static int player_xp_level_margin_start = 0x7f07045d;
        public static int player_xp_level_margin_top = 0x7f07045e;
        public static int player_xp_level_txt_size = 0x7f07045f;
        public static int player_xp_progressbar_height = 0x7f070460;
        public static int player_xp_progressbar_margin_top = 0x7f070461;
        public static int player_xp_progressbar_stroke = 0x7f070462;
        public static int referral_bonus_field_column_spacing = 0x7f07047e;
        public static int referral_bonus_field_horizontal_margin = 0x7f07047f;
        public static int referral_bonus_field_vertical_margin = 0x7f070480;
        public static int referral_dialog_button_margin_bottom = 0x7f070482;
        public static int referral_screen_animation_size = 0x7f070483;
        public static int referral_screen_header_margin_bottom = 0x7f070484;
        public static int referral_screen_icon_size = 0x7f070485;
        public static int referral_screen_text_field_spacing = 0x7f070486;
        public static int referral_screen_title_margin_top = 0x7f070487;
        public static int referral_screen_warning_icon_padding = 0x7f070488;
        public static int text_field_horizontal_content_padding = 0x7f0704ec;
        public static int text_field_vertical_content_padding = 0x7f0704ed;
    }

    public static final class drawable {
        private drawable() { }

        public static int bg_account_current_level = 0x7f08009b;
        public static int bg_current_level = 0x7f0800b6;
        public static int ic_round_cancel = 0x7f08019c;
    }

    public static final class id {
        private id() { }

        public static int img_user_avatar = 0x7f0a0228;
        public static int menu_game_close = 0x7f0a02ab;
        public static int progress_bar = 0x7f0a0319;
        public static int progress_circle_indicator = 0x7f0a031b;
        public static int txt_current_level = 0x7f0a03e6;
        public static int image = 0x7f0a01fd;
    }

    public static final class integer {
        private integer() { }

        public static int account_player_xp_progress_gap_angle = 0x7f0b0003;
        public static int player_xp_progress_animation_duration_millis = 0x7f0b004b;
        public static int player_xp_progress_gap_angle = 0x7f0b004c;
        public static int player_xp_progress_max_points = 0x7f0b004d;
        public static int player_xp_progress_start_angle = 0x7f0b004e;
    }

    public static final class layout {
        private layout() { }

        public static int item_environment = 0x7f0d0077;
        public static int item_exchange_points = 0x7f0d0078;
        public static int item_history_bet = 0x7f0d007d;
        public static int item_history_bonus = 0x7f0d007e;
        public static int item_history_deposit = 0x7f0d007f;
        public static int item_history_detail = 0x7f0d0080;
        public static int item_history_message = 0x7f0d0081;
        public static int item_history_wager = 0x7f0d0082;
        public static int item_leaderboard_empty_message = 0x7f0d0083;
        public static int item_leaderboard_error_message = 0x7f0d0084;
        public static int item_leaderboard_last = 0x7f0d0085;
        public static int item_leaderboard_player = 0x7f0d0086;
        public static int item_leaderboard_text = 0x7f0d0087;
        public static int item_leaderboard_top3 = 0x7f0d0088;
        public static int item_leaderboard_upcoming_message = 0x7f0d008b;
        public static int item_lobby_fortune_wheel_promo = 0x7f0d008c;
        public static int item_lobby_game_promo = 0x7f0d008d;
        public static int item_lobby_promo = 0x7f0d008e;
        public static int item_promo_content = 0x7f0d0095;
        public static int item_promo_empty = 0x7f0d0096;
        public static int item_promo_section = 0x7f0d0097;
        public static int item_promotions_cta_button = 0x7f0d0098;
        public static int item_promotions_fortune_wheel_promo = 0x7f0d0099;
        public static int item_promotions_game_promo = 0x7f0d009a;
        public static int item_promotions_opt_in_message = 0x7f0d009b;
        public static int item_promotions_promo = 0x7f0d009c;
        public static int layout_account_avatar_xp_view = 0x7f0d00a1;
        public static int layout_avatar_xp_view = 0x7f0d00a2;
        public static int layout_image_with_loading_view = 0x7f0d00a8;
        public static int layout_web_navigator = 0x7f0d00be;
    }

    public static final class menu {
        private menu() { }

        public static int menu_in_game = 0x7f0f0000;
    }

    public static final class string {
        private string() { }

        public static int accessibility_account_btn_back = 0x7f14001f;
        public static int accessibility_account_btn_cancel = 0x7f140020;
        public static int accessibility_account_btn_close = 0x7f140021;
        public static int accessibility_account_btn_confirm = 0x7f140022;
        public static int accessibility_account_btn_edit = 0x7f140023;
        public static int accessibility_account_btn_logout = 0x7f140024;
        public static int accessibility_account_btn_upgrade = 0x7f140025;
        public static int accessibility_account_option_about_us = 0x7f140026;
        public static int accessibility_account_option_change_password = 0x7f140027;
        public static int accessibility_account_option_contact_us = 0x7f140028;
        public static int accessibility_account_option_faq = 0x7f140029;
        public static int accessibility_account_option_gdpr_policy = 0x7f14002a;
        public static int accessibility_account_option_history = 0x7f14002b;
        public static int accessibility_account_option_privacy_policy = 0x7f14002c;
        public static int accessibility_account_option_purchase_limit = 0x7f14002d;
        public static int accessibility_account_option_refer_a_friend = 0x7f14002e;
        public static int accessibility_account_option_responsible_gaming = 0x7f14002f;
        public static int accessibility_account_option_settings = 0x7f140030;
        public static int accessibility_account_option_terms_and_conditions = 0x7f140031;
        public static int accessibility_account_option_your_messages = 0x7f140032;
        public static int accessibility_account_suspended_btn_close = 0x7f140033;
        public static int accessibility_account_suspended_btn_contact_live_agent = 0x7f140034;
        public static int accessibility_account_table = 0x7f140035;
        public static int accessibility_avatar = 0x7f140036;
        public static int accessibility_back_button = 0x7f140037;
        public static int accessibility_balance_of_coins = 0x7f140038;
        public static int accessibility_change_password_btn_next = 0x7f140039;
        public static int accessibility_change_password_btn_save = 0x7f14003a;
        public static int accessibility_change_password_confirm_btn_back = 0x7f14003b;
        public static int accessibility_change_password_field_confirm_password = 0x7f14003c;
        public static int accessibility_change_password_field_password = 0x7f14003d;
        public static int accessibility_credits_btn = 0x7f14003e;
        public static int accessibility_credits_btn_apply = 0x7f14003f;
        public static int accessibility_credits_purchase_history_button = 0x7f140040;
        public static int accessibility_daily_login_bonus_button = 0x7f140041;
        public static int accessibility_daily_login_bonus_close_button = 0x7f140042;
        public static int accessibility_daily_login_bonus_popup = 0x7f140043;
        public static int accessibility_debug_dialog_award = 0x7f140044;
        public static int accessibility_debug_dialog_btn_set = 0x7f140045;
        public static int accessibility_debug_dialog_free_spins = 0x7f140046;
        public static int accessibility_debug_dialog_guest = 0x7f140047;
        public static int accessibility_debug_dialog_rank = 0x7f140048;
        public static int accessibility_edit_profile_btn_back = 0x7f140049;
        public static int accessibility_environment_btn_continue = 0x7f14004a;
        public static int accessibility_environment_clear_cache = 0x7f14004b;
        public static int accessibility_environment_picker = 0x7f14004c;
        public static int accessibility_environment_txt_app_code = 0x7f14004d;
        public static int accessibility_environment_txt_app_version = 0x7f14004e;
        public static int accessibility_forgot_password_btn_back = 0x7f14004f;
        public static int accessibility_forgot_password_btn_submit = 0x7f140050;
        public static int accessibility_forgot_password_confirm_btn_back = 0x7f140051;
        public static int accessibility_forgot_password_confirm_btn_submit = 0x7f140052;
        public static int accessibility_forgot_password_field_confirm_password = 0x7f140053;
        public static int accessibility_forgot_password_field_email = 0x7f140054;
        public static int accessibility_forgot_password_field_password = 0x7f140055;
        public static int accessibility_forgot_password_link_sent_open_email = 0x7f140056;
        public static int accessibility_forgot_password_reset_btn_back = 0x7f140057;
        public static int accessibility_forgot_password_reset_btn_submit = 0x7f140058;
        public static int accessibility_forgot_password_success_btn_back_login = 0x7f140059;
        public static int accessibility_games_btn_close = 0x7f14005a;
        public static int accessibility_games_webview = 0x7f14005b;
        public static int accessibility_history_back_button = 0x7f14005c;
        public static int accessibility_history_bonus_button = 0x7f14005d;
        public static int accessibility_history_end_date = 0x7f14005e;
        public static int accessibility_history_purchase_button = 0x7f14005f;
        public static int accessibility_history_search_button = 0x7f140060;
        public static int accessibility_history_start_date = 0x7f140061;
        public static int accessibility_history_wager_button = 0x7f140062;
        public static int accessibility_leaderboard_activity_indicator = 0x7f140063;
        public static int accessibility_leaderboard_btn_close = 0x7f140064;
        public static int accessibility_leaderboard_btn_confirm = 0x7f140065;
        public static int accessibility_leaderboard_btn_error = 0x7f140066;
        public static int accessibility_leaderboard_error_pop_up = 0x7f140067;
        public static int accessibility_leaderboard_filter_view = 0x7f140068;
        public static int accessibility_leaderboard_header_view = 0x7f140069;
        public static int accessibility_leaderboard_label_award_amount = 0x7f14006a;
        public static int accessibility_leaderboard_label_countdown = 0x7f14006b;
        public static int accessibility_leaderboard_label_empty_player = 0x7f14006c;
        public static int accessibility_leaderboard_label_free_spins = 0x7f14006d;
        public static int accessibility_leaderboard_label_name = 0x7f14006e;
        public static int accessibility_leaderboard_label_rank = 0x7f14006f;
        public static int accessibility_leaderboard_label_score = 0x7f140070;
        public static int accessibility_leaderboard_label_start_soon = 0x7f140071;
        public static int accessibility_leaderboard_ranking_pop_up = 0x7f140072;
        public static int accessibility_leaderboard_refresh = 0x7f140073;
        public static int accessibility_leaderboard_sticky_row = 0x7f140074;
        public static int accessibility_leaderboard_table_view = 0x7f140075;
        public static int accessibility_leaderboard_time_left = 0x7f140076;
        public static int accessibility_link_now_popup_confirm_button = 0x7f140077;
        public static int accessibility_lobby_btn = 0x7f140078;
        public static int accessibility_lobby_btn_account = 0x7f140079;
        public static int accessibility_lobby_btn_coins = 0x7f14007a;
        public static int accessibility_lobby_btn_facebook = 0x7f14007b;
        public static int accessibility_lobby_btn_fortune_wheel = 0x7f14007c;
        public static int accessibility_lobby_btn_instagram = 0x7f14007d;
        public static int accessibility_lobby_btn_search = 0x7f14007e;
        public static int accessibility_lobby_btn_twitter = 0x7f14007f;
        public static int accessibility_login_btn_apple = 0x7f140086;
        public static int accessibility_login_btn_facebook = 0x7f140087;
        public static int accessibility_login_btn_login = 0x7f140088;
        public static int accessibility_login_btn_other_ways = 0x7f140089;
        public static int accessibility_login_btn_password_visibility = 0x7f14008a;
        public static int accessibility_login_btn_sign_up = 0x7f14008b;
        public static int accessibility_login_field_biometric = 0x7f14008c;
        public static int accessibility_login_field_email = 0x7f14008d;
        public static int accessibility_login_field_forgot_password = 0x7f14008e;
        public static int accessibility_login_field_password = 0x7f14008f;
        public static int accessibility_loyalty_btn_facebook = 0x7f140090;
        public static int accessibility_loyalty_btn_instagram = 0x7f140091;
        public static int accessibility_loyalty_btn_twitter = 0x7f140092;
        public static int accessibility_loyalty_collection = 0x7f140093;
        public static int accessibility_loyalty_points_amount = 0x7f140094;
        public static int accessibility_loyalty_points_bonus = 0x7f140095;
        public static int accessibility_menu_credits = 0x7f140096;
        public static int accessibility_menu_leaderboards = 0x7f140097;
        public static int accessibility_menu_lobby = 0x7f140098;
        public static int accessibility_menu_loyalty = 0x7f140099;
        public static int accessibility_menu_promo = 0x7f14009a;
        public static int accessibility_messages_btn_cancel = 0x7f14009b;
        public static int accessibility_messages_btn_close = 0x7f14009c;
        public static int accessibility_messages_btn_delete = 0x7f14009d;
        public static int accessibility_messages_delete_icon_image = 0x7f14009e;
        public static int accessibility_notifications_ = 0x7f14009f;
        public static int accessibility_onboarding_btn_get_started = 0x7f1400a0;
        public static int accessibility_onboarding_btn_next = 0x7f1400a1;
        public static int accessibility_onboarding_checkbox_age = 0x7f1400a2;
        public static int accessibility_password_visibility_button = 0x7f1400a3;
        public static int accessibility_permission_enable_location_btn = 0x7f1400a4;
        public static int accessibility_permission_enable_notification_btn = 0x7f1400a5;
        public static int accessibility_permission_may_be_later_btn = 0x7f1400a6;
        public static int accessibility_popup_close_button = 0x7f1400a7;
        public static int accessibility_popup_confirm_button = 0x7f1400a8;
        public static int accessibility_profile_btn_cancel = 0x7f1400a9;
        public static int accessibility_profile_btn_edit_avatar = 0x7f1400aa;
        public static int accessibility_profile_btn_save = 0x7f1400ab;
        public static int accessibility_profile_img_pencil_dob = 0x7f1400ac;
        public static int accessibility_profile_img_pencil_first_name = 0x7f1400ad;
        public static int accessibility_profile_img_pencil_last_name = 0x7f1400ae;
        public static int accessibility_profile_success_btn_back = 0x7f1400af;
        public static int accessibility_profile_success_title = 0x7f1400b0;
        public static int accessibility_profile_text_dob = 0x7f1400b1;
        public static int accessibility_profile_text_email = 0x7f1400b2;
        public static int accessibility_profile_text_first_name = 0x7f1400b3;
        public static int accessibility_profile_text_last_name = 0x7f1400b4;
        public static int accessibility_profile_text_username = 0x7f1400b5;
        public static int accessibility_profile_text_username_label = 0x7f1400b6;
        public static int accessibility_provider_btn_not_you = 0x7f1400b7;
        public static int accessibility_provider_btn_other_ways = 0x7f1400b8;
        public static int accessibility_provider_btn_provider = 0x7f1400b9;
        public static int accessibility_provider_btn_sign_up = 0x7f1400ba;
        public static int accessibility_purchase_btn_close = 0x7f1400bb;
        public static int accessibility_purchase_btn_confirm = 0x7f1400bc;
        public static int accessibility_purchase_btn_contact_us = 0x7f1400bd;
        public static int accessibility_purchase_collection = 0x7f1400be;
        public static int accessibility_purchase_prompt_btn_buy = 0x7f1400bf;
        public static int accessibility_purchase_success_btn_back = 0x7f1400c0;
        public static int accessibility_redeem_popup_btn_cancel = 0x7f1400c1;
        public static int accessibility_redeem_popup_btn_close = 0x7f1400c2;
        public static int accessibility_redeem_popup_btn_confirm = 0x7f1400c3;
        public static int accessibility_redeem_purchase_certain_package_btn = 0x7f1400c4;
        public static int accessibility_redeem_redirect_to_section_btn = 0x7f1400c5;
        public static int accessibility_referral_back_icon_image = 0x7f1400c6;
        public static int accessibility_referral_back_to_account = 0x7f1400c7;
        public static int accessibility_referral_button = 0x7f1400c8;
        public static int accessibility_referral_error_message_prefix = 0x7f1400c9;
        public static int accessibility_referral_failed_mails = 0x7f1400ca;
        public static int accessibility_referral_input_field_five = 0x7f1400cb;
        public static int accessibility_referral_input_field_four = 0x7f1400cc;
        public static int accessibility_referral_input_field_one = 0x7f1400cd;
        public static int accessibility_referral_input_field_three = 0x7f1400ce;
        public static int accessibility_referral_input_field_two = 0x7f1400cf;
        public static int accessibility_referral_partial_success_message = 0x7f1400d0;
        public static int accessibility_referral_success_message = 0x7f1400d1;
        public static int accessibility_referral_title_error_message = 0x7f1400d2;
        public static int accessibility_referral_title_partial_success_message = 0x7f1400d3;
        public static int accessibility_referral_title_success_message = 0x7f1400d4;
        public static int accessibility_refresh_btn = 0x7f1400d5;
        public static int accessibility_register_btn_apple = 0x7f1400d6;
        public static int accessibility_register_btn_facebook = 0x7f1400d7;
        public static int accessibility_register_btn_login = 0x7f1400d8;
        public static int accessibility_register_btn_password_visibility = 0x7f1400d9;
        public static int accessibility_register_btn_register = 0x7f1400da;
        public static int accessibility_register_field_biometric = 0x7f1400db;
        public static int accessibility_register_field_email = 0x7f1400dc;
        public static int accessibility_register_field_first_name = 0x7f1400dd;
        public static int accessibility_register_field_last_name = 0x7f1400de;
        public static int accessibility_register_field_password = 0x7f1400df;
        public static int accessibility_register_field_promo = 0x7f1400e0;
        public static int accessibility_registration_checkbox_age = 0x7f1400e1;
        public static int accessibility_registration_field_confirm_password = 0x7f1400e2;
        public static int accessibility_reward_account_linking_btn_submit = 0x7f1400e3;
        public static int accessibility_reward_account_linking_card_field = 0x7f1400e4;
        public static int accessibility_reward_account_linking_dob_field = 0x7f1400e5;
        public static int accessibility_reward_account_linking_loyalty_text_field = 0x7f1400e6;
        public static int accessibility_reward_account_linking_password_text_field = 0x7f1400e7;
        public static int accessibility_reward_account_linking_pin_field = 0x7f1400e8;
        public static int accessibility_reward_account_linking_pin_visibility = 0x7f1400e9;
        public static int accessibility_reward_account_linking_success_back_btn = 0x7f1400ea;
        public static int accessibility_reward_card_more_info = 0x7f1400eb;
        public static int accessibility_reward_card_upgrade_button = 0x7f1400ec;
        public static int accessibility_search_btn_close = 0x7f1400ed;
        public static int accessibility_search_field = 0x7f1400ee;
        public static int accessibility_search_recycler_view = 0x7f1400ef;
        public static int accessibility_select_avatar = 0x7f1400f0;
        public static int accessibility_submit_btn = 0x7f1400f1;
        public static int accessibility_terms_and_conditions_checkbox = 0x7f1400f2;
        public static int accessibility_welcome_btn_guest = 0x7f1400f3;
        public static int accessibility_welcome_btn_login = 0x7f1400f4;
        public static int accessibility_welcome_btn_sign_up = 0x7f1400f5;
        public static int accessibility_welcome_btn_terms = 0x7f1400f6;
        public static int account_closed_error_message = 0x7f1400f8;
        public static int account_experience_level = 0x7f1400fa;
        public static int account_experience_xp_to_next_level = 0x7f1400fb;
        public static int account_failed_to_load_account_details = 0x7f1400fc;
        public static int account_suspended = 0x7f14010b;
        public static int account_suspended_max_login_attempts = 0x7f14010c;
        public static int app_code = 0x7f140112;
        public static int app_version = 0x7f140114;
        public static int avatar_error_loading = 0x7f140117;
        public static int avatar_error_select = 0x7f140118;
        public static int back = 0x7f14011a;
        public static int bonus_promo_code_failure = 0x7f140120;
        public static int bonus_promo_code_failure_network = 0x7f140121;
        public static int bonus_promo_code_success = 0x7f140122;
        public static int credit_item_percentage = 0x7f14017d;
        public static int credit_item_price = 0x7f14017e;
        public static int credit_screen_bonus_header_default = 0x7f14017f;
        public static int credit_screen_bonus_layout_btn_default = 0x7f140180;
        public static int credit_screen_bonus_layout_points = 0x7f140181;
        public static int credit_screen_bonus_layout_points_default = 0x7f140182;
        public static int credit_screen_bonus_layout_title_default = 0x7f140183;
        public static int edit_profile_first_name_max_chars_error = 0x7f14019b;
        public static int edit_profile_last_name_max_chars_error = 0x7f14019d;
        public static int edit_profile_name_allowed_chars_error = 0x7f14019f;
        public static int edit_profile_name_blank_error = 0x7f1401a0;
        public static int edit_profile_name_min_chars_error = 0x7f1401a1;
        public static int edit_profile_personalization_failed = 0x7f1401a3;
        public static int edit_profile_save_changes_warning = 0x7f1401a5;
        public static int email_chooser_title = 0x7f1401ab;
        public static int email_unavailable_app_error_dialog_message = 0x7f1401ac;
        public static int email_unavailable_app_error_dialog_negative_btn_text = 0x7f1401ad;
        public static int email_unavailable_app_error_dialog_title = 0x7f1401ae;
        public static int environment_screen_not_selected_error = 0x7f1401b2;
        public static int error_apple_login = 0x7f1401b4;
        public static int error_bet_history_title = 0x7f1401b5;
        public static int error_biometric_missing_username = 0x7f1401b6;
        public static int error_biometric_too_many_attempts = 0x7f1401b7;
        public static int error_biometric_too_many_failed_attempts = 0x7f1401b8;
        public static int error_bonus_history_title = 0x7f1401b9;
        public static int error_cannot_load_game = 0x7f1401ba;
        public static int error_change_preferences = 0x7f1401bb;
        public static int error_credentials = 0x7f1401bc;
        public static int error_delete_game_favorite = 0x7f1401bd;
        public static int error_different_password = 0x7f1401be;
        public static int error_email = 0x7f1401bf;
        public static int error_facebook_login = 0x7f1401c0;
        public static int error_forgot_password = 0x7f1401c1;
        public static int error_history_tab_content_retrieval = 0x7f1401c2;
        public static int error_history_tab_content_retrieval_try_again_btn_text = 0x7f1401c3;
        public static int error_load_favorites = 0x7f1401ca;
        public static int error_load_lobby = 0x7f1401cb;
        public static int error_load_user_preferences = 0x7f1401cc;
        public static int error_loading_promo_list = 0x7f1401cd;
        public static int error_login = 0x7f1401ce;
        public static int error_login_after_register_guest_message = 0x7f1401cf;
        public static int error_login_after_register_standard_message = 0x7f1401d0;
        public static int error_login_expired = 0x7f1401d1;
        public static int error_login_outstanding_challenge = 0x7f1401d4;
        public static int error_logout = 0x7f1401d5;
        public static int error_mark_game_favorite = 0x7f1401d6;
        public static int error_missing_password = 0x7f1401d7;
        public static int error_missing_username = 0x7f1401d8;
        public static int error_no_internet = 0x7f1401d9;
        public static int error_play_guest_unavailable = 0x7f1401dc;
        public static int error_purchase_generic = 0x7f1401dd;
        public static int error_purchase_history_title = 0x7f1401de;
        public static int error_registration = 0x7f1401df;
        public static int error_reward_card_link = 0x7f1401e1;
        public static int error_session_expired = 0x7f1401e2;
        public static int error_timed_out = 0x7f1401e3;
        public static int error_unrecognized = 0x7f1401e4;
        public static int error_update_password = 0x7f1401e5;
        public static int error_upgrade_account = 0x7f1401e6;
        public static int error_wager_history_title = 0x7f1401e7;
        public static int exchange_points_item_price_prefix = 0x7f1401ea;
        public static int facebook_api_error_database_error = 0x7f1401ee;
        public static int facebook_api_error_token_expired = 0x7f1401ef;
        public static int facebook_api_error_token_invalid = 0x7f1401f0;
        public static int forgot_password_link_sent_text = 0x7f140205;
        public static int game_lobby_favorites_filter = 0x7f140255;
        public static int game_lobby_recent_filter = 0x7f140256;
        public static int guest = 0x7f140269;
        public static int history_item_reference_format = 0x7f140298;
        public static int history_purchase_balance = 0x7f140299;
        public static int history_purchase_cost = 0x7f14029b;
        public static int history_tab_bet_empty_result_message = 0x7f14029d;
        public static int history_tab_bonus_empty_result_message = 0x7f14029e;
        public static int history_tab_content_empty_result_message = 0x7f14029f;
        public static int history_tab_content_empty_search_result_message = 0x7f1402a0;
        public static int history_tab_purchase_empty_result_message = 0x7f1402a1;
        public static int history_tab_wagers_empty_result_message = 0x7f1402a2;
        public static int item_promo_empty_text = 0x7f1402ac;
        public static int leaderboard_dialog_rank_symbol_nd = 0x7f1402b7;
        public static int leaderboard_dialog_rank_symbol_rd = 0x7f1402b8;
        public static int leaderboard_dialog_rank_symbol_st = 0x7f1402b9;
        public static int leaderboard_dialog_rank_symbol_th = 0x7f1402ba;
        public static int leaderboard_empty_txt = 0x7f1402bd;
        public static int leaderboard_error_loading_details = 0x7f1402bf;
        public static int leaderboard_error_loading_general = 0x7f1402c0;
        public static int leaderboard_error_loading_results = 0x7f1402c1;
        public static int leaderboard_error_loading_types = 0x7f1402c2;
        public static int leaderboard_test_name_txt = 0x7f1402c5;
        public static int leaderboard_unavailable_txt = 0x7f1402c9;
        public static int leaderboard_upcoming_timer_txt = 0x7f1402ca;
        public static int leaderboard_upcoming_txt = 0x7f1402cb;
        public static int loading_view_error_state_btn_retry_txt = 0x7f1402d5;
        public static int login_error_account_closed_title = 0x7f1402e0;
        public static int login_error_title = 0x7f1402e1;
        public static int login_facebook = 0x7f1402e2;
        public static int login_facebook_back = 0x7f1402e3;
        public static int login_screen_log_in = 0x7f1402e6;
        public static int login_screen_log_in_biometrics = 0x7f1402e7;
        public static int login_welcome_back = 0x7f1402eb;
        public static int login_welcome_back_empty = 0x7f1402ec;
        public static int mailto_link = 0x7f140300;
        public static int messages_cancel_btn = 0x7f14031a;
        public static int messages_delete_btn = 0x7f14031b;
        public static int messages_description = 0x7f14031c;
        public static int messages_screen_generic_error = 0x7f14031d;
        public static int messages_screen_no_messages = 0x7f14031e;
        public static int messages_title = 0x7f140320;
        public static int most_popular_id = 0x7f140322;
        public static int onboarding_screen_error_loading = 0x7f14036d;
        public static int opt_in_button_text = 0x7f140371;
        public static int opt_in_promo_status_failure_heading = 0x7f140372;
        public static int opt_in_promo_status_failure_message = 0x7f140373;
        public static int opt_in_promo_status_not_eligible = 0x7f140374;
        public static int opt_in_promo_success = 0x7f140375;
        public static int personalize_alert_logout_dialog_hello = 0x7f140387;
        public static int prismic_call_failed_message = 0x7f140388;
        public static int prismic_call_failed_snackbar_message = 0x7f140389;
        public static int promo_screen_title = 0x7f140390;
        public static int purchase_currency_usd = 0x7f140392;
        public static int referral_result_dialog_screen_cta_btn = 0x7f1403a8;
        public static int referral_result_dialog_screen_message_failed_all_prefix = 0x7f1403a9;
        public static int referral_result_dialog_screen_message_failed_partially = 0x7f1403aa;
        public static int referral_result_dialog_screen_message_failed_partially_prefix = 0x7f1403ab;
        public static int referral_result_dialog_screen_message_success_prefix_plural = 0x7f1403ac;
        public static int referral_result_dialog_screen_message_success_prefix_singular = 0x7f1403ad;
        public static int referral_result_dialog_screen_title_failed = 0x7f1403ae;
        public static int referral_result_dialog_screen_title_failed_fortune = 0x7f1403af;
        public static int referral_result_dialog_screen_title_success = 0x7f1403b0;
        public static int referral_screen_cta_btn = 0x7f1403b1;
        public static int referral_screen_extra_chips = 0x7f1403b2;
        public static int referral_screen_extra_chips_text = 0x7f1403b3;
        public static int referral_screen_input_field_placeholder = 0x7f1403b4;
        public static int referral_screen_server_error_message = 0x7f1403b5;
        public static int referral_screen_title = 0x7f1403b6;
        public static int referral_screen_title_prompt = 0x7f1403b7;
        public static int reward_card_points_needed = 0x7f1403d4;
        public static int search_games_start_typing = 0x7f1403df;
        public static int social_media_link_facebook = 0x7f1403ef;
        public static int social_media_link_facebook_app = 0x7f1403f0;
        public static int social_media_link_instagram = 0x7f1403f1;
        public static int social_media_link_instagram_app = 0x7f1403f2;
        public static int social_media_link_twitter = 0x7f1403f3;
        public static int social_media_link_twitter_app = 0x7f1403f4;
        public static int support_email = 0x7f1403f7;
        public static int terms_and_conditions_challenge_dialog_btn = 0x7f1403fd;
        public static int terms_and_conditions_challenge_dialog_checkbox_terms = 0x7f1403fe;
        public static int terms_and_conditions_challenge_dialog_title = 0x7f1403ff;
    }

    public static final class style {
        private style() { }

        public static int MaterialCalendarTheme = 0x7f150163;
    }

    public static final class styleable {
        private styleable() { }

        public static int[] AvatarXpProgressView = {
                android.R.attr.fontFamily,
                R.attr.ap_bg_stroke,
                R.attr.ap_contentDescription,
                R.attr.ap_gap_angle,
                R.attr.ap_level_bg,
                R.attr.ap_level_txt_color,
                R.attr.ap_progress,
                R.attr.ap_progress_bg_color,
                R.attr.ap_progress_color,
                R.attr.ap_progress_max,
                R.attr.ap_progress_stroke,
                R.attr.ap_rounded_corners_bg,
                R.attr.ap_rounded_corners_progress,
                R.attr.ap_start_angle
        };
        public static int AvatarXpProgressView_android_fontFamily = 0;
        public static int AvatarXpProgressView_ap_bg_stroke = 1;
        public static int AvatarXpProgressView_ap_contentDescription = 2;
        public static int AvatarXpProgressView_ap_gap_angle = 3;
        public static int AvatarXpProgressView_ap_level_bg = 4;
        public static int AvatarXpProgressView_ap_level_txt_color = 5;
        public static int AvatarXpProgressView_ap_progress = 6;
        public static int AvatarXpProgressView_ap_progress_bg_color = 7;
        public static int AvatarXpProgressView_ap_progress_color = 8;
        public static int AvatarXpProgressView_ap_progress_max = 9;
        public static int AvatarXpProgressView_ap_progress_stroke = 10;
        public static int AvatarXpProgressView_ap_rounded_corners_bg = 11;
        public static int AvatarXpProgressView_ap_rounded_corners_progress = 12;
        public static int AvatarXpProgressView_ap_start_angle = 13;

        public static int[] OutlinedTextView = {
                R.attr.outline_color,
                R.attr.outline_thickness
        };
        public static int OutlinedTextView_outline_color = 0;
        public static int OutlinedTextView_outline_thickness = 1;

        public static int[] SemiCircleProgress = {
                R.attr.scp_bg_stroke,
                R.attr.scp_gap_angle,
                R.attr.scp_progress,
                R.attr.scp_progress_bg_color,
                R.attr.scp_progress_color,
                R.attr.scp_progress_max,
                R.attr.scp_progress_stroke,
                R.attr.scp_rounded_corners_bg,
                R.attr.scp_rounded_corners_progress,
                R.attr.scp_start_angle
        };
        public static int SemiCircleProgress_scp_bg_stroke = 0;
        public static int SemiCircleProgress_scp_gap_angle = 1;
        public static int SemiCircleProgress_scp_progress = 2;
        public static int SemiCircleProgress_scp_progress_bg_color = 3;
        public static int SemiCircleProgress_scp_progress_color = 4;
        public static int SemiCircleProgress_scp_progress_max = 5;
        public static int SemiCircleProgress_scp_progress_stroke = 6;
        public static int SemiCircleProgress_scp_rounded_corners_bg = 7;
        public static int SemiCircleProgress_scp_rounded_corners_progress = 8;
        public static int SemiCircleProgress_scp_start_angle = 9;

        public static int[] ShadowView = {
                android.R.attr.foreground,
                R.attr.backgroundColor,
                R.attr.bgStrokeWidth,
                R.attr.cornerRadius,
                R.attr.cornerRadiusBL,
                R.attr.cornerRadiusBR,
                R.attr.cornerRadiusTL,
                R.attr.cornerRadiusTR,
                R.attr.foregroundColor,
                R.attr.setStrokeStyle,
                R.attr.shadowColor,
                R.attr.shadowDx,
                R.attr.shadowDy,
                R.attr.shadowMargin,
                R.attr.shadowMarginBottom,
                R.attr.shadowMarginLeft,
                R.attr.shadowMarginRight,
                R.attr.shadowMarginTop,
                R.attr.shadowRadius
        };
        public static int ShadowView_android_foreground = 0;
        public static int ShadowView_backgroundColor = 1;
        public static int ShadowView_bgStrokeWidth = 2;
        public static int ShadowView_cornerRadius = 3;
        public static int ShadowView_cornerRadiusBL = 4;
        public static int ShadowView_cornerRadiusBR = 5;
        public static int ShadowView_cornerRadiusTL = 6;
        public static int ShadowView_cornerRadiusTR = 7;
        public static int ShadowView_foregroundColor = 8;
        public static int ShadowView_setStrokeStyle = 9;
        public static int ShadowView_shadowColor = 10;
        public static int ShadowView_shadowDx = 11;
        public static int ShadowView_shadowDy = 12;
        public static int ShadowView_shadowMargin = 13;
        public static int ShadowView_shadowMarginBottom = 14;
        public static int ShadowView_shadowMarginLeft = 15;
        public static int ShadowView_shadowMarginRight = 16;
        public static int ShadowView_shadowMarginTop = 17;
        public static int ShadowView_shadowRadius = 18;

        public static int[] ShadowView_Layout = {
                R.attr.layout_gravity
        };
        public static int ShadowView_Layout_layout_gravity = 0;
    }
}
