/*
 * Base for the tool screens that MainActivity hosts. Each subclass builds its view through
 * inflateScreen and gets the menu_detay options menu, whose geri item MainActivity handles by
 * finishing.
 */
package com.alreria.trafik.fragments;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

import com.alreria.trafik.R;

// A screen of the tools grid: menu_detay, and its own Toolbar with the tool's title.
public abstract class AracFragment extends android.support.v4.app.Fragment{
    @Override
    public void onCreate(android.os.Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Without this flag onCreateOptionsMenu is never called and menu_detay does not appear.
        this.setHasOptionsMenu(true);
    }
    @Override
    public void onCreateOptionsMenu(android.view.Menu menu, android.view.MenuInflater inflater) {
        inflater.inflate(R.menu.menu_detay, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }
    /**
     * The layout needs a Toolbar with id toolbar, the host must be an AppCompatActivity, and title
     * is a string resource id. Making the toolbar the action bar is what puts menu_detay on it.
     */
    View inflateScreen(android.view.LayoutInflater inflater, ViewGroup viewGroup, int layout, int title) {
        View root = inflater.inflate(layout, viewGroup,false);
        Toolbar toolbar = root.findViewById(R.id.toolbar);
        toolbar.setTitle(title);
        toolbar.setTitleTextColor(this.getResources().getColor(android.R.color.white));
        ((AppCompatActivity)this.getActivity()).setSupportActionBar(toolbar);
        return root;
    }
}
