package launching;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** The name under which WifiConnector calls kotlinx's launch with its defaults (context and start): it hands on to BuildersKt.launch. */
public final class Launcher {
    private Launcher() {
    }

    public static Job launch(CoroutineScope scope, Object context, int start, Function2 block, int defaults, Object marker) {
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }
}
