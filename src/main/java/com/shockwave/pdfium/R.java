package com.shockwave.pdfium;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int font = 2130969119;
        public static int fontProviderAuthority = 2130969121;
        public static int fontProviderCerts = 2130969122;
        public static int fontProviderFetchStrategy = 2130969123;
        public static int fontProviderFetchTimeout = 2130969124;
        public static int fontProviderPackage = 2130969125;
        public static int fontProviderQuery = 2130969126;
        public static int fontStyle = 2130969128;
        public static int fontWeight = 2130969130;

        private attr() {
        }
    }

    public static final class bool {
        public static int abc_action_bar_embed_tabs = 2131034112;

        private bool() {
        }
    }

    public static final class color {
        public static int notification_action_color_filter = 2131100334;
        public static int notification_icon_bg_color = 2131100335;
        public static int notification_material_background_media_default_color = 2131100336;
        public static int primary_text_default_material_dark = 2131100343;
        public static int ripple_material_light = 2131100350;
        public static int secondary_text_default_material_dark = 2131100351;
        public static int secondary_text_default_material_light = 2131100352;

        private color() {
        }
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 2131166032;
        public static int compat_button_inset_vertical_material = 2131166033;
        public static int compat_button_padding_horizontal_material = 2131166034;
        public static int compat_button_padding_vertical_material = 2131166035;
        public static int compat_control_corner_material = 2131166036;
        public static int notification_action_icon_size = 2131166638;
        public static int notification_action_text_size = 2131166639;
        public static int notification_big_circle_margin = 2131166640;
        public static int notification_content_margin_start = 2131166641;
        public static int notification_large_icon_height = 2131166642;
        public static int notification_large_icon_width = 2131166643;
        public static int notification_main_column_padding_top = 2131166644;
        public static int notification_media_narrow_margin = 2131166645;
        public static int notification_right_icon_size = 2131166646;
        public static int notification_right_side_padding_top = 2131166647;
        public static int notification_small_icon_background_padding = 2131166648;
        public static int notification_small_icon_size_as_large = 2131166649;
        public static int notification_subtext_size = 2131166650;
        public static int notification_top_pad = 2131166651;
        public static int notification_top_pad_large_text = 2131166652;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int notification_action_background = 2131231164;
        public static int notification_bg = 2131231165;
        public static int notification_bg_low = 2131231166;
        public static int notification_bg_low_normal = 2131231167;
        public static int notification_bg_low_pressed = 2131231168;
        public static int notification_bg_normal = 2131231169;
        public static int notification_bg_normal_pressed = 2131231170;
        public static int notification_icon_background = 2131231171;
        public static int notification_template_icon_bg = 2131231173;
        public static int notification_template_icon_low_bg = 2131231174;
        public static int notification_tile_bg = 2131231175;
        public static int notify_panel_notification_icon_bg = 2131231176;

        private drawable() {
        }
    }

    public static final class id {
        public static int action0 = 2131361855;
        public static int action_container = 2131361866;
        public static int action_divider = 2131361868;
        public static int action_image = 2131361869;
        public static int action_text = 2131361875;
        public static int actions = 2131361876;
        public static int async = 2131361925;
        public static int blocking = 2131361944;
        public static int cancel_action = 2131361970;
        public static int chronometer = 2131361993;
        public static int end_padder = 2131362101;
        public static int forever = 2131362133;
        public static int icon = 2131362181;
        public static int icon_group = 2131362185;
        public static int info = 2131362208;
        public static int italic = 2131362214;
        public static int line1 = 2131362248;
        public static int line3 = 2131362249;
        public static int media_actions = 2131362302;
        public static int normal = 2131362390;
        public static int notification_background = 2131362392;
        public static int notification_main_column = 2131362393;
        public static int notification_main_column_container = 2131362394;
        public static int right_icon = 2131362480;
        public static int right_side = 2131362481;
        public static int status_bar_latest_event_content = 2131362590;
        public static int text = 2131362617;
        public static int text2 = 2131362618;
        public static int time = 2131362646;
        public static int title = 2131362648;

        private id() {
        }
    }

    public static final class integer {
        public static int cancel_button_image_alpha = 2131427332;
        public static int status_bar_notification_info_maxnum = 2131427389;

        private integer() {
        }
    }

    public static final class layout {
        public static int notification_action = 2131558552;
        public static int notification_action_tombstone = 2131558553;
        public static int notification_media_action = 2131558554;
        public static int notification_media_cancel_action = 2131558555;
        public static int notification_template_big_media = 2131558556;
        public static int notification_template_big_media_custom = 2131558557;
        public static int notification_template_big_media_narrow = 2131558558;
        public static int notification_template_big_media_narrow_custom = 2131558559;
        public static int notification_template_custom_big = 2131558560;
        public static int notification_template_icon_group = 2131558561;
        public static int notification_template_lines_media = 2131558562;
        public static int notification_template_media = 2131558563;
        public static int notification_template_media_custom = 2131558564;
        public static int notification_template_part_chronometer = 2131558565;
        public static int notification_template_part_time = 2131558566;

        private layout() {
        }
    }

    public static final class string {
        public static int status_bar_notification_info_overflow = 2132017570;

        private string() {
        }
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification = 2132083136;
        public static int TextAppearance_Compat_Notification_Info = 2132083137;
        public static int TextAppearance_Compat_Notification_Info_Media = 2132083138;
        public static int TextAppearance_Compat_Notification_Line2 = 2132083139;
        public static int TextAppearance_Compat_Notification_Line2_Media = 2132083140;
        public static int TextAppearance_Compat_Notification_Media = 2132083141;
        public static int TextAppearance_Compat_Notification_Time = 2132083142;
        public static int TextAppearance_Compat_Notification_Time_Media = 2132083143;
        public static int TextAppearance_Compat_Notification_Title = 2132083144;
        public static int TextAppearance_Compat_Notification_Title_Media = 2132083145;
        public static int Widget_Compat_NotificationActionContainer = 2132083502;
        public static int Widget_Compat_NotificationActionText = 2132083503;

        private style() {
        }
    }

    public static final class styleable {
        public static int FontFamilyFont_android_font = 0;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;
        public static int FontFamily_fontProviderAuthority = 0;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFetchStrategy = 2;
        public static int FontFamily_fontProviderFetchTimeout = 3;
        public static int FontFamily_fontProviderPackage = 4;
        public static int FontFamily_fontProviderQuery = 5;
        public static int FontFamily_fontProviderSystemFontFamily = 6;
        public static int[] FontFamily = {2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969126, 2130969127};
        public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969119, 2130969128, 2130969129, 2130969130, 2130969885};

        private styleable() {
        }
    }
}
