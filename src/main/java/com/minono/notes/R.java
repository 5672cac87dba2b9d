package com.minono.notes;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int black = 2131099681;
        public static final int colorPrimary = 2131099699;
        public static final int colorPrimaryDark = 2131099700;
        public static final int green = 2131099768;
        public static final int purple_200 = 2131100254;
        public static final int purple_500 = 2131100255;
        public static final int purple_700 = 2131100256;
        public static final int red = 2131100258;
        public static final int teal_200 = 2131100271;
        public static final int teal_700 = 2131100272;
        public static final int white = 2131100278;
        public static final int yellow = 2131100279;

        private color() {
        }
    }

    public static final class string {
        public static final int action_settings = 2131951643;
        public static final int admob_app_id = 2131951644;
        public static final int app_name = 2131951646;
        public static final int banner_ad_unit_id = 2131951648;
        public static final int default_web_client_id = 2131951675;
        public static final int firebase_database_url = 2131951684;
        public static final int gcm_defaultSenderId = 2131951685;
        public static final int google_api_key = 2131951686;
        public static final int google_app_id = 2131951687;
        public static final int google_crash_reporting_api_key = 2131951688;
        public static final int google_storage_bucket = 2131951689;
        public static final int interstitial_ad_unit = 2131951692;
        public static final int menu_gallery = 2131951730;
        public static final int menu_home = 2131951731;
        public static final int menu_slideshow = 2131951732;
        public static final int native_advanced_ad_unit = 2131951769;
        public static final int nav_header_desc = 2131951772;
        public static final int nav_header_subtitle = 2131951773;
        public static final int nav_header_title = 2131951774;
        public static final int navigation_drawer_close = 2131951775;
        public static final int navigation_drawer_open = 2131951776;
        public static final int project_id = 2131951789;

        private string() {
        }
    }

    public static final class anim {
        public static final int bottom_animation = 2130771980;

        private anim() {
        }
    }

    public static final class array {
        public static final int com_google_android_gms_fonts_certs = 2130903040;
        public static final int com_google_android_gms_fonts_certs_dev = 2130903041;
        public static final int com_google_android_gms_fonts_certs_prod = 2130903042;
        public static final int preloaded_fonts = 2130903043;

        private array() {
        }
    }

    public static final class drawable {
        public static final int arrow_blue = 2131230808;
        public static final int arrow_green = 2131230809;
        public static final int arrow_pink = 2131230810;
        public static final int arrow_red = 2131230811;
        public static final int arrow_skyblue = 2131230812;
        public static final int background = 2131230815;
        public static final int background1 = 2131230816;
        public static final int background2 = 2131230817;
        public static final int banner = 2131230818;
        public static final int bg = 2131230819;
        public static final int books = 2131230820;
        public static final int border = 2131230821;
        public static final int dates = 2131230849;
        public static final int exam_form = 2131230855;
        public static final int frame = 2131230856;
        public static final int gradient = 2131230861;
        public static final int ic_baseline_apps_24 = 2131230862;
        public static final int ic_baseline_ballot_24 = 2131230863;
        public static final int ic_baseline_cloud_download_24 = 2131230864;
        public static final int ic_baseline_favorite_border_24 = 2131230865;
        public static final int ic_baseline_policy_24 = 2131230866;
        public static final int ic_baseline_reet_level = 2131230867;
        public static final int ic_baseline_share_24 = 2131230868;
        public static final int ic_launcher_background = 2131230871;
        public static final int ic_launcher_foreground = 2131230872;
        public static final int ic_menu_camera = 2131230876;
        public static final int ic_menu_gallery = 2131230877;
        public static final int ic_menu_slideshow = 2131230878;
        public static final int ic_outline_warning_24 = 2131230883;
        public static final int loader = 2131230884;
        public static final int no_internet = 2131230914;
        public static final int notes = 2131230915;
        public static final int one = 2131230928;
        public static final int papers = 2131230929;
        public static final int pdf = 2131230930;
        public static final int pencil = 2131230931;
        public static final int quiz = 2131230932;
        public static final int right_arrow = 2131230933;
        public static final int side_nav_bar = 2131230934;
        public static final int splash = 2131230935;
        public static final int syllabus = 2131230936;
        public static final int tips = 2131230939;
        public static final int two = 2131230942;

        private drawable() {
        }
    }

    public static final class font {
        public static final int aclonica = 2131296256;
        public static final int averia_sans_libre_light = 2131296257;

        private font() {
        }
    }

    public static final class id {
        public static final int adView = 2131361862;
        public static final int ad_view_container = 2131361864;
        public static final int app_bar_main = 2131361880;
        public static final int books = 2131361896;
        public static final int btn = 2131361907;
        public static final int card1 = 2131361912;
        public static final int card10 = 2131361913;
        public static final int card11 = 2131361914;
        public static final int card12 = 2131361915;
        public static final int card13 = 2131361916;
        public static final int card14 = 2131361917;
        public static final int card15 = 2131361918;
        public static final int card16 = 2131361919;
        public static final int card17 = 2131361920;
        public static final int card18 = 2131361921;
        public static final int card19 = 2131361922;
        public static final int card2 = 2131361923;
        public static final int card20 = 2131361924;
        public static final int card21 = 2131361925;
        public static final int card3 = 2131361926;
        public static final int card4 = 2131361927;
        public static final int card5 = 2131361928;
        public static final int card6 = 2131361929;
        public static final int card7 = 2131361930;
        public static final int card8 = 2131361931;
        public static final int card9 = 2131361932;
        public static final int challanlink = 2131361942;
        public static final int child_development = 2131361945;
        public static final int cover = 2131361970;
        public static final int disclaimer = 2131361996;
        public static final int downloadBtn = 2131361998;
        public static final int drawerLayout = 2131362007;
        public static final int drawer_layout = 2131362008;
        public static final int english = 2131362022;
        public static final int evs = 2131362025;
        public static final int fillformlink = 2131362034;
        public static final int forgetlink = 2131362044;
        public static final int header = 2131362057;
        public static final int hindi = 2131362061;
        public static final int imageView = 2131362074;
        public static final int ind_art_culture = 2131362077;
        public static final int ind_geography = 2131362078;
        public static final int ind_history = 2131362079;
        public static final int ind_polity = 2131362080;
        public static final int l1 = 2131362088;
        public static final int l2 = 2131362089;
        public static final int level = 2131362095;
        public static final int level1 = 2131362096;
        public static final int level2 = 2131362097;
        public static final int loadingImage = 2131362104;
        public static final int logo = 2131362106;
        public static final int marquee = 2131362108;
        public static final int maths = 2131362131;
        public static final int mobile_navigation = 2131362137;
        public static final int my_template = 2131362169;
        public static final int nav_home = 2131362172;
        public static final int nav_host_fragment_content_main = 2131362174;
        public static final int nav_view = 2131362175;
        public static final int nextBtn = 2131362186;
        public static final int notes = 2131362192;
        public static final int noticeBoardCV = 2131362193;
        public static final int noticeBoardClose = 2131362194;
        public static final int noticeBoardLink = 2131362195;
        public static final int noticeBoardMessage = 2131362196;
        public static final int noticeBoardTitle = 2131362197;
        public static final int old_papers = 2131362202;
        public static final int other_app = 2131362205;
        public static final int papers = 2131362210;
        public static final int practice_papers = 2131362224;
        public static final int privacy = 2131362226;
        public static final int progressbar = 2131362229;
        public static final int quiz = 2131362230;
        public static final int raj_art_culture = 2131362232;
        public static final int raj_geography = 2131362233;
        public static final int raj_history = 2131362234;
        public static final int raj_polity = 2131362235;
        public static final int rate = 2131362236;
        public static final int ratingBar = 2131362237;
        public static final int readBtn = 2131362240;
        public static final int reet_level_LinearLayout = 2131362242;
        public static final int registerlink = 2131362243;
        public static final int relative_layout = 2131362244;
        public static final int reprintlink = 2131362245;
        public static final int sanskrit = 2131362255;
        public static final int science = 2131362260;
        public static final int scrollView = 2131362265;
        public static final int share = 2131362281;
        public static final int sst = 2131362310;
        public static final int subject_LinearLayout = 2131362320;
        public static final int subject_name = 2131362321;
        public static final int syllabus = 2131362325;
        public static final int text = 2131362344;
        public static final int textView = 2131362351;
        public static final int title = 2131362362;
        public static final int title_text = 2131362365;
        public static final int toolbar = 2131362367;
        public static final int webView = 2131362394;

        private id() {
        }
    }

    public static final class navigation {
        public static final int mobile_navigation = 2131755008;

        private navigation() {
        }
    }

    public static final class style {
        public static final int Theme_REET2022 = 2132017758;
        public static final int Theme_REET2022_AppBarOverlay = 2132017759;
        public static final int Theme_REET2022_NoActionBar = 2132017760;
        public static final int Theme_REET2022_PopupOverlay = 2132017761;

        private style() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131165266;
        public static final int activity_vertical_margin = 2131165267;
        public static final int fab_margin = 2131165335;
        public static final int nav_header_height = 2131165759;
        public static final int nav_header_vertical_spacing = 2131165760;

        private dimen() {
        }
    }

    public static final class layout {
        public static final int activity_child_development = 2131558428;
        public static final int activity_english = 2131558429;
        public static final int activity_error = 2131558430;
        public static final int activity_evs = 2131558431;
        public static final int activity_exam_form = 2131558432;
        public static final int activity_hindi = 2131558433;
        public static final int activity_level = 2131558434;
        public static final int activity_level_1 = 2131558435;
        public static final int activity_level_2 = 2131558436;
        public static final int activity_main = 2131558437;
        public static final int activity_maths = 2131558438;
        public static final int activity_maths_average = 2131558439;
        public static final int activity_maths_compound_interest = 2131558440;
        public static final int activity_maths_discount = 2131558441;
        public static final int activity_maths_mensuration = 2131558442;
        public static final int activity_maths_partnership = 2131558443;
        public static final int activity_maths_percent = 2131558444;
        public static final int activity_maths_profit_loss = 2131558445;
        public static final int activity_maths_ratio = 2131558446;
        public static final int activity_maths_simple_interest = 2131558447;
        public static final int activity_no_internet = 2131558448;
        public static final int activity_papers = 2131558449;
        public static final int activity_pre_paper = 2131558450;
        public static final int activity_quiz = 2131558451;
        public static final int activity_quiz_question = 2131558452;
        public static final int activity_quiz_subject = 2131558453;
        public static final int activity_read = 2131558454;
        public static final int activity_sample_paper = 2131558455;
        public static final int activity_sanskrit = 2131558456;
        public static final int activity_science = 2131558457;
        public static final int activity_splash = 2131558458;
        public static final int activity_sst = 2131558459;
        public static final int activity_sst_ind_geography = 2131558460;
        public static final int activity_sst_ind_history = 2131558461;
        public static final int activity_sst_ind_polity = 2131558462;
        public static final int activity_sst_raj_art_culture = 2131558463;
        public static final int activity_sst_raj_geography = 2131558464;
        public static final int activity_sst_raj_history = 2131558465;
        public static final int activity_subject = 2131558466;
        public static final int activity_syllabus = 2131558467;
        public static final int activity_tips = 2131558468;
        public static final int activity_webview_notification = 2131558469;
        public static final int activity_webview_show_pdf = 2131558470;
        public static final int app_bar_main = 2131558471;
        public static final int content_main = 2131558474;
        public static final int fragment_home = 2131558491;
        public static final int nav_header_main = 2131558542;

        private layout() {
        }
    }

    public static final class menu {
        public static final int activity_main_drawer = 2131623936;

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
}
