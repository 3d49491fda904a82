/*
 * Shows a toolbar and a four-column grid of items from ToolMenuLoader, inflated from
 * fragment_araclar. onCreateView looks up the views, installs the toolbar as the host activity's
 * action bar and then calls loadItems, which swaps the initial linear layout manager for the grid
 * and attaches a VehicleAdapter.
 */
package com.alreria.trafik.fragments;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

import com.alreria.trafik.R;
import com.alreria.trafik.adapters.VehicleAdapter;
import com.alreria.trafik.adapters.ToolItem;
import com.alreria.trafik.data.ToolMenuLoader;
import com.alreria.trafik.database.EventLogger;

import java.util.ArrayList;
import java.util.List;

public class AraclarFragment extends AracFragment{
    Toolbar toolbar;
    AppCompatActivity activity;
    VehicleAdapter adapter;
    List<ToolItem> vehicles;
    RecyclerView.LayoutManager layoutManager;
    RecyclerView recyclerView;
    @Override
    public View onCreateView(android.view.LayoutInflater inflater,  ViewGroup viewGroup, android.os.Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_araclar, viewGroup,false);
        // The host must be an AppCompatActivity, or this cast throws ClassCastException.
        activity = (AppCompatActivity)this.getActivity();
        toolbar = root.findViewById(R.id.toolbar);
        recyclerView =root.findViewById(R.id.rv2);
        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        this.toolbar.setTitle(R.string.araclar);
        this.toolbar.setTitleTextColor(this.getResources().getColor(android.R.color.white));
        this.activity.setSupportActionBar(this.toolbar);
        new EventLogger();
        // loadItems must run after recyclerView and activity are assigned above, since it uses
        // both.
        this.loadItems();
        return root;
    }
    private void loadItems(){
        vehicles=new ArrayList<>();
        layoutManager = new LinearLayoutManager(activity);
        // Four spans laid out vertically; this replaces the LinearLayoutManager set in
        // onCreateView as the list's layout.
        StaggeredGridLayoutManager staggeredGridLayoutManager=new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        vehicles=  new ToolMenuLoader(activity).getItems();
        adapter=new VehicleAdapter(activity, vehicles);
        recyclerView.setAdapter(adapter);
    }
}
