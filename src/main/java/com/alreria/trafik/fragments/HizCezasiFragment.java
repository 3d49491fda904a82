/*
 * Turns a speed limit and a measured speed typed into fragment_hesap into the penalty summary
 * TariffTable builds. The summary is HTML and is rendered into txtSonuc on each press of
 * btnHesapla.
 */
package com.alreria.trafik.fragments;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alreria.trafik.R;
import com.alreria.trafik.data.TariffTable;

// The penalty for a measured speed against the speed limit.
public class HizCezasiFragment extends AracFragment{
    @Override
    public View onCreateView(android.view.LayoutInflater inflater,  ViewGroup viewGroup, android.os.Bundle savedInstanceState) {
        View root = inflateScreen(inflater, viewGroup, R.layout.fragment_hesap, R.string.hiz_cezasi);
        final EditText txtSinir = root.findViewById(R.id.txtDeger1);
        final EditText txtHiz = root.findViewById(R.id.txtDeger2);
        final TextView txtSonuc = root.findViewById(R.id.txtSonuc);
        txtSinir.setHint(R.string.hiz_siniri);
        txtHiz.setHint(R.string.olculen_hiz);
        root.findViewById(R.id.btnHesapla).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The measured speed goes first and the limit second, the reverse of the two
                    // fields on screen: txtDeger1 holds the limit.
                    txtSonuc.setText(Html.fromHtml(new TariffTable().buildSummary(txtHiz.getText().toString(), txtSinir.getText().toString())));
                } catch (NumberFormatException ex) {
                    txtSonuc.setText("");
                }
            }
        });
        return root;
    }
}
