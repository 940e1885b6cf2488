/*
 * Robolectric tests that drive MainActivity end to end: they write an XML file to the app cache,
 * open the activity on it with an ACTION_VIEW intent, force a layout of the RecyclerView and read
 * each row's TextViews joined by "|". start() instead takes a file path from a system property, or
 * else sends a MAIN intent so that the activity reads its bundled sample. The expected rows fix
 * the column order as name|balance|mobile for accounts and entry|balance|date|dr|cr for ledgers.
 */
package com.zalmelix.solver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Bala has no Mobile of its own, and the 999 sits inside its Ledger, so its account row is
     * expected to show "null" for mobile; this checks that a ledger's Mobile is not given to the
     * account.
     */
    private static final String XML = "<Accounts>"
            + "<Account><AccountName>Asha</AccountName><Mobile>111</Mobile><Balance>50</Balance>"
            + "<Ledger><Entry>Rent</Entry><Balance>40</Balance><Date>2026-01-02</Date><DR>10</DR><CR>0</CR></Ledger>"
            + "<Ledger><Entry>Fee</Entry><Balance>50</Balance><Date>2026-01-03</Date><DR>10</DR><CR>0</CR></Ledger>"
            + "</Account>"
            + "<Account><AccountName>Bala</AccountName><Balance>-5</Balance>"
            + "<Ledger><Entry>Refund</Entry><Balance>-5</Balance><Date>2026-02-01</Date><DR>0</DR><CR>5</CR>"
            + "<Mobile>999</Mobile></Ledger>"
            + "</Account></Accounts>";

    /** Starts the app as its launcher does, or on the file named by -Daccounts, and prints its rows. */
    @Test
    public void start() throws Exception {
        String file = System.getProperty("accounts");
        Intent intent = file == null ? new Intent(Intent.ACTION_MAIN)
                : new Intent(Intent.ACTION_VIEW, Uri.fromFile(new File(file)));
        // setup() takes the activity through onCreate to a resumed, visible state, so the parse
        // has already run when rows reads the list.
        List<String> rows = rows(Robolectric.buildActivity(MainActivity.class, intent).setup().get());
        rows.forEach(System.out::println);
        // Only non-emptiness is asserted, since the rows depend on which file was read.
        assertFalse(rows.isEmpty());
    }

    @Test
    public void accountsScreenListsTheOpenedFile() throws Exception {
        List<String> rows = rows(open());
        assertEquals(List.of("Asha|50|111", "Bala|-5|null"), rows);
    }

    @Test
    public void tappingAnAccountListsItsLedgersAndBackReturns() throws Exception {
        MainActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.list);
        // Child 1 is the second account; after the click the list holds its single ledger row,
        // with DR 0 and CR 5.
        list.getChildAt(1).performClick();
        assertEquals(List.of("Refund|-5|2026-02-01|0|5"), rows(activity));
        activity.onBackPressed();
        assertEquals(2, rows(activity).size());
        list.getChildAt(0).performClick();
        assertEquals(List.of("Rent|40|2026-01-02|10|0", "Fee|50|2026-01-03|10|0"), rows(activity));
        activity.onBackPressed();
        // The first Back leaves the ledger list; the second finds the accounts adapter showing and
        // falls through to the default Back, which finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    private MainActivity open() throws Exception {
        // Rewritten on every call, so each test reads the same XML no matter what earlier runs
        // left in the cache.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "accounts.xml");
        Files.writeString(file.toPath(), XML);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.fromFile(file));
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** The texts of each shown row, joined by "|". */
    private static List<String> rows(MainActivity activity) {
        RecyclerView list = activity.findViewById(R.id.list);
        // Forces a layout pass so the RecyclerView binds children for its current adapter, for
        // example right after a click has swapped it; the 1000x2000 box must fit every expected
        // row, because only laid-out children are read.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            StringBuilder text = new StringBuilder();
            for (int c = 0; c < row.getChildCount(); c++) {
                // Each row is read as a ViewGroup holding only TextViews, and the cast fails on
                // any other child; no separator goes before the first column.
                text.append(c == 0 ? "" : "|").append(((TextView) row.getChildAt(c)).getText());
            }
            rows.add(text.toString());
        }
        return rows;
    }
}
