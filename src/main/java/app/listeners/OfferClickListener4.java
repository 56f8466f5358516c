/*
 * Handles a tap on an offer row, with two outcomes decided by the holder's flags. A row marked
 * processing is hidden, and completed=true is written under Offer/<keyId>/completedUsers/<userId>
 * in Firebase. When that write succeeds, an OfferAdSuccessListener credits the coins. A row that
 * is neither claimed nor processing opens a bottom sheet showing the offer's extras, with a button
 * wired to OfferStartListener and the offer link.
 */
package app.listeners;

import com.google.firebase.database.DatabaseReference;

import com.google.firebase.database.FirebaseDatabase;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.OfferActivity;
import com.cyrinex.earnmoney.kingearn.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.HashMap;
import java.util.Objects;


public final class OfferClickListener4 implements View.OnClickListener {
    public final OfferActivity.OfferAdapter adapter;
    public final OfferActivity.OfferAdapter.OfferViewHolder holder;
    public final int position;
    /**
     * Child key under completedUsers that marks this user as having completed the offer.
     */
    public final String userId;
    public final String offerLink;

    public OfferClickListener4(OfferActivity.OfferAdapter offerAdapter, OfferActivity.OfferAdapter.OfferViewHolder offerViewHolder, int position, String userId, String offerLink) {
        this.adapter = offerAdapter;
        this.holder = offerViewHolder;
        this.position = position;
        this.userId = userId;
        this.offerLink = offerLink;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        OfferActivity.OfferAdapter offerAdapter = this.adapter;
        OfferActivity.OfferAdapter.OfferViewHolder offerViewHolder = this.holder;
        int i = this.position;
        String str = this.userId;
        String str2 = this.offerLink;
        Objects.requireNonNull(offerAdapter);
        // The processing branch and the bottom-sheet branch exclude each other, because the second
        // requires isProcessing to be false. A claimed row that is not processing does nothing.
        if (offerViewHolder.isProcessing) {
            offerViewHolder.itemView.setVisibility(8);
            HashMap hashMap = new HashMap();
            hashMap.put("completed", Boolean.TRUE);
            DatabaseReference reference = FirebaseDatabase.getInstance().getReference("Offer").child(offerAdapter.offers.get(i).getKeyId()).child("completedUsers").child(str);
            // Coins are credited only after the Firebase update succeeds; a failed write leaves
            // the row hidden with nothing credited.
            reference.updateChildren(hashMap).addOnSuccessListener(new OfferAdSuccessListener(offerAdapter, i));
        }
        if (!offerViewHolder.isClaimed && !offerViewHolder.isProcessing) {
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(offerAdapter.context);
            // The steps layout is inflated with the tapped view's R.id.b ScrollView as parent, and
            // inflate attaches it there.
            View inflate = LayoutInflater.from(offerAdapter.context).inflate(R.layout.steps_to_prevail, (ScrollView) view.findViewById(R.id.b));
            ((TextView) inflate.findViewById(R.id.extras)).setText(offerAdapter.offers.get(i).getExtras());
            // OfferStartListener receives the dialog and the holder, along with the position and
            // link.
            inflate.findViewById(R.id.click).setOnClickListener(new OfferStartListener(offerAdapter, i, bottomSheetDialog, offerViewHolder, str2));
            bottomSheetDialog.setContentView(inflate);
            bottomSheetDialog.show();
        }
    }
}
