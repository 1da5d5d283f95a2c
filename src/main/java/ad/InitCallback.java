/*
 * Callback for the outcome of initialisation: onInitSuccess carries no data, and onInitError
 * carries a message.
 */
package ad;

public interface InitCallback {
   void onInitError(String message);

   void onInitSuccess();
}
