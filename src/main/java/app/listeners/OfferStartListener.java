/*
 * Starts an offer from the steps sheet. It fixes a verification time, dismisses the sheet and
 * marks the list card as verifying with a faded background. It then opens the offer link in an
 * outside app, reads the "Offer" database node once and passes the result to
 * CompletedUserWriterAlt. That listener gets the adapter, offer key, verification time, node
 * reference and list position.
 */
package app.listeners;

import com.google.firebase.database.DatabaseReference;

import androidx.core.content.ContextCompat;

import com.google.firebase.database.FirebaseDatabase;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.CompletedUserWriterAlt;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.OfferActivity;
import com.cyrinex.earnmoney.kingearn.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;


public final class OfferStartListener implements View.OnClickListener {

    /**
     * The adapter supplies both the offer list and the context used for colours and for starting
     * the activity.
     */
    public final OfferActivity.OfferAdapter offers;
    public final int position;
    public final BottomSheetDialog sheet;
    public final com.cyrinex.earnmoney.kingearn.Activity.Earning.OfferActivity.OfferAdapter.OfferViewHolder holder;
    public final String offerKey;

    public OfferStartListener(OfferActivity.OfferAdapter offers, int position, BottomSheetDialog sheet, com.cyrinex.earnmoney.kingearn.Activity.Earning.OfferActivity.OfferAdapter.OfferViewHolder holder, String offerKey) {
        this.offers = offers;
        this.position = position;
        this.sheet = sheet;
        this.holder = holder;
        this.offerKey = offerKey;
    }

    @Override
    public final void onClick(View v) {
        // The time is taken before the link opens, so the wait counts from the tap. For example,
        // now 1000000 plus extraTime 60000 gives 1060000.
        long verifyAt = System.currentTimeMillis() + offers.offers.get(position).getExtraTime();
        sheet.dismiss();
        holder.coinView.setText("Verifying");
        holder.clickView.setCardBackgroundColor(ContextCompat.getColor(offers.context, R.color.faded));
        String link = offers.offers.get(position).getLink();
        // links without a scheme are opened over http
        String url = !link.startsWith("https://") && !link.startsWith("http://") ? "http://" + link : link;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        // The view intent has no package set, so the system picks the app that opens the link.
        offers.context.startActivity(intent);
        // The reference is kept in node so the same object is both queried and passed to the
        // listener.
        DatabaseReference node;
        (node = FirebaseDatabase.getInstance().getReference("Offer")).addListenerForSingleValueEvent(new CompletedUserWriterAlt(offers, offerKey, verifyAt, node, position));
    }
}
