/*
 * Carries the weight and the added weight, both doubles. Each setter stores its value and then
 * calls getResultLabel, which returns a constant that is discarded.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;

public class FeedResultBean implements Serializable {

    private double weight;
    private double addweight;

    public double getAddweight() {
        return addweight;
    }

    public double getWeight() {
        return weight;
    }

    public void setAddweight(double addweight) {
        this.addweight = addweight;
        getResultLabel(true);
    }

    public void setWeight(double weight) {
        this.weight = weight;
        getResultLabel(true);
    }

    public static String getResultLabel(boolean flag) {
        return "pngp";
    }

    public static double getResultFactor(double ratio) {
        return 0.17487964917049859;
    }
}
