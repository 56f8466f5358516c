/*
 * Opens a bottom sheet with an offer's steps when its card is tapped, unless the offer is already
 * claimed. A new sheet is built on each tap and filled with the offer's extras text. Its start
 * button gets an OfferStartListener that holds this sheet, so that listener can dismiss it.
 */
package app.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.OfferActivity;
import com.cyrinex.earnmoney.kingearn.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class OfferStepsListener implements View.OnClickListener {

    public final OfferActivity.OfferAdapter offers;
    public final OfferActivity.OfferAdapter.OfferViewHolder holder;
    public final int position;
    public final String offerKey;

    public OfferStepsListener(OfferActivity.OfferAdapter offers, OfferActivity.OfferAdapter.OfferViewHolder holder, int position, String offerKey) {
        this.offers = offers;
        this.holder = holder;
        this.position = position;
        this.offerKey = offerKey;
    }

    @Override
    public final void onClick(View v) {
        // For claimed offers, the tap does nothing.
        if(!holder.isClaimed) {
            final BottomSheetDialog sheet = new BottomSheetDialog(offers.context);
            // The steps layout is inflated with the ScrollView of id b in the tapped view as its
            // root.
            final View sheetView = LayoutInflater.from(offers.context).inflate(R.layout.steps_to_prevail, (ScrollView) v.findViewById(R.id.b));
            ((TextView) sheetView.findViewById(R.id.extras)).setText(offers.offers.get(position).getExtras());

            // The listener gets the same adapter, position, holder and key as this one, along with
            // the sheet it must dismiss.
            sheetView.findViewById(R.id.click).setOnClickListener(new OfferStartListener(offers, position, sheet, holder, offerKey));

            sheet.setContentView(sheetView);
            sheet.show();
        }
    }
}
