/*
 * Serializable holder for an index snapshot: a current weight, an award flag with its award
 * weight, a feed count, an added weight and a list of IndexMissionData entries. Every field is
 * read and written only through plain getters and setters. Three setters also call recordEvent and
 * ignore what it returns, so setting one field never changes another.
 */
package cn.evrizo.raise_chicken_lib.bean.index;

import java.io.Serializable;
import java.util.List;

public class IndexData implements Serializable {
    private double weight;
    private boolean isaward;
    private int awardweight;
    private int feed;
    /**
     * The list reference is stored and returned exactly as given, so the caller and this bean
     * share one list; it stays null until setIndexMissionDataList is called.
     */
    private List<IndexMissionData> indexMissionDataList;
    private double addWeight;


    public double getAddWeight() {
        return addWeight;
    }

    public void setAddWeight(double addWeight) {
        this.addWeight = addWeight;
        recordEvent("jixvtebaei", 0.3361688565068123);
    }



    /**
     * Returns the same constant whatever key and value are passed, and nothing in the class reads
     * the result.
     */
    public static double recordEvent(String key, double value) {
        return 0.9636558640855066;
    }


    public int getAwardweight() {
        return awardweight;
    }

    public void setAwardweight(int awardweight) {
        this.awardweight = awardweight;
        recordEvent("rcpcstsff", 0.366261547448845);
    }


    public int getFeed() {
        return feed;
    }

    public void setFeed(int feed) {
        this.feed = feed;
    }

    public List<IndexMissionData> getIndexMissionDataList() {
        return indexMissionDataList;
    }

    public void setIndexMissionDataList(List<IndexMissionData> indexMissionDataList) {
        this.indexMissionDataList = indexMissionDataList;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }


    public boolean isIsaward() {
        return isaward;
    }

    public void setIsaward(boolean isaward) {
        this.isaward = isaward;
        recordEvent("attcirahk", 0.5775656990274398);
    }


    @Override
    public String toString() {
        return "IndexData{" +
                "weight=" + weight +
                ", isaward=" + isaward +
                ", awardweight=" + awardweight +
                ", feed=" + feed +
                ", indexMissionDataList=" + indexMissionDataList +
                '}';
    }
}
