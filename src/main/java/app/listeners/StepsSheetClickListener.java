/*
 * Opens a bottom sheet of steps for one offer row of the OfferActivityNew adapter. The sheet shows
 * the offer's extras text, and its click button is wired to an OfferClickListener that receives
 * the adapter, position, dialog, holder and link.
 */
package app.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.OfferActivityNew;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.OfferClickListener;
import com.cyrinex.earnmoney.kingearn.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class StepsSheetClickListener
implements View.OnClickListener {
    public final OfferActivityNew.OfferNewAdapter parent;
    public final OfferActivityNew.OfferNewAdapter.OfferNewViewHolder item;
    public final int position;
    public final String link;

    public StepsSheetClickListener(OfferActivityNew.OfferNewAdapter newOfferAdapter, OfferActivityNew.OfferNewAdapter.OfferNewViewHolder newOfferViewHolder, int position, String link) {
        this.parent = newOfferAdapter;
        this.item = newOfferViewHolder;
        this.position = position;
        this.link = link;
    }

    @Override
    public final void onClick(View view) {
        OfferActivityNew.OfferNewAdapter adapter = this.parent;
        OfferActivityNew.OfferNewAdapter.OfferNewViewHolder holder = this.item;
        // Claimed rows ignore taps, so no sheet opens for them.
        if (holder.isClaimed) {
            return;
        }
        BottomSheetDialog dialog = new BottomSheetDialog(adapter.context);
        // The inflate root is looked up inside the tapped view and may be null.
        View sheetView = LayoutInflater.from(adapter.context).inflate(R.layout.steps_to_prevail, (ScrollView) view.findViewById(R.id.b));
        ((TextView) sheetView.findViewById(R.id.extras)).setText(adapter.offers.get(position).getExtras());
        // position was fixed when this listener was built, so it indexes adapter.offers and must
        // still be in range when tapped.
        sheetView.findViewById(R.id.click).setOnClickListener(new OfferClickListener(adapter, position, dialog, holder, link));
        dialog.setContentView(sheetView);
        dialog.show();
    }
}
