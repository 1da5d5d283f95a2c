/*
 * A ListView adapter that shows a list of Permission items with one PermissionViewHolder per row,
 * reusing rows through the holder kept in each view's tag.
 */
package app.permission;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.vivo.ad.model.Permission;

import java.util.List;

public class PermissionAdapter extends BaseAdapter {
    private List<Permission> items;
    private Context context;
    /**
     * Holds only the holder used by the latest getView call; each row's own holder lives in its
     * view's tag.
     */
    private BaseViewHolder holder;
    public PermissionAdapter(List list, Context context) {
        this.items = list;
        this.context = context;
    }
    private BaseViewHolder createHolder() {
        return new PermissionViewHolder(context);
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so getView is not asked for any position.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items == null ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row builds its holder, while a recycled row gets back the holder that
        // BaseViewHolder's constructor stored in the tag. Both are then rebound to the item at
        // this position.
        if (convertView == null) {
            holder = createHolder();
        } else {
            holder = (BaseViewHolder) convertView.getTag();
        }
        holder.setData(items.get(position));
        return holder.getView();
    }

}
