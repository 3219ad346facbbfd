package util;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.lifecycle.AndroidViewModel;

/** The context helpers the settings screen's click handlers use. */
public final class ContextUtils {
    public static Application getApplication(AndroidViewModel viewModel) {
        return viewModel.getApplication();
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Opens the uri in the app that handles it; the context may be the Application. */
    public static void openUri(Context context, Uri uri) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
