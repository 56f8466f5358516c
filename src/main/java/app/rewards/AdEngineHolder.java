/*
 * One class that plays several unrelated roles through two untyped fields, first and second, whose
 * types depend on the constructor used. As ShowableAd it holds response info and an interstitial
 * adapter holder; as SourceFactory, a source factory and a byte array; as FailureCallback, a
 * settable result and an engine lease; as SuccessCallback, an engine entry and a registry. Built
 * from an int, it generates random strings. Calling a method on an instance built for another role
 * throws ClassCastException at the casts.
 */
package app.rewards;

import android.content.Context;

import ads.AdEventListener;
import ads.AdLog;
import ads.AdResponseInfo;
import ads.AdapterException;
import ads.AdapterWrapper;
import ads.ByteArraySource;
import ads.ClientSingletons;
import ads.EngineEntry;
import ads.EngineException;
import ads.EngineLease;
import ads.EngineRegistry;
import ads.FailureCallback;
import ads.InterstitialAdapterHolder;
import ads.JsEngine;
import ads.PrefixedSource;
import ads.SettableResult;
import ads.ShowException;
import ads.ShowableAd;
import ads.Source;
import ads.SourceFactory;
import ads.StreamStats;
import ads.SuccessCallback;

import com.google.android.gms.ads.internal.util.zze;

import config.Flags;

import java.math.BigInteger;
import java.util.Objects;
import java.util.Random;

import wrapper.WrappedObject;

public final class AdEngineHolder implements SuccessCallback, FailureCallback, SourceFactory, ShowableAd {
    public Object first;
    public Object second;

    public AdEngineHolder(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void show(boolean immersive, Context context, AdEventListener listener) throws ShowException {
        AdResponseInfo responseInfo = (AdResponseInfo) this.first;
        InterstitialAdapterHolder adapterHolder = (InterstitialAdapterHolder) this.second;
        Objects.requireNonNull(responseInfo);
        try {
            ((AdapterWrapper) adapterHolder.adapter).setImmersiveMode(immersive);
            if (responseInfo.config.version < ClientSingletons.instance.flagStore.get(Flags.interstitialShowVersion).intValue()) {
                AdapterWrapper wrapper = (AdapterWrapper) adapterHolder.adapter;
                Objects.requireNonNull(wrapper);
                try {
                    wrapper.delegate.showInterstitial();
                    return;
                } catch (Throwable th) {
                    throw new AdapterException(th);
                }
            }
            AdapterWrapper contextWrapper = (AdapterWrapper) adapterHolder.adapter;
            Objects.requireNonNull(contextWrapper);
            try {
                contextWrapper.delegate.showInterstitialWithContext(new WrappedObject<>(context));
            } catch (Throwable th2) {
                throw new AdapterException(th2);
            }
        } catch (AdapterException e) {
            AdLog.error("Cannot show interstitial.");
            throw new ShowException(e.getCause());
        }
    }

    @Override
    public final Source getEngine() {
        SourceFactory factory = (SourceFactory) this.first;
        byte[] bytes = (byte[]) this.second;
        int counter = StreamStats.counter;
        Source getEngine = factory.getEngine();
        ByteArraySource getKey = new ByteArraySource(bytes);
        return new PrefixedSource(getKey, bytes.length, getEngine);
    }

    @Override
    public final void onEngineFailed() {
        ((SettableResult) this.first).setException(new EngineException("Unable to obtain a JavascriptEngine."));
        ((EngineLease) this.second).release();
    }

    @Override
    public final void onEngineLoaded(Object obj) {
        JsEngine loadedEngine = (JsEngine) obj;
        synchronized (((EngineRegistry) this.second).lock) {
            EngineRegistry registry = (EngineRegistry) this.second;
            registry.status = 0;
            if (registry.current != null && ((EngineEntry) this.first) != registry.current) {
                zze.zza("New JS engine is loaded, marking previous one as destroyable.");
                ((EngineRegistry) this.second).current.markDestroyable();
            }
            ((EngineRegistry) this.second).current = (EngineEntry) this.first;
        }
    }

    /**
     * Each character is drawn uniformly from the char array, and a length of 0 or less returns an
     * empty string. With the 62-character set from the int constructor, length 4 could give
     * "aZ3k".
     */
    public final String randomString(int length) {
        StringBuilder randomString = new StringBuilder();
        for (int i = 0; i < length; i++) {
            randomString.append(((char[]) this.second)[new Random().nextInt(((char[]) this.second).length)]);
        }
        return randomString.toString();
    }

    public AdEngineHolder(int x) {
        // Any value other than 3 sets up a 62-character set: lower case, then upper case, then
        // digits. A value of 3 stores "0" and BigInteger.ONE instead, and randomString would then
        // throw ClassCastException.
        if (x != 3) {
            this.first = "abcdefghijklmnopqrstuvwxyz";
            this.second = new StringBuilder("abcdefghijklmnopqrstuvwxyz").append("abcdefghijklmnopqrstuvwxyz".toUpperCase()).append("0123456789").toString().toCharArray();
        } else {
            this.first = "0";
            this.second = BigInteger.ONE;
        }
    }

    public AdEngineHolder(SettableResult result, EngineLease lease) {
        this.first = result;
        this.second = lease;
    }

    /**
     * Leaves both fields null; they must be set before any role method that reads them.
     */
    public AdEngineHolder() {
    }

    /**
     * The parameter order is the reverse of the field order: the registry goes to second and the
     * entry to first, which matches the casts in onEngineLoaded.
     */
    public AdEngineHolder(EngineRegistry registry, EngineEntry entry) {
        this.second = registry;
        this.first = entry;
    }
}
