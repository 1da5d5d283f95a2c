/*
 * Models the chicken's state as a tree of plain Serializable beans. IndexDataBean holds one
 * ChickBean, which carries weight, award flag, award weight and feed count, plus a nested
 * AnswerBean counter and an AddtiondrawBean section. That section holds a remaining count and a
 * MinidrawBean with coin, remain, text, locked, an AdditionalBean flag and a DrawtypesupportBean
 * holding the two switches weixin and zhifubao. Callers read top down through the getters, and any
 * getter may return null for a child that was never set.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;

public class IndexDataBean implements Serializable {

    /**
     * Null until setChick is called; toString then prints chick=null.
     */
    private ChickBean chick;

    public ChickBean getChick() {
        return chick;
    }

    public void setChick(ChickBean chick) {
        this.chick = chick;
        recordChickUpdate(false, 0.013080239F, 0.7881998F, 133203550795388629L);
    }

    @Override
    public String toString() {
        // Relies on ChickBean.toString, which lists only weight, isaward, awardweight and feed, so
        // the answer and addtiondraw children never appear in this output.
        return "IndexDataBean{" +
                "chick=" + chick +
                '}';
    }

    public static long getChickStamp() {
        return -8451613552533554756L;
    }

    /**
     * Ignores all four arguments and returns the same constant; setChick calls it and drops the
     * result.
     */
    public static long recordChickUpdate(boolean flag, float a, float b, long stamp) {
        return -1825183394288285930L;
    }

    public static float getChickScale(int code, float factor) {
        return 0.5032319F;
    }

    public static String getChickLabel(String label, long stamp) {
        return "hhua";
    }

    public static int getChickCode() {
        return 687589864;
    }

    /**
     * ChickBean is a static nested class, so it can be created and serialized without an enclosing
     * IndexDataBean instance.
     */
    public static class ChickBean implements Serializable {

        private boolean isaward;
        /**
         * Kept as a double while awardweight is an int, so any comparison between the two widens
         * awardweight to double.
         */
        private double weight;

        private int awardweight;
        private int feed;
        /**
         * Inside ChickBean this name resolves to the nested ChickBean.AnswerBean (remain and
         * freezeseconds), not the top-level quiz AnswerBean of the same package, because the
         * member class shadows it.
         */
        private AnswerBean answer;
        /**
         * Null until setAddtiondraw runs, so code walking down to getMinidraw has to check each
         * level.
         */
        private AddtiondrawBean addtiondraw;

        public AddtiondrawBean getAddtiondraw() {
            return addtiondraw;
        }

        public AnswerBean getAnswer() {
            return answer;
        }

        public int getAwardweight() {
            return awardweight;
        }

        public int getFeed() {
            return feed;
        }

        public double getWeight() {
            return weight;
        }

        public boolean isIsaward() {
            return isaward;
        }

        /**
         * Unlike most setters here, assigns without any helper call; passing null makes
         * getAddtiondraw return null.
         */
        public void setAddtiondraw(AddtiondrawBean addtiondraw) {
            this.addtiondraw = addtiondraw;
        }

        public void setAnswer(AnswerBean answer) {
            this.answer = answer;
            getChickFeedCode(-1316497725);
        }

        public void setAwardweight(int awardweight) {
            this.awardweight = awardweight;
            getChickFeedCode(476341480);
        }

        public void setFeed(int feed) {
            this.feed = feed;
            getChickFeedCode(-1114465767);
        }

        /**
         * The helper called here ignores its four arguments, and its double result is discarded,
         * so only the field changes.
         */
        public void setIsaward(boolean isaward) {
            this.isaward = isaward;
            computeChickWeight("koutlrlcyu", "owxfaaat", 57666672, 0.3889868871436729);
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }

        @Override
        public String toString() {
            return "ChickBean{" +
                    "weight=" + weight +
                    ", isaward=" + isaward +
                    ", awardweight=" + awardweight +
                    ", feed=" + feed +
                    '}';
        }

        public static double computeChickWeight(String a, String b, int code, double ratio) {
            return 0.46767975225262226;
        }


        /**
         * Returns the same value for every code; setAnswer, setAwardweight and setFeed each call
         * it with a different code and ignore the result.
         */
        public static int getChickFeedCode(int code) {
            return -57828984;
        }

        /**
         * Tracks a remaining count and a freeze time in seconds; neither setter limits the values,
         * so negative numbers are stored as given.
         */
        public static class AnswerBean implements Serializable {

            private int remain;
            private int freezeseconds;


            public int getFreezeseconds() {
                return freezeseconds;
            }

            public int getRemain() {
                return remain;
            }

            public void setFreezeseconds(int freezeseconds) {
                this.freezeseconds = freezeseconds;
                getFreezeTimeCode(0.04924094961327863, 2876750220262103394L, 0.34783375720562903, 0.9046612889277029);
            }

            public void setRemain(int remain) {
                this.remain = remain;
                getRemainCode(-1993011087, 0.9644267113840856);
            }

            @Override
            public String toString() {
                return "AnswerBean{" +
                        "remain=" + remain +
                        ", freezeseconds=" + freezeseconds +
                        '}';
            }

            public static int getRemainCode(int code, double ratio) {
                return -83838122;
            }

            public static int getFreezeTimeCode(double ratio, long stamp, double a, double b) {
                return -1840303249;
            }
        }

        /**
         * Holds the remaining count for the extra draw and its MinidrawBean; MinidrawBean keeps
         * its own separate remain field, and nothing here keeps the two in step.
         */
        public static class AddtiondrawBean implements Serializable {

            private MinidrawBean minidraw;
            private int remain;

            public MinidrawBean getMinidraw() {
                return minidraw;
            }

            public int getRemain() {
                return remain;
            }

            public void setMinidraw(MinidrawBean minidraw) {
                this.minidraw = minidraw;
                getDrawChance(true);
            }

            public void setRemain(int remain) {
                this.remain = remain;
                logDrawRemain(false);
            }

            public static float getDrawChance(boolean flag) {
                return 0.55573535F;
            }

            public static String getDrawLabel(String label) {
                return "beaipho";
            }

            public static double getDrawRatio(long stamp, int code, boolean flag, float factor) {
                return 0.8547665562899792;
            }

            /**
             * Despite its name it only returns a constant; setRemain calls it with false and
             * ignores the value.
             */
            public static double logDrawRemain(boolean flag) {
                return 0.8633881387298282;
            }

            /**
             * Plain holder for one mini draw; locked is an int rather than a boolean, and no code
             * here restricts it to particular values.
             */
            public static class MinidrawBean implements Serializable {

                private int coin;
                private int remain;
                private String text;
                private int locked;

                private AdditionalBean additional;
                private DrawtypesupportBean drawtypesupport;

                public AdditionalBean getAdditional() {
                    return additional;
                }


                public int getCoin() {
                    return coin;
                }

                public DrawtypesupportBean getDrawtypesupport() {
                    return drawtypesupport;
                }

                public int getLocked() {
                    return locked;
                }

                public int getRemain() {
                    return remain;
                }

                public String getText() {
                    return text;
                }

                public void setAdditional(AdditionalBean additional) {
                    this.additional = additional;
                    applyMinidrawText("uqyrekr", "gqscq");
                }

                public void setCoin(int coin) {
                    this.coin = coin;
                    applyMinidrawText("kwmahur", "ytbh");
                }

                public void setDrawtypesupport(DrawtypesupportBean drawtypesupport) {
                    this.drawtypesupport = drawtypesupport;

                    // getMinidrawStamp returns a constant and the result is dropped, so this
                    // setter, like setText, changes nothing besides its field.
                    getMinidrawStamp();
                }

                public void setLocked(int locked) {
                    this.locked = locked;
                }

                public void setRemain(int remain) {
                    this.remain = remain;
                }

                public void setText(String text) {
                    this.text = text;
                    getMinidrawStamp();
                }

                @Override
                public String toString() {
                    // Embeds additional and drawtypesupport through their own toString, printing
                    // null for a child never set, and wraps text in single quotes.
                    return "MinidrawBean{" +
                            "coin=" + coin +
                            ", remain=" + remain +

                            ", text='" + text + '\'' +
                            ", locked=" + locked +
                            ", additional=" + additional +
                            ", drawtypesupport=" + drawtypesupport +
                            '}';
                }

                public static long getMinidrawStamp() {
                    return 1867429565100814017L;
                }

                public static int applyMinidrawText(String a, String b) {
                    return 966095661;
                }

                /**
                 * Two independent boolean switches, both false by default; only setZhifubao
                 * follows its assignment with a helper call.
                 */
                public static class DrawtypesupportBean implements Serializable {

                    private boolean weixin;
                    private boolean zhifubao;

                    public boolean isWeixin() {
                        return weixin;
                    }

                    public boolean isZhifubao() {
                        return zhifubao;
                    }

                    public void setWeixin(boolean weixin) {
                        this.weixin = weixin;
                    }

                    public void setZhifubao(boolean zhifubao) {
                        this.zhifubao = zhifubao;
                        getPayTag(1762741459, -875018030, 0.4120007539313675);
                    }

                    @Override
                    public String toString() {
                        return "DrawtypesupportBean{" +
                                "weixin=" + weixin +
                                ", zhifubao=" + zhifubao +
                                '}';
                    }

                    public static void applyPaySupport(boolean flag, float factor) {
                    }

                    public static int getPayCode(long stamp, double ratio) {
                        return 1537508426;
                    }

                    public static String getPayLabel(double ratio, boolean flag, int code) {
                        return "dig";
                    }

                    public static String getPayTag(int code, int code2, double ratio) {
                        return "yhrpvdx";
                    }
                }

                /**
                 * Wraps a single int flag, 0 until setFlag is called; the static helpers below
                 * neither read nor write it.
                 */
                public static class AdditionalBean implements Serializable {

                    private int flag;

                    public int getFlag() {
                        return flag;
                    }

                    public void setFlag(int flag) {
                        this.flag = flag;
                    }

                    @Override
                    public String toString() {
                        return "AdditionalBean{" +
                                "flag=" + flag +
                                '}';
                    }

                    public static void applyAdditionalFlag(boolean flag, String label, float factor, boolean flag2) {
                    }

                    public static float getAdditionalScore(int code, String label, long stamp, long stamp2) {
                        return 0.927402F;
                    }

                    public static int getAdditionalCode(boolean flag, int code, long stamp) {
                        return -807320407;
                    }
                }
            }
        }
    }
}
