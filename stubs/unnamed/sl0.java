// Stand-in name for androidx.lifecycle.LifecycleEventObserver.
package unnamed;

/** A lifecycle observer the app removes again by this name. */
public interface sl0 extends androidx.lifecycle.LifecycleEventObserver {}
