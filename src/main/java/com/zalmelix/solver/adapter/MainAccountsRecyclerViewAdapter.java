/*
 * Shows a list of Account records in a RecyclerView, one row per element, using the
 * adapter_attendance layout. onCreateViewHolder inflates a row, the ViewHolder finds its three
 * TextViews once, and onBindViewHolder fills them from the Account at that position. Tapping a row
 * calls the ItemClickListener set through setClickListener and passes the row's adapter position.
 */
package com.zalmelix.solver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalmelix.solver.R;
import com.zalmelix.solver.model.Account;

import java.util.List;

public class MainAccountsRecyclerViewAdapter extends RecyclerView.Adapter<MainAccountsRecyclerViewAdapter.ViewHolder> {
    /**
     * The caller's list object itself is kept, so later edits to it appear only once the adapter
     * is notified.
     */
    private List<Account> mData;
    private LayoutInflater mInflater;
    public ItemClickListener mClickListener;
    public LocationItemClickListener locationItemClickListener;


    public MainAccountsRecyclerViewAdapter(Context context, List<Account> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.adapter_attendance, parent, false);
        return new MainAccountsRecyclerViewAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MainAccountsRecyclerViewAdapter.ViewHolder holder, final int position) {
        // Account name goes to stationname, balance to custname and mobile to shoname. Each field
        // is wrapped separately, so a failure on one is printed without stopping the other two.
        try {
            holder.stationname.setText(""+mData.get(position).getAccountName());
        }catch (Exception e){
            e.printStackTrace();
        }try {
            holder.custname.setText(""+mData.get(position).getBalance());
        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            holder.shoname.setText(""+mData.get(position).getMobile());
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // This is read from the shared list on each layout pass, so it follows the list's current
        // size.
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView stationname,shoname,custname;

        ViewHolder(View itemView) {
            super(itemView);
            stationname = itemView.findViewById(R.id.stationname);
            shoname = itemView.findViewById(R.id.shoname);
            custname = itemView.findViewById(R.id.custname);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Nothing happens on a tap until setClickListener has been called with a non-null
            // listener.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    /**
     * Callers must cast the result to Account.
     */
    public Object getItem(int id) {
        return mData.get(id);
    }

    public void setClickListener(MainAccountsRecyclerViewAdapter.ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public void setLocationItemClickListener(MainAccountsRecyclerViewAdapter.LocationItemClickListener locationItemClickListener) {
        this.locationItemClickListener = locationItemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
    public interface LocationItemClickListener {
        void onItemClick(View view, int position);
    }
}
