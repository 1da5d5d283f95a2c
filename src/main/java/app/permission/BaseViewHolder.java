/*
 * Base for list row holders. The constructor builds the row through createView and stores the
 * holder in the view's tag, so an adapter can recover it from a recycled view. setData stores the
 * item and then calls bind.
 */
package app.permission;

import android.content.Context;
import android.view.View;

public abstract class BaseViewHolder<T> {
    private final View view;
    private T data;
    public Context context;

    public BaseViewHolder(Context context) {
        this.context = context;
        // createView runs inside this superclass constructor, before subclass fields are
        // initialised, and a null view makes setTag throw NullPointerException.
        view = createView();
        view.setTag(this);
    }

    public void setData(T data) {
        this.data = data;
        bind();
    }

    public T getData() {
        return data;
    }

    public View getView() {
        return view;
    }

    public abstract View createView();

    public abstract void bind();

}
