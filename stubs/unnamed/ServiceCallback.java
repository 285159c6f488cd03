// Stand-in name for the Kotlin function type (FrameworkService?) -> Unit, written from its callers.
package unnamed;

import io.github.aldemex.hyperduo.FrameworkService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Receives the bound service, or null once it died. */
public interface ServiceCallback extends Function1<FrameworkService, Unit> {}
