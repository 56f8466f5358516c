/*
 * Tests the event-transport helpers one at a time: the statement and cursor handlers against
 * in-memory SQLite tables, and the upload path against a local HTTP server. eventStore builds
 * three transport contexts and three events, which lets a test check both a bulk update and which
 * contexts still hold events. The upload test sends a batched request through DelegatingHandler
 * and TransportBackend and checks the gzipped body and key the server receives, then the response
 * codes for success, redirect, missing path, a failed encoding and an unreachable port.
 */
package com.cyrinex.earnmoney.kingearn;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.listeners.BlobConcatenator;
import app.listeners.DelegatingHandler;
import app.listeners.FlipCallbackHandler;
import app.listeners.LogOnlyHandler;
import app.listeners.MultiCallbackHandler;
import app.listeners.TransportContextLoader;
import app.transport.TransportBackend;

import com.google.firebase.encoders.ObjectEncoder;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TransportPiecesTest {
    /**
     * An in-memory database, built anew for each call, so tests never share rows.
     */
    private static SQLiteDatabase eventStore() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT, priority INTEGER, extras TEXT)");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER, num_attempts INTEGER)");
        // Priorities 2, 0 and 1; the context named idle has no events, which the loader test
        // relies on.
        db.execSQL("INSERT INTO transport_contexts VALUES (1, 'cct', 2, 'eHk='), (2, 'log', 0, NULL), (3, 'idle', 1, NULL)");
        // Event 11 already has 15 attempts, the case the failure-recording statement is checked
        // against.
        db.execSQL("INSERT INTO events VALUES (10, 1, 0), (11, 1, 15), (12, 2, 3)");
        return db;
    }

    @Test
    public void givenStatementsRecordAFailureAndTheQueryMapsContextsThatHoldEvents() {
        SQLiteDatabase db = eventStore();
        // The statement passed in adds one to every event's attempt count.
        new FlipCallbackHandler("UPDATE events SET num_attempts = num_attempts + 1", 0).apply(db);
        Cursor left = db.rawQuery("SELECT _id, num_attempts FROM events ORDER BY _id", null);
        StringBuilder rows = new StringBuilder();
        while (left.moveToNext()) {
            rows.append(left.getLong(0)).append('=').append(left.getInt(1)).append(' ');
        }
        // Events 10 and 12 each gain one attempt (0 to 1, 3 to 4); event 11, which had 15, is no
        // longer present.
        assertEquals("10=1 12=4 ", rows.toString());

        // Event 11 is gone by now, yet context 1 still holds event 10, so only cct and log are
        // returned.
        List<?> contexts = (List<?>) TransportContextLoader.defaultInstance.apply(db);
        assertEquals(2, contexts.size());
        Map<String, entries.Entry> byName = new HashMap<>();
        for (Object o : contexts) {
            byName.put(((entries.Entry) o).name, (entries.Entry) o);
        }
        // Priority 2 maps to HIGHEST and priority 0 to DEFAULT.
        assertEquals(events.EntryType.HIGHEST, byName.get("cct").type);
        // The stored extras of cct are expected back as the bytes of "xy", while the NULL extras
        // of log give null data.
        assertArrayEquals("xy".getBytes(), byName.get("cct").data);
        assertEquals(events.EntryType.DEFAULT, byName.get("log").type);
        assertNull(byName.get("log").data);
    }

    @Test
    public void cursorFunctionsGroupMetadataJoinBlobsAndReadTheFirstValue() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE event_metadata (event_id INTEGER, name TEXT, value TEXT)");
        db.execSQL("INSERT INTO event_metadata VALUES (1, 'a', 'x'), (2, 'b', 'y'), (1, 'c', 'z')");
        Map<Long, Set<y2.SQLiteEventStore.Metadata>> metadata = new HashMap<>();
        // Rows are grouped by event_id: event 1 gets a and c, event 2 gets b.
        new MultiCallbackHandler(metadata).apply(db.rawQuery("SELECT event_id, name, value FROM event_metadata", null));
        assertEquals(2, metadata.get(1L).size());
        assertEquals("y", metadata.get(2L).iterator().next().value);

        db.execSQL("CREATE TABLE event_payloads (sequence_num INTEGER, bytes BLOB)");
        db.execSQL("INSERT INTO event_payloads VALUES (2, x'0405'), (1, x'010203')");
        // Pieces are joined in cursor order, so sorting by sequence_num gives 01 02 03 then 04 05.
        assertArrayEquals(new byte[] {1, 2, 3, 4, 5}, (byte[]) BlobConcatenator.instanceA.mapCursor(
                db.rawQuery("SELECT bytes FROM event_payloads ORDER BY sequence_num", null)));
        // An empty cursor gives an empty array, not null.
        assertEquals(0, ((byte[]) BlobConcatenator.instanceA.mapCursor(db.rawQuery("SELECT bytes FROM event_payloads WHERE 0", null))).length);

        // Reads the first row's first column as a long: 1 here, and null when the cursor is empty.
        assertEquals(1L, app.earn.SdkInfoCallbacks.first.apply(db.rawQuery("SELECT sequence_num FROM event_payloads ORDER BY sequence_num", null)));
        assertNull(app.earn.SdkInfoCallbacks.first.apply(db.rawQuery("SELECT sequence_num FROM event_payloads WHERE 0", null)));

        Throwable cause = new IllegalStateException("busy");
        // A mapped error comes out as LockTimeoutException with the original error as its cause,
        // unchanged.
        assertSame(cause, assertThrows(locking.LockTimeoutException.class, () -> LogOnlyHandler.instanceA.mapCursor(cause)).getCause());
    }

    @Test
    public void uploadSendsGzippedJsonWithTheKeyAndReadsTheServersAnswer() throws Exception {
        // Port 0 lets the system pick a free port, bound to loopback only.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        BlockingQueue<String> received = new LinkedBlockingQueue<>();
        // Records the API key header and the gunzipped body, then answers with a gzipped JSON
        // body.
        server.createContext("/log", exchange -> {
            received.add(exchange.getRequestHeaders().getFirst("X-Goog-Api-Key") + " "
                    + new String(new GZIPInputStream(exchange.getRequestBody()).readAllBytes(), StandardCharsets.UTF_8));
            ByteArrayOutputStream zipped = new ByteArrayOutputStream();
            try (GZIPOutputStream gzip = new GZIPOutputStream(zipped)) {
                gzip.write("{\"nextRequestWaitMillis\":\"1500\"}".getBytes(StandardCharsets.UTF_8));
            }
            // The Content-Encoding header is what tells the client to gunzip the reply before
            // reading nextRequestWaitMillis.
            exchange.getResponseHeaders().add("Content-Encoding", "gzip");
            exchange.sendResponseHeaders(200, zipped.size());
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(zipped.toByteArray());
            }
        });
        server.createContext("/moved", exchange -> {
            exchange.getResponseHeaders().add("Location", "https://elsewhere.example/log");
            // Length -1 sends the 302 with no body, only the Location header.
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
        });
        server.start();
        try {
            Map<Class<?>, ObjectEncoder<?>> encoders = new HashMap<>();
            // Encodes a batched request as {"logRequest": [...]}, the body the /log handler is
            // expected to receive.
            encoders.put(app.payload.BatchedRequest.class, (ObjectEncoder<app.payload.BatchedRequest>) (request, context) -> context.add("logRequest", request.logRequests));
            // 5000 is passed to the backend; requests below are sent with this encoder setup.
            TransportBackend backend = new TransportBackend(new app.json.DataEncoder(new app.json.EncoderConfig(encoders, new HashMap<>(), null, true)), 5000);
            DelegatingHandler upload = new DelegatingHandler(backend);
            app.payload.BatchedRequest body = new app.payload.BatchedRequest(List.of("one", "two"));
            String base = "http://127.0.0.1:" + server.getAddress().getPort();

            TransportBackend.Response ok = (TransportBackend.Response) upload.sendRequest(new TransportBackend.Request(new URL(base + "/log"), body, "key-1"));
            assertEquals(200, ok.code);
            // The server's "1500" string comes back as a long wait of 1500 ms.
            assertEquals(1500L, ok.nextRequestMillis);
            // The key and body are checked together: "key-1" followed by the encoded list.
            assertEquals("key-1 {\"logRequest\":[\"one\",\"two\"]}", received.poll(10, java.util.concurrent.TimeUnit.SECONDS));

            TransportBackend.Response moved = (TransportBackend.Response) upload.sendRequest(new TransportBackend.Request(new URL(base + "/moved"), body, null));
            assertEquals(302, moved.code);
            // The Location header is passed back as the redirect URL.
            assertEquals(new URL("https://elsewhere.example/log"), moved.redirectUrl);

            // No context is registered for /none, so the server answers 404.
            assertEquals(404, ((TransportBackend.Response) upload.sendRequest(new TransportBackend.Request(new URL(base + "/none"), body, null))).code);

            TransportBackend strict = new TransportBackend(new app.json.DataEncoder(new app.json.EncoderConfig(new HashMap<>(), new HashMap<>(), null, true)), 5000);
            // This backend has no encoder for the batched request, and that failure is expected to
            // come back as code 400.
            assertEquals(400, ((TransportBackend.Response) new DelegatingHandler(strict).sendRequest(new TransportBackend.Request(new URL(base + "/log"), body, null))).code);
        } finally {
            server.stop(0);
        }
        int closedPort;
        // Binds a free port and closes it at once, leaving a port with nothing listening on it.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        TransportBackend backend = new TransportBackend(new app.json.DataEncoder(new app.json.EncoderConfig(new HashMap<>(), new HashMap<>(), null, true)), 5000);
        // A refused connection is expected to come back as code 500 rather than thrown.
        assertEquals(500, ((TransportBackend.Response) new DelegatingHandler(backend).sendRequest(
                new TransportBackend.Request(new URL("http://127.0.0.1:" + closedPort + "/log"), new app.payload.BatchedRequest(List.of()), null))).code);
    }
}
