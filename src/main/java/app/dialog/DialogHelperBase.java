package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

/**
 * Shows and dismisses dialogs for the screen of the context it was made with; a dialog is not
 * shown while that screen is finishing. Calls return the helper itself so they can be chained.
 */
public class DialogHelperBase<T extends DialogHelperBase<T>> {

    protected final Context context;

    public DialogHelperBase(Context context) {
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    public T show(Dialog dialog) {
        if (dialog != null && !isFinishing()) {
            dialog.show();
        }
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T dismiss(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        return (T) this;
    }

    private boolean isFinishing() {
        return context instanceof Activity && ((Activity) context).isFinishing();
    }
}
