package com.privalix.core;

public final class R {

    private R() {

    }

    public static final class attr {
        public static int layout_background = 2130969257;
        public static int layout_empty = 2130969310;
        public static int layout_error = 2130969311;
        public static int layout_error_refresh_button_id = 2130969312;
        public static int layout_loading = 2130969323;
        public static int layout_progressbar_color = 2130969326;

        private attr() {
        }
    }

    public static final class bool {
        public static int isTablet = 2131034118;

        private bool() {
        }
    }

    public static final class color {
        public static int colorProgressBar = 2131099775;

        private color() {
        }
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131165304;
        public static int activity_vertical_margin = 2131165305;
        public static int dimen_progress_bar_vertical_position = 2131165477;
        public static int margin_between_elements_default = 2131166014;
        public static int margin_between_elements_default_half = 2131166015;
        public static int material_design_app_bar_txt_size = 2131166036;
        public static int material_design_body_txt_size = 2131166037;
        public static int material_design_btn_txt_size = 2131166038;
        public static int material_design_caption_txt_size = 2131166039;
        public static int material_design_heading_txt_size = 2131166040;
        public static int material_design_headline_txt_size = 2131166041;
        public static int material_design_subheading_txt_size = 2131166042;
        public static int material_design_title_txt_size = 2131166043;
        public static int no_dimens = 2131166264;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int ic_close = 2131231067;

        private drawable() {
        }
    }

    public static final class id {
        public static int btnErrorRetry = 2131362060;
        public static int progressBar = 2131362584;
        public static int textLoadingViewEmptyMessage = 2131362726;
        public static int txtErrorMessage = 2131362769;

        private id() {
        }
    }

    public static final class layout {
        public static int layout_loading_view_default_empty = 2131558574;
        public static int layout_loading_view_default_error = 2131558575;
        public static int layout_loading_view_default_loading = 2131558576;
        public static int layout_loading_view_overlay = 2131558577;

        private layout() {
        }
    }

    public static final class string {
        public static int app_code = 2132017426;
        public static int app_version = 2132017428;
        public static int cancel = 2132017464;
        public static int check_connection = 2132017478;
        public static int close = 2132017482;
        public static int connectivity_error = 2132017530;
        public static int env_screen_games_test = 2132017583;
        public static int env_screen_title = 2132017584;
        public static int error_no_internet = 2132017625;
        public static int error_web_view_not_available_message = 2132017640;
        public static int error_web_view_not_available_ok_button = 2132017641;
        public static int go_to_settings = 2132017764;
        public static int history = 2132017776;
        public static int loading_view_default_error_no_internet = 2132017874;
        public static int loading_view_empty_state_message = 2132017875;
        public static int loading_view_error_state_btn_enable_location_txt = 2132017876;
        public static int loading_view_error_state_btn_retry_txt = 2132017877;
        public static int loading_view_error_state_message = 2132017878;
        public static int location_open_settings = 2132017884;
        public static int logout = 2132017901;
        public static int next = 2132018020;
        public static int no = 2132018021;
        public static int okay = 2132018026;
        public static int perm_bluetooth = 2132018045;
        public static int perm_camera = 2132018046;
        public static int perm_location = 2132018047;
        public static int perm_needed_content = 2132018048;
        public static int perm_needed_title = 2132018049;
        public static int success = 2132018166;
        public static int test = 2132018177;
        public static int web_navigator_back_msg = 2132018184;
        public static int web_navigator_back_title = 2132018185;
        public static int web_navigator_game_leave_msg = 2132018186;
        public static int web_navigator_game_leave_title = 2132018187;
        public static int web_navigator_logout_msg = 2132018188;
        public static int web_navigator_logout_title = 2132018189;
        public static int yes = 2132018194;

        private string() {
        }
    }

    public static final class styleable {
        public static int LoadingView_layout_background = 0;
        public static int LoadingView_layout_empty = 1;
        public static int LoadingView_layout_error = 2;
        public static int LoadingView_layout_error_refresh_button_id = 3;
        public static int LoadingView_layout_loading = 4;
        public static int LoadingView_layout_progressbar_color = 5;
        public static int[] LoadingView = {2130969257, 2130969310, 2130969311, 2130969312, 2130969323, 2130969326};

        private styleable() {
        }
    }
}
