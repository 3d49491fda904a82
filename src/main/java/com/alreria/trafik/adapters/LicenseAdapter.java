/*
 * Renders ResultText records as rows of the satir_ehliyet layout, filling five TextViews with a
 * code and name heading, scope, age, experience and experience condition. Each value gets a prefix
 * from Captions.decode or HtmlBreaks.decode and is parsed with Html.fromHtml, so both prefixes and
 * values may carry HTML markup that is rendered as styled text.
 */
package com.alreria.trafik.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alreria.trafik.R;
import com.alreria.trafik.model.Captions;
import com.alreria.trafik.model.ResultText;
import com.alreria.trafik.data.HtmlBreaks;

import java.util.List;

public class LicenseAdapter extends RecyclerView.Adapter<LicenseAdapter.LicenseViewHolder> {
    List<ResultText> items;
    private Context context;

    public LicenseAdapter(Context context, List<ResultText> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final LicenseViewHolder holder, int position) {

        // Code and name are joined by an HtmlBreaks string. A null field is printed as the word
        // null, because string concatenation turns null into that text.
        holder.title.setText(Html.fromHtml(Captions.decode("") + items.get(position).getCode() + HtmlBreaks.decode("") + items.get(position).getName()));
        holder.scope.setText(Html.fromHtml(Captions.decode("") + items.get(position).getScope()));
        // Age and experience condition take their prefix from HtmlBreaks, while scope and
        // experience use Captions; keep this pairing if the labels are reordered.
        holder.age.setText(Html.fromHtml(HtmlBreaks.decode("") + items.get(position).getAge()));
        holder.experience.setText(Html.fromHtml(Captions.decode("") + items.get(position).getExperience()));
        holder.experienceCondition.setText(Html.fromHtml(HtmlBreaks.decode("") + items.get(position).getExperienceCondition()));
    }

    @Override
    public LicenseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.satir_ehliyet, parent, false);
        LicenseViewHolder viewHolder = new LicenseViewHolder(itemView);

        return viewHolder;
    }

    public class LicenseViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        TextView scope;
        TextView age;
        TextView experience;
        TextView experienceCondition;
        public LicenseViewHolder(View itemView) {
            super(itemView);
            // Each id must exist in satir_ehliyet; otherwise findViewById returns null and the
            // matching setText in onBindViewHolder throws.
            title = itemView.findViewById(R.id.txtBaslik);
            scope = itemView.findViewById(R.id.txtKapsam);
            age = itemView.findViewById(R.id.txtYas);
            experience = itemView.findViewById(R.id.txtDeneyim);
            experienceCondition = itemView.findViewById(R.id.txtDeneyimSarti);

        }
    }
}
