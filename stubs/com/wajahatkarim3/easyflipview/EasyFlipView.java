// Stand-in for the EasyFlipView UI library (com.wajahatkarim3.easyflipview), which no registry here serves:
// a small working view that holds a front and a back child, shows one of them, flips to the other when tapped
// (while flipping is enabled) or when flipTheView is called, and then tells its flip listener.
package com.wajahatkarim3.easyflipview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class EasyFlipView extends FrameLayout {
    public enum FlipState { FRONT_SIDE, BACK_SIDE }

    public interface OnFlipAnimationListener {
        void onViewFlipCompleted(EasyFlipView easyFlipView, FlipState newCurrentSide);
    }

    private FlipState state = FlipState.FRONT_SIDE;
    private boolean flipEnabled = true;
    private OnFlipAnimationListener listener;

    public EasyFlipView(Context context) {
        super(context);
    }

    public EasyFlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        showSide();
    }

    private void showSide() {
        if (getChildCount() < 2) {
            return;
        }
        // The back side is the first child and the front the second, as the real view lays them out.
        getChildAt(0).setVisibility(state == FlipState.BACK_SIDE ? View.VISIBLE : View.GONE);
        getChildAt(1).setVisibility(state == FlipState.FRONT_SIDE ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isEnabled() && flipEnabled && event.getAction() == MotionEvent.ACTION_UP) {
            flipTheView();
            performClick();
        }
        return isEnabled() && flipEnabled;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public void flipTheView() {
        if (!flipEnabled || getChildCount() < 2) {
            return;
        }
        state = state == FlipState.FRONT_SIDE ? FlipState.BACK_SIDE : FlipState.FRONT_SIDE;
        showSide();
        if (listener != null) {
            listener.onViewFlipCompleted(this, state);
        }
    }

    public void setFlipEnabled(boolean flipEnabled) {
        this.flipEnabled = flipEnabled;
    }

    public boolean isFrontSide() {
        return state == FlipState.FRONT_SIDE;
    }

    public boolean isBackSide() {
        return state == FlipState.BACK_SIDE;
    }

    public void setOnFlipListener(OnFlipAnimationListener listener) {
        this.listener = listener;
    }

    public OnFlipAnimationListener getOnFlipListener() {
        return listener;
    }
}
