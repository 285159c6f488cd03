/*
 * Reads charge information from the vendor charger binder service by reflection and passes it,
 * with the battery topology, to ColorOsCharger as an Input. The binder, the stub-wrapped service
 * object and its queryChargeInfo method are resolved once and kept until the binder dies or any
 * read fails, and clear then forces a fresh lookup. Topology comes from the supplied source or, by
 * default, from a JSON device config file that is probed at most once per RETRY_MILLIS. Nothing
 * here synchronizes the cached fields.
 */
package io.github.aldemex.hyperduo;

import android.os.IBinder;
import android.os.SystemClock;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.Supplier;

import org.json.JSONObject;

/** Reflective binder reader for ColorOS' system-level charging interface. */
final class ColorOsChargerClient implements ColorOsCharger.Reader{
    private static final String INTERFACE="vendor.oplus.hardware.charger.ICharger";
    private static final String DEVICE_CONFIG="/odm/etc/devices_config/devices_config.json";

    private final ClassLoader loader;
    private final Supplier<ColorOsCharger.Topology> topologySource;
    private ColorOsCharger.Topology topology=ColorOsCharger.Topology.UNKNOWN;
    /**
     * Long.MIN_VALUE makes the first call probe the file.
     */
    private long nextConfigProbe=Long.MIN_VALUE;
    private IBinder binder;
    private Object service;
    private Method query;

    public ColorOsChargerClient(ClassLoader loader){
        this(loader,null);
    }

    public ColorOsChargerClient(ClassLoader loader,Supplier<ColorOsCharger.Topology> topologySource){
        this.loader=loader;
        this.topologySource=topologySource==null?this::deviceTopology:topologySource;
    }

    private void clear(){
        binder=null;
        service=null;
        query=null;
    }

    /**
     * The next probe time is set before reading, so a failed probe also waits 60 s and the cached
     * topology is returned until then.
     */
    private ColorOsCharger.Topology deviceTopology(){
        long now=SystemClock.elapsedRealtime();
        if(nextConfigProbe!=Long.MIN_VALUE&&now<nextConfigProbe)return topology;
        nextConfigProbe=now+ColorOsCharger.RETRY_MILLIS;
        try(InputStream input=Files.newInputStream(Paths.get(DEVICE_CONFIG))){
            // Reads at most 64 KiB; a larger file, detected by one extra byte below, yields
            // UNKNOWN rather than parsing truncated JSON.
            byte[] bytes=new byte[64*1024];
            int count=0;
            int read;
            while(count<bytes.length&&(read=input.read(bytes,count,bytes.length-count))>=0){
                // A zero-length read is treated as unusable instead of risking an endless loop.
                if(read==0){
                    topology=ColorOsCharger.Topology.UNKNOWN;
                    return topology;
                }
                count+=read;
            }
            if(count==bytes.length&&input.read()>=0){
                topology=ColorOsCharger.Topology.UNKNOWN;
                return topology;
            }
            JSONObject charge=new JSONObject(new String(bytes,0,count,StandardCharsets.UTF_8))
                .optJSONObject("charge");
            if(charge==null){
                topology=ColorOsCharger.Topology.UNKNOWN;
                return topology;
            }
            // Only real JSON booleans count; a string such as "true" becomes null and so counts as
            // not set.
            Object series=charge.opt("series_dual_battery_support");
            Object parallel=charge.opt("parallel_dual_battery_support");
            topology=ColorOsCharger.topology(series instanceof Boolean?(Boolean)series:null,
                parallel instanceof Boolean?(Boolean)parallel:null);
        }catch(Exception unavailable){
            topology=ColorOsCharger.Topology.UNKNOWN;
        }
        return topology;
    }

    @Override
    public ColorOsCharger.Input read()throws Exception{
        try{
            if(binder==null||!binder.isBinderAlive()){
                clear();
                Class<?> services=Class.forName("android.os.ServiceManager");
                Method check=services.getDeclaredMethod("checkService",String.class);
                // ServiceManager is hidden API and is reached by reflection. Any result that is
                // not an IBinder, null included, is reported as an IOException.
                Object found=check.invoke(null,INTERFACE+"/default");
                if(!(found instanceof IBinder))throw new IOException("charger service unavailable");
                binder=(IBinder)found;
                // The interface and its Stub are loaded from the given loader without being
                // initialized.
                Class<?> charger=Class.forName(INTERFACE,false,loader);
                Class<?> stub=Class.forName(INTERFACE+"$Stub",false,loader);
                Method as=stub.getDeclaredMethod("asInterface",IBinder.class);
                service=as.invoke(null,binder);
                if(service==null)throw new IOException("charger interface unavailable");
                query=charger.getMethod("queryChargeInfo");
            }
            Object result=query.invoke(service);
            if(!(result instanceof String))throw new IOException("charger response unavailable");
            // Topology is asked for on every read; the default source throttles its own file
            // access.
            return new ColorOsCharger.Input((String)result,topologySource.get());
        }catch(InvocationTargetException failed){
            clear();
            Throwable cause=failed.getCause();
            if(cause instanceof Exception)throw(Exception)cause;
            if(cause instanceof LinkageError)throw(LinkageError)cause;
            throw failed;
        }catch(Exception|LinkageError rejected){
            clear();
            throw rejected;
        }
    }
}
