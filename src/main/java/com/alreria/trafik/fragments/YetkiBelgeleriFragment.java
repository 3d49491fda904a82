/*
 * Shows the authorisation certificate groups as one HTML text. The group texts from PermitTexts
 * are joined in letter order from A to T and rendered once into txtAciklama when the view is made.
 */
package com.alreria.trafik.fragments;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alreria.trafik.R;
import com.alreria.trafik.data.PermitTexts;

public class YetkiBelgeleriFragment extends AracFragment{
    @Override
    public View onCreateView(android.view.LayoutInflater inflater,  ViewGroup viewGroup, android.os.Bundle savedInstanceState) {
        View root = inflateScreen(inflater, viewGroup, R.layout.fragment_yetki_belgeleri, R.string.yetki_belgeleri);
        PermitTexts texts = new PermitTexts();
        // Joined with nothing in between, in this order, which is the order on screen; a new group
        // shows only once its getter is added here.
        String html = texts.getGroupA() + texts.getGroupB() + texts.getGroupC() + texts.getGroupD() + texts.getGroupF()
                + texts.getGroupG() + texts.getGroupH() + texts.getGroupK() + texts.getGroupL() + texts.getGroupM()
                + texts.getGroupN() + texts.getGroupP() + texts.getGroupR() + texts.getGroupT();
        ((TextView) root.findViewById(R.id.txtAciklama)).setText(Html.fromHtml(html));
        return root;
    }
}
