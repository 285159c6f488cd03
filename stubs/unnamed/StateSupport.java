// Stand-in for the miuix SuperBottomSheet as the drawing editor calls it (under the name of a merged
// static holder).
package unnamed;

/** The drawing editor's bottom sheet. */
public final class StateSupport {
    private StateSupport() {}

    /**
     * The miuix bottom sheet: shown, title and dismiss are the only slots the callers pass; the
     * content takes the composer and flags.
     */
    @SuppressWarnings("unchecked")
    public static void dialog(boolean show, androidx.compose.ui.Modifier modifier, String title, long backgroundColor,
            boolean enableWindowDim, float cornerRadius, float sheetMaxWidth, kotlin.jvm.functions.Function0<?> onDismissRequest,
            kotlin.jvm.functions.Function0<?> onDismissFinished, long dragHandleColor, long insideMargin,
            boolean allowDismiss, long unused, boolean enableNestedScroll, boolean defaultWindowInsetsPadding,
            boolean renderInRootScaffold, kotlin.jvm.functions.Function2<?, ?, ?> content,
            androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        kotlin.jvm.functions.Function2<Object, Object, Object> body = (kotlin.jvm.functions.Function2<Object, Object, Object>) content;
        top.yukonga.miuix.kmp.extra.SuperBottomSheetKt.SuperBottomSheet(show, title,
                () -> {
                    onDismissRequest.invoke();
                    return kotlin.Unit.INSTANCE;
                },
                (scope, sheetComposer, sheetChanged) -> {
                    body.invoke(sheetComposer, 0);
                    return kotlin.Unit.INSTANCE;
                },
                composer, 0, 0);
    }
}
