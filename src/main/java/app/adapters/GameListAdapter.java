/*
 * Shows games in a RecyclerView. Each row gets the game's name, an image loaded by Picasso with a
 * placeholder, and a click listener that opens the game's URL. The listener receives this adapter,
 * so the public activity reference and the timerRunning flag are the state it shares with the
 * list.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrinex.earnmoney.kingearn.Models.GameModel;
import com.cyrinex.earnmoney.kingearn.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import app.listeners.ShareLinkClickListener;

/**
 * Lists the games of the Game tab; a tap opens the game's link and marks the time away as
 * running, so coming back pays the away-time bonus.
 */
public class GameListAdapter extends RecyclerView.Adapter<GameListAdapter.Holder> {
    public final Context host;
    public final ArrayList<GameModel> games;
    public final Activity activity;
    /**
     * Not set anywhere in this class; the click listener built in onBindViewHolder is handed this
     * adapter and works with it from there.
     */
    public boolean timerRunning;

    public GameListAdapter(Context host, ArrayList<GameModel> games, Activity activity) {
        this.host = host;
        this.games = games;
        this.activity = activity;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(host).inflate(R.layout.game_row, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        GameModel game = games.get(position);
        holder.name.setText(game.getName());
        // The placeholder shows at once, so a recycled row does not keep the previous game's
        // picture while the new image loads.
        Picasso.get().load(game.getImageLink()).placeholder(R.drawable.placeholder).into(holder.image);
        // A new listener is made on every bind, so a recycled row opens the URL of the game now at
        // its position; 2 is the kind handed to ShareLinkClickListener along with this adapter.
        holder.itemView.setOnClickListener(new ShareLinkClickListener(this, game.getUrl(), 2));
    }

    @Override
    public int getItemCount() {
        return games.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final ImageView image;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.gameName);
            image = itemView.findViewById(R.id.gameImage);
        }
    }
}
