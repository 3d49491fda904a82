/*
 * Shows a list of ArticleItem entries in RecyclerView rows inflated from the kanun_satir layout,
 * placing each item's title and content as plain text. Rows are recycled by RecyclerView, and each
 * bind overwrites both texts and replaces the click listener on the row background.
 */
package com.alreria.trafik.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alreria.trafik.R;
import com.alreria.trafik.model.ArticleItem;

import java.util.List;

public class ClauseAdapter extends RecyclerView.Adapter<ClauseAdapter.ClauseViewHolder> {
    /**
     * The list is held by reference and read on every count and bind, so changes to it show only
     * after the adapter is notified.
     */
    List<ArticleItem> items;
    private Context context;

    public ClauseAdapter(Context context, List<ArticleItem> items) {
        this.context = context;
        this.items = items;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final ClauseAdapter.ClauseViewHolder holder, final int position) {

        // Plain setText is used here, so any HTML in the title or content appears literally,
        // unlike the Html.fromHtml binding in ArticleAdapter.
        holder.title.setText(items.get(position).getTitle());
        holder.content.setText(items.get(position).getContent());

        // A fresh listener is set on every bind, replacing the one left by the item the recycled
        // row showed before.
        holder.background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public ClauseAdapter.ClauseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.kanun_satir, parent, false);
        ClauseAdapter.ClauseViewHolder viewHolder = new ClauseAdapter.ClauseViewHolder(itemView);

        return viewHolder;
    }

    public class ClauseViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView content;
        LinearLayout background;

        public ClauseViewHolder(View itemView) {
            super(itemView);
            // These ids match those ArticleAdapter and PenaltyAdapter look up, since all three
            // inflate the same row layout.
            title = itemView.findViewById(R.id.txtMadde);
            content = itemView.findViewById(R.id.txtKonu);
            background = itemView.findViewById(R.id.lytBack);
        }
    }
}
