/*
 * Connects the module to the Xposed service and hands the callback a FrameworkService adapter on
 * each bind, or null when that bound service dies. start builds a listener that remembers the
 * current service in a holder shared by its bind and death handlers. It installs that listener as
 * XposedServiceHelper's listener and replays every service already waiting in the helper's pending
 * set. The adapter answers each query with its own binder transaction on the bound service, and
 * reads preferences from the service's cached map under a lock on the service.
 */
package io.github.aldemex.hyperduo;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import io.github.libxposed.service.IXposedService;
import io.github.libxposed.service.PreferencesFactory;
import io.github.libxposed.service.ServiceException;
import io.github.libxposed.service.ServiceDeathRecipient;
import io.github.libxposed.service.XposedService;
import io.github.libxposed.service.OnServiceListener;
import io.github.libxposed.service.XposedServiceHelper;

/**
 * Registers for the Xposed service and reports each bind and death to the callback.
 */
public final class FrameworkBridge {
    /**
     * The single shared instance, since the constructor is private.
     */
    public static final FrameworkBridge INSTANCE = new FrameworkBridge();

    private FrameworkBridge() {}

    public final void start(Context base, Function1<FrameworkService, Unit> callback) {
        // getClass() on each argument throws NullPointerException at once, so a null context or
        // callback fails here rather than inside a later binder callback.
        base.getClass();
        callback.getClass();
        // The bind and death handlers share this holder, which keeps the most recently bound
        // service, so a death notice for any other handle is ignored.
        Ref.ObjectRef<XposedService> holder = new Ref.ObjectRef<>();

        listener =
                new OnServiceListener() {
                    @Override
                    public void onServiceBind(XposedService service) {
                        service.getClass();
                        // The service is recorded before the callback runs, so a death that
                        // arrives during or after the callback matches this handle and clears it.
                        holder.element = service;

                        callback.invoke(
                                new FrameworkService() {
                                    @Override
                                    public String getDescription() {
                                        // Four binder transactions follow, each with freshly
                                        // obtained Parcels. Each writes the interface token,
                                        // transacts, lets readException rethrow any exception the
                                        // remote side wrote into the reply, then reads its typed
                                        // result. The finally blocks recycle both Parcels even
                                        // when transact throws.
                                        String name;
                                        try {
                                            IXposedService binder = service.binder;
                                            Parcel data = Parcel.obtain();
                                            Parcel reply = Parcel.obtain();
                                            try {
                                                data.writeInterfaceToken("io.github.libxposed.service.IXposedService");
                                                binder.binder.transact(3, data, reply, 0);
                                                reply.readException();
                                                name = reply.readString();
                                            } finally {
                                                reply.recycle();
                                                data.recycle();
                                            }
                                        } catch (RemoteException ex) {
                                            // RemoteException is wrapped in the unchecked
                                            // ServiceException, so callers handle no checked
                                            // exception.
                                            throw new ServiceException(ex);
                                        }
                                        String version;
                                        try {
                                            IXposedService binder = service.binder;
                                            Parcel data = Parcel.obtain();
                                            Parcel reply = Parcel.obtain();
                                            try {
                                                data.writeInterfaceToken("io.github.libxposed.service.IXposedService");
                                                binder.binder.transact(4, data, reply, 0);
                                                reply.readException();
                                                version = reply.readString();
                                            } finally {
                                                reply.recycle();
                                                data.recycle();
                                            }
                                        } catch (RemoteException ex) {
                                            throw new ServiceException(ex);
                                        }
                                        long versionCode;
                                        try {
                                            IXposedService binder = service.binder;
                                            Parcel data = Parcel.obtain();
                                            Parcel reply = Parcel.obtain();
                                            try {
                                                data.writeInterfaceToken("io.github.libxposed.service.IXposedService");
                                                binder.binder.transact(5, data, reply, 0);
                                                reply.readException();
                                                versionCode = reply.readLong();
                                            } finally {
                                                reply.recycle();
                                                data.recycle();
                                            }
                                        } catch (RemoteException ex) {
                                            throw new ServiceException(ex);
                                        }
                                        int apiVersion;
                                        try {
                                            IXposedService binder = service.binder;
                                            Parcel data = Parcel.obtain();
                                            Parcel reply = Parcel.obtain();
                                            try {
                                                data.writeInterfaceToken("io.github.libxposed.service.IXposedService");
                                                binder.binder.transact(2, data, reply, 0);
                                                reply.readException();
                                                apiVersion = reply.readInt();
                                            } finally {
                                                reply.recycle();
                                                data.recycle();
                                            }
                                        } catch (RemoteException ex) {
                                            throw new ServiceException(ex);
                                        }
                                        // Example: name Fw, version 1.2, code 12 and API 3 give
                                        // "Fw 1.2 (12) API 3"; a null string is printed as null.
                                        return name + " " + version + " (" + versionCode + ") " + "API " + apiVersion;
                                    }

                                    @Override
                                    public SharedPreferences getRemotePreferences(String group) {
                                        // A null group fails here with NullPointerException.
                                        group.getClass();
                                        SharedPreferences preferences;
                                        // Lookup and creation run under the service's monitor, so
                                        // for a given group the factory runs only while no entry
                                        // exists, and later calls return the entry already in the
                                        // map.
                                        synchronized (service) {
                                            preferences = (SharedPreferences) service.preferences.computeIfAbsent(
                                                    group, new PreferencesFactory(service));
                                        }
                                        // A null from the factory is rejected here;
                                        // computeIfAbsent stores no mapping for null, so the next
                                        // call would try again.
                                        preferences.getClass();
                                        return preferences;
                                    }

                                    @Override
                                    public List<String> getScope() {
                                        ArrayList<String> names;
                                        try {
                                            IXposedService binder = service.binder;
                                            Parcel data = Parcel.obtain();
                                            Parcel reply = Parcel.obtain();
                                            try {
                                                data.writeInterfaceToken("io.github.libxposed.service.IXposedService");
                                                binder.binder.transact(11, data, reply, 0);
                                                reply.readException();
                                                names = reply.createStringArrayList();
                                            } finally {
                                                reply.recycle();
                                                data.recycle();
                                            }
                                        } catch (RemoteException ex) {
                                            throw new ServiceException(ex);
                                        }
                                        // createStringArrayList returns null when the reply
                                        // carries a null list, so this check throws
                                        // NullPointerException instead of returning null.
                                        names.getClass();
                                        return names;
                                    }
                                });
                    }

                    @Override
                    public void onServiceDied(XposedService handle) {
                        handle.getClass();
                        // Only the service currently held clears the holder and reports null. A
                        // repeated death notice for the same handle, or one for a service already
                        // replaced by a newer bind, does nothing.
                        if (holder.element == handle) {
                            holder.element = null;
                            callback.invoke(null);
                        }
                    }
                };

        HashSet<XposedService> pending = XposedServiceHelper.pending;
        // Holding the pending set's lock while setting the helper's listener and draining the set
        // means no other code that locks the same set can run between those two steps.
        synchronized (pending) {
            XposedServiceHelper.listener = listener;
            if (!pending.isEmpty()) {
                Iterator<XposedService> iterator = pending.iterator();
                while (iterator.hasNext()) {
                    try {
                        XposedService handle = iterator.next();
                        // Each replayed handle gets a death recipient first, so a service that
                        // dies after binding reaches onServiceDied; if linkToDeath throws, that
                        // handle gets no bind callback.
                        handle.binder.binder.linkToDeath(
                                new ServiceDeathRecipient(handle, (byte) 0), 0);
                        // This call goes through the helper's field, which was just set to this
                        // listener.
                        XposedServiceHelper.listener.onServiceBind(handle);
                    } catch (Throwable e) {
                        // A failure for one handle is logged and that handle is dropped; the loop
                        // carries on with the rest, and the set is cleared afterwards either way.
                        Log.e("XposedServiceHelper", "registerListener", e);
                        iterator.remove();
                    }
                }
                XposedServiceHelper.pending.clear();
            }
        }
    }

    public static final boolean hasRemotePreferences = true;
    static {
        $stable = 8;
    }

    /**
     * The field is static, so it holds the listener from the latest start call; each call builds a
     * new listener and holder, replacing the previous listener here and in the helper.
     */
    private static OnServiceListener listener;
    public static final int $stable;
}
