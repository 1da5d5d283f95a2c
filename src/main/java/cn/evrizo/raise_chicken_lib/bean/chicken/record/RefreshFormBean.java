/*
 * Carries one ChickenBreedRecord together with two list positions and the alive count after an
 * update, using plain getters and setters.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

public class RefreshFormBean {

    /**
     * Null until set.
     */
    private ChickenBreedRecord chickenBreedRecord;
    /**
     * record item itemPosition
     */
    private int itemPosition;
    /**
     * 表示当前更新的数据处于 RecordItemBean 的位置
     */
    private int recordItemPosition;
    /**
     * after update,the result of 存活数量
     */
    private long aliveCount;

    /**
     * Unset numeric fields read as 0, so an unset position cannot be told apart from index 0.
     */
    public long getAliveCount() {
        return aliveCount;
    }

    public ChickenBreedRecord getChickenBreedRecord() {
        return chickenBreedRecord;
    }

    public int getItemPosition() {
        return itemPosition;
    }

    public int getRecordItemPosition() {
        return recordItemPosition;
    }

    public void setAliveCount(long aliveCount) {
        this.aliveCount = aliveCount;
    }

    public void setChickenBreedRecord(ChickenBreedRecord chickenBreedRecord) {
        this.chickenBreedRecord = chickenBreedRecord;
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    public void setRecordItemPosition(int recordItemPosition) {
        this.recordItemPosition = recordItemPosition;
    }
}
