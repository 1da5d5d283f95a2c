/*
 * Holds withdraw-list data as a tree of Serializable beans. The root carries a BindBean with two
 * int fields, an int first, an AdditionalBean, a MemberinfomationBean with img and nickname
 * strings, and a list of ListBean entries. AdditionalBean nests an AnswerBean and a
 * PerWithDrawBean, which in turn nests a PerAdditionalBean and its own DrawtypesupportBean;
 * ListBean has similar fields but uses separate nested types. None of the types validates its
 * input. The static helpers the setters call either return a fixed value that is discarded or have
 * an empty body, so assignment is the only effect and the order of setter calls is free.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in any nested class, so the computed default applies.
 * Changing members makes earlier serialized instances fail to deserialize.
 */
public class WithDrawListBean implements Serializable {

    /**
     * Any of these references may stay null until its setter runs, and the getters return null in
     * that case rather than an empty object.
     */
    private BindBean bind;
    private int first;
    private AdditionalBean additional;
    private MemberinfomationBean memberinfomation;
    /**
     * The caller's list is stored and returned by reference, with no copy and no null check.
     */
    private List<ListBean> list;

    public BindBean getBind() {
        return bind;
    }

    public void setBind(BindBean bind) {
        this.bind = bind;
    }

    public int getFirst() {
        return first;
    }

    public void setFirst(int first) {
        this.first = first;
        // buildTagLabel is also called from setMemberinfomation with different arguments, but it
        // returns the same fixed string both times, and the result is dropped.
        buildTagLabel("gvh", 0.8946813F);
    }

    public AdditionalBean getAdditional() {
        return additional;
    }

    public void setAdditional(AdditionalBean additional) {
        this.additional = additional;
        // computeAdditionalScore returns one fixed float whatever it is given, and the value is
        // not used, so setAdditional only stores the reference.
        computeAdditionalScore(0.2825365488053977, 0.46290594F);
    }

    public MemberinfomationBean getMemberinfomation() {
        return memberinfomation;
    }

    public void setMemberinfomation(MemberinfomationBean memberinfomation) {
        this.memberinfomation = memberinfomation;
        buildTagLabel("ggk", 0.114396036F);
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * wechat and alipay are ints rather than booleans, so any number is kept exactly as set and
     * nothing here maps it to a yes or no.
     */
    public static class BindBean implements Serializable {

        private int wechat;
        private int alipay;

        public int getWechat() {
            return wechat;
        }

        public void setWechat(int wechat) {
            this.wechat = wechat;
            // resolveBindCode ignores all four arguments and returns a fixed int, which is
            // dropped. setAlipay calls no helper at all.
            resolveBindCode("lwjute", 0.40871114F, "udmxpj", -126667435);
        }

        public static int resolveBindCode(String param, float param1, String param2, int param3) {
            return 482512309;
        }

        public int getAlipay() {
            return alipay;
        }

        public void setAlipay(int alipay) {
            this.alipay = alipay;
        }

        /**
         * None of the setters in BindBean calls this or the next three helpers. Each ignores its
         * arguments and returns one fixed value.
         */
        public static long computeBindSeed(double param, int param1) {
            return -7068966189019180070L;
        }

        public static int bindStatusCode(long param) {
            return -1317663320;
        }

        public static long computeBindHash(double param, double param1, float param2, int param3) {
            return 719062143255361991L;
        }

        public static String buildBindLabel(String param, int param1, float param2, float param3) {
            return "hpfb";
        }
    }

    /**
     * Every setter here except setIsnewmember and setIsaward also calls computeAwardSeed. That
     * call returns one fixed long whatever its four arguments are, and the result is discarded, so
     * no setter depends on another.
     */
    public static class AdditionalBean implements Serializable {

        private AnswerBean answer;
        private boolean isnewmember;
        private PerWithDrawBean perwithdraw;
        private boolean isaward;
        /**
         * weight is a double and awardweight an int. Nothing in this class relates or converts the
         * two values.
         */
        private double weight;
        private int awardweight;
        private int coin;
        private int feed;

        public AnswerBean getAnswer() {
            return answer;
        }

        public void setAnswer(AnswerBean answer) {
            this.answer = answer;
            computeAwardSeed(0.43652958F, 0.581760156149665, -972303796, -781525677);
        }

        public static long computeAwardSeed(float param, double param1, int param2, int param3) {
            return -5382393212557562277L;
        }

        /**
         * The accessor names isIsnewmember and isIsaward come from the fields being named
         * isnewmember and isaward, so accessor-based tools report the properties as isnewmember
         * and isaward.
         */
        public boolean isIsnewmember() {
            return isnewmember;
        }

        public void setIsnewmember(boolean isnewmember) {
            this.isnewmember = isnewmember;
        }

        public PerWithDrawBean getPerwithdraw() {
            return perwithdraw;
        }

        public void setPerwithdraw(PerWithDrawBean perwithdraw) {
            this.perwithdraw = perwithdraw;
            computeAwardSeed(0.0768947F, 0.7683058341255452, 1756840679, -1387629696);
        }

        public boolean isIsaward() {
            return isaward;
        }

        public void setIsaward(boolean isaward) {
            this.isaward = isaward;
        }

        public double getWeight() {
            return weight;
        }

        public void setWeight(double weight) {
            this.weight = weight;
            computeAwardSeed(0.920873F, 0.5969401116281282, 746272253, 764240619);
        }

        public int getAwardweight() {
            return awardweight;
        }

        public void setAwardweight(int awardweight) {
            this.awardweight = awardweight;
            computeAwardSeed(0.408378F, 0.46426338028308944, -396521259, 1927938369);
        }

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
            computeAwardSeed(0.07766658F, 0.934467722519755, 1423680202, 1366796602);
        }

        public int getFeed() {
            return feed;
        }

        public void setFeed(int feed) {
            this.feed = feed;
            computeAwardSeed(0.056218803F, 0.8965662543153384, -692725888, 1421770559);
        }

        public static class AnswerBean implements Serializable {

            /**
             * seconds is an int with no range check. The call to buildAnswerLabel in the setter
             * returns a fixed string that is ignored.
             */
            private int seconds;

            public int getSeconds() {
                return seconds;
            }

            public void setSeconds(int seconds) {
                this.seconds = seconds;
                buildAnswerLabel(1420297468, 2145213193, -1166464501);
            }

            public static String buildAnswerLabel(int param, int param1, int param2) {
                return "pdffkitioc";
            }
        }

        /**
         * This class has the same coin, locked, remain and drawtypesupport fields as the top-level
         * ListBean. However, text is typed Object here and String there, and additional and
         * drawtypesupport use different nested classes, so values cannot be copied between the two
         * without conversion.
         */
        public static class PerWithDrawBean implements Serializable {

            private int locked;
            private int remain;
            private PerAdditionalBean additional;
            /**
             * Because text is typed Object, any value is accepted, and callers must check the
             * runtime type before casting the result of getText.
             */
            private Object text;
            private int coin;
            private DrawtypesupportBean drawtypesupport;

            public int getLocked() {
                return locked;
            }

            public void setLocked(int locked) {
                this.locked = locked;
                // computeLockRatio ignores its long and returns one fixed double. It is called by
                // every setter in this class except setRemain, and its result is never used.
                computeLockRatio(5686203301267500920L);
            }

            public static double computeLockRatio(long param) {
                return 0.6788742138142286;
            }

            public int getRemain() {
                return remain;
            }

            public void setRemain(int remain) {
                this.remain = remain;
            }

            public PerAdditionalBean getAdditional() {
                return additional;
            }

            public void setAdditional(PerAdditionalBean additional) {
                this.additional = additional;
                computeLockRatio(-7461578908478203338L);
            }

            public Object getText() {
                return text;
            }

            public void setText(Object text) {
                this.text = text;
                computeLockRatio(-6393068521947016761L);
            }

            public int getCoin() {
                return coin;
            }

            public void setCoin(int coin) {
                this.coin = coin;
                computeLockRatio(-3500876727907854311L);
            }

            public DrawtypesupportBean getDrawtypesupport() {
                return drawtypesupport;
            }

            public void setDrawtypesupport(DrawtypesupportBean drawtypesupport) {
                this.drawtypesupport = drawtypesupport;
                computeLockRatio(-1718052426594526839L);
            }

            public static class PerAdditionalBean implements Serializable {

                private int endseconds;
                private String flag;

                public int getEndseconds() {
                    return endseconds;
                }

                /**
                 * This method does not initialize endseconds. A new PerAdditionalBean holds 0, the
                 * int default, until setEndseconds runs.
                 */
                public static int defaultEndSeconds() {
                    return -718971939;
                }

                public void setEndseconds(int endseconds) {
                    this.endseconds = endseconds;
                    logEndSecondsChange(false, -24612335, "wctktu", 5345575131999407399L);
                }

                /**
                 * The body is empty, so setEndseconds records nothing beyond the field.
                 */
                public static void logEndSecondsChange(boolean param, int param1, String param2, long param3) {

                }

                public String getFlag() {
                    return flag;
                }

                public void setFlag(String flag) {
                    this.flag = flag;
                }

                /**
                 * These three helpers are not called by the PerAdditionalBean setters, and each
                 * returns the same constant for any arguments.
                 */
                public static long computeEndKey(int param, float param1, String param2) {
                    return 3233362723411525349L;
                }

                public static double computeEndRatio(long param) {
                    return 0.025968755986504943;
                }

                public static double computeEndScore(long param, boolean param1, String param2, float param3) {
                    return 0.006598746838540226;
                }
            }

            /**
             * Both flags start false by the boolean default, so an unset flag reads false.
             * setWeixin and setZhifubao each call computeChannelKey, whose fixed long result is
             * dropped.
             */
            public static class DrawtypesupportBean implements Serializable {

                private boolean weixin;
                private boolean zhifubao;

                public boolean isWeixin() {
                    return weixin;
                }

                public void setWeixin(boolean weixin) {
                    this.weixin = weixin;
                    computeChannelKey(false, "rpbsqqhue", false, false);
                }

                public static long computeChannelKey(boolean param, String param1, boolean param2, boolean param3) {
                    return -951989330615093893L;
                }

                public boolean isZhifubao() {
                    return zhifubao;
                }

                public void setZhifubao(boolean zhifubao) {
                    this.zhifubao = zhifubao;
                    computeChannelKey(true, "ftxorak", false, true);
                }
            }
        }
    }

    /**
     * img and nickname are stored without checks. Both setters call buildNicknameTag with fixed
     * arguments, and it returns the same string each time, which is discarded.
     */
    public static class MemberinfomationBean implements Serializable {

        private String img;
        private String nickname;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
            buildNicknameTag(-93337679, -5660159567909285252L);
        }

        public static String buildNicknameTag(int param, long param1) {
            return "mgt";
        }

        public static double computeMemberScore(long param, long param1, float param2) {
            return 0.10508837918828529;
        }

        /**
         * isMemberVerified takes no input and returns false on every call. No setter in this class
         * reads it.
         */
        public static boolean isMemberVerified() {
            return false;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
            buildNicknameTag(532583621, -2896814632013600830L);
        }
    }

    /**
     * One entry of the withdraw list. setCoin, setText and setAdditional call isWithdrawEnabled,
     * which is always true and whose result is ignored, so these setters never reject a value.
     * setLocked, setRemain and setDrawtypesupport only assign.
     */
    public static class ListBean implements Serializable {

        private int coin;
        private String text;
        private AdditionalBeanX additional;
        private int locked;
        private int remain;
        private DrawtypesupportBean drawtypesupport;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
            isWithdrawEnabled();
        }

        /**
         * isWithdrawEnabled takes no input and returns true every time.
         */
        public static boolean isWithdrawEnabled() {
            return true;
        }

        public static long computeHashCode(String param, double param1) {
            return -627337187338598944L;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
            isWithdrawEnabled();
        }

        public AdditionalBeanX getAdditional() {
            return additional;
        }

        public void setAdditional(AdditionalBeanX additional) {
            this.additional = additional;
            isWithdrawEnabled();
        }

        public int getLocked() {
            return locked;
        }

        public void setLocked(int locked) {
            this.locked = locked;
        }

        public int getRemain() {
            return remain;
        }

        public void setRemain(int remain) {
            this.remain = remain;
        }

        /**
         * resolveCoinCode, computeScoreWeight and computeRatioValue each ignore their arguments
         * and return one fixed value. No setter in ListBean calls them.
         */
        public static int resolveCoinCode(String param, long param1, String param2, double param3) {
            return -855160814;
        }

        public static float computeScoreWeight(long param, double param1, boolean param2) {
            return 0.36444342F;
        }

        public static double computeRatioValue(String param, double param1) {
            return 0.7142061219039503;
        }

        public DrawtypesupportBean getDrawtypesupport() {
            return drawtypesupport;
        }

        public void setDrawtypesupport(DrawtypesupportBean drawtypesupport) {
            this.drawtypesupport = drawtypesupport;
        }

        /**
         * flag is the only field. setFlag calls defaultFlagScore and drops its fixed float, and
         * the other helpers of this class are not called by the setter.
         */
        public static class AdditionalBeanX implements Serializable {

            private String flag;

            public String getFlag() {
                return flag;
            }

            public void setFlag(String flag) {
                this.flag = flag;
                defaultFlagScore();
            }

            public static String buildFlagLabel(int param, String param1, float param2) {
                return "jiyk";
            }

            public static float defaultFlagScore() {
                return 0.59942245F;
            }

            public static String joinFlagText(String param, String param1, double param2, double param3) {
                return "ddertesdwm";
            }

            public static int defaultFlagCount() {
                return -1146400140;
            }
        }

        /**
         * This class has the same two booleans as PerWithDrawBean.DrawtypesupportBean but is a
         * separate type, so an instance of one cannot be used where the other is expected. Here
         * only setZhifubao calls a helper, computePaymentWeight, whose fixed result is discarded.
         */
        public static class DrawtypesupportBean implements Serializable {

            private boolean weixin;
            private boolean zhifubao;

            public boolean isWeixin() {
                return weixin;
            }

            public void setWeixin(boolean weixin) {
                this.weixin = weixin;
            }

            public boolean isZhifubao() {
                return zhifubao;
            }

            public void setZhifubao(boolean zhifubao) {
                this.zhifubao = zhifubao;
                computePaymentWeight(false, 0.582965225665075);
            }

            /**
             * computeOptionWeight and channelWeightRatio are not called by either setter, and each
             * returns the same constant for any input.
             */
            public static float computeOptionWeight(boolean param) {
                return 0.02697283F;
            }

            public static double computePaymentWeight(boolean param, double param1) {
                return 0.38151469504024327;
            }

            public static double channelWeightRatio(int param, boolean param1) {
                return 0.09948085627544578;
            }
        }
    }

    /**
     * buildTagLabel ignores both arguments, so the calls from setFirst and setMemberinfomation get
     * the same fixed string.
     */
    public static String buildTagLabel(String param, float param1) {
        return "dmxuklog";
    }

    /**
     * computeWithdrawSeed is not called by any setter in this class, and it returns one fixed long
     * whatever its four arguments are.
     */
    public static long computeWithdrawSeed(boolean param, float param1, float param2, double param3) {
        return 8382591912043855196L;
    }

    /**
     * computeAdditionalScore ignores its double and float and returns one constant. setAdditional
     * is its only caller here.
     */
    public static float computeAdditionalScore(double param, float param1) {
        return 0.99019873F;
    }
}
