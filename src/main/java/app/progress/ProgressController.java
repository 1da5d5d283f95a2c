/*
 * Drives one progress indicator chosen at construction: a ProgressBar, a ProgressDialog, an
 * Activity's window progress, or any other View that is shown while work runs. Callers set a
 * maximum, add increments and mark completion; showMessage posts this Runnable through
 * ProgressHelper, so run clears the indicator later. Views are tagged with the current message
 * under a fixed key, and clearing happens only when that tag is empty or equals the message being
 * cleared, so a later show with a different message is not hidden by an earlier clear.
 */
package app.progress;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.ProgressBar;

import app.dialog.DialogHelper;
import app.dialog.DialogHelperBase;

public class ProgressController implements Runnable {
   private ProgressDialog progressDialog;
   private ProgressBar progressBar;
   private boolean indeterminate;
   /**
    * Activity progress is always scaled to a range of 0 to 10000, and this default matches that
    * scale.
    */
   private int maxProgress = 10000;
   private Activity activity;
   private View view;
   private String message;
   /**
    * Running total used only for Activity progress; in indeterminate mode it counts calls instead
    * of summing increments.
    */
   private int progressSum;

   /**
    * Only the first matching type is kept. ProgressBar is tested before View because a ProgressBar
    * is also a View, and any other object leaves the controller with no target.
    */
   public ProgressController(Object target) {
      if (target instanceof ProgressBar)
         progressBar = (ProgressBar)target;
      else if (target instanceof ProgressDialog)
         progressDialog = (ProgressDialog)target;
      else if (target instanceof Activity)
         this.activity = (Activity)target;
      else if (target instanceof View)
         this.view = (View)target;
   }

   private void clearProgress(String message) {
      if (progressDialog != null)
         new DialogHelper(progressDialog.getContext()).dismiss(progressDialog);
      if (activity != null) {
         activity.setProgressBarIndeterminateVisibility(false);
         activity.setProgressBarVisibility(false);
      }
      View target = progressBar != null ? progressBar: view;
      if (target != null) {
         Object tag = target.getTag(1090453505);
         if (tag == null || tag.equals(message)) {
            target.setTag(1090453505, null);
            // A determinate bar stays visible after clearing; only an indeterminate one is hidden.
            if (progressBar != null && progressBar.isIndeterminate())
               target.setVisibility(View.GONE);
         }
      }
   }

   /**
    * Applies show or hide to a target according to its type; for a bar, showing restarts it at 0
    * of 100.
    */
   private void updateTarget(Object object, String message, boolean show) {
      if (object != null) {
         if (object instanceof View) {
            View view = (View)object;
            ProgressBar bar = object instanceof ProgressBar ? (ProgressBar)object: null;
            if (show) {
               view.setTag(1090453505, message);
               view.setVisibility(View.VISIBLE);
               if (bar != null) {
                  bar.setProgress(0);
                  bar.setMax(100);
               }
            }
            else {
               Object tag = view.getTag(1090453505);
               if (tag == null || tag.equals(message)) {
                  view.setTag(1090453505, null);
                  if (bar != null && bar.isIndeterminate())
                     view.setVisibility(View.GONE);
               }
            }
         }
         else if (object instanceof Dialog) {
            Dialog dialog = (Dialog)object;
            DialogHelperBase<DialogHelper> helper = new DialogHelper(dialog.getContext());
            if (show)
               helper.show(dialog);
            else
               helper.dismiss(dialog);
         }
         else if (object instanceof Activity) {
            Activity activity = (Activity)object;
            activity.setProgressBarIndeterminateVisibility(show);
            activity.setProgressBarVisibility(show);
            if (show)
               activity.setProgress(0);
         }
      }
   }

   @Override
   public void run() {
      clearProgress(message);
   }

   public void setMaxProgress(int max) {
      // A maximum of zero or less switches to indeterminate mode with the 10000 default.
      if (max <= 0) {
         indeterminate = true;
         max = 10000;
      }
      maxProgress = max;
      if (progressBar != null) {
         progressBar.setProgress(0);
         progressBar.setMax(max);
      }
      if (progressDialog != null) {
         progressDialog.setProgress(0);
         progressDialog.setMax(max);
      }
   }

   public void complete() {
      if (progressBar != null)
         progressBar.setProgress(progressBar.getMax());
      if (progressDialog != null)
         progressDialog.setProgress(progressDialog.getMax());
      if (activity != null) {
         int progress = 10000;
         // Stops one short of 10000, the same cap that incrementProgress applies.
         activity.setProgress(progress - 1);
      }
   }

   public void incrementProgress(int increment) {
      if (progressBar != null)
         progressBar.incrementProgressBy(indeterminate ? 1: increment);
      if (progressDialog != null)
         progressDialog.incrementProgressBy(indeterminate ? 1: increment);
      if (activity != null) {
         int progress;
         if (indeterminate)
            progress = progressSum++;
         else
            progress = (int)((long)(progressSum += increment) * 10000 / maxProgress);
         // Capped at 9999, so overshooting increments never reach 10000.
         if (progress > 10000 - 1)
            progress = 10000 - 1;
         activity.setProgress(progress);
      }
   }

   public void showMessage(String message) {
      // When ProgressHelper reports finishing or destroyed, the indicator is cleared at once
      // instead of being posted.
      if (ProgressHelper.isFinishingOrDestroyedDeprecated())
         clearProgress(message);
      else {
         this.message = message;
         ProgressHelper.post(this);
      }
   }
   
   /**
    * Returns every target to determinate mode at zero, with the 10000 default maximum.
    */
   public void reset() {
      if (progressBar != null) {
         progressBar.setProgress(0);
         progressBar.setMax(10000);
      }
      if (progressDialog != null) {
         progressDialog.setProgress(0);
         progressDialog.setMax(10000);
      }
      if (activity != null)
         activity.setProgress(0);
      indeterminate = false;
      progressSum = 0;
      maxProgress = 10000;
   }

   /**
    * Resets the counts first, then makes each present target visible, tagging views with the
    * message that a later clear must match.
    */
   public void showIndeterminate(String message) {
      reset();
      if (progressDialog != null)
         new DialogHelper(progressDialog.getContext()).show(progressDialog);
      if (activity != null) {
         activity.setProgressBarIndeterminateVisibility(true);
         activity.setProgressBarVisibility(true);
      }
      if (progressBar != null) {
         progressBar.setTag(1090453505, message);
         progressBar.setVisibility(View.VISIBLE);
      }
      if (view != null) {
         view.setTag(1090453505, message);
         view.setVisibility(View.VISIBLE);
      }
   }
}
