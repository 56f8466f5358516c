/*
 * Adapts one stored target object to four unrelated callbacks. Each method casts that target to
 * the type it needs, so an instance only works for the callback matching what it was built with,
 * and any other call fails with ClassCastException. A Volley error hides an ImageView, and a
 * completed card flip credits card 19's coins and starts its cooldown. A task failure forwards its
 * message to a listener on that listener's executor. sendRequest posts a gzip-compressed JSON
 * batch over HttpURLConnection and turns the outcome into a status, an optional redirect URL and a
 * wait time.
 */
package app.listeners;

import app.util.AnalyticsLogger;

import helpers.DialogHelper;
import helpers.PrefsHelper;
import helpers.TextHelper;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.CollectReward;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.FlipCardActivity;
import com.wajahatkarim3.easyflipview.EasyFlipView;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.encoders.EncodingException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import androidx.lifecycle.v_2;

import app.json.DataEncoder;
import app.json.EncoderConfig;
import app.json.JSONWriter;
import app.payload.BatchedRequest;
import app.payload.ParsedResponse;
import app.payload.ResponseParser;
import app.transport.TransportBackend;
import dbauth.AuthProvider;
import dbcore.ExecutorTokenCallback;
import dbcore.TokenSource;

public final class DelegatingHandler implements Response.ErrorListener, EasyFlipView.OnFlipAnimationListener, OnFailureListener {
    public final Object target;

    public DelegatingHandler(Object target) {
        this.target = target;
    }

    @Override
    public final void onErrorResponse(VolleyError ttt) {
        ImageView imageView = (ImageView) this.target;
        int state = CollectReward.DEFAULT_STATE;
        // With GONE the failed image also stops taking layout space.
        imageView.setVisibility(View.GONE);
    }

    // Credits the coins of the flipped card and starts the cooldown for card 19.
    @Override
    public final void onViewFlipCompleted(EasyFlipView easyFlipView, EasyFlipView.FlipState newCurrentSide) {
        FlipCardActivity activity = (FlipCardActivity) this.target;
        int state = FlipCardActivity.DEFAULT_STATE;
        activity.showRewardedAd();
        // The progress dialog is shown now, and FlipDialogDismisser runs 3000 ms later on the
        // returned handler.
        DialogHelper.showWithHandler(activity.progressDialog).postDelayed(new FlipDialogDismisser(activity, 0), 3000L);
        activity.timeRunning19 = true;
        TextHelper.appendAndSet(new StringBuilder("+"), activity.cardIndex19, activity.pointText19);
        // Disables the flip view and opens a TimePrefs editor, so the running flag and the card's
        // value are saved alongside the cooldown state.
        SharedPreferences.Editor editor = PrefsHelper.setFlipEnabledAndEdit(activity.flipView19, false, activity, "TimePrefs", Context.MODE_PRIVATE);
        editor.putBoolean("isTimeRunning19", true);
        editor.putInt("coin19", activity.cardIndex19);
        editor.apply();
        // The cooldown is 1,800,000 plus 0 to 1,799,999 ms, that is, from 30 minutes up to just
        // under 60.
        activity.millisLeft19 = activity.random.nextInt(1800000) + 1800000;
        activity.startTimer19();
        SharedPreferences sharedPreferences = activity.getSharedPreferences("hold", Context.MODE_PRIVATE);
        // Both counters gain the card value. With coins 100, lte 400 and a card worth 25, the
        // stored values become 125 and 425.
        int coins = sharedPreferences.getInt("coins", 0);
        int lifetime = sharedPreferences.getInt("lte", 0);
        int cardValue = activity.cardIndex19;
        int newCoins = coins + cardValue;
        SharedPreferences.Editor editor2 = PrefsHelper.editWithInt(activity, "hold", Context.MODE_PRIVATE, "coins", newCoins);
        editor2.putInt("lte", lifetime + cardValue);
        editor2.apply();
        AnalyticsLogger.updateCoins("", newCoins, activity.totalCoinsText);
    }

    @Override
    public final void onFailure(Exception exc) {
        TokenSource.Callback callback = (TokenSource.Callback) this.target;
        // The message is read here and handed to listener.onError on the executor the callback
        // carries. getMessage can return null, which is passed on as is.
        String str = exc.getMessage();
        ExecutorTokenCallback tokenCallback = (ExecutorTokenCallback) callback;
        Executor executor = tokenCallback.executor;
        AuthProvider.Listener listener = tokenCallback.listener;
        executor.execute(() -> listener.onError(str));
    }

    /**
     * Takes a TransportBackend.Request and returns a TransportBackend.Response. Network and
     * encoding failures while sending become responses with status 500 or 400 rather than
     * exceptions. Failures after the body is sent, such as reading the status, propagate as
     * IOException.
     */
    public final Object sendRequest(Object obj) throws IOException {
        TransportBackend backend = (TransportBackend) this.target;
        TransportBackend.Request request = (TransportBackend.Request) obj;
        Objects.requireNonNull(backend);
        v_2.c("CctTransportBackend", "Making request to: %s", request.url);
        HttpURLConnection connection = (HttpURLConnection) request.url.openConnection();
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(backend.readTimeout);
        connection.setDoOutput(true);
        // Redirects are not followed here; 301, 302 and 307 come back to the caller with the
        // Location URL instead.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.0.0"));
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        String str = request.apiKey;
        // The API key header is only added when the request carries one.
        if (str != null) {
            connection.setRequestProperty("X-Goog-Api-Key", str);
        }
        // Closing in reverse order finishes the gzip stream, writing its trailer, before the
        // connection's output stream is closed.
        try (OutputStream outputStream = connection.getOutputStream();
             GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
            DataEncoder dataEncoder = backend.dataEncoder;
            BatchedRequest requestBody = request.requestBody;
            EncoderConfig config = dataEncoder.config;
            JSONWriter jSONWriter = new JSONWriter(new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)), config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
            jSONWriter.encode(requestBody);
            jSONWriter.finish();
            // The writer chain is never closed itself, so this flush is what pushes buffered JSON
            // into the gzip stream before the resources close.
            jSONWriter.writer.flush();
        } catch (ConnectException | UnknownHostException e) {
            v_2.e("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new TransportBackend.Response(500, null, 0L);
        } catch (EncodingException | IOException e) {
            v_2.e("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new TransportBackend.Response(400, null, 0L);
        }
        // Reading the code sends the request; an IOException here is thrown to the caller.
        int responseCode = connection.getResponseCode();
        v_2.j("Status Code: " + responseCode);
        v_2.j("Content-Type: " + connection.getHeaderField("Content-Type"));
        v_2.j("Content-Encoding: " + connection.getHeaderField("Content-Encoding"));
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            String headerField = connection.getHeaderField("Location");
            // A missing Location header makes new URL(null) throw MalformedURLException, an
            // IOException that leaves this method.
            return new TransportBackend.Response(responseCode, new URL(headerField), 0L);
        }
        if (responseCode != 200) {
            return new TransportBackend.Response(responseCode, null, 0L);
        }
        try (InputStream inputStream = connection.getInputStream();
             InputStream gZIPInputStream = "gzip".equals(connection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
            ParsedResponse parsedResponse = (ParsedResponse) ResponseParser.parse(new BufferedReader(new InputStreamReader(gZIPInputStream)));
            // Only the parsed wait time is kept; the rest of the parsed body is dropped.
            return new TransportBackend.Response(responseCode, null, parsedResponse.nextRequestWaitMillis);
        }
    }
}
