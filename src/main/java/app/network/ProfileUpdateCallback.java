/*
 * Holds three untyped fields that each role casts to its own types, so the caller must build the
 * object with the kinds of value the role it will serve expects. onResponse expects a
 * MainRegister, a Dialog and an email String and reads the message field of the JSON reply.
 * execute expects an EventScheduler, an Entry and an Event and writes through the scheduler's
 * stores.
 */
package app.network;

import android.widget.Toast;
import com.android.volley.Response;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.cyrinex.earnmoney.kingearn.Activity.MainActivity;
import com.cyrinex.earnmoney.kingearn.Activity.MainRegister;

import org.json.JSONException;
import org.json.JSONObject;

import entries.Entry;
import events.Event;
import scheduling.EventScheduler;
import sync.SyncGuard;

/**
 * Serves two roles depending on what it was built with.
 *
 * As a response callback it logs the user in whatever the server answered: the credentials are
 * stored in shared preferences and the user is routed to the main screen.
 *
 * As a guarded section it persists an event and schedules it.
 */
public final class ProfileUpdateCallback implements Response.Listener, SyncGuard.CriticalTask {
    public final Object owner;
    public final Object dialog;
    public final Object email;

    public ProfileUpdateCallback(Object owner, Object dialog, Object email) {
        this.owner = owner;
        this.dialog = dialog;
        this.email = email;
    }

    @Override
    public void onResponse(Object result) {
        // These casts throw ClassCastException if the object was built for the scheduling role.
        MainRegister activity = (MainRegister) this.owner;
        Dialog progress = (Dialog) this.dialog;
        String emailId = (String) this.email;
        String response = (String) result;

        // Only a reply that is not JSON or has no message field avoids the login, through the
        // JSONException handler.
        try {
            JSONObject jsonObject = new JSONObject(response);
            String message = jsonObject.getString("message");
            if (message.equals("Updated Successfully")) {
                progress.dismiss();
                // The Check preferences file holds the login flag and the email. apply writes in
                // the background, and the main screen is started right after.
                SharedPreferences.Editor editor = activity
                        .getSharedPreferences("Check", Context.MODE_PRIVATE).edit();
                editor.putBoolean("isLoggedIn", true);
                editor.putString("email", emailId);
                editor.apply();
                activity.startActivity(new Intent(activity, MainActivity.class));
                // finish removes the registration screen so that pressing back from the main
                // screen does not return to it.
                activity.finish();
            } else {
                progress.dismiss();
                SharedPreferences.Editor editor = activity
                        .getSharedPreferences("Check", Context.MODE_PRIVATE).edit();
                editor.putBoolean("isLoggedIn", true);
                editor.putString("email", emailId);
                editor.apply();
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
            }
        } catch (JSONException e) {
            progress.dismiss();
            e.printStackTrace();
            Toast.makeText(activity, "Server Problem", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public Object execute() {
        // In this role, owner, dialog and email hold an EventScheduler, an Entry and an Event.
        EventScheduler scheduler = (EventScheduler) this.owner;
        Entry eventContext = (Entry) this.dialog;
        Event event = (Event) this.email;
        // persist runs before schedule, so the entry is scheduled only after its event has been
        // handed to the store. The method always returns null.
        scheduler.eventStore.persist(eventContext, event);
        scheduler.workScheduler.schedule(eventContext, 1);
        return null;
    }
}
