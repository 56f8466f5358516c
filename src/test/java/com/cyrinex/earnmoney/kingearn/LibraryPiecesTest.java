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
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra("networkInfo", wifi));
        shadowOf(Looper.getMainLooper()).idle();
        NetworkInfo gone = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, gone);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra("networkInfo", gone));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("up", "down"), heard);
    }

    @Test
    public void poolHandsBackWhatWasReleasedAndRefusesPastItsSize() {
        app.pool.SynchronizedPool<String> pool = new app.pool.SynchronizedPool<>(1);
        org.junit.Assert.assertNull(pool.acquire());
        String first = "a";
        org.junit.Assert.assertTrue(pool.release(first));
        org.junit.Assert.assertFalse(pool.release("b"));
        assertSame(first, pool.acquire());
        org.junit.Assert.assertNull(pool.acquire());
    }

    @Test
    public void committedContentReachesTheListener() {
        List<android.net.Uri> got = new ArrayList<>();
        app.input.ContentCommitConnection connection = new app.input.ContentCommitConnection(
                new android.view.inputmethod.BaseInputConnection(new android.view.View(RuntimeEnvironment.getApplication()), false),
                (content, flags, opts) -> got.add(content.info.getContentUri()));
        android.net.Uri uri = android.net.Uri.parse("content://pics/1");
        org.junit.Assert.assertTrue(connection.commitContent(new android.view.inputmethod.InputContentInfo(uri,
                new android.content.ClipDescription("pic", new String[] {"image/png"})), 0, null));
        assertEquals(List.of(uri), got);
    }

    @Test
    public void subMenuWrapperForwardsToTheSupportSubMenu() {
        Context app = RuntimeEnvironment.getApplication();
        List<String> calls = new ArrayList<>();
        androidx.core.internal.view.SupportSubMenu sub = (androidx.core.internal.view.SupportSubMenu) java.lang.reflect.Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {androidx.core.internal.view.SupportSubMenu.class},
                (proxy, method, args) -> {
                    calls.add(method.getName() + (args == null ? "" : java.util.Arrays.toString(args)));
                    return method.getReturnType() == int.class ? 3 : method.getReturnType() == boolean.class ? Boolean.FALSE : null;
                });
        app.menu.SubMenuWrapper wrapper = new app.menu.SubMenuWrapper(app, sub);
        assertSame(wrapper, wrapper.setHeaderTitle("Header"));
        assertEquals(3, wrapper.size());
        wrapper.clearHeader();
        assertEquals(List.of("setHeaderTitle[Header]", "size", "clearHeader"), calls);
    }
}
