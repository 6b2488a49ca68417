package com.ralrarex.attestationlibrary;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int buttonSize = 2130968672;
        public static final int circleCrop = 2130968721;
        public static final int colorScheme = 2130968745;
        public static final int imageAspectRatio = 2130968896;
        public static final int imageAspectRatioAdjust = 2130968897;
        public static final int scopeUris = 2130969097;
    }


    public static final class color {
        private color() {}

        public static final int common_google_signin_btn_text_dark = 2131099754;
        public static final int common_google_signin_btn_text_dark_default = 2131099755;
        public static final int common_google_signin_btn_text_dark_disabled = 2131099756;
        public static final int common_google_signin_btn_text_dark_focused = 2131099757;
        public static final int common_google_signin_btn_text_dark_pressed = 2131099758;
        public static final int common_google_signin_btn_text_light = 2131099759;
        public static final int common_google_signin_btn_text_light_default = 2131099760;
        public static final int common_google_signin_btn_text_light_disabled = 2131099761;
        public static final int common_google_signin_btn_text_light_focused = 2131099762;
        public static final int common_google_signin_btn_text_light_pressed = 2131099763;
        public static final int common_google_signin_btn_tint = 2131099764;
    }


    public static final class drawable {
        private drawable() {}

        public static final int common_full_open_on_phone = 2131230901;
        public static final int common_google_signin_btn_icon_dark = 2131230902;
        public static final int common_google_signin_btn_icon_dark_focused = 2131230903;
        public static final int common_google_signin_btn_icon_dark_normal = 2131230904;
        public static final int common_google_signin_btn_icon_dark_normal_background = 2131230905;
        public static final int common_google_signin_btn_icon_disabled = 2131230906;
        public static final int common_google_signin_btn_icon_light = 2131230907;
        public static final int common_google_signin_btn_icon_light_focused = 2131230908;
        public static final int common_google_signin_btn_icon_light_normal = 2131230909;
        public static final int common_google_signin_btn_icon_light_normal_background = 2131230910;
        public static final int common_google_signin_btn_text_dark = 2131230911;
        public static final int common_google_signin_btn_text_dark_focused = 2131230912;
        public static final int common_google_signin_btn_text_dark_normal = 2131230913;
        public static final int common_google_signin_btn_text_dark_normal_background = 2131230914;
        public static final int common_google_signin_btn_text_disabled = 2131230915;
        public static final int common_google_signin_btn_text_light = 2131230916;
        public static final int common_google_signin_btn_text_light_focused = 2131230917;
        public static final int common_google_signin_btn_text_light_normal = 2131230918;
        public static final int common_google_signin_btn_text_light_normal_background = 2131230919;
        public static final int googleg_disabled_color_18 = 2131230942;
        public static final int googleg_standard_color_18 = 2131230943;
    }


    public static final class id {
        private id() {}

        public static final int adjust_height = 2131361861;
        public static final int adjust_width = 2131361862;
        public static final int auto = 2131361872;
        public static final int dark = 2131361991;
        public static final int icon_only = 2131362843;
        public static final int light = 2131362878;
        public static final int none = 2131362927;
        public static final int standard = 2131363016;
        public static final int wide = 2131363357;
    }


    public static final class integer {
        private integer() {}

        public static final int google_play_services_version = 2131427342;
    }


    public static final class string {
        private string() {}

        public static final int app_name = 2131886128;
        public static final int common_google_play_services_enable_button = 2131886276;
        public static final int common_google_play_services_enable_text = 2131886277;
        public static final int common_google_play_services_enable_title = 2131886278;
        public static final int common_google_play_services_install_button = 2131886279;
        public static final int common_google_play_services_install_text = 2131886280;
        public static final int common_google_play_services_install_title = 2131886281;
        public static final int common_google_play_services_notification_ticker = 2131886283;
        public static final int common_google_play_services_unknown_issue = 2131886284;
        public static final int common_google_play_services_unsupported_text = 2131886285;
        public static final int common_google_play_services_update_button = 2131886286;
        public static final int common_google_play_services_update_text = 2131886287;
        public static final int common_google_play_services_update_title = 2131886288;
        public static final int common_google_play_services_updating_text = 2131886289;
        public static final int common_google_play_services_wear_update_text = 2131886290;
        public static final int common_open_on_phone = 2131886333;
        public static final int common_signin_button_text = 2131886371;
        public static final int common_signin_button_text_long = 2131886372;
    }


    public static final class styleable {
        private styleable() {}

        public static final int[] LoadingImageView = {
                2130968721, 2130968896, 2130968897
        };
        public static final int LoadingImageView_circleCrop = 0;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 2;
        public static final int[] SignInButton = {
                2130968672, 2130968745, 2130969097
        };
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
    }
}
