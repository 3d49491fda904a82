/*
 * Binds a list of ClauseItem entries into RecyclerView rows inflated from the kanun_satir layout,
 * one row per list entry. Each row's title shows the item's number and title and its body shows
 * the item's content, both wrapped in decoded strings and rendered as HTML spans.
 */
package com.alreria.trafik.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alreria.trafik.R;
import com.alreria.trafik.model.Captions;
import com.alreria.trafik.model.ClauseItem;
import com.alreria.trafik.model.ContentDecoder;

import java.util.List;

public class ArticleAdapter extends RecyclerView.Adapter<ArticleAdapter.ArticleViewHolder> {

    /**
     * The list is held by reference. getItemCount and onBindViewHolder read it directly, so a
     * change to the list shows only after the adapter is notified.
     */
    List<ClauseItem> items;
    private Context context;

    public ArticleAdapter(Context context, List<ClauseItem> items) {

        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final ArticleAdapter.ArticleViewHolder holder, int position) {
        // The number and title sit between Captions.decode and ContentDecoder.decode output and
        // are then parsed by Html.fromHtml, so any markup in them is rendered rather than shown
        // literally.
        String details = Captions.decode("") + items.get(position).getNumber() + ContentDecoder.decode("") + items.get(position).getTitle();
        String content = items.get(position).getContent();
        // A null content becomes an empty body instead of being wrapped, so the word null that
        // string concatenation would produce never reaches the row.
        if (content != null)
            content = Captions.decode("") + content + ContentDecoder.decode("");
        else
            content = "";
        holder.title.setText(Html.fromHtml(details), TextView.BufferType.SPANNABLE);
        holder.text.setText(Html.fromHtml(content), TextView.BufferType.SPANNABLE);
    }

    @Override
    public ArticleAdapter.ArticleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.kanun_satir, parent, false);
        ArticleAdapter.ArticleViewHolder viewHolder = new ArticleAdapter.ArticleViewHolder(itemView);

        return viewHolder;
    }

    public class ArticleViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView text;

        public ArticleViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.txtMadde);
            text = itemView.findViewById(R.id.txtKonu);
            LinearLayout layout = itemView.findViewById(R.id.lytBack);
            TextView penalty = itemView.findViewById(R.id.txtCeza);
            TextView points = itemView.findViewById(R.id.txtPuan);

        }
    }
}
