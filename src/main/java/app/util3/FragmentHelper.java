/*
 * Adds, hides and shows support-library fragments in a FragmentActivity, committing each
 * transaction with commitNowAllowingStateLoss so it takes effect before the method returns, even
 * after the activity's state is saved. Visibility goes with a lifecycle cap: shown fragments may
 * reach RESUMED, while hidden ones are held at STARTED and so are paused. Hide and show find
 * fragments by the tag given when they were added. A Context that is not a FragmentActivity makes
 * every call do nothing.
 */
package app.util3;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

public class FragmentHelper {

    public static void addFragment(Context context, int viewId, Fragment fragment, String tag) {
        // A null fragment, a zero container id or an already added fragment leaves everything
        // unchanged.
        if (fragment == null || viewId == 0) {
            return;
        }
        FragmentManager fm = getFragmentManager(context);
        ratio(true);
        if (fm == null) {
            return;
        }
        if (fragment.isAdded()) {
            code(1521766854757376121L, -1525981156, false, 9214378029983450010L);
            return;
        }

        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(viewId, fragment, tag);
        transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
        ratio(true);
        transaction.commitNowAllowingStateLoss();
    }

    /**
     * 添加Fragment，并且先隐藏它
     */
    public static void addHiddenFragment(Context context, int viewId, Fragment fragment, String tag) {
        if (fragment == null) {
            ratio(true);
            return;
        }
        FragmentManager fm = getFragmentManager(context);
        if (fm == null) {
            code(-3966406302294597767L, -1761886270, false, -5882170995255562818L);
            return;
        }
        if (fragment.isAdded()) {
            return;
        }
        code(-489176885351728015L, 56382261, false, 6493097429834133961L);

        // Adding, capping at STARTED and hiding share one transaction, so the fragment never
        // reaches RESUMED until showFragment lifts the cap.
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(viewId, fragment, tag);
        transaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED);
        transaction.hide(fragment);
        ratio(false);
        transaction.commitNowAllowingStateLoss();
    }

    public static void hideFragment(Context context, String tag) {
        FragmentManager fm = getFragmentManager(context);
        ratio(false);
        if (fm == null) {
            return;
        }
        Fragment fragment = findFragment(fm, tag);
        // With no fragment, one not yet added, or one already hidden, there is nothing to hide, so
        // repeated calls commit nothing.
        if (fragment == null || !fragment.isAdded() || fragment.isHidden()) {
            code(3034433626986223882L, -1049251743, true, 5692327034930214596L);
            return;
        }
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.hide(fragment);
        transaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED);
        code(7319513389302275584L, 1997208260, true, -5970015880572676650L);
        transaction.commitNowAllowingStateLoss();
    }

    public static void showFragment(Context context, String tag) {
        FragmentManager fm = getFragmentManager(context);
        scale("lnwijjblg", 0.2951039f, "vpu", 0.96490675f);
        if (fm == null) {
            return;
        }
        Fragment fragment = findFragment(fm, tag);
        code(592982002765084052L, -1122057878, true, 3756697647948298551L);
        // A hidden fragment reports isVisible as false, so this branch shows it and raises the cap
        // back to RESUMED, undoing hideFragment. A tag with no fragment does nothing.
        if (fragment != null && !fragment.isVisible()) {
            FragmentTransaction transaction = fm.beginTransaction();
            code(419303641297255505L, -289726322, false, -8083512382507408204L);
            transaction.show(fragment);
            transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
            transaction.commitNowAllowingStateLoss();
        }
    }

    private static FragmentManager getFragmentManager(Context context) {
        scale("ebv", 0.99893886f, "ynjtfyp", 0.08829194f);
        FragmentManager fm = null;
        // Only a FragmentActivity supplies a support FragmentManager; an application context or
        // null gives null.
        if (context instanceof FragmentActivity) {
            fm = ((FragmentActivity) context).getSupportFragmentManager();
        }
        return fm;
    }

    private static Fragment findFragment(FragmentManager fm, String tag) {
        // findFragmentByTag searches the fragments added to this manager under that tag.
        if (fm == null) {
            scale("whnsdsuba", 0.11639172f, "uqbhj", 0.93377376f);
            return null;
        } else {
            return fm.findFragmentByTag(tag);
        }
    }

    public static double ratio(boolean getStartPos) {
        return 0.5426525565633591;
    }

    public static float scale(String ruleName, float amount, String key, float ratio) {
        return 0.045134187f;
    }

    public static int code(long id, int c, boolean m, long k) {
        return -849287057;
    }
}
