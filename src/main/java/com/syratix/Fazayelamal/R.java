package com.syratix.Fazayelamal;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int black = 2131034145;
        public static final int gnt_gray = 2131034219;
        public static final int ic_launcher_background = 2131034222;
        public static final int main1 = 2131034636;
        public static final int my = 2131034848;
        public static final int mybtn = 2131034849;
        public static final int purple_200 = 2131034861;
        public static final int purple_500 = 2131034862;
        public static final int purple_700 = 2131034863;
        public static final int teal_200 = 2131034876;
        public static final int teal_700 = 2131034877;
        public static final int white = 2131034880;

        private color() {
        }
    }

    public static final class drawable {
        public static final int aclocbk = 2131165304;
        public static final int alert = 2131165307;
        public static final int baseline_delete_forever_24 = 2131165310;
        public static final int baseline_more_vert_24 = 2131165311;
        public static final int bk = 2131165312;
        public static final int bkround = 2131165313;
        public static final int bmarkk = 2131165314;
        public static final int book = 2131165315;
        public static final int bookmark = 2131165316;
        public static final int bookmark1 = 2131165317;
        public static final int bookmark2 = 2131165318;
        public static final int border_shape = 2131165319;
        public static final int btn = 2131165320;
        public static final int btn1 = 2131165321;
        public static final int btn_color = 2131165326;
        public static final int btn_style = 2131165331;
        public static final int btn_style1 = 2131165332;
        public static final int devbg = 2131165361;
        public static final int facebook = 2131165363;
        public static final int finger = 2131165364;
        public static final int gmail = 2131165365;
        public static final int ic_baseline_exit_to_app_24 = 2131165370;
        public static final int ic_baseline_favorite_24 = 2131165371;
        public static final int ic_baseline_person_pin_24 = 2131165372;
        public static final int ic_baseline_privacy_tip_24 = 2131165373;
        public static final int ic_baseline_search_24 = 2131165374;
        public static final int ic_baseline_share_24 = 2131165375;
        public static final int ic_baseline_star_half_24 = 2131165376;
        public static final int ic_launcher_background = 2131165380;
        public static final int ic_launcher_foreground = 2131165381;
        public static final int messenger = 2131165413;
        public static final int more = 2131165415;
        public static final int n = 2131165453;
        public static final int phone = 2131165467;
        public static final int rating = 2131165468;
        public static final int refresh = 2131165469;
        public static final int resome = 2131165470;
        public static final int resume = 2131165471;
        public static final int round = 2131165472;
        public static final int round_bk_sc = 2131165473;
        public static final int tanzim = 2131165475;
        public static final int tasbih = 2131165476;
        public static final int update = 2131165480;
        public static final int update_dialog = 2131165481;

        private drawable() {
        }
    }

    public static final class font {
        public static final int bangla = 2131230720;
        public static final int mclock = 2131230721;

        private font() {
        }
    }

    public static final class id {
        public static final int ad_choices_container = 2131296327;
        public static final int ad_unit = 2131296328;
        public static final int animationView = 2131296339;
        public static final int appBarLayout = 2131296342;
        public static final int banner_web = 2131296351;
        public static final int banner_web1 = 2131296352;
        public static final int bookmarkRecycler = 2131296359;
        public static final int contract = 2131296402;
        public static final int dev = 2131296424;
        public static final int dialog_bookmark_t = 2131296425;
        public static final int dialog_bookmark_td = 2131296426;
        public static final int dialog_bookmark_text = 2131296427;
        public static final int dialog_bookmartitle = 2131296428;
        public static final int dialog_btn = 2131296429;
        public static final int dialog_cancel = 2131296431;
        public static final int dialog_exit = 2131296432;
        public static final int dialog_no = 2131296433;
        public static final int dialog_page = 2131296434;
        public static final int dialog_parahpage = 2131296435;
        public static final int dialog_rating = 2131296436;
        public static final int dialog_yes = 2131296437;
        public static final int digitalClock = 2131296438;
        public static final int dnt = 2131296446;
        public static final int fbPage = 2131296473;
        public static final int gird_layout = 2131296492;
        public static final int imageView2 = 2131296513;
        public static final int item_bookmarkBody = 2131296521;
        public static final int item_bookmarkDelete = 2131296522;
        public static final int item_bookmarkPage = 2131296523;
        public static final int item_bookmarkTitle = 2131296524;
        public static final int linearLayout = 2131296537;
        public static final int linearid = 2131296538;
        public static final int mail = 2131296543;
        public static final int messenger = 2131296571;
        public static final int more = 2131296580;
        public static final int native_ad_body = 2131296606;
        public static final int native_ad_call_to_action = 2131296607;
        public static final int native_ad_container = 2131296608;
        public static final int native_ad_icon = 2131296609;
        public static final int native_ad_media = 2131296610;
        public static final int native_ad_social_context = 2131296611;
        public static final int native_ad_sponsored_label = 2131296612;
        public static final int native_ad_title = 2131296613;
        public static final int pdfView = 2131296666;
        public static final int phone = 2131296669;
        public static final int policy = 2131296671;
        public static final int rating = 2131296678;
        public static final int share = 2131296714;
        public static final int suich = 2131296754;
        public static final int textClock = 2131296772;
        public static final int toolbar = 2131296792;
        public static final int txtid = 2131296804;
        public static final int webView_container = 2131296819;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_bookmark = 2131492892;
        public static final int activity_developer = 2131492893;
        public static final int activity_main = 2131492894;
        public static final int activity_pdf = 2131492895;
        public static final int activity_pvc = 2131492896;
        public static final int activity_update = 2131492897;
        public static final int dialog_ads = 2131492917;
        public static final int dialog_bookmark = 2131492918;
        public static final int dialog_layout = 2131492919;
        public static final int dialog_search = 2131492920;
        public static final int item_bookmark = 2131492921;
        public static final int native_ad_layout = 2131492973;
        public static final int update_dialog = 2131492994;

        private layout() {
        }
    }

    public static final class menu {
        public static final int menu_layout = 2131623936;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_foreground = 2131689473;
        public static final int ic_launcher_round = 2131689474;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int ads = 2131820544;
        public static final int loading = 2131820547;

        private raw() {
        }
    }

    public static final class string {
        public static final int admob_Rewarded = 2131886107;
        public static final int admob_banner = 2131886108;
        public static final int admob_interestial = 2131886109;
        public static final int admob_nativ = 2131886110;
        public static final int adstxt = 2131886111;
        public static final int app_name = 2131886113;
        public static final int contract_us = 2131886143;
        public static final int default_web_client_id = 2131886145;
        public static final int devmsg = 2131886146;
        public static final int donet = 2131886147;
        public static final int fb_Native = 2131886156;
        public static final int fb_banner = 2131886157;
        public static final int fb_interestial = 2131886158;
        public static final int firebase_database_url = 2131886160;
        public static final int gcm_defaultSenderId = 2131886161;
        public static final int google_api_key = 2131886162;
        public static final int google_app_id = 2131886163;
        public static final int google_crash_reporting_api_key = 2131886164;
        public static final int google_storage_bucket = 2131886165;
        public static final int more_app = 2131886211;
        public static final int policy = 2131886297;
        public static final int project_id = 2131886298;
        public static final int reat = 2131886299;
        public static final int reword_ads = 2131886300;
        public static final int share = 2131886312;

        private string() {
        }
    }

    public static final class style {
        public static final int MyTheme = 2131951926;
        public static final int Theme_Fazayelamalফাজায়েলেআমল = 2131952173;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132082688;
        public static final int data_extraction_rules = 2132082689;

        private xml() {
        }
    }
}
