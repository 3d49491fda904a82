/*
 * Robolectric tests for tools 5 to 8 of the grid, opened through MainActivityTest.openTool, and
 * for LicenseRequirements and TariffTable at their band edges. The constants are the exact texts
 * LicenseRequirements returns, so any change of wording there fails these tests. calculate fills
 * the two fields of the shared fragment_hesap layout, presses btnHesapla and reads txtSonuc.
 */
package com.alreria.trafik;

import static com.alreria.trafik.MainActivityTest.openTool;
import static com.alreria.trafik.MainActivityTest.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.alreria.trafik.data.LicenseRequirements;
import com.alreria.trafik.data.TariffTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LisansAraclariTest {

    static final String NONE = "Tescil ve sürücü belgesi gerekmez.";
    static final String ANY = "Tescili zorunlu, her sınıf sürücü belgesi ile kullanılabilir. Hiç sürücü belgesi yoksa 36.md.den işlem yapılır.";
    static final String A1 = "Tescili zorunlu, en az A1 sürücü belgesi gerekir.";
    static final String A2 = "Tescili zorunlu, en az A2 sürücü belgesi gerekir.(3 tekerlekli motosikletlerin 15 kw'ı geçmemesi gerekir)";
    /**
     * The text for inputs that no licence rule covers.
     */
    static final String NOT_FOUND = "Sonuç bulunamadı";

    // Types the two values into the calculator screen and presses its button.
    private static String calculate(MainActivity screen, String first, String second) {
        ((EditText) screen.findViewById(R.id.txtDeger1)).setText(first);
        ((EditText) screen.findViewById(R.id.txtDeger2)).setText(second);
        // The click handler runs at once on this thread, so the result can be read straight after.
        screen.findViewById(R.id.btnHesapla).performClick();
        return ((TextView) screen.findViewById(R.id.txtSonuc)).getText().toString();
    }

    @Test
    public void licenceClassesListsTheSeventeenClasses() {
        // Index 5 of ARACLAR is EhliyetSiniflariFragment, whose rv2 lists the seventeen classes.
        MainActivity screen = openTool(5);
        assertEquals("Ehliyet Sınıfları", title(screen));
        assertEquals(17, ((RecyclerView) screen.findViewById(R.id.rv2)).getAdapter().getItemCount());
    }

    @Test
    public void licenceNeededReadsPowerAndVolume() {
        // Index 6 is EhliyetSorgulamaFragment: power in the first field, volume in the second.
        MainActivity screen = openTool(6);
        assertEquals("Ehliyet Sorgulama", title(screen));
        // An empty volume leaves power alone to decide: 0.2 is below the first edge, and 3 lies in
        // the any-class range.
        assertEquals(NONE, calculate(screen, "0.2", ""));
        assertEquals(ANY, calculate(screen, "3", ""));
        // An empty power parses as 0, and volume 100 lies above 50 and up to 125, giving A1.
        assertEquals(A1, calculate(screen, "", "100"));
        // Power 30 with volume 200 gives A2; the edge test shows power 35 still gives A2 and 36 no
        // result.
        assertEquals(A2, calculate(screen, "30", "200"));
    }

    @Test
    public void speedPenaltyShowsTheBandOfTheSpeed() {
        // Index 7 is HizCezasiFragment: the limit goes in the first field and the speed in the
        // second.
        MainActivity screen = openTool(7);
        assertEquals("Hız Cezası", title(screen));
        // Speed 95 against limit 90 lies in the first band, whose summary begins with 99.0 and
        // runs on.
        assertTrue(calculate(screen, "90", "95").startsWith("99.0"));
        // Speed 140 lies above 135, so only the last band's 136.0 is shown.
        assertEquals("136.0", calculate(screen, "90", "140"));
    }

    @Test
    public void certificatesShowTheGroupsAToT() {
        // Index 8 is YetkiBelgeleriFragment, which shows only text and has no calculator.
        MainActivity screen = openTool(8);
        assertEquals("Yetki Belgeleri", title(screen));
        String text = ((TextView) screen.findViewById(R.id.txtAciklama)).getText().toString();
        // The groups run together in order from A to T, as YetkiBelgeleriFragment joins them, so
        // the first and last texts pin that order.
        assertTrue(text.startsWith("A1 : Otomobil ile Şehirlerarası"));
        assertTrue(text.contains("R1 : Yurtiçi taşıma işleri organizatörlüğü yapacaklaraR2 : Uluslararası ve yurtiçi"));
        assertTrue(text.endsWith("T3 : Eşya terminali işletmeciliği yapacaklara"));
    }

    @Test
    public void licenceRequirementsAtTheEdges() {
        // Power edges: 0.25 still needs nothing, 0.26 up to 4 takes any class, and 4.1 needs A1,
        // so both bounds are inclusive.
        assertEquals(NONE, new LicenseRequirements(0.25).getLicenseForPower());
        assertEquals(ANY, new LicenseRequirements(0.26).getLicenseForPower());
        assertEquals(ANY, new LicenseRequirements(4).getLicenseForPower());
        assertEquals(A1, new LicenseRequirements(4.1).getLicenseForPower());

        // Volume edges: 50 is still any class, above 50 up to 125 is A1, and above 125 is A2 up to
        // power 35, with no result at 36.
        assertEquals(ANY, new LicenseRequirements(1).getLicenseForDisplacement(50));
        assertEquals(A1, new LicenseRequirements(1).getLicenseForDisplacement(50.1));
        assertEquals(A1, new LicenseRequirements(1).getLicenseForDisplacement(125));
        assertEquals(A2, new LicenseRequirements(35).getLicenseForDisplacement(125.1));
        assertEquals(NOT_FOUND, new LicenseRequirements(36).getLicenseForDisplacement(125.1));
        // Volume 0 goes to rules of its own on power: 16 gets an A2 text, and 15 gets no result.
        assertTrue(new LicenseRequirements(16).getLicenseForDisplacement(0).startsWith("Tescili zorunlu, 2016 öncesi için A2"));
        assertEquals(NOT_FOUND, new LicenseRequirements(15).getLicenseForDisplacement(0));
    }

    // Limit 90: up to 99 the first band (all four lines), up to 117 the second, up to 135 the third, then the last.
    @Test
    public void speedPenaltyBands() {
        TariffTable table = new TariffTable();
        // Speed 99 sits exactly on the first band's top, so its summary runs on through every
        // later band's bounds.
        assertEquals("99.0100.0117.0118.0135.0136.0", table.buildSummary("99", "90"));
        // 99.5 already lies in the second band, so bands are split on the exact speed, not a
        // rounded one.
        assertEquals("100.0117.0", table.buildSummary("99.5", "90"));
        // 117 is inclusive: it still gives the second band, like 135 for the third.
        assertEquals("100.0117.0", table.buildSummary("117", "90"));
        assertEquals("118.0135.0", table.buildSummary("135", "90"));
        assertEquals("136.0", table.buildSummary("135.5", "90"));
        // An empty speed gives the same summary as 99, the first band, rather than throwing.
        assertEquals(table.buildSummary("99", "90"), table.buildSummary("", "90"));
    }
}
