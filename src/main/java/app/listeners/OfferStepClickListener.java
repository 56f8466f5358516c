/*
 * Handles a tap on one offer row of OfferActivityNew's adapter, using the holder's isProcessing
 * and isClaimed flags to choose the action. A processing row is hidden and reported as completed
 * to the backend, with CoinCreditResponseHandler taking the JSON reply for that position. An
 * unclaimed, idle row opens a bottom sheet with the offer's steps, whose button gets an
 * OfferClickListener for the same row.
 */
package app.listeners;

import com.androidnetworking.common.ANRequest;

import com.androidnetworking.AndroidNetworking;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;


import com.cyrinex.earnmoney.kingearn.Activity.Earning.CoinCreditResponseHandler;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.OfferActivityNew;
import com.cyrinex.earnmoney.kingearn.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

public final class OfferStepClickListener implements View.OnClickListener {
    public final OfferActivityNew.OfferNewAdapter adapter;
    public final OfferActivityNew.OfferNewAdapter.OfferNewViewHolder holder;
    /**
     * position is fixed when the listener is built, so offers must still hold an item at that
     * index when the row is tapped.
     */
    public final int position;
    public final String userId;

    @Override
    public final void onClick(View v) {
        OfferActivityNew.OfferNewAdapter adapter2 = this.adapter;
        OfferActivityNew.OfferNewAdapter.OfferNewViewHolder holder2 = this.holder;
        int position2 = this.position;
        String userId2 = this.userId;

        Objects.requireNonNull(adapter2);

        String currentId;

        // The row is hidden at once, before any reply arrives.
        if (holder2.isProcessing) {
            holder2.itemView.setVisibility(View.GONE);
            currentId = adapter2.offers.get(position2).getKeyId();
            // The POST sends the offer's key id, the user id and completed=1 as form fields.
            ANRequest.PostRequestBuilder request = AndroidNetworking.post(
                    "https://backend.example/kingearn/Offers/edit_offer_completed.php"
            );
            request.addBodyParameter("offer_id", currentId);
            request.addBodyParameter("id", userId2);
            request.addBodyParameter("completed", "1");
            request.build().getAsJSONObject(new CoinCreditResponseHandler(adapter2, position2));
        }
        // The !isProcessing check keeps a processing row from also opening the sheet; a claimed,
        // idle row does nothing.
        if (!holder2.isClaimed && !holder2.isProcessing) {
            BottomSheetDialog dialogClaim = new BottomSheetDialog(adapter2.context);
            LayoutInflater inflater = LayoutInflater.from(adapter2.context);
            // With a non-null root LayoutInflater.inflate attaches the layout to it and returns
            // that root; when v has no view with id b the layout's own top view is returned.
            View stepsView = inflater.inflate(R.layout.steps_to_prevail, (ScrollView) v.findViewById(R.id.b));
            TextView extras = stepsView.findViewById(R.id.extras);
            extras.setText(adapter2.offers.get(position2).getExtras());
            // The sheet's click view gets the dialog, holder and user id, so the next step acts on
            // this same row and can close this sheet.
            stepsView.findViewById(R.id.click).setOnClickListener(
                    new OfferClickListener(adapter2, position2, dialogClaim, holder2, userId2));
            dialogClaim.setContentView(stepsView);
            dialogClaim.show();
        }

    }


    public OfferStepClickListener(OfferActivityNew.OfferNewAdapter adapter, OfferActivityNew.OfferNewAdapter.OfferNewViewHolder holder, int position, String userId) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        this.userId = userId;
    }
}
