package app.landenor;

import androidx.lifecycle.MutableLiveData;

import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.bean.index.IndexMissionData;

/**
 * Holds the chicken home's index data (weight, feed, mission rows) for the screen and its dialogs,
 * and the live data through which the dialogs tell FeedChickenController what changed.
 * Live data is set on the main thread.
 */
public class ChickenDataManager {

    private static volatile ChickenDataManager instance;

    /** true: the weight changed, the weight display is refreshed. */
    public final MutableLiveData<Boolean> loadedLive = new MutableLiveData<>();
    /** true: the mission cooldown timer restarts. */
    public final MutableLiveData<Boolean> missionLive = new MutableLiveData<>();
    /** true: the newcomer check is done, the home flow goes on. */
    public final MutableLiveData<Boolean> newcomerLive = new MutableLiveData<>();
    /** true while a dialog is open (the withdraw countdown stops), false when it closes (it restarts). */
    public final MutableLiveData<Boolean> feedLive = new MutableLiveData<>();
    /** true: the index and mission rows are reloaded from the server. */
    public final MutableLiveData<Boolean> refreshLive = new MutableLiveData<>();
    /** Position of a mission row that changed (-1: none). */
    public final MutableLiveData<Integer> taskStatusLive = new MutableLiveData<>();
    /** How much the claimable-feed mark goes down after a claim. */
    public final MutableLiveData<Integer> reduceCountLive = new MutableLiveData<>();

    private IndexData indexData;
    private double weight;
    private double addWeight;
    /** Mission type of the last ad award (1 extra red packet, 2 quiz). */
    private int missionType;

    public static ChickenDataManager getInstance() {
        if (instance == null) {
            synchronized (ChickenDataManager.class) {
                if (instance == null) {
                    instance = new ChickenDataManager();
                }
            }
        }
        return instance;
    }

    public void saveIndexData(IndexData indexData) {
        this.indexData = indexData;
    }

    public IndexData getIndexData() {
        return indexData;
    }

    /** Feed in stock: while some is left the chicken is fed on its own. */
    public int getRemainingTasks() {
        return indexData != null ? indexData.getFeed() : 0;
    }

    /** How many mission rows of this type the index holds. */
    public int getMissionCount(int type) {
        int count = 0;
        if (indexData != null && indexData.getIndexMissionDataList() != null) {
            for (IndexMissionData mission : indexData.getIndexMissionDataList()) {
                if (mission.getType() == type) {
                    count++;
                }
            }
        }
        return count;
    }

    /** Seconds left before the first mission of this type can be done again. */
    public int getMissionRemain(int type) {
        IndexMissionData mission = findMission(type);
        return mission != null ? mission.getFreezeseconds() : 0;
    }

    /** Times the first mission of this type can still be done. */
    public int getRemainingCount(int type) {
        IndexMissionData mission = findMission(type);
        return mission != null ? mission.getRemain() : 0;
    }

    /** The extra (coin) withdrawal is open: a withdraw row counting coins, not chicken weight. */
    public boolean isExtraDrawOpen() {
        IndexMissionData mission = findMission(1);
        return mission != null && !mission.isChickData();
    }

    /** A withdrawal is waiting (a withdraw row or the extra withdrawal), so the countdown applies. */
    public boolean isBindPending() {
        return getMissionCount(1) > 0 || isExtraDrawOpen();
    }

    /** Adds claimed feed to the stock; reduceMark also takes it off the claimable-feed mark. */
    public void addFeed(int feed, boolean reduceMark) {
        if (indexData != null) {
            indexData.setFeed(indexData.getFeed() + feed);
        }
        if (reduceMark) {
            reduceCountLive.setValue(feed);
        }
    }

    /** Sets the feed stock to the server's count. */
    public void updateFeed(int feed) {
        if (indexData != null) {
            indexData.setFeed(feed);
        }
    }

    /** Adds claimed feed (the check-in's) to the stock and takes it off the claimable-feed mark. */
    public void updateFeed(int feed, boolean reduceMark) {
        addFeed(feed, reduceMark);
    }

    /** One feed was eaten: the stock goes down by one. */
    public void refreshIndex() {
        if (indexData != null && indexData.getFeed() > 0) {
            indexData.setFeed(indexData.getFeed() - 1);
        }
    }

    public void setAwardStage(int type) {
        this.missionType = type;
    }

    public void setMissionType(int type) {
        this.missionType = type;
    }

    /** A mission of this type was done once more: its count goes down and its row is rebound. */
    public void markTaskDone(int type) {
        if (indexData != null && indexData.getIndexMissionDataList() != null) {
            for (int i = 0; i < indexData.getIndexMissionDataList().size(); i++) {
                IndexMissionData mission = indexData.getIndexMissionDataList().get(i);
                if (mission.getType() == type) {
                    if (mission.getRemain() > 0) {
                        mission.setRemain(mission.getRemain() - 1);
                    }
                    taskStatusLive.setValue(i);
                    return;
                }
            }
        }
        taskStatusLive.setValue(-1);
    }

    public void setWeight(double weight) {
        this.weight = weight;
        if (indexData != null) {
            indexData.setWeight(weight);
        }
    }

    public double getWeight() {
        return indexData != null ? indexData.getWeight() : weight;
    }

    public void setAddWeight(double addWeight) {
        this.addWeight = addWeight;
        if (indexData != null) {
            indexData.setAddWeight(addWeight);
        }
    }

    /** The weight the last feed or award added (the feed call stores it in the index data). */
    public double getAddWeight() {
        return indexData != null ? indexData.getAddWeight() : addWeight;
    }

    private IndexMissionData findMission(int type) {
        if (indexData != null && indexData.getIndexMissionDataList() != null) {
            for (IndexMissionData mission : indexData.getIndexMissionDataList()) {
                if (mission.getType() == type) {
                    return mission;
                }
            }
        }
        return null;
    }
}
