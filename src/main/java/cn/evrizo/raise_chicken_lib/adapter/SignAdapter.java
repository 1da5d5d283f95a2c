/*
 * Shows a row of daily check-in cards, each drawn by whether it is the current day and whether
 * that day is already checked in. The host passes the current day number and the day list through
 * setData, and every card is sized to one fifth of the usable screen width. Tapping a card's
 * reward text calls the check-in API. On success the adapter marks the bean, redraws that card
 * through a payload partial bind, shows a reward tip dialog, adds the feed, sends a statistic and
 * tells the listener. Attach and detach start or stop a looping scale animation on the current
 * day's reward text.
 */
package cn.evrizo.raise_chicken_lib.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import app.landenor.ChickenDataManager;

import chick.api.ChickApiServer;
import chick.api.CheckinCallback;

import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.FeedTipDialogFragment;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class SignAdapter extends RecyclerView.Adapter<SignAdapter.SignViewHolder> {
    private List<MissionBean.CheckinBean.ListBean> checkinList;

    private Context context;

    /**
     * Set once in the constructor from the screen width, so it does not follow later rotation or
     * resizing.
     */
    private int itemWidth;
    /**
     * One-based day number; the card at position checkinDays - 1 is treated as today, and a value
     * of 0 matches no card.
     */
    private int checkinDays;
    private ItemChangeListener listener;
    /**
     * Created on the first successful check-in and reused after that, so repeated check-ins share
     * one dialog instance.
     */
    private FeedTipDialogFragment tipDialog;
    private FragmentManager fragmentManager;

    public SignAdapter(Context context, FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        this.context = context;
        // Takes out four 12dp gaps and a 20dp margin, then splits the rest into five. For example,
        // a 1080px screen at density 3 gives 12dp = 36px, so 1080 - 144 - 60 = 876, and 876 / 5 =
        // 175px after integer division.
        itemWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(12) * 4 - SizeUtils.dp2px(20)) / 5;
    }

    @Override
    public int getItemCount() {
        return checkinList == null ? 0 : checkinList.size();
    }

    public void setListener(ItemChangeListener listener) {
        this.listener = listener;
    }

    @NonNull
    @NotNull
    @Override
    public SignViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.sign_item, parent, false);
        return new SignViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull SignViewHolder holder, int position) {
        // The width is set before the null checks, so even a card that returns early keeps the
        // computed width. The cast assumes the parent is a RecyclerView.
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        layoutParams.width = itemWidth;
        if (checkinList == null) {
            return;
        }
        MissionBean.CheckinBean.ListBean listBean = checkinList.get(position);
        if (listBean == null) {
            return;
        }
        // Today's card. Only here can the reward text be visible, which makes it the card that
        // gets the pulse animation and the working tap target.
        if (position == checkinDays - 1) {
            holder.dayText.setText(String.format(context.getResources().getString(R.string.day), position + 1));
            if (listBean.isIscheckin()) {
                holder.signedIcon.setVisibility(View.VISIBLE);
                holder.feedIcon.setAlpha(0.6f);
                holder.statusText.setVisibility(View.VISIBLE);
                holder.feedCountText.setVisibility(View.INVISIBLE);
                holder.dayText.setAlpha(1f);
                holder.dayText.setTextColor(context.getResources().getColor(R.color.ff0b760a));
                holder.dayText.setText(String.format(context.getResources().getString(R.string.day), position + 1));
                holder.statusText.setTextColor(context.getResources().getColor(R.color.ff0b760a));
                holder.statusText.setTextSize(16);
                holder.statusText.setText(context.getResources().getString(R.string.has_brought));

            } else {
                holder.signedIcon.setVisibility(View.GONE);
                holder.feedIcon.setAlpha(1f);
                holder.dayText.setAlpha(0.7f);
                holder.dayText.setTextColor(context.getResources().getColor(R.color.ffffffff));
                holder.statusText.setVisibility(View.GONE);
                holder.feedCountText.setVisibility(View.VISIBLE);
                holder.feedCountText.setText(String.format(context.getResources().getString(R.string.getNumberPart), listBean.getFeed()));
            }
        } else {
            // Past and future days never show the reward text. The status text carries either the
            // brought label or the feed amount, in a larger white font when not checked in.
            holder.feedCountText.setVisibility(View.INVISIBLE);
            holder.statusText.setVisibility(View.VISIBLE);
            holder.dayText.setText(String.format(context.getResources().getString(R.string.day), position + 1));
            if (listBean.isIscheckin()) {
                holder.signedIcon.setVisibility(View.VISIBLE);
                holder.feedIcon.setAlpha(0.6f);
                holder.dayText.setTextColor(context.getResources().getColor(R.color.ff0b760a));
                holder.dayText.setAlpha(1f);
                holder.statusText.setTextColor(context.getResources().getColor(R.color.ff0b760a));
                holder.statusText.setTextSize(16);
                holder.statusText.setText(context.getResources().getString(R.string.has_brought));
            } else {
                holder.signedIcon.setVisibility(View.GONE);
                holder.feedIcon.setAlpha(1f);
                holder.dayText.setTextColor(context.getResources().getColor(R.color.ffffffff));
                holder.dayText.setAlpha(0.7f);
                holder.statusText.setTextColor(context.getResources().getColor(R.color.ffffffff));
                holder.statusText.setTextSize(18);
                holder.statusText.setText(String.format(context.getResources().getString(R.string.feedCount), listBean.getFeed()));
            }
        }
        // The handler is set again on every bind, so a recycled holder always captures the bean of
        // its current position.
        QfqFunctionUtil.setClickEvent(holder.feedCountText, () -> {
            onSignClick(holder, listBean);
        });


    }

    private void onSignClick(SignViewHolder holder, MissionBean.CheckinBean.ListBean bean) {
        requestSign(holder, bean);
    }


    private void requestSign(SignViewHolder holder, MissionBean.CheckinBean.ListBean bean) {
        ChickApiServer.getInstance().checkIn(new CheckinCallback() {
            @Override
            public void onSuccess(Object result) {
                // Changing the bean itself means a later full rebind also draws the card as
                // checked in.
                bean.setIscheckin(true);
                // The payload string must match the one tested in the three-argument
                // onBindViewHolder; that makes RecyclerView run the partial restyle instead of a
                // full bind.
                notifyItemChanged(holder.getAdapterPosition(), "刷新签到信息");
                // The card no longer needs to prompt a tap, so its pulse is stopped right away
                // instead of waiting for detach.
                clearAnimation(holder.feedCountText);
                if (tipDialog == null) {
                    tipDialog = new FeedTipDialogFragment();
                }
                // The isAdded check keeps the shared dialog from being shown twice. The
                // FragmentManager check skips showing it once the host has been destroyed.
                if (!tipDialog.isAdded()) {
                    if (fragmentManager != null && !fragmentManager.isDestroyed()) {
                        tipDialog.showWithCount(fragmentManager, "getFeedTipsDialogFragment", bean.getFeed());
                    }

                }
                // Adds the day's feed amount to the chicken data; the second argument is passed as
                // true.
                ChickenDataManager.getInstance().updateFeed(bean.getFeed(), true);
                QfqStatistics.create("chickenGetFodder").params("chicken_getfodder_number", bean.getFeed()).params("chicken_getfodder_source", "签到").send();

                // onDismiss is the only listener callback this adapter calls, and only after a
                // successful check-in.
                if (SignAdapter.this.listener != null) {
                    SignAdapter.this.listener.onDismiss();
                }

            }

            @Override
            public void onFailure(String msg) {
                // Null or empty failure messages are dropped silently; any other message appears
                // as a short toast.
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg + "");
                }
            }
        });

    }


    /**
     * 条目可见时，添加动画
     *
     * @param holder holder
     */
    @Override
    public void onViewAttachedToWindow(@NonNull @NotNull SignViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder == null) {
            return;
        }
        // Only today's card, and only while not checked in, starts the pulse. Every other attached
        // card has its animation cleared, because a recycled view may still be running one from an
        // earlier position.
        if (holder.getAdapterPosition() == checkinDays - 1) {
            MissionBean.CheckinBean.ListBean listBean = checkinList.get(holder.getAdapterPosition());
            if (listBean == null) {
                return;
            }
            if (!listBean.isIscheckin()) {
                startScaleAnimation(holder);
                return;
            }
        }
        clearAnimation(holder.feedCountText);

    }

    /**
     * 有payloads时局部刷新签到状态，否则走完整绑定
     *
     * @param holder   holder
     * @param position pos
     * @param payloads payloads
     */
    @Override
    public void onBindViewHolder(@NonNull @NotNull SignViewHolder holder, int position, @NonNull @NotNull List<Object> payloads) {
        // A non-empty payload list skips the full bind. Each String equal to the check-in marker
        // applies the same checked-in styling as the full bind, and any other payload is ignored.
        // An empty list falls through to super, which calls the two-argument onBindViewHolder.
        if (payloads != null && payloads.size() > 0) {
            if (checkinList == null) {
                return;
            }
            MissionBean.CheckinBean.ListBean listBean = checkinList.get(position);
            for (Object obj : payloads) {
                if (obj instanceof String) {
                    String s = (String) obj;
                    if (s.equals("刷新签到信息")) {

                        // Keep this styling in step with the checked-in branches of the full bind,
                        // or a card will look different after a partial refresh than after
                        // scrolling back into view.
                        holder.statusText.setVisibility(View.VISIBLE);
                        holder.feedCountText.setVisibility(View.INVISIBLE);
                        holder.dayText.setText(String.format(context.getResources().getString(R.string.day), position + 1));
                        holder.dayText.setTextColor(context.getResources().getColor(R.color.ff0b760a));
                        holder.dayText.setAlpha(1f);
                        holder.statusText.setTextColor(context.getResources().getColor(R.color.ff0b760a));
                        holder.statusText.setTextSize(16);
                        holder.statusText.setText(context.getResources().getString(R.string.has_brought));
                        holder.signedIcon.setVisibility(View.VISIBLE);
                        holder.feedIcon.setAlpha(0.6f);
                    }
                }
            }

        } else {
            super.onBindViewHolder(holder, position, payloads);
        }

    }

    /**
     * 条目不可见时，清除动画
     *
     * @param holder holder
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull @NotNull SignViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder == null) {
            return;
        }
        clearAnimation(holder.feedCountText);
    }

    /**
     * 清除动画
     *
     * @param view view
     */
    public void clearAnimation(View view) {
        if (view == null) {
            return;
        }
        // The running animation is cancelled before it is detached, and the reference is then set
        // to null so the view keeps no finished animation.
        if (view.getAnimation() != null) {
            view.getAnimation().cancel();
        }
        view.clearAnimation();
        view.setAnimation(null);
    }

    /**
     * 缩放动画
     *
     * @param holder holder
     */
    public void startScaleAnimation(SignViewHolder holder) {
        if (holder.feedCountText == null) {
            return;
        }
        // Clearing first stops a second attach from stacking another infinite animation on the
        // same view.
        clearAnimation(holder.feedCountText);
        Animation swing = AnimationUtils.loadAnimation(context, R.anim.scale_12_to_10);
        // REVERSE with INFINITE repeats makes the loaded scale animation run back and forth until
        // clearAnimation is called.
        swing.setRepeatMode(Animation.REVERSE);
        swing.setRepeatCount(Animation.INFINITE);
        holder.feedCountText.startAnimation(swing);
    }

    /**
     * checkinDays is always stored, but the list is replaced and a redraw requested only when the
     * list is non-null. With a null list the old data stays, and the new day number appears only
     * at the next bind.
     */
    public void setData(int checkinDays, List<MissionBean.CheckinBean.ListBean> list) {
        this.checkinDays = checkinDays;
        if (list != null) {
            this.checkinList = list;
            this.notifyDataSetChanged();
        }
    }

    public void reset() {
    }

    /**
     * Looks up the sign_item child views once per holder, so each bind reads them from fields.
     */
    public class SignViewHolder extends RecyclerView.ViewHolder {
        private ImageView bgImage;
        private ImageView feedIcon;
        private ImageView signedIcon;
        private TextView dayText;
        private TextView statusText;
        private TextView feedCountText;

        public SignViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            bgImage = itemView.findViewById(R.id.iv_bg);
            feedIcon = itemView.findViewById(R.id.iv_feed_icon);
            signedIcon = itemView.findViewById(R.id.iv_signed);
            dayText = itemView.findViewById(R.id.tv_day);
            statusText = itemView.findViewById(R.id.tv_sign_status);
            feedCountText = itemView.findViewById(R.id.tv_get_feed);
        }
    }

    /**
     * Callback interface the host implements to hear about changes from this row of cards.
     */
    public interface ItemChangeListener {
        void onPositionChanged(Rect rect, boolean isDataEnd);

        void onDismiss();
    }
}
