package about

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/** The settings screen's view model; its click handlers (AboutBindingImpl) need only the Application. */
class AboutViewModel(app: Application) : AndroidViewModel(app)
