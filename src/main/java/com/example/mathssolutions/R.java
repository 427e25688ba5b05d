package com.example.mathssolutions;

public final class R {
  private R() {}

  public static final class anim {
    public static int rotation = 2130772014;

    private anim() {}
  }

  public static final class array {
    public static int com_google_android_gms_fonts_certs = 2130903040;

    public static int com_google_android_gms_fonts_certs_dev = 2130903041;

    public static int com_google_android_gms_fonts_certs_prod = 2130903042;

    public static int preloaded_fonts = 2130903043;

    private array() {}
  }

  public static final class attr {
    public static int angle = 2130968631;

    private attr() {}
  }

  public static final class color {
    public static int amoled_background_color = 2131099675;

    public static int amoled_button_clear_color = 2131099676;

    public static int amoled_button_color = 2131099677;

    public static int amoled_button_equals_color = 2131099678;

    public static int amoled_button_ripple_color = 2131099679;

    public static int amoled_button_symbol_color = 2131099680;

    public static int amoled_foreground_color = 2131099681;

    public static int amoled_history_background_color = 2131099682;

    public static int amoled_popup_background_color = 2131099683;

    public static int amoled_separator_color = 2131099684;

    public static int amoled_switch_on_primary_color = 2131099685;

    public static int amoled_switch_primary_color = 2131099686;

    public static int amoled_text_category_color = 2131099687;

    public static int amoled_text_color = 2131099688;

    public static int amoled_text_second_color = 2131099689;

    public static int amoled_text_third_color = 2131099690;

    public static int background_color = 2131099693;

    public static int bg_card_color = 2131099698;

    public static int bg_color = 2131099699;

    public static int blac_shade_1 = 2131099700;

    public static int black = 2131099701;

    public static int black_shade_2 = 2131099702;

    public static int black_shade_3 = 2131099703;

    public static int blue = 2131099704;

    public static int blueColor = 2131099705;

    public static int blue_new = 2131099706;

    public static int boarding_txt_c = 2131099707;

    public static int button_clear_color = 2131099718;

    public static int button_color = 2131099719;

    public static int button_equals_color = 2131099720;

    public static int button_ripple_color = 2131099723;

    public static int button_symbol_color = 2131099724;

    public static int cal_btn = 2131099725;

    public static int cal_view = 2131099726;

    public static int camera_bg = 2131099729;

    public static int checkbox_color_selector = 2131099734;

    public static int colorAccent = 2131099735;

    public static int colorBlue = 2131099736;

    public static int colorBlue1 = 2131099737;

    public static int colorCalculatorBackground = 2131099738;

    public static int colorCalculatorButtonNumber = 2131099739;

    public static int colorCalculatorButtonsText = 2131099740;

    public static int colorCalculatorNumberCurrentText = 2131099741;

    public static int colorCalculatorNumberHistoryText = 2131099742;

    public static int colorModernTeal = 2131099743;

    public static int colorOffWhite = 2131099744;

    public static int colorPrimary = 2131099745;

    public static int colorPrimaryDark = 2131099746;

    public static int dialog_p_txt_c = 2131099796;

    public static int eraser_color = 2131099801;

    public static int foreground_color = 2131099804;

    public static int grey = 2131099807;

    public static int greyColor = 2131099808;

    public static int history_background_color = 2131099811;

    public static int item_premium_color = 2131099812;

    public static int lightGreyColor = 2131099813;

    public static int popup_background_color = 2131100337;

    public static int premium_s_color = 2131100338;

    public static int red = 2131100347;

    public static int resultTxtColor = 2131100348;

    public static int selected_p_color = 2131100355;

    public static int skip = 2131100356;

    public static int skip_color = 2131100357;

    public static int switch_on_primary_color = 2131100358;

    public static int switch_primary_color = 2131100359;

    public static int switch_surface_variant_color = 2131100360;

    public static int textColor = 2131100367;

    public static int text_category_color = 2131100368;

    public static int text_color = 2131100369;

    public static int text_second_color = 2131100370;

    public static int text_third_color = 2131100371;

    public static int txt_color = 2131100374;

    public static int view_pager = 2131100377;

    public static int view_pager_dull = 2131100378;

    public static int white = 2131100379;

    public static int yellow = 2131100380;

    private color() {}
  }

  public static final class dimen {
    public static int dp_10 = 2131166090;

    public static int dp_5 = 2131166091;

    public static int extra_margin_start = 2131166092;

    public static int item_width = 2131166106;

    public static int large_item_height = 2131166107;

    public static int large_item_width = 2131166108;

    public static int normal_item_height = 2131166635;

    public static int normal_item_width = 2131166636;

    public static int normal_margin_start = 2131166637;

    private dimen() {}
  }

  public static final class drawable {
    public static int ad_bg = 2131230877;

    public static int ad_bg_txt = 2131230878;

    public static int ad_icon = 2131230879;

    public static int adddivide = 2131230880;

    public static int ai_icon_top = 2131230884;

    public static int alert_premium = 2131230885;

    public static int anim_background = 2131230886;

    public static int app_icon = 2131230887;

    public static int app_name_main = 2131230888;

    public static int arrow = 2131230889;

    public static int arrow_back = 2131230890;

    public static int arrow_back_crop = 2131230891;

    public static int arrow_experience = 2131230892;

    public static int audio_icon = 2131230893;

    public static int audio_icon1 = 2131230894;

    public static int b_drawable_blue = 2131230897;

    public static int b_drawable_grey = 2131230898;

    public static int back = 2131230899;

    public static int baseline_home_24 = 2131230900;

    public static int bg_advanced_bottom_sheet = 2131230901;

    public static int bg_app = 2131230902;

    public static int bg_blue_btn = 2131230903;

    public static int bg_btn_ads_round1 = 2131230904;

    public static int bg_buttons = 2131230905;

    public static int bg_dialog = 2131230906;

    public static int bg_e8_btn = 2131230907;

    public static int bg_lang_item = 2131230908;

    public static int bg_lang_item_selected = 2131230909;

    public static int bg_onboarding_round = 2131230910;

    public static int bg_premium_feature = 2131230911;

    public static int boarding_btn_bg = 2131230912;

    public static int bottom_navigation_color_selector = 2131230913;

    public static int btn_equal_bg = 2131230918;

    public static int btn_go_premium_bg = 2131230919;

    public static int btn_save_bg = 2131230924;

    public static int btn_save_bg_no = 2131230925;

    public static int btn_watch_ad_bg = 2131230926;

    public static int button_shape = 2131230927;

    public static int button_shape1 = 2131230928;

    public static int bxs_error = 2131230929;

    public static int cal_b_menu_icon = 2131230930;

    public static int calculator_ic_menu = 2131230931;

    public static int camera_ic_menu = 2131230932;

    public static int camera_ic_small = 2131230933;

    public static int camera_icon = 2131230934;

    public static int camera_icon_top = 2131230935;

    public static int camera_react_l = 2131230936;

    public static int camera_react_p = 2131230937;

    public static int camera_rect = 2131230938;

    public static int camera_rect1 = 2131230939;

    public static int camera_rect_bg = 2131230940;

    public static int camera_rect_land = 2131230941;

    public static int cance_premium_dialog = 2131230942;

    public static int capture_pdf_icon = 2131230943;

    public static int card_bg = 2131230944;

    public static int card_bg_selected = 2131230945;

    public static int ccc = 2131230946;

    public static int cccc = 2131230947;

    public static int ch_icon = 2131230948;

    public static int chat_bg = 2131230949;

    public static int chat_icon = 2131230950;

    public static int chat_icon_bs = 2131230951;

    public static int chat_share_bg = 2131230952;

    public static int check_box = 2131230953;

    public static int chem_cat = 2131230954;

    public static int chem_p_icon = 2131230955;

    public static int clear = 2131230956;

    public static int clear_drawing = 2131230957;

    public static int comma = 2131230958;

    public static int copy_icon = 2131230978;

    public static int corener_left_t = 2131230979;

    public static int corner_bottom_l = 2131230980;

    public static int corner_bottom_r = 2131230981;

    public static int corner_right_t = 2131230982;

    public static int cross_icon = 2131230983;

    public static int cross_premium = 2131230984;

    public static int cube = 2131230985;

    public static int cuberoot = 2131230986;

    public static int curly = 2131230987;

    public static int cut_pic_icon = 2131230988;

    public static int de_flag = 2131230989;

    public static int degree = 2131230994;

    public static int degreeroot = 2131230995;

    public static int delete = 2131230996;

    public static int delete_icon = 2131230997;

    public static int discount = 2131231003;

    public static int divide = 2131231004;

    public static int divideadd = 2131231005;

    public static int done_icon = 2131231006;

    public static int drawing_bg = 2131231008;

    public static int drawing_hands = 2131231009;

    public static int drive = 2131231010;

    public static int drop_down = 2131231011;

    public static int drwaing_bg_more = 2131231012;

    public static int edit_text_bg = 2131231013;

    public static int edittext_card = 2131231014;

    public static int en_flag = 2131231015;

    public static int eraser = 2131231016;

    public static int eraser1 = 2131231017;

    public static int eraser_selector = 2131231018;

    public static int explanation_icon = 2131231019;

    public static int feed_back_setting = 2131231020;

    public static int file_icon = 2131231021;

    public static int flag_fr = 2131231022;

    public static int flag_german = 2131231023;

    public static int flag_india = 2131231024;

    public static int flag_indonsia = 2131231025;

    public static int flag_pt = 2131231026;

    public static int flag_ru = 2131231027;

    public static int flag_russian = 2131231028;

    public static int flag_spain = 2131231029;

    public static int flag_uk = 2131231030;

    public static int flag_us = 2131231031;

    public static int focus_bg = 2131231032;

    public static int forword = 2131231033;

    public static int fr_flag = 2131231034;

    public static int frame_img = 2131231035;

    public static int gallery_icon = 2131231036;

    public static int gen_cat = 2131231037;

    public static int general_icon = 2131231038;

    public static int greater = 2131231041;

    public static int greaterequal = 2131231042;

    public static int hi_flag = 2131231043;

    public static int history_setting = 2131231044;

    public static int home_icon = 2131231045;

    public static int home_icon1 = 2131231046;

    public static int ic_launcher_background = 2131231059;

    public static int ic_launcher_foreground = 2131231060;

    public static int ic_premium = 2131231068;

    public static int id_flag = 2131231072;

    public static int label_premium = 2131231073;

    public static int language_bg = 2131231074;

    public static int language_bg1 = 2131231075;

    public static int language_icon = 2131231076;

    public static int language_select_icon = 2131231077;

    public static int language_setting = 2131231078;

    public static int leftbraces = 2131231079;

    public static int leftbracket = 2131231080;

    public static int less = 2131231081;

    public static int lessequal = 2131231082;

    public static int main_bg = 2131231094;

    public static int main_cat_bg = 2131231095;

    public static int main_v_chem = 2131231096;

    public static int main_v_gen = 2131231097;

    public static int main_v_math = 2131231098;

    public static int main_v_phy = 2131231099;

    public static int math_bg = 2131231110;

    public static int math_bg_n = 2131231111;

    public static int math_cat = 2131231112;

    public static int math_sum_icon = 2131231113;

    public static int math_teta_icon = 2131231114;

    public static int menu_dot = 2131231115;

    public static int mic_menu = 2131231116;

    public static int mic_speak = 2131231117;

    public static int mmm = 2131231118;

    public static int modulus = 2131231119;

    public static int more_b_menu = 2131231120;

    public static int my_work_icon = 2131231158;

    public static int navigate_next_pdf = 2131231159;

    public static int navigate_previous_pdf = 2131231160;

    public static int next_btn_bg = 2131231162;

    public static int next_in_ad = 2131231163;

    public static int onboarding1 = 2131231179;

    public static int onboarding2 = 2131231180;

    public static int onboarding3 = 2131231181;

    public static int onboarding_bg = 2131231182;

    public static int p_btn_bg = 2131231183;

    public static int pdf_b_menu_icon = 2131231184;

    public static int pdf_icon = 2131231185;

    public static int pdf_icon_small = 2131231186;

    public static int pdf_item_bg = 2131231187;

    public static int pdf_unlimited = 2131231188;

    public static int pencil = 2131231189;

    public static int pencil1 = 2131231190;

    public static int pencil_selector = 2131231191;

    public static int ph_icon = 2131231192;

    public static int phy_cat = 2131231193;

    public static int phy_p_icon = 2131231194;

    public static int pick_audio = 2131231195;

    public static int pick_gallery = 2131231196;

    public static int pick_img = 2131231197;

    public static int plus_pick_pdf = 2131231198;

    public static int popup_background = 2131231199;

    public static int popup_box = 2131231200;

    public static int pp_bg = 2131231201;

    public static int precision = 2131231202;

    public static int premium_bg = 2131231203;

    public static int premium_dialog_icon = 2131231204;

    public static int premium_diamond = 2131231205;

    public static int premium_icon_dialog = 2131231206;

    public static int premium_icon_small = 2131231207;

    public static int premium_img_top = 2131231208;

    public static int privacy_setting = 2131231209;

    public static int pro_icon = 2131231210;

    public static int pro_icon1 = 2131231211;

    public static int pro_s = 2131231212;

    public static int pt_flag = 2131231213;

    public static int rate_setting = 2131231214;

    public static int record_btn_main = 2131231215;

    public static int rectangle_overlay = 2131231216;

    public static int redo_draw = 2131231217;

    public static int remove_ads = 2131231218;

    public static int result_bg = 2131231219;

    public static int result_bg1 = 2131231220;

    public static int result_bg1_selected = 2131231221;

    public static int retake_pic_icon = 2131231222;

    public static int rightbraces = 2131231223;

    public static int rightbracket = 2131231224;

    public static int rotate_icon = 2131231225;

    public static int ru_flag = 2131231226;

    public static int save_draw = 2131231227;

    public static int section_cross = 2131231228;

    public static int selecte_p_new = 2131231229;

    public static int settings_menu = 2131231230;

    public static int shape_ads_bg_on_boarding = 2131231231;

    public static int shape_ads_bg_with_media = 2131231232;

    public static int shape_chat_rectangle = 2131231233;

    public static int shape_premium_white_bg = 2131231234;

    public static int shape_rectangle = 2131231235;

    public static int shar_screen_icon = 2131231236;

    public static int share_icon = 2131231237;

    public static int share_icon1 = 2131231238;

    public static int share_more = 2131231239;

    public static int share_one_drive = 2131231240;

    public static int share_setting = 2131231241;

    public static int sp_flag = 2131231242;

    public static int spain_flag = 2131231243;

    public static int speak = 2131231244;

    public static int speak_icon = 2131231245;

    public static int speak_icon_off = 2131231246;

    public static int speak_icon_top = 2131231247;

    public static int splash_bg = 2131231248;

    public static int splash_btn_bg = 2131231249;

    public static int splash_continue = 2131231250;

    public static int splash_icon = 2131231251;

    public static int splash_ii = 2131231252;

    public static int splash_img = 2131231253;

    public static int splash_left_shadow = 2131231254;

    public static int splash_main = 2131231255;

    public static int splash_right_shadow = 2131231256;

    public static int square = 2131231259;

    public static int start_crop_icon = 2131231260;

    public static int start_rec_icon = 2131231261;

    public static int stop_rec_icon = 2131231262;

    public static int stop_rec_icon_result = 2131231263;

    public static int take_pic_icon = 2131231264;

    public static int tick_icon = 2131231266;

    public static int tips = 2131231267;

    public static int top_color_bg = 2131231270;

    public static int torch_icon_off = 2131231271;

    public static int torch_icon_on = 2131231272;

    public static int tp_bg = 2131231273;

    public static int tp_chemistry = 2131231274;

    public static int tp_general = 2131231275;

    public static int tp_maths = 2131231276;

    public static int tp_physics = 2131231277;

    public static int uk_flag = 2131231278;

    public static int ums = 2131231279;

    public static int underroot = 2131231280;

    public static int undo_draw = 2131231281;

    public static int unselecte_p_new = 2131231282;

    public static int ups = 2131231283;

    public static int us_flag = 2131231284;

    public static int watch_video_icon = 2131231285;

    public static int watch_video_icon1 = 2131231286;

    public static int yyy = 2131231289;

    public static int zzz = 2131231290;

    private drawable() {}
  }

  public static final class font {
    public static int fayaza = 2131296256;

    public static int impact = 2131296257;

    public static int inter = 2131296258;

    public static int jacques = 2131296259;

    public static int jolly_lodger_regular = 2131296260;

    public static int jua_regular = 2131296261;

    public static int libre = 2131296262;

    public static int math_font = 2131296263;

    public static int mentone_semibol = 2131296264;

    public static int nun = 2131296265;

    public static int nun_bold = 2131296266;

    public static int nun_extra_bold = 2131296267;

    public static int nun_medium = 2131296268;

    public static int nunito_black = 2131296269;

    public static int poppins = 2131296270;

    public static int poppins_bold = 2131296271;

    public static int poppins_semibold = 2131296272;

    public static int readexpro_bold = 2131296273;

    private font() {}
  }

  public static final class id {
    public static int CardGeneral = 2131361796;

    public static int CardView = 2131361797;

    public static int Drawing = 2131361800;

    public static int FrameLayoutSmall = 2131361802;

    public static int General = 2131361803;

    public static int Rcv = 2131361807;

    public static int RcvChat = 2131361808;

    public static int ShimmerContainerSmall = 2131361814;

    public static int TextM = 2131361817;

    public static int aButton = 2131361818;

    public static int aText = 2131361819;

    public static int aboveTextView = 2131361820;

    public static int adContainer = 2131361878;

    public static int adLabel = 2131361879;

    public static int adTextView = 2131361880;

    public static int ad_advertiser = 2131361881;

    public static int ad_app_icon = 2131361882;

    public static int ad_call_to_action = 2131361883;

    public static int ad_call_to_actions = 2131361884;

    public static int ad_choices_container = 2131361885;

    public static int ad_headline = 2131361886;

    public static int ad_layout = 2131361887;

    public static int ad_media = 2131361888;

    public static int addButton = 2131361890;

    public static int addingEditText = 2131361891;

    public static int ads = 2131361894;

    public static int advertisementTextView = 2131361895;

    public static int anPlan = 2131361901;

    public static int anPrice = 2131361902;

    public static int appCompatImageView = 2131361909;

    public static int appCompatImageView2 = 2131361910;

    public static int appCompatImageView3 = 2131361911;

    public static int appCompatTextView = 2131361912;

    public static int appCompatTextView2 = 2131361913;

    public static int appCompatTextView3 = 2131361914;

    public static int appCompatTextView4 = 2131361915;

    public static int appCompatTextView5 = 2131361916;

    public static int appCompatTextView6 = 2131361917;

    public static int appName = 2131361918;

    public static int arcCosButton = 2131361920;

    public static int arcCotButton = 2131361921;

    public static int arcSinButton = 2131361922;

    public static int arcTanButton = 2131361923;

    public static int bButton = 2131361931;

    public static int backButton = 2131361933;

    public static int backButton1 = 2131361934;

    public static int back_btn = 2131361935;

    public static int baseEditText = 2131361937;

    public static int belowTextView = 2131361941;

    public static int belowView = 2131361942;

    public static int bracketSquareButton = 2131361951;

    public static int buttonConstraint = 2131361957;

    public static int buttonTxt = 2131361959;

    public static int buyPremium = 2131361960;

    public static int cButton = 2131361961;

    public static int calculateButton = 2131361963;

    public static int calculateButton1 = 2131361964;

    public static int camera = 2131361966;

    public static int camera_preview = 2131361967;

    public static int cancel = 2131361968;

    public static int cancelImg = 2131361969;

    public static int capture = 2131361972;

    public static int cardSettings = 2131361973;

    public static int cardTools = 2131361974;

    public static int catRcv = 2131361976;

    public static int catTxt = 2131361977;

    public static int ccc = 2131361978;

    public static int chat = 2131361987;

    public static int chatLayout = 2131361988;

    public static int checkBoxSplash = 2131361989;

    public static int chemistry = 2131361992;

    public static int clearButton = 2131361995;

    public static int clearButton1 = 2131361996;

    public static int constraintLayout = 2131362008;

    public static int constraintLayout3 = 2131362009;

    public static int constraintLayout4 = 2131362010;

    public static int constraintLayout5 = 2131362011;

    public static int constraintLayout7 = 2131362012;

    public static int container = 2131362014;

    public static int continueBtn = 2131362018;

    public static int cosButton = 2131362022;

    public static int cotButton = 2131362023;

    public static int counterView = 2131362024;

    public static int cropView = 2131362028;

    public static int cropperFragment = 2131362030;

    public static int cross = 2131362031;

    public static int curlyBracesButton = 2131362032;

    public static int curlyBracesButton1 = 2131362033;

    public static int currentAndTotalPages = 2131362034;

    public static int date = 2131362040;

    public static int delete = 2131362046;

    public static int deletePdf = 2131362047;

    public static int deleteText = 2131362048;

    public static int description = 2131362051;

    public static int distinguish = 2131362066;

    public static int divideBoxButton = 2131362067;

    public static int divideButton = 2131362068;

    public static int divider = 2131362069;

    public static int dividerLayout = 2131362070;

    public static int dots_indicator = 2131362072;

    public static int drawingFragment = 2131362081;

    public static int drawing_view = 2131362082;

    public static int eButton = 2131362084;

    public static int editTxt = 2131362089;

    public static int edittextContainer = 2131362092;

    public static int eightButton = 2131362093;

    public static int empty1Button = 2131362096;

    public static int emptyButton = 2131362097;

    public static int equalButton = 2131362104;

    public static int equation = 2131362105;

    public static int explanationFragment = 2131362109;

    public static int feature = 2131362111;

    public static int feedBack = 2131362112;

    public static int fileName = 2131362113;

    public static int fiveButton = 2131362126;

    public static int focus_rectangle = 2131362130;

    public static int focus_rectangle_landscape = 2131362131;

    public static int foreButton = 2131362132;

    public static int forty_five_degree_button = 2131362134;

    public static int forwardButton = 2131362135;

    public static int forwardButton1 = 2131362136;

    public static int frame = 2131362138;

    public static int getStartBtn = 2131362142;

    public static int graterEqualButton = 2131362153;

    public static int greaterThenButton = 2131362154;

    public static int guideline = 2131362158;

    public static int guideline2 = 2131362159;

    public static int heading = 2131362162;

    public static int history = 2131362166;

    public static int historyTxt = 2131362167;

    public static int home = 2131362168;

    public static int ib_brush = 2131362172;

    public static int ib_redo = 2131362173;

    public static int ib_save = 2131362174;

    public static int ib_undo = 2131362175;

    public static int iconView = 2131362182;

    public static int iconView1 = 2131362183;

    public static int iconView19 = 2131362184;

    public static int idTVQuestion = 2131362187;

    public static int imageView = 2131362192;

    public static int img = 2131362193;

    public static int imgCh = 2131362194;

    public static int imgG = 2131362195;

    public static int imgM = 2131362196;

    public static int imgMain = 2131362197;

    public static int imgP = 2131362198;

    public static int imgW = 2131362199;

    public static int ind1 = 2131362202;

    public static int ind2 = 2131362203;

    public static int ind3 = 2131362204;

    public static int ind4 = 2131362205;

    public static int indicators = 2131362207;

    public static int inputHorizontalScrollView = 2131362209;

    public static int itemText = 2131362215;

    public static int iv_eraser = 2131362217;

    public static int keyboard_listener_tag = 2131362220;

    public static int label_premium = 2131362221;

    public static int lanImage = 2131362223;

    public static int langName = 2131362224;

    public static int language = 2131362225;

    public static int languageFragment = 2131362226;

    public static int languageMenu = 2131362227;

    public static int languageRcv = 2131362228;

    public static int large_text = 2131362229;

    public static int latexWebView = 2131362230;

    public static int ldOT = 2131362232;

    public static int ldOb = 2131362233;

    public static int ldOl = 2131362234;

    public static int ldOr = 2131362235;

    public static int leftBracesButton = 2131362237;

    public static int leftBracketButton = 2131362238;

    public static int leftParenthesesButton = 2131362239;

    public static int lessEqualButton = 2131362243;

    public static int lessThenButton = 2131362244;

    public static int lgButton = 2131362245;

    public static int line = 2131362247;

    public static int linear = 2131362250;

    public static int lnButton = 2131362253;

    public static int loadingAd = 2131362254;

    public static int logButton = 2131362256;

    public static int lotti = 2131362257;

    public static int lotti1 = 2131362258;

    public static int mButton = 2131362262;

    public static int mPrice = 2131362263;

    public static int mText = 2131362264;

    public static int maTxt = 2131362265;

    public static int main = 2131362266;

    public static int mainConstraintLayout = 2131362267;

    public static int mainF = 2131362268;

    public static int mainItem = 2131362269;

    public static int mainLayout = 2131362270;

    public static int mainText = 2131362271;

    public static int mainText1 = 2131362272;

    public static int main_banner_Ad = 2131362273;

    public static int main_banner_openPdf = 2131362274;

    public static int maths = 2131362299;

    public static int mathsol = 2131362300;

    public static int menu = 2131362303;

    public static int mobileData = 2131362308;

    public static int modulus_button = 2131362309;

    public static int monthlyPlan = 2131362316;

    public static int monthly_price_txt = 2131362317;

    public static int moreButton = 2131362318;

    public static int multiplyButton = 2131362344;

    public static int myWork = 2131362345;

    public static int myWorkFragment = 2131362346;

    public static int nButton = 2131362347;

    public static int native_ad_Language = 2131362348;

    public static int native_ad_drawing = 2131362349;

    public static int native_ad_exit = 2131362350;

    public static int native_ad_explanation = 2131362351;

    public static int native_ad_home = 2131362352;

    public static int native_ad_loading_dialog = 2131362353;

    public static int native_ad_pdfView = 2131362354;

    public static int native_ad_result = 2131362355;

    public static int native_ad_setting = 2131362356;

    public static int native_ad_setting1 = 2131362357;

    public static int nav_host_fragment_container = 2131362359;

    public static int nav_view = 2131362360;

    public static int navigation_Camera = 2131362361;

    public static int navigation_Chat = 2131362362;

    public static int navigation_Voice = 2131362363;

    public static int navigation_calculator = 2131362370;

    public static int navigation_graph = 2131362371;

    public static int navigation_home = 2131362373;

    public static int navigation_pdf = 2131362374;

    public static int navigation_setting = 2131362375;

    public static int navigation_splash = 2131362376;

    public static int nestedScrollView = 2131362377;

    public static int nextPage = 2131362381;

    public static int ninButton = 2131362382;

    public static int no = 2131362383;

    public static int noRecentFile = 2131362384;

    public static int no_ads_txt = 2131362387;

    public static int no_file = 2131362388;

    public static int ok = 2131362399;

    public static int onBordingFragment = 2131362401;

    public static int oneButton = 2131362404;

    public static int pagerImg = 2131362410;

    public static int parentLayout = 2131362413;

    public static int pdOT = 2131362420;

    public static int pdOb = 2131362421;

    public static int pdOl = 2131362422;

    public static int pdOr = 2131362423;

    public static int pdf = 2131362424;

    public static int pdfRcv = 2131362425;

    public static int pdfView = 2131362426;

    public static int pdfViewerFragment = 2131362427;

    public static int pdf_txt = 2131362428;

    public static int percentButton = 2131362431;

    public static int physics = 2131362433;

    public static int piButton = 2131362434;

    public static int pic_audio = 2131362435;

    public static int pickGallery = 2131362436;

    public static int placeholderEditText = 2131362438;

    public static int pointButton = 2131362439;

    public static int popup_layout = 2131362441;

    public static int premium = 2131362444;

    public static int premiumConstraint = 2131362445;

    public static int previousPage = 2131362447;

    public static int privacy = 2131362448;

    public static int progress = 2131362449;

    public static int progress_circular = 2131362450;

    public static int purchaseBtn = 2131362452;

    public static int radioButton = 2131362455;

    public static int rateUs = 2131362456;

    public static int rateus = 2131362457;

    public static int recentTxt = 2131362459;

    public static int recordBtn = 2131362460;

    public static int recorderWaveformView = 2131362461;

    public static int relative = 2131362466;

    public static int removeAds = 2131362467;

    public static int resultFragment = 2131362470;

    public static int resultRcv = 2131362471;

    public static int retake = 2131362472;

    public static int rightBracesutton = 2131362476;

    public static int rightBracketButton = 2131362477;

    public static int rightParenthesesButton = 2131362478;

    public static int rotate = 2131362483;

    public static int savePdf = 2131362487;

    public static int scanBtn = 2131362492;

    public static int scanPdf = 2131362493;

    public static int scientificCalculator = 2131362494;

    public static int scientificCalculatorButton = 2131362495;

    public static int screenView = 2131362497;

    public static int scroll = 2131362498;

    public static int scrollView = 2131362501;

    public static int seeAllTxt = 2131362527;

    public static int send_message = 2131362531;

    public static int settingTxt = 2131362532;

    public static int sevenButton = 2131362533;

    public static int share = 2131362534;

    public static int shareApp = 2131362535;

    public static int shareDrive = 2131362536;

    public static int shareFragment = 2131362537;

    public static int shareMore = 2131362538;

    public static int shareOneDrive = 2131362539;

    public static int sharePdf = 2131362540;

    public static int shimmer = 2131362543;

    public static int simpleCalculator = 2131362548;

    public static int sinButton = 2131362550;

    public static int sixButton = 2131362551;

    public static int sixty_degree_button = 2131362552;

    public static int size = 2131362553;

    public static int skip = 2131362554;

    public static int small_txt = 2131362560;

    public static int speak = 2131362568;

    public static int squareButton1 = 2131362577;

    public static int startCrop = 2131362583;

    public static int start_speaking = 2131362587;

    public static int stopRecBtn = 2131362592;

    public static int stop_speaking = 2131362593;

    public static int subtractButton = 2131362597;

    public static int take_picture = 2131362613;

    public static int tanButton = 2131362614;

    public static int terms = 2131362615;

    public static int testIv = 2131362616;

    public static int textCh = 2131362619;

    public static int textG = 2131362621;

    public static int textPagerArabic = 2131362622;

    public static int textPagerEnglish = 2131362623;

    public static int textPagerLine = 2131362624;

    public static int textPh = 2131362625;

    public static int textView12 = 2131362630;

    public static int textView14 = 2131362631;

    public static int textView2 = 2131362632;

    public static int textViewChar = 2131362633;

    public static int textW = 2131362634;

    public static int thirty_degree_button = 2131362644;

    public static int threeButton = 2131362645;

    public static int time = 2131362646;

    public static int timerView = 2131362647;

    public static int title = 2131362648;

    public static int toolBar = 2131362652;

    public static int top = 2131362653;

    public static int topCard = 2131362654;

    public static int torch = 2131362657;

    public static int tp_image = 2131362659;

    public static int tvDialogPrompt = 2131362668;

    public static int tv_PrivacyPolicy = 2131362669;

    public static int tv_counter = 2131362670;

    public static int tv_loading = 2131362671;

    public static int twoButton = 2131362672;

    public static int txt = 2131362673;

    public static int txtResponse = 2131362674;

    public static int underRoot = 2131362676;

    public static int unifiedNativeAdView = 2131362677;

    public static int unlimited_sol_txt = 2131362680;

    public static int upgradeNow = 2131362682;

    public static int ups = 2131362683;

    public static int user_input = 2131362685;

    public static int view2 = 2131362688;

    public static int viewPager = 2131362689;

    public static int viewPagerImages = 2131362690;

    public static int viewScanPdf = 2131362691;

    public static int viewpager = 2131362698;

    public static int viewpagerMain = 2131362699;

    public static int wPrice = 2131362702;

    public static int wTxt = 2131362703;

    public static int waTxt = 2131362704;

    public static int watch = 2131362705;

    public static int watchAd = 2131362706;

    public static int watch_txt = 2131362707;

    public static int weeklyPlan = 2131362708;

    public static int welcome = 2131362709;

    public static int wifi = 2131362712;

    public static int xButton = 2131362721;

    public static int xDegreeButton = 2131362722;

    public static int yButton = 2131362725;

    public static int yaTxt = 2131362726;

    public static int yes = 2131362727;

    public static int zeroButton = 2131362728;

    private id() {}
  }

  public static final class layout {
    public static int activity_base = 2131558428;

    public static int activity_base2 = 2131558429;

    public static int activity_main = 2131558430;

    public static int activity_premium_n = 2131558431;

    public static int boarding_item = 2131558433;

    public static int button_keyboard = 2131558436;

    public static int chat_item = 2131558437;

    public static int chat_layout = 2131558438;

    public static int choose_image_layout = 2131558439;

    public static int choose_name_pdf = 2131558440;

    public static int delete_pdf_dialog = 2131558444;

    public static int dialog_exit = 2131558460;

    public static int dialog_resume_loading = 2131558461;

    public static int dialog_share = 2131558462;

    public static int fragment_base = 2131558465;

    public static int fragment_calculator = 2131558466;

    public static int fragment_camera = 2131558467;

    public static int fragment_chat = 2131558468;

    public static int fragment_cropper = 2131558469;

    public static int fragment_drawing = 2131558470;

    public static int fragment_explaination = 2131558471;

    public static int fragment_language = 2131558472;

    public static int fragment_main = 2131558473;

    public static int fragment_my_workk = 2131558474;

    public static int fragment_on_barding1 = 2131558475;

    public static int fragment_pdf = 2131558476;

    public static int fragment_pdf_viewer = 2131558477;

    public static int fragment_result = 2131558478;

    public static int fragment_scanner = 2131558479;

    public static int fragment_setting = 2131558480;

    public static int fragment_share = 2131558481;

    public static int fragment_splash = 2131558482;

    public static int fragment_view_scan_pdf = 2131558483;

    public static int fragment_voice = 2131558484;

    public static int generatind_dialog = 2131558485;

    public static int include_small_native_ad = 2131558488;

    public static int include_small_native_ad_without_media = 2131558489;

    public static int item_boarding_screen_ads = 2131558490;

    public static int item_view = 2131558491;

    public static int item_view_pager = 2131558492;

    public static int language_item_layout = 2131558493;

    public static int large_file_dialog = 2131558494;

    public static int layout_app_open_loading = 2131558495;

    public static int main_category_item = 2131558501;

    public static int main_item_layout = 2131558502;

    public static int main_view_pager_item = 2131558503;

    public static int native_ads_video_large = 2131558550;

    public static int no_internet_dialog = 2131558551;

    public static int pdf_item_view = 2131558568;

    public static int popup_keyboard = 2131558569;

    public static int premium_dialog = 2131558570;

    public static int premium_dialog_new = 2131558571;

    public static int result_rcv_item = 2131558572;

    public static int scanner_item_layout = 2131558573;

    public static int session_dialog = 2131558578;

    public static int shimar_small = 2131558579;

    public static int shimmer_interstitial = 2131558580;

    public static int small_native_ad = 2131558581;

    public static int small_native_ad_exit = 2131558582;

    public static int test_main = 2131558587;

    private layout() {}
  }

  public static final class menu {
    public static int bottom_nav_menu = 2131689472;

    public static int more_menu = 2131689474;

    private menu() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 2131755008;

    public static int ic_launcher_foreground = 2131755009;

    public static int ic_launcher_round = 2131755010;

    private mipmap() {}
  }

  public static final class navigation {
    public static int navigation_graph = 2131820544;

    private navigation() {}
  }

  public static final class raw {
    public static int app_anim = 2131951616;

    public static int loading_animation = 2131951620;

    public static int onboarding2 = 2131951621;

    public static int record_animation = 2131951622;

    public static int splash_loading = 2131951623;

    private raw() {}
  }

  public static final class string {
    public static int Braces = 2132017152;

    public static int QuickMath = 2132017153;

    public static int a = 2132017154;

    public static int add = 2132017182;

    public static int all_files = 2132017183;

    public static int all_language = 2132017184;

    public static int app_id = 2132017186;

    public static int app_name = 2132017187;

    public static int app_name_splash = 2132017188;

    public static int arcCos = 2132017190;

    public static int arcCot = 2132017191;

    public static int arcSin = 2132017192;

    public static int arcTan = 2132017193;

    public static int ask_question = 2132017194;

    public static int automatically_month = 2132017195;

    public static int automatically_renew = 2132017196;

    public static int automatically_year = 2132017197;

    public static int b = 2132017198;

    public static int back = 2132017199;

    public static int back_txt = 2132017200;

    public static int backspace = 2132017201;

    public static int banner_simple_ad_main = 2132017202;

    public static int buy_or_watch_ad = 2132017209;

    public static int buy_premium = 2132017210;

    public static int c = 2132017211;

    public static int c_q = 2132017212;

    public static int calculate = 2132017213;

    public static int calculator = 2132017214;

    public static int cancel = 2132017222;

    public static int category = 2132017223;

    public static int chat = 2132017227;

    public static int chat1 = 2132017228;

    public static int chat2 = 2132017229;

    public static int chemistry = 2132017230;

    public static int clear = 2132017231;

    public static int coTangent = 2132017235;

    public static int com_google_firebase_crashlytics_mapping_file_id = 2132017236;

    public static int cont = 2132017255;

    public static int cosine = 2132017257;

    public static int cubeRoot = 2132017259;

    public static int d_g_s_c = 2132017260;

    public static int d_g_s_m = 2132017261;

    public static int d_g_s_p = 2132017262;

    public static int degree = 2132017265;

    public static int delete = 2132017266;

    public static int divide = 2132017267;

    public static int draw_firs = 2132017268;

    public static int draw_potrat = 2132017269;

    public static int drive = 2132017270;

    public static int e = 2132017272;

    public static int eight = 2132017273;

    public static int empty_voice = 2132017274;

    public static int enjoy_feature = 2132017275;

    public static int equal = 2132017276;

    public static int equals = 2132017277;

    public static int examining = 2132017280;

    public static int exit_app = 2132017281;

    public static int exit_app_heading = 2132017282;

    public static int explain = 2132017283;

    public static int explanation = 2132017284;

    public static int factorial = 2132017288;

    public static int features_included = 2132017293;

    public static int feed_back = 2132017294;

    public static int file_exists_message = 2132017295;

    public static int file_name = 2132017296;

    public static int five = 2132017297;

    public static int fortyFiveDegree = 2132017298;

    public static int forward = 2132017299;

    public static int four = 2132017300;

    public static int g_q = 2132017301;

    public static int gcm_defaultSenderId = 2132017302;

    public static int general = 2132017303;

    public static int general_setting = 2132017304;

    public static int get_start = 2132017305;

    public static int get_unlimited = 2132017306;

    public static int google_api_key = 2132017307;

    public static int google_app_id = 2132017308;

    public static int google_crash_reporting_api_key = 2132017309;

    public static int google_storage_bucket = 2132017310;

    public static int greaterThen = 2132017311;

    public static int greaterThenEqual = 2132017312;

    public static int hand_draw = 2132017313;

    public static int hint_main = 2132017315;

    public static int history = 2132017316;

    public static int home = 2132017317;

    public static int interstitial_ad = 2132017326;

    public static int interstitial_ad_splash = 2132017327;

    public static int invert = 2132017328;

    public static int jump = 2132017330;

    public static int language = 2132017331;

    public static int large_file = 2132017332;

    public static int large_file_txt = 2132017333;

    public static int leftBraces = 2132017334;

    public static int leftBracket = 2132017335;

    public static int leftParenthesis = 2132017336;

    public static int lessThen = 2132017337;

    public static int lessThenEqual = 2132017338;

    public static int listing = 2132017339;

    public static int ln = 2132017340;

    public static int log = 2132017341;

    public static int longtitute = 2132017342;

    public static int m = 2132017343;

    public static int m_q = 2132017355;

    public static int maths1 = 2132017378;

    public static int mathsq = 2132017379;

    public static int mobile_data = 2132017380;

    public static int month = 2132017381;

    public static int more = 2132017382;

    public static int more_cal = 2132017383;

    public static int multiply = 2132017446;

    public static int my_Work = 2132017447;

    public static int n = 2132017448;

    public static int native_ad_drawing = 2132017449;

    public static int native_ad_explanation = 2132017450;

    public static int native_ad_language = 2132017451;

    public static int native_ad_onboarding = 2132017452;

    public static int native_ad_setting = 2132017453;

    public static int native_full_ad_onboarding = 2132017455;

    public static int native_result = 2132017458;

    public static int next = 2132017462;

    public static int nine = 2132017463;

    public static int no = 2132017464;

    public static int no_ad = 2132017465;

    public static int no_connection = 2132017466;

    public static int no_file = 2132017467;

    public static int no_recent_file = 2132017468;

    public static int normalButton = 2132017469;

    public static int one = 2132017483;

    public static int one_drive = 2132017484;

    public static int open_app_resume = 2132017485;

    public static int open_app_splash = 2132017486;

    public static int p_q = 2132017487;

    public static int parallel = 2132017488;

    public static int parentheses = 2132017489;

    public static int parenthesesSquare = 2132017490;

    public static int pdf = 2132017496;

    public static int pdf_view = 2132017497;

    public static int per_month = 2132017498;

    public static int per_week = 2132017499;

    public static int per_year = 2132017500;

    public static int percent = 2132017501;

    public static int physics = 2132017502;

    public static int pi = 2132017503;

    public static int please_connect_net = 2132017507;

    public static int point = 2132017508;

    public static int practice_math = 2132017509;

    public static int practice_math_des = 2132017510;

    public static int previous = 2132017511;

    public static int price_monthly = 2132017512;

    public static int privacy = 2132017513;

    public static int privacy_policy = 2132017514;

    public static int privay_terms_txt = 2132017515;

    public static int problem_solution = 2132017516;

    public static int project_id = 2132017517;

    public static int provide_chemistr = 2132017518;

    public static int provide_math = 2132017519;

    public static int provide_physicd = 2132017520;

    public static int radian = 2132017521;

    public static int rate_us = 2132017524;

    public static int recent = 2132017525;

    public static int rech_limit = 2132017526;

    public static int remove_ads = 2132017527;

    public static int rightBraces = 2132017528;

    public static int rightBracket = 2132017529;

    public static int rightParenthesis = 2132017530;

    public static int save_pdf = 2132017538;

    public static int scan = 2132017539;

    public static int scan_math = 2132017540;

    public static int scan_math_des = 2132017541;

    public static int scan_pdf = 2132017542;

    public static int see_all = 2132017547;

    public static int select_language = 2132017548;

    public static int select_name = 2132017549;

    public static int select_plan = 2132017550;

    public static int settings = 2132017552;

    public static int seven = 2132017553;

    public static int share = 2132017554;

    public static int share_app = 2132017555;

    public static int share_file = 2132017556;

    public static int share_more = 2132017557;

    public static int sine = 2132017560;

    public static int six = 2132017561;

    public static int sixtyDegree = 2132017562;

    public static int skip = 2132017563;

    public static int solution = 2132017564;

    public static int splash_txt = 2132017565;

    public static int square = 2132017566;

    public static int squareInv = 2132017567;

    public static int squareInvModuloVersion = 2132017568;

    public static int square_alternatives = 2132017569;

    public static int subscribe_terms = 2132017571;

    public static int subtract = 2132017572;

    public static int sure = 2132017573;

    public static int t_img_load_failed = 2132017575;

    public static int t_internet = 2132017576;

    public static int t_pdf_exist = 2132017577;

    public static int t_pdf_save = 2132017578;

    public static int t_privacy = 2132017579;

    public static int t_purchas = 2132017580;

    public static int t_restart_app = 2132017581;

    public static int t_select_file = 2132017582;

    public static int t_speak_clear = 2132017583;

    public static int t_went_wrong = 2132017584;

    public static int t_write_questio = 2132017585;

    public static int tangent = 2132017587;

    public static int tap_continue = 2132017588;

    public static int terms = 2132017590;

    public static int thirtyDegree = 2132017591;

    public static int three = 2132017592;

    public static int time = 2132017593;

    public static int tools = 2132017594;

    public static int two = 2132017595;

    public static int txt_billing_unavailable = 2132017596;

    public static int txt_check_internet = 2132017597;

    public static int underRoot = 2132017598;

    public static int underRoot1 = 2132017599;

    public static int unlimited_feature = 2132017600;

    public static int unlimited_solution = 2132017601;

    public static int upgrade_now = 2132017602;

    public static int upgrade_now_dialog = 2132017603;

    public static int value_0 = 2132017604;

    public static int value_1 = 2132017605;

    public static int value_2 = 2132017606;

    public static int value_3 = 2132017607;

    public static int value_4 = 2132017608;

    public static int value_5 = 2132017609;

    public static int value_6 = 2132017610;

    public static int value_7 = 2132017611;

    public static int value_8 = 2132017612;

    public static int value_9 = 2132017613;

    public static int visualize_math = 2132017614;

    public static int visualize_math_des = 2132017615;

    public static int voice = 2132017616;

    public static int voice_record = 2132017617;

    public static int watch_ad = 2132017618;

    public static int watch_ad_explanation = 2132017619;

    public static int watch_ad_pdf = 2132017620;

    public static int watch_ad_premium = 2132017621;

    public static int week = 2132017623;

    public static int welcome = 2132017624;

    public static int wifi = 2132017625;

    public static int without_watermark = 2132017626;

    public static int x = 2132017627;

    public static int xDegree = 2132017628;

    public static int y = 2132017629;

    public static int year = 2132017630;

    public static int yes = 2132017631;

    public static int zero = 2132017632;

    private string() {}
  }

  public static final class style {
    public static int AppBottomSheetDialogTheme = 2132082698;

    public static int AppModalStyle = 2132082699;

    public static int App_Custom_Indicator = 2132082697;

    public static int Base_Theme_MathsSolutions = 2132082805;

    public static int CalculatorButton = 2132082973;

    public static int CalculatorButton_Action = 2132082974;

    public static int CalculatorButton_Equal = 2132082975;

    public static int CalculatorButton_Number = 2132082976;

    public static int Theme_MathsSolutions = 2132083316;

    public static int Theme_menuetheme = 2132083317;

    private style() {}
  }

  public static final class styleable {
    public static int RotateLayout_angle = 0;

    public static int[] RotateLayout = { 2130968631 };

    private styleable() {}
  }

  public static final class xml {
    public static int backup_rules = 2132213760;

    public static int camera_file = 2132213761;

    public static int data_extraction_rules = 2132213763;

    public static int file_path_cache = 2132213764;

    public static int locales_config = 2132213768;

    private xml() {}
  }
}
