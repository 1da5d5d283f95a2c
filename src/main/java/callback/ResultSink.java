/*
 * Single-method receiver for an integer code paired with a DetailInfo.
 */
package callback;

import model.DetailInfo;

public interface ResultSink {

    void onResult(int code, DetailInfo model);

}
