/*
 * Checks library-level pieces bundled with the app, each test building its own instances. Covered
 * are a network monitor singleton, the offer-wall API client against a local HTTP server, and a
 * Gson map adapter. Also covered are a WorkManager constraints tracker, a fixed-size pool, a
 * commit-content input connection, a sub-menu wrapper, ad engine holders and a lazy set. Only the
 * offer-wall test opens a socket, and it stops the server in finally. Broadcasts are delivered by
 * running the main looper.
 */
package com.cyrinex.earnmoney.kingearn;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.seldara.android.internal.network.NetworkMonitor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    @Test
    public void networkMonitorTellsItsListenersWhenTheNetworkComesAndGoes() {
        Context app = RuntimeEnvironment.getApplication();
        NetworkMonitor monitor = NetworkMonitor.getInstance(app);
        // getInstance returns the same monitor for the same context.
        assertSame(monitor, NetworkMonitor.getInstance(app));
        List<String> heard = new ArrayList<>();
        monitor.addListener(new NetworkMonitor.Listener() {
            @Override
            public void onConnected() {
                heard.add("up");
            }

            @Override
            public void onDisconnected() {
                heard.add("down");
            }
        });
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected, available Wi-Fi network made with Robolectric's shadow.
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        // The connectivity manager is updated before each broadcast, so the state it reports
        // agrees with the intent's extra.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra("networkInfo", wifi));
        // Idling the main looper delivers the broadcast to the monitor's receiver.
        shadowOf(Looper.getMainLooper()).idle();
        NetworkInfo gone = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, gone);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra("networkInfo", gone));
        shadowOf(Looper.getMainLooper()).idle();
        // Each transition reaches the listener once, in order.
        assertEquals(List.of("up", "down"), heard);
    }

    @Test
    public void offerWallClientSendsTheCommonParametersToItsServerAndReadsTheReply() throws Exception {
        // Port 0 lets the system pick a free port, and backlog 0 takes the system default.
        com.sun.net.httpserver.HttpServer server = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        java.util.concurrent.BlockingQueue<java.net.URI> requests = new java.util.concurrent.LinkedBlockingQueue<>();
        // Each request's URI is queued for the test, and the reply is an ApiResponse JSON whose
        // data is true.
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI());
            byte[] body = "{\"status\":\"ok\",\"data\":true}".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            Context app = RuntimeEnvironment.getApplication();
            // Setting appId to 42 is what makes appid=42 appear in the query below.
            com.seldara.android.internal.AppConfig.getInstance(app).appId = 42;
            String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
            com.seldara.android.internal.network.ApiClient client = new com.seldara.android.internal.network.ApiClient(app, new com.seldara.android.internal.SessionManager(), base);
            java.util.concurrent.BlockingQueue<Object> replies = new java.util.concurrent.LinkedBlockingQueue<>();
            client.getService().checkStatus("7,9").enqueue(new retrofit2.Callback<com.seldara.android.internal.network.ApiResponse<Boolean>>() {
                @Override
                public void onFailure(retrofit2.Call<com.seldara.android.internal.network.ApiResponse<Boolean>> call, Throwable t) {
                    replies.add(t);
                }

                @Override
                public void onResponse(retrofit2.Call<com.seldara.android.internal.network.ApiResponse<Boolean>> call, retrofit2.Response<com.seldara.android.internal.network.ApiResponse<Boolean>> response) {
                    replies.add(response.body().data);
                }
            });
            // poll waits up to ten seconds and returns null if no request came, which fails the
            // test on the next line.
            java.net.URI sent = requests.poll(10, java.util.concurrent.TimeUnit.SECONDS);
            assertEquals("/api/statuscheck", sent.getPath());
            String uid = new com.seldara.android.internal.ads.AdvertisingIdProvider(app).getUserId();
            // Wrapping the query in "&" on both sides makes each parameter match a whole pair, so
            // "appid=42" would not match "appid=420".
            for (String param : new String[] {"ids=7,9", "appid=42", "platform=Android", "sdk_version=2.5.0", "ad_tracking_enabled=false", "seldara_uid=" + uid, "pkg_id=" + app.getPackageName()}) {
                org.junit.Assert.assertTrue(sent.getQuery(), ("&" + sent.getQuery() + "&").contains("&" + param + "&"));
            }
            org.junit.Assert.assertFalse(sent.getQuery().contains("gaid="));
            assertEquals(Boolean.TRUE, replies.poll(10, java.util.concurrent.TimeUnit.SECONDS));
            // The wall URL starts with the base, the "wall" path, the salt and fixed flags,
            // followed by further parameters.
            org.junit.Assert.assertTrue(client.buildWallUrl("s1").startsWith(base + "wall?salt=s1&location=sdk&ad_tracking_enabled=false&"));
            String pixel = "http://127.0.0.1:" + server.getAddress().getPort() + "/pixel";
            client.trackUrl(pixel);
            // A tracking request is sent with no query, so the common parameters are not appended
            // to it.
            org.junit.Assert.assertNull(requests.poll(10, java.util.concurrent.TimeUnit.SECONDS).getQuery());
            // A client whose first call is a tracking call builds its service for it.
            new com.seldara.android.internal.network.ApiClient(app, new com.seldara.android.internal.SessionManager(), base).trackUrl(pixel);
            assertEquals("/pixel", requests.poll(10, java.util.concurrent.TimeUnit.SECONDS).getPath());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void mapAdapterWritesAndReadsMapsThroughGson() {
        // The ConstructorConstructor gets no instance creators, allows JDK Unsafe and has no
        // reflection filters; the factory uses it to create map instances.
        com.google.gson.Gson gson = new com.google.gson.GsonBuilder().registerTypeAdapterFactory(new unnamed.MapTypeAdapter(
                new com.google.gson.internal.ConstructorConstructor(java.util.Collections.emptyMap(), true, java.util.Collections.emptyList()))).create();
        java.lang.reflect.Type type = new com.google.gson.reflect.TypeToken<java.util.Map<Boolean, Integer>>() { }.getType();
        // For a Map type, the factory supplies its own MapAdapter.
        org.junit.Assert.assertTrue(gson.getAdapter(com.google.gson.reflect.TypeToken.get(type)) instanceof unnamed.MapTypeAdapter.MapAdapter);
        java.util.Map<Boolean, Integer> map = new java.util.LinkedHashMap<>();
        map.put(true, 1);
        map.put(false, 2);
        // Boolean keys are written as JSON object names, in the map's insertion order.
        assertEquals("{\"true\":1,\"false\":2}", gson.toJson(map, type));
        assertEquals(map, gson.fromJson("{\"true\":1,\"false\":2}", type));
        // An array of key-value pairs is read as well as the object form.
        assertEquals(java.util.Map.of(true, 3), gson.fromJson("[[\"true\",3]]", type));
        org.junit.Assert.assertNull(gson.fromJson("null", type));
        // A repeated key fails parsing instead of overwriting the first value.
        org.junit.Assert.assertThrows(com.google.gson.JsonSyntaxException.class, () -> gson.fromJson("{\"true\":1,\"true\":2}", type));
    }

    @Test
    public void workConstraintsTrackerLetsWorkRunOnceTheDeviceCharges() {
        Context app = RuntimeEnvironment.getApplication();
        List<String> events = new ArrayList<>();
        // Runnable::run makes the executor run tasks inline, so the callbacks happen during the
        // broadcast handling.
        app.net.WorkConstraintsTracker tracker = new app.net.WorkConstraintsTracker(app, new androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor(Runnable::run), new androidx.work.impl.constraints.WorkConstraintsCallback() {
            @Override
            public void onAllConstraintsMet(List<String> workSpecIds) {
                events.add("met " + workSpecIds);
            }

            @Override
            public void onAllConstraintsNotMet(List<String> workSpecIds) {
                events.add("not met " + workSpecIds);
            }
        });
        androidx.work.impl.model.WorkSpec spec = new androidx.work.impl.model.WorkSpec("w1", "Worker");
        // Charging is the only constraint on the work.
        spec.constraints = new androidx.work.Constraints.Builder().setRequiresCharging(true).build();
        tracker.replaceWorkSpecs(List.of(spec));
        app.sendBroadcast(new Intent(android.os.BatteryManager.ACTION_DISCHARGING));
        shadowOf(Looper.getMainLooper()).idle();
        // While discharging, the charging constraint is unmet.
        org.junit.Assert.assertFalse(tracker.areAllConstraintsMet("w1"));
        app.sendBroadcast(new Intent(android.os.BatteryManager.ACTION_CHARGING));
        shadowOf(Looper.getMainLooper()).idle();
        org.junit.Assert.assertTrue(tracker.areAllConstraintsMet("w1"));
        assertEquals("met [w1]", events.get(events.size() - 1));
        // The tracker reported the unmet state at some earlier point before it reported the met
        // state.
        org.junit.Assert.assertTrue(events.contains("not met [w1]"));
        // An id the tracker does not hold counts as having all its constraints met.
        org.junit.Assert.assertTrue(tracker.areAllConstraintsMet("other"));
    }

    @Test
    public void poolHandsBackWhatWasReleasedAndRefusesPastItsSize() {
        // A pool that holds at most one object.
        app.pool.SynchronizedPool<String> pool = new app.pool.SynchronizedPool<>(1);
        // An empty pool gives null rather than making a new object.
        org.junit.Assert.assertNull(pool.acquire());
        String first = "a";
        org.junit.Assert.assertTrue(pool.release(first));
        // The pool is already full, so the second release is refused.
        org.junit.Assert.assertFalse(pool.release("b"));
        assertSame(first, pool.acquire());
        // Acquiring removes the object, so the pool is empty again.
        org.junit.Assert.assertNull(pool.acquire());
    }

    @Test
    public void committedContentReachesTheListener() {
        List<android.net.Uri> got = new ArrayList<>();
        app.input.ContentCommitConnection connection = new app.input.ContentCommitConnection(
                new android.view.inputmethod.BaseInputConnection(new android.view.View(RuntimeEnvironment.getApplication()), false),
                (content, flags, opts) -> got.add(content.info.getContentUri()));
        android.net.Uri uri = android.net.Uri.parse("content://pics/1");
        // commitContent returns true once the content has been passed to the listener.
        org.junit.Assert.assertTrue(connection.commitContent(new android.view.inputmethod.InputContentInfo(uri,
                new android.content.ClipDescription("pic", new String[] {"image/png"})), 0, null));
        assertEquals(List.of(uri), got);
    }

    @Test
    public void subMenuWrapperForwardsToTheSupportSubMenu() {
        Context app = RuntimeEnvironment.getApplication();
        List<String> calls = new ArrayList<>();
        // A dynamic proxy stands in for the support sub-menu, recording each method name with its
        // arguments and returning null.
        androidx.core.internal.view.SupportSubMenu sub = (androidx.core.internal.view.SupportSubMenu) java.lang.reflect.Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {androidx.core.internal.view.SupportSubMenu.class},
                (proxy, method, args) -> {
                    calls.add(method.getName() + (args == null ? "" : java.util.Arrays.toString(args)));
                    return null;
                });
        app.menu.SubMenuWrapper wrapper = new app.menu.SubMenuWrapper(app, sub);
        // The wrapper returns itself rather than the proxy's null return.
        assertSame(wrapper, wrapper.setHeaderTitle("Header"));
        wrapper.clearHeader();
        // Both calls reach the support sub-menu with their arguments.
        assertEquals(List.of("setHeaderTitle[Header]", "clearHeader"), calls);
    }

    @Test
    public void adEngineHolderKeepsOneCurrentEngineAndShowsThroughItsAdapter() throws Exception {
        ads.EngineRegistry registry = new ads.EngineRegistry();
        List<String> calls = new ArrayList<>();
        ads.EngineEntry first = () -> calls.add("first destroyable");
        ads.EngineEntry second = () -> calls.add("second destroyable");
        // Loading the same entry twice destroys nothing; loading a different one destroys the
        // previous entry and makes the new one current.
        new app.rewards.AdEngineHolder(registry, first).onEngineLoaded(null);
        new app.rewards.AdEngineHolder(registry, first).onEngineLoaded(null);
        new app.rewards.AdEngineHolder(registry, second).onEngineLoaded(null);
        assertSame(second, registry.current);
        assertEquals(List.of("first destroyable"), calls);

        ads.SettableResult<Object> result = new ads.SettableResult<>();
        // On engine failure, the result fails with a fixed message and the holder's release
        // callback runs.
        new app.rewards.AdEngineHolder(result, () -> calls.add("released")).onEngineFailed();
        assertEquals("Unable to obtain a JavascriptEngine.", org.junit.Assert.assertThrows(java.util.concurrent.ExecutionException.class, result::get).getCause().getMessage());
        // "released" follows the earlier "first destroyable" entry in the same list.
        assertEquals("released", calls.get(1));

        calls.clear();
        Context app = RuntimeEnvironment.getApplication();
        // A delegate that records immersive mode and shows with a context, while the show call
        // without a context throws.
        ads.AdapterWrapper adapter = new ads.AdapterWrapper(new ads.AdapterWrapper.Delegate() {
            @Override
            public void setImmersiveMode(boolean immersive) {
                calls.add("immersive " + immersive);
            }

            @Override
            public void showInterstitial() {
                throw new IllegalStateException("no ad");
            }

            @Override
            public void showInterstitialWithContext(wrapper.WrappedObject<Context> context) {
                calls.add("shown in " + (context.value == app));
            }
        });
        // With config 0, the holder sets immersive mode from the first argument and then shows
        // with the given context.
        new app.rewards.AdEngineHolder(new ads.AdResponseInfo(new ads.AdResponseInfo.Config(0)), new ads.InterstitialAdapterHolder(adapter)).show(true, app, null);
        assertEquals(List.of("immersive true", "shown in true"), calls);
        // With config -1 the context-free show runs, and its exception comes back wrapped in
        // ShowException.
        ads.ShowException failed = org.junit.Assert.assertThrows(ads.ShowException.class, () ->
                new app.rewards.AdEngineHolder(new ads.AdResponseInfo(new ads.AdResponseInfo.Config(-1)), new ads.InterstitialAdapterHolder(adapter)).show(false, app, null));
        assertEquals("no ad", failed.getCause().getMessage());
    }

    @Test
    public void lazySetTakesProvidersUntilItIsReadThenTheirValues() {
        b6.r_2 set = new b6.r_2();
        a7.b_2 provider = () -> "value";
        // While the set's b is null, the runnable adds the provider itself to a.
        new app.listeners.WorkRunnable(set, provider, 2).run();
        assertEquals(java.util.Set.of(provider), set.a);
        set.b = new java.util.HashSet<>();
        new app.listeners.WorkRunnable(set, provider, 2).run();
        // Once b exists, the provider's value is added to b instead.
        assertEquals(java.util.Set.of("value"), set.b);
    }
}
