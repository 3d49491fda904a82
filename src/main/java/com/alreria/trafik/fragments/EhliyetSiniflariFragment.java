/*
 * Lists the licence classes: the rv2 of fragment_araclar gets a LicenseAdapter over the items
 * ItemCatalog builds, a new list each time the view is made.
 */
package com.alreria.trafik.fragments;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.alreria.trafik.R;
import com.alreria.trafik.adapters.LicenseAdapter;
import com.alreria.trafik.data.ItemCatalog;

public class EhliyetSiniflariFragment extends AracFragment{
    @Override
    public View onCreateView(android.view.LayoutInflater inflater,  ViewGroup viewGroup, android.os.Bundle savedInstanceState) {
        View root = inflateScreen(inflater, viewGroup, R.layout.fragment_araclar, R.string.ehliyet_siniflari);
        // fragment_araclar is reused here only for its rv2 list and toolbar.
        RecyclerView recyclerView = root.findViewById(R.id.rv2);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new LicenseAdapter(getActivity(), new ItemCatalog().buildItems()));
        return root;
    }
}
