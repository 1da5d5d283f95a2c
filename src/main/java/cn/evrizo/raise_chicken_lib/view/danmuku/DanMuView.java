/*
 * Hosts a DanMuEngine in a transparent View. Each onDraw removes finished items, reports through
 * OnDanMuExistListener whether any remain, draws the engine's background and foreground layers,
 * and then wakes any thread blocked in waitFrame. A producer thread calls waitFrame to post an
 * invalidate and block until a draw has happened. danMus holds the items used for hit testing and
 * existence checks. allDanMus keeps every item added through addItem so that release can free
 * them. Most control calls go straight to the engine.
 */
package cn.evrizo.raise_chicken_lib.view.danmuku;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import danmu.IDanMuItem;
import danmu.IDanMuView;
import danmu.OnDanMuParentViewTouchCallBackListener;

import config.DanMuConfig;
import engine.DanMuEngine;
import model.DanMuModel;

public class DanMuView extends View implements IDanMuView {
    public interface OnDanMuExistListener {
        void onExistChanged(boolean exist);
    }

    private DanMuEngine engine;
    private volatile ArrayList<IDanMuItem> danMus;
    public List<DanMuModel> allDanMus = new ArrayList<>();
    public OnDanMuExistListener existListener;
    private OnDanMuParentViewTouchCallBackListener parentTouchListener;

    private boolean frameReady = false;
    private boolean addDanMuEnabled = false;

    public DanMuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DanMuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Guards frameReady and is the monitor for the handshake between waitFrame and notifyFrame.
     */
    private Object lock = new Object();

    private void notifyFrame() {
        synchronized (lock) {
            frameReady = true;
            lock.notifyAll();
        }
    }

    /**
     * 初始化引擎
     *
     * @param context context
     */
    private void init(Context context) {
        setBackgroundColor(Color.TRANSPARENT);
        danMus = new ArrayList<>();
        if (engine == null) {
            engine = new DanMuEngine(this);
        }
    }

    private void addItem(DanMuModel item) {
        if (item == null)
            return;
        if (engine != null) {
            // Only fixed items become hit-testable. Every item still goes to allDanMus and to the
            // engine at position -1.
            if (item.isFixed())
                danMus.add(item);
            allDanMus.add(item);
            engine.insertItem(-1, item);
        }
    }

    @Override
    public void clear() {
        // Only the hit-test list is emptied; allDanMus and the engine's items are left as they
        // are.
        danMus.clear();
    }

    @Override
    public void onDraw(Canvas canvas) {
        //父类画背景
        super.onDraw(canvas);

        //监测数量，然后回调
        updateExistState();

        //再画其他层的引擎
        if (engine != null) {
            engine.drawBackground(canvas);
            engine.drawForeground(canvas);
        }
        //唤醒等待本帧绘制完成的线程
        notifyFrame();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(hasDanMus()){
            // While items are present, the parent is asked not to intercept, so a scrolling parent
            // does not take over the gesture.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                // On ACTION_UP, the first item in list order that has a click listener and
                // contains the point consumes the event. Items without a listener are skipped even
                // when they are hit.
                int size = danMus.size();
                for (int i = 0; i < size; i++) {
                    IDanMuItem nowItem = danMus.get(i);
                    //判断目标元素是否在当前点中
                    boolean result = nowItem.hitTest(event.getX(), event.getY());
                    DanMuModel danMu = (DanMuModel) nowItem;
                    if (danMu.getClickListener() != null) {
                        if (result) {
                            danMu.getClickListener().onItemClick(danMu);
                            return true;
                        }
                    }
                }
                // When no item consumed the tap, the parent callback is told whether the view
                // currently holds items or is empty.
                if (hasDanMus()) {
                    if (parentTouchListener != null) {
                        parentTouchListener.onDanMuTouch();
                    }
                } else {
                    if (parentTouchListener != null) {
                        parentTouchListener.onEmptyTouch();
                    }
                }
                break;
        }
        // Returning true for every action, ACTION_DOWN included, keeps this view receiving the
        // gesture so that ACTION_UP arrives.
        return true;
    }

    @Override
    public void release() {
        existListener = null;
        parentTouchListener = null;
        clear();
        if (engine != null) {
            engine.destroy();
        }
        // Once engine is null, stop, setPaused, insertDanMu, setShowing, setDanMus, waitFrame and
        // resume must not be called, because they use engine without a check.
        engine = null;
        for (DanMuModel item : allDanMus) {
            item.release();
        }

    }

    public void setAddDanMu(boolean addDanMu) {
        addDanMuEnabled = addDanMu;
    }


    public void setOnDanMuExistListener(OnDanMuExistListener listener) {
        this.existListener = listener;
    }

    public void setOnDanMuParentViewTouchCallBackListener(OnDanMuParentViewTouchCallBackListener listener) {
        parentTouchListener = listener;
    }

    @Override
    public void stop() {
        engine.halt();
    }

    @Override
    public void addDanMu(DanMuModel item) {
        item.setAdded(true);
        addItem(item);
        setAddDanMu(true);
    }

    @Override
    public void setPaused(boolean paused) {
        engine.setPaused(paused);
    }

    @Override
    public void addAllDanMus(List<DanMuModel> items) {
        danMus.addAll(items);
    }

    @Override
    public void removeDanMu(DanMuModel item) {
        danMus.remove(item);
    }

    @Override
    public void insertDanMu(int pos, DanMuModel item) {
        engine.insertItem(pos, item);
    }

    public void clearEngineConfig() {
        setEngineConfig(null);
    }

    @Override
    public void setShowing(boolean showing) {
        engine.setShowing(showing);
    }

    @Override
    public void setDanMus(List<DanMuModel> items) {
        engine.setDanMus(items);
    }

    public boolean isAddDanMuEnabled() {
        return addDanMuEnabled;
    }

    @Override
    public boolean hasDanMus() {
        return danMus.size() > 0;
    }

    public void updateExistState() {
        for (int i = 0; i < danMus.size(); i++) {
            DanMuModel dm = (DanMuModel) danMus.get(i);
            if (!dm.isAlive()) {
                // Stepping i back keeps the next item from being skipped. With [dead A, B], A is
                // removed at i=0, i becomes -1, and the loop then checks B at index 0.
                danMus.remove(i);
                i--;
            }
        }
        if (danMus.size() == 0) {
            if (existListener != null) {
                existListener.onExistChanged(false);
            }
        } else {
            if (existListener != null) {
                existListener.onExistChanged(true);
            }
        }
    }

    @Override
    public void waitFrame() {
        if (!engine.isReady()) {
            return;
        }
        synchronized (lock) {
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                // The invalidation is posted while the lock is held. lock.wait releases the lock
                // so that onDraw can enter notifyFrame.
                postInvalidateOnAnimation();
            } else {
                postInvalidate();
            }
            // If any frame was drawn since the last call, the flag is already set and the wait is
            // skipped.
            if (!frameReady) {
                try {
                    lock.wait();
                } catch (InterruptedException ignored) {
                    frameReady = false;
                    return;
                }
            }
            // Consumes the flag so that the next call waits for a fresh draw.
            frameReady = false;
        }
    }

    @Override
    public void resume() {
        engine.resume();
    }

    /**
     * 设置配置
     *
     * @param config 配置
     */
    public void setEngineConfig(DanMuConfig config) {
        // A null config is passed through unchanged, which clearEngineConfig relies on. refresh is
        // called after every config change.
        if (engine != null) {
            engine.setConfig(config);
            engine.refresh();
        }
    }

}
