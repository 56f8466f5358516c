/*
 * Click handler for an offer row's confirm action. It closes the bottom sheet, marks the row as
 * verifying, opens the offer link in whatever app handles it, and then reads the "Offer" database
 * node once through a CompletedUserWriter. The adapter's offer list is read at click time, so
 * position must still index that list.
 */
package app.listeners;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import androidx.core.content.ContextCompat;

import com.google.firebase.database.FirebaseDatabase;

import com.google.firebase.database.DatabaseReference;

import android.content.Intent;
import android.net.Uri;
import android.view.View;


import com.cyrinex.earnmoney.kingearn.Activity.Earning.CompletedUserWriter;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.OfferActivity;
import com.cyrinex.earnmoney.kingearn.R;

import java.util.Objects;


public final class OfferClickListener3 implements View.OnClickListener {
    public final OfferActivity.OfferAdapter adapter;
    public final int position;
    public final com.google.android.material.bottomsheet.BottomSheetDialog sheet;
    public final OfferActivity.OfferAdapter.OfferViewHolder holder;
    public final String offerId;
    public OfferClickListener3(OfferActivity.OfferAdapter adapter, int position, com.google.android.material.bottomsheet.BottomSheetDialog sheet, OfferActivity.OfferAdapter.OfferViewHolder holder, String offerId) {
        this.adapter = adapter;
        this.position = position;
        this.sheet = sheet;
        this.holder = holder;
        this.offerId = offerId;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(adapter);
        // Deadline in epoch milliseconds: the current time plus the offer's extra time. For
        // example, 1000 ms extra gives now + 1000. It is computed before the link opens and is
        // passed to CompletedUserWriter.
        long currentTime = System.currentTimeMillis() + (long) adapter.offers.get(position).getExtraTime();
        sheet.dismiss();
        holder.coinView.setText("Verifying");
        holder.clickView.setCardBackgroundColor(ContextCompat.getColor(adapter.context, R.color.faded));
        String link = adapter.offers.get(position).getLink();
        if (!link.startsWith("https://") && !link.startsWith("http://")) {
            link = "http://" + link;
        }
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(link));
        adapter.context.startActivity(intent);
        DatabaseReference reference = FirebaseDatabase.getInstance().getReference("Offer");
        // Attached as a single value event listener, the writer runs once with the node's current
        // data and then detaches.
        CompletedUserWriter taskUtils = new CompletedUserWriter(adapter, offerId, currentTime, reference, position);
        reference.addListenerForSingleValueEvent(taskUtils);
    }
}
