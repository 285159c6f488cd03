package unnamed;

import io.github.aldemex.hyperduo.TrioZones;
import io.github.aldemex.hyperduo.ui.ContentControlsKt;
import io.github.aldemex.hyperduo.ui.DrawingScreenKt;

import java.util.List;

import kotlin.Unit;

/** Merged onSelected callbacks with two captures: the id picks the ContentControlsKt helper. */
public final class c implements j60 {
    private final Object a;
    private final Object b;
    private final byte id;

    public c(Object a, Object b, byte id) {
        this.a = a;
        this.b = b;
        this.id = id;
    }

    @Override
    public Object invoke(Object it) {
        switch (id) {
            case 12:
                return ContentControlsKt.onTrioStyleChanged((j60) a, (List) b, ((Number) it).intValue());
            case 13:
                return ContentControlsKt.SignalCardPositionControl$lambda$3$0((j60) a, (TrioZones.Part) b,
                        ((Number) it).intValue());
            case 16:
                DrawingScreenKt.onStyleSelected((j60) a, (androidx.compose.runtime.MutableState) b, ((Number) it).intValue());
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No choice callback " + id);
        }
    }
}
