/*
 * Shows a fragment screen with a toolbar and a single-column list of thirty-two sign entries.
 * onCreateView inflates the layout, stores the host activity, toolbar and RecyclerView, makes the
 * toolbar the support action bar, and then calls populateSigns, which builds the SignItem list and
 * attaches a SignAdapter. Every menu selection closes the host activity.
 */
package com.alreria.trafik.trafikisaretleri;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.alreria.trafik.R;
import com.alreria.trafik.fragments.AracFragment;
import com.alreria.trafik.adapters.StringPair;
import com.alreria.trafik.model.SignItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class bilgiIsaretleri extends AracFragment {

    /**
     * Set in onCreateView by casting getActivity(), so the host must be an AppCompatActivity or a
     * ClassCastException is thrown. It serves as the adapter context and as the target of
     * finish().
     */
    AppCompatActivity activity;

    Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag the fragment gets no menu callbacks, and onOptionsItemSelected below
        // would never run.
        setHasOptionsMenu(true);
    }

    RecyclerView recyclerView;
    com.alreria.trafik.adapters.SignAdapter adapter;
    RecyclerView.LayoutManager layoutManager;
    List<SignItem> items;

    /**
     * Runs only after onCreateView has assigned activity and recyclerView, because both are used
     * here.
     */
    private void populateSigns(){
        items = new ArrayList<>();
        layoutManager = new LinearLayoutManager(activity);
        // A vertical staggered grid with one span stacks the items in one column, and it replaces
        // the linear manager set in onCreateView.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        // The index runs from 1 to 32 inclusive, so there are 32 items, each the decode result
        // with "1" through "32" appended.
        for(int i = 1 ; i <= 32 ;i++){
            items.add(new SignItem(StringPair.decode("")+i));
        }
        adapter = new com.alreria.trafik.adapters.SignAdapter(activity, items);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(com.alreria.trafik.R.layout.fragment_bilgi_isaretleri, container, false);
        // The cast must come before populateSigns, which passes this activity to SignAdapter.
        activity = (AppCompatActivity) getActivity();
        toolbar = view.findViewById(R.id.toolbar);
        recyclerView = view.findViewById(R.id.rv2);
        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        toolbar.setTitle(com.alreria.trafik.R.string.bilgi_isaretleri);
        toolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
        // The toolbar becomes the action bar, which is where this fragment's menu items appear.
        activity.setSupportActionBar(toolbar);
        // This call comes last, after recyclerView has been found, so it never sees a null view.
        populateSigns();
        return view;
    }

    /**
     * The geri item finishes the activity and returns true to consume the event. Any other item
     * also finishes the activity and then returns the superclass result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.geri) {
            activity.finish();
            return true;
        }
        activity.finish();
        return super.onOptionsItemSelected(item);
    }

}
