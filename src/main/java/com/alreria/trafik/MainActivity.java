/*
 * Hosts every screen of the app in the container icerik. Started without the ARAC extra, it shows
 * AraclarFragment, the tools grid. Started with an index, it shows the ARACLAR entry at that
 * index. VehicleAdapter starts a new MainActivity with the tapped row's position, so each tool
 * opens on top of the grid, and the geri item closes it by finishing that activity.
 */
package com.alreria.trafik;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.alreria.trafik.fragments.AraclarFragment;
import com.alreria.trafik.fragments.EhliyetSiniflariFragment;
import com.alreria.trafik.fragments.EhliyetSorgulamaFragment;
import com.alreria.trafik.fragments.HizCezasiFragment;
import com.alreria.trafik.fragments.KanunYonetmelikFragment;
import com.alreria.trafik.fragments.YetkiBelgeleriFragment;
import com.alreria.trafik.trafikisaretleri.bilgiIsaretleri;
import com.alreria.trafik.trafikisaretleri.digerIsaretler;
import com.alreria.trafik.trafikisaretleri.tanzimIsaretleri;
import com.alreria.trafik.trafikisaretleri.uyariIsaretleri;

// The start: the tools grid, or, started again with a tool's index, that tool's screen.
public class MainActivity extends AppCompatActivity {

    /**
     * Intent extra key for the tool index; VehicleAdapter writes the row position under it.
     */
    public static final String ARAC = "arac";

    // The tools' screens, in the order of the arrays basliklararac and resimlerarac.
    static final Class<?>[] ARACLAR = {KanunYonetmelikFragment.class, uyariIsaretleri.class, tanzimIsaretleri.class,
            bilgiIsaretleri.class, digerIsaretler.class, EhliyetSiniflariFragment.class, EhliyetSorgulamaFragment.class,
            HizCezasiFragment.class, YetkiBelgeleriFragment.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Only on a first start: after a restore the fragment manager puts the saved fragment back
        // itself, and adding another here would stack a second copy.
        if (savedInstanceState == null) {
            // -1 stands for no extra and so for the grid. Any index must lie within ARACLAR, 0 to
            // 8; e.g. 7 opens HizCezasiFragment.
            int arac = getIntent().getIntExtra(ARAC, -1);
            Fragment ekran = arac < 0 ? new AraclarFragment() : Fragment.instantiate(this, ARACLAR[arac].getName());
            getSupportFragmentManager().beginTransaction().add(R.id.icerik, ekran).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The geri item comes from menu_detay, which AracFragment inflates; finishing returns to
        // the screen below, e.g. the grid.
        if (item.getItemId() == R.id.geri)
            finish();
        return super.onOptionsItemSelected(item);
    }
}
