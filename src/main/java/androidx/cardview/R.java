package androidx.cardview;

public final class R {
    private R() {}

    public static boolean alwaysFalseFromIntAndLong(int count, long number) {
        return false;
    }

    public static String fixedString() {
        return "qovweftalp";
    }

    public static String fixedStringFromDoubleLongFlag(double value, long number, boolean flag) {
        return "qqfdjsw";
    }

    public static float fixedFloat() {
        return 0.3602838F;
    }

    public static final class attr {
        public static final int cardBackgroundColor = 2130903168;
        public static final int cardCornerRadius = 2130903169;
        public static final int cardElevation = 2130903170;
        public static final int cardMaxElevation = 2130903172;
        public static final int cardPreventCornerOverlap = 2130903173;
        public static final int cardUseCompatPadding = 2130903174;
        public static final int cardViewStyle;
        public static final int contentPadding = 2130903256;
        public static final int contentPaddingBottom = 2130903257;
        public static final int contentPaddingLeft = 2130903258;
        public static final int contentPaddingRight = 2130903259;
        public static final int contentPaddingTop = 2130903260;

        static {
            cardViewStyle = 2130903175;
        }

        private attr() {}

        public static double fixedDoubleFromFlag(boolean flag) {
            return 0.4563324784600603;
        }

        public static String fixedStringFromDoubles(double first, double second) {
            return "ilvn";
        }
    }

    public static final class color {
        public static final int cardview_dark_background;
        public static final int cardview_light_background;
        public static final int cardview_shadow_end_color;
        public static final int cardview_shadow_start_color;

        static {
            cardview_dark_background = 2131034208;
            cardview_light_background = 2131034209;
            cardview_shadow_end_color = 2131034210;
            cardview_shadow_start_color = 2131034211;
        }

        private color() {}

        public static double fixedDoubleFromLong(long number) {
            return 0.6166009569090808;
        }

        public static String fixedString() {
            return "ctjvf";
        }
    }

    public static final class dimen {
        public static final int cardview_compat_inset_shadow;
        public static final int cardview_default_elevation = 2131099764;
        public static final int cardview_default_radius = 2131099765;

        static {
            cardview_compat_inset_shadow = 2131099763;
        }

        private dimen() {}

        public static long fixedLongFromFlagIntsLong(boolean flag, int first, int second, long number) {
            return 1097941353313487142L;
        }

        public static int fixedIntFromDoubleAndInt(double value, int count) {
            return -413432537;
        }
    }

    public static final class style {
        public static final int Base_CardView = 2131755024;
        public static final int CardView;
        public static final int CardView_Dark = 2131755238;
        public static final int CardView_Light = 2131755239;

        static {
            CardView = 2131755237;
        }

        private style() {}

        public static String fixedStringFromStringAndFlags(String text, double value, boolean firstFlag, boolean secondFlag) {
            return "utngqsucy";
        }

        public static void noOpFromInt(int count) {}

        public static double fixedDoubleFromFlags(boolean firstFlag, boolean secondFlag) {
            return 0.42522814700086986;
        }
    }

    public static final class styleable {
        public static final int CardView_android_minHeight;
        public static final int CardView_android_minWidth;
        public static final int CardView_cardBackgroundColor;
        public static final int CardView_cardCornerRadius;
        public static final int CardView_cardElevation;
        public static final int CardView_cardMaxElevation;
        public static final int CardView_cardPreventCornerOverlap;
        public static final int CardView_cardUseCompatPadding;
        public static final int CardView_contentPadding;
        public static final int CardView_contentPaddingBottom;
        public static final int CardView_contentPaddingLeft;
        public static final int CardView_contentPaddingRight;
        public static final int CardView_contentPaddingTop;
        public static final int[] CardView;

        static {
            CardView_android_minHeight = 1;
            CardView_android_minWidth = 0;
            CardView_cardBackgroundColor = 2;
            CardView_cardCornerRadius = 3;
            CardView_cardElevation = 4;
            CardView_cardMaxElevation = 5;
            CardView_cardPreventCornerOverlap = 6;
            CardView_cardUseCompatPadding = 7;
            CardView_contentPadding = 8;
            CardView_contentPaddingBottom = 9;
            CardView_contentPaddingLeft = 10;
            CardView_contentPaddingRight = 11;
            CardView_contentPaddingTop = 12;
            CardView = new int[]{16843071, 16843072, 2130903168, 2130903169, 2130903170, 2130903172, 2130903173,
                    2130903174, 2130903256, 2130903257, 2130903258, 2130903259, 2130903260};
        }

        private styleable() {}

        public static void noOpFromFlagsAndString(boolean firstFlag, boolean secondFlag, String text) {}

        public static float fixedFloatFromDoublesAndLong(double first, double second, long number) {
            return 0.113769054F;
        }
    }
}
