/*
 * Turns asynchronous reads of the charger service into a synchronous sample that callers can poll.
 * sample starts at most one background query at a time on the executor, and query parses the
 * reader's property text and publishes the result under the object's lock. A generation counter
 * bumped by invalidate causes results of queries started before it to be dropped. After a success
 * the next query is due POLL_MILLIS later, and after a failure it is due RETRY_MILLIS later. A
 * reading older than MAX_AGE_MILLIS is reported as "stale" instead of being returned.
 */
package io.github.aldemex.hyperduo;

import java.io.StringReader;
import java.util.Properties;
import java.util.concurrent.Executor;
import java.util.function.LongSupplier;

/** Coalesces asynchronous charger reads into a short-lived synchronous sample. */
final class ColorOsCharger{
    public interface Reader{Input read()throws Exception;}

    static final long POLL_MILLIS=3_000L;
    /**
     * 6000 ms. This is both the longest a single query may take before its result is discarded and
     * the oldest a reading may be when sample returns it.
     */
    static final long MAX_AGE_MILLIS=POLL_MILLIS*2;
    /**
     * 60000 ms wait after a failed or rejected query; the client also uses it to space out device
     * config probes.
     */
    static final long RETRY_MILLIS=POLL_MILLIS*20;

    public static final class Observation{
        final Reading reading;
        final String state;

        public Observation(Reading reading,String state){
            this.reading=reading;
            this.state=state;
        }
    }

    public static final class Reading{
        final int currentMicroAmps,voltageMilliVolts,secondMilliVolts;
        final Topology topology;

        public Reading(int currentMicroAmps,int voltageMilliVolts,int secondMilliVolts,Topology topology){
            this.currentMicroAmps=currentMicroAmps;
            this.voltageMilliVolts=voltageMilliVolts;
            this.secondMilliVolts=secondMilliVolts;
            this.topology=topology;
        }
    }

    public enum Topology{
        UNKNOWN,SERIES,PARALLEL,CONFLICT;
    }

    public static final class Input{
        final String properties;
        final Topology topology;

        public Input(String properties,Topology topology){
            this.properties=properties;
            this.topology=topology==null?Topology.UNKNOWN:topology;
        }
    }

    private static final int MAX_CHARS=16*1024;

    private final Reader reader;
    private final Executor executor;
    private final LongSupplier clock;
    /**
     * A nextQuery of Long.MIN_VALUE means a query may start on the next sample, whatever the time.
     */
    private long generation,sampledAt,nextQuery=Long.MIN_VALUE;
    private boolean inFlight;
    private Reading reading;
    private String state="unavailable";

    public ColorOsCharger(Reader reader,Executor executor,LongSupplier clock){
        this.reader=reader;
        this.executor=executor;
        this.clock=clock;
    }

    /**
     * Returns null for every rejection: null or blank text, text over 16K chars, a missing or
     * out-of-range current, a missing or out-of-range voltage, CONFLICT topology, a duplicate
     * battery key, or any parse exception.
     */
    public static Reading parse(Input input){
        if(input==null||input.properties==null)return null;
        // Stops at the first non-whitespace code point; whitespace-only text returns null, and
        // empty text skips the loop and fails later for lack of a current.
        for(int i=0,n=input.properties.length();i<n;){
            int c=input.properties.codePointAt(i);
            if(!Character.isWhitespace(c))break;
            i+=Character.charCount(c);
            if(i==n)return null;
        }
        if(input.properties.length()>MAX_CHARS)return null;
        try{
            Properties p=new Properties(){
                @Override
                public synchronized Object put(Object key,Object value){
                    if(containsKey(key)&&("battery_current_now".equals(key)
                        ||"battery_voltage_now".equals(key)
                        ||"battery_voltage_min".equals(key))){
                        throw new IllegalArgumentException("duplicate battery input");
                    }
                    return super.put(key,value);
                }
            };
            p.load(new StringReader(input.properties));
            String co=p.getProperty("battery_current_now");
            if(co==null)return null;
            long current=Long.parseLong(co.trim());
            // Bounding the value to ±50000 keeps current*1000 within int range (50,000,000), so
            // toIntExact below cannot overflow; 1500 is stored as 1500000.
            if(current<-50_000||current>50_000)return null;
            int voltage=voltageMilliVolts(p.getProperty("battery_voltage_now"));
            // The main voltage is required; the second one is optional.
            if(voltage==0||input.topology==Topology.CONFLICT)return null;
            int second=voltageMilliVolts(p.getProperty("battery_voltage_min"));
            // Values above 5000 are dropped even though voltageMilliVolts accepts up to 10000; for
            // example, 7600 becomes 0.
            if(second>5_000)second=0;
            return new Reading(Math.toIntExact(current*1_000),voltage,second,input.topology);
        }catch(Exception e){
            return null;
        }
    }

    private void query(long generation){
        long started=clock.getAsLong();
        Reading parsed=null;
        String result="invalid";
        try{
            parsed=parse(reader.read());
            result=parsed==null?"invalid":"ready";
        }catch(Exception|LinkageError e){
            result=e.getClass().getSimpleName();
        }
        long finished=clock.getAsLong();
        // A clock that ran backwards or a read longer than 6000 ms discards the result as "slow",
        // because its age could no longer be measured.
        if(finished<started||finished-started>MAX_AGE_MILLIS){
            parsed=null;
            result="slow";
        }
        synchronized(this){
            // A result from an older generation is dropped, and the next sample may query at once
            // for the new generation.
            if(this.generation!=generation){
                inFlight=false;
                nextQuery=Long.MIN_VALUE;
                return;
            }
            reading=parsed;
            // Age is measured from when the read began, not from when it finished.
            sampledAt=started;
            state=result;
            if(parsed==null)nextQuery=finished+RETRY_MILLIS;
            inFlight=false;
        }
    }

    /**
     * Null counts as not true, and both true yields CONFLICT, which parse rejects.
     */
    public static Topology topology(Boolean series,Boolean parallel){
        if(Boolean.TRUE.equals(series)&&Boolean.TRUE.equals(parallel))return Topology.CONFLICT;
        if(Boolean.TRUE.equals(series))return Topology.SERIES;
        if(Boolean.TRUE.equals(parallel))return Topology.PARALLEL;
        return Topology.UNKNOWN;
    }

    /**
     * Accepts 2000–10000 as millivolts and 2,000,000–10,000,000 as microvolts, divided by 1000
     * (3850000 → 3850). Anything else, including unparsable text, gives 0.
     */
    private static int voltageMilliVolts(String value){
        if(value==null)return 0;
        try{
            long parsed=Long.parseLong(value.trim());
            if(parsed>=2_000&&parsed<=10_000)return(int)parsed;
            if(parsed>=2_000_000&&parsed<=10_000_000)return(int)(parsed/1_000);
        }catch(NumberFormatException ignored){}
        return 0;
    }

    public synchronized void invalidate(){
        generation++;
        reading=null;
        state="connection_changed";
        nextQuery=Long.MIN_VALUE;
    }

    public synchronized boolean isIdle(){
        return!inFlight;
    }

    /**
     * Never blocks on the read; it returns whatever the last finished query published, started or
     * not.
     */
    public synchronized Observation sample(long now){
        if(!inFlight&&(nextQuery==Long.MIN_VALUE||now>=nextQuery)){
            inFlight=true;
            nextQuery=now+POLL_MILLIS;
            // An existing reading keeps its state, so a refresh does not hide it behind "pending".
            if(reading==null)state="pending";
            // The current generation is captured so query can tell whether invalidate ran
            // meanwhile.
            long token=generation;
            try{
                executor.execute(()->query(token));
            }catch(RuntimeException rejected){
                inFlight=false;
                reading=null;
                state="executor_unavailable";
                nextQuery=now+RETRY_MILLIS;
            }
        }
        // Example: sampledAt 10000 and now 16001 gives an age of 6001, which is over 6000, so null
        // is returned with state "stale".
        Reading result=reading!=null&&now>=sampledAt&&now-sampledAt<=MAX_AGE_MILLIS?reading:null;
        return new Observation(result,result==null&&reading!=null?"stale":state);
    }
}
