/*
 * Groups one factory's fields, which mirror the columns of the CHICKEN_FACTORY_RECORD table, with
 * a list of ChickenBreedRecord entries and a tab position. All values are plain primitives or
 * references set through setters, with no checks.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import java.util.List;

public class RecordItemBean {

    private long factoryId;
    private String name;
    private long survivalCount;
    private List<ChickenBreedRecord> recordList;
    /**
     * A primitive boolean, so unlike the nullable HIDE column it cannot represent an absent value;
     * it defaults to false.
     */
    private boolean isHide;
    private int tabPosition;
    private long createTime;

    public long getCreateTime() {
        return createTime;
    }

    public long getFactoryId() {
        return factoryId;
    }

    public String getName() {
        return name;
    }

    public List<ChickenBreedRecord> getRecordList() {
        return recordList;
    }

    public long getSurvivalCount() {
        return survivalCount;
    }

    public int getTabPosition() {
        return tabPosition;
    }

    public boolean isHide() {
        return isHide;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setFactoryId(long factoryId) {
        this.factoryId = factoryId;
    }

    /**
     * The setter is named setHide but writes the isHide field read by isHide().
     */
    public void setHide(boolean hide) {
        isHide = hide;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRecordList(List<ChickenBreedRecord> recordList) {
        this.recordList = recordList;
    }

    public void setSurvivalCount(long survivalCount) {
        this.survivalCount = survivalCount;
    }

    public void setTabPosition(int tabPosition) {
        this.tabPosition = tabPosition;
    }

    @Override
    public String toString() {
        // Leaves out isHide and createTime, and prints the whole record list through its own
        // toString.
        return "RecordItemBean{" +
                "factoryId=" + factoryId +
                ", name='" + name + '\'' +
                ", survivalCount=" + survivalCount +
                ", recordList=" + recordList +
                ", tabPosition=" + tabPosition +
                '}';
    }
}
