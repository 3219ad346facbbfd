package functions;

import kotlin.jvm.functions.Function1;

/** The name under which app.ui.DialogDismissAction implements Kotlin's Function1. */
public interface OneArgFunction extends Function1<Object, Object> {
}
