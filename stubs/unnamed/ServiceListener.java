// Stand-in for the libxposed service library (its service listener), written from its callers.
package unnamed;

/** Told of each service the framework binds and of its death. */
public interface ServiceListener {
    void onServiceBind(ServiceHandle service);

    void onServiceDied(ServiceHandle service);
}
