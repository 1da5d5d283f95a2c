package js;

/** Receives the name of the page function that is to get ad positions ("QFQ_SYSTEM" bridge). */
public interface JsMessageListener {

    void onMessage(String callback);
}
