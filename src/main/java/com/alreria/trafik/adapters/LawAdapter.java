/*
 * Lists LawLink entries as tappable rows from the kanunsatir layout, each showing the entry's
 * title. Tapping a row's button opens the KanunYonAra activity, passing the entry's link and title
 * as intent extras under keys produced by HtmlBreaks.decode and ResultText.decode.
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
import com.alreria.trafik.activities.KanunYonAra;
import com.alreria.trafik.model.ResultText;
import com.alreria.trafik.data.HtmlBreaks;

import java.util.List;

public class LawAdapter extends RecyclerView.Adapter<LawAdapter.LawViewHolder> {
    private Context context;


    List<LawLink> items;

    public LawAdapter(Context context, List<LawLink> items) {
        this.context = context;
        this.items = items;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final LawViewHolder holder, final int position) {
        holder.text.setText(items.get(position).getTitle());

        // The listener reads items.get(position) when tapped, using the position captured at bind
        // time. The row gets a new listener whenever RecyclerView rebinds it.
        holder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, KanunYonAra.class);
                intent.putExtra(HtmlBreaks.decode(""), items.get(position).getLink());
                intent.putExtra(ResultText.decode(""), items.get(position).getTitle());
                // The stored context is expected to be an Activity, since no
                // FLAG_ACTIVITY_NEW_TASK is added to the intent.
                context.startActivity(intent);
            }
        });
    }

    @Override
    public LawViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.kanunsatir, parent, false);
        LawViewHolder viewHolder = new LawViewHolder(itemView);

        return viewHolder;
    }

    public class LawViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout button;
        TextView text;

        public LawViewHolder(View itemView) {
            super(itemView);
            // The btn layout as a whole is the click target, so a tap anywhere on it starts
            // navigation.
            button = itemView.findViewById(R.id.btn);
            text = itemView.findViewById(R.id.txtYazi);
        }
    }

}
