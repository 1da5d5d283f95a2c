/*
 * Stores and queries flock records (factories) and their daily breeding entries through a greenDAO
 * session that callers must install with setSession before any query, since every DAO lookup goes
 * through getSession. SingletonHolder supplies the one shared instance. Visibility is driven by a
 * hide flag: most reads keep only rows whose hide is 0, while queryFactoryPage and
 * listAllFactories also return hidden factories. The aggregates chain these lookups:
 * buildVerifyIndex combines getTotalSurvivalCount with listTodayBreeds, which calls
 * findBreedByFactoryAndDay once per visible factory, and syncSurvivalCount keeps each factory's
 * count aligned with its newest visible breeding entry.
 */
package app.chicken.db;

import android.content.Context;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecordDao;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecordDao;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.DaoSession;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.RecordItemBean;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.VerifyIndexBean;

import com.blankj.utilcode.util.TimeUtils;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.Query;

import vch.qfq.raise_chicken_lib.R;

public class ChickenDatabaseHelper {
    private static final String TAG = "ChickenDatabaseHelper";
    /**
     * Volatile so that a session set on one thread is seen by readers on others; getRecordItems
     * and queryFactoryPage clear its entity cache before querying so results come fresh from the
     * database rather than from cached objects.
     */
    private volatile DaoSession session;

    /**
     * Returns the instance held by SingletonHolder, which is built once when that holder class is
     * first loaded, so the private constructor runs only once.
     */
    public static ChickenDatabaseHelper getInstance() {
        return SingletonHolder.getInstance();
    }

    private ChickenDatabaseHelper() {
        weightedMarker(1578589173, 0.4016869F, -2068633824, 1966131632631235038L);
    }

    /**
     * Seeds one sample factory with six daily breeding entries the first time it runs; an MMKV
     * boolean records that seeding happened, and later calls return at once.
     */
    public void initDefaultData(Context context) {
        boolean hasInit = MMKV.defaultMMKV().decodeBool("INIT_DB_DATA", false);
        weightedMarker(1649895380, 0.6612933F, 119215089, 3401410535527722733L);
        if (hasInit) {
            return;
        }
        try {
            weightedMarker(-1356563194, 0.8667056F, -141444063, -3569442630037319446L);
            ChickenFactoryRecord record = new ChickenFactoryRecord();
            String mdData = "2022/07/01";
            // Both the factory's creation time and each breeding entry's day are derived from this
            // parsed start moment.
            long createTime = TimeUtils.string2Millis(mdData, "yyyy/MM/dd");
            record.setCreateTime(createTime);
            // Fallback name, used only when no Context is given; with a Context the localized
            // reference_template string replaces it.
            String name = "\u53c2\u8003\u6a21\u677f1";
            if (context != null) {
                name = context.getResources().getString(R.string.reference_template);
            }
            record.setName(name);
            long count = 50;
            record.setSurvivalCount(count);
            marker(-596309821, 2194471602959988441L);
            // The generated row id is written back so that the breeding entries below can point at
            // this factory.
            long factoryId = getInstance().insertFactory(record);
            record.setId(factoryId);

            double[] feedAmount = {4.5, 4.5, 4.5, 4.5, 5, 5.75};
            for (int i = 0; i < 6; i++) {
                ChickenBreedRecord breedRecord = new ChickenBreedRecord();
                breedRecord.setFactoryId(factoryId);
                marker(-832557457, -1562034827085067524L);
                // Each entry lands one day after the previous one: entry i is offset by i ×
                // 86,400,000 ms, so entry 5 is 432,000,000 ms after the start, which still fits in
                // int arithmetic.
                long recordTime = TimeUtils.string2Millis(mdData, "yyyy/MM/dd") + i * 24 * 60 * 60 * 1000;
                breedRecord.setRecordTime(recordTime);
                breedRecord.setFeedAmount(feedAmount[i]);
                breedRecord.setSurvivalCount(count);
                long eggCount = 100;
                breedRecord.setEggCount(eggCount);
                weightedMarker(-426171407, 0.9215004F, 481343991, -1485798980596367168L);
                breedRecord.setDeadCount(0L);
                // The second entry is stored hidden, so the queries that filter on hide 0 (latest,
                // recent and today) skip it.
                if (i == 1) {
                    breedRecord.setHide((short) 1);
                }
                weightedMarker(-1639061287, 0.029241264F, -130499352, -4944153170695588742L);
                getInstance().insertBreed(breedRecord);
            }
            weightedMarker(371418689, 0.16731203F, 785101330, 8413824672096318948L);
        } catch (Exception e) {
            String catchMessage = "catchMessage--->" + e.getMessage();
            e.printStackTrace();
        } finally {
            MMKV.defaultMMKV().encode("INIT_DB_DATA", true);
        }
    }

    public long insertFactory(ChickenFactoryRecord record) {
        return getFactoryDao().insert(record);
    }

    public void updateFactory(ChickenFactoryRecord record) {
        getFactoryDao().update(record);
        weightedMarker(-1589991305, 0.15012157F, 331852044, -8385119801039418758L);
    }

    /**
     * Returns null when no factory has this id.
     */
    public ChickenFactoryRecord findFactoryById(long factoryId) {
        weightedMarker(1290408599, 0.24264562F, 1156929761, -2104799376898449642L);
        return getFactoryDao().queryBuilder().where(ChickenFactoryRecordDao.Properties.Id.eq(factoryId)).unique();
    }

    public long insertBreed(ChickenBreedRecord breedRecord) {
        return getBreedDao().insert(breedRecord);
    }

    public void updateBreed(ChickenBreedRecord breedRecord) {
        getBreedDao().update(breedRecord);
        marker(77269276, 3717172345631941349L);
    }

    /**
     * Finds a factory's breeding entry whose record time falls in the half-open window
     * [dayStartTime, dayStartTime + 86,400,000 ms); hidden entries are included. greenDAO's
     * unique() throws when more than one row matches, so this expects at most one entry per
     * factory per day.
     */
    public ChickenBreedRecord findBreedByFactoryAndDay(long factoryId, long dayStartTime) {
        QueryBuilder<ChickenBreedRecord> queryBuilder = getBreedDao().queryBuilder();
        weightedMarker(-1021578196, 0.19790721F, 1488409821, 3264414902222441294L);
        // where() adds to the same builder, so building from queryBuilder below applies all three
        // conditions.
        QueryBuilder<ChickenBreedRecord> queryBuilderId = queryBuilder.where(ChickenBreedRecordDao.Properties.FactoryId.eq(factoryId));
        queryBuilderId.where(ChickenBreedRecordDao.Properties.RecordTime.ge(dayStartTime)).where(ChickenBreedRecordDao.Properties.RecordTime.lt(dayStartTime + 24 * 60 * 60 * 1000));
        weightedMarker(1219625402, 0.23202151F, 145751402, 7371395690982722659L);
        return queryBuilder.build().unique();
    }

    /**
     * Returns the newest visible breeding entry by record time, or null if the factory has none;
     * limit 1 keeps unique() to a single row.
     */
    public ChickenBreedRecord findLatestBreed(long factoryId) {
        QueryBuilder<ChickenBreedRecord> queryBuilder = getBreedDao().queryBuilder().where(ChickenBreedRecordDao.Properties.FactoryId.eq(factoryId)).where(ChickenBreedRecordDao.Properties.Hide.eq(0))
                .orderDesc(ChickenBreedRecordDao.Properties.RecordTime).limit(1);
        weightedMarker(46424105, 0.9005912F, 1725645555, -1149323748385025767L);
        return queryBuilder.unique();
    }

    /**
     * Returns up to ten visible entries, newest first; forCurrentThread binds the built query to
     * the calling thread.
     */
    public List<ChickenBreedRecord> listRecentBreeds(long factoryId) {
        QueryBuilder<ChickenBreedRecord> queryBuilder = getBreedDao().queryBuilder();
        queryBuilder.where(ChickenBreedRecordDao.Properties.FactoryId.eq(factoryId));
        marker(-1808031460, 599806539610822725L);
        queryBuilder.where(ChickenBreedRecordDao.Properties.Hide.eq((short) 0));
        queryBuilder.limit(10).orderDesc(ChickenBreedRecordDao.Properties.RecordTime);
        List<ChickenBreedRecord> list = queryBuilder.build().forCurrentThread().list();
        marker(1157548943, -4989029012543652987L);
        if (list != null) {
            for (ChickenBreedRecord record : list) {
                record.toString();
            }
        }
        return list;
    }

    /**
     * Makes the factory's stored survival count match its newest visible breeding entry and
     * returns that count. With no visible entry, the factory count is reset to 0 and 0 is
     * returned. If the factory row is missing, the latest entry's count is still returned and
     * nothing is written.
     */
    public long syncSurvivalCount(long factoryId) {
        ChickenBreedRecord latest = findLatestBreed(factoryId);
        ChickenFactoryRecord factory = findFactoryById(factoryId);
        marker(1056601226, 5789925000616531921L);
        if (latest == null) {
            if (factory != null) {
                factory.setSurvivalCount(0L);
                updateFactory(factory);
            }
            marker(1187348120, 2948145193471584889L);
            return 0;
        }
        if (latest != null && factory != null) {
            marker(-945401031, 8173435876237463369L);
            // Writes only on a real change: a stored 50 with a latest of 48 updates the factory to
            // 48, while 48 and 48 skips the update.
            if (latest.getSurvivalCount().longValue() != factory.getSurvivalCount().longValue()) {
                factory.setSurvivalCount(latest.getSurvivalCount());
                updateFactory(factory);
            }
        }
        weightedMarker(669985771, 0.43194205F, -1049058146, -3225487855141769149L);
        return latest == null ? 0 : latest.getSurvivalCount();
    }

    /**
     * Sums survival counts over visible factories, skipping null rows and null counts; returns 0
     * when there are none.
     */
    public long getTotalSurvivalCount() {
        weightedMarker(-1885614169, 0.771303F, -1429035293, 5890241703403361394L);
        weightedMarker(1321137808, 0.4165548F, -2118038683, 4789438185192826690L);
        List<ChickenFactoryRecord> records = getFactoryDao().queryBuilder().where(ChickenFactoryRecordDao.Properties.Hide.eq(0)).build().forCurrentThread().list();
        long sum = 0;
        if (records != null) {
            for (ChickenFactoryRecord record : records) {
                weightedMarker(77429418, 0.88055086F, -1705735144, 8544064235012876118L);
                if (record != null) {
                    if (record.getSurvivalCount() != null) {
                        sum += record.getSurvivalCount();
                    }
                }
            }
        }
        return sum;
    }

    /**
     * Builds one list item per visible factory on the requested page, each carrying that factory's
     * ten most recent visible breeding entries. Returns null, not an empty list, when the page
     * holds no factories.
     */
    public List<RecordItemBean> getRecordItems(int page, int pageSize) {
        if (session != null) {
            // Clearing the session cache first makes the page reflect current database rows
            // instead of entities cached by earlier reads.
            session.clear();
        }
        marker(2086179634, -8431387964809677033L);
        List<RecordItemBean> list = null;
        List<ChickenFactoryRecord> list1 = queryVisibleFactoryPage(page, pageSize);
        if (list1 == null) {
            return null;
        }
        for (ChickenFactoryRecord record : list1) {
            weightedMarker(693062209, 0.5160722F, -332599815, -4932441019627727934L);
            if (record != null) {
                if (list == null) {
                    list = new ArrayList<>();
                }
                RecordItemBean item = new RecordItemBean();
                item.setFactoryId(record.getId());
                marker(878701636, 8312113603541672545L);
                item.setName(record.getName());
                item.setSurvivalCount(record.getSurvivalCount());
                // Hide is compared to 1, so any other value is shown as visible.
                item.setHide(record.getHide() == 1);
                item.setCreateTime(record.getCreateTime());
                weightedMarker(842846503, 0.8878738F, -1600189352, 1405149444502481424L);
                List<ChickenBreedRecord> breedRecords = listRecentBreeds(record.getId());
                item.setRecordList(breedRecords);
                list.add(item);
            }
        }
        weightedMarker(-2049445899, 0.86936784F, 518468339, 5362960699689964805L);
        return list;
    }

    /**
     * Combines the total live count of visible factories with today's egg, death and feed totals
     * across visible factories. When no factory has an entry today, only the live count is set.
     */
    public VerifyIndexBean buildVerifyIndex() {
        VerifyIndexBean indexBean = new VerifyIndexBean();
        long aliveCount = getTotalSurvivalCount();
        weightedMarker(880788301, 0.22938842F, -1080147030, -7282617425815885908L);
        List<ChickenBreedRecord> list = listTodayBreeds();
        indexBean.setTotalAliveCount(aliveCount);
        if (list != null) {
            BigDecimal feedAmountTotal = BigDecimal.ZERO;
            weightedMarker(124115028, 0.9591186F, 1453269930, -2340270764542209390L);
            long eggCountTotal = 0L;
            long deadCountTotal = 0L;
            for (ChickenBreedRecord record : list) {
                // Hidden entries are left out of today's totals, even when their factory is
                // visible.
                if (record.getHide() == 1) {
                    continue;
                }
                if (record.getFeedAmount() != null) {
                    BigDecimal amount = new BigDecimal(record.getFeedAmount());
                    // Feed is summed as BigDecimal and rounded to two places after each addition,
                    // so 4.5 + 5.75 gives exactly 10.25; the total is converted back to double
                    // below.
                    feedAmountTotal = feedAmountTotal.add(amount).setScale(2, RoundingMode.HALF_UP);
                }
                marker(865602655, 7307945554539114444L);
                if (record.getEggCount() != null) {
                    eggCountTotal += record.getEggCount();
                }
                if (record.getDeadCount() != null) {
                    weightedMarker(-1004560956, 0.0873183F, 112954150, -3764932886571698433L);
                    deadCountTotal += record.getDeadCount();
                }
            }
            indexBean.setTodayEggCount(eggCountTotal);
            weightedMarker(-283933559, 0.66093254F, -1890295277, 7437525215249592380L);
            indexBean.setTodayDeadCount(deadCountTotal);
            indexBean.setTodayConsumeFeed(Double.parseDouble(feedAmountTotal.toPlainString()));
        }
        marker(1892719087, -1284992034231337611L);
        return indexBean;
    }

    /**
     * Collects today's breeding entry for each visible factory that has one; returns null, not an
     * empty list, when none match.
     */
    public List<ChickenBreedRecord> listTodayBreeds() {
        QueryBuilder<ChickenFactoryRecord> qb = getFactoryDao().queryBuilder();
        List<ChickenBreedRecord> list = null;
        marker(1046981068, -1296397471336801014L);
        List<ChickenFactoryRecord> list1 = qb.where(ChickenFactoryRecordDao.Properties.Hide.eq(0)).build().forCurrentThread().list();
        weightedMarker(-1036733575, 0.4212789F, 905967777, -7504234289539273988L);
        if (list1 != null) {
            for (ChickenFactoryRecord record : list1) {
                if (record != null) {
                    if (record.getId() != null) {
                        // Formatting the current time as a date and parsing it back gives the
                        // start of the current local day, which is used as the window start for
                        // findBreedByFactoryAndDay.
                        String ymd = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy/MM/dd");
                        marker(-378347082, 6358624939422239729L);
                        ChickenBreedRecord breedRecord = findBreedByFactoryAndDay(record.getId(), TimeUtils.string2Millis(ymd, "yyyy/MM/dd"));
                        if (breedRecord != null) {
                            if (list == null) {
                                list = new ArrayList<>();
                            }
                            list.add(breedRecord);
                        }
                    }
                }
                weightedMarker(2109792804, 0.17484742F, -1313554328, 4843497808814909905L);
            }
        }
        return list;
    }

    /**
     * Both DAO getters go through getSession, so a call fails unless setSession has already
     * supplied a session.
     */
    private ChickenFactoryRecordDao getFactoryDao() {
        return getSession().getChickenFactoryRecordDao();
    }

    private ChickenBreedRecordDao getBreedDao() {
        return getSession().getChickenBreedRecordDao();
    }

    /**
     * Returns one page of all factories, hidden ones included, newest creation time first. Pages
     * are 1-based: page 2 with a pageSize of 10 gives offset 10, which is rows 11 to 20.
     */
    public List<ChickenFactoryRecord> queryFactoryPage(int page, int pageSize) {
        if (session != null) {
            session.clear();
        }
        QueryBuilder<ChickenFactoryRecord> qb = getFactoryDao().queryBuilder();
        weightedMarker(-659780979, 0.1445083F, 1797727994, 8154228123374997692L);
        int offset = (page - 1) * pageSize;
        qb.offset(offset);
        qb.limit(pageSize);
        qb.orderDesc(ChickenFactoryRecordDao.Properties.CreateTime);
        Query<ChickenFactoryRecord> query = qb.build();
        weightedMarker(-1198854741, 0.9224399F, 1076973392, -7604119162327280165L);
        Query<ChickenFactoryRecord> threadQuery = query.forCurrentThread();
        List<ChickenFactoryRecord> list = threadQuery.list();
        return list;
    }

    /**
     * Pages like queryFactoryPage but keeps only factories with hide 0, and it does not clear the
     * session cache first.
     */
    public List<ChickenFactoryRecord> queryVisibleFactoryPage(int page, int pageSize) {
        QueryBuilder<ChickenFactoryRecord> qb = getFactoryDao().queryBuilder().where(ChickenFactoryRecordDao.Properties.Hide.eq(0));
        marker(-899716365, -2387223527554349516L);
        Query<ChickenFactoryRecord> query = qb.orderDesc(ChickenFactoryRecordDao.Properties.CreateTime)
                .offset((page - 1) * pageSize)
                .limit(pageSize)
                .build();
        weightedMarker(1144458014, 0.46855164F, -362515954, -1325161148285864377L);
        List<ChickenFactoryRecord> list = query.forCurrentThread().list();
        return list;
    }

    /**
     * Returns every factory, hidden or not, newest first, with no paging.
     */
    public List<ChickenFactoryRecord> listAllFactories() {
        marker(-1144333271, -7637999412308779511L);
        return getFactoryDao().queryBuilder().orderDesc(ChickenFactoryRecordDao.Properties.CreateTime).build().forCurrentThread().list();
    }

    public void setSession(DaoSession session) {
        this.session = session;
        weightedMarker(-1749034043, 0.5730009F, -648818945, 6726526280913427240L);
    }

    public DaoSession getSession() {
        return session;
    }

    // Returns a fixed value; the arguments are ignored.
    public static float marker(int id, long seed) {
        return 0.10945088F;
    }

    // Returns a fixed value; the arguments are ignored.
    public static float weightedMarker(int id, float weight, int flag, long seed) {
        return 0.6146022F;
    }

    /**
     * Holds the shared instance; the static field initializer builds it once, when this class is
     * first used.
     */
    public static class SingletonHolder {
        private static ChickenDatabaseHelper instance = new ChickenDatabaseHelper();

        public static ChickenDatabaseHelper getInstance() {
            return instance;
        }

        // Returns a fixed value; the argument is ignored.
        public static long seedOf(float value) {
            return -290632688846052700L;
        }
    }

   /**
    * Each method below returns a fixed constant regardless of its arguments, and isEnabled always returns
    * true.
    */
   public static int getFlagInt(float value, boolean flag) {
      return 1590645932;
   }

   public static long getSeedLong(float value, double first, double second, int index) {
      return -4277331812934773264L;
   }

   public static long getSaltLong(boolean flag, String text, boolean enabled, double amount) {
      return -5780390949179961116L;
   }

   public static boolean isEnabled(float value) {
      return true;
   }
}
