// Stand-in for the Xposed framework's side of the libxposed service, for the tests and the starts:
// a plain host the settings app binds to, not the framework itself.
package host;

import android.content.Context;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Parcel;
import android.os.RemoteException;

import io.github.aldemex.hyperduo.BuildConfig;
import io.github.libxposed.service.RemotePreferences;
import io.github.libxposed.service.XposedProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The service binder the framework hands the app: it answers the transactions FrameworkBridge and
 * the remote preferences send (2 API version, 3 name, 4 version, 5 version code, 11 scope,
 * 21 read a group, 22 update a group) and keeps what the app writes in {@link #groups}.
 * {@link #kill} plays the framework process dying.
 */
public final class XposedFrameworkStandIn extends Binder {
    public final String name;
    public final String version;
    public final long versionCode;
    public final int apiVersion;
    public final List<String> scope;
    /** Remote preferences by group, as the app committed them. */
    public final Map<String, Map<String, Object>> groups = new HashMap<>();

    private final List<DeathRecipient> recipients = new ArrayList<>();
    private boolean alive = true;

    public XposedFrameworkStandIn(String name, String version, long versionCode, int apiVersion, List<String> scope) {
        this.name = name;
        this.version = version;
        this.versionCode = versionCode;
        this.apiVersion = apiVersion;
        this.scope = scope;
    }

    /** Delivers this binder the way the framework does: through the app's service provider. */
    public XposedFrameworkStandIn bindTo(Context context) {
        Bundle extras = new Bundle();
        extras.putBinder(XposedProvider.KEY_BINDER, this);
        context.getContentResolver().call(Uri.parse("content://" + BuildConfig.APPLICATION_ID + ".XposedService"),
                XposedProvider.SEND_BINDER, null, extras);
        return this;
    }

    /** Tells every linked recipient that the framework died; later transactions fail. */
    public void kill() {
        List<DeathRecipient> linked;
        synchronized (this) {
            alive = false;
            linked = new ArrayList<>(recipients);
            recipients.clear();
        }
        for (DeathRecipient r : linked) {
            r.binderDied();
        }
    }

    @Override
    public synchronized void linkToDeath(DeathRecipient recipient, int flags) {
        recipients.add(recipient);
    }

    @Override
    public synchronized boolean unlinkToDeath(DeathRecipient recipient, int flags) {
        return recipients.remove(recipient);
    }

    @Override
    protected synchronized boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (!alive) {
            throw new DeadObjectException();
        }
        if ((code < 2 || code > 5) && code != 11 && code != RemotePreferences.REQUEST && code != RemotePreferences.UPDATE) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(RemotePreferences.DESCRIPTOR);
        reply.writeNoException();
        switch (code) {
            case 2:
                reply.writeInt(apiVersion);
                return true;
            case 3:
                reply.writeString(name);
                return true;
            case 4:
                reply.writeString(version);
                return true;
            case 5:
                reply.writeLong(versionCode);
                return true;
            case 11:
                reply.writeStringList(scope);
                return true;
            case RemotePreferences.REQUEST:
                reply.writeMap(groups.computeIfAbsent(data.readString(), g -> new HashMap<>()));
                return true;
            default: { // RemotePreferences.UPDATE, the only code left
                Map<String, Object> group = groups.computeIfAbsent(data.readString(), g -> new HashMap<>());
                Map<?, ?> puts = data.readHashMap(getClass().getClassLoader());
                group.keySet().removeAll(data.createStringArrayList());
                for (Map.Entry<?, ?> e : puts.entrySet()) {
                    group.put((String) e.getKey(), e.getValue());
                }
                return true;
            }
        }
    }
}
