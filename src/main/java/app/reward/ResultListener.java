/*
 * Callback that receives a result as a JSON string.
 */
package app.reward;

public interface ResultListener {

    void onResult(String json);

}
