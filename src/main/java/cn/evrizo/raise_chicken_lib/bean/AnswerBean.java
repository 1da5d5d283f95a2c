/*
 * Models a quiz payload as three nested levels: AnswerBean wraps one AnswerListBean, which wraps a
 * list of ListBean entries. Each entry holds a question, its list of answer options and an integer
 * answer code. Every level only holds data, and the setters store the value and then call a static
 * helper whose fixed result is ignored.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;
import java.util.List;

public class AnswerBean implements Serializable {

    private AnswerListBean answerList;

    public AnswerListBean getAnswerList() {
        return answerList;
    }

    public void setAnswerList(AnswerListBean answerList) {
        this.answerList = answerList;
        getAnswerScore(3957444403378439771L);
    }

    public static String getAnswerLabel(double ratio, long stamp) {
        return "mdg";
    }

    public static int getAnswerCode(long stamp, double ratio, String label, int code) {
        return 1695985154;
    }

    public static double getAnswerRate(boolean flag, int code) {
        return 0.9484534208643497;
    }

    public static double getAnswerWeight(long stamp) {
        return 0.07544033015648877;
    }

    /**
     * Ignores the stamp and returns the same constant every time; setAnswerList calls it but does
     * not use the value.
     */
    public static float getAnswerScore(long stamp) {
        return 0.370593F;
    }

    public static class AnswerListBean implements Serializable {

        /**
         * Null until setList runs; the setter keeps the caller's list reference, so later changes
         * the caller makes to that list show through getList.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
            getListScore();
        }

        public static float getListScore() {
            return 0.94923824F;
        }

        public static float getListRatio() {
            return 0.37525362F;
        }

        public static long getListStamp(float factor, double a, double b) {
            return -6546664283573826027L;
        }

        public static String getListTitle(double ratio) {
            return "lqyaslgp";
        }

        public static float getListThreshold(boolean flag, long stamp, boolean flag2, long stamp2) {
            return 0.40385473F;
        }

        public static class ListBean implements Serializable {

            private String question;
            /**
             * Stored exactly as given; nothing here checks it against the size of answerlist or
             * any range.
             */
            private int answercode;
            private List<String> answerlist;

            public int getAnswercode() {
                return answercode;
            }

            public List<String> getAnswerlist() {
                return answerlist;
            }

            public String getQuestion() {
                return question;
            }

            public void setAnswercode(int answercode) {
                this.answercode = answercode;
                logAnswerChange(-7182016651148244266L, 0.9305926F, 0.30927540028993716);
            }

            public void setAnswerlist(List<String> answerlist) {
                this.answerlist = answerlist;
                logAnswerChange(-9096362017512444179L, 0.81472087F, 0.30685718336748136);
            }

            public void setQuestion(String question) {
                this.question = question;
                logAnswerChange(6552880519042811954L, 0.25905F, 0.5676017498326703);
            }

            /**
             * Has an empty body, so the three setters above do nothing beyond assigning their
             * field.
             */
            public static void logAnswerChange(long stamp, float factor, double ratio) {
            }
        }
    }
}
