package app.listeners;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.EmptyResponseListener;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.OfferActivityNew.NewOfferAdapter;

import requests.ApiRequest;
import text.StringHelper;
import unnamed.BaseDialog;

public final class OfferClickListener implements View.OnClickListener {
    public final NewOfferAdapter adapter;

    public final int position;

    public final com.google.android.material.bottomsheet.a_2 dialog;

    public final NewOfferAdapter.NewOfferViewHolder holder;

    public final String userId;

    public OfferClickListener(NewOfferAdapter adapter, int position,
                              com.google.android.material.bottomsheet.a_2 dialog, NewOfferAdapter.NewOfferViewHolder holder, String userId) {
        this.adapter = adapter;
        this.position = position;
        this.dialog = dialog;
        this.holder = holder;
        this.userId = userId;
    }

    @Override
    public final void onClick(View view) {
        NewOfferAdapter offerAdapter = this.adapter;
        int position = this.position;
        BaseDialog dialog = this.dialog;
        NewOfferAdapter.NewOfferViewHolder holder = this.holder;
        String userId = this.userId;
        long time = System.currentTimeMillis();
        String i = String.valueOf(offerAdapter.offers.get(position).getExtraTime() + time);
        dialog.dismiss();
        holder.coinView.setText("Verifying");
        holder.clickView.setCardBackgroundColor(Color.parseColor("#B8BAB9"));

        String id = offerAdapter.offers.get(position).getKeyId();
        ApiRequest.PostBuilder request = new ApiRequest.PostBuilder<>("https://rewards.example/app/Offers/insert_completed.php");
        request.bodyParams.put("offer_id", id);
        request.bodyParams.put("id", userId);
        request.bodyParams.put("completed", "no");
        request.bodyParams.put("timeStamp", i);
        new ApiRequest<>(request).execute(new EmptyResponseListener());

        String url = offerAdapter.offers.get(position).getLink();
        if (!url.startsWith("https://") && !url.startsWith("http://")) {
            url = StringHelper.concat("http://", url);
        }

        Intent openURL = new Intent(Intent.ACTION_VIEW);
        openURL.setData(Uri.parse(url));
        offerAdapter.context.startActivity(openURL);
    }

}
