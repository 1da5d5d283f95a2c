package app.dialog;

import android.content.Context;

/**
 * The dialog helper for one context (see DialogHelperBase).
 */
public class DialogHelper extends DialogHelperBase<DialogHelper> {

    public DialogHelper(Context context) {
        super(context);
    }
}
