package com.alibaba.verificationsdk;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int ali_vsdk_loading_type = 2130968622;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int ali_vsdk_back = 2131230839;
        public static final int ali_vsdk_background = 2131230840;
        public static final int ali_vsdk_ball = 2131230841;
        public static final int ali_vsdk_ball_pressed = 2131230842;
        public static final int ali_vsdk_button = 2131230843;
        public static final int ali_vsdk_button_icon_dengdai = 2131230844;
        public static final int ali_vsdk_frame = 2131230845;
        public static final int ali_vsdk_frame1 = 2131230846;
        public static final int ali_vsdk_ic_back = 2131230847;
        public static final int ali_vsdk_ic_back_selected = 2131230848;
        public static final int ali_vsdk_lock_default = 2131230849;
        public static final int ali_vsdk_lock_success = 2131230850;
        public static final int ali_vsdk_logo = 2131230851;
        public static final int ali_vsdk_rect_blue = 2131230852;
        public static final int ali_vsdk_rect_gray = 2131230853;
        public static final int ali_vsdk_shadu_icon_dengdai = 2131230854;
        public static final int ali_vsdk_shadu_icon_dengdai_center = 2131230855;
    }

    public static final class id {
        private id() {
        }

        public static final int btn_call = 2131296492;
        public static final int btn_submit = 2131296579;
        public static final int cancel = 2131296609;
        public static final int check_login_loading = 2131296631;
        public static final int code = 2131296666;
        public static final int code_et = 2131296667;
        public static final int code_layout = 2131296668;
        public static final int content = 2131296675;
        public static final int left_top_image = 2131297451;
        public static final int left_top_layout = 2131297452;
        public static final int left_top_text = 2131297453;
        public static final int logo = 2131297794;
        public static final int message = 2131297852;
        public static final int number = 2131297912;
        public static final int number_et = 2131297913;
        public static final int number_layout = 2131297914;
        public static final int ok = 2131297916;
        public static final int root = 2131298300;
        public static final int submit = 2131298502;
        public static final int submit_loading = 2131298504;
        public static final int submit_tx = 2131298505;
        public static final int subtitle = 2131298506;
        public static final int tips = 2131298589;
        public static final int tips_sub = 2131298590;
        public static final int title = 2131298591;
        public static final int title_layout = 2131298597;
        public static final int title_text = 2131298600;
        public static final int verify_send_code = 2131299324;
    }

    public static final class layout {
        private layout() {
        }

        public static final int ali_vsdk_activity_verify = 2131493191;

        public static final int ali_vsdk_activity_verify_call = 2131493192;

        public static final int ali_vsdk_activity_verify_nocaptcha = 2131493193;

        public static final int ali_vsdk_activity_verify_sms = 2131493194;

        public static final int ali_vsdk_call_tips = 2131493195;
    }

    public static final class raw {
        private raw() {
        }

        public static final int keep = 2131755017;
    }

    public static final class string {
        private string() {
        }

        public static final int ali_vsdk_network_error = 2131820684;
        public static final int ali_vsdk_refresh = 2131820685;
        public static final int ali_vsdk_tips = 2131820686;
        public static final int ali_vsdk_tips_finish = 2131820687;
        public static final int ali_vsdk_tips_sub = 2131820688;
        public static final int ali_vsdk_titlebar_back = 2131820689;
        public static final int ali_vsdk_titlebar_name = 2131820690;
        public static final int ali_vsdk_verify_call_calling = 2131820691;
        public static final int ali_vsdk_verify_call_dialog_cancel = 2131820692;
        public static final int ali_vsdk_verify_call_dialog_ok = 2131820693;
        public static final int ali_vsdk_verify_call_goto_tips = 2131820694;
        public static final int ali_vsdk_verify_call_recall = 2131820695;
        public static final int ali_vsdk_verify_call_title = 2131820696;
        public static final int ali_vsdk_verify_code = 2131820697;
        public static final int ali_vsdk_verify_error = 2131820698;
        public static final int ali_vsdk_verify_error_call = 2131820699;
        public static final int ali_vsdk_verify_in_progress = 2131820700;
        public static final int ali_vsdk_verify_no_code = 2131820701;
        public static final int ali_vsdk_verify_number = 2131820702;
        public static final int ali_vsdk_verify_sms_send_code = 2131820703;
        public static final int ali_vsdk_verify_sms_subtitle = 2131820704;
        public static final int ali_vsdk_verify_sms_timeout = 2131820705;
        public static final int ali_vsdk_verify_sms_title = 2131820706;
        public static final int ali_vsdk_verify_sms_use_call = 2131820707;
        public static final int ali_vsdk_verify_submit = 2131820708;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int ALiLoaddingView_ali_vsdk_loading_type = 0;
        public static final int[] ALiLoaddingView = {2130968622};
    }

}
