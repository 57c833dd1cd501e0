package jp.welvimex.chromium.ui;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int buttonAlignment = 2130968724;
        public static final int buttonColor = 2130968730;
        public static final int buttonRaised = 2130968738;
        public static final int cornerRadiusBottomEnd = 2130968974;
        public static final int cornerRadiusBottomStart = 2130968975;
        public static final int cornerRadiusTopEnd = 2130968976;
        public static final int cornerRadiusTopStart = 2130968977;
        public static final int layout = 2130969325;
        public static final int leading = 2130969398;
        public static final int primaryButtonText = 2130969651;
        public static final int secondaryButtonText = 2130969712;
        public static final int stackedMargin = 2130969793;

        private attr() {
        }
    }

    public static final class color {
        public static final int black_alpha_38 = 2131099696;
        public static final int black_body_color_list = 2131099697;
        public static final int black_title_color_list = 2131099698;
        public static final int blue_when_enabled = 2131099699;
        public static final int default_icon_color = 2131099834;
        public static final int default_icon_color_blue = 2131099835;
        public static final int default_text_color = 2131099836;
        public static final int default_text_color_link = 2131099837;
        public static final int default_text_color_secondary = 2131099838;
        public static final int disabled_text_color = 2131099883;
        public static final int dropdown_dark_divider_color = 2131099885;
        public static final int dropdown_divider_color = 2131099886;
        public static final int modern_blue_300 = 2131100685;
        public static final int modern_blue_600 = 2131100686;
        public static final int modern_grey_100 = 2131100687;
        public static final int modern_grey_200 = 2131100688;
        public static final int modern_grey_300 = 2131100689;
        public static final int modern_grey_400 = 2131100690;
        public static final int modern_grey_50 = 2131100691;
        public static final int modern_grey_500 = 2131100692;
        public static final int modern_grey_600 = 2131100693;
        public static final int modern_grey_700 = 2131100694;
        public static final int modern_grey_800 = 2131100695;
        public static final int modern_grey_900 = 2131100696;

        private color() {
        }
    }

    public static final class dimen {
        public static final int button_compat_corner_radius = 2131165407;
        public static final int config_min_scaling_span = 2131165446;
        public static final int dropdown_icon_margin = 2131165528;
        public static final int dropdown_item_divider_height = 2131165529;
        public static final int dropdown_item_height = 2131165530;
        public static final int dropdown_item_label_margin = 2131165531;
        public static final int headline_size_large = 2131165576;
        public static final int headline_size_medium = 2131165577;
        public static final int text_size_large = 2131166560;
        public static final int text_size_medium = 2131166561;
        public static final int text_size_small = 2131166562;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int button_borderless_compat = 2131231093;
        public static final int button_compat = 2131231094;
        public static final int button_compat_shape = 2131231095;
        public static final int dropdown_label_color = 2131231191;
        public static final int dropdown_popup_background = 2131231192;
        public static final int dropdown_popup_background_down = 2131231193;
        public static final int dropdown_popup_background_up = 2131231194;

        private drawable() {
        }
    }

    public static final class id {
        public static final int apart = 2131296662;
        public static final int dropdown_label = 2131297232;
        public static final int dropdown_label_wrapper = 2131297233;
        public static final int dropdown_popup_window = 2131297235;
        public static final int dropdown_sublabel = 2131297236;
        public static final int end = 2131297254;
        public static final int end_dropdown_icon = 2131297256;
        public static final int start = 2131298068;
        public static final int start_dropdown_icon = 2131298075;

        private id() {
        }
    }

    public static final class integer {
        public static final int min_screen_width_bucket = 2131361845;

        private integer() {
        }
    }

    public static final class layout {
        public static final int dropdown_item = 2131493046;

        private layout() {
        }
    }

    public static final class style {
        public static final int BlackBody = 2131951923;
        public static final int BlackBodyDefault = 2131951924;
        public static final int BlackButtonText = 2131951925;
        public static final int BlackCaption = 2131951926;
        public static final int BlackCaptionDefault = 2131951927;
        public static final int BlackDisabledText1 = 2131951928;
        public static final int BlackDisabledText2 = 2131951929;
        public static final int BlackDisabledText3 = 2131951930;
        public static final int BlackHeadline1 = 2131951931;
        public static final int BlackHeadline2 = 2131951932;
        public static final int BlackHint1 = 2131951933;
        public static final int BlackHint2 = 2131951934;
        public static final int BlackLink = 2131951935;
        public static final int BlackTitle1 = 2131951936;
        public static final int BlackTitle2 = 2131951937;
        public static final int BlueButtonText1 = 2131951938;
        public static final int BlueButtonText2 = 2131951939;
        public static final int BlueLink1 = 2131951940;
        public static final int BlueLink2 = 2131951941;
        public static final int BlueLink3 = 2131951942;
        public static final int ButtonCompat = 2131951943;
        public static final int ButtonCompatBase = 2131951944;
        public static final int ButtonCompatBorderless = 2131951945;
        public static final int ButtonCompatBorderlessOverlay = 2131951946;
        public static final int ButtonCompatOverlay = 2131951947;
        public static final int DropdownPopupWindow = 2131951958;
        public static final int RobotoMediumStyle = 2131952057;
        public static final int TextAppearance = 2131952172;
        public static final int WhiteBody = 2131952566;
        public static final int WhiteBodyIncognito = 2131952567;
        public static final int WhiteButtonText = 2131952568;
        public static final int WhiteHeadline1 = 2131952569;
        public static final int WhiteHeadline2 = 2131952570;
        public static final int WhiteHeadlineIncognito = 2131952571;
        public static final int WhiteLink = 2131952572;
        public static final int WhiteTitle1 = 2131952573;
        public static final int WhiteTitle2 = 2131952574;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] AsyncViewStub = new int[]{R.attr.layout};
        public static final int AsyncViewStub_layout = 0;
        public static final int[] ButtonCompat = new int[]{R.attr.buttonColor, R.attr.buttonRaised};
        public static final int ButtonCompat_buttonColor = 0;
        public static final int ButtonCompat_buttonRaised = 1;
        public static final int[] DualControlLayout = new int[]{R.attr.buttonAlignment, R.attr.primaryButtonText, R.attr.secondaryButtonText, R.attr.stackedMargin};
        public static final int DualControlLayout_buttonAlignment = 0;
        public static final int DualControlLayout_primaryButtonText = 1;
        public static final int DualControlLayout_secondaryButtonText = 2;
        public static final int DualControlLayout_stackedMargin = 3;
        public static final int[] RoundedCornerImageView = new int[]{R.attr.cornerRadiusBottomEnd, R.attr.cornerRadiusBottomStart, R.attr.cornerRadiusTopEnd, R.attr.cornerRadiusTopStart};
        public static final int RoundedCornerImageView_cornerRadiusBottomEnd = 0;
        public static final int RoundedCornerImageView_cornerRadiusBottomStart = 1;
        public static final int RoundedCornerImageView_cornerRadiusTopEnd = 2;
        public static final int RoundedCornerImageView_cornerRadiusTopStart = 3;
        public static final int[] TextViewWithLeading = new int[]{R.attr.leading};
        public static final int TextViewWithLeading_leading = 0;

        private styleable() {
        }
    }
}
