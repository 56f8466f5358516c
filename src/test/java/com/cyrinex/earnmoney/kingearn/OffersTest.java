/*
 * Runs the offer screens under Robolectric against the test backend and the Firebase Realtime
 * Database: the OfferActivityNew list reached from the main screen's cash tile, banner click and
 * like reporting, and the database-backed OfferActivity. setUp stores uid OFFERUSER before signing
 * in, and that uid keys the server's completion record "OFFERUSER/1" and the Firebase path
 * completedUsers/OFFERUSER. An offer row's label goes from its coin amount to "Verifying" to
 * "Collect" as looper time passes, and a collected offer is drawn at zero height and pays nothing
 * more. The helpers lay the RecyclerView out at a fixed size so view holders exist before rows are
 * read.
 */
package com.cyrinex.earnmoney.kingearn;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.OfferActivityNew;
import com.cyrinex.earnmoney.kingearn.Activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Map;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OffersTest {
    private BackendServer server;
    private Context app;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = Backend.get();
        app = RuntimeEnvironment.getApplication();
        // The uid is written before the main screen starts, so every completion and payout in
        // these tests is recorded under OFFERUSER.
        app.getSharedPreferences("user", Context.MODE_PRIVATE).edit().putString("uid", "OFFERUSER").commit();
        main = Backend.startLoggedIn("offers@example.com");
    }

    /**
     * Taps the cash tile, builds OfferActivityNew from the intent it started, waits for both
     * offers, and lays the list out; each call opens a fresh screen, so callers destroy the
     * earlier one.
     */
    private ActivityController<OfferActivityNew> openOffers() throws InterruptedException {
        main.fragment1.getView().findViewById(R.id.openCash).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        ActivityController<OfferActivityNew> controller = Robolectric.buildActivity(OfferActivityNew.class, intent).setup();
        OfferActivityNew offers = controller.get();
        Backend.await(() -> offers.adapter != null && offers.offers.size() == 2);
        layOut(offers.findViewById(R.id.recyclerView));
        return controller;
    }

    /** The row now bound to the first offer (a row that hides itself can be rebound). */
    private static View firstRow(RecyclerView list) {
        // The list is laid out again before the lookup because a row that hides itself can be
        // rebound, and the holder at position 0 may then be a different view.
        layOut(list);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    /** A row bound to a hidden offer and then reused for a shown one gets its height back. */
    private static void assertRowReusedForAShownOfferShows(RecyclerView.Adapter adapter, RecyclerView list,
            java.util.List<com.cyrinex.earnmoney.kingearn.Models.OfferModel> offers) {
        // The same holder is bound hidden and then shown: height 0, then WRAP_CONTENT, so the
        // shown bind must restore the height and not keep the 0.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
        offers.get(0).setHide(true);
        adapter.onBindViewHolder(holder, 0);
        assertEquals(0, holder.itemView.getLayoutParams().height);
        offers.get(0).setHide(false);
        adapter.onBindViewHolder(holder, 0);
        assertEquals(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, holder.itemView.getLayoutParams().height);
    }

    private static void layOut(RecyclerView list) {
        // 480 by 1600, both exact, is tall enough for both offer rows to be laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
    }

    private static String coin(View row) {
        return ((TextView) row.findViewById(R.id.coin)).getText().toString();
    }

    /** Runs the main looper, with time passing in steps, until the condition holds. */
    private static void runUntil(Duration step, java.util.function.BooleanSupplier condition) throws InterruptedException {
        // The limit is 10 s of wall-clock time; each round moves the looper clock on by step and
        // sleeps 20 ms so background work can post its results.
        long end = System.nanoTime() + 10_000_000_000L;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.nanoTime() < end);
            shadowOf(Looper.getMainLooper()).idleFor(step);
            Thread.sleep(20);
        }
    }

    @Test
    public void listStepsCompletionAndCollect() throws Exception {
        ActivityController<OfferActivityNew> screen = openOffers();
        OfferActivityNew offers = screen.get();
        RecyclerView list = offers.findViewById(R.id.recyclerView);
        View row = list.getChildAt(0);
        View other = list.getChildAt(1);
        assertEquals("Install Quiz App", ((TextView) row.findViewById(R.id.name)).getText().toString());
        assertEquals("+1500", coin(row));
        assertEquals("Sign up", ((TextView) other.findViewById(R.id.name)).getText().toString());
        // Both rows have height, the second starts below the first, and both fit inside the list.
        assertTrue(row.getHeight() > 0 && other.getHeight() > 0 && other.getTop() >= row.getBottom() && other.getBottom() <= list.getHeight());
        assertRowReusedForAShownOfferShows(offers.adapter, list, offers.offers);

        row.performClick();
        Dialog steps = ShadowDialog.getLatestDialog();
        // The steps dialog shows the offer's extras text line by line.
        assertEquals("1. Install\n2. Open", ((TextView) steps.findViewById(R.id.extras)).getText().toString());
        steps.findViewById(R.id.click).performClick();
        // Starting the offer records it on the server under uid/keyId with completed "0", and the
        // row switches to "Verifying".
        Backend.await(() -> server.completedOffers.containsKey("OFFERUSER/1"));
        assertEquals("0", server.completedOffers.get("OFFERUSER/1").get("completed"));
        assertEquals("Verifying", coin(row));
        assertEquals("https://rewards.example/offers/1", shadowOf(offers).getNextStartedActivity().getDataString());
        screen.pause().stop().destroy();

        // Back before the server's time has passed: the row verifies and its card pays nothing.
        int before = Backend.coins();
        ActivityController<OfferActivityNew> verifying = openOffers();
        RecyclerView list2 = verifying.get().findViewById(R.id.recyclerView);
        Backend.await(() -> "Verifying".equals(coin(firstRow(list2))));
        // A tap while verifying neither hides the row nor changes its label.
        firstRow(list2).findViewById(R.id.click).performClick();
        assertEquals(View.VISIBLE, firstRow(list2).getVisibility());
        assertEquals("Verifying", coin(firstRow(list2)));

        // Once it has passed, the offer is collected once.
        runUntil(Duration.ofSeconds(30), () -> "Collect".equals(coin(firstRow(list2))));
        firstRow(list2).findViewById(R.id.click).performClick();
        // The payout equals the row's +1500 label, and the server record moves to completed "1".
        Backend.await(() -> Backend.coins() == before + 1500);
        assertEquals("1", server.completedOffers.get("OFFERUSER/1").get("completed"));
        verifying.pause().stop().destroy();

        // Reopened, the collected offer no longer shows and pays nothing more; the other one still shows.
        RecyclerView list3 = openOffers().get().findViewById(R.id.recyclerView);
        // The collected offer's row shrinks to 0 height once its state loads; five more minutes of
        // looper time leave it hidden and the balance unchanged.
        Backend.await(() -> firstRow(list3).getHeight() == 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        assertEquals(0, firstRow(list3).getHeight());
        assertTrue(list3.findViewHolderForAdapterPosition(1).itemView.getHeight() > 0);
        assertEquals(before + 1500, Backend.coins());
    }

    @Test
    public void bannerClickAndLikeCounterReachTheServer() throws Exception {
        OfferActivityNew offers = openOffers().get();
        Backend.await(() -> offers.quizView.hasOnClickListeners());
        // getOrDefault gives 0 for a banner with no clicks yet, so the wait sees the first click
        // as well.
        int clicks = server.bannerClicks.getOrDefault("5", 0);
        offers.quizView.performClick();
        Backend.await(() -> server.bannerClicks.getOrDefault("5", 0) > clicks);
        // The link that the screen gives a hidden banner (a built-in one) opens once per tap.
        while (shadowOf(offers).getNextStartedActivity() != null) {
        }
        // A single click on this listener starts exactly one activity, and the second read finds
        // none.
        new app.listeners.LinkOpenClickListener(offers, "https://327.win.qureka.com", 1).onClick(offers.quizView);
        org.junit.Assert.assertNotNull(shadowOf(offers).getNextStartedActivity());
        org.junit.Assert.assertNull(shadowOf(offers).getNextStartedActivity());

        int likes = server.likes.getOrDefault("other", 0);
        // Opening the daily cash screen from its tile sends a like for "other" to the server.
        main.fragment1.getView().findViewById(R.id.dailyCash).performClick();
        Robolectric.buildActivity(com.cyrinex.earnmoney.kingearn.Activity.Earning.DailyCashActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        Backend.await(() -> server.likes.getOrDefault("other", 0) > likes);
    }

    @Test
    public void databaseOfferScreenRecordsTheCompletionAndCreditsOnce() throws Exception {
        Map<String, Object> offer = new java.util.HashMap<>();
        offer.put("keyId", "3");
        offer.put("name", "Rate the app");
        offer.put("desc", "Leave a rating");
        offer.put("link", "rewards.example/offers/3");
        offer.put("imageLink", "https://rewards.example/img/offer3.png");
        offer.put("coin", 700);
        // extraTime is 60000 ms, so the two minutes of looper time below are enough for the row to
        // reach "Collect".
        offer.put("extraTime", 60000);
        offer.put("extras", "1. Rate");
        offer.put("hide", false);
        com.google.firebase.database.FirebaseDatabase.getInstance().getReference("Offer").child("3").setValue(offer);
        // Nothing in the app starts this screen; it is opened as Android would open it.
        com.cyrinex.earnmoney.kingearn.Activity.Earning.OfferActivity screen =
                Robolectric.buildActivity(com.cyrinex.earnmoney.kingearn.Activity.Earning.OfferActivity.class).setup().get();
        Backend.await(() -> screen.adapter != null);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        layOut(list);
        assertRowReusedForAShownOfferShows(screen.adapter, list, screen.offers);
        View row = list.getChildAt(0);
        row.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.click).performClick();
        assertEquals("http://rewards.example/offers/3", shadowOf(screen).getNextStartedActivity().getDataString());
        shadowOf(Looper.getMainLooper()).idle();
        // The AtomicReference carries the value out of the single-value listener, which runs on
        // the looper during idle().
        java.util.concurrent.atomic.AtomicReference<Object> record = new java.util.concurrent.atomic.AtomicReference<>();
        com.google.firebase.database.FirebaseDatabase.getInstance().getReference("Offer/3/completedUsers/OFFERUSER")
                .addListenerForSingleValueEvent(new com.google.firebase.database.ValueEventListener() {
                    @Override
                    public void onDataChange(com.google.firebase.database.DataSnapshot snapshot) {
                        record.set(snapshot.getValue());
                    }

                    @Override
                    public void onCancelled(com.google.firebase.database.DatabaseError error) {
                    }
                });
        shadowOf(Looper.getMainLooper()).idle();
        // Starting the offer stores completed = false for the user under the offer's
        // completedUsers node.
        assertEquals(Boolean.FALSE, ((Map<?, ?>) record.get()).get("completed"));

        int before = app.getSharedPreferences("hold", Context.MODE_PRIVATE).getInt("coins", 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertEquals("Collect", ((TextView) row.findViewById(R.id.coin)).getText().toString());
        row.findViewById(R.id.click).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Collecting adds the offer's 700 coins once to the balance read before.
        assertEquals(before + 700, Backend.coins());

        // Reopened, the collected offer stays completed: no Collect and no second payment.
        com.cyrinex.earnmoney.kingearn.Activity.Earning.OfferActivity again =
                Robolectric.buildActivity(com.cyrinex.earnmoney.kingearn.Activity.Earning.OfferActivity.class).setup().get();
        Backend.await(() -> again.adapter != null);
        RecyclerView list2 = again.findViewById(R.id.recyclerView);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        // After reopening, the completed offer's row has 0 height and the balance still shows a
        // single 700 payout.
        assertEquals(0, firstRow(list2).getHeight());
        assertEquals(before + 700, Backend.coins());
    }
}
