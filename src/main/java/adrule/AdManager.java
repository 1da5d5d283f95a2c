package adrule;

/**
 * The ad rules of the newcomer and check-in screens, read (Gson) from the assets
 * newcomer_ad_rule.json and day_withdraw_alipay_ad_rule.json: which feed ads a screen shows or
 * leaves out. A missing file gives the defaults (every flag false).
 */
public class AdManager {
    public boolean disabled;
    public boolean abTestEnabled;
    public boolean feedAdEnabled;
    public boolean feedBlocked;
    public boolean feedDisabled;
    public boolean checkinFeedDisabled;
    public boolean checkinFeedShown;
    public boolean multipleFeedDisabled;
    public boolean multipleFeedEnabled;
    public boolean multipleFeedShown;
    public boolean nativeFeedShown;
    public boolean newcomerFeedDisabled;
    public boolean resultFeedDisabled;
    public boolean resultFeedShown;
    public boolean ignoreQuaroVanNewFeed;
}
