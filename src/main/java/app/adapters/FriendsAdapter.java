/*
 * Binds a list of Earn records into friend rows for a RecyclerView. Each row shows a record's
 * name, its e-mail and a share computed from its lifetime earning. getItemCount and
 * onBindViewHolder both read the list passed to the constructor directly, so changes to that list
 * appear only after the adapter is notified.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrinex.earnmoney.kingearn.Models.Earn;
import com.cyrinex.earnmoney.kingearn.R;

import java.util.ArrayList;

/**
 * Lists the friends who joined with the user's code: name, e-mail and the user's 10% share of
 * their lifetime earnings.
 */
public class FriendsAdapter extends RecyclerView.Adapter<FriendsAdapter.Holder> {
    public final Context context;
    public final ArrayList<Earn> earnList;

    public FriendsAdapter(Context context, ArrayList<Earn> earnList) {
        this.context = context;
        this.earnList = earnList;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.friend_row, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Earn earn = earnList.get(position);
        holder.name.setText(earn.getName());
        holder.email.setText(earn.getEmail());
        // The share is one tenth of the lifetime earning, turned into text with String.valueOf; it
        // is computed on each bind and never stored.
        holder.share.setText(String.valueOf(earn.getLifeTimeEarning() / 10));
    }

    @Override
    public int getItemCount() {
        return earnList.size();
    }

    /**
     * Looks up the three row views once, when the holder is created, so each bind only sets their
     * text.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView email;
        final TextView share;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.friendName);
            email = itemView.findViewById(R.id.friendEmail);
            share = itemView.findViewById(R.id.friendShare);
        }
    }
}
