/*
 * Callback contract: two hooks that receive a ResultSink, plus a direct result made of an int code
 * and a DetailInfo.
 */
package callback;

import model.DetailInfo;

public interface LocationCallback {
    void onPrepared(ResultSink sink);

    void onCompleted(ResultSink sink);

    void onResult(int code, DetailInfo model);
}
