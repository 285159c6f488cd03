// Stand-in for the Kotlin runtime's captured-variable holder (Ref.ObjectRef, a final class that
// can't be extended), written from its callers.
package unnamed;

/** A captured variable that the service listener reads and writes. */
public final class ServiceHolder {
    public ServiceHandle handle;
}
