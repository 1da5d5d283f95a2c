/*
 * Contract for showing a dialog on an Activity and closing it with dismiss; the DialogListener
 * hears about messages and about the close.
 */
package ad;

import android.app.Activity;

public interface AdDialogHandler {
   void dismiss();

   void showDialog(Activity activity, int type, String message, AdDialogHandler.DialogListener listener);

   public interface DialogListener {
      void onDialogClose();

      void onDialogMessage(String message);
   }
}
