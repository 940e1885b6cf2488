/*
 * Lists accounts parsed from an XML stream in one RecyclerView and, on a tap, swaps that list's
 * adapter to show the tapped account's ledgers. The accountsAdapter field is the state both
 * methods share: onBackPressed compares the list's current adapter with it by identity to tell
 * which screen is showing.
 */
package com.zalmelix.solver;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmelix.solver.adapter.DetailAccountsRecyclerViewAdapter;
import com.zalmelix.solver.adapter.MainAccountsRecyclerViewAdapter;
import com.zalmelix.solver.model.Account;
import com.zalmelix.solver.model.OrderXMLHandler;

import java.io.InputStream;
import java.util.ArrayList;

import javax.xml.parsers.SAXParserFactory;

/**
 * Lists the accounts of the XML this Activity is opened with (the shipped sample from the
 * launcher); tapping an account lists its ledgers, and Back returns to the accounts.
 */
public class MainActivity extends Activity {
    private RecyclerView list;
    private MainAccountsRecyclerViewAdapter accountsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));

        OrderXMLHandler handler = new OrderXMLHandler();
        Uri data = getIntent().getData();
        // Reads the Intent's data URI when there is one, else the raw accounts resource;
        // try-with-resources closes either stream, and a failed open or parse is only printed, so
        // the screen is still built from whatever the handler returns.
        try (InputStream in = data != null ? getContentResolver().openInputStream(data)
                : getResources().openRawResource(R.raw.accounts)) {
            SAXParserFactory.newInstance().newSAXParser().parse(in, handler);
        } catch (Exception e) {
            e.printStackTrace();
        }
        final ArrayList<Account> all = handler.getAll();
        accountsAdapter = new MainAccountsRecyclerViewAdapter(this, all);
        accountsAdapter.setClickListener((view, position) -> {
            // Guards against RecyclerView.NO_POSITION (-1), which would be rejected as an index
            // into all.
            if (position != RecyclerView.NO_POSITION) {
                list.setAdapter(new DetailAccountsRecyclerViewAdapter(this, all.get(position).getLedgers()));
            }
        });
        list.setAdapter(accountsAdapter);
    }

    @Override
    public void onBackPressed() {
        // Any other adapter means a ledger list is showing, so Back restores the kept accounts
        // adapter without reparsing; only on the accounts screen does Back reach the default
        // handling.
        if (list.getAdapter() != accountsAdapter) {
            list.setAdapter(accountsAdapter);
        } else {
            super.onBackPressed();
        }
    }
}
