// Stand-in for the libxposed service library (its service listener), written from its callers.
package io.github.libxposed.service;

/** Told of each service the framework binds and of its death. */
public interface OnServiceListener {
    void onServiceBind(XposedService service);

    void onServiceDied(XposedService service);
}
