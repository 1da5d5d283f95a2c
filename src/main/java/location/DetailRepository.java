/*
 * Holds one shared DetailInfo in LiveData. loadDetail fetches it with a GET to the configured base
 * URL's save-pot/detail path and hands non-null models to setDetail, which stores them from any
 * thread. Callers read the value with getDetail or subscribe with lifecycle-aware observers.
 */
package location;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import sdk.base.core.net.RequestBuilder;

import model.DetailInfo;

import config.ApiConfig;

public class DetailRepository {

    /**
     * Starts empty, so getDetail returns null until the first successful load or setDetail call.
     */
    private MutableLiveData<DetailInfo> detailLiveData;

    private static final DetailRepository INSTANCE = new DetailRepository();


    private DetailRepository() {
        this.detailLiveData = new MutableLiveData<>();
    }

    public static DetailRepository getInstance() {
        return INSTANCE;
    }

    public void loadDetail() {
        // Asynchronous: the listener parses the response into DetailInfo. A null model is dropped,
        // so the previous value stays.
        RequestBuilder.get(ApiConfig.getBaseUrl(), "save-pot/detail").execute(new RequestBuilder.ResponseListener<DetailInfo>(DetailInfo.class) {
            @Override
            public void onModel(DetailInfo detailInfo) {
                if (detailInfo != null) {
                    DetailRepository.this.setDetail(detailInfo);
                }
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
            }
        });
    }

    public DetailInfo getDetail() {
        return detailLiveData.getValue();
    }

    public void observeDetail(LifecycleOwner owner, Observer<DetailInfo> observer) {
        detailLiveData.observe(owner, observer);
    }

    /**
     * setValue may only run on the main thread, so other threads use postValue. After a background
     * call, getDetail can still return the old value until the main looper applies the update.
     */
    public void setDetail(DetailInfo detail) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            detailLiveData.setValue(detail);
        } else {
            detailLiveData.postValue(detail);
        }
    }

    public void removeDetailObserver(LifecycleOwner owner) {
        detailLiveData.removeObservers(owner);
    }
}
