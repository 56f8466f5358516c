/*
 * Handles a tap on an offer in its bottom sheet. It closes the sheet, marks the row as verifying,
 * posts the offer start to the server, then opens the offer's link with an ACTION_VIEW intent. The
 * request runs with an empty response listener, so the link opens without waiting for the server.
 */
package app.listeners;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.EmptyResponseListener;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.OfferActivityNew.OfferNewAdapter;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class OfferClickListener implements View.OnClickListener {
    public final OfferNewAdapter adapter;

    public final int position;

    public final BottomSheetDialog dialog;

    public final OfferNewAdapter.OfferNewViewHolder holder;

    public final String userId;

    public OfferClickListener(OfferNewAdapter adapter, int position,
                              BottomSheetDialog dialog, OfferNewAdapter.OfferNewViewHolder holder, String userId) {
        this.adapter = adapter;
        this.position = position;
        this.dialog = dialog;
        this.holder = holder;
        this.userId = userId;
    }

    @Override
    public final void onClick(View view) {
        OfferNewAdapter offerAdapter = this.adapter;
        long time = System.currentTimeMillis();
        // The value sent as timeStamp is the current time plus the offer's extra time; for
        // example, 1000000 plus 60000 gives "1060000".
        String i = String.valueOf(offerAdapter.offers.get(position).getExtraTime() + time);
        dialog.dismiss();
        holder.coinView.setText("Verifying");
        holder.clickView.setCardBackgroundColor(Color.parseColor("#B8BAB9"));

        String id = offerAdapter.offers.get(position).getKeyId();
        ANRequest.PostRequestBuilder request = AndroidNetworking.post("https://rewards.example/app/Offers/insert_completed.php");
        request.addBodyParameter("offer_id", id);
        request.addBodyParameter("id", userId);
        // Sent as "no" at the start, since completion has not happened when the link is first
        // opened.
        request.addBodyParameter("completed", "no");
        request.addBodyParameter("timeStamp", i);
        request.build().getAsJSONObject(new EmptyResponseListener());

        String url = offerAdapter.offers.get(position).getLink();
        if (!url.startsWith("https://") && !url.startsWith("http://")) {
            url = "http://" + url;
        }

        Intent openURL = new Intent(Intent.ACTION_VIEW);
        openURL.setData(Uri.parse(url));
        offerAdapter.context.startActivity(openURL);
    }

}
