/*
 * Reads motor power and cylinder volume from the shared fragment_hesap calculator layout. When
 * btnHesapla is pressed, it shows in txtSonuc the text LicenseRequirements picks for them. The
 * fields are read anew on every press.
 */
package com.alreria.trafik.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alreria.trafik.R;
import com.alreria.trafik.data.LicenseRequirements;

// The licence a vehicle needs, from its motor power and, when given, its cylinder volume.
public class EhliyetSorgulamaFragment extends AracFragment{
    @Override
    public View onCreateView(android.view.LayoutInflater inflater,  ViewGroup viewGroup, android.os.Bundle savedInstanceState) {
        View root = inflateScreen(inflater, viewGroup, R.layout.fragment_hesap, R.string.ehliyet_sorgulama);
        final EditText txtGuc = root.findViewById(R.id.txtDeger1);
        final EditText txtHacim = root.findViewById(R.id.txtDeger2);
        final TextView txtSonuc = root.findViewById(R.id.txtSonuc);
        txtGuc.setHint(R.string.motor_gucu);
        txtHacim.setHint(R.string.silindir_hacmi);
        root.findViewById(R.id.btnHesapla).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                double power;
                double volume;
                // Anything that does not parse, an empty field included, counts as power 0.
                try { power = Double.parseDouble(txtGuc.getText().toString()); } catch (Exception ex) { power = 0; }
                // -1 marks a volume left out or unreadable; a negative volume typed in takes the
                // same power-only path.
                try { volume = Double.parseDouble(txtHacim.getText().toString()); } catch (Exception ex) { volume = -1; }
                LicenseRequirements requirements = new LicenseRequirements(power);
                // E.g. power 3 with no volume gives the any-class text, and an empty power with
                // volume 100 gives the A1 text, as LisansAraclariTest checks.
                txtSonuc.setText(volume < 0 ? requirements.getLicenseForPower() : requirements.getLicenseForDisplacement(volume));
            }
        });
        return root;
    }
}
