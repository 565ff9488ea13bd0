/*
 * Fills an adapter view with AppItem rows. getView inflates the row layout only when no recycled
 * view is offered, caches its logo and name views in a ViewHolder stored as the view's tag, then
 * binds the item at the position. The logo is loaded from the item's image URL through Glide and
 * is given a blink animation each time a row is bound.
 */
package allaren;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import solrirel.whatappstatus.R;

import java.util.ArrayList;

public class AppListAdapter extends ArrayAdapter<AppItem> {
    /**
     * The same list handed to the ArrayAdapter superclass; getView reads each row's item from it
     * by position.
     */
    ArrayList<AppItem> items;
    int layoutRes;
    LayoutInflater inflater;
    /**
     * Holds only the holder of the row bound most recently, because getView reassigns it on every
     * call.
     */
    ViewHolder holder;
    private Animation blinkAnim;

    public AppListAdapter(Context context, int layoutRes, ArrayList<AppItem> items) {
        super(context, layoutRes, items);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.layoutRes = layoutRes;
        this.items = items;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        blinkAnim = AnimationUtils.loadAnimation(getContext(), R.anim.blink);
        // A null convertView means no recycled row is available, so the layout is inflated and its
        // child lookups run once and are stored in the tag; a recycled row reuses them from the
        // tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(layoutRes, null);
            holder.logo = (ImageView) convertView.findViewById(R.id.applogo);
            holder.name = (TextView) convertView.findViewById(R.id.appname);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The placeholder logo shows while the image loads and also replaces it if the load fails.
        // DiskCacheStrategy.ALL keeps both the source and the resized image on disk.
        Glide.with(getContext()).load(items.get(position).getImageUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.logo_w128).error(R.drawable.logo_w128).crossFade().into(holder.logo);
        holder.name.setText(items.get(position).getTitle());
        holder.logo.setAnimation(blinkAnim);
        return convertView;
    }

    static class ViewHolder {
        public ImageView logo;
        public TextView name;
    }
}
