/*
 * Shows a toolbar titled with kanun_ve_yonetmelikler above a vertical list of nine LawLink
 * entries, reusing the fragment_araclar layout and its rv2 list. onCreateView finds the views,
 * installs the toolbar as the activity's action bar and calls loadItems, which builds the entries
 * and attaches a LawAdapter. Unlike AraclarFragment, it keeps a single-column linear layout.
 */
package com.alreria.trafik.fragments;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

import com.alreria.trafik.R;
import com.alreria.trafik.adapters.LawAdapter;
import com.alreria.trafik.adapters.LawLink;
import com.alreria.trafik.model.ContentDecoder;
import com.alreria.trafik.data.ItemCatalog;
import com.alreria.trafik.database.EventLogger;

import java.util.ArrayList;
import java.util.List;

public class KanunYonetmelikFragment extends AracFragment{
    Toolbar toolbar;
    AppCompatActivity activity;
    LawAdapter adapter;
    List<LawLink> items;
    RecyclerView.LayoutManager layoutManager;
    RecyclerView recyclerView;
    @Override
    public View onCreateView(android.view.LayoutInflater inflater,  ViewGroup viewGroup, android.os.Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_araclar, viewGroup,false);
        // A host that is not an AppCompatActivity makes this cast throw ClassCastException.
        activity = (AppCompatActivity)this.getActivity();
        toolbar = root.findViewById(R.id.toolbar);
        recyclerView =root.findViewById(R.id.rv2);
        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        this.toolbar.setTitle(R.string.kanun_ve_yonetmelikler);
        this.toolbar.setTitleTextColor(this.getResources().getColor(android.R.color.white));
        this.activity.setSupportActionBar(this.toolbar);
        new EventLogger();
        // Runs only after recyclerView and activity are set, since loadItems relies on both.
        this.loadItems();
        return root;
    }

    private void loadItems(){
        items=new ArrayList<>();
        layoutManager = new LinearLayoutManager(activity);
        // A fresh LinearLayoutManager replaces the one set in onCreateView, so the list stays a
        // single vertical column.
        recyclerView.setLayoutManager(layoutManager);
        items = new ArrayList<>();
        // Each LawLink takes one ItemCatalog.decode result first and one ContentDecoder.decode
        // result second; the nine links keep the order in which they are added.
        LawLink firstLink=new LawLink(ItemCatalog.decode(""), ContentDecoder.decode(""));
        items.add(firstLink);
        LawLink secondLink=new LawLink(ItemCatalog.decode(""), ContentDecoder.decode(""));
        items.add(secondLink);
        LawLink thirdLink=new LawLink(ItemCatalog.decode(""), ContentDecoder.decode(""));
        items.add(thirdLink);
        LawLink fourthLink=new LawLink(ItemCatalog.decode(""), ContentDecoder.decode(""));
        items.add(fourthLink);
        LawLink fifthLink=new LawLink(ItemCatalog.decode(""), ContentDecoder.decode(""));
        items.add(fifthLink);
        LawLink sixthLink=new LawLink(ItemCatalog.decode(""), ContentDecoder.decode(""));
        items.add(sixthLink);
        LawLink seventhLink=new LawLink(ItemCatalog.decode(""), ContentDecoder.decode(""));
        items.add(seventhLink);
        LawLink eighthLink=new LawLink(ItemCatalog.decode(""), ContentDecoder.decode(""));
        items.add(eighthLink);
        LawLink ninthLink=new LawLink(ItemCatalog.decode(""), ContentDecoder.decode(""));
        items.add(ninthLink);
        // The adapter is built from the list only after all nine links are added, and it is
        // attached last.
        adapter=new LawAdapter(activity, items);
        recyclerView.setAdapter(adapter);
    }
}
