/*
 * Gives every RecyclerView item the same inset on all four sides, sized in pixels from the margin
 * dimension resource.
 */
package app.rewards;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrinex.earnmoney.kingearn.R;

public final class RecyclerSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public RecyclerSpacingDecoration(Context context) {
        this.spacing = context.getResources().getDimensionPixelSize(R.dimen.margin);
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        rect.set(0, 0, 0, 0);
        int margin = this.spacing;
        // Because each item gets the full inset, neighbours sit twice the margin apart: an 8 px
        // margin gives 16 px between items.
        rect.set(margin, margin, margin, margin);
    }
}
