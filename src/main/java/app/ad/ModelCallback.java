/*
 * Receives the update model produced by a ModelLoader once its request succeeds.
 */
package app.ad;

import com.app.sdk.core.update.bean.UpdateModel;

public interface ModelCallback {

    void onModel(UpdateModel infoBeanModel);

}
