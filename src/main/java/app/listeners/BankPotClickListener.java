/*
 * Provides two shared click listeners, bankInstance with kind 0 and potInstance with kind 1;
 * onClick switches on kind, and both the 0 branch and the default branch for every other value
 * simply break.
 */
package app.listeners;

import android.view.View;

public final class BankPotClickListener implements View.OnClickListener {
    public static final BankPotClickListener bankInstance = new BankPotClickListener(0);
    public static final BankPotClickListener potInstance = new BankPotClickListener(1);

    public final int kind;

    @Override
    public final void onClick(View v) {
        // Clicks are consumed without any action on both screens.
        switch (kind) {
            case 0:
                break;
            default:
                break;

        }
    }


    public BankPotClickListener(int kind) {
        this.kind = kind;
    }
}
