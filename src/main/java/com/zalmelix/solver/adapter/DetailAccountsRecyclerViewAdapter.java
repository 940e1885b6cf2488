/*
 * Shows a list of Ledger records in a RecyclerView, one row per list element, built from the
 * adapter_detail layout. onCreateViewHolder inflates a row, and its ViewHolder looks up five
 * TextViews once; onBindViewHolder then fills them from the Ledger at that position. A tap on a
 * row goes from ViewHolder.onClick to the ItemClickListener set through setClickListener, along
 * with the tapped row's adapter position.
 */
package com.zalmelix.solver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalmelix.solver.R;
import com.zalmelix.solver.model.Ledger;

import java.util.List;

public class DetailAccountsRecyclerViewAdapter  extends RecyclerView.Adapter<DetailAccountsRecyclerViewAdapter.ViewHolder> {
    /**
     * The constructor keeps the caller's list by reference rather than copying it, and
     * getItemCount and onBindViewHolder read it live, so the caller must notify the adapter after
     * changing the list.
     */
    private List<Ledger> mData;
    private LayoutInflater mInflater;
    public ItemClickListener mClickListener;
    public LocationItemClickListener locationItemClickListener;


    public DetailAccountsRecyclerViewAdapter(Context context, List<Ledger> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so that the layout's root parameters take effect.
        View view = mInflater.inflate(R.layout.adapter_detail, parent, false);
        return new DetailAccountsRecyclerViewAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final DetailAccountsRecyclerViewAdapter.ViewHolder holder, final int position) {
        // Each field has its own try, so a failure on one field, such as a null TextView, is
        // printed and the other fields are still set. The empty-string prefix turns any value into
        // text, and a null shows as "null". Entry goes to stationname, Balance to custname and
        // Date to shoname, so the view ids do not match the fields they show.
        try {
            holder.stationname.setText(""+mData.get(position).getEntry());
        }catch (Exception e){
            e.printStackTrace();
        }try {
            holder.custname.setText(""+mData.get(position).getBalance());
        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            holder.shoname.setText(""+mData.get(position).getDate());
        }catch (Exception e){
            e.printStackTrace();
        }try {
            holder.debit.setText(""+mData.get(position).getDr());
        }catch (Exception e){
            e.printStackTrace();
        }try {
            holder.credit.setText(""+mData.get(position).getCr());
        }catch (Exception e){
            e.printStackTrace();
        }


    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView stationname,shoname,custname,debit,credit;

        ViewHolder(View itemView) {
            super(itemView);
            stationname = itemView.findViewById(R.id.stationname);
            shoname = itemView.findViewById(R.id.shoname);
            custname = itemView.findViewById(R.id.custname);
            debit =  itemView.findViewById(R.id.debit);
            credit =  itemView.findViewById(R.id.credit);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Taps are ignored while no listener has been set.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    /**
     * The element comes back as an Object, so callers cast it to Ledger; an index outside the list
     * throws.
     */
    public Object getItem(int id) {
        return mData.get(id);
    }

    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public void setLocationItemClickListener(LocationItemClickListener locationItemClickListener) {
        this.locationItemClickListener = locationItemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
    public interface LocationItemClickListener {
        void onItemClick(View view, int position);
    }
}
