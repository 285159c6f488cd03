// Stand-in name for kotlin.Lazy.
package unnamed;

/** What RuntimeSupport.lazy hands on: the real Lazy. */
public interface LazyValue extends kotlin.Lazy<Object> {}
