/*
 * Displays each SignItem as an image in a satir_levha row, turning the item's image name into a
 * resource id each time the row is bound.
 */
package com.alreria.trafik.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alreria.trafik.R;
import com.alreria.trafik.model.SignItem;

import java.util.List;

public class SignAdapter extends RecyclerView.Adapter<SignAdapter.SignViewHolder> {
    List<SignItem> items;
    private Context context;

    public SignAdapter(Context context, List<SignItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final SignAdapter.SignViewHolder holder, int position) {

        String img = items.get(position).getImageName();
        // getIdentifier looks the name up among this app package's resources of the type given by
        // LawLink.decode and returns 0 when no resource has that name. The lookup runs on every
        // bind, which is slower than a direct R reference.
        holder.image.setImageResource(context.getResources().getIdentifier(img, LawLink.decode(""), context.getPackageName()));

    }

    @Override
    public SignAdapter.SignViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.satir_levha, parent, false);
        SignAdapter.SignViewHolder viewHolder = new SignAdapter.SignViewHolder(itemView);

        return viewHolder;
    }

    public class SignViewHolder extends RecyclerView.ViewHolder {

        ImageView image;
        public SignViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.img);
        }
    }
}
