package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A plain stand-in for the game's server (which can't be had here). It answers on loopback the
 * paths the app calls, in the reply envelope sdk.base.core.net.RequestBuilder parses:
 * {"status":0,"msg":"","model":{...},"ext":{coin,cash,...}} on success and
 * {"status":1,"msg":"..."} on failure (RequestBuilder treats any nonzero status as a failure and
 * shows "msg"). It keeps simple state: the chicken's weight, the feed count, coins and cash, the
 * check-in days, daily mission progress and the withdraw history. No ad or payment logic: ad
 * parameters (adCode, tadc, adType, cpm) are read and ignored, and a withdraw only lowers the
 * stored coins.
 *
 * Paths are matched by their tail (the known path after any base prefix such as /api/ or /v2/),
 * and the Host header is ignored, so the app can reach it through http.proxyHost/http.proxyPort
 * (proxy-style absolute request URIs are fine) or through a hosts file.
 * GET parameters come from the query; POST parameters from a form body or a JSON object body.
 */
public class GameServerStandIn {

    /** Grams the chicken gains per feed. */
    static final double WEIGHT_PER_FEED = 10;
    /** Weight at which the chicken's balance (awardweight / 10 yuan) can be withdrawn. */
    static final int AWARD_WEIGHT = 500;
    /** Coins per yuan, for the cash figure in "ext". */
    static final int COINS_PER_YUAN = 10000;
    /** Feed given on check-in days 1 to 7. */
    static final int[] CHECKIN_FEED = {1, 2, 2, 3, 3, 4, 5};
    /** Coins given on web check-in days 1 to 7 (Home/Checkin). */
    public static final int[] WEB_CHECKIN_COINS = {100, 150, 200, 250, 300, 400, 500};
    /** Web check-ins a day may take (the window's "可领N次"). */
    static final int WEB_CHECKINS_PER_DAY = 5;
    static final int QUIZ_PER_DAY = 5;
    static final int QUIZ_FREEZE_SECONDS = 60;
    static final int VIDEO_FREEZE_SECONDS = 60;
    static final int TIMED_FREEZE_SECONDS = 30 * 60;
    static final int SAVE_POT_PER_FEED = 10;
    static final int SAVE_POT_COOLDOWN_SECONDS = 60 * 60;
    static final int NEWCOMER_GOLD = 3000;
    /** A withdraw refused for today: the app's withdraw_fail_tip text, which opens its fail dialog. */
    static final String WITHDRAW_FAIL_TIP = "提现失败，请稍后再试";

    /** Failure that becomes {"status":1,"msg":message}. */
    static class Failure extends Exception {
        Failure(String message) {
            super(message);
        }
    }

    interface Route {
        Object answer(Map<String, String> params) throws Failure;
    }

    /** A daily mission row (mission types 1 to 6 as the app's adapters read them). */
    static class Mission {
        final int type;
        final String title;
        final String button;
        final String tips;
        final int totalcount;
        final int awardcount;
        final int freezeAfterClaim;
        int receivedcount;
        long availableAt;

        Mission(int type, String title, String button, String tips, int totalcount, int awardcount, int freezeAfterClaim) {
            this.type = type;
            this.title = title;
            this.button = button;
            this.tips = tips;
            this.totalcount = totalcount;
            this.awardcount = awardcount;
            this.freezeAfterClaim = freezeAfterClaim;
        }
    }

    /** A coin withdraw tier of Withdraw/WithdrawList2. */
    static class Tier {
        final int coin;
        final String flag;
        final int perDay;
        int remain;

        Tier(int coin, String flag, int perDay) {
            this.coin = coin;
            this.flag = flag;
            this.perDay = perDay;
            this.remain = perDay;
        }
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private HttpServer server;

    // ---- state (guarded by this) ----
    private double weight;
    private double lastAddWeight;
    private boolean chickAwardOpen = true;
    private int feed = 3;
    private int coin;
    private int feedsToday;
    private LocalDate today;
    private int checkedDays;
    private LocalDate lastCheckin;
    private LocalDate lastWebCheckin;
    private int webCheckedDays;
    private int webCheckinsToday;
    private int quizRemain;
    private long quizAvailableAt;
    private final List<Mission> dayMissions = new ArrayList<>();
    private final List<Mission> hongBaoMissions = new ArrayList<>();
    private final List<Tier> tiers = new ArrayList<>();
    private int perWithdrawRemain;
    private final long perWithdrawEndsAt;
    private int firstStatus = 1;
    private int savingPot;
    private long savePotAvailableAt;
    private final List<Map<String, Object>> withdrawHistory = new ArrayList<>();
    private final List<String> memberFlags = new ArrayList<>();
    /** Check-in rewards that may still be doubled (Charge/MultipleDo), by their key. */
    private final Map<String, Integer> multipleCodes = new HashMap<>();

    public GameServerStandIn() {
        dayMissions.add(new Mission(3, "看视频领饲料", "去观看", "每日可领5次", 5, 1, VIDEO_FREEZE_SECONDS));
        dayMissions.add(new Mission(4, "免费领饲料", "领取", "每日可领1次", 1, 1, 0));
        dayMissions.add(new Mission(5, "再喂10次可领3份", "去喂养", "今日喂养10次后可领取", 10, 3, 0));
        dayMissions.add(new Mission(6, "定时领饲料", "领取", "每30分钟可领1次", 3, 2, TIMED_FREEZE_SECONDS));
        hongBaoMissions.add(new Mission(1, "每日领1次红包", "领取", "每日1次", 1, 2, 0));
        hongBaoMissions.add(new Mission(2, "每日领3次红包", "领取", "每日3次", 3, 1, 0));
        tiers.add(new Tier(3000, "coin3000", 1));
        tiers.add(new Tier(10000, "coin10000", 1));
        tiers.add(new Tier(50000, "coin50000", 1));
        perWithdrawEndsAt = now() + 30 * 60 * 1000L;
        rollDay();
        registerRoutes();
    }

    // ---- lifecycle ----

    /** Starts on the loopback address with an ephemeral port. */
    public void start() throws IOException {
        start(0);
    }

    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    // ---- HTTP plumbing ----

    private void handle(HttpExchange exchange) throws IOException {
        String reply;
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> params = new HashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            parseBody(exchange, params);
            Route route = findRoute(path == null ? "" : path);
            synchronized (this) {
                rollDay();
                if (route == null) {
                    reply = failure("unknown path: " + path);
                } else {
                    try {
                        reply = success(route.answer(params));
                    } catch (Failure f) {
                        reply = failure(f.getMessage());
                    }
                }
            }
        } catch (RuntimeException e) {
            reply = failure("server error: " + e);
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The route whose key is the longest tail of the path ("/api/game/chick/index/index"). */
    private Route findRoute(String path) {
        String bestKey = null;
        for (String key : routes.keySet()) {
            if ((path.equals("/" + key) || path.endsWith("/" + key) || path.equals(key))
                    && (bestKey == null || key.length() > bestKey.length())) {
                bestKey = key;
            }
        }
        return bestKey == null ? null : routes.get(bestKey);
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static void parseBody(HttpExchange exchange, Map<String, String> into) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            in.transferTo(buffer);
        }
        String body = buffer.toString(StandardCharsets.UTF_8).trim();
        if (body.isEmpty()) {
            return;
        }
        if (body.startsWith("{")) {
            JsonObject json = JsonParser.parseString(body).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                JsonElement v = e.getValue();
                into.put(e.getKey(), v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        } else {
            parseForm(body, into);
        }
    }

    private String success(Object model) {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("status", 0);
        envelope.put("msg", "");
        envelope.put("model", model == null ? new LinkedHashMap<>() : model);
        envelope.put("ext", ext());
        return gson.toJson(envelope);
    }

    private String failure(String message) {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("status", 1);
        envelope.put("msg", message);
        return gson.toJson(envelope);
    }

    /** Builds a JSON object from key, value pairs, keeping their order. */
    static Map<String, Object> obj(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    static int intParam(Map<String, String> params, String key, int fallback) {
        try {
            return Integer.parseInt(params.getOrDefault(key, "").trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    long now() {
        return System.currentTimeMillis();
    }

    private int secondsUntil(long at) {
        return (int) Math.max(0, (at - now() + 999) / 1000);
    }

    // ---- state rules ----

    /** Starts a new day: daily counters reset, a missed day restarts the check-in cycle. */
    private void rollDay() {
        LocalDate date = LocalDate.now();
        if (date.equals(today)) {
            return;
        }
        today = date;
        feedsToday = 0;
        quizRemain = QUIZ_PER_DAY;
        for (Mission m : dayMissions) {
            m.receivedcount = 0;
            m.availableAt = m.type == 6 ? now() + TIMED_FREEZE_SECONDS * 1000L : 0;
        }
        for (Mission m : hongBaoMissions) {
            m.receivedcount = 0;
            m.availableAt = 0;
        }
        for (Tier t : tiers) {
            t.remain = t.perDay;
        }
        perWithdrawRemain = 1;
        if (lastCheckin != null && (lastCheckin.isBefore(date.minusDays(1)) || checkedDays >= CHECKIN_FEED.length)) {
            checkedDays = 0;
        }
    }

    /** 1-based day of the check-in cycle shown today. */
    private int checkinDay() {
        return isToday(lastCheckin) ? checkedDays : checkedDays + 1;
    }

    private boolean isToday(LocalDate d) {
        return today.equals(d);
    }

    private double cash() {
        return (double) coin / COINS_PER_YUAN;
    }

    /** The "ext" block, parsed by the app as app.sdk.data.model.UserInfo. */
    private Map<String, Object> ext() {
        return obj("token", "stand-in-token", "sc", "", "uid", "10001", "ltype", 0,
                "coin", coin, "cash", round2(cash()), "today", 0L,
                "systime", LocalDateTime.now().withNano(0).toString(), "ts", String.valueOf(now() / 1000));
    }

    private static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** Status as the adapters read it: 1 open, 2 ready to claim (types 1, 2, 5), 3 done. */
    private int status(Mission m) {
        if (m.receivedcount >= (m.type == 5 ? 1 : m.totalcount)) {
            return 3;
        }
        if (m.type == 5) {
            return feedsToday >= m.totalcount ? 2 : 1;
        }
        if (m.type == 1 || m.type == 2) {
            return 2;
        }
        return 1;
    }

    private Map<String, Object> missionJson(Mission m) {
        int done = m.type == 5 ? Math.min(feedsToday, m.totalcount) : m.receivedcount;
        return obj("type", m.type, "status", status(m), "freezeseconds", (long) secondsUntil(m.availableAt),
                "button", m.button, "title", m.title, "tips", m.tips,
                "data", obj("totalcount", m.totalcount, "compeletcount", done,
                        "awardcount", m.awardcount, "receivedcount", m.receivedcount));
    }

    private Mission mission(int type) {
        for (Mission m : dayMissions) {
            if (m.type == type) {
                return m;
            }
        }
        for (Mission m : hongBaoMissions) {
            if (m.type == type) {
                return m;
            }
        }
        return null;
    }

    private Tier firstOpenTier() {
        for (Tier t : tiers) {
            if (t.remain > 0) {
                return t;
            }
        }
        return null;
    }

    private static Map<String, Object> drawTypes() {
        return obj("weixin", true, "zhifubao", true);
    }

    private static String yuan(int coins) {
        return new java.math.BigDecimal(coins).divide(new java.math.BigDecimal(COINS_PER_YUAN))
                .stripTrailingZeros().toPlainString() + "元";
    }

    private void recordWithdraw(String kind, int coins, double money) {
        withdrawHistory.add(obj("kind", kind, "coin", coins, "money", round2(money),
                "time", LocalDateTime.now().withNano(0).toString()));
    }

    private Map<String, Object> npSetting() {
        return obj("firstStatus", firstStatus, "autoEjectWindow", false, "checkinIsOpen", true,
                "checkinCountdown", 0, "checkinRemain", webCheckinRemain(),
                "showFullScreenVideo", false);
    }

    private int webCheckinRemain() {
        return WEB_CHECKINS_PER_DAY - (isToday(lastWebCheckin) ? webCheckinsToday : 0);
    }

    /** The web check-in day shown today (1 to 7). */
    private int webCheckinDay() {
        return isToday(lastWebCheckin) ? webCheckedDays : webCheckedDays % WEB_CHECKIN_COINS.length + 1;
    }

    /** Home/GetCheckinSetting: the np-setting keys plus the check-in window's (CheckinConfig keys). */
    private Map<String, Object> checkinSetting() {
        Map<String, Object> setting = npSetting();
        List<Object> coins = new ArrayList<>();
        for (int c : WEB_CHECKIN_COINS) {
            coins.add(c);
        }
        setting.putAll(obj("checkinList", coins, "currentDay", webCheckinDay(), "ischeckin", true,
                "isAutoEjectWindow", false, "isautocheckin", true, "isDisplayRPBtn", false, "isDoubleCheckin", false,
                "checkVideoType", 1, "npVideoType", 3, "firstReward", NEWCOMER_GOLD, "checkinCloseAble", 1));
        return setting;
    }

    // ---- routes ----

    private void registerRoutes() {
        // chicken game
        routes.put("game/chick/index/index", p -> index());
        routes.put("game/chick/chick-mission/chick-mission", p -> chickMission());
        routes.put("game/chick/chick-checkin/chick-checkin", p -> checkin());
        routes.put("game/chick/feed-chick/feed-chick", p -> feedChick());
        routes.put("game/chick/today-mission-award/today-mission-award", p -> todayMissionAward(intParam(p, "type", 0)));
        routes.put("game/chick/ad-award/ad-award", p -> adAward(intParam(p, "type", 1)));
        routes.put("game/chick/chick-answer/chick-answer", p -> answers());
        routes.put("game/chick/chick-hong-bao-mission/chick-hong-bao-mission", p -> hongBaoMission());
        routes.put("game/chick/np-do-first/np-do-first", p -> newcomerDoFirst());
        routes.put("game/chick/np-setting/np-setting", p -> obj("chick_np_gold", (double) NEWCOMER_GOLD,
                "chick_np_money", (double) NEWCOMER_GOLD / COINS_PER_YUAN, "npsetting", npSetting()));
        // withdraw
        routes.put("Withdraw/WithdrawList2", p -> withdrawList());
        routes.put("Withdraw/Withdraw", p -> withdraw(intParam(p, "coin", 0), p.getOrDefault("additional", "")));
        routes.put("v2/Withdraw/WithdrawList", p -> accountWithdrawList());
        routes.put("application/per-with-draw-add", p -> perWithdrawAdd());
        routes.put("application/per-with-draw-cpm", p -> obj());
        routes.put("application/reset-coin", p -> obj("coin", coin));
        // user, check-in and settings
        routes.put("Home/SetMemberFlag", p -> {
            memberFlags.add(p.getOrDefault("value", ""));
            return obj();
        });
        routes.put("v1/getuser", p -> obj("id", "10001", "shareCode", "", "icon", "", "wechat", 1,
                "alipay", 0, "name", "", "nickname", "玩家", "mobile", "", "idcard", "",
                "isNewMember", firstStatus == 1, "time", LocalDateTime.now().withNano(0).toString()));
        routes.put("v1/bindsharecode", p -> obj());
        routes.put("share/bindwechat", p -> obj());
        routes.put("WeiXin/GetUserInfo", p -> obj("openid", "stand-in-" + p.getOrDefault("code", ""),
                "unionid", "", "nickname", "玩家", "headimgurl", ""));
        routes.put("Home/GetCheckinSetting", p -> checkinSetting());
        routes.put("Home/Checkin", p -> webCheckin());
        routes.put("Charge/MultipleDo", p -> multipleDo(p.getOrDefault("code", "")));
        routes.put("Home/DoFirst", p -> doFirst());
        routes.put("channel/screen-status", p -> obj("isScreen", false));
        routes.put("Home/AbTest", p -> obj("testid", p.getOrDefault("testid", "")));
        routes.put("Home/GetAppJsonConfig", p -> obj());
        routes.put("Home/PullUpAppConfigConfig2", p -> obj());
        routes.put("v1/OtherTabs", p -> obj("tabs", obj("usercenter", List.of(obj("id", 1, "action", 6, "icon", "",
                "title", "每日任务", "desc", "完成任务领金币", "actionSetting", obj("url", "page/task/daily"))))));
        routes.put("home/Recommend2Summary0602", p -> obj());
        routes.put("blank", p -> obj());
        // lucky group
        routes.put("save-pot/detail", p -> savePotDetail());
        routes.put("save-pot/award", p -> savePotAward());
        routes.put("home/share-stat-data", p -> obj("registerCount", 0, "activateCount", 0));
    }

    private Map<String, Object> index() {
        Tier tier = firstOpenTier();
        Map<String, Object> minidraw = tier == null
                ? obj("coin", 0, "remain", 0, "text", "", "locked", 0, "additional", obj("flag", 0), "drawtypesupport", drawTypes())
                : obj("coin", tier.coin, "remain", tier.remain, "text", yuan(tier.coin), "locked", 0,
                        "additional", obj("flag", tiers.indexOf(tier) + 1), "drawtypesupport", drawTypes());
        return obj("chick", obj("isaward", chickAwardOpen, "weight", weight, "awardweight", AWARD_WEIGHT, "feed", feed,
                "answer", obj("remain", quizRemain, "freezeseconds", secondsUntil(quizAvailableAt)),
                "addtiondraw", obj("remain", tier == null ? 0 : tier.remain, "minidraw", minidraw)));
    }

    private Map<String, Object> chickMission() {
        List<Object> days = new ArrayList<>();
        for (int i = 0; i < CHECKIN_FEED.length; i++) {
            days.add(obj("feed", CHECKIN_FEED[i], "ischeckin", i < checkedDays));
        }
        List<Object> missions = new ArrayList<>();
        for (Mission m : dayMissions) {
            missions.add(missionJson(m));
        }
        return obj("checkin", obj("day", checkinDay(), "list", days), "daymissionlist", missions);
    }

    private Map<String, Object> hongBaoMission() {
        List<Object> missions = new ArrayList<>();
        for (Mission m : hongBaoMissions) {
            missions.add(missionJson(m));
        }
        return obj("daymissionlist", missions);
    }

    private Map<String, Object> checkin() throws Failure {
        if (isToday(lastCheckin)) {
            throw new Failure("今天已经签到过了");
        }
        int day = checkinDay();
        int award = CHECKIN_FEED[day - 1];
        checkedDays = day;
        lastCheckin = today;
        feed += award;
        return obj("day", day, "feed", award);
    }

    private Map<String, Object> feedChick() throws Failure {
        if (feed <= 0) {
            throw new Failure("饲料不足，先去领饲料吧");
        }
        feed--;
        feedsToday++;
        weight += WEIGHT_PER_FEED;
        lastAddWeight = WEIGHT_PER_FEED;
        savingPot += SAVE_POT_PER_FEED;
        return obj("weight", weight, "addweight", lastAddWeight);
    }

    private Map<String, Object> todayMissionAward(int type) throws Failure {
        Mission m = mission(type);
        if (m == null) {
            throw new Failure("没有这个任务");
        }
        int status = status(m);
        if (status == 3) {
            throw new Failure("今日任务已完成");
        }
        if (m.type == 5 && status != 2) {
            throw new Failure("再喂" + (m.totalcount - feedsToday) + "次就能领取");
        }
        if (secondsUntil(m.availableAt) > 0) {
            throw new Failure("还没到领取时间");
        }
        m.receivedcount++;
        if (m.freezeAfterClaim > 0) {
            m.availableAt = now() + m.freezeAfterClaim * 1000L;
        }
        feed += m.awardcount;
        return obj("status", status(m), "result", true, "feed", m.awardcount, "freezeseconds", secondsUntil(m.availableAt));
    }

    /** type 1: extra red packet; type 2: a right quiz answer. Both add weight and some coins. */
    private Map<String, Object> adAward(int type) throws Failure {
        int coins;
        if (type == 2) {
            if (quizRemain <= 0) {
                throw new Failure("今日答题次数已用完");
            }
            if (secondsUntil(quizAvailableAt) > 0) {
                throw new Failure("答题冷却中，请稍后再来");
            }
            quizRemain--;
            quizAvailableAt = now() + QUIZ_FREEZE_SECONDS * 1000L;
            coins = 50;
        } else {
            coins = 100;
        }
        weight += WEIGHT_PER_FEED;
        lastAddWeight = WEIGHT_PER_FEED;
        coin += coins;
        return obj("feed", obj("weight", weight, "addweight", lastAddWeight), "coin", (long) coins);
    }

    private Map<String, Object> answers() {
        List<Object> list = new ArrayList<>();
        list.add(obj("question", "小鸡从蛋里孵出来大约需要多少天？", "answercode", 0, "answerlist", List.of("21天左右", "3天左右")));
        list.add(obj("question", "母鸡一般在什么时候下蛋比较多？", "answercode", 1, "answerlist", List.of("深夜", "上午")));
        list.add(obj("question", "鸡吃小石子有什么用？", "answercode", 0, "answerlist", List.of("帮助磨碎食物", "让羽毛更亮")));
        list.add(obj("question", "公鸡打鸣通常在一天中的什么时候？", "answercode", 1, "answerlist", List.of("中午", "清晨")));
        list.add(obj("question", "下列哪种食物适合喂鸡？", "answercode", 0, "answerlist", List.of("玉米", "巧克力")));
        return obj("answerList", obj("list", list));
    }

    private Map<String, Object> newcomerDoFirst() throws Failure {
        if (firstStatus != 1) {
            throw new Failure("新人奖励已经领取过了");
        }
        firstStatus = 0;
        coin += NEWCOMER_GOLD;
        return obj("npGold", (double) NEWCOMER_GOLD, "npMoney", (double) NEWCOMER_GOLD / COINS_PER_YUAN);
    }

    private Map<String, Object> withdrawList() {
        List<Object> list = new ArrayList<>();
        for (Tier t : tiers) {
            list.add(obj("coin", t.coin, "text", yuan(t.coin), "additional", obj("flag", t.flag),
                    "locked", 0, "remain", t.remain, "drawtypesupport", drawTypes()));
        }
        int perCoin = tiers.get(0).coin;
        Map<String, Object> perWithdraw = obj("locked", 0, "remain", perWithdrawRemain,
                "additional", obj("endseconds", secondsUntil(perWithdrawEndsAt), "flag", "perwithdraw"),
                "text", yuan(perCoin), "coin", perCoin, "drawtypesupport", drawTypes());
        Map<String, Object> additional = obj("answer", obj("seconds", secondsUntil(quizAvailableAt)),
                "isnewmember", firstStatus == 1, "perwithdraw", perWithdraw, "isaward", chickAwardOpen,
                "weight", weight, "awardweight", AWARD_WEIGHT, "coin", AWARD_WEIGHT / 10 * COINS_PER_YUAN, "feed", feed);
        return obj("bind", obj("wechat", 1, "alipay", 0), "first", withdrawHistory.isEmpty() ? 1 : 0,
                "additional", additional, "memberinfomation", obj("img", "", "nickname", "玩家"), "list", list);
    }

    /** flag "chickdraw" pays the chicken's balance; any other flag names a coin tier. */
    private Map<String, Object> withdraw(int coins, String flag) throws Failure {
        if ("chickdraw".equals(flag)) {
            if (!chickAwardOpen) {
                throw new Failure("鸡的余额已经提现过了");
            }
            if (weight < AWARD_WEIGHT) {
                throw new Failure("小鸡还没长到" + AWARD_WEIGHT + "g，继续喂养吧");
            }
            chickAwardOpen = false;
            recordWithdraw("chickdraw", 0, AWARD_WEIGHT / 10.0);
            return obj("coin", 0, "money", AWARD_WEIGHT / 10.0);
        }
        Tier tier = null;
        for (Tier t : tiers) {
            if (t.flag.equals(flag) || (tier == null && t.coin == coins)) {
                tier = t;
            }
        }
        if (tier == null) {
            throw new Failure("没有这个提现档位");
        }
        if (tier.remain <= 0) {
            throw new Failure(WITHDRAW_FAIL_TIP);
        }
        if (coin < tier.coin) {
            throw new Failure("金币不足，还差" + (tier.coin - coin) + "金币");
        }
        coin -= tier.coin;
        tier.remain--;
        recordWithdraw(tier.flag, tier.coin, (double) tier.coin / COINS_PER_YUAN);
        return obj("coin", tier.coin, "money", (double) tier.coin / COINS_PER_YUAN);
    }

    private Map<String, Object> perWithdrawAdd() throws Failure {
        if (perWithdrawRemain <= 0) {
            throw new Failure(WITHDRAW_FAIL_TIP);
        }
        if (secondsUntil(perWithdrawEndsAt) <= 0) {
            throw new Failure("红包已过期");
        }
        perWithdrawRemain--;
        double money = (double) tiers.get(0).coin / COINS_PER_YUAN;
        recordWithdraw("perwithdraw", 0, money);
        return obj("money", money);
    }

    /** The user center's list (model parsed as app.sdk.data.model.AccountInfo). */
    private Map<String, Object> accountWithdrawList() {
        List<Object> list = new ArrayList<>();
        for (Tier t : tiers) {
            list.add(obj("remain", t.remain, "coin", t.coin, "message", "", "status", 0, "isMeetViewCount", true,
                    "additional", obj("flag", t.flag, "ismultiple", false), "drawtypesupport", drawTypes()));
        }
        return obj("todayVideoTime", 0, "bind", obj("wechat", 1, "alipay", 0), "list", list, "wechat", 1,
                "additional", obj("flag", ""));
    }

    private Map<String, Object> webCheckin() throws Failure {
        if (webCheckinRemain() <= 0) {
            throw new Failure("今天已经签到过了");
        }
        int award = WEB_CHECKIN_COINS[webCheckinDay() - 1];
        webCheckinsToday = isToday(lastWebCheckin) ? webCheckinsToday + 1 : 1;
        webCheckedDays = webCheckinDay();
        lastWebCheckin = today;
        coin += award;
        String key = "checkin-" + today + "-" + webCheckinsToday;
        multipleCodes.put(key, award);
        return obj("coin", award, "mutiple", obj("mutiple", 2, "key", key));
    }

    /** Doubles a check-in reward once: adds the reward again and answers the coins added. */
    private Map<String, Object> multipleDo(String code) throws Failure {
        Integer award = multipleCodes.remove(code);
        if (award == null) {
            throw new Failure("奖励已经翻倍过了");
        }
        coin += award;
        return obj("coin", award);
    }

    /** The newcomer gift of the check-in flow (the same one-time gift as np-do-first). */
    private Map<String, Object> doFirst() throws Failure {
        if (firstStatus != 1) {
            throw new Failure("新人奖励已经领取过了");
        }
        firstStatus = 0;
        coin += NEWCOMER_GOLD;
        return obj("coin", NEWCOMER_GOLD);
    }

    private Map<String, Object> savePotDetail() {
        int countDown = secondsUntil(savePotAvailableAt);
        return obj("savingPot", savingPot, "isCanAward", countDown == 0 && savingPot > 0, "countDownTime", (long) countDown);
    }

    private Map<String, Object> savePotAward() throws Failure {
        if (savingPot <= 0 || secondsUntil(savePotAvailableAt) > 0) {
            throw new Failure("存钱罐还不能领取");
        }
        int award = savingPot;
        coin += award;
        savingPot = 0;
        savePotAvailableAt = now() + SAVE_POT_COOLDOWN_SECONDS * 1000L;
        return obj("result", true, "coin", award, "ext", obj("coin", String.valueOf(coin)));
    }
}
