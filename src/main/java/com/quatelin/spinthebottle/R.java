package com.quatelin.spinthebottle;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int bottom_navigation = 2130771980;
        public static int roundhand = 2130772013;
        public static int top_animation = 2130772014;

        private anim() {
        }
    }

    public static final class array {
        public static int com_google_android_gms_fonts_certs = 2130903040;
        public static int com_google_android_gms_fonts_certs_dev = 2130903041;
        public static int com_google_android_gms_fonts_certs_prod = 2130903042;
        public static int preloaded_fonts = 2130903043;
        public static int reply_entries = 2130903044;
        public static int reply_values = 2130903045;

        private array() {
        }
    }

    public static final class color {
        public static int colorAccent = 2131099695;
        public static int colorBlack = 2131099696;
        public static int colorPrimary = 2131099697;
        public static int colorPrimaryDark = 2131099698;
        public static int colorTransparentWhite = 2131099699;
        public static int colorWhite = 2131099700;

        private color() {
        }
    }

    public static final class drawable {
        public static int back = 2131230842;
        public static int back2 = 2131230843;
        public static int background_ob1 = 2131230844;
        public static int bottle2 = 2131230845;
        public static int code_icon = 2131230854;
        public static int eagle_mid = 2131230860;
        public static int eat_icon = 2131230861;
        public static int ic_launcher_background = 2131230873;
        public static int ic_launcher_foreground = 2131230874;
        public static int info = 2131230884;
        public static int main_background = 2131230896;
        public static int ob_img1 = 2131230958;
        public static int ob_img2 = 2131230959;
        public static int ob_img3 = 2131230960;
        public static int refresh = 2131230962;
        public static int refresh1 = 2131230963;
        public static int setting1 = 2131230964;
        public static int settings = 2131230965;
        public static int sleep_icon = 2131230966;
        public static int table1 = 2131230967;
        public static int table2 = 2131230968;

        private drawable() {
        }
    }

    public static final class font {
        public static int aclonica = 2131296256;
        public static int advent_pro_extralight = 2131296257;
        public static int antic = 2131296258;
        public static int bangers = 2131296259;

        private font() {
        }
    }

    public static final class id {
        public static int back_btn = 2131361882;
        public static int bottle = 2131361890;
        public static int count = 2131361929;
        public static int divider = 2131361956;
        public static int dotsLayout = 2131361957;
        public static int mainframe = 2131362047;
        public static int mode = 2131362076;
        public static int nextBtn = 2131362118;
        public static int prevBtn = 2131362165;
        public static int refresh = 2131362172;
        public static int save_settings = 2131362184;
        public static int seekbar = 2131362203;
        public static int settings = 2131362208;
        public static int settings_frame = 2131362209;
        public static int slide_desc = 2131362220;
        public static int slide_heading = 2131362221;
        public static int slide_image = 2131362222;
        public static int sliderViewPager = 2131362223;
        public static int sloganText = 2131362224;
        public static int soundswitch = 2131362229;
        public static int spashText = 2131362232;
        public static int splashImage = 2131362235;
        public static int table = 2131362259;
        public static int textView2 = 2131362280;
        public static int textView3 = 2131362281;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_main = 2131558428;
        public static int activity_onboard = 2131558429;
        public static int activity_settings = 2131558430;
        public static int activity_splash = 2131558431;
        public static int slider_layout = 2131558528;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131689472;
        public static int ic_launcher_round = 2131689473;
        public static int iconapp = 2131689474;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int beerbottlesound = 2131820544;

        private raw() {
        }
    }

    public static final class string {
        public static int app_name = 2131886108;
        public static int attachment_summary_off = 2131886110;
        public static int attachment_summary_on = 2131886111;
        public static int attachment_title = 2131886112;
        public static int bottle = 2131886113;
        public static int btnnext = 2131886120;
        public static int btnprev = 2131886121;
        public static int count_0 = 2131886134;
        public static int dark = 2131886135;
        public static int desc_holder = 2131886136;
        public static int eagle_splash = 2131886137;
        public static int heading = 2131886144;
        public static int messages_header = 2131886186;
        public static int normal = 2131886249;
        public static int onboard_icon = 2131886251;
        public static int reply_title = 2131886258;
        public static int round_count = 2131886259;
        public static int signature_title = 2131886266;
        public static int spotlight = 2131886267;
        public static int sync_header = 2131886270;
        public static int sync_title = 2131886271;
        public static int table = 2131886272;
        public static int tagline = 2131886273;
        public static int title_activity_settings = 2131886274;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2131951627;

        private style() {
        }
    }

    public static final class xml {
        public static int root_preferences = 2132082688;

        private xml() {
        }
    }
}
