/*
 * Lists ArticleItem entries in satir_kanun_yonetmelikler rows with their title and content text,
 * and routes taps by the item's category. For one decoded category, the regulation is loaded right
 * away through EventLogger and shown through HtmlBreaks.showText as a single text of title,
 * heading and content. Any other category opens yonetmelikKanunDetay, handing it a fixed value and
 * the item's keyword, id and category as extras.
 */
package com.alreria.trafik.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alreria.trafik.R;
import com.alreria.trafik.model.ArticleItem;
import com.alreria.trafik.model.Regulation;
import com.alreria.trafik.data.HtmlBreaks;
import com.alreria.trafik.database.EventLogger;
import com.alreria.trafik.yonetmelikKanunDetay;

import java.util.List;

public class RegulationAdapter extends RecyclerView.Adapter<RegulationAdapter.RegulationViewHolder> {
    List<ArticleItem> items;
    private Context context;

    public RegulationAdapter(Context context, List<ArticleItem> items) {
        this.context = context;
        this.items = items;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RegulationAdapter.RegulationViewHolder holder, final int position) {

        holder.title.setText(items.get(position).getTitle());
        holder.content.setText(items.get(position).getContent());

        holder.background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Values are read from the list at click time, using the position fixed when the
                // row was bound. A null category throws on the equals call below.
                final String category = items.get(position).getCategory();
                final String id = items.get(position).getId();
                if (category.equals(LawLink.decode(""))) {

                    HtmlBreaks htmlBreaks = new HtmlBreaks();
                    EventLogger eventLogger = new EventLogger();
                    // The id string must parse as an int; otherwise Integer.parseInt throws
                    // NumberFormatException inside the click handler.
                    Regulation reg = eventLogger.getRegulation(Integer.parseInt(id), category);
                    // Title, heading and content are joined with LawLink.decode strings before
                    // being passed on as one text.
                    String text = reg.getTitle() + LawLink.decode("") + reg.getHeading() + LawLink.decode("") + reg.getContent();
                    htmlBreaks.showText(text, context);
                } else {
                    // The detail screen fetches the regulation itself from an id, a query and a
                    // category code read from its intent, so only identifiers and the keyword
                    // travel here.
                    Intent intent = new Intent(context, yonetmelikKanunDetay.class);
                    intent.putExtra(LawLink.decode(""), LawLink.decode(""));
                    intent.putExtra(LawLink.decode(""), items.get(position).getKeyword());
                    intent.putExtra(LawLink.decode(""), id);
                    intent.putExtra(LawLink.decode(""), category);
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public RegulationAdapter.RegulationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.satir_kanun_yonetmelikler, parent, false);
        RegulationAdapter.RegulationViewHolder viewHolder = new RegulationAdapter.RegulationViewHolder(itemView);

        return viewHolder;
    }

    public class RegulationViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView content;
        ConstraintLayout background;

        public RegulationViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.txtBaslik);
            content = itemView.findViewById(R.id.txtIcerik);
            background = itemView.findViewById(R.id.lytBack);
        }
    }
}
