/*
 * Holds a question with a list of AnswerData options, each pairing answer text with a correctness
 * flag. Nothing limits how many options are marked correct, so there may be several or none. The
 * setters assign the field and then call a static helper whose fixed return value is dropped.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;
import java.util.List;

public class CustomAnswerBean implements Serializable {

    private String question;
    private List<AnswerData> data;

    public List<AnswerData> getData() {
        return data;
    }

    public String getQuestion() {
        return question;
    }

    public void setData(List<AnswerData> data) {
        this.data = data;
        computeDataHash(0.1644814187823841, 0.19264704F);
    }

    public void setQuestion(String question) {
        this.question = question;
        computeDataHash(0.5291741576741704, 0.5421116F);
    }

    public static int computeDataHash(double ratio, float factor) {
        return -9467311;
    }

    public static class AnswerData implements Serializable {
        private String answerContent;
        /**
         * The accessors for this field are isCorrect() and setCorrect(), so JavaBeans
         * introspection derives the property name correct rather than isCorrect.
         */
        private boolean isCorrect;

        public String getAnswerContent() {
            return answerContent;
        }

        public boolean isCorrect() {
            return isCorrect;
        }

        public void setAnswerContent(String answerContent) {
            this.answerContent = answerContent;
            getAnswerTag(0.7685331F);
        }

        public void setCorrect(boolean correct) {
            isCorrect = correct;
        }

        public static double getAnswerChance() {
            return 0.16696471926304446;
        }

        public static int compareAnswerText(String a, String b) {
            return -1785403598;
        }

        public static String getAnswerTag(float factor) {
            return "qcv";
        }
    }
}
