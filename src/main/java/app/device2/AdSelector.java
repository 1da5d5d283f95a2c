/*
 * Chooses the ad unit id, channel and render type to request for an ad slot, reading the shared
 * configuration held by AdSdkManager and wrapping the answer in an AdInfo2. loadAd is the main
 * path: the cached media config first, then a protection switch, then a position matched by code
 * with its union flags or weighted priority, and otherwise the global union flags and a per-type
 * priority list. Priority channels are first taken in configured order through a counter kept by
 * AdConfigHelper, then by weighted random choice once that order runs out. Id strings containing a
 * decoded separator are split, and one part is chosen by a stored rotation index per channel and
 * type. Ad type numbers map to config fields the same way throughout: 0 feed, 1 splash, 2 banner,
 * 3 interaction, 4 reward, 5 fullscreen, 7 interactionfull.
 */
package app.device2;

import ad.sdk.AdSdkManager;

import codec.StringCodec;

import app.sdk.ad.core.model.AdConfig2;
import app.sdk.ad.core.model.AdInfo2;
import com.adsdk.mediation.config.model.MediaConfig;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * 广告位选择器
 */
public class AdSelector {


    /**
     * 获取广告
     *
     * @param adCode
     * @param adChannel
     * @param adType
     */
    public static AdInfo2 getAd(String adCode, String adChannel, int adType) {

        // A position whose code equals adCode takes precedence. Without one, the id comes from the
        // platform entry for adChannel and adType through buildPlatformAd.
        AdConfig2.AdConfigModel adCfgModel = AdSdkManager.getInstance().getAdConfig();
        List<AdConfig2.PositionBean> positionBeanList = adCfgModel.getPosition();
        AdConfig2.PositionBean positionBean = findPositionBean(positionBeanList, adCode);
        AdInfo2 adInfo = null;
        if (positionBean != null) {
            adInfo = createPositionAd(positionBean, adChannel, adType);
        } else {
            adInfo = buildPlatformAd(adChannel, adType);
        }
        return adInfo;
    }

    /**
     * 获取联盟广告
     *
     * @param adChannel
     * @param adType
     * @return
     */
    public static AdInfo2 getTopAd(String adChannel, int adType) {
        // Only type 0 (the feed slot) can yield a union ad here; every other type returns null
        // before the config is read.
        if(adType != 0){
            return null;
        }
        if (AdSdkManager.getInstance().getAdConfig() == null) {
            return null;
        }
        AdInfo2 topAd = null;
        AdConfig2.AdConfigModel cfg = AdSdkManager.getInstance().getAdConfig();
        // The position is looked up by matching adChannel against position codes, not against a
        // channel field.
        AdConfig2.PositionBean positionBean = findPositionBean(cfg.getPosition(), adChannel);
        if (positionBean != null) {
            // Only positions of type 0 are used. buildTopUnAd gets a fixed decoded channel name,
            // so adChannel picks the position but not the channel of the result.
            if (positionBean.getType() == 0) {
                topAd = buildTopUnAd(positionBean, StringCodec.decode(new byte[]{}, new byte[]{}));
            }

        }
        return topAd;
    }

    /**
     * 根据ID获取Id对应平台
     * @param adChannel
     * @return
     */
    public static String getPlatformId(String adChannel) {
        // Returns the id of the first platform entry whose channel equals adChannel. It is null
        // when the config is missing, the list is null or empty, or nothing matches.
        String platformId = null;
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            List<AdConfig2.PlatformBean> platformBeanList = AdSdkManager.getInstance().getAdConfig().getPlatform();
            if (platformBeanList != null && platformBeanList.size() > 0) {
                for (AdConfig2.PlatformBean item : platformBeanList) {
                    if (item.getChannel().equals(adChannel)) {
                        platformId = item.getId();
                        break;
                    }
                }
            }
        }
        return platformId;
    }

    /**
     * 随机获取除指定渠道外的其他可用渠道
     *
     * @param adChannel
     * @return
     */
    public static String getAlternateChannel(String adChannel) {
        // A blank channel returns null before any config is read.
        if (AppUtils.isBlank(adChannel)) {
            return null;
        }
        List<String> channels = collectAlternateChannels(adChannel);
        if (channels.size() == 0) {
            return null;
        }
        // Null when no candidate exists; otherwise one candidate chosen uniformly at random.
        return pickRandom(channels);
    }

    /**
     * 收集除指定渠道外的候选渠道
     *
     * @param adChannel
     * @return
     */
    private static List<String> collectAlternateChannels(String adChannel) {
        // A fresh list is built on each call. It stays empty when the config or its platform list
        // is missing or empty.
        List<String> channels = new ArrayList<>();
        if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getPlatform() != null
                && AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
            for (AdConfig2.PlatformBean item : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
                // The requested channel itself is never a candidate.
                if (item.getChannel().equals(adChannel)) {
                    continue;
                }
                // Only three fixed decoded channel names qualify; other configured platforms are
                // ignored. A channel listed in two platform entries is added twice, which doubles
                // its chance in pickRandom.
                if (item.getChannel().equals(StringCodec.decode(new byte[]{}, new byte[]{}))
                        || item.getChannel().equals(StringCodec.decode(new byte[]{}, new byte[]{}))
                        || item.getChannel().equals(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                    channels.add(item.getChannel());
                }
            }
        }
        return channels;
    }

    /**
     * 随机取一个渠道
     *
     * @param channels
     * @return
     */
    private static String pickRandom(List<String> channels) {
        // A single candidate is returned without creating a Random.
        if (channels.size() == 1) {
            return channels.get(0);
        }
        // nextInt(size) yields 0 to size-1, so the bounds check below always holds. An empty list
        // must not reach here, because nextInt(0) throws IllegalArgumentException;
        // getAlternateChannel returns null first in that case.
        int index = new Random().nextInt(channels.size());
        if (index < channels.size()) {
            return channels.get(index);
        }
        return null;
    }

    /**
     * 获取独立广告位
     *
     * @param positionBean
     * @param adChannel
     * @param adType
     * @return
     */
    private static AdInfo2 createPositionAd(AdConfig2.PositionBean positionBean, String adChannel, int adType) {
        // Each branch compares adChannel with a decoded channel name and reads that channel's id
        // and render type from the position. An unmatched channel leaves adId null, and the method
        // returns null.
        String adId = null;
        int rType = 0;
        if (adChannel.equals(StringCodec.decode(new byte[]{}, new byte[]{}))) {
            adId = resolveSplitValue(adChannel, positionBean.getCsj(), adType);
            rType = positionBean.getCsjRenderType();
        } else if (adChannel.equals(StringCodec.decode(new byte[]{}, new byte[]{}))) {
            adId = resolveSplitValue(adChannel, positionBean.getGdt(), adType);
            rType = positionBean.getGdtRenderType();
        } else if (adChannel.equals(StringCodec.decode(new byte[]{}, new byte[]{}))) {
            // This branch reads no render type, so rType stays 0 for this channel.
            adId = resolveSplitValue(adChannel, positionBean.getDk(), adType);
        } else if (adChannel.equals(StringCodec.decode(new byte[]{}, new byte[]{}))) {
            adId = resolveSplitValue(adChannel, positionBean.getOfficial(), adType);
            rType = positionBean.getOfficialRenderType();
        } else if (adChannel.equals(StringCodec.decode(new byte[]{}, new byte[]{}))) {
            adId = resolveSplitValue(adChannel, positionBean.getKs(), adType);
            rType = positionBean.getKsRenderType();
        } else if (adChannel.equals(StringCodec.decode(new byte[]{}, new byte[]{}))) {
            adId = resolveSplitValue(adChannel, positionBean.getOw(), adType);
            rType = positionBean.getOwRenderType();
        }
        // A blank or missing id gives null. Otherwise the board name, token and description are
        // copied only when non-blank, so blank config values never overwrite AdInfo2's own values.
        if (adId != null) {
            AdInfo2 adInfo = new AdInfo2(adId, adChannel, rType);
            if (!AppUtils.isBlank(positionBean.getBoardName())) {
                adInfo.setAdModuleName(positionBean.getBoardName());
            }
            if (!AppUtils.isBlank(positionBean.getBoardToken())) {
                adInfo.setAdModule(positionBean.getBoardToken());
            }
            if (!AppUtils.isBlank(positionBean.getDesc())) {
                adInfo.setDesc(positionBean.getDesc());
            }
            return adInfo;
        }
        return null;
    }

    /**
     * 解析配置的广告ID
     *
     * @param adChannel
     * @param adValue
     * @param adType
     * @return
     */
    private static String resolveSplitValue(String adChannel, String adValue, int adType) {
        // A blank value gives null. A value without the separator is returned unchanged. A value
        // with it is split, and one part is picked by the rotation index.
        if (AppUtils.isBlank(adValue)) {
            return null;
        } else {
            if (adValue.contains(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                // String.split drops trailing empty parts, so a value made only of separators
                // gives an empty list. The size check then falls through to return null.
                List<String> idItems = Arrays.asList(adValue.split(StringCodec.decode(new byte[]{}, new byte[]{})));
                if (idItems.size() > 0) {
                    //广告素材ID轮询,如果没有配置此值,则默认取第一个参数
                    int index = getRotationIndex(adChannel, adType);
                    // A negative stored index is treated as 0, and an index past the end clamps to
                    // the last part. Example: with three ids, index 5 gives the third id and index
                    // -1 gives the first.
                    index = index >= 0 ? index : 0;
                    return index >= idItems.size() ? idItems.get(idItems.size() - 1) : idItems.get(index);
                }
            } else {
                return adValue;
            }
        }
        return null;
    }

    /**
     * 获取平台轮询标识id
     *
     * @param adChannel
     * @param adType
     * @return 返回值
     */
    private static int getRotationIndex(String adChannel, int adType) {
        // A blank channel uses index 0 without reading storage.
        if (AppUtils.isBlank(adChannel)) return 0;
        // The key is a decoded prefix, then the channel, then the type. Each channel and type pair
        // therefore has its own rotation slot; for example, channel x with type 4 reads prefix +
        // "x4".
        String keyIndex = StringCodec.decode(new byte[]{}, new byte[]{}) + adChannel + adType;
        return AdConfigHelper.readInt(keyIndex);
    }

    /**
     * 获取联盟广告
     *
     * @param positionBean
     * @param adChannel
     * @return
     */
    public static AdInfo2 buildTopUnAd(AdConfig2.PositionBean positionBean, String adChannel) {
        String adId = null;
        // A blank channel gives null. Two decoded channel names map to getTop_un and getCsj_un.
        // Any other channel leaves adId null, and the result is null.
        if (AppUtils.isBlank(adChannel)) return null;
        if (adChannel.equals(StringCodec.decode(new byte[]{}, new byte[]{}))) {
            adId = positionBean.getTop_un();
        } else if (adChannel.equals(StringCodec.decode(new byte[]{}, new byte[]{}))) {
            adId = positionBean.getCsj_un();
        }
        AdInfo2 adInfo=null;
        if (!AppUtils.isBlank(adId)) {
            // Union ads always carry render type 0, whatever the position's render settings are.
            adInfo = new AdInfo2(adId, adChannel, 0);
            if (!AppUtils.isBlank(positionBean.getBoardName())) {
                adInfo.setAdModuleName(positionBean.getBoardName());
            }
            if (!AppUtils.isBlank(positionBean.getBoardToken())) {
                adInfo.setAdModule(positionBean.getBoardToken());
            }
            if (!AppUtils.isBlank(positionBean.getDesc())) {
                adInfo.setDesc(positionBean.getDesc());
            }
        }
        return adInfo;
    }

    /**
     * 构建广告优先级
     * @param positionBean
     * @param adType
     * @return
     */
    private static AdInfo2 buildPriorityAd(AdConfig2.PositionBean positionBean, int adType) {
        // With a position-level priority config, a channel is drawn by weight and its id is read
        // from the position. Without one, the global per-type priority in buildPriorityFallback
        // decides.
        AdInfo2 adInfo = null;
        //优先级配置
        AdConfig2.PriorityBean priorityItem = positionBean.getPriority2020();
        if (priorityItem != null) {//建立优先级配置
            //按权重随机选取广告平台
            HashMap<String, String> items = buildWeightMap(priorityItem);
            // This is null only when the weight map is empty, which happens when every weight is
            // negative.
            String channel = pickWeightedKey(items);
            String adId = null;
            int rType = 0;
            // A drawn channel with no branch here, such as the dk or to keys from buildWeightMap,
            // leaves adId null and rType 0.
            if (channel != null) {
                if (channel.equals(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                    adId = resolveSplitValue(channel, positionBean.getCsj(), adType);
                    rType = positionBean.getCsjRenderType();
                } else if (channel.equals(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                    adId = resolveSplitValue(channel, positionBean.getGdt(), adType);
                    rType = positionBean.getGdtRenderType();
                } else if (channel.equals(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                    adId = resolveSplitValue(channel, positionBean.getOfficial(), adType);
                    rType = positionBean.getOfficialRenderType();
                } else if (channel.equals(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                    adId = resolveSplitValue(channel, positionBean.getKs(), adType);
                    rType = positionBean.getKsRenderType();
                } else if (channel.equals(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                    adId = resolveSplitValue(channel, positionBean.getOw(), adType);
                    rType = positionBean.getOwRenderType();
                }
            }

            // For these two decoded channels an AdInfo2 is built even when adId is null. They
            // never fall back to the platform config.
            if (channel != null && (channel.equals(StringCodec.decode(new byte[]{}, new byte[]{}))
                    || channel.equals(StringCodec.decode(new byte[]{}, new byte[]{})))) {
                adInfo = new AdInfo2(adId, channel, rType);
            } else {
                //未在配置中找到广告ID，则从平台配置获取
                if (adId == null) {
                    // The id is missing from the position, so the platform entry for the channel
                    // is used. A null channel equals no entry, and the result is then null.
                    adInfo = buildPlatformAd(channel, adType);
                } else {
                    adInfo = new AdInfo2(adId, channel, rType);
                }
            }
        } else {//优先级广告
            adInfo = buildPriorityFallback(adType);
        }
        // Decoration happens only when the board name is non-blank. A token or description set
        // without a board name is not copied.
        if (!AppUtils.isBlank(positionBean.getBoardName()) && adInfo != null) {
            if (!AppUtils.isBlank(positionBean.getBoardName())) {
                adInfo.setAdModuleName(positionBean.getBoardName());
            }
            if (!AppUtils.isBlank(positionBean.getBoardToken())) {
                adInfo.setAdModule(positionBean.getBoardToken());
            }
            if (!AppUtils.isBlank(positionBean.getDesc())) {
                adInfo.setDesc(positionBean.getDesc());
            }
        }
        return adInfo;
    }

    /**
     * 获取广告类型标识
     *
     * @param positionBeanList
     * @param adCode
     */
    private static AdConfig2.PositionBean findPositionBean(List<AdConfig2.PositionBean> positionBeanList, String adCode) {
        // Returns the first position whose code equals adCode. It is null when the list is null or
        // empty or nothing matches.
        AdConfig2.PositionBean bean = null;
        if (positionBeanList != null && positionBeanList.size() > 0) {
            for (AdConfig2.PositionBean item : positionBeanList) {
                if (item.getCode().equals(adCode)) {
                    bean = item;
                    break;
                }
            }
        }
        return bean;
    }

    /**
     * 构建广告对象
     *
     * @param adChannel
     * @param adType
     * @return
     */
    private static AdInfo2 buildPlatformAd(String adChannel, int adType) {
        // Uses the first platform entry whose channel equals adChannel and picks the field for
        // adType. Types outside 0 to 5 and 7 give null. The AdInfo2 is built even when
        // resolveSplitValue returns null, so callers can get an object with a null id.
        AdInfo2 adInfo = null;
        List<AdConfig2.PlatformBean> platformBeanList = AdSdkManager.getInstance().getAdConfig().getPlatform();
        if (platformBeanList != null && platformBeanList.size() > 0) {
            AdConfig2.PlatformBean adItem = null;
            for (AdConfig2.PlatformBean item : platformBeanList) {
                if (item.getChannel().equals(adChannel)) {
                    adItem = item;
                    break;
                }
            }
            if (adItem != null) {
                switch (adType) {
                    case 1:
                        adInfo = new AdInfo2(resolveSplitValue(adChannel, adItem.getSplash(), adType), adChannel, adItem.getSplashRenderType());
                        break;
                    case 0:
                        adInfo = new AdInfo2(resolveSplitValue(adChannel, adItem.getFeed(), adType), adChannel, adItem.getFeedRenderType());
                        break;
                    case 4:
                        adInfo = new AdInfo2(resolveSplitValue(adChannel, adItem.getReward(), adType), adChannel, adItem.getRewardRenderType());
                        break;
                    case 2:
                        adInfo = new AdInfo2(resolveSplitValue(adChannel, adItem.getBanner(), adType), adChannel, adItem.getBannerRenderType());
                        break;
                    case 3:
                        adInfo = new AdInfo2(resolveSplitValue(adChannel, adItem.getInteraction(), adType), adChannel, adItem.getInteractionRenderType());
                        break;
                    case 7:
                        adInfo = new AdInfo2(resolveSplitValue(adChannel, adItem.getInteractionfull(), adType), adChannel, adItem.getInteractionfullRenderType());
                        break;
                    case 5:
                        adInfo = new AdInfo2(resolveSplitValue(adChannel, adItem.getFullscreen(), adType), adChannel, adItem.getFullscreenRenderType());
                        break;
                }
            }
        }
        return adInfo;
    }

    /**
     * 构建随机权重Key
     * @param items
     * @return
     */
    public static String pickWeightedKey(Map<String, String> items) {
        // Each key is added weight+1 times, so key k is drawn with probability (w_k+1)/Σ(w+1).
        // Example: {a:"2", b:"0"} builds a,a,a,b, so a wins 3/4 and b 1/4. Values must parse as
        // int, or NumberFormatException is thrown. An empty map returns null.
        String result = null;
        if (items.size() > 0) {
            // 更改集合键、值的存储结构
            Set<String> sets = items.keySet();
            List<String> newList = new ArrayList<>(); // 存放键、值更改后的集合
            // 遍历Map
            for (String str : sets) {
                String value = items.get(str);
                // A weight of -1 or below adds no copies. If no key adds a copy, the list is empty
                // and nextInt(0) below throws.
                int number = Integer.parseInt(value); // value值转成int型
                // 遍历倍数（把一个字符串集合扩大为(随机数因子+1)倍）
                for (int i = 0; i <= number; i++) {
                    newList.add(str);
                }
            }
            //随机取值
            Random random = new Random();
            // The index is uniform over the expanded list, so HashMap iteration order does not
            // change the odds.
            result = newList.get(random.nextInt(newList.size()));
        }
        return result;
    }

    /**
     * 组合权重广告数据
     *
     * @param priorityItem
     * @return
     */
    private static HashMap<String, String> buildWeightMap(AdConfig2.PriorityBean priorityItem) {
        // If any of the seven weights is positive, only the positive ones are put, each with its
        // weight as a string. Otherwise each zero weight is put with a fixed decoded weight
        // string, and negative weights are left out.
        HashMap<String, String> result = new HashMap<>();
        if (priorityItem.getCsj() > 0 || priorityItem.getGdt() > 0 || priorityItem.getDk() > 0 ||
                priorityItem.getOfficial() > 0 || priorityItem.getTo() > 0 || priorityItem.getKs() > 0 || priorityItem.getOw() > 0) {
            if (priorityItem.getCsj() > 0) {
                result.put(StringCodec.decode(new byte[]{}, new byte[]{}), priorityItem.getCsj() + "");
            }
            if (priorityItem.getGdt() > 0) {
                result.put(StringCodec.decode(new byte[]{}, new byte[]{}), priorityItem.getGdt() + "");
            }
            if (priorityItem.getDk() > 0) {
                result.put(StringCodec.decode(new byte[]{}, new byte[]{}), priorityItem.getDk() + "");
            }
            if (priorityItem.getOfficial() > 0) {
                result.put(StringCodec.decode(new byte[]{}, new byte[]{}), priorityItem.getOfficial() + "");
            }
            if (priorityItem.getTo() > 0) {
                result.put(StringCodec.decode(new byte[]{}, new byte[]{}), priorityItem.getTo() + "");
            }
            if (priorityItem.getKs() > 0) {
                result.put(StringCodec.decode(new byte[]{}, new byte[]{}), priorityItem.getKs() + "");
            }
            if (priorityItem.getOw() > 0) {
                result.put(StringCodec.decode(new byte[]{}, new byte[]{}), priorityItem.getOw() + "");
            }
            return result;
        } else {
            // In this branch no weight is positive, so >= 0 matches exactly the zero weights. If
            // all are negative, the map is empty and pickWeightedKey returns null.
            if (priorityItem.getCsj() >= 0) {
                result.put(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            if (priorityItem.getGdt() >= 0) {
                result.put(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            if (priorityItem.getDk() >= 0) {
                result.put(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            if (priorityItem.getOfficial() >= 0) {
                result.put(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            if (priorityItem.getTo() >= 0) {
                result.put(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            if (priorityItem.getKs() >= 0) {
                result.put(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            if (priorityItem.getOw() >= 0) {
                result.put(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    /**
     * 按权重优先级构建广告
     *
     * @param adType
     * @return
     */
    private static AdInfo2 buildPriorityFallback(int adType) {
        // Looks up the global priority entry for adType. It takes the next channel from the
        // ordered list and, once that gives nothing, draws by weight; the platform entry for that
        // channel then supplies the id. No entry for the type gives null.
        AdInfo2 result = null;
        AdConfig2.AdConfigModel cfg = AdSdkManager.getInstance().getAdConfig();
        AdConfig2.PriorityBean pbean = findPriorityByType(cfg.getPriority(), adType);
        if (pbean != null) {
            // The counter key is a decoded prefix plus adType. One counter serves each type across
            // all positions.
            String key = StringCodec.decode(new byte[]{}, new byte[]{}) + adType;
            String channel = nextPriorityChannel(pbean, key);
            // Once the ordered list is exhausted or absent, or the code at the current index maps
            // to no channel, every such call draws by weight instead.
            if (channel == null) {
                HashMap<String, String> items = buildWeightMap(pbean);
                channel = pickWeightedKey(items);
            }

            // A null or empty channel name yields no ad instead of a platform lookup.
            if (channel != null && !channel.equals("")) {
                result = buildPlatformAd(channel, adType);
            }
        }
        return result;
    }

    /**
     * 根据广告类型查询广告优先级
     *
     * @param platformBeanList
     * @param adType
     * @return
     */
    private static AdConfig2.PriorityBean findPriorityByType(List<AdConfig2.PriorityBean> platformBeanList, int adType) {
        // Returns the first priority entry whose type equals adType, or null when none matches or
        // the list is null or empty.
        AdConfig2.PriorityBean target = null;
        if (platformBeanList != null && platformBeanList.size() > 0) {
            for (AdConfig2.PriorityBean item : platformBeanList) {
                if (item.getType() == adType) {
                    target = item;
                    break;
                }
            }
        }
        return target;
    }

    /**
     * 优先级轮询广告配置
     *
     * @param pbean 优先级广告配置
     * @param key   计数器
     */
    private static String nextPriorityChannel(AdConfig2.PriorityBean pbean, String key) {
        String channel = null;
        // Reads the stored index. While it is below the array length, it maps that code to a
        // channel and saves index+1. Example: newPriority [2,1,10] gives the channels for 2, 1 and
        // 10 on three calls, then null from the fourth call on, with the counter staying at 3.
        if (pbean.getNewPriority() != null && pbean.getNewPriority().length > 0) {
            int max = pbean.getNewPriority().length;
            int index = AdConfigHelper.readInt(key);
            //按计数依次取广告渠道
            if (index < max) {
                channel = channelNameForType(pbean.getNewPriority()[index]);
                int nextIndex = index + 1;
                // The counter advances even when the code maps to no channel. That slot is spent
                // on a weighted pick in buildPriorityFallback.
                AdConfigHelper.saveInt(key, nextIndex);
            }
        }
        return channel;
    }

    /**
     * 匹配广告渠道
     *
     * @param key
     * @return
     */
    private static String channelNameForType(int key) {
        // Codes 1, 2, 3, 4, 5, 8 and 10 each map to a decoded channel name; any other code gives
        // null.
        String type = null;//优选渠道
        switch (key) {
            case 1:
                type = StringCodec.decode(new byte[]{}, new byte[]{});
                break;
            case 2:
                type = StringCodec.decode(new byte[]{}, new byte[]{});
                break;
            case 3:
                type = StringCodec.decode(new byte[]{}, new byte[]{});
                break;
            case 4:
                type = StringCodec.decode(new byte[]{}, new byte[]{});
                break;
            case 5:
                type = StringCodec.decode(new byte[]{}, new byte[]{});
                break;
            case 8:
                type = StringCodec.decode(new byte[]{}, new byte[]{});
                break;
            case 10:
                type = StringCodec.decode(new byte[]{}, new byte[]{});
                break;
        }
        return type;
    }

    /**
     * 加载广告
     *
     * @param adChannel
     * @param adType
     */
    public static AdInfo2 loadAd(String adChannel, int adType) {
        // Order: cached media ad, then the protection switch, then the position for adChannel
        // (union flags or priority), else the global union flags and then the global priority. The
        // first non-null result ends the search.
        AdInfo2 loadAdInfo = null;
        //0首先从缓存中获取广告
        loadAdInfo = getCachedAd(adType);
        if (loadAdInfo != null) {
            return loadAdInfo;
        }
        AdConfig2.AdConfigModel cfg = AdSdkManager.getInstance().getAdConfig();
        if (cfg == null) {
            return null;
        }
        //1.广告位保护
        boolean isSwitch = cfg.getSwitchTo() == 1; //保护开关 1开启
        // A switch value of 1 turns on protection. A non-null protection ad wins, and its source
        // is set again here with a decoded tag.
        if (isSwitch) {//开启时
            //保护广告位逻辑
            loadAdInfo = buildSwitchAd(adType);
            if (loadAdInfo != null) {
                loadAdInfo.setSource(StringCodec.decode(new byte[]{}, new byte[]{}));
                return loadAdInfo;
            }
        }
        /*2.联盟*/
        AdConfig2.PositionBean positionBean = findPositionBean(AdSdkManager.getInstance().getAdConfig().getPosition(), adChannel);

        if (positionBean != null) {
            // top_un is checked before csj_un, and only the first enabled flag is tried. A null
            // from buildTopUnAd is returned as is, with no priority fallback for that position.
            if (positionBean.getTop_unEnable() > 0) {
                loadAdInfo = buildTopUnAd(positionBean, StringCodec.decode(new byte[]{}, new byte[]{}));
            } else if (positionBean.getCsj_unEnable() > 0) {
                loadAdInfo = buildTopUnAd(positionBean, StringCodec.decode(new byte[]{}, new byte[]{}));
            } else {//是否开启优先级广告配置
                loadAdInfo = buildPriorityAd(positionBean, adType);
            }
        } else {//通用联盟
            AdConfig2.UnitedEnable aditem = null;
            // A non-null global top_un object takes precedence even when it is disabled for this
            // type. csj_un is then not consulted.
            if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getTop_unEnable() != null) {
                aditem = AdSdkManager.getInstance().getAdConfig().getTop_unEnable();
                if (isEnabledForType(adType, aditem)) {
                    loadAdInfo = buildFallbackAd(adType, StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            } else if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getCsj_unEnable() != null) {
                aditem = AdSdkManager.getInstance().getAdConfig().getCsj_unEnable();
                if (isEnabledForType(adType, aditem)) {
                    loadAdInfo = buildFallbackAd(adType, StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }
            // Only the no-position branch falls back to the global priority; a position path that
            // yields null returns null.
            if (loadAdInfo == null) {
                //3.加载普通广告
                loadAdInfo = buildPriorityFallback(adType);
            }
        }
        return loadAdInfo;
    }

    /**
     * True when the enable flag for adType is greater than 0; types other than 0 to 5 and 7 give
     * false.
     */
    private static boolean isEnabledForType(int adType, AdConfig2.UnitedEnable aditem) {
        boolean isEnabled = false;
        switch (adType) {
            case 1:
                isEnabled = aditem.getSplashEnable() > 0;
                break;
            case 0:
                isEnabled = aditem.getFeedEnable() > 0;
                break;
            case 4:
                isEnabled = aditem.getRewardEnable() > 0;
                break;
            case 2:
                isEnabled = aditem.getBannerEnable() > 0;
                break;
            case 3:
                isEnabled = aditem.getInteractionEnable() > 0;
                break;
            case 7:
                isEnabled = aditem.getInteractionfullEnable() > 0;
                break;
            case 5:
                isEnabled = aditem.getFullscreenEnable() > 0;
                break;
        }
        return isEnabled;
    }

    /**
     * 构建联盟广告
     *
     * @param adType
     * @param adChannel
     * @return
     */
    public static AdInfo2 buildFallbackAd(int adType, String adChannel) {
        // Takes the id straight from the first platform entry for adChannel, without splitting or
        // rotation, with render type 0. Only a non-blank id yields a result, and unknown types
        // give null.
        AdInfo2 result = null;
        AdConfig2.AdConfigModel cfg = AdSdkManager.getInstance().getAdConfig();
        AdConfig2.PlatformBean pitem = null;
        if (cfg != null && AdSdkManager.getInstance().getAdConfig().getPlatform() != null && AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
            for (AdConfig2.PlatformBean item : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
                if (item.getChannel().equals(adChannel)) {
                    pitem = item;
                    break;
                }
            }
            if (pitem != null) {
                switch (adType) {
                    case 0:
                        if (!AppUtils.isBlank(pitem.getFeed())) {
                            result = new AdInfo2(pitem.getFeed(), adChannel, 0);
                        }
                        break;
                    case 3:
                        if (!AppUtils.isBlank(pitem.getInteraction())) {
                            result = new AdInfo2(pitem.getInteraction(), adChannel, 0);
                        }
                        break;
                    case 7:
                        if (!AppUtils.isBlank(pitem.getInteractionfull())) {
                            result = new AdInfo2(pitem.getInteractionfull(), adChannel, 0);
                        }
                        break;
                    case 5:
                        if (!AppUtils.isBlank(pitem.getFullscreen())) {
                            result = new AdInfo2(pitem.getFullscreen(), adChannel, 0);
                        }
                        break;
                    case 4:
                        if (!AppUtils.isBlank(pitem.getReward())) {
                            result = new AdInfo2(pitem.getReward(), adChannel, 0);
                        }
                        break;
                    case 2:
                        if (!AppUtils.isBlank(pitem.getBanner())) {
                            result = new AdInfo2(pitem.getBanner(), adChannel, 0);
                        }
                        break;
                    case 1:
                        if (!AppUtils.isBlank(pitem.getSplash())) {
                            result = new AdInfo2(pitem.getSplash(), adChannel, 0);
                        }
                        break;
                }
            }
        }
        return result;
    }

    /**
     * 构建保护时的广告
     *
     * @param adType
     * @return
     */
    public static AdInfo2 buildSwitchAd(int adType) {
        // Uses the first platform entry whose channel equals a decoded name. Its id is resolved
        // under the decoded adChannel, so rotation uses that channel's slot.
        AdInfo2 ad = null;
        String adChannel = StringCodec.decode(new byte[]{}, new byte[]{});
        AdConfig2.AdConfigModel cfg = AdSdkManager.getInstance().getAdConfig();
        if (cfg != null) {
            List<AdConfig2.PlatformBean> beans = cfg.getPlatform();
            if (beans != null && !beans.isEmpty()) {
                for (AdConfig2.PlatformBean bean : beans) {
                    if (StringCodec.decode(new byte[]{}, new byte[]{}).equals(bean.getChannel())) {
                        switch (adType) {
                            case 1:
                                ad = new AdInfo2(resolveSplitValue(adChannel, bean.getSplash(), adType), adChannel, bean.getSplashRenderType());
                                break;
                            case 0:
                                ad = new AdInfo2(resolveSplitValue(adChannel, bean.getFeed(), adType), adChannel, bean.getFeedRenderType());
                                break;
                            case 4:
                                ad = new AdInfo2(resolveSplitValue(adChannel, bean.getReward(), adType), adChannel, bean.getRewardRenderType());
                                break;
                            case 2:
                                ad = new AdInfo2(resolveSplitValue(adChannel, bean.getBanner(), adType), adChannel, bean.getBannerRenderType());
                                break;
                            case 3:
                                ad = new AdInfo2(resolveSplitValue(adChannel, bean.getInteraction(), adType), adChannel, bean.getInteractionRenderType());
                                break;
                            case 7:
                                ad = new AdInfo2(resolveSplitValue(adChannel, bean.getInteractionfull(), adType), adChannel, bean.getInteractionfullRenderType());
                                break;
                            case 5:
                                ad = new AdInfo2(resolveSplitValue(adChannel, bean.getFullscreen(), adType), adChannel, bean.getFullscreenRenderType());
                                break;
                        }
                        // The loop stops at the first matching entry, even when adType hit no case
                        // and ad stayed null.
                        break;
                    }
                }
            }
        }
        if (ad != null) {
            // Any built protection ad is tagged with a decoded source value, even one whose id
            // resolved to null.
            ad.setSource(StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    /**
     * 获取缓存的尝试次数
     *
     * @param adType 广告类型
     * @return 当前广告全部尝试次数
     */
    public static int getStoredCount(int adType) {
        // Only types 4 and 5 are counted; every other type returns -1 without touching storage.
        // The key is a decoded prefix plus the type.
        int result = -1;
        if (adType == 5 || adType == 4) {
            String key = StringCodec.decode(new byte[]{}, new byte[]{}) + adType;
            //尝试请求次数标识
            result = MMKV.defaultMMKV().decodeInt(key);
        }
        return result;
    }

    /** The string stored under the key, null when none is stored. */
    public static String getStoredString(String key) {
        return MMKV.defaultMMKV().decodeString(key);
    }

    /**
     * 记录当前广告尝试次数
     *
     * @param adType 广告类型
     */
    public static void incrementStoredCount(int adType) {
        if (adType == 5 || adType == 4) {
            String key = StringCodec.decode(new byte[]{}, new byte[]{}) + adType;
            // A stored value of 0 or more is incremented, for example 2 becomes 3. A negative
            // stored value is written back unchanged, so that counter stays where it is.
            int value = getStoredCount(adType);
            if (value >= 0) {
                value++;
            }
            // Written to the default MMKV instance, so the count persists across process restarts.
            MMKV.defaultMMKV().encode(key, value);
        }
    }

    /**
     * 按概率获取广告位对应渠道的原生样式
     *
     * @param adCode
     * @param adChannel
     * @return 样式，未命中时为0
     */
    public static int getOriginalityStyle(String adCode, String adChannel) {

        // Matches the position by adCode and reads the style and percentage for adChannel from its
        // originalities. An unmatched channel or a missing position leaves odds at 0, so 0 is
        // returned.
        AdConfig2.PositionBean b = findPositionBean(AdSdkManager.getInstance().getAdConfig().getPosition(), adCode);
        /*样式*/
        int style = 0;
        /*概率*/
        int odds = 0;

        if (b != null && adChannel != null) {
            if (adChannel.equals(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                style = b.getOriginalities().getCsjStyle();
                odds = b.getOriginalities().getCsj();
            } else if (adChannel.equals(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                style = b.getOriginalities().getGdtStyle();
                odds = b.getOriginalities().getGdt();
            } else if (adChannel.equals(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                style = b.getOriginalities().getDkStyle();
                odds = b.getOriginalities().getDk();
            } else if (adChannel.equals(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                style = b.getOriginalities().getOfficialStyle();
                odds = b.getOriginalities().getOfficial();
            } else if (adChannel.equals(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                style = b.getOriginalities().getToStyle();
                odds = b.getOriginalities().getTo();
            } else if (adChannel.equals(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                style = b.getOriginalities().getKsStyle();
                odds = b.getOriginalities().getKs();
            } else if (adChannel.equals(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                style = b.getOriginalities().getOwStyle();
                odds = b.getOriginalities().getOw();
            }

        }

        // (int)(Math.random()*100) is 0 to 99, so odds 30 returns the style when the draw is 0 to
        // 29, which is 30% of calls. Odds of 100 or more always return it, and 0 or less never do.
        if (odds > 0 && odds > (int) (Math.random() * 100)) {
            return style;
        } else {
            return 0;
        }
    }

    /**
     * 获取缓存广告
     */
    public static AdInfo2 getCachedAd(int adType) {
        // Only types 1 and 4 give a cached ad, with a decoded channel and render type equal to the
        // type. The AdInfo2 is built even when the media config's id is null.
        AdInfo2 result = null;
        MediaConfig ad = AdSdkManager.getInstance().getMediaConfig();
        if (ad == null) {
            return null;
        }
        switch (adType) {
            case 1:
                result = new AdInfo2(ad.getSplash(), StringCodec.decode(new byte[]{}, new byte[]{}), 1);
                break;
            case 4:
                result = new AdInfo2(ad.getReward(), StringCodec.decode(new byte[]{}, new byte[]{}), 4);
                break;
        }
        return result;
    }
}
