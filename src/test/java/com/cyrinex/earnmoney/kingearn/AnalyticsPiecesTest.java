/*
 * Exercises separate pieces of the analytics layer under Robolectric, each test building its own
 * objects with no shared state. One test checks that a list-message builder leaves messages it has
 * already built unchanged, and another merges unknown protobuf fields and checks their wire bytes.
 * Others check that measurement tasks turn into calls on a service and that a failing service
 * gives the callback null. The rest check that a binder proxy sends bundles across a transaction,
 * and that a metadata function falls back to a fixed value when its supplier throws.
 */
package com.cyrinex.earnmoney.kingearn;

import android.app.Activity;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import app.analytics.AnalyticsClient;
import app.analytics.BundleCallback;
import app.analytics.CodedFieldWriter;
import app.analytics.ConsentOrStartTask;
import app.analytics.EntryMessageBuilder;
import app.analytics.ListMessage;
import app.analytics.ListMessageBuilder;
import app.analytics.MaxUserPropertiesTask;
import app.analytics.MeasurementService;
import app.analytics.ScreenViewTask;
import app.analytics.UnknownFieldSetSchema;
import app.analytics.UnknownFields;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import z3.ObjectWrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsPiecesTest {
    @Test
    public void aBuilderCopiesItsMessageBeforeChangingOneItHasBuilt() {
        // A builder with one entry; it is built, then changed in both name and entries, so each
        // build can be compared with later changes.
        ListMessageBuilder builder = new ListMessageBuilder().setName("screen_view").addAllEntries(new EntryMessageBuilder());
        ListMessage built = builder.build();
        builder.setName("other");
        ListMessage renamed = builder.build();
        builder.addAllEntries(new EntryMessageBuilder());
        // The first build keeps its name after setName, and the second keeps one entry after
        // another is added, so later builder calls never reach a message it has already returned.
        assertEquals("screen_view", built.getName());
        assertEquals(1, renamed.getEntryList().size());
        assertEquals(2, builder.getEntryList().size());
    }

    @Test
    public void unknownFieldsMergeAndAreWrittenAsProtobuf() throws Exception {
        UnknownFieldSetSchema schema = new UnknownFieldSetSchema();
        // newBuilder is not typed as UnknownFields, so the cast gives the test access to
        // storeField and the concrete merge result.
        UnknownFields first = (UnknownFields) schema.newBuilder();
        // Field 3 as a varint; 300 needs two varint bytes, which the sizing below must count.
        schema.addVarint(first, 3, 300L);
        UnknownFields second = (UnknownFields) schema.newBuilder();
        // The tag is the field number shifted left by 3 with wire type 2 (length-delimited): 5 <<
        // 3 | 2 = 42.
        second.storeField(5 << 3 | 2, ByteString.copyFromUtf8("hi"));
        UnknownFields merged = (UnknownFields) schema.merge(first, second);
        // Merging with the empty default instance returns the first set itself rather than a new
        // one.
        assertSame(first, schema.merge(first, UnknownFields.DEFAULT_INSTANCE));

        // The buffer is exactly the computed size, so checkNoSpaceLeft throws unless writeTo
        // filled every byte, tying getSerializedSize to writeTo.
        byte[] bytes = new byte[schema.getSerializedSize(merged)];
        CodedOutputStream output = CodedOutputStream.newInstance(bytes);
        schema.writeTo(merged, new CodedFieldWriter(output));
        output.checkNoSpaceLeft();
        CodedInputStream input = CodedInputStream.newInstance(bytes);
        // The fields read back in field-number order: tag 24 with 300, then tag 42 with "hi".
        assertEquals(3 << 3, input.readTag());
        assertEquals(300L, input.readUInt64());
        assertEquals(5 << 3 | 2, input.readTag());
        assertEquals("hi", input.readStringRequireUtf8());
        // A message-set item: group start and end tags, type id 5, then the 2 bytes with their length.
        assertEquals(8, schema.getSerializedSizeAsMessageSet(second));
    }

    @Test
    public void measurementTasksCallTheServiceOrTellTheCallback() {
        List<String> calls = new ArrayList<>();
        // A stub service that records each call as a string, and throws from getMaxUserProperties
        // to drive the failure path.
        MeasurementService service = new MeasurementService() {
            @Override
            public void setCurrentScreen(ObjectWrapper<?> activity, String screenName, String screenClass, long timestamp) {
                // The last part records whether the task wrapped the real Activity object.
                calls.add("screen " + screenName + " " + screenClass + " " + (activity.wrapped instanceof Activity));
            }

            @Override
            public void onActivityStarted(ObjectWrapper<?> activity, long elapsedTime) {
                calls.add("started");
            }

            @Override
            public void setConsent(Bundle consent, long timestamp) {
                calls.add("consent " + consent.getString("ad_storage"));
            }

            @Override
            public void getMaxUserProperties(String packageName, BundleCallback callback) {
                throw new IllegalStateException("service gone");
            }
        };
        AnalyticsClient client = new AnalyticsClient(service);
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        new ScreenViewTask(client, activity, "Main", "MainActivity").run();
        Bundle consent = new Bundle();
        consent.putString("ad_storage", "denied");
        // ConsentOrStartTask picks its call from its constructor: with a client and a Bundle it
        // sends consent, and with ActivityCallbacks and an Activity it reports the start.
        new ConsentOrStartTask(client, consent).run();
        new ConsentOrStartTask(new app.analytics.ActivityCallbacks(client), activity).run();
        List<Bundle> replies = new ArrayList<>();
        // The list is seeded with one Bundle, so the task's own reply lands at index 1.
        replies.add(new Bundle());
        new MaxUserPropertiesTask(client, "pkg", replies::add).run();
        assertEquals(List.of("screen Main MainActivity true", "consent denied", "started"), calls);
        // The service threw, and the callback still ran, with null.
        assertNull(replies.get(1));
    }

    @Test
    public void bundleReceiverProxySendsTheBundleToTheRemoteReceiver() {
        List<String> received = new ArrayList<>();
        // The Binder stands in for the remote side: it checks the interface token, then reads an
        // int flag where 0 means a null bundle and anything else means a parcelled Bundle follows.
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("com.google.android.gms.measurement.api.internal.IBundleReceiver");
                Bundle bundle = data.readInt() == 0 ? null : Bundle.CREATOR.createFromParcel(data);
                received.add(code + " " + (bundle == null ? null : bundle.getString("k")));
                reply.writeNoException();
                return true;
            }
        };
        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        new app.analytics.BundleReceiverProxy(remote).onBundleReceived(bundle);
        new app.analytics.BundleReceiverProxy(remote).onBundleReceived(null);
        // Both sends use transaction code 1, and the null bundle arrives as the 0 flag rather than
        // failing.
        assertEquals(List.of("1 v", "1 null"), received);
    }

    @Test
    public void appMetadataFunctionGivesTheSuppliedValueOrNoneWhenTheSupplierFails() {
        // The supplier's Integer 2 comes back as the number 2.0.
        assertEquals((Double) 2.0, new app.analytics.AppMetadataFunction(() -> 2).apply(new app.runtime.ExecutionContext(), List.of()).numberValue());
        // A supplier that throws gives JsValue.NONE instead of passing the exception on.
        assertSame(app.analytics.JsValue.NONE, new app.analytics.AppMetadataFunction(() -> {
            throw new IllegalStateException();
        }).apply(new app.runtime.ExecutionContext(), List.of()));
    }
}
