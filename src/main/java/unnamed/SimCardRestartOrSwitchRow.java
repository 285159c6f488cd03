/*
 * Serves two composable bodies from one class, chosen by which constructor ran rather than by an
 * id. The constructor taking a part and settings sets restart and feeds the SIM card picker's
 * restart helper. The one taking label and summary resources clears restart and feeds
 * ContentToggle's row helper. Invoke unboxes the flags, then branches on restart.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import io.github.aldemex.hyperduo.TrioSettings;
import io.github.aldemex.hyperduo.TrioZones;
import io.github.aldemex.hyperduo.ui.ContentControlsKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Two lambdas R8 merged with no id: the SIM card picker's restart block and the switch row drawn
 * inside ContentToggle's gate. The constructor used decides which body runs.
 */
public final class SimCardRestartOrSwitchRow implements Function2<Object, Object, Object> {
    /**
     * Final and set by each constructor, so the branch taken never changes after construction.
     */
    private final boolean restart;
    /**
     * Fields not set by the chosen constructor keep Java defaults (null, 0, false). The branch in
     * invoke reads only the fields its own constructor assigned.
     */
    private TrioZones.Part part;
    private TrioSettings settings;
    private Function1 callback;
    /**
     * Holds enabled in the restart form and checked in the switch form. Likewise, callback holds
     * onChange or onChecked.
     */
    private boolean flag;
    private int changed;
    private int labelRes;
    private Integer summaryRes;
    private List gates;

    public SimCardRestartOrSwitchRow(TrioZones.Part part, TrioSettings settings, Function1 onChange, boolean enabled, int changed) {
        restart = true;
        this.part = part;
        this.settings = settings;
        this.callback = onChange;
        this.flag = enabled;
        this.changed = changed;
    }

    public SimCardRestartOrSwitchRow(int labelRes, Integer summaryRes, List gates, boolean checked, Function1 onChecked) {
        restart = false;
        this.labelRes = labelRes;
        this.summaryRes = summaryRes;
        this.gates = gates;
        this.flag = checked;
        this.callback = onChecked;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        int flags = ((Number) force).intValue();
        if (restart) {
            return ContentControlsKt.SignalCardPositionControl$lambda$4(part, settings, callback, flag, changed,
                    (Composer) composer, flags);
        }
        return ContentControlsKt.ContentToggle$lambda$0(labelRes, summaryRes, gates, flag, callback, (Composer) composer,
                flags);
    }
}
