package com.altalor.TeluguIME;

public final class R {
    private R() {
    }

    public static final class color {
        public static int candidate_background = 2131099689;
        public static int candidate_normal = 2131099690;
        public static int candidate_other = 2131099691;
        public static int candidate_recommended = 2131099692;

        private color() {
        }
    }

    public static final class dimen {
        public static int candidate_font_height = 2131165265;
        public static int candidate_vertical_padding = 2131165266;
        public static int key_height = 2131165283;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int help = 2131230810;
        public static int ic_action_live_help = 2131230811;
        public static int ic_action_speaker = 2131230812;
        public static int ic_action_vibration = 2131230813;
        public static int ksha = 2131230815;
        public static int ksha_icon = 2131230816;
        public static int sym_keyboard_delete = 2131230835;
        public static int sym_keyboard_done = 2131230836;
        public static int sym_keyboard_return = 2131230837;
        public static int sym_keyboard_search = 2131230838;
        public static int sym_keyboard_shift = 2131230839;
        public static int sym_keyboard_shift_locked = 2131230840;
        public static int sym_keyboard_space = 2131230841;
        public static int telugu_keypad = 2131230842;
        public static int u003f_icon = 2131230846;
        public static int u0c01 = 2131230847;
        public static int u0c01_icon = 2131230848;
        public static int u0c02 = 2131230849;
        public static int u0c02_icon = 2131230850;
        public static int u0c03 = 2131230851;
        public static int u0c03_icon = 2131230852;
        public static int u0c05 = 2131230853;
        public static int u0c05_icon = 2131230854;
        public static int u0c06 = 2131230855;
        public static int u0c06_icon = 2131230856;
        public static int u0c07 = 2131230857;
        public static int u0c07_icon = 2131230858;
        public static int u0c08 = 2131230859;
        public static int u0c08_icon = 2131230860;
        public static int u0c09 = 2131230861;
        public static int u0c09_icon = 2131230862;
        public static int u0c0a = 2131230863;
        public static int u0c0a_icon = 2131230864;
        public static int u0c0b = 2131230865;
        public static int u0c0b_icon = 2131230866;
        public static int u0c0c = 2131230867;
        public static int u0c0c_icon = 2131230868;
        public static int u0c0e = 2131230869;
        public static int u0c0e_icon = 2131230870;
        public static int u0c0f = 2131230871;
        public static int u0c0f_icon = 2131230872;
        public static int u0c10 = 2131230873;
        public static int u0c10_icon = 2131230874;
        public static int u0c12 = 2131230875;
        public static int u0c12_icon = 2131230876;
        public static int u0c13 = 2131230877;
        public static int u0c13_icon = 2131230878;
        public static int u0c14 = 2131230879;
        public static int u0c14_icon = 2131230880;
        public static int u0c15 = 2131230881;
        public static int u0c15_icon = 2131230882;
        public static int u0c16 = 2131230883;
        public static int u0c16_icon = 2131230884;
        public static int u0c17 = 2131230885;
        public static int u0c17_icon = 2131230886;
        public static int u0c18 = 2131230887;
        public static int u0c18_icon = 2131230888;
        public static int u0c19 = 2131230889;
        public static int u0c19_icon = 2131230890;
        public static int u0c1a = 2131230891;
        public static int u0c1a_icon = 2131230892;
        public static int u0c1b = 2131230893;
        public static int u0c1b_icon = 2131230894;
        public static int u0c1c = 2131230895;
        public static int u0c1c_icon = 2131230896;
        public static int u0c1d = 2131230897;
        public static int u0c1d_icon = 2131230898;
        public static int u0c1e = 2131230899;
        public static int u0c1e_icon = 2131230900;
        public static int u0c1f = 2131230901;
        public static int u0c1f_icon = 2131230902;
        public static int u0c20 = 2131230903;
        public static int u0c20_icon = 2131230904;
        public static int u0c21 = 2131230905;
        public static int u0c21_icon = 2131230906;
        public static int u0c22 = 2131230907;
        public static int u0c22_icon = 2131230908;
        public static int u0c23 = 2131230909;
        public static int u0c23_icon = 2131230910;
        public static int u0c24 = 2131230911;
        public static int u0c24_icon = 2131230912;
        public static int u0c25 = 2131230913;
        public static int u0c25_icon = 2131230914;
        public static int u0c26 = 2131230915;
        public static int u0c26_icon = 2131230916;
        public static int u0c27 = 2131230917;
        public static int u0c27_icon = 2131230918;
        public static int u0c28 = 2131230919;
        public static int u0c28_icon = 2131230920;
        public static int u0c2a = 2131230921;
        public static int u0c2a_icon = 2131230922;
        public static int u0c2b = 2131230923;
        public static int u0c2b_icon = 2131230924;
        public static int u0c2c = 2131230925;
        public static int u0c2c_icon = 2131230926;
        public static int u0c2d = 2131230927;
        public static int u0c2d_icon = 2131230928;
        public static int u0c2e = 2131230929;
        public static int u0c2e_icon = 2131230930;
        public static int u0c2f = 2131230931;
        public static int u0c2f_icon = 2131230932;
        public static int u0c30 = 2131230933;
        public static int u0c30_icon = 2131230934;
        public static int u0c31 = 2131230935;
        public static int u0c31_icon = 2131230936;
        public static int u0c32 = 2131230937;
        public static int u0c32_icon = 2131230938;
        public static int u0c33 = 2131230939;
        public static int u0c33_icon = 2131230940;
        public static int u0c35 = 2131230941;
        public static int u0c35_icon = 2131230942;
        public static int u0c36 = 2131230943;
        public static int u0c36_icon = 2131230944;
        public static int u0c37 = 2131230945;
        public static int u0c37_icon = 2131230946;
        public static int u0c38 = 2131230947;
        public static int u0c38_icon = 2131230948;
        public static int u0c39 = 2131230949;
        public static int u0c39_icon = 2131230950;
        public static int u0c3d = 2131230951;
        public static int u0c3d_icon = 2131230952;
        public static int u0c3e = 2131230953;
        public static int u0c3e_icon = 2131230954;
        public static int u0c3f = 2131230955;
        public static int u0c3f_icon = 2131230956;
        public static int u0c40 = 2131230957;
        public static int u0c40_icon = 2131230958;
        public static int u0c41 = 2131230959;
        public static int u0c41_icon = 2131230960;
        public static int u0c42 = 2131230961;
        public static int u0c42_icon = 2131230962;
        public static int u0c43 = 2131230963;
        public static int u0c43_icon = 2131230964;
        public static int u0c44 = 2131230965;
        public static int u0c44_icon = 2131230966;
        public static int u0c46 = 2131230967;
        public static int u0c46_icon = 2131230968;
        public static int u0c47 = 2131230969;
        public static int u0c47_icon = 2131230970;
        public static int u0c48 = 2131230971;
        public static int u0c48_icon = 2131230972;
        public static int u0c4a = 2131230973;
        public static int u0c4a_icon = 2131230974;
        public static int u0c4b = 2131230975;
        public static int u0c4b_icon = 2131230976;
        public static int u0c4c = 2131230977;
        public static int u0c4c_icon = 2131230978;
        public static int u0c4d = 2131230979;
        public static int u0c4d_icon = 2131230980;
        public static int u0c55 = 2131230981;
        public static int u0c55_icon = 2131230982;
        public static int u0c56 = 2131230983;
        public static int u0c56_icon = 2131230984;
        public static int u0c58 = 2131230985;
        public static int u0c58_icon = 2131230986;
        public static int u0c59 = 2131230987;
        public static int u0c59_icon = 2131230988;
        public static int u0c60 = 2131230989;
        public static int u0c60_icon = 2131230990;
        public static int u0c61 = 2131230991;
        public static int u0c61_icon = 2131230992;
        public static int u0c62 = 2131230993;
        public static int u0c62_icon = 2131230994;
        public static int u0c63 = 2131230995;
        public static int u0c63_icon = 2131230996;
        public static int u0c66 = 2131230997;
        public static int u0c66_icon = 2131230998;
        public static int u0c67 = 2131230999;
        public static int u0c67_icon = 2131231000;
        public static int u0c68 = 2131231001;
        public static int u0c68_icon = 2131231002;
        public static int u0c69 = 2131231003;
        public static int u0c69_icon = 2131231004;
        public static int u0c6a = 2131231005;
        public static int u0c6a_icon = 2131231006;
        public static int u0c6b = 2131231007;
        public static int u0c6b_icon = 2131231008;
        public static int u0c6c = 2131231009;
        public static int u0c6c_icon = 2131231010;
        public static int u0c6d = 2131231011;
        public static int u0c6d_icon = 2131231012;
        public static int u0c6e = 2131231013;
        public static int u0c6e_icon = 2131231014;
        public static int u0c6f = 2131231015;
        public static int u0c6f_icon = 2131231016;
        public static int u0c78 = 2131231017;
        public static int u0c78_icon = 2131231018;
        public static int u0c79 = 2131231019;
        public static int u0c79_icon = 2131231020;
        public static int u0c7f = 2131231021;
        public static int u0c7f_icon = 2131231022;

        private drawable() {
        }
    }

    public static final class id {
        public static int adView = 2131296315;
        public static int example1 = 2131296349;
        public static int example2 = 2131296350;
        public static int example3 = 2131296351;
        public static int exampleText = 2131296352;
        public static int keyboard = 2131296370;

        private id() {
        }
    }

    public static final class layout {
        public static int helpdialog = 2131492895;
        public static int input = 2131492897;
        public static int main = 2131492898;

        private layout() {
        }
    }

    public static final class string {
        public static int admobAdunitId = 2131623963;
        public static int admobAppId = 2131623964;
        public static int app_name = 2131623966;
        public static int fast_input_label = 2131623969;

        private string() {
        }
    }

    public static final class xml {
        public static int eng_keys = 2131820544;
        public static int eng_shift_keys = 2131820545;
        public static int method = 2131820546;
        public static int numeric_keys = 2131820548;
        public static int preferences = 2131820549;
        public static int tel_keys = 2131820552;
        public static int tel_shift_keys = 2131820553;

        private xml() {
        }
    }
}
