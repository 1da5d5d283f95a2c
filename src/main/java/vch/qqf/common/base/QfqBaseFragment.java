package vch.qqf.common.base;

import androidx.fragment.app.Fragment;

/**
 * Base fragment of the common library: tracks whether the fragment is visible to the user
 * (resumed and not hidden) and calls onFragmentVisible when that changes.
 */
public abstract class QfqBaseFragment extends Fragment {

    /** True while the fragment is resumed and not hidden. */
    protected boolean isVisible;

    /**
     * Called when the fragment becomes visible (true) or stops being visible (false).
     */
    public void onFragmentVisible(boolean visible) {
        isVisible = visible;
    }

    private void updateVisible(boolean visible) {
        if (isVisible != visible) {
            onFragmentVisible(visible);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisible(!isHidden());
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisible(!hidden && isResumed());
    }
}
