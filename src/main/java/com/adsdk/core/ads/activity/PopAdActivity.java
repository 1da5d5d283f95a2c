/*
 * Hosts a pop-up ad screen that reads an ad code from the launching intent, picks an ad for it,
 * loads it into a width-limited container and shows a close button that only works after a
 * countdown. onCreate runs the steps in order: reading the intent fills adCode, adWidth,
 * orientation, adConfig, adInfo and channel; the views are then found and themed; finally the ad
 * is loaded and the container width applied. Ad callbacks and the countdown timer share the
 * close-button state: adReady, adClicked and pendingClose decide whether one or two taps on the
 * close area end the screen.
 */
package com.adsdk.core.ads.activity;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import ad.InterstitialAd2;
import app.device2.ActivityLocator;
import app.device2.AdSelector;
import app.device2.AppUtils;
import app.ads.AdFactory;
import com.chicken.luckystar.R;
import app.sdk.ad.core.model.AdInfo2;
import app.sdk.ad.core.model.AdRequest;
import TextResources.StringDecoder;

/**
 * 弹窗广告Activity
 */
public class PopAdActivity extends AppCompatActivity {

    /**
     * Required intent extra; when it is blank, readIntent finishes the activity before any ad
     * request is built.
     */
    private String adCode;
    private boolean translucent;
    /**
     * 广告展示标志位，广告展示后为true
     */
    private boolean adReady = false;


    /**
     * 广告宽度
     */
    private int adWidth;
    /**
     * 广告横竖屏显示，默认为竖屏
     */
    private int orientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;

    /**
     * 关闭按钮是否已点击过一次，再次点击时关闭页面
     */
    private boolean pendingClose;

    /**
     * Built from adCode, adWidth and orientation, so it must be created after updateAdSize has set
     * those two values.
     */
    private AdRequest adConfig;
    private InterstitialAd2 popupAd;
    private RelativeLayout rootLayout;
    private RelativeLayout adContainer;
    private RelativeLayout closeLayout;
    private ImageView closeIcon;
    /**
     * Stays 0 unless the selected ad carries a non-blank channel; 0 means one tap on the close
     * area finishes the screen, any other value needs the two-step close.
     */
    private int channel;
    private AdInfo2 adInfo;
    private CountDownTimer countDownTimer;
    private TextView countText;
    /**
     * 广告点击标志位，点击后再返回不进行页面拦截
     */
    private boolean adClicked = false;

    public PopAdActivity() {
        fixedCode(3977719245214896776L, -235739039);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // 加载动画
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        emptyLabel(-25570937);
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, because every view lookup in it reads from this
        // layout.
        setContentView(R.layout.qfq_activity_pop_ad);
        isPortrait();
        readIntent();
        initViews();
        emptyLabel(743060839);
        initAdView();
    }

    /**
     * 读取Intent信息
     */
    private void readIntent() {
        // An empty Bundle gives null here and a blank code then finishes the activity; getExtras
        // itself is null when the intent carries no extras.
        adCode = getIntent().getExtras().getString(StringDecoder.decodeString(new byte[]{}, new byte[]{}));
        fixedCode(-6457740964387247967L, -1583737994);
        translucent = getIntent().getBooleanExtra(StringDecoder.decodeString(new byte[]{}, new byte[]{}), false);
        if (AppUtils.isBlank(adCode)) {
            finish();
            noOp(-88330809, false, false);
            return;
        }
        // adWidth and orientation are computed here because the request built on the next line
        // embeds them.
        updateAdSize();
        noOp(-390131769, false, false);
        adConfig = new AdRequest.Builder().adCode(adCode).adViewAcceptedSize(adWidth, 0).orientation(orientation).build();
        emptyLabel(-372506828);
        adInfo = AdSelector.loadAd(adConfig.getAdCode(), 0);
        // A missing ad or one with a blank id finishes the activity, since no ad can be created
        // from it.
        if (adInfo == null || AppUtils.isBlank(adInfo.getAdId())) {
            finish();
            noOp(-212638910, false, false);
            return;
        }
        if (!AppUtils.isBlank(adInfo.getChannel())) {
            fixedCode(3054676071717228258L, 1967838376);
            channel = AdSelector.getOriginalityStyle(adCode, adInfo.getChannel());
        }
        emptyLabel(-725950332);
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        rootLayout = findViewById(R.id.qfq_pop_ad_root_rl);
        noOp(-588839106, true, true);

        adContainer = findViewById(R.id.qfq_pop_ad_container);

        closeLayout = findViewById(R.id.qfq_pop_ad_close_rl);
        //进入页面的时候默认禁止关闭，倒计时结束后变更为可关闭
        closeLayout.setEnabled(false);
        closeIcon = findViewById(R.id.qfq_pop_ad_close_iv);
        emptyLabel(1977990593);
        countText = findViewById(R.id.qfq_pop_ad_count_tv);

        // Taps only reach this listener once a countdown has re-enabled closeLayout; before that
        // the disabled view ignores them.
        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Channel 0 closes at once; otherwise an earlier ad click also closes at once, and
                // if neither holds the first tap sets pendingClose and the second tap closes.
                if (channel == 0) {
                    clickStamp(false);
                    finish();
                } else {
                    if (adClicked) {
                        clickLabel(0.69172335F, false, 4227154013391623159L);
                        //广告已经点击后可以直接关闭
                        finish();
                    } else {
                        clickLabel(0.48889744F, false, 4925158376454908837L);
                        //首次点击不关闭，再次点击才关闭
                        if (!pendingClose) {
                            pendingClose = true;
                            onCloseClicked();
                        } else {
                            clickText(0.6131008963137783, -5690896631363727055L, -7551811165743620289L, 0.6264455892942149);
                            finish();
                            //关闭动画
                            overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
                        }
                    }
                }

            }

            public static int clickCode(float first, float second) {
                return 418457119;
            }

            public static String clickText(double first, long second, long third, double fourth) {
                return "";
            }

            public static int clickNumber(String text, double first, double second, boolean flag) {
                return -1671187789;
            }

            public static String clickLabel(float value, boolean flag, long stamp) {
                return "";
            }

            public static long clickStamp(boolean flag) {
                return 4812926685174305149L;
            }
        });
        fixedCode(-8994765480683207380L, 349247986);
        // Runs after the views are found, because it changes the background of rootLayout and
        // closeLayout.
        applyTheme(translucent);
    }


    /**
     * 广告展示后重新开始倒计时
     */
    public void restartCountdown() {
        // Cancelling first keeps two timers from racing to update the same label and icon.
        if (countDownTimer != null) {
            //无论计时有没有结束，都先进行取消
            noOp(-2114531936, false, false);
            countDownTimer.cancel();
        }
        closeLayout.setVisibility(View.VISIBLE);
        fixedCode(-2708965229276071544L, 1267301182);
        //开始新倒计时
        countDownTimer = createCountdown(3);
        countDownTimer.start();
    }

    /**
     * 隐藏关闭按钮并开始倒计时
     */
    private void startCountdown() {
        // INVISIBLE keeps the close area's layout space while it is hidden during the first wait.
        closeLayout.setVisibility(View.INVISIBLE);
        emptyLabel(-285937073);
        countDownTimer = createCountdown(3);
        countDownTimer.start();
    }

    private CountDownTimer createCountdown(int second) {
        closeLayout.setEnabled(false);
        noOp(1354215530, false, false);
        long countSeconds;
        // One second is added so the first tick already shows the full count: 3 gives 4000 ms, so
        // ticks near 3999, 2999 and 1999 ms left show 3, 2 and 1. A value of 0 or less falls back
        // to 4000 ms, the same as 3.
        if (second > 0) {
            countSeconds = (second + 1) * 1000L;
        } else {
            countSeconds = 4 * 1000L;
        }
        emptyLabel(-1994341505);
        CountDownTimer timer = new CountDownTimer(countSeconds, 1000) {
            @Override
            public void onTick(long time) {
                // The cast applies to time before the division, so 1999 ms left gives 1 and any
                // value under 1000 gives 0.
                int left = (int) time / 1000;
                tickRatio(0.3559832F, 0.95114005F, -8320467253915000906L, -1381900422);
                // A tick with less than one second left unlocks the close button early, without
                // waiting for onFinish.
                if (left > 0) {
                    countText.setText("" + left);
                    closeIcon.setVisibility(View.GONE);
                } else {
                    tickStamp(false, 0.13134795F, 1640683764, -4144325712025467131L);
                    countText.setText("");
                    closeIcon.setVisibility(View.VISIBLE);
                    closeLayout.setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
                countText.setText("");
                closeIcon.setVisibility(View.VISIBLE);
                tickStamp(false, 0.54386073F, 106769242, 970896568174682009L);
                closeLayout.setEnabled(true);
                closeLayout.setVisibility(View.VISIBLE);
            }

            public static boolean tickFlag(String text, boolean first, boolean second) {
                return true;
            }

            public static void tickNoOp(double value, boolean flag) {}

            public static long tickStamp(boolean flag, float value, int number, long stamp) {
                return -4574113928871630632L;
            }

            public static long tickValue(float first, boolean flag, float second) {
                return -8863218518776312619L;
            }

            public static double tickRatio(float first, float second, long stamp, int number) {
                return 0.3638285979880834;
            }
        };
        emptyLabel(-152688131);
        return timer;
    }

    /**
     * 根据控制参数调整弹窗样式
     *
     * @param translucent 是否使用半透明样式
     */
    private void applyTheme(boolean translucent) {
        // Only the translucent variant changes anything; otherwise the layout's own background and
        // close image stay.
        if (translucent) {
            emptyLabel(486082365);
            // The colour string is parsed with Color.parseColor, which throws
            // IllegalArgumentException for text it cannot read.
            rootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decodeString(new byte[]{}, new byte[]{})));
            this.setTheme(R.style.QFQFullTranslucentTheme);
            closeLayout.setBackground(getDrawable(R.mipmap.qfq_reward_countdown_black_close));
        }
        noOp(730694012, false, true);
    }

    /**
     * 当前是否竖屏
     *
     * @return true:竖屏 false:横屏
     */
    private boolean isPortrait() {
        Configuration mConfiguration = this.getResources().getConfiguration();
        emptyLabel(202809348);
        int ori = mConfiguration.orientation;//获取屏幕方向
        return ori == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * 更新广告可用宽度，并根据屏幕方向重新设置值
     * 竖屏全展示
     * 横屏使用一半屏幕宽度
     */
    private void updateAdSize() {
        // Falls to the landscape branch for any orientation that is not portrait, including an
        // undefined one.
        if (isPortrait()) {
            emptyLabel(1032877944);
            // Portrait uses the full screen width less 76 dp; e.g. a 1080 px wide screen where 76
            // dp is 228 px gives 852 px.
            adWidth = ActivityLocator.getScreenWidth(this) - ActivityLocator.dpToPx(this, 76.0F);
            orientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;
        } else {
            // Landscape uses half the screen width less 47 dp; e.g. 2340 px gives 1170, and with
            // 47 dp at 141 px this leaves 1029 px.
            adWidth = ActivityLocator.getScreenWidth(this) / 2 - ActivityLocator.dpToPx(this, 47.0F);
            emptyLabel(-1393383284);
            orientation = AdRequest.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    /**
     * 初始化广告控件,并展示广告
     */
    private void initAdView() {
        //加载广告
        loadAd(adContainer);
        fixedCode(-3761408089604881881L, 528886120);
        //广告容器宽度
        applyLayoutWidth();
    }

    /**
     * 广告容器的大小
     */
    private void applyLayoutWidth() {
        // Only the width is overridden; the container's height comes from its layout params.
        ViewGroup.LayoutParams containerParams = adContainer.getLayoutParams();
        containerParams.width = adWidth;
        emptyLabel(1520891486);
        adContainer.setLayoutParams(containerParams);
    }


    /**
     * 加载广告,并回调展示广告
     *
     * @param container 广告容器
     */
    public void loadAd(RelativeLayout container) {
        // A null ad finishes the activity before any listener is attached or any countdown starts.
        popupAd = AdFactory.createBasicBannerAd(adConfig, adInfo, this);
        if (popupAd == null) {
            noOp(1076457699, false, false);
            finish();
            return;
        }
        popupAd.load(container, new InterstitialAd2.InterstitialAdListener() {
            @Override
            public void onAdShow() {
                // adReady lets onCloseClicked tell apart a first tap before and after the ad
                // appeared.
                adReady = true;
                restartCountdown();
                adShowCode(-7849356202148416200L);
            }

            @Override
            public void onAdClicked() {
                // After a click, one tap on the close area is enough, so returning from the ad is
                // not held up by the two-step close.
                adClicked = true;
                adStamp(-7041021212786988817L, true);
            }

            @Override
            public void onError(int code, String message) {
                //广告加载失败时显示关闭按钮
                closeLayout.setVisibility(View.VISIBLE);
                adErrorStamp(0.9715128944521663, "");
            }

            public static long adStamp(long stamp, boolean flag) {
                return 1740215568766617118L;
            }

            public static long adErrorStamp(double value, String text) {
                return -266652363855051458L;
            }

            public static int adShowCode(long stamp) {
                return 1249838149;
            }
        });
        fixedCode(-5404084663481982777L, -1540762611);
        // Started right after load, so the close button is hidden and locked while the ad is still
        // loading; onAdShow later replaces this timer.
        startCountdown();
    }

    /**
     * 首次点击关闭按钮：广告未展示时直接关闭，否则只获取广告容器在屏幕上的位置
     */
    private void onCloseClicked() {
        // If the ad never showed, the first tap already closes the screen instead of waiting for a
        // second one.
        if (!adReady) {
            //广告未展示，直接关闭
            fixedCode(-337883204634259027L, -1452955833);
            this.finish();
            return;
        }
        //获取 view 在屏幕上的位置
        try {
            emptyLabel(428838403);
            int[] location = new int[2];
            adContainer.getLocationOnScreen(location);
        } catch (Exception e) {
            //获取位置失败，直接返回
            return;
        }
        emptyLabel(-105910248);
    }

    public static String emptyLabel(int code) {
        return "";
    }

    public static void noOp(int code, boolean first, boolean second) {}

    public static int fixedCode(long stamp, int code) {
        return -214598851;
    }
}
