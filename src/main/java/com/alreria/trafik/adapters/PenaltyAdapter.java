/*
 * Lists ContentDecoder records in rows of the kanun_satir layout, showing an article number and a
 * subject line built from the record's subject and detail. Tapping a row opens an alert dialog
 * titled with the article number, whose message is the record's full content. The dialog's values
 * are captured when the row is bound, and each rebind replaces the listener, so a recycled row
 * always carries the current item's text.
 */
package com.alreria.trafik.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alreria.trafik.R;
import com.alreria.trafik.model.ArticleItem;
import com.alreria.trafik.model.ContentDecoder;

import java.util.List;

public class PenaltyAdapter extends RecyclerView.Adapter<PenaltyAdapter.PenaltyViewHolder> {

    List<ContentDecoder> items;
    private Context context;

    public PenaltyAdapter(Context context, List<ContentDecoder> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Builds the dialog on the adapter's context and shows it at once. The yes button's empty
     * listener still closes the dialog, because AlertDialog buttons dismiss it by default.
     */
    public void showDialog(String text, String title) {

        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(text)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })

                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    @Override
    public void onBindViewHolder(final PenaltyAdapter.PenaltyViewHolder holder, int position) {

        // These values are copied into final locals so the anonymous listener below can use them
        // without another list lookup at click time.
        final String artNo = items.get(position).getArticle();
        final String content = items.get(position).getContent();

        holder.article.setText(artNo);
        // Subject and detail are joined by an ArticleItem.decode string and set as plain text, not
        // HTML.
        holder.subject.setText(items.get(position).getSubject() + ArticleItem.decode("") + items.get(position).getDetail());

        holder.background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(content, artNo);
            }
        });
    }

    @Override
    public PenaltyAdapter.PenaltyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.kanun_satir, parent, false);
        PenaltyAdapter.PenaltyViewHolder viewHolder = new PenaltyAdapter.PenaltyViewHolder(itemView);

        return viewHolder;
    }

    public class PenaltyViewHolder extends RecyclerView.ViewHolder {
        TextView article;
        TextView subject;
        LinearLayout background;

        public PenaltyViewHolder(View itemView) {
            super(itemView);
            article = itemView.findViewById(R.id.txtMadde);
            subject = itemView.findViewById(R.id.txtKonu);
            background = itemView.findViewById(R.id.lytBack);
            TextView penalty = itemView.findViewById(R.id.txtCeza);
            TextView points = itemView.findViewById(R.id.txtPuan);
        }
    }

}
