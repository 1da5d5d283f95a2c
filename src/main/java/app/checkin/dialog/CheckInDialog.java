/*
 * Runs the newcomer check-in dialog, a seven-day grid with a red-packet button and a normal
 * check-in button. When the parent class asks it to render, it reads the shared checkinInfo state
 * to style each day cell, start a countdown to the next check-in, and rotate a fake winner ticker.
 * A tap or a five-second auto countdown leads to a check-in: directly in multiple mode, otherwise
 * after a rewarded or fullscreen video. A reward popup follows, with an optional "double" path
 * that posts Charge/MultipleDo. All exits go through finish(), which clears the check-in cache
 * first.
 */
package app.checkin.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import com.chicken.luckystar.R;
import app.checkin.ui.NewcomerVideoRewardActivity;
import app.modules.newcomer.ui.activity.CheckinWindowActivity;
import app.newcomer.manager.NewcomerManager;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

import model.CheckinState;

import callback.AdResponseCallbacks;
import callback.AdVideoCallbacks;

import sdk.api.NetworkModule;
import sdk.api.NetworkCallbackKt;
import sdk.api.ServiceManager;
import sdk.api.VideoAdModule;

import app.request.AdRequest;
import app.reward.RewardPopupConfig;

import app.util5.RequestBuilder;
import app.util5.ScreenUtils2;
import app.util5.ToastHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckInDialog extends CheckinWindowActivity {

	/**
	 * Both buttons stay null until showCheckedState() looks them up. refreshViews() dereferences
	 * them, so it must not run before that lookup.
	 */
	private Button normalButton;
	private ImageButton redPacketButton;
	private int randomDelaySeconds;  // 下次滚动播报的间隔秒数
	private Runnable randomTickerTask; // 滚动播报任务
	private int autoCheckinCountdown; // 红包签到自动倒计时秒数

	/**
	 * The static isActive flag makes a second launch a no-op while an instance is open.
	 * isLatestData is passed as an extra for the parent class to read.
	 */
	public static void launch(Activity activity, boolean isLatestData) {
		// 当前已经打开 不重复打开
		if (CheckinWindowActivity.isActive) {
			return;
		}
		noOpTag(false, "qcatdxme");
		Intent intent = new Intent(activity, CheckInDialog.class);
		intent.putExtra("isLatestData", isLatestData);
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		activity.startActivity(intent);
	}

	@Override
	public int getLayoutId() {
		return R.layout.pub_newcomer_4_dialog_checkin_v1;
	}

	@Override
	public void loadFeedAd() {

	}

	/**
	 * Looks up the buttons before refreshViews(), which needs them. It also starts the
	 * self-rescheduling winner ticker.
	 */
	@Override
	public void showCheckedState() {
		redPacketButton = findViewById(R.id.btn_red_packet);
		noOpTag(false, "phg");
		normalButton = findViewById(R.id.btn_normal);
		showRandomWinnerMessage(); // 显示随机中奖信息
		refreshViews();
		noOp();
	}

	/**
	 * The info line has three states. With no remaining chances it shows a fixed "come back
	 * tomorrow" text. With a positive countdown it shows a live timer. Otherwise it is hidden.
	 */
	@Override
	public void initDayViews() {
		super.initDayViews();
		noOp();
		//更新（剩余的）倒计时
		TextView countdownText = findViewById(R.id.tv_check_in_info);
		long countdownSeconds = checkinInfo.countdownSeconds;
		if (countdownSeconds > 0 || checkinInfo.remainingChances <= 0) {
			noOp();
			countdownText.setVisibility(View.VISIBLE);
			if (checkinInfo.remainingChances <= 0) {  // 已无可领取次数
				countdownText.setText("明日再来吧");
			} else {
				noOpCode();
				// Cancels any previous timer, so calling initDayViews again leaves only one timer
				// writing to the same TextView.
				if (countDownTimer != null) {
					countDownTimer.cancel();
				}
				noOp();
				// The 300 ms pad keeps integer division from dropping a second early. For example,
				// 65 s gives 65300 ms, so the first tick shows 65 rather than 64.
				countDownTimer = new CountDownTimer(countdownSeconds * 1000 + 300, 1000) {
					@Override
					public void onTick(long millisUntilFinished) {
						countdownText.setText("距离下次签到：" + formatCountdown((int) millisUntilFinished / 1000));
						timerNoOpSeed(false);
					}

					@Override
					public void onFinish() {
						// When the wait ends, the countdown in the shared state is zeroed and both
						// buttons are rebuilt. canCheckIn() can then turn them into check-in
						// buttons.
						getCheckInState(CheckInDialog.this).countdownSeconds = 0;
						timerNoOpRatio(0.8955622865062624, 0.8738100165682869);
						refreshViewsFor(CheckInDialog.this);
					}

					public static void timerNoOp(String tag, int code) {}

					public static float timerNoOpScale() {
						return 0.5348499F;
					}

					public static int timerNoOpCode(boolean flag, String tag) {
						return -1635856994;
					}

					public static double timerNoOpRatio(double value, double other) {
						return 0.4846359173697796;
					}

					public static long timerNoOpSeed(boolean flag) {
						return 392985025326663367L;
					}
				}.start();
			}
		} else {
			countdownText.setVisibility(View.GONE);
		}
	}

	/**
	 * Static accessors let the anonymous callbacks reach instance state through an explicit dialog
	 * reference.
	 */
	public static CheckinState getCheckInState(CheckInDialog checkInDialog){
		return checkInDialog.checkinInfo;
	}

	public static void refreshViewsFor(CheckInDialog checkInDialog) {
		checkInDialog.refreshViews();
	}

	/**
	 * These three accessors all return the same weakActivity field.
	 */
	public static WeakReference getChargeActivityRef(CheckInDialog checkInDialog) {
		return checkInDialog.weakActivity;
	}

	public static WeakReference getCheckinAdActivityRef(CheckInDialog checkInDialog) {
		return checkInDialog.weakActivity;
	}

	public static WeakReference getMultipleAdActivityRef(CheckInDialog checkInDialog) {
		return checkInDialog.weakActivity;
	}

	public static void submitMultipleChargeFor(CheckInDialog checkInDialog, String key, String source) {
		checkInDialog.submitMultipleCharge(key, source);
	}

	/**
	 * day is 1-based and indexes dayViews[day - 1]. Days 3 and 7 use special background art and
	 * get no coin text.
	 */
	@Override
	public void updateDayReward(int day, int coin) {
		View dayView = dayViews[day - 1];
		noOpCode();
		TextView tvDayTitle = dayView.findViewById(R.id.tv_day_title);
		ImageView ivDayBg = dayView.findViewById(R.id.iv_day_bg);
		boolean isLastDay = day == 7;
		if (day != 3 && !isLastDay) {
			noOp();
			TextView tvDayCoin = dayView.findViewById(R.id.tv_day_coin);
			tvDayCoin.setText(String.valueOf(coin));
		}
		// A cell is claimable only on the current day and only while chances remain. The current
		// day with zero chances falls through to the "claimed" gray branch below.
		if (day == checkinInfo.currentDay && checkinInfo.remainingChances > 0) {
			// 当天可领取
			tvDayTitle.setBackgroundResource(isLastDay ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green);
			tvDayTitle.setText("可领" + checkinInfo.remainingChances + "次");
			noOpTag(true, "mebchpdafn");
			LottieAnimationView lottieAnimationView = dayView.findViewById(R.id.lv_day);
			// The isAnimating check keeps repeated refreshes from restarting the looping Lottie
			// animation.
			if (!lottieAnimationView.isAnimating()) {
				lottieAnimationView.setVisibility(View.VISIBLE);
				lottieAnimationView.playAnimation();
				noOpCode();
				lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
			}
			ivDayBg.setImageResource(isLastDay ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red : day == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light);
		} else if (day > checkinInfo.currentDay) {
			// 未到天：未领取
			noOp();
			tvDayTitle.setText(String.format("第%d天", day));
			tvDayTitle.setBackgroundResource(isLastDay ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange);
			ivDayBg.setImageResource(isLastDay ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red : day == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light);
		} else {
			// 已过的天：已领取
			noOp();
			noOpTag(true, "jltxxsm");
			// This branch covers past days and the exhausted current day. Both render gray
			// "claimed".
			tvDayTitle.setText("已领取");
			tvDayTitle.setBackgroundResource(isLastDay ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray);
			ivDayBg.setImageResource(isLastDay ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_gray : day == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_gray : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_dark);
		}
	}

	/**
	 * The root layout is made INVISIBLE rather than GONE, so the dialog keeps its size while the
	 * reward popup covers it.
	 */
	@Override
	public void onCheckinSuccess(boolean isMultiple, JSONObject data) {
		findViewById(R.id.ll_parent).setVisibility(View.INVISIBLE);
		noOpCode();
		if (isMultiple) {
			int coin = data.optInt("coin");
			// The server key is spelled "mutiple". key is empty and the multiplier 0 when that
			// object is absent.
			JSONObject mutiple = data.optJSONObject("mutiple");
			String key = mutiple != null ? mutiple.optString("key") : "";
			int multiple = mutiple != null ? mutiple.optInt("mutiple") : 0;
			noOpTag(false, "lptv");
			noOp();
			noOpCode();
			CheckinPopActivity.startWithFrom(weakActivity.get(), new RewardPopupConfig()
				.setTitle("获得奖励")
				.setRewardCount(coin)
				.setAdCode("checkin_result_feed")
				.setTopText("奖励翻倍")
				.setArrivalText("奖励到账中")
				.setCollectText("收下奖励")
				.setType(1)
				.setMultipleCount(multiple)
				.setTopData("double"), getPageName(), (from) -> {

				// "double" matches the value given to setTopData. Any other value closes the
				// dialog.
				if ("double".equals(from)) {
					handleMultipleCheckIn(key);
					noOpTag(true, "vbgtfqjxpv");
					reportCheckinStat(coin, "普通签到-翻倍奖励点击");
				} else {
					finish();// 关闭自身, 结束加金币页面
				}
				noOpCode();
			});
			noOpCode();
		} else {
			// Without doubling, every popup result simply closes the dialog.
			int coin = data.optInt("coin");
			// 不翻倍：只展示奖励弹窗
			noOpTag(true, "uppurhbxly");
			noOpCode();
			CheckinPopActivity.startWithFrom(weakActivity.get(), new RewardPopupConfig()
				.setTitle("获得奖励")
				.setRewardCount(coin)
				.setAdCode("checkin_multiple_feed")
				.setArrivalText("奖励到账中")
				.setCollectText("收下奖励")
				.setType(1), getPageName(),(from) -> {
				dismissAfterReward(from);
			});
		}
	}

	// 处理签到完成后的多倍领取逻辑
	private void handleMultipleCheckIn(String key) {
		// Multiple mode requests the doubled reward right away. Otherwise a video must finish
		// first. Both paths end in submitMultipleCharge with the same key.
		boolean isMultipleMode = checkinInfo.isMultipleMode();
		noOp();
		if (isMultipleMode) {
			// 多倍模式：直接请求翻倍奖励
			if (!NewcomerManager.getInstance().getAdRule().multipleFeedShown) {
				ServiceManager.getAdCacheModule().cacheFeed(weakActivity.get(), "checkin_multiple_feed");
			}
			noOp();
			submitMultipleCharge(key, "checkin_multiple_feed");
		} else {
			// 视频模式：看完视频后请求翻倍奖励
			boolean isFullScreen = checkinInfo.isFullscreen();
			// The fullscreen flag picks both the ad format and the source tag sent with the
			// request.
			String source = isFullScreen ? "checkin_multiple_fullscreen" : "checkin_multiple_reward";
			VideoAdModule videoAdModule = ServiceManager.getVideoAdModule();
			noOpCode();
			videoAdModule.stopVideo(new AdRequest(weakActivity.get()).setFullscreen(isFullScreen).setSource(source), new AdResponseCallbacks.VideoCallback() {
				@Override
				public void onResponse(boolean isVideoEnd, String rewardInfo) {
					if (isVideoEnd) {
						multipleNoOpFlag(0.9535839722120373, "vspkc", -2083727744);
						// Only a fully watched video earns the doubled reward. Any other result
						// shows a toast and closes the dialog.
						submitMultipleCharge(key, "checkin_multiple_feed");
					} else {
						ToastHelper.showShortToast("无效视频, 请稍后再试");
						finish();
					}
					multipleNoOpFlag(0.6784691663343655, "qvgfnlwd", -989456480);
				}

				@Override
				public void onVideoSkip() {
					AdVideoCallbacks.onVideoSkip(this);
				}

				@Override
				public void onAdVideoBarClick() {
					AdVideoCallbacks.onAdVideoBarClick(this);
				}

				@Override
				public void onVideoShow(String rewardInfo) {
					// The result feed is cached as soon as the video starts, so it can be ready
					// for the popup that follows.
					ServiceManager.getAdCacheModule().cacheFeed(weakActivity.get(), "checkin_multiple_feed");
					multipleNoOpFlag(0.6731639399352753, "uqseeos", 1338970776);
				}

				public static long multipleNoOpSeed(double value, boolean flag, String tag, String extra) {
					return -5143052552853804344L;
				}

				public static boolean multipleNoOpFlag(double value, String tag, int code) {
					return false;
				}
			});
		}
	}

	/**
	 * The popup's result is ignored here. Every outcome closes the dialog.
	 */
	private void dismissAfterReward(String from) {
		finish();// 关闭自身, 结束加金币页面
	}

	/**
	 * Posts the multiple key as "code" to Charge/MultipleDo. On success it shows the granted
	 * amount in a popup. On an error or a zero result it toasts and closes.
	 */
	private void submitMultipleCharge(String key, String source) {
		noOpCode();
		RequestBuilder.createPlain(ServiceManager.getAdModule().getAdName(), "Charge/MultipleDo")
			.putParam("code", key)
			.send(new NetworkModule.RequestCallback<JSONObject>() {

				@Override
				public void onSuccess(JSONObject response) {
					// A null response counts as 0 coins, which takes the failure branch.
					int coin = response != null ? response.optInt("coin") : 0;
					if (coin > 0) {
						chargeNoOpWeight(0.057135082163639495, 4377720944139299006L, 0.7638146F, 427545911);
						String rewardText;
						String rewardUnit;
						// Amounts above 10000 are shown in 元 at 10000 coins each. For example,
						// 25000 becomes "2.5" 元, while exactly 10000 stays "10000" 金币.
						if (coin > 10000) {
							rewardText = String.format(Locale.getDefault(), "%.1f", coin / 10000.0F);
							rewardUnit = "元";
						} else {
							chargeNoOpCode(0.9237263F);
							rewardText = String.format(Locale.getDefault(), "%d", coin);
							rewardUnit = "金币";
						}
						chargeNoOpStep(0.18904239F, true);
						chargeNoOpSeed();
						chargeNoOpStep(0.14654261F, true);
						CheckinPopActivity.startWithFrom(weakActivity.get(), new RewardPopupConfig()
							.setTitle("获得奖励")
							.setRewardCount(rewardText)
							.setRewardUnit(rewardUnit)
							.setAdCode(source)
							.setArrivalText("奖励到账中")
							.setCollectText("收下奖励")
							.setType(1), getPageName(), (from) -> {
							dismissAfterReward(from);
						});
						chargeNoOpStep(0.90125513F, true);
					} else {
						ToastHelper.showShortToast("奖励失败, 请稍后再试");
						finish();
					}
					chargeNoOpFlag(false);
				}

				@Override
				public void onError(String message) {
					ToastHelper.showShortToast(message);
					chargeNoOpWeight(0.16203079352598193, 6946910583670457678L, 0.81941426F, -640670790);
					finish();
				}

				@Override
				public Class<JSONObject> getClazz() {
					return JSONObject.class;
				}

				// Extended responses and finish events are forwarded to the shared network
				// callback helpers.
				@Override
				public void onExtResponse(JSONObject response) {
					NetworkCallbackKt.notifySuccess(this, response);
				}

				@Override
				public void onFinish(boolean success) {
					NetworkCallbackKt.notifyFinish(this, success);
				}

				public static int chargeNoOpCode(float value) {
					return 1077140286;
				}

				public static long chargeNoOpSeed() {
					return 4834913703078914199L;
				}

				public static int chargeNoOpStep(float value, boolean flag) {
					return 884256416;
				}

				public static double chargeNoOpWeight(double value, long seed, float scale, int code) {
					return 0.05902407720009151;
				}

				public static boolean chargeNoOpFlag(boolean flag) {
					return false;
				}
			});
	}

	@Override
	public void onResume() {
		super.onResume();
		// While paused, the pending reward is left for a later resume.
		if (paused) {
			return;
		}
		// A timeout that fired while paused set hasPendingReward. It is replayed here through the
		// button type currently on screen, again as a timeout.
		if (hasPendingReward) {
			noOpCode();
			String stringBuilder = "checkin onresue isDisplayRPBtn:" + checkinInfo.displayRedPacket;
			if (checkinInfo.displayRedPacket) {
				// 红包
				handleRedPacketCheckIn(true);
			} else {
				onNormalCheckIn(true);
			}
		}
	}

	// 处理红包签到的核心方法
	private void handleRedPacketCheckIn(boolean isTimeout) {
		// A timeout that fires while paused is recorded for onResume instead of being run. A
		// manual tap while paused is dropped.
		if (paused) {
			noOpTag(true, "elj");
			if (isTimeout) {
				hasPendingReward = true;
			}
			return;
		} else {
			hasPendingReward = false;
		}
		noOpCode();
		// Stops the auto countdown so it cannot trigger a second check-in after this one.
		if (refreshRunnable != null) {
			handler.removeCallbacks(refreshRunnable); // 停止倒计时
		}
		// When no check-in is possible, the same button acts as "earn more coins" and just closes
		// the dialog.
		if (checkinInfo.canCheckIn()) {
			// 可签到
			reportCheckinStat(0, "红包签到点击");
			requestRedPacketCheckIn();
		} else {
			// 不可签到：关闭页面
			noOpTag(true, "unfsgejmw");
			reportCheckinStat(0, "赚取更多金币点击");
			finish();
		}
	}

	//执行具体红包签到逻辑
	private void requestRedPacketCheckIn() {
		// 对 doCheckIn() 应用节流：无论来自快速点击还是倒计时自动触发，都只会执行一次。
		QfqFunctionUtil.throttle("doCheckInPacket", CheckInDialog.this::doCheckIn, 2000L);
		noOpTag(true, "siufjo");
	}

	/**
	 * Builds a random "winner" line, highlights the amount, and schedules itself again every 2–5
	 * seconds.
	 */
	private void showRandomWinnerMessage() {
		Random random = new Random();
		noOp();
		//生成一个6个字符组成的字符串英文字母
		String randomText = "";
		for (int i = 0; i < 6; i++) {
			// 97 plus a value in [0, 26) truncates to a char code from 'a' to 'z'.
			randomText += (char) (97 + Math.random() * 26);
		}
		noOpCode();
		// 再拼上一个三位数
		int randomNum2 = 100 + random.nextInt(899);
		randomText += randomNum2;
		// randomValue is 0–99 and picks an amount by range. For example, 0–15 (16 values) gives
		// "6", and 81–99 gives "1".
		int randomValue = random.nextInt(100);
		noOpCode();
		String rechargeAmount;
		if (randomValue <= 15) {
			rechargeAmount = "6";
		} else if (randomValue <= 23.75) {
			rechargeAmount = "5.25";
		} else if (randomValue <= 32.5) {
			rechargeAmount = "4.12";
		} else {
			noOpTag(false, "jxqydl");
			if (randomValue <= 41.25) {
				rechargeAmount = "3.88";
			} else if (randomValue <= 61.25) {
				rechargeAmount = "2.16";
			} else if (randomValue <= 70) {
				noOpTag(true, "jmr");
				rechargeAmount = "2.24";
			} else if (randomValue <= 80) {
				rechargeAmount = "1.88";
			} else {
				noOp();
				rechargeAmount = "1";
			}
		}
		randomText = "趣友" + randomText + " 获得" + rechargeAmount + "元红包";
		noOp();
		// 高亮部分数字
		SpannableStringBuilder spannable = new SpannableStringBuilder(randomText);
		// The span starts at 14 because "趣友" (2) + 6 letters + 3 digits + " 获得" (3) = 14. It
		// therefore colors exactly the amount, for example 14–18 for "5.25".
		spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FFB821")),
			14, 14 + rechargeAmount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		findAndSetText(R.id.broastTv, spannable);
		noOpTag(true, "mlgpcctv");
		// 设置下次显示的随机倒计时（2-5秒）
		randomDelaySeconds = random.nextInt(4) + 2;
		// 停止之前的广播任务
		if (randomTickerTask != null) {
			// Removing the old task before reposting keeps a second call from starting a parallel
			// ticker.
			handler.removeCallbacks(randomTickerTask);
		}
		// 启动随机中奖信息的定时任务
		handler.postDelayed(randomTickerTask = () -> showRandomWinnerMessage(), randomDelaySeconds * 1000);
		noOp();
	}

	/**
	 * The red-packet button is hidden when red packets are off. Otherwise it pulses as a check-in
	 * button, or shows a static "earn more" button when checking in is not possible.
	 */
	private void updateRedPacketButton() {
		if (!checkinInfo.displayRedPacket) {
			redPacketButton.setVisibility(View.GONE);
			noOp();
			return;
		}
		if (checkinInfo.canCheckIn()) {
			redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_red_btn);//如果是红包签到
			noOp();
			animScaleIn(redPacketButton);
			// The auto countdown starts at 5 and is posted at once. The first tick runs
			// immediately, then once a second.
			if (checkinInfo.countdownEnabled) {
				autoCheckinCountdown = 5;
				noOpCode();
				handler.post(refreshRunnable = () -> redPacketCountdownTick());
			}
		} else {
			noOpCode();
			redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);// 不可签到：赚取更多金币按钮
		}
		// The click handler is bound in both states, and handleRedPacketCheckIn decides which
		// action runs.
		QfqFunctionUtil.setClickEvent(redPacketButton, this::onRedPacketClick);
		redPacketButton.setVisibility(View.VISIBLE);
	}

	// 红包按钮自动签到倒计时，结束后自动执行红包签到
	private void redPacketCountdownTick() {
		// Each tick decrements and reposts itself. At 0, or as soon as adShown is true, it checks
		// in with isTimeout set. From 5, that takes about five seconds.
		if (autoCheckinCountdown > 0 && !adShown) {
			noOpTag(false, "wpfj");
			autoCheckinCountdown--;
			handler.postDelayed(refreshRunnable, 1000L);
		} else {
			handleRedPacketCheckIn(true);
		}
	}

	/**
	 * Pulses the view forever: scale 1.0–1.1 about its center and alpha 1.0–0.9, reversing every
	 * 500 ms.
	 */
	private void animScaleIn(View button) {
		if (button == null) {
			return;
		}
		// 缩放动画
		ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		noOpTag(true, "afhlcpb");
		scaleAnimation.setDuration(500); // 动画时长
		scaleAnimation.setFillAfter(true);
		scaleAnimation.setRepeatMode(Animation.REVERSE); // 设置重复模式为反向重复
		scaleAnimation.setRepeatCount(Animation.INFINITE); // 设置重复次数
		// 透明度动画
		AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.9f);
		noOpCode();
		alphaAnimation.setDuration(500);
		alphaAnimation.setRepeatCount(1);
		alphaAnimation.setRepeatMode(Animation.REVERSE);
		alphaAnimation.setRepeatCount(Animation.INFINITE);
		noOpTag(false, "xswu");
		alphaAnimation.setFillAfter(true);  // 确保动画停留在结束位置
		// 合并动画
		AnimationSet animationSet = new AnimationSet(true);
		animationSet.addAnimation(scaleAnimation);
		noOp();
		animationSet.addAnimation(alphaAnimation);
		// Clears any running animation, so repeated refreshes do not stack pulses.
		button.clearAnimation();
		button.startAnimation(animationSet);
		noOp();
	}

	private void updateNormalButton() {
		// The normal button is hidden before the state is valid, and in red-packet mode when
		// checking in is not possible.
		if (!checkinInfo.isValid || (checkinInfo.displayRedPacket && !checkinInfo.canCheckIn())) {
			// 签到数据没准备好，或红包模式下不可签到
			normalButton.setVisibility(View.GONE);
			return;
		}
		noOpCode();
		// Next to a red packet, the normal option is a plain text link with an optional coin
		// count. For example, 50 coins gives "普通签到(50金币)".
		if (checkinInfo.displayRedPacket) {
			normalButton.setBackground(null);
			if (checkinInfo.normalCoins > 0) {
				// 普通金币
				noOp();
				normalButton.setText(String.format("普通签到(%d金币)", checkinInfo.normalCoins));
			} else {
				// 纯文本
				normalButton.setText("普通签到");
			}
		} else {
			if (!checkinInfo.canCheckIn()) {
				// 不可签到：赚取更多金币按钮
				normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
			} else {
				noOpTag(false, "uitfkhuyrh");
				animScaleIn(normalButton);
				// 可签到：普通签到按钮
				normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_normal_btn);
				// refreshViews runs updateRedPacketButton first, so this countdown only starts
				// when red packets are off. That keeps the two countdowns from sharing
				// refreshRunnable.
				if (checkinInfo.countdownEnabled) {
					autoCheckinCountdown = 5;
					handler.post(refreshRunnable = () -> normalCountdownTick());
				}
			}
			noOp();
			normalButton.setText(null);
		}
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) normalButton.getLayoutParams();
		// The margin is 2 dp under the red-packet button and 18 dp when the normal button stands
		// alone.
		layoutParams.topMargin = ScreenUtils2.dpToPx(this, checkinInfo.displayRedPacket ? 2.0F : 18.0F);
		noOp();
		normalButton.setLayoutParams(layoutParams);
		normalButton.setVisibility(View.VISIBLE);
		QfqFunctionUtil.setClickEvent(normalButton, this::onNormalCheckInClick);
	}

	// 普通按钮自动签到倒计时，结束后自动执行普通签到
	private void normalCountdownTick() {
		// Same timing as redPacketCountdownTick, but it ends in a normal check-in.
		int remaining = autoCheckinCountdown;
		if (remaining > 0 && !adShown) {
			autoCheckinCountdown = remaining - 1;
			handler.postDelayed(refreshRunnable, 1000L);
		} else {
			noOpTag(true, "mqqfo");
			onNormalCheckIn(true);
		}
		noOpCode();
	}

	private void onRedPacketClick() {
		handleRedPacketCheckIn(false);
	}

	private void onNormalCheckInClick() {
		onNormalCheckIn(false);
	}

	/**
	 * isTimeout marks whether a countdown or onResume triggered the call rather than a tap. It
	 * affects the pending-reward flag and the reported stat label.
	 */
	private void onNormalCheckIn(boolean isTimeout) {
		if (paused) {
			// 暂停状态下无法打开Activity
			noOpTag(false, "jlqiq");
			if (isTimeout) {
				hasPendingReward = true;
			}
			return;
		}
		// Clearing the flag first means onResume will not replay a check-in that already ran.
		hasPendingReward = false;
		noOpCode();
		if (refreshRunnable != null) {
			handler.removeCallbacks(refreshRunnable); // 停止倒计时
		}
		// Past this point canCheckIn() is true. If not, the button acted as "earn more" and the
		// dialog closes.
		if (!checkinInfo.canCheckIn()) {
			finish();
			return;
		}
		noOpTag(true, "cosjc");
		// 可签到
		if (!NewcomerManager.getInstance().getAdRule().resultFeedShown) {
			// The result feed is cached at most until the ad rule marks it shown, so the popup
			// after check-in can use it.
			ServiceManager.getAdCacheModule().cacheFeed(weakActivity.get(), "checkin_result_feed");
		}
		reportCheckinStat(0, isTimeout ? "普通签到超时点击" : "普通签到点击");
		checkinWithoutAd();
		noOpTag(false, "dphq");
	}

	/**
	 * Order matters: the red-packet button is set up first, and updateNormalButton then depends on
	 * the same displayRedPacket flag.
	 */
	private void refreshViews() {
		updateRedPacketButton();
		noOpTag(false, "uiduhpvg");
		updateNormalButton();
	}

	/**
	 * Reached only through the 2-second throttle. Multiple mode checks in with no ad token.
	 * Otherwise a video is cached, shown 2 s later, and a reward intro screen is started in the
	 * meantime.
	 */
	private void doCheckIn() {
		if (checkinInfo.isMultipleMode()) {
			noOpCode();
			if (!NewcomerManager.getInstance().getAdRule().multipleFeedShown) {
				ServiceManager.getAdCacheModule().cacheFeed(weakActivity.get(), "checkin_multiple_feed");
			}
			requestCheckin(false, false, null);
		} else {
			// 视频广告
			noOpCode();
			boolean isFullScreen = checkinInfo.isFullscreen();
			String source = isFullScreen ? "checkin_RP_fullscreen" : "checkin_RP_reward";

			// Fullscreen and rewarded videos use different cache calls. The source tag chosen
			// above selects which one is used.
			if (isFullScreen) {
				noOpTag(true, "ageltmyeue");
				ServiceManager.getAdCacheModule().cacheVideo(weakActivity.get(), source);
			} else {
				ServiceManager.getAdCacheModule().cacheReward(weakActivity.get(), source);
			}
			// The 2000 ms delay gives the cache request time before the ad is shown.
			handler.postDelayed(() -> {
				showCheckInAd(isFullScreen, source);
			}, 2000L);
			noOpCode();
			String text;
			// Days 4 and 7 advertise fixed cash caps. Other days show that day's coin reward, for
			// example "最高300金币" for 300. A zero reward falls back to "最高1元".
			switch (checkinInfo.currentDay) {
				case 4:
					noOpTag(true, "rhmxeofvea");
					text = "最高5元";
					break;
				case 7:
					text = "最高15元";
					break;
				default:
					int curDay = checkinInfo.currentDay;
					// dayRewards is 0-based, so day 2 reads index 1.
					int coin = checkinInfo.dayRewards.get(curDay - 1);
					noOpTag(false, "upeochx");
					text = coin > 0 ? String.format("最高%d金币", coin) : "最高1元";
					break;
			}
			Intent intent = new Intent(weakActivity.get(), NewcomerVideoRewardActivity.class);
			noOp();
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			intent.putExtra("data", text);
			startActivity(intent);
		}
		noOpTag(true, "lhwarqjr");
	}

	// 展示视频广告
	private void showCheckInAd(final boolean isFullScreen, String source) {
		VideoAdModule videoAdModule = ServiceManager.getVideoAdModule();
		noOp();
		// The loading indicator is turned off because the intro activity is already on screen.
		videoAdModule.stopVideo(new AdRequest(weakActivity.get()).setFullscreen(isFullScreen).setSource(source).setShowLoading(false), new AdResponseCallbacks.VideoCallback() {
			@Override
			public void onResponse(boolean isVideoEnd, String opaqueToken) {
				if (isVideoEnd) {
					checkinNoOpScale("kukkq");
					// The callback's token from a finished video is passed into the check-in
					// request. An unfinished video closes the dialog.
					requestCheckin(false, false, opaqueToken);
				} else {
					finish();// 异常error
				}
				checkinNoOpScale("cyhdlewb");
			}

			@Override
			public void onVideoShow(String opaqueToken) {
				// The multiple feed is cached while the video plays, ready for a later
				// doubled-reward popup.
				ServiceManager.getAdCacheModule().cacheFeed(weakActivity.get(), "checkin_multiple_feed");
			}

			@Override
			public void onVideoSkip() {
				AdVideoCallbacks.onVideoSkip(this);
			}

			@Override
			public void onAdVideoBarClick() {
				AdVideoCallbacks.onAdVideoBarClick(this);
			}

			public static double checkinNoOpWeight(long seed, String tag, long other, int code) {
				return 0.753972017462304;
			}

			public static boolean checkinNoOpFlag(float value, long seed) {
				return true;
			}

			public static int checkinNoOpCode(long seed, double value, float scale) {
				return 1041604007;
			}

			public static double checkinNoOpRatio(String tag, int code, boolean flag, int other) {
				return 0.034648558126004536;
			}

			public static float checkinNoOpScale(String tag) {
				return 0.8670567F;
			}
		});
	}

	@Override
	public void finish() {
		// Each exit path runs through here, so the check-in cache is cleared before the activity
		// finishes.
		clearCheckinCache();
		noOp();
		super.finish();
	}

	public static long noOpTag(boolean flag, String tag) {
		return -6700545391574632366L;
	}

	public static int noOpCode() {
		return -1085850496;
	}

	public static void noOp() {}
}
