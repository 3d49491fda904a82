/*
 * Binds ToolItem rows into satir_arac views and turns a tap into a new MainActivity opened on that
 * tool. The row position is the contract with MainActivity.ARACLAR. The items must be in the same
 * order as that array, or a tap opens the wrong screen or runs past its end.
 */
package com.alreria.trafik.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alreria.trafik.MainActivity;
import com.alreria.trafik.R;

import java.util.List;

public class VehicleAdapter extends RecyclerView.Adapter<VehicleAdapter.VehicleViewHolder> {
    List<ToolItem> items;
    private Context context;

    public VehicleAdapter(Context context, List<ToolItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final VehicleAdapter.VehicleViewHolder holder, final int position) {

        holder.title.setText(items.get(position).getTitle());
        // getIdentifier resolves the drawable from the item's image name at run time and yields 0
        // when no drawable has that name.
        holder.image.setImageResource(context.getResources().getIdentifier(items.get(position).getImage(), "drawable", context.getPackageName()));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MainActivity.class);
                // The bound position becomes the tool index; e.g. the eighth tile, position 7,
                // opens HizCezasiFragment.
                intent.putExtra(MainActivity.ARAC, position);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public VehicleAdapter.VehicleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.satir_arac, parent, false);
        VehicleAdapter.VehicleViewHolder viewHolder = new VehicleAdapter.VehicleViewHolder(itemView);

        return viewHolder;
    }

    /**
     * Keeps the row's img and txtYazi views so each bind does not search the view tree again.
     */
    public class VehicleViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;

        public VehicleViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.img);
            title = itemView.findViewById(R.id.txtYazi);
        }
    }
}
